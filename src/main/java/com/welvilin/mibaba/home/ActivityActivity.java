/*
 * Loads one page of news items into a vertical list and opens a tapped item in WebDetailsActivity.
 * The list object is shared with NewsAdapter, so the response is copied into it on the main thread
 * and the adapter is notified. The detail URL is built from URLRoot, the item's id and the current
 * user's uid.
 */
package com.welvilin.mibaba.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import com.welvilin.mibaba.BaseActivity;
import com.welvilin.mibaba.R;
import com.welvilin.mibaba.WebDetailsActivity;
import com.welvilin.mibaba.adapter.NewsAdapter;
import com.welvilin.mibaba.service.HttpServiceClientJava;
import com.welvilin.mibaba.service.result.getInformationList;
import com.welvilin.mibaba.utils.UserInfoUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 资讯: the news list of the home screen in full (getInformationList); a tap opens the item's page.
 */
public class ActivityActivity extends BaseActivity {

    /**
     * Read from the "state" extra, and 0 when the extra is absent.
     */
    int state;
    NewsAdapter newsAdapter;
    List<getInformationList.DatasBean> listData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_list);
        state = getIntent().getIntExtra("state", 0);
        setTitle(getString(R.string.sa_title_activity));
        getLeftMenu().setOnClickListener(v -> finish());

        RecyclerView listview = findViewById(R.id.listview);
        listview.setLayoutManager(new LinearLayoutManager(this));
        newsAdapter = new NewsAdapter(this, listData);
        listview.setAdapter(newsAdapter);
        newsAdapter.setOnItemClickListener(new NewsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(ActivityActivity.this, WebDetailsActivity.class);
                // Item id 42 with uid 7, for example, gives URLRoot +
                // "usermanage/web/informationDetail?id=42&uid=7". position indexes listData, the
                // same list the adapter shows.
                intent.putExtra("url", HttpServiceClientJava.URLRoot + "usermanage/web/informationDetail?id=" + listData.get(position).getId() + "&uid=" + UserInfoUtil.getUid(ActivityActivity.this));
                intent.putExtra("title", "详情");
                startActivity(intent);
            }
        });
        initData();
    }

    private void initData() {
        // Called once from onCreate with the arguments "0", 1 and 20. There is no paging, so the
        // screen shows only what this single response returns.
        HttpServiceClientJava.getInstance().getInformationList("0", 1, 20).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<getInformationList>() {
            @Override
            public void onNext(getInformationList result) {
                if (result.getCode() == 0) {
                    // Clearing first keeps the same list object the adapter uses and prevents
                    // duplicates if the request runs again.
                    listData.clear();
                    listData.addAll(result.getDatas());
                    newsAdapter.notifyDataSetChanged();
                } else {
                    // A non-zero code shows the server's message and leaves the list unchanged.
                    Toast.makeText(ActivityActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {
                // A network or parsing error shows only the exception's message, and the list
                // stays empty.
                Toast.makeText(ActivityActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
