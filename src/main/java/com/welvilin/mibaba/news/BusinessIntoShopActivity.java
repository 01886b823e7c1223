/*
 * Shows shops for a chosen territory, with a horizontal row of territory tags above a paged
 * vertical shop list. onCreate binds views, builds both adapters in initView and then fetches
 * territories in initTag; the first territory's id becomes tagId and triggers the first shop load.
 * initData is the only shop loader and reads the shared keyWord, pageIndex and pageSize fields.
 * For that reason tag clicks, pull-to-refresh, load-more and the keyboard search key each set
 * those fields before calling it. Tapping a shop opens a web detail page, and the send icon opens
 * BusShopSendActivity.
 */
package com.welvilin.mibaba.news;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvilin.mibaba.BaseQActivity;
import com.welvilin.mibaba.R;
import com.welvilin.mibaba.WebDetailsActivity;
import com.welvilin.mibaba.adapter.BusIntoAdapter;
import com.welvilin.mibaba.adapter.BusShopTagAdapter;
import com.welvilin.mibaba.service.HttpServiceClientJava;
import com.welvilin.mibaba.service.result.getMerchantSeeShopList;
import com.welvilin.mibaba.service.result.getTerritories;
import com.welvilin.mibaba.utils.HelpUtils;
import com.welvilin.mibaba.utils.UserInfoUtil;
import com.welvilin.mibaba.shopinto.BusShopSendActivity;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class BusinessIntoShopActivity extends BaseQActivity {
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.search)
    EditText search;
    @BindView(R.id.tag_listview)
    RecyclerView tagListview;
    @BindView(R.id.listview)
    RecyclerView listview;
    @BindView(R.id.no_data)
    ImageView noData;
    @BindView(R.id.send)
    ImageView send;
    /**
     * Search text sent with every shop request; a tag click resets it, the search key replaces it,
     * and refresh and load-more keep it unchanged.
     */
    String keyWord = "";
    BusShopTagAdapter busShopTagAdapter;
    BusIntoAdapter busIntoAdapter;
    /**
     * Page number starting at 1; page 1 replaces the shop list and any higher page appends to it,
     * e.g. two load-mores after the first page request pages 2 and then 3.
     */
    int pageIndex = 1;
    int pageSize = 20;
    /**
     * Stays 0 until territories arrive, so a refresh before then requests shops for territory 0.
     */
    int tagId = 0;
    /**
     * Both lists are handed to their adapters by reference and changed in place before
     * notifyDataSetChanged, so they must not be reassigned.
     */
    List<getMerchantSeeShopList.DatasBean> listData = new ArrayList<>();
    List<getTerritories.DatasBean> taglistData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentLayout must run before ButterKnife.bind so the bound ids exist, and initView
        // must run before initTag because the territory callback uses busShopTagAdapter.
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_business_into_shop);
        ButterKnife.bind(this);
        initTitle();
        initView();
        initTag();
    }

    private void initTag() {
        // The request runs on the io scheduler and its result arrives on the main thread, so the
        // adapter and views below are only touched on the UI thread.
        HttpServiceClientJava.getInstance()
                .getTerritories()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<getTerritories>() {
                    @Override
                    public void onNext(getTerritories territories) {
                        if (territories.getCode() == 0) {
                            // Cleared before copying so a repeated call does not duplicate tags.
                            taglistData.clear();
                            for (int i = 0; i < territories.getDatas().size(); i++) {
                                taglistData.add(territories.getDatas().get(i));
                            }

                            // Selects the first territory by default and loads its shops. With no
                            // territories no shop list is requested.
                            if (!territories.getDatas().isEmpty()) {
                                tagId = territories.getDatas().get(0).getId();
                                initData(tagId);
                            }
                            // initData only starts an asynchronous request, so refreshing the tag
                            // strip after calling it cannot race the shop list update.
                            busShopTagAdapter.notifyDataSetChanged();
                        } else {
                            // On a non-zero code only the description is shown; the tags stay
                            // empty, tagId stays 0 and no shop request is made.
                            Toasty.error(BusinessIntoShopActivity.this, territories.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toasty.error(BusinessIntoShopActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void initData(int territoryId) {
        HttpServiceClientJava.getInstance()
                .getMerchantSeeShopList(keyWord, territoryId, pageIndex, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<getMerchantSeeShopList>() {
                    @Override
                    public void onNext(getMerchantSeeShopList merchantSeeShopList) {
                        if (merchantSeeShopList.getCode() == 0) {
                            // Only a first-page response clears the list; later pages are appended
                            // after the existing entries.
                            if (1 == pageIndex) {
                                listData.clear();
                            }
                            // The empty image is shown only when page 1 comes back empty; an empty
                            // later page leaves it as it was, since earlier pages are still
                            // listed.
                            if (merchantSeeShopList.getDatas().size() == 0 && 1 == pageIndex) {
                                noData.setVisibility(View.VISIBLE);
                            } else if (merchantSeeShopList.getDatas().size() > 0) {
                                noData.setVisibility(View.GONE);
                            }
                            // Appended in the order the server returned them; the click handler
                            // depends on listData positions matching the adapter rows.
                            for (int i = 0; i < merchantSeeShopList.getDatas().size(); i++) {
                                listData.add(merchantSeeShopList.getDatas().get(i));
                            }
                            busIntoAdapter.notifyDataSetChanged();
                        } else {
                            // The list is left untouched on a non-zero code, even for page 1, so a
                            // failed refresh keeps showing the earlier results.
                            Toast.makeText(BusinessIntoShopActivity.this, merchantSeeShopList.getDesc(), Toast.LENGTH_SHORT).show();
                            // No page was added, so the next load-more asks for the same page again.
                            pageIndex = Math.max(1, pageIndex - 1);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Same rollback as a non-zero code: after a failed load-more, e.g.
                        // pageIndex 3 becomes 2, and a failed page-1 request stays at 1 through
                        // Math.max.
                        Toast.makeText(BusinessIntoShopActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        // No page was added, so the next load-more asks for the same page again.
                        pageIndex = Math.max(1, pageIndex - 1);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(BusinessIntoShopActivity.this);
        // The tag strip scrolls horizontally; the shop list below uses a default vertical manager.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        tagListview.setLayoutManager(manager);
        busShopTagAdapter = new BusShopTagAdapter(this, taglistData);
        tagListview.setAdapter(busShopTagAdapter);

        busShopTagAdapter.setOnItemClickListener(new BusShopTagAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                busShopTagAdapter.setPos(position);
                // A tag click clears both the search box and keyWord so the previous search does
                // not carry over to the new territory, and restarts at page 1.
                search.setText("");
                keyWord = "";
                tagId = taglistData.get(position).getId();
                pageIndex = 1;
                initData(tagId);
            }
        });

        listview.setLayoutManager(new LinearLayoutManager(this));
        busIntoAdapter = new BusIntoAdapter(this, listData);
        listview.setAdapter(busIntoAdapter);
        // position indexes listData directly, which is valid because the adapter renders that same
        // list object.
        busIntoAdapter.setOnItemClickListener((view, position) -> {
            Intent intent = new Intent(BusinessIntoShopActivity.this, WebDetailsActivity.class);
            intent.putExtra("title", "探店详情");
            // The detail URL joins URLRoot with the detail path and appends uid and the shop's id
            // as query parameters by string concatenation.
            intent.putExtra("url", HttpServiceClientJava.URLRoot + "usermanage/web/toMerchantSeeShopDetailPage" +
                    "?uid=" + UserInfoUtil.getUid(BusinessIntoShopActivity.this) +
                    "&mId=" + listData.get(position).getId());
            startActivity(intent);
        });

        final PullToRefreshLayout refreshLayout = findViewById(R.id.activity_scrollview);
        refreshLayout.finishRefresh();
        refreshLayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // Refresh restarts at page 1 while keeping the current tagId and keyWord.
                pageIndex = 1;
                initData(tagId);
                // The spinner is closed after a fixed 1000 ms whether or not the request has
                // finished; a slower response still updates the list when it arrives.
                new Handler().postDelayed(() -> {
                    refreshLayout.finishRefresh();

                }, 1000);
//                刷新数据
            }

            @Override
            public void loadMore() {
                // Incremented before the request so, e.g., page 2 follows page 1; the failure
                // callbacks in initData step it back so the same page is asked for next time.
                pageIndex += 1;
                initData(tagId);
                new Handler().postDelayed(() -> refreshLayout.finishLoadMore(), 1000);
//                加载更多数据
            }
        });

        //设置搜索完成的点击事件
        search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                /*判断是否是“搜索”键*/
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard(search);
                    pageIndex = 1;
                    // The new keyWord stays in effect for later refresh and load-more calls until
                    // a tag click clears it.
                    keyWord = search.getText().toString();
                    initData(tagId);

                    return true;
                }
                return false;
            }

        });
    }

    @RequiresApi(api = Build.VERSION_CODES.CUPCAKE)
    public void hideKeyboard(View view) {
        // Hides the soft keyboard attached to the given view's window, passing 0 for the flags.
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private void initTitle() {
        hideTitleView();
        // Sets the content colour to white once the title view is hidden.
        setContent_color(Color.parseColor("#ffffff"));
    }

    @OnClick({R.id.back, R.id.send})
    public void onClick(View view) {
        // Dispatches on the clicked id: back closes this screen, and send passes
        // BusShopSendActivity to HelpUtils.startActivityNoFinsh.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.send:
                HelpUtils.startActivityNoFinsh(BusinessIntoShopActivity.this, BusShopSendActivity.class);
                break;
        }
    }
}
