/*
 * Shows one list of classes loaded once from the bigClass request for the current user. initData
 * fetches on the io scheduler and handles the reply on the main thread. There a code of 0 refills
 * listData, the list the HomeBigAdapter was built with, and any other code or a failed request
 * shows a toast. A tapped row is sent on by its dry-cargo type: "1" opens ClassDetailsActivity and
 * "2" opens TextDetailsWebActivity with an article URL.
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
import com.welvilin.mibaba.TextDetailsWebActivity;
import com.welvilin.mibaba.adapter.HomeBigAdapter;
import com.welvilin.mibaba.service.HttpServiceClientJava;
import com.welvilin.mibaba.service.result.bigClass;
import com.welvilin.mibaba.utils.UserInfoUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 大课堂: the classes of bigClass; a tap opens a class ("1") or an article ("2") as the home
 * screen's free strip does.
 */
public class BigClassActivity extends BaseActivity {

    HomeBigAdapter adapter;
    /**
     * Shared with the adapter by reference, so it must be changed in place and followed by a
     * notify call rather than reassigned.
     */
    List<bigClass.DatasBean.LastPrefectureBean> listData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_list);
        setTitle(getString(R.string.sa_title_big_class));
        getLeftMenu().setOnClickListener(v -> finish());

        RecyclerView listview = findViewById(R.id.listview);
        listview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HomeBigAdapter(this, listData);
        listview.setAdapter(adapter);
        adapter.setOnItemClickListener(new HomeBigAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Types other than "1" and "2" fall through the switch, so tapping such a row does
                // nothing.
                switch (listData.get(position).getDryCargoType()) {
                    case "1":
                        Intent intent = new Intent(BigClassActivity.this, ClassDetailsActivity.class);
                        // Appending "" sends the id as a String, which is what
                        // ClassDetailsActivity reads with getStringExtra; an int extra would reach
                        // it as null.
                        intent.putExtra("id", listData.get(position).getId() + "");
                        startActivity(intent);
                        break;
                    case "2":
                        Intent articleIntent = new Intent(BigClassActivity.this, TextDetailsWebActivity.class);
                        articleIntent.putExtra("title", "文章详情");
                        // The article page is addressed by the item id as aid and the logged-in
                        // user's id as uid, both appended to URLRoot.
                        articleIntent.putExtra("url", HttpServiceClientJava.URLRoot + "usermanage/web/articleDetailPage?aid=" + listData.get(position).getId() + "&uid=" + UserInfoUtil.getUid(BigClassActivity.this));
                        startActivity(articleIntent);
                        break;
                }
            }
        });
        initData();
    }

    private void initData() {
        HttpServiceClientJava.getInstance().bigClass(UserInfoUtil.getUid(this)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<bigClass>() {
            @Override
            public void onNext(bigClass result) {
                if (result.getCode() == 0) {
                    // Clearing first means a repeated load replaces the rows instead of appending
                    // duplicates.
                    listData.clear();
                    listData.addAll(result.getDatas().getFreePrefecture());
                    adapter.notifyDataSetChanged();
                } else {
                    Toast.makeText(BigClassActivity.this, result.getDesc(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(BigClassActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
