/*
 * Shows a paged list of recommendation records for the logged-in user, filtered by a tab-selected
 * state, with pull-to-refresh and load-more. The fields listData, pageIndex and state are shared.
 * Refresh, load-more and the tab handler change pageIndex or state and then call initData, whose
 * response callback replaces or appends to listData and tells the adapter. The adapter is built
 * over listData itself, so initView must run before the first response arrives; onCreate ensures
 * this by calling initView before initData.
 */
package com.welvilin.mibaba.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvilin.mibaba.BaseActivity;
import com.welvilin.mibaba.R;
import com.welvilin.mibaba.adapter.RecommendAdapter;
import com.welvilin.mibaba.service.HttpServiceClientJava;
import com.welvilin.mibaba.service.result.RecommendResult;
import com.welvilin.mibaba.utils.UserInfoUtil;
import com.welvilin.mibaba.views.MyScrollview;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class RecommendInfoActivity extends BaseActivity {

    @BindView(R.id.listview)
    RecyclerView listview;
    @BindView(R.id.tv_dwc)
    TextView tvDwc;
    @BindView(R.id.line_dwc)
    ImageView lineDwc;
    @BindView(R.id.btn_dwc)
    LinearLayout btnDwc;
    @BindView(R.id.tv_ywc)
    TextView tvYwc;
    @BindView(R.id.line_ywc)
    ImageView lineYwc;
    @BindView(R.id.btn_ywc)
    LinearLayout btnYwc;
    @BindView(R.id.myscroll)
    MyScrollview myscroll;
    @BindView(R.id.activity_scrollview)
    PullToRefreshLayout activityScrollview;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.line_all)
    ImageView lineAll;
    @BindView(R.id.btn_all)
    LinearLayout btnAll;
    /**
     * Created in initView over the same listData instance, so changes to listData appear after
     * notifyDataSetChanged.
     */
    RecommendAdapter recommendAdapter = null;
    /**
     * Never reassigned, only cleared and appended to, because the adapter holds this exact list.
     */
    List<RecommendResult.DatasBean> listData = new ArrayList<RecommendResult.DatasBean>();
    /**
     * One-based page number sent with each request; page 1 means replace the list, any higher page
     * means append to it.
     */
    int pageIndex = 1;
    /**
     * Filter sent as the first request argument: empty for the All tab, and "0" or "1" for the
     * other two tabs.
     */
    String state = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_recommend_info);
        ButterKnife.bind(this);
        initTitle();
        initView();
        initData();
    }

    /**
     * Requests one page on an IO thread and handles the result on the main thread, where the
     * adapter may be touched.
     */
    private void initData() {
        HttpServiceClientJava.getInstance()
                .getGeneralizeList(state, UserInfoUtil.getUid(this), pageIndex)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<RecommendResult>() {
                    @Override
                    public void onNext(RecommendResult value) {
                        // pageIndex is read when the response arrives, not when the request was
                        // sent, so the page-1 check reflects the latest value set by refresh,
                        // load-more or a tab click.
                        if (value.getCode() == 0) {
                            // The old rows stay on screen until a successful page-1 reply arrives;
                            // a failed reply leaves them in place.
                            if (1 == pageIndex) {
                                listData.clear();
                            }
                            // Null datas adds nothing; the adapter still hears of a page-1 clear.
                            if (value.getDatas() == null) {
                                recommendAdapter.notifyDataSetChanged();
                                return;
                            }
                            for (int i = 0; i < value.getDatas().size(); i++) {
                                listData.add(value.getDatas().get(i));
                            }

                            recommendAdapter.notifyDataSetChanged();
                        } else {
                            // Example of the rollback below: after load-more raises pageIndex to
                            // 3, a failure sets it back to 2; on page 1 the floor keeps it at 1.
                            Toast.makeText(RecommendInfoActivity.this, value.getDesc(), Toast.LENGTH_SHORT).show();
                            // No page was added, so the next load-more asks for the same page again.
                            pageIndex = Math.max(1, pageIndex - 1);
                        }
                    }

                    // Network or parsing failures land here; onNext is not called, so listData and
                    // the adapter stay unchanged.
                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(RecommendInfoActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        // No page was added, so the next load-more asks for the same page again.
                        pageIndex = Math.max(1, pageIndex - 1);
                    }

                    // Nothing to do on completion; all handling happens per response in onNext.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Wires the list and the pull-to-refresh container; this must happen before initData because
     * onNext calls the adapter.
     */
    private void initView() {
        listview.setLayoutManager(new LinearLayoutManager(this));
        recommendAdapter = new RecommendAdapter(this, listData);
        listview.setAdapter(recommendAdapter);

        // Looks up the same view that is bound to activityScrollview; the local is captured by the
        // listeners below.
        PullToRefreshLayout p = findViewById(R.id.activity_scrollview);
        p.finishRefresh();
        p.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                pageIndex=1;
                initData();
                // The spinner is closed after a fixed 1000 ms, whether or not the request has
                // finished or failed by then.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        p.finishRefresh();
                    }
                }, 1000);
            }

            @Override
            public void loadMore() {
                // Advanced before the request so initData asks for the next page; onNext or
                // onError lowers it again on failure.
                pageIndex++;
                initData();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        p.finishLoadMore();
                    }
                }, 1000);
            }
        });
    }

    private void initTitle() {
        setTitle("推广信息");
        setContent_color(Color.parseColor("#000000"));
        // The left title button just closes the activity.
        getLeftMenu().setOnClickListener(view -> {
            finish();
        });
    }


    /**
     * Each tab sets state, colours its label with R.color.fen, shows only its own underline and
     * reloads from page 1.
     */
    @OnClick({R.id.btn_all, R.id.btn_dwc, R.id.btn_ywc})
    public void onViewClicked(View view) {
        // Set before the switch so every tab reload replaces the list instead of appending to it.
        pageIndex = 1;
        switch (view.getId()) {
            case R.id.btn_all:
                state = "";
                tvDwc.setTextColor(getResources().getColor(R.color.white));
                lineDwc.setVisibility(View.INVISIBLE);
                lineYwc.setVisibility(View.INVISIBLE);
                tvYwc.setTextColor(getResources().getColor(R.color.white));
                tvAll.setTextColor(getResources().getColor(R.color.fen));
                lineAll.setVisibility(View.VISIBLE);
                initData();
                break;
            case R.id.btn_dwc:
                state = "0";
                tvDwc.setTextColor(getResources().getColor(R.color.fen));
                lineDwc.setVisibility(View.VISIBLE);
                lineYwc.setVisibility(View.INVISIBLE);
                tvYwc.setTextColor(getResources().getColor(R.color.white));
                tvAll.setTextColor(getResources().getColor(R.color.white));
                lineAll.setVisibility(View.INVISIBLE);
                initData();
                break;
            case R.id.btn_ywc:
                state = "1";
                tvDwc.setTextColor(getResources().getColor(R.color.white));
                lineDwc.setVisibility(View.INVISIBLE);
                lineYwc.setVisibility(View.VISIBLE);
                tvYwc.setTextColor(getResources().getColor(R.color.fen));
                tvAll.setTextColor(getResources().getColor(R.color.white));
                lineAll.setVisibility(View.INVISIBLE);
                initData();
                break;
        }
    }
}
