/*
 * Shows a paged list of activity entries in a RecyclerView. initData requests page pageIndex from
 * HttpServiceClientJava.selectAll. On the main thread it appends the returned entries to listData,
 * the list handed to the adapter, and then tells the adapter to redraw. Pull-to-refresh resets
 * pageIndex to 1, so the next success replaces the list, and load-more raises it by one. Tapping a
 * row opens WebDetailsActivity on that entry's detail page.
 */
package com.welvilin.mibaba.home;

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
import com.welvilin.mibaba.WebDetailsActivity;
import com.welvilin.mibaba.adapter.ActivityAdapter;
import com.welvilin.mibaba.service.HttpServiceClientJava;
import com.welvilin.mibaba.service.result.ActivityResult;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MCNActivity extends BaseQActivity {

    @BindView(R.id.list)
    RecyclerView list;

    private ActivityAdapter activityAdapter;
    String title = "";
    /**
     * The page to request next. It starts at 1 and is shared by refresh, load-more and the failure
     * paths in initData.
     */
    int pageIndex = 1;

    private List<ActivityResult.DatasBean> listData = new ArrayList<>();

    /**
     * ButterKnife.bind must run after setContentLayout and before initView, which uses the bound
     * list. The title has to be read from the intent before initTitle shows it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_mcn);
        ButterKnife.bind(this);
        title = getIntent().getStringExtra("title");
        initTitle();
        initView();
        initData();
    }
    private void initData() {
        // The request runs on an io thread and its callbacks run on the main thread, so listData
        // and the adapter are only touched there. The subscription is kept in disposables, which
        // comes from BaseQActivity.
        disposables.add(HttpServiceClientJava.getInstance()
                .selectAll(pageIndex)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<ActivityResult>() {
                    @Override
                    public void onNext(ActivityResult activityResult) {
                        if (activityResult.getCode() == 0) {
                            // Page 1 replaces the list instead of appending to it. For example,
                            // after pages 1 to 3 are shown, a refresh clears them and shows page 1
                            // only.
                            if(1==pageIndex){
                                listData.clear();
                            }
                            for(int i =0;i<activityResult.getDatas().size();i++){
                                listData.add(activityResult.getDatas().get(i));
                            }
                            activityAdapter.notifyDataSetChanged();
                        }else {
                            Toasty.error(MCNActivity.this, activityResult.getDesc(), Toast.LENGTH_SHORT).show();
                            // No page was added, so the next load-more asks for the same page again.
                            pageIndex = Math.max(1, pageIndex - 1);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toasty.error(MCNActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        // No page was added, so the next load-more asks for the same page again.
                        pageIndex = Math.max(1, pageIndex - 1);
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }
    private void initView() {
        list.setLayoutManager(new LinearLayoutManager(this));
        activityAdapter = new ActivityAdapter(MCNActivity.this, listData);
        list.setAdapter(activityAdapter);
        activityAdapter.setOnItemClickListener((view, position) -> {
            Intent intent = new Intent(MCNActivity.this, WebDetailsActivity.class);
            // Builds the detail URL from URLRoot and the id of the entry at the tapped position in
            // listData.
            intent.putExtra("url", HttpServiceClientJava.URLRoot + "usermanage/activity/activityDetail?activityId="+listData.get(position).getId());
            intent.putExtra("title", "详情");
            startActivity(intent);
        });

        PullToRefreshLayout refreshLayout = findViewById(R.id.activity_scrollview);
        refreshLayout.finishRefresh();//不触发刷新
        refreshLayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                pageIndex = 1;
                initData();
                //模拟更新数据中
                new Handler().postDelayed(() -> {
                    refreshLayout.finishRefresh();
                }, 1000);
            }

            @Override
            public void loadMore() {
                // From page 2, load-more asks for page 3. If that request fails, the error paths
                // in initData bring pageIndex back to 2.
                pageIndex++;
                initData();
                //模拟加载数据中
                new Handler().postDelayed(() -> refreshLayout.finishLoadMore(), 1000);
            }
        });
    }
    private void initTitle() {
        setTitle(title);
        setContent_color(Color.parseColor("#f6f6f6"));
        getLeftMenu().setOnClickListener(view -> finish());
    }
}
