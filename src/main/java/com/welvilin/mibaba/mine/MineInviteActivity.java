/*
 * Shows the current user's invitations in a paged list that can be filtered by four tabs. onCreate
 * sets the layout and binds the views, then sets the title, builds the list, refresh control and
 * tabs, and finally loads the first page. init() issues one request for the current filter state
 * and page index. Its observer clears or appends to the list that the adapter shares, then
 * refreshes the display. Pull-to-refresh, load-more and tab selection all change pageIndex and
 * state, then call init() again.
 */
package com.welvilin.mibaba.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvilin.mibaba.BaseQActivity;
import com.welvilin.mibaba.R;
import com.welvilin.mibaba.adapter.MyInviteAdapter;
import com.welvilin.mibaba.bean.TabEntity;
import com.welvilin.mibaba.service.HttpServiceClientJava;
import com.welvilin.mibaba.service.result.getMyInviteList;
import com.welvilin.mibaba.utils.UserInfoUtil;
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

public class MineInviteActivity extends BaseQActivity {

    @BindView(R.id.tl_6)
    CommonTabLayout tl6;
    @BindView(R.id.listview)
    RecyclerView listview;
    @BindView(R.id.no_data)
    ImageView noData;
    /**
     * The same list instance is handed to the adapter, so clearing and appending here followed by
     * notifyDataSetChanged is how the display changes.
     */
    List<getMyInviteList.DatasBean> list=new ArrayList<>();
    MyInviteAdapter adapter;
    /**
     * One-based page number sent with each request. With pageSize 20, the third load-more from a
     * fresh start asks for page 4, rows 61 to 80 of the filtered set.
     */
    int pageIndex=1;
    int pageSize=20;
    /**
     * Filter sent to the server. It equals the selected tab position 0 to 3 and starts at 0, the
     * first tab.
     */
    int state=0;

    private final String[] mTitles = {
            "全部", "已对接", "已放弃", "已过期"
    };
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_mine_invite);
        ButterKnife.bind(this);

        initTitle();
        initView();
        init();


    }

    private void init() {

        // The request runs on the IO scheduler and its callbacks on the main thread, so the
        // observer may touch views and the adapter directly. The subscription is added to the base
        // activity's disposables.
        disposables.add(HttpServiceClientJava.getInstance().getMyInviteList(UserInfoUtil.getUid(this),state, pageIndex, pageSize)

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<getMyInviteList>() {
                    @Override
                    public void onNext(getMyInviteList res) {
                        // Only code 0 counts as success. Any other code shows the server's
                        // description and adds nothing to the list.
                        if (res.getCode() == 0) {
                            // Page 1 replaces the list, so a refresh or tab change drops earlier
                            // rows instead of appending to them.
                            if(1==pageIndex){
                                list.clear();
                            }
                            // The empty image appears only when page 1 returns nothing. An empty
                            // later page leaves its visibility as it was, so reaching the end of
                            // the data keeps the rows shown.
                            if(res.getDatas().size()==0&&1==pageIndex){
                                noData.setVisibility(View.VISIBLE);
                            }else if(res.getDatas().size()>0){
                                noData.setVisibility(View.GONE);
                            }
                            for(int i=0;i<res.getDatas().size();i++){
                                list.add(res.getDatas().get(i));
                            }
                            adapter.notifyDataSetChanged();

                        } else {
                            Toast.makeText(MineInviteActivity.this, res.getDesc(), Toast.LENGTH_SHORT).show();
                            // No page was added, so the next load-more asks for the same page again.
                            pageIndex = Math.max(1, pageIndex - 1);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(MineInviteActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        // No page was added, so the next load-more asks for the same page again.
                        pageIndex = Math.max(1, pageIndex - 1);

                    }

                    @Override
                    public void onComplete() {
                    }

                }));
    }

    private void initView() {
        listview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyInviteAdapter(this, list);
        listview.setAdapter(adapter);


        // The refresh layout is looked up by id rather than bound, and is captured by the listener
        // below.
        PullToRefreshLayout p=findViewById(R.id.activity_scrollview);
        p.finishRefresh();
        p.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // After a 300 ms delay, refresh resets to page 1 and reloads. finishRefresh is
                // called straight after the request is issued, not when the response arrives.
                new Handler().postDelayed(() -> {
                    pageIndex=1;
                    init();
                    p.finishRefresh();
                }, 300);
            }

            @Override
            public void loadMore() {
                // The page is advanced before the request so init() asks for the next page. The
                // failure callbacks step it back.
                pageIndex++;
                init();
                // The load-more indicator is stopped after a fixed 1000 ms, whether or not the
                // response has arrived.
                new Handler().postDelayed(() -> p.finishLoadMore(), 1000);
            }
        });


        // Tab entries are added only when the list is empty, so running this again does not
        // duplicate the four tabs.
        if(mTabEntities.size()<=0){
            for (int i = 0; i < mTitles.length; i++) {
                mTabEntities.add(new TabEntity(mTitles[i], 0, 0));
            }
        }
        try {
            tl6.setTabData(mTabEntities);

            tl6.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                    // Switching tabs restarts at page 1, which makes the response replace the rows
                    // of the old filter. Each position maps to the state of the same number.
                    pageIndex=1;
                    switch (position){
                        case 0:
                            state=0;
                            break;
                        case 1:
                            state=1;
                            break;
                        case 2:
                            state=2;
                            break;
                        case 3:
                            state=3;
                            break;

                    }
                    init();
                }

                @Override
                public void onTabReselect(int position) {

                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    private void initTitle() {
        setTitle("我的邀约");
        setContent_color(Color.parseColor("#f6f6f6"));
        // The left menu item closes this screen.
        getLeftMenu().setOnClickListener(v -> finish());
    }
}
