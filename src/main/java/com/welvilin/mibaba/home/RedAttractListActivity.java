/*
 * Loads one page of projects, optionally narrowed to the industry id from the intent, and shows it
 * in a RedAttractAdapter list. initData runs once from onCreate. A code of 0 replaces listData and
 * notifies the adapter; any other code or a failed request shows a toast. Tapping a row passes
 * that project's id as a String to ProjectDetailsActivity.
 */
package com.welvilin.mibaba.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import com.welvilin.mibaba.BaseActivity;
import com.welvilin.mibaba.R;
import com.welvilin.mibaba.adapter.RedAttractAdapter;
import com.welvilin.mibaba.news.ProjectDetailsActivity;
import com.welvilin.mibaba.service.HttpServiceClientJava;
import com.welvilin.mibaba.service.result.getProjectList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目列表: the projects of the industry in the int "id" extra (20 = all industries), from
 * getProjectList; a tap opens the project.
 */
public class RedAttractListActivity extends BaseActivity {

    int id;
    RedAttractAdapter adapter;
    List<getProjectList.DatasBean> listData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_list);
        // A missing extra defaults to 20, so the screen then lists every industry.
        id = getIntent().getIntExtra("id", 20);
        setTitle(getString(R.string.sa_title_red_attract_list));
        getLeftMenu().setOnClickListener(v -> finish());

        RecyclerView listview = findViewById(R.id.listview);
        listview.setLayoutManager(new LinearLayoutManager(this));
        // The activity is passed twice. listData is shared by reference, so rows change only
        // through the in-place refill below.
        adapter = new RedAttractAdapter(this, this, listData);
        listview.setAdapter(adapter);
        adapter.setOnItemClickListener((view, position) -> {
            Intent intent = new Intent(this, ProjectDetailsActivity.class);
            // Prefixing "" turns the id into a String extra.
            intent.putExtra("id", "" + listData.get(position).getId());
            startActivity(intent);
        });
        initData();
    }

    private void initData() {
        // Category 20 is "全部": no category filter.
        String tagId = id == 20 ? "" : "" + id;
        // For id 7, tagId is "7", and for 20 it is empty. Only tagId varies and the other
        // arguments are fixed. No later call asks for more results, so the list holds at most what
        // this single reply returns.
        HttpServiceClientJava.getInstance().getProjectList("", tagId, "", "1", 1, 20).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<getProjectList>() {
            @Override
            public void onNext(getProjectList result) {
                if (result.getCode() == 0) {
                    listData.clear();
                    listData.addAll(result.getDatas());
                    adapter.notifyDataSetChanged();
                } else {
                    Toast.makeText(RedAttractListActivity.this, result.getDesc(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(RedAttractListActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
