/*
 * Lists shops for one territory tag at a time, with a keyword search and page-by-page loading. On
 * start the tag list is fetched, and its first tag becomes tagId and triggers the first shop
 * request. After that, tag taps, searches, pull-to-refresh and load-more all call initData using
 * the shared pageIndex, tagId and keyWord fields. Page 1 replaces the contents of listData and
 * later pages append to it; both adapters read the lists they were built with, so each change is
 * followed by notifyDataSetChanged. initView must run before initTag because the tag callback
 * notifies busShopTagAdapter.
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
import com.welvilin.mibaba.adapter.BusShopTagAdapter;
import com.welvilin.mibaba.adapter.RedIntoAdapter;
import com.welvilin.mibaba.service.HttpServiceClientJava;
import com.welvilin.mibaba.service.result.getMerchantSeeShopList;
import com.welvilin.mibaba.service.result.getTerritories;
import com.welvilin.mibaba.utils.HelpUtils;
import com.welvilin.mibaba.utils.UserInfoUtil;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class RedIntoShopActivity extends BaseQActivity {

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
     * One-based page number: reset to 1 on a tag change, a refresh or a search, and raised by one
     * on load-more.
     */
    int pageIndex = 1;
    int pageSize = 20;
    /**
     * Stays 0 until the tag list arrives with at least one tag.
     */
    int tagId = 0;
    String keyWord = "";
    /**
     * The same list object that redIntoAdapter displays, so it is changed in place and never
     * replaced.
     */
    List<getMerchantSeeShopList.DatasBean> listData = new ArrayList<>();
    List<getTerritories.DatasBean> taglistData = new ArrayList<>();
    RedIntoAdapter redIntoAdapter;
    BusShopTagAdapter busShopTagAdapter;

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_red_into_shop);
        ButterKnife.bind(this);
        initTitle();
        initView();
        initTag();
    }

    private void initTag() {
        // Copies the tags into taglistData instead of assigning a new list, because
        // busShopTagAdapter holds that list.
        disposables.add(HttpServiceClientJava.getInstance().getTerritories()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<getTerritories>() {
                    @Override
                    public void onNext( getTerritories getTerritories) {
                        if (getTerritories.getCode() == 0) {
                            taglistData.clear();
                            for (int i = 0; i < getTerritories.getDatas().size(); i++) {
                                taglistData.add(getTerritories.getDatas().get(i));
                            }
                            // The first tag is selected by default and its shops are fetched at
                            // once. With no tags no shop list is requested.
                            if (!getTerritories.getDatas().isEmpty()) {
                                tagId = getTerritories.getDatas().get(0).getId();
                                initData(tagId);
                            }
                            busShopTagAdapter.notifyDataSetChanged();
                        } else {
                            // A failing code shows the server's description and keeps the previous
                            // tags.
                            Toasty.error(RedIntoShopActivity.this, getTerritories.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError( Throwable e) {
                        Toasty.error(RedIntoShopActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    /**
     * Uses the tagId passed in but reads pageIndex and keyWord from the fields, so callers must
     * set those first.
     */
    private void initData(int tagId) {
        disposables.add(HttpServiceClientJava.getInstance().getWhSeeShopList(keyWord, tagId, pageIndex, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<getMerchantSeeShopList>() {
                    @Override
                    public void onNext( getMerchantSeeShopList getMerchantSeeShopList) {
                        if (getMerchantSeeShopList.getCode() == 0) {
                            // Page 1 starts a fresh list; later pages are appended to what is
                            // already shown.
                            if (1 == pageIndex) {
                                listData.clear();
                            }
                            // The empty image appears only when the first page is empty. An empty
                            // later page, as at the end of the list, leaves it unchanged; a
                            // non-empty page of any number hides it.
                            if (getMerchantSeeShopList.getDatas().size() == 0 && 1 == pageIndex) {
                                noData.setVisibility(View.VISIBLE);
                            } else if (getMerchantSeeShopList.getDatas().size() > 0) {
                                noData.setVisibility(View.GONE);
                            }
                            for (int i = 0; i < getMerchantSeeShopList.getDatas().size(); i++) {
                                listData.add(getMerchantSeeShopList.getDatas().get(i));
                            }
                            redIntoAdapter.notifyDataSetChanged();
                        } else {
                            // Example: load-more raises pageIndex from 2 to 3; if page 3 fails, it
                            // drops back to 2, so the next load-more asks for 3 again. On page 1
                            // the floor of 1 keeps it from reaching 0.
                            Toast.makeText(RedIntoShopActivity.this, getMerchantSeeShopList.getDesc(), Toast.LENGTH_SHORT).show();
                            // No page was added, so the next load-more asks for the same page again.
                            pageIndex = Math.max(1, pageIndex - 1);
                        }
                    }

                    @Override
                    public void onError( Throwable e) {
                        Toast.makeText(RedIntoShopActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        // No page was added, so the next load-more asks for the same page again.
                        pageIndex = Math.max(1, pageIndex - 1);
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(RedIntoShopActivity.this);
        // The tag row scrolls sideways.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        tagListview.setLayoutManager(linearLayoutManager);
        busShopTagAdapter = new BusShopTagAdapter(RedIntoShopActivity.this, taglistData);
        tagListview.setAdapter(busShopTagAdapter);
        busShopTagAdapter.setOnItemClickListener(new BusShopTagAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // Marks the tapped tag in the adapter before its shops are loaded.
                busShopTagAdapter.setPos(pos);
                // The keyword is cleared with the box, so the newly chosen tag is not filtered by it.
                search.setText("");
                keyWord = "";
                tagId = taglistData.get(pos).getId();
                pageIndex = 1;
                initData(tagId);
            }
        });

        listview.setLayoutManager(new LinearLayoutManager(RedIntoShopActivity.this));
        redIntoAdapter = new RedIntoAdapter(RedIntoShopActivity.this, listData);
        listview.setAdapter(redIntoAdapter);
        redIntoAdapter.setOnItemClickListener((view, pos) -> {
            Intent intent = new Intent(RedIntoShopActivity.this, WebDetailsActivity.class);
            intent.putExtra("title", "探店详情");
            // Opens the shop's detail page in WebDetailsActivity, keyed by the current uid and the
            // tapped shop's id.
            intent.putExtra("url", HttpServiceClientJava.URLRoot+"usermanage/web/toWhSeeShopDetailPage?uid=" + UserInfoUtil.getUid(RedIntoShopActivity.this) + "&wId=" + listData.get(pos).getId());
            startActivity(intent);
        });
        final PullToRefreshLayout refreshLayout = findViewById(R.id.activity_scrollview);
        refreshLayout.finishRefresh();
        refreshLayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // A refresh reloads page 1 for the current tag and keyword.
                pageIndex = 1;
                initData(tagId);
                // The spinner stops after a fixed second, whether or not the response has arrived.
                new Handler().postDelayed(() -> {
                    refreshLayout.finishRefresh();
                }, 1000);
            }

            @Override
            public void loadMore() {
                // Asks for the next page; if the request fails, initData lowers the number again.
                pageIndex += 1;
                initData(tagId);
                new Handler().postDelayed(() -> {
                    refreshLayout.finishLoadMore();
                }, 1000);

            }
        });
        search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs a query. Returning true consumes it, and
                // false leaves other actions to their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard(search);
                    pageIndex = 1;
                    // keyWord is set here (and cleared by a tag change), so typing alone does not
                    // filter until search is pressed.
                    keyWord = search.getText().toString();
                    initData(tagId);
                    return true;
                }
                return false;
            }
        });
    }


    @RequiresApi(api = Build.VERSION_CODES.CUPCAKE)
    public void hideKeyboard(View v) {
        // Hides the soft keyboard attached to v's window; flag 0 sets no extra conditions on
        // hiding.
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    private void initTitle() {
        hideTitleView();
        setContent_color(Color.parseColor("#ffffff"));
    }

    @OnClick({R.id.back, R.id.send})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.send:
                // Opens RedShopSendActivity through HelpUtils.
                HelpUtils.startActivityNoFinsh(RedIntoShopActivity.this, RedShopSendActivity.class);
                break;
        }
    }
}
