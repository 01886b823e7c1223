/*
 * Shows a paged list of projects for a category id taken from the launching Intent, with a bar of
 * four fixed tabs that switches the category. initData requests the page given by pageIndex on an
 * IO thread. Back on the main thread, it either replaces listData (page 1) or appends to it, then
 * notifies the adapter. Pull-to-refresh resets pageIndex to 1, load-more increments it, and
 * selecting a tab resets it and swaps id, so every path sets pageIndex and id before calling
 * initData. Clicking an item opens the details screen with that project's id.
 */
package com.welvilin.mibaba.news;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvilin.mibaba.BaseQActivity;
import com.welvilin.mibaba.R;
import com.welvilin.mibaba.adapter.RedAttractAdapter;
import com.welvilin.mibaba.bean.TabEntity;
import com.welvilin.mibaba.service.HttpServiceClientJava;
import com.welvilin.mibaba.service.result.getProjectList;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ProjectChildActivity extends BaseQActivity {
    @BindView(R.id.listview)
    RecyclerView listview;
    @BindView(R.id.tl_6)
    CommonTabLayout tl6;
    /**
     * 1-based page number sent with each request; the value 1 also makes the next successful
     * response clear the list instead of appending to it.
     */
    int pageIndex = 1;
    int pageSize = 20;
    RedAttractAdapter adapter;
    /**
     * Backing list shared with the adapter, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    List<getProjectList.DatasBean> listData = new ArrayList<>();
    String title;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private final String[] mTitles = {
            "单人开店", "千元开店", "高收益项目", "年销冠军项目"
    };
    String id;
    /**
     * Index of the tab selected at start; stays 0 when the incoming title matches none of mTitles.
     */
    int current = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_project_child);
        ButterKnife.bind(this);
        title = getIntent().getStringExtra("title");
        id = getIntent().getStringExtra("id");
        initTitle();
        // Picks the tab whose label equals the passed title; if title equals mTitles[2], current
        // becomes 2. Must run before initView, which reads current.
        for (int i = 0; i < mTitles.length; i++) {
            if (mTitles[i].equals(title)) {
                current = i;
            }
        }
        initView();
        initData();

    }

    private void initData() {
        // Sends the current id, pageIndex and pageSize; the other arguments are fixed literals.
        HttpServiceClientJava.getInstance().getProjectList("", id, "", "1", pageIndex, pageSize).subscribeOn(Schedulers.io())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程中执行
                .subscribe(new DisposableObserver<getProjectList>() {
                    @Override
                    public void onNext(getProjectList result) {
                        // A code of 0 counts as success; any other code shows the server's desc
                        // text and leaves the list unchanged.
                        if (0 == result.getCode()) {
                            // On page 1 the old rows are dropped, so refresh and tab changes show
                            // only new data. On later pages, for example pageIndex 3, the 20 new
                            // rows are appended after the existing 40.
                            if (1 == pageIndex) {
                                listData.clear();
                            }
                            for (int i = 0; i < result.getDatas().size(); i++) {
                                listData.add(result.getDatas().get(i));
                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            Toast.makeText(
                                    ProjectChildActivity.this,
                                    result.getDesc(),
                                    Toast.LENGTH_SHORT
                            ).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parse failures only show the throwable's message; pageIndex
                        // is not rolled back.
                        Toast.makeText(
                                ProjectChildActivity.this,
                                e.getMessage(),
                                Toast.LENGTH_SHORT
                        ).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void initView() {
        listview.setLayoutManager(new LinearLayoutManager(this));
        // The adapter must exist before initData's callback runs, because onNext calls
        // notifyDataSetChanged on it.
        adapter = new RedAttractAdapter(this, ProjectChildActivity.this, listData);
        listview.setAdapter(adapter);
        adapter.setOnItemClickListener((view, position) -> {
            Intent intent = new Intent(ProjectChildActivity.this, ProjectDetailsActivity.class);
            // The position indexes listData directly, so this relies on the adapter showing
            // listData in the same order.
            intent.putExtra("id", "" + listData.get(position).getId());
            startActivity(intent);
        }
        );
        PullToRefreshLayout pullToRefreshLayout = findViewById(R.id.activity_scrollview);
        pullToRefreshLayout.finishRefresh();
        pullToRefreshLayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // Resets to page 1 after a 300 ms delay, then closes the refresh indicator right
                // after starting initData, not when the response arrives.
                new Handler().postDelayed(() -> {
                    pageIndex = 1;
                    initData();
                    pullToRefreshLayout.finishRefresh();
                }, 300);
            }

            @Override
            public void loadMore() {
                // Advances the page before fetching; the loading indicator closes after a fixed
                // 1000 ms, whenever the response arrives.
                pageIndex = pageIndex + 1;
                initData();
                new Handler().postDelayed(() -> pullToRefreshLayout.finishLoadMore(), 1000);
            }
        });
        // The guard stops the tab list from doubling if initView runs again on this instance.
        if (mTabEntities.size() <= 0) {
            for (int i = 0; i < mTitles.length; i++) {
                mTabEntities.add(new TabEntity(mTitles[i], 0, 0));
            }
        }
        try {
            tl6.setTabData(mTabEntities);
            tl6.setCurrentTab(current);
            tl6.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                    // Each tab maps to a fixed category id that replaces the one from the Intent;
                    // the page resets to 1 so the response replaces the list.
                    pageIndex = 1;
                    setTitle(mTitles[position]);
                    switch (position) {
                        case 0:
                            id = "4";
                            break;
                        case 1:
                            id = "5";
                            break;
                        case 2:
                            id = "6";
                            break;
                        case 3:
                            id = "7";
                            break;
                    }
                    initData();
                }

                @Override
                public void onTabReselect(int position) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initTitle() {
        setTitle(title);
        setContent_color(Color.parseColor("#ffffff"));
        // The back control in the base header closes this screen.
        getLeftMenu().setOnClickListener(v -> finish());
    }

}
