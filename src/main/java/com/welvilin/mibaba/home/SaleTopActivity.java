/*
 * Shows two rankings behind a two-segment tab bar, loading type "1" on open and the tab's type on
 * each selection. Every load replaces listData, which TopsAdapter shares, and notifies the
 * adapter. A non-zero code shows the reply's message and a failed request its exception message. A
 * tapped row opens ProjectDetailsActivity with that row's id as a String.
 */
package com.welvilin.mibaba.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.welvilin.mibaba.BaseActivity;
import com.welvilin.mibaba.R;
import com.welvilin.mibaba.adapter.TopsAdapter;
import com.welvilin.mibaba.news.ProjectDetailsActivity;
import com.welvilin.mibaba.service.HttpServiceClientJava;
import com.welvilin.mibaba.service.result.top;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 排行榜: the two rankings of the home screen in full (top "1" and "2"); a tap opens the project.
 */
public class SaleTopActivity extends BaseActivity {

    /**
     * Order matters: the index of a title is the tab position that onTabSelect turns into a
     * ranking type.
     */
    private String[] mTitles = {"品牌加盟榜单", "暴利品牌排行榜"};
    TopsAdapter topsAdapter;
    List<top.DatasBean> listData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_sale_top);
        setTitle(getString(R.string.sa_title_sale_top));
        getLeftMenu().setOnClickListener(v -> finish());

        RecyclerView listview = findViewById(R.id.listview);
        listview.setLayoutManager(new LinearLayoutManager(this));
        topsAdapter = new TopsAdapter(this, listData);
        listview.setAdapter(topsAdapter);
        topsAdapter.setOnItemClickListener(new TopsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(SaleTopActivity.this, ProjectDetailsActivity.class);
                intent.putExtra("id", listData.get(position).getId() + "");
                startActivity(intent);
            }
        });
        SegmentTabLayout tabs = findViewById(R.id.tl_top);
        tabs.setTabData(mTitles);
        // Tab position 0 is ranking type 1 and position 1 is type 2.
        tabs.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Selecting the second tab sends position 1, which becomes type "2"; reselecting
                // the current tab does not reload.
                initData((position + 1) + "");
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // Loads the first ranking directly, so the list is filled before any tab is touched.
        initData("1");
    }

    private void initData(String type) {
        // Both tabs send the same two fixed arguments after type; only the type changes between
        // loads.
        HttpServiceClientJava.getInstance().top(type, 1, 20).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<top>() {
            @Override
            public void onNext(top result) {
                if (result.getCode() == 0) {
                    // Each reply clears the shared list, so after quick tab switches the list
                    // shows whichever reply is handled last.
                    listData.clear();
                    listData.addAll(result.getDatas());
                    topsAdapter.notifyDataSetChanged();
                } else {
                    // This reply type is read through getMessage rather than getDesc.
                    Toast.makeText(SaleTopActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(SaleTopActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
