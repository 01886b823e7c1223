/*
 * Shows server listings filtered by a horizontal strip of tags and an optional search keyword,
 * loaded one page at a time. onCreate binds the views, builds both lists and their adapters, then
 * requests the tags. The first tag's id starts the first listing request. Tag taps, the search
 * action, pull-to-refresh and load-more all change the shared keyWord, tagId and pageIndex fields
 * and then call initData. Its reply replaces the list on page 1 and appends to it on later pages.
 * Tapping a listing opens a web detail page, and the send icon opens BusShopSendActivity.
 */
package com.welvilin.mibaba.shopinto;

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
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class BusinessIntoShopActivity extends BaseQActivity {


    @BindView(R.id.search)
    EditText search;
    @BindView(R.id.send)
    ImageView send;
    @BindView(R.id.tag_listview)
    RecyclerView tagListview;
    @BindView(R.id.listview)
    RecyclerView listview;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.no_data)
    ImageView noData;

    BusShopTagAdapter busShopTagAdapter;
    BusIntoAdapter busIntoAdapter;

    /**
     * Sent unchanged with every listing request; only the search action sets it, and a tag tap
     * resets it.
     */
    String keyWord = "";

    /**
     * Page 1 makes initData replace the list, and higher values make it append; pageSize stays 20
     * for every request.
     */
    int pageIndex = 1;
    int pageSize = 20;
    /**
     * Stays 0 until the tag list arrives, so a refresh or load-more before then requests with tag
     * id 0.
     */
    int tagId =0;
    /**
     * Both lists are handed to the adapters in initView. After that they are only cleared and
     * refilled, never reassigned, with notifyDataSetChanged after each change.
     */
    List<getMerchantSeeShopList.DatasBean> listData = new ArrayList<>();
    List<getTerritories.DatasBean> taglistData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_business_into_shop);
        // Binding must come first, since initView configures the bound RecyclerViews and search
        // box.
        ButterKnife.bind(this);
        initTitle();
        // initView must run before initTag so both adapters exist when the tag reply calls
        // notifyDataSetChanged.
        initView();
        initTag();
    }

    private void initTag() {


        // The request runs on an IO thread and its result is delivered on the main thread, where
        // the adapters and views may be touched.
        HttpServiceClientJava.getInstance().getTerritories().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<getTerritories>() {
            @Override
            public void onNext(getTerritories data) {


                // A code of 0 is treated as success; any other code shows the server's desc text
                // and leaves the tags unchanged.
                if(data.getCode()==0){
                    taglistData.clear();

                    for(int i = 0 ;i<data.getDatas().size();i++){
                        taglistData.add(data.getDatas().get(i));
                    }

                    // Selects the first tag and loads its listings; an empty tag list leaves tagId
                    // at its previous value and makes no listing request.
                    if(!data.getDatas().isEmpty()){
                        tagId=data.getDatas().get(0).getId();
                        initData(tagId);
                    }

                    busShopTagAdapter.notifyDataSetChanged();

                } else {
                    Toasty.error(BusinessIntoShopActivity.this,data.getDesc(), Toast.LENGTH_SHORT).show();

                }
            }

            @Override
            public void onError(Throwable e) {

                Toasty.error(BusinessIntoShopActivity.this,e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void initData( int  tagId) {

        // Reads the current keyWord and pageIndex fields, so callers set them before calling;
        // every caller passes the tagId field as the argument.
        HttpServiceClientJava.getInstance().getMerchantSeeShopList(keyWord,tagId,pageIndex,pageSize).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<getMerchantSeeShopList>() {
            @Override
            public void onNext(getMerchantSeeShopList data) {


                if(data.getCode()==0){
                    // On page 1 the old items are dropped; for example, 20 items from page 1
                    // followed by 20 from page 2 leave 40 in listData.
                    if(1==pageIndex){
                        listData.clear();
                    }
                    // The empty image shows only for an empty first page; an empty later page
                    // leaves its visibility as it was.
                    if(data.getDatas().size()==0&&1==pageIndex){
                        noData.setVisibility(View.VISIBLE);
                    }else if(data.getDatas().size()>0){
                        noData.setVisibility(View.GONE);
                    }

                    for(int i=0;i<data.getDatas().size();i++){
                        listData.add(data.getDatas().get(i));
                    }
                    busIntoAdapter.notifyDataSetChanged();

                } else {
                    Toast.makeText(BusinessIntoShopActivity.this,data.getDesc(), Toast.LENGTH_SHORT).show();
                    // No page was added, so the next load-more asks for the same page again.
                    pageIndex = Math.max(1, pageIndex - 1);

                }


            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(BusinessIntoShopActivity.this,e.getMessage(), Toast.LENGTH_SHORT).show();
                // No page was added, so the next load-more asks for the same page again.
                pageIndex = Math.max(1, pageIndex - 1);

            }

            @Override
            public void onComplete() {

            }
        });



    }

    private void initView(){
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(BusinessIntoShopActivity.this);
        // The tag strip scrolls sideways, while the listings below use a default vertical layout.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        tagListview.setLayoutManager(linearLayoutManager);

        // 初始化自定义的适配器
        busShopTagAdapter = new BusShopTagAdapter(BusinessIntoShopActivity.this, taglistData);
        // 为mRecyclerView设置适配器
        tagListview.setAdapter(busShopTagAdapter);


        busShopTagAdapter.setOnItemClickListener(new BusShopTagAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // Switching tags clears the keyword and the search box and restarts at page 1 for
                // the tapped tag.
                busShopTagAdapter.setPos(position);
                search.setText("");
                keyWord = "";
                // position indexes taglistData, the list behind the tag adapter.
                tagId=taglistData.get(position).getId();
                pageIndex= 1;
                initData(tagId);
            }
        });
        listview.setLayoutManager(new LinearLayoutManager(this));
        // 初始化自定义的适配器
        busIntoAdapter = new BusIntoAdapter(BusinessIntoShopActivity.this, listData);
        // 为mRecyclerView设置适配器
        listview.setAdapter(busIntoAdapter);

        busIntoAdapter.setOnItemClickListener(new BusIntoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {



                Intent intent = new Intent(BusinessIntoShopActivity.this,WebDetailsActivity.class);
                intent.putExtra("title", "探店详情");
                // The detail URL carries the current user's uid and the tapped shop's id. position
                // indexes listData, which is the list backing the adapter.
                intent.putExtra("url", HttpServiceClientJava.URLRoot+"usermanage/web/toMerchantSeeShopDetailPage?uid="+ UserInfoUtil.getUid(BusinessIntoShopActivity.this)
                        +"&mId="+listData.get(position).getId());
                startActivity(intent);

            }
        });

        // The refresh container is looked up by id rather than bound.
        PullToRefreshLayout refreshLayout = findViewById(R.id.activity_scrollview);
        refreshLayout.finishRefresh();
        //下面开始写刷新的逻辑
        refreshLayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {

                pageIndex=1;
                initData(tagId);

                // The spinner closes after a fixed 1000 ms whether or not the reply has arrived,
                // and pageIndex is set to 1 again at that moment.
                new Handler().postDelayed(() -> {
                    pageIndex=1;
                    refreshLayout.finishRefresh();
                }, 1000);
            }

            @Override
            public void loadMore() {

                // The page number advances before the request; if page 3 fails, initData drops it
                // back to 2, so the next pull asks for page 3 again.
                pageIndex++;
                initData(tagId);
                // As with refresh, the load-more indicator closes on the timer, not on the reply.
                new Handler().postDelayed(() -> {
                    refreshLayout.finishLoadMore();
                }, 1000);
            }
        });

        search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; returning false for other actions
                // leaves their default behaviour.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 搜索、回调search text
                    hideKeyboard(search);
                    pageIndex = 1;
                    // keyWord is set here and cleared by a tag change. Later refreshes and pages
                    // reuse it.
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
        // Passing the view's window token with flags 0 hides the soft keyboard opened for that
        // window.
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    private void initTitle() {
        // Hides the base activity's title bar and sets a white title background.
        hideTitleView();//隐藏
        setContent_color(Color.parseColor("#ffffff"));//设置标题背景颜色

    }

    @OnClick({R.id.back, R.id.send})
    public void onClick(View view) {
        // back closes this screen; send opens BusShopSendActivity through HelpUtils.
        switch (view.getId()) {
            case R.id.back:
                this.finish();
                break;
            case R.id.send:
                HelpUtils.startActivityNoFinsh(this, BusShopSendActivity.class);
                break;

        }
    }
}
