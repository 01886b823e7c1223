/*
 * Home screen of the app: onCreate binds the layout, builds every list, menu and banner in
 * initView, then starts a set of independent RxJava requests that each run on the io scheduler and
 * deliver on the main thread. Each response clears or appends into the list object that initView
 * gave to the matching adapter, then calls notifyDataSetChanged, so responses may arrive in any
 * order without depending on each other. The project-list section shares tagId and pageIndex
 * between tag clicks, onResume and the first menu load. Most click handlers open a screen only
 * when UserInfoUtil reports a login and otherwise call HelpUtils.reLogin. Touches on the scroll
 * view drive a floating image held by MainActivity through that activity's static instance.
 */
package com.welvilin.mibaba.home;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.welvilin.mibaba.R;
import com.welvilin.mibaba.TApplication;
import com.welvilin.mibaba.TextDetailsWebActivity;
import com.welvilin.mibaba.WebDetailsActivity;
import com.welvilin.mibaba.adapter.HomeBigAdapter;
import com.welvilin.mibaba.adapter.HomeTagAdapter;
import com.welvilin.mibaba.adapter.HorizontalPagerAdapter;
import com.welvilin.mibaba.adapter.NewsAdapter;
import com.welvilin.mibaba.adapter.ProjectAdapter;
import com.welvilin.mibaba.adapter.ThirdAddressAdapter;
import com.welvilin.mibaba.adapter.ThirdProjectAdapter;
import com.welvilin.mibaba.adapter.TopsAdapter;
import com.welvilin.mibaba.adapter.WHProAdapter;
import com.welvilin.mibaba.amap.SelectCityActivity;
import com.welvilin.mibaba.news.ProjectChildActivity;
import com.welvilin.mibaba.news.ProjectDetailsActivity;
import com.welvilin.mibaba.news.ProjectSendActivity;
import com.welvilin.mibaba.news.RedCustomSendActivity;
import com.welvilin.mibaba.red.FindRedActivity;
import com.welvilin.mibaba.service.HttpServiceClientJava;
import com.welvilin.mibaba.service.result.JavaResult;
import com.welvilin.mibaba.service.result.TextBannerResult;
import com.welvilin.mibaba.service.result.bigClass;
import com.welvilin.mibaba.service.result.getAdvertising;
import com.welvilin.mibaba.service.result.getCarouselImg;
import com.welvilin.mibaba.service.result.getHomePageProject;
import com.welvilin.mibaba.service.result.getInformationList;
import com.welvilin.mibaba.service.result.getProjectCities;
import com.welvilin.mibaba.service.result.getProjectList;
import com.welvilin.mibaba.service.result.getRootGoodsType;
import com.welvilin.mibaba.service.result.getWhProject;
import com.welvilin.mibaba.service.result.top;
import com.welvilin.mibaba.shopinto.BusinessIntoShopActivity;
import com.welvilin.mibaba.news.RedIntoShopActivity;
import com.welvilin.mibaba.task.TaskHomeActivity;
import com.welvilin.mibaba.utils.HelpUtils;
import com.welvilin.mibaba.utils.ScreenUtil;
import com.welvilin.mibaba.utils.UserInfoUtil;
import com.welvilin.mibaba.views.DefaultDialog;
import com.welvilin.mibaba.views.IndicatorView;
import com.welvilin.mibaba.views.ModelHomeEntrance;
import com.welvilin.mibaba.views.Round5ImageView;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.stx.xhb.pagemenulibrary.PageMenuLayout;
import com.stx.xhb.pagemenulibrary.holder.AbstractHolder;
import com.stx.xhb.pagemenulibrary.holder.PageMenuViewHolderCreator;
import com.superluo.textbannerlibrary.TextBannerView;
import com.youth.banner.listener.OnBannerListener;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

/**
 * Of the three listener interfaces, initView registers only the touch listener, on myscroll; the
 * AbsListView scroll callbacks have empty bodies, and OnBannerClick reads bannerListData by
 * position.
 */
public class HomePageActivity extends AppCompatActivity implements AbsListView.OnScrollListener, OnBannerListener, View.OnTouchListener {
    private static final String TAG = "HomePageActivity";
    /**
     * Not bound by ButterKnife but looked up in initView, so onPause and onResume can use it only
     * after onCreate has run initView, which the activity lifecycle guarantees.
     */
    private MZBannerView banner;
    @BindView(R.id.free_listview)
    RecyclerView freeListview;
    /**
     * Adapter for the horizontal free list; its backing list is freeBeanList, which getCYHriData
     * appends to.
     */
    HomeBigAdapter freeAdapter;
    /**
     * Filled only by appending in getCYHriData, which runs once from onCreate, so the list holds
     * exactly one response's items per activity instance.
     */
    List<bigClass.DatasBean.LastPrefectureBean> freeBeanList = new ArrayList<>();
    HorizontalPagerAdapter adapter;
    private IndicatorView entranceIndicatorView;
    private List<ModelHomeEntrance> homeEntrances;

    @BindView(R.id.banner1)
    MZBannerView banner1;
    @BindView(R.id.search)
    TextView search;
    @BindView(R.id.btn_youxiangmu)
    ImageView btnYouxiangmu;
    @BindView(R.id.btn_zhaoxiangmu)
    ImageView btnZhaoxiangmu;
    @BindView(R.id.city)
    public TextView city;
    @BindView(R.id.msg)
    ImageView msg;
    @BindView(R.id.find_bissness_listview)
    RecyclerView findBissnessListview;
    @BindView(R.id.tag_listview)
    RecyclerView tagListview;
    @BindView(R.id.listview_sort)
    RecyclerView listviewSort;
    @BindView(R.id.cy_more)
    TextView cyMore;
    @BindView(R.id.tv_banner)
    TextBannerView tvBanner;
    @BindView(R.id.more)
    TextView more;
    @BindView(R.id.more1)
    TextView more1;
    @BindView(R.id.myscroll)
    NestedScrollView myscroll;
    @BindView(R.id.small_project_listview)
    RecyclerView smallProjectListview;
    @BindView(R.id.news_listview)
    RecyclerView newsListview;
    @BindView(R.id.zixun_more)
    TextView zixunMore;
    @BindView(R.id.task_more)
    TextView taskMore;
    ProjectAdapter projectAdapter;
    /**
     * Backing list of projectAdapter; every successful initTask response clears it and refills it,
     * so it always shows the result of the last response to arrive.
     */
    private List<getProjectList.DatasBean> assignmentBeanArrayList = new ArrayList<>();
    /**
     * Backing list of thirdProjectAdapter, replaced in place by each successful initDataForCity
     * response.
     */
    private List<getProjectList.DatasBean> ForCityListData = new ArrayList<>();
    /**
     * Parallel to bannerList: entry i of bannerList is the picture of entry i here, so a banner
     * click position indexes this list to find the target URL.
     */
    private List<getCarouselImg.DatasBean.CarouselImgBean> bannerListData = new ArrayList<>();
    private ArrayList<String> bannerList = new ArrayList<>();
    /**
     * Same parallel arrangement as the main banner lists, for banner1: bannerList1 holds the
     * pictures and this list holds the items whose URLs clicks open.
     */
    private List<getAdvertising.DatasBean> bannerListData1 = new ArrayList<>();
    private ArrayList<String> bannerList1 = new ArrayList<>();
    /**
     * Page number sent with the project-list and news requests; the shown code only ever assigns 1
     * to it, in onResume and on tag clicks.
     */
    private int pageIndex = 1;
    /**
     * Id of the news item shown in the header block above the news list; it stays 0 until getNews
     * succeeds on page 1, and onViewClicked puts it into the detail URL.
     */
    private int newTopId;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.content)
    TextView content;
    /**
     * Lines of the scrolling text banner; initTextBanner appends to it once and hands the whole
     * list to tvBanner.
     */
    List<String> list = new ArrayList<>();
    WHProAdapter whProAdapter;
    WHProAdapter smallProAdapter;
    TopsAdapter topsAdapter;
    @BindView(R.id.wh_project_listview)
    RecyclerView whProjectListview;
    @BindView(R.id.top_more)
    TextView topMore;
    @BindView(R.id.third_img)
    ImageView thirdImg;
    @BindView(R.id.third_daojishi)
    TextView thirdDaojishi;
    @BindView(R.id.btn_a)
    ImageView btnA;
    @BindView(R.id.btn_b)
    ImageView btnB;
    @BindView(R.id.btn_c)
    ImageView btnC;
    @BindView(R.id.btn_d)
    ImageView btnD;
    @BindView(R.id.btn_third_shidikaocha)
    TextView btn_third_shidikaocha;
    @BindView(R.id.third_how)
    TextView thirdHow;
    @BindView(R.id.third_name)
    TextView thirdName;
    @BindView(R.id.third_banner)
    MZBannerView thirdBanner;
    @BindView(R.id.third_0_img)
    ImageView third0Img;
    @BindView(R.id.third_0_name)
    TextView third0Name;
    @BindView(R.id.third_0_how)
    TextView third0How;
    @BindView(R.id.third_0_btn)
    LinearLayout third0Btn;
    @BindView(R.id.third_1_img)
    ImageView third1Img;
    @BindView(R.id.third_1_name)
    TextView third1Name;
    @BindView(R.id.third_1_how)
    TextView third1How;
    @BindView(R.id.third_1_btn)
    LinearLayout third1Btn;
    @BindView(R.id.third_2_img)
    ImageView third2Img;
    @BindView(R.id.third_2_name)
    TextView third2Name;
    @BindView(R.id.third_2_how)
    TextView third2How;
    @BindView(R.id.third_2_btn)
    LinearLayout third2Btn;
    @BindView(R.id.third_3_img)
    ImageView third3Img;
    @BindView(R.id.third_3_name)
    TextView third3Name;
    @BindView(R.id.third_3_how)
    TextView third3How;
    @BindView(R.id.third_3_btn)
    LinearLayout third3Btn;
    @BindView(R.id.third_address_listview)
    RecyclerView thirdAddressListview;
    @BindView(R.id.third_project_listview)
    RecyclerView thirdProjectListview;
    @BindView(R.id.tl_2)
    SegmentTabLayout tl2;
    @BindView(R.id.third_address)
    TextView thirdAddress;
    @BindView(R.id.btn_news_top)
    LinearLayout btnNewsTop;
    /**
     * Ids of the five highlighted projects from getThirdData; all are null until that request
     * succeeds, and startThirdPro skips null ids.
     */
    private String thirdId0, thirdId1, thirdId2, thirdId3, thirdId4;
    ThirdAddressAdapter thirdAddressAdapter;
    ThirdProjectAdapter thirdProjectAdapter;
    /**
     * Root-type id for the project list; it starts as "0" and becomes the first type's id once
     * initTaskMenu succeeds, then follows tag clicks, and onResume reloads with whatever value it
     * holds.
     */
    String tagId = "0";
    HomeTagAdapter homeTagAdapter;
    /**
     * Backing list of homeTagAdapter, appended once by initTaskMenu; a tag click reads the id at
     * the clicked position from here.
     */
    private List<getRootGoodsType.DatasBean> territorysListBeans = new ArrayList<>();
    NewsAdapter newsAdapter;
    List<getWhProject.DatasBean> whProListData = new ArrayList<>();
    List<getWhProject.DatasBean> smallProListData = new ArrayList<>();
    /**
     * Tab titles for tl2; tab index 0 requests getTop(1) and index 1 requests getTop(2).
     */
    private String[] mTitles_2 = {"品牌加盟榜单", "暴利品牌排行榜"};
    List<getInformationList.DatasBean> newsListData = new ArrayList<>();
    List<top.DatasBean> topListData = new ArrayList<>();
    private PageMenuLayout<ModelHomeEntrance> mPageMenuLayout;
    private IndicatorView entranceIndicatorView1;
    private PageMenuLayout<ModelHomeEntrance> mPageMenuLayout1;
    private List<ModelHomeEntrance> homeEntrances1;

    /**
     * Static handle to the live instance, set in onCreate and cleared in onDestroy.
     */
    public static HomePageActivity getInstance;

    @Override
    public void onPause() {
        super.onPause();
        banner.pause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        tvBanner.stopViewAnimator();

    }

    @Override
    public void onResume() {
        super.onResume();
        tvBanner.startViewAnimator();
        try {
            // TApplication.ALLCITY is read on each resume so a city chosen in SelectCityActivity
            // shows up here when that screen closes.
            city.setText(TApplication.ALLCITY);
        } catch (Exception e) {
            e.printStackTrace();
        }
        banner.start();
        // tagListview is bound by ButterKnife in onCreate, so by the first onResume this check
        // passes.
        if (tagListview != null) {
            pageIndex = 1;
            initTask(tagId);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_page);
        ButterKnife.bind(this);
        getInstance = this;
        initView();
        initBanner();
        updateToken();
        initTextBanner();
        initTaskMenu();
        getWhProject();
        getSmallProject();
        getCYHriData();
        getTop(1);
        getNews();
        getThirdData();
        getCity();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only clears the static handle if it still points at this instance, so a newer
        // HomePageActivity that has already replaced it is not wiped out when an older one is
        // destroyed.
        if (getInstance == this) {
            getInstance = null;
        }
    }

    /**
     * Loads the city names for the third section into cityData, then loads the projects of the
     * first city so the section is not empty before the user picks a city.
     */
    private void getCity() {
        HttpServiceClientJava.getInstance().getProjectCities().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<getProjectCities>() {
            @Override
            public void onNext(getProjectCities getProjectCities) {
                if (getProjectCities.getCode() == 0) {
                    // Appends without clearing; this is safe from duplicates only because getCity
                    // runs once, from onCreate.
                    for (int i = 0; i < getProjectCities.getDatas().size(); i++) {
                        cityData.add(getProjectCities.getDatas().get(i));
                    }
                    thirdAddressAdapter.notifyDataSetChanged();
                    // With an empty city list no project request is made, and the project row
                    // stays empty.
                    if (getProjectCities.getDatas().size() > 0) {
                        initDataForCity(getProjectCities.getDatas().get(0));
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * Fills the highlighted-project section from one response: the time-limited recruit item goes
     * to the large card, four more items go to the small cards third0 to third3, and the list of
     * further projects drives thirdBanner. The ids saved here are what the section's buttons open
     * later.
     */
    private void getThirdData() {
        HttpServiceClientJava.getInstance().getHomePageProject().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<getHomePageProject>() {
            @Override
            public void onNext(getHomePageProject getHomePageProject) {
                if (0 == getHomePageProject.getCode()) {
                    getHomePageProject.DatasBean datasBean = getHomePageProject.getDatas();
                    // Each of the five sections is read without a null check, so the response must
                    // contain all of them for the code below to run.
                    thirdId0 = datasBean.getTimeLimitRecruit().getId();
                    thirdId1 = datasBean.getSoloOpenShop().getId();
                    thirdId2 = datasBean.getThousandOpenShop().getId();
                    thirdId3 = datasBean.getHighEarningProject().getId();
                    thirdId4 = datasBean.getChampionProject().getId();
                    thirdDaojishi.setText("截止日期：" + datasBean.getTimeLimitRecruit().getRecruitEndDate());
                    Glide.with(HomePageActivity.this).load(datasBean.getTimeLimitRecruit().getProjectImg()).into(thirdImg);
                    thirdName.setText(datasBean.getTimeLimitRecruit().getProjectTitle());
                    // Concatenating with "" turns the join count into a String, so
                    // setText(CharSequence) is used and the number is not taken as a resource id.
                    thirdHow.setText(datasBean.getTimeLimitRecruit().getApplyForJoinCount() + "");
                    thirdAddress.setText(datasBean.getTimeLimitRecruit().getCompanyAddress());
                    Glide.with(HomePageActivity.this).load(datasBean.getSoloOpenShop().getProjectImg()).into(third0Img);
                    third0Name.setText(datasBean.getSoloOpenShop().getProjectTitle());
                    third0How.setText(datasBean.getSoloOpenShop().getApplyForJoinCount() + "人申请加盟");
                    Glide.with(HomePageActivity.this).load(datasBean.getThousandOpenShop().getProjectImg()).into(third1Img);
                    third1Name.setText(datasBean.getThousandOpenShop().getProjectTitle());
                    third1How.setText(datasBean.getThousandOpenShop().getApplyForJoinCount() + "人申请加盟");
                    Glide.with(HomePageActivity.this).load(datasBean.getHighEarningProject().getProjectImg()).into(third2Img);
                    third2Name.setText(datasBean.getHighEarningProject().getProjectTitle());
                    third2How.setText(datasBean.getHighEarningProject().getApplyForJoinCount() + "人申请加盟");
                    Glide.with(HomePageActivity.this).load(datasBean.getChampionProject().getProjectImg()).into(third3Img);
                    third3Name.setText(datasBean.getChampionProject().getProjectTitle());
                    third3How.setText(datasBean.getChampionProject().getApplyForJoinCount() + "人申请加盟");
                    // Both banner lists are cleared and rebuilt together so that position i in
                    // thirdBannerList and thirdBannerListData always refer to the same project,
                    // which ThirdBannerViewHolder and the click listener rely on.
                    thirdBannerListData.clear();
                    thirdBannerList.clear();
                    for (int i = 0; i < getHomePageProject.getDatas().getNoExperienceOpenShop().size(); i++) {
                        thirdBannerListData.add(getHomePageProject.getDatas().getNoExperienceOpenShop().get(i));
                    }
                    for (int i = 0; i < thirdBannerListData.size(); i++) {
                        thirdBannerList.add(thirdBannerListData.get(i).getProjectImg());
                    }
                    thirdBanner.setDelayedTime(5000);
                    // The click position indexes thirdBannerListData directly; the id is converted
                    // to an int for startPro.
                    thirdBanner.setBannerPageClickListener((view, position) -> {
                        startPro(Integer.valueOf(thirdBannerListData.get(position).getId()));
                    });
                    thirdBanner.setIndicatorVisible(false);
                    // The lambda supplies a new holder each time the banner asks for one; the
                    // holder reads titles and counts from thirdBannerListData by position.
                    thirdBanner.setPages(thirdBannerList, () -> new ThirdBannerViewHolder<>());
                    try {
                        thirdBanner.start();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                Toasty.error(HomePageActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Picture URLs for thirdBanner, index-aligned with thirdBannerListData.
     */
    private ArrayList<String> thirdBannerList = new ArrayList<>();

    /**
     * The project items behind thirdBanner; ThirdBannerViewHolder reads title and join count from
     * here.
     */
    private List<getHomePageProject.DatasBean.NoExperienceOpenShopBean> thirdBannerListData = new ArrayList<>();

    /**
     * Requests ten news items of type "0" for the current page. On page 1 the first item does not
     * go into the list but fills the header block (name, picture, content) and sets newTopId. For
     * example, ten items on page 1 give a header from item 0 and a list of the other nine.
     */
    private void getNews() {
        HttpServiceClientJava.getInstance().getInformationList("0", pageIndex, 10).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<getInformationList>() {
            @Override
            public void onNext(getInformationList getInformationList) {
                if (getInformationList.getCode() == 0) {
                    // pageIndex is the same counter that initTask and onResume use. Resetting it
                    // for the project list also decides whether this request is treated as the
                    // first page.
                    if (1 == pageIndex) {
                        newsListData.clear();
                    }
                    for (int i = 0; i < getInformationList.getDatas().size(); i++) {
                        // Only the first item of page 1 becomes the header; on any later page
                        // every item, including index 0, would be appended to the list.
                        if (i == 0 && 1 == pageIndex) {
                            newTopId = getInformationList.getDatas().get(0).getId();
                            name.setText(getInformationList.getDatas().get(0).getActivityName());
                            Glide.with(HomePageActivity.this).load(getInformationList.getDatas().get(0).getIndexPicUrl()).into(img);
                            content.setText(getInformationList.getDatas().get(0).getActivityContent());
                        } else {
                            newsListData.add(getInformationList.getDatas().get(i));
                        }
                    }
                    newsAdapter.notifyDataSetChanged();
                } else {
                    Toast.makeText(HomePageActivity.this, getInformationList.getMessage(), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(HomePageActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Loads the top three entries of a ranking: page 1, size 3. searchType comes from the tab that
     * is selected, 1 for the first tab and 2 for the second.
     */
    private void getTop(int searchType) {
        HttpServiceClientJava.getInstance().top(searchType + "", 1, 3).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<top>() {
            @Override
            public void onNext(top result) {
                if (result.getCode() == 0) {
                    // Cleared on each success so switching tabs replaces the three rows instead of
                    // adding to them; on a failed request the previous tab's rows stay visible.
                    topListData.clear();
                    for (int i = 0; i < result.getDatas().size(); i++) {
                        topListData.add(result.getDatas().get(i));
                    }
                    topsAdapter.notifyDataSetChanged();
                } else {
                    Toast.makeText(HomePageActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Loads the free list for the current user id and appends it to freeBeanList; like getCity it
     * appends without clearing and relies on running once per instance.
     */
    private void getCYHriData() {
        HttpServiceClientJava.getInstance().bigClass(UserInfoUtil.getUid(this)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<bigClass>() {
            @Override
            public void onNext(bigClass bigClass) {
                if (bigClass.getCode() == 0) {
                    for (int i = 0; i < bigClass.getDatas().getFreePrefecture().size(); i++) {
                        freeBeanList.add(bigClass.getDatas().getFreePrefecture().get(i));
                    }
                    freeAdapter.notifyDataSetChanged();
                } else {
                    Toast.makeText(HomePageActivity.this, bigClass.getDesc(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(HomePageActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Fills the second three-column project grid; it shares WHProAdapter and the response type
     * with getWhProject but keeps its own list, smallProListData.
     */
    private void getSmallProject() {
        HttpServiceClientJava.getInstance().getSmallCapital().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<getWhProject>() {
            @Override
            public void onNext(getWhProject getWHProject) {
                if (getWHProject.getCode() == 0) {
                    smallProListData.clear();
                    for (int i = 0; i < getWHProject.getDatas().size(); i++) {
                        smallProListData.add(getWHProject.getDatas().get(i));
                    }
                    smallProAdapter.notifyDataSetChanged();
                } else {
                    Toast.makeText(HomePageActivity.this, getWHProject.getDesc(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(HomePageActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * Fills the first three-column project grid; each success replaces whProListData entirely.
     */
    private void getWhProject() {
        HttpServiceClientJava.getInstance().getWhProject().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<getWhProject>() {
            @Override
            public void onNext(getWhProject getWHProject) {
                if (getWHProject.getCode() == 0) {
                    whProListData.clear();
                    for (int i = 0; i < getWHProject.getDatas().size(); i++) {
                        whProListData.add(getWHProject.getDatas().get(i));
                    }
                    whProAdapter.notifyDataSetChanged();
                } else {
                    Toast.makeText(HomePageActivity.this, getWHProject.getDesc(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(HomePageActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Loads the root types shown as tags above the project grid. After they arrive, the first type
     * becomes tagId and its projects are requested, so the grid follows the first tag without a
     * click.
     */
    private void initTaskMenu() {
        HttpServiceClientJava.getInstance().getRootGoodsType().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<getRootGoodsType>() {
            @Override
            public void onNext(getRootGoodsType getRootGoodsType) {
                if (getRootGoodsType.getCode() == 0) {
                    for (int i = 0; i < getRootGoodsType.getDatas().size(); i++) {
                        territorysListBeans.add(getRootGoodsType.getDatas().get(i));

                    }
                    homeTagAdapter.notifyDataSetChanged();
                    // With no types returned, tagId stays "0" and no extra request is made here;
                    // the grid keeps whatever the onResume request returned.
                    if (territorysListBeans.size() > 0) {
                        tagId = "" + territorysListBeans.get(0).getId();
                        initTask(tagId);

                    }
                } else {
                    Toasty.error(HomePageActivity.this, getRootGoodsType.getDesc(), Toast.LENGTH_SHORT).show();

                }
            }

            @Override
            public void onError(Throwable e) {
                Toasty.error(HomePageActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Starts two independent requests: the main carousel (banner) and the advertising strip
     * (banner1). Each rebuilds its own pair of parallel lists before handing the pictures to its
     * banner.
     */
    private void initBanner() {
        HttpServiceClientJava.getInstance().getCarouselImg().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<getCarouselImg>() {
            @Override
            public void onNext(getCarouselImg getCarouselImg) {
                if (getCarouselImg.getCode() == 0) {
                    bannerListData.clear();
                    bannerList.clear();
                    for (int i = 0; i < getCarouselImg.getDatas().getCarouselImg().size(); i++) {
                        bannerListData.add(getCarouselImg.getDatas().getCarouselImg().get(i));
                    }
                    for (int i = 0; i < bannerListData.size(); i++) {
                        bannerList.add(bannerListData.get(i).getAdPic());
                    }
                    // Three seconds between pages; setDelayedTime takes milliseconds.
                    banner.setDelayedTime(3000);
                    banner.setBannerPageClickListener((view, position) -> {
                        // Only items with a non-null, non-empty ad URL open WebDetailsActivity;
                        // other items ignore the click.
                        if (!("").equals(bannerListData.get(position).getAdUrl()) && bannerListData.get(position).getAdUrl() != null) {
                            Intent intent = new Intent(HomePageActivity.this, WebDetailsActivity.class);
                            intent.putExtra("url", bannerListData.get(position).getAdUrl());
                            intent.putExtra("title", "详情");
                            startActivity(intent);
                        }
                    });
                    // setPages must come after the lists are rebuilt, because the click listener
                    // and the pages both index bannerListData by the same position.
                    banner.setPages(bannerList, () -> new BannerViewHolder<>());
                    try {
                        banner.start();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(HomePageActivity.this, getCarouselImg.getDesc(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(HomePageActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {

            }
        });
        HttpServiceClientJava.getInstance().getAdvertising().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<getAdvertising>() {
            @Override
            public void onNext(getAdvertising getAdvertising) {
                if (getAdvertising.getCode() == 0) {
                    bannerListData1.clear();
                    bannerList1.clear();
                    for (int i = 0; i < getAdvertising.getDatas().size(); i++) {
                        bannerListData1.add(getAdvertising.getDatas().get(i));
                    }
                    for (int i = 0; i < bannerListData1.size(); i++) {
                        bannerList1.add(bannerListData1.get(i).getAdPic());
                    }
                    // Same setter as the other banners; the value is in milliseconds.
                    banner1.setDelayedTime(800000);
                    banner1.setBannerPageClickListener((view, position) -> {
                        if (!("").equals(bannerListData1.get(position).getAdUrl()) && bannerListData1.get(position).getAdUrl() != null) {
                            Intent intent = new Intent(HomePageActivity.this, WebDetailsActivity.class);
                            intent.putExtra("url", bannerListData1.get(position).getAdUrl());
                            intent.putExtra("title", "详情");
                            startActivity(intent);
                        }
                    });
                    // Pages for the advertising strip use BannerViewHolder1, which inflates a
                    // different item layout from the main carousel.
                    banner1.setPages(bannerList1, () -> new BannerViewHolder1<>());
                } else {
                    Toast.makeText(HomePageActivity.this, getAdvertising.getDesc(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(HomePageActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Requests up to 20 projects of the given root type for pageIndex; only tagId and pageIndex
     * vary between calls, the other query arguments are fixed.
     */
    private void initTask(String tagId) {
        HttpServiceClientJava.getInstance().getProjectList("", tagId, "", "1", pageIndex, 20).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<getProjectList>() {
            @Override
            public void onNext(getProjectList result) {
                if (result.getCode() == 0) {
                    // Cleared before refilling, so overlapping calls from onResume, initTaskMenu
                    // and tag clicks do not mix their results; the last response to arrive decides
                    // the grid.
                    assignmentBeanArrayList.clear();
                    for (int i = 0; i < result.getDatas().size(); i++) {
                        assignmentBeanArrayList.add(result.getDatas().get(i));
                    }
                    projectAdapter.notifyDataSetChanged();
                } else {
                    Toast.makeText(HomePageActivity.this, result.getDesc(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(HomePageActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Loads the notice lines and gives them to tvBanner with a left-aligned icon of size 15.
     */
    private void initTextBanner() {
        HttpServiceClientJava.getInstance().getRegisterCarousel().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<TextBannerResult>() {
            // The annotation is needed because Activity.getDrawable(int), used below, exists only
            // from API 21.
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onNext(TextBannerResult textBannerResult) {
                if (textBannerResult.getCode() == 0) {
                    for (int i = 0; i < textBannerResult.getDatas().getProjectCarouselList().size(); i++) {
                        list.add(textBannerResult.getDatas().getProjectCarouselList().get(i));
                    }
                    tvBanner.setDatasWithDrawableIcon(list, getDrawable(R.drawable.notice), 15, Gravity.LEFT);
                } else {
                    Toast.makeText(HomePageActivity.this, textBannerResult.getDesc(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(HomePageActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Sends the stored uid and token to the server. Code 0 means nothing further happens; code 400
     * clears the saved login so later login checks fail and lead to reLogin; any other code shows
     * the server's description.
     */
    private void updateToken() {
        HttpServiceClientJava.getInstance().updateToken(UserInfoUtil.getUid(this), UserInfoUtil.getToken(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<JavaResult>() {
                    @Override
                    public void onNext(JavaResult result) {
                        if (result.getCode() != 0) {
                            if (400 == result.getCode()) {
                                UserInfoUtil.clearLogin(HomePageActivity.this);
                            } else {
                                Toasty.error(HomePageActivity.this, result.getDesc(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toasty.error(HomePageActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Builds every list, menu and banner and attaches click handlers. Each adapter receives the
     * activity-owned list that a later request fills, so initView must run before any request
     * result is delivered.
     */
    private void initView() {

        listviewSort.setLayoutManager(new LinearLayoutManager(this));
        topsAdapter = new TopsAdapter(this, topListData);
        listviewSort.setAdapter(topsAdapter);
        topsAdapter.setOnItemClickListener(new TopsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The clicked row's id is sent as a String extra under "id", the same way the
                // project grid does, so ProjectDetailsActivity receives the same form from both
                // places.
                if (UserInfoUtil.isLogin(HomePageActivity.this)) {
                    Intent intent = new Intent(HomePageActivity.this, ProjectDetailsActivity.class);
                    intent.putExtra("id", topListData.get(position).getId() + "");
                    startActivity(intent);
                } else {
                    HelpUtils.reLogin(HomePageActivity.this);
                }
            }
        });
        newsListview.setLayoutManager(new LinearLayoutManager(this));
        newsAdapter = new NewsAdapter(this, newsListData);
        newsListview.setAdapter(newsAdapter);
        newsAdapter.setOnItemClickListener(new NewsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                if (UserInfoUtil.isLogin(HomePageActivity.this)) {
                    Intent intent = new Intent(HomePageActivity.this, WebDetailsActivity.class);
                    // The detail page URL joins URLRoot, a fixed path, the news item id and the
                    // user id; for example id 42 with uid "7" gives URLRoot +
                    // "usermanage/web/informationDetail?id=42&uid=7".
                    intent.putExtra("url", HttpServiceClientJava.URLRoot + "usermanage/web/informationDetail?id=" + newsListData.get(position).getId() + "&uid=" + UserInfoUtil.getUid(HomePageActivity.this));
                    intent.putExtra("title", "详情");
                    startActivity(intent);

                } else {
                    HelpUtils.reLogin(HomePageActivity.this);

                }
            }
        });
        // Horizontal single-row list of free items.
        LinearLayoutManager freeManager = new LinearLayoutManager(this);
        freeManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        freeListview.setLayoutManager(freeManager);
        freeAdapter = new HomeBigAdapter(this, freeBeanList);

        freeListview.setAdapter(freeAdapter);
        freeAdapter.setOnItemClickListener(new HomeBigAdapter.OnItemClickListener() {
                                               @Override
                                               public void onItemClick(View view, int position) {
                                                   if (UserInfoUtil.isLogin(HomePageActivity.this)) {
                                                       String dryCargoTypeId = freeBeanList.get(position).getDryCargoType();
                                                       // The item type picks the target: "1" opens
                                                       // ClassDetailsActivity with the id, "2" opens the
                                                       // article page in TextDetailsWebActivity with a URL
                                                       // built like the news one; any other value opens
                                                       // nothing.
                                                       switch (dryCargoTypeId) {
                                                           case "1":
                                                               Intent intent = new Intent(HomePageActivity.this, ClassDetailsActivity.class);
                                                               intent.putExtra("id", freeBeanList.get(position).getId() + "");
                                                               startActivity(intent);
                                                               break;
                                                           case "2":
                                                               Intent articleIntent = new Intent(HomePageActivity.this, TextDetailsWebActivity.class);
                                                               articleIntent.putExtra("title", "文章详情");
                                                               articleIntent.putExtra("url", HttpServiceClientJava.URLRoot + "usermanage/web/articleDetailPage?aid=" + freeBeanList.get(position).getId() + "&uid=" + UserInfoUtil.getUid(HomePageActivity.this));
                                                               startActivity(articleIntent);
                                                               break;
                                                       }
                                                   } else {
                                                       HelpUtils.reLogin(HomePageActivity.this);
                                                   }
                                               }
                                           }
        );

        tl2.setTabData(mTitles_2);
        tl2.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

                // Any position other than 0 or 1 is ignored; tl2 only has the two tabs from
                // mTitles_2.
                switch (position) {

                    case 0:
                        getTop(1);
                        break;
                    case 1:
                        getTop(2);

                        break;
                }
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        // First entrance menu: eight fixed entries, each with a label, an icon and an id that the
        // click handler below switches on.
        entranceIndicatorView = findViewById(R.id.main_home_entrance_indicator);
        //入口设置
        mPageMenuLayout = findViewById(R.id.pagemenu);
        homeEntrances = new ArrayList<>();
        homeEntrances.add(new ModelHomeEntrance("企业入驻", R.drawable.n1, 1));
        homeEntrances.add(new ModelHomeEntrance("定制推荐", R.drawable.n2, 2));
        homeEntrances.add(new ModelHomeEntrance("大课堂", R.drawable.n3, 3));
        homeEntrances.add(new ModelHomeEntrance("探店通告", R.drawable.n4, 4));
        homeEntrances.add(new ModelHomeEntrance("我要探店", R.drawable.n5, 5));
        homeEntrances.add(new ModelHomeEntrance("找商家", R.drawable.n6, 6));
        homeEntrances.add(new ModelHomeEntrance("找网红", R.drawable.n7, 7));
        homeEntrances.add(new ModelHomeEntrance("验证官", R.drawable.n8, 8));

        //设置数据源
        mPageMenuLayout.setPageDatas(homeEntrances, new PageMenuViewHolderCreator() {
            @Override
            public AbstractHolder createHolder(View itemView) {
                return new AbstractHolder<ModelHomeEntrance>(itemView) {
                    private ImageView entranceIconImageView;
                    private TextView entranceNameTextView;

                    @Override
                    protected void initView(View itemView) {
                        entranceIconImageView = itemView.findViewById(R.id.entrance_image);
                        entranceNameTextView = itemView.findViewById(R.id.entrance_name);
                        // Each entry is a quarter of the screen width tall; for example a 1080 px
                        // wide screen gives entries 270 px high.
                        itemView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (ScreenUtil.getScreenWidth() / 4f)));
                    }

                    @Override
                    public void bindView(RecyclerView.ViewHolder holder, ModelHomeEntrance data, int position) {
                        entranceNameTextView.setText(data.getName());
                        entranceIconImageView.setImageResource(data.getImage());

                        // The listener is set on every bind, so it always acts on the data of the
                        // entry currently bound to this holder.
                        holder.itemView.setOnClickListener(v -> {
                            if (UserInfoUtil.isLogin(HomePageActivity.this)) {

                                // Ids 1 to 7 open a screen through HelpUtils.startActivityNoFinsh;
                                // id 8 builds its own Intent because it must pass the "state"
                                // extra of 1.
                                switch (data.getId()) {
                                    case 1:
                                        HelpUtils.startActivityNoFinsh(HomePageActivity.this, CompanyIntoActivity.class);
                                        break;
                                    case 2:
                                        HelpUtils.startActivityNoFinsh(HomePageActivity.this, RedCustomSendActivity.class);
                                        break;
                                    case 3:
                                        HelpUtils.startActivityNoFinsh(HomePageActivity.this, BigClassActivity.class);
                                        break;
                                    case 4:
                                        HelpUtils.startActivityNoFinsh(HomePageActivity.this, BusinessIntoShopActivity.class);
                                        break;
                                    case 5:
                                        HelpUtils.startActivityNoFinsh(HomePageActivity.this, RedIntoShopActivity.class);
                                        break;
                                    case 6:
                                        HelpUtils.startActivityNoFinsh(HomePageActivity.this, TaskHomeActivity.class);
                                        break;
                                    case 7:
                                        HelpUtils.startActivityNoFinsh(HomePageActivity.this, FindRedActivity.class);
                                        break;
                                    case 8:
                                        Intent intent = new Intent(HomePageActivity.this, AutherAActivity.class);
                                        intent.putExtra("state", 1);
                                        startActivity(intent);
                                        break;
                                }

                            } else {
                                HelpUtils.reLogin(HomePageActivity.this);
                            }
                        });
                    }
                };
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_home_entrance;
            }
        });
        // The indicator gets its dot count after setPageDatas, when PageMenuLayout knows how many
        // pages the entries need, and the page listener keeps the active dot in step with swipes.
        entranceIndicatorView.setIndicatorCount(mPageMenuLayout.getPageCount());
        mPageMenuLayout.setOnPageListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                entranceIndicatorView.setCurrentIndicator(position);
            }
        });
        // Three-column grid; a click opens project details by the clicked item's id through
        // startPro.
        whProjectListview.setLayoutManager(new GridLayoutManager(this, 3));
        whProAdapter = new WHProAdapter(this, whProListData);
        whProjectListview.setAdapter(whProAdapter);
        whProAdapter.setOnItemClickListener(new WHProAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (UserInfoUtil.isLogin(HomePageActivity.this)) {
                    startPro(whProListData.get(position).getId());
                } else {
                    HelpUtils.reLogin(HomePageActivity.this);

                }
            }
        });
        // Same adapter class and layout as the grid above, but bound to smallProListData so the
        // two grids are filled independently.
        smallProjectListview.setLayoutManager(new GridLayoutManager(this, 3));
        smallProAdapter = new WHProAdapter(this, smallProListData);
        smallProjectListview.setAdapter(smallProAdapter);
        smallProAdapter.setOnItemClickListener(new WHProAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (UserInfoUtil.isLogin(HomePageActivity.this)) {
                    startPro(smallProListData.get(position).getId());
                } else {
                    HelpUtils.reLogin(HomePageActivity.this);

                }
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        tagListview.setLayoutManager(manager);
        homeTagAdapter = new HomeTagAdapter(this, territorysListBeans);
        tagListview.setAdapter(homeTagAdapter);
        // A tag click records the selected position in the adapter, stores the new tagId so
        // onResume reloads the same type, resets pageIndex to 1 and requests that type's projects.
        homeTagAdapter.setOnItemClickListener((view, position) -> {
            homeTagAdapter.setPos(position);
            tagId = "" + territorysListBeans.get(position).getId();
            pageIndex = 1;
            initTask(tagId);

        });

        // Assigned here, after the other views are set up, but before onCreate reaches onResume,
        // which calls banner.start().
        banner = findViewById(R.id.banner);

        // Two-column project grid inside the NestedScrollView; nested scrolling is turned off so
        // drags on the grid scroll the whole page.
        findBissnessListview.setLayoutManager(new GridLayoutManager(this, 2));
        findBissnessListview.setHasFixedSize(true);
        findBissnessListview.setNestedScrollingEnabled(false);
        projectAdapter = new ProjectAdapter(this, assignmentBeanArrayList);
        findBissnessListview.setAdapter(projectAdapter);
        projectAdapter.setOnItemClickListener(new ProjectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (UserInfoUtil.isLogin(HomePageActivity.this)) {
                    Intent intent = new Intent(HomePageActivity.this, ProjectDetailsActivity.class);
                    intent.putExtra("id", assignmentBeanArrayList.get(position).getId() + "");
                    startActivity(intent);
                } else {
                    HelpUtils.reLogin(HomePageActivity.this);

                }
            }
        });
        // Sends every touch on the page scroll view to onTouch, which shows and hides the floating
        // image in MainActivity.
        myscroll.setOnTouchListener(this);

        entranceIndicatorView1 = findViewById(R.id.main_home_entrance_indicator1);
        //入口设置
        mPageMenuLayout1 = findViewById(R.id.pagemenu1);
        // Second entrance menu: twenty entries whose ids go unchanged to RedAttractListActivity as
        // the "id" extra; the first entry uses id 20, the same id the search and "more" buttons
        // send.
        homeEntrances1 = new ArrayList<>();
        homeEntrances1.add(new ModelHomeEntrance("全部", R.drawable.red_att20, 20));
        homeEntrances1.add(new ModelHomeEntrance("网红项目", R.drawable.red_att17, 17));
        homeEntrances1.add(new ModelHomeEntrance("餐饮", R.drawable.red_att1, 1));
        homeEntrances1.add(new ModelHomeEntrance("教育", R.drawable.red_att2, 2));
        homeEntrances1.add(new ModelHomeEntrance("母婴", R.drawable.red_att3, 3));
        homeEntrances1.add(new ModelHomeEntrance("酒店", R.drawable.red_att4, 4));
        homeEntrances1.add(new ModelHomeEntrance("环保", R.drawable.red_att9, 9));
        homeEntrances1.add(new ModelHomeEntrance("美容", R.drawable.red_att10, 10));
        homeEntrances1.add(new ModelHomeEntrance("零售", R.drawable.red_att11, 11));
        homeEntrances1.add(new ModelHomeEntrance("服装", R.drawable.red_att12, 12));
        homeEntrances1.add(new ModelHomeEntrance("家居", R.drawable.red_att5, 5));
        homeEntrances1.add(new ModelHomeEntrance("酒水", R.drawable.red_att6, 6));
        homeEntrances1.add(new ModelHomeEntrance("珠宝", R.drawable.red_att8, 8));
        homeEntrances1.add(new ModelHomeEntrance("宠物", R.drawable.red_att13, 13));
        homeEntrances1.add(new ModelHomeEntrance("娱乐", R.drawable.red_att14, 14));
        homeEntrances1.add(new ModelHomeEntrance("家纺", R.drawable.red_att15, 15));
        homeEntrances1.add(new ModelHomeEntrance("食品", R.drawable.red_att16, 16));
        homeEntrances1.add(new ModelHomeEntrance("建材", R.drawable.red_att7, 7));

        homeEntrances1.add(new ModelHomeEntrance("汽车", R.drawable.red_att18, 18));
        homeEntrances1.add(new ModelHomeEntrance("其他", R.drawable.red_att19, 19));


        //设置数据源
        mPageMenuLayout1.setPageDatas(homeEntrances1, new PageMenuViewHolderCreator() {
            @Override
            public AbstractHolder createHolder(View itemView) {
                return new AbstractHolder<ModelHomeEntrance>(itemView) {
                    private ImageView entranceIconImageView1;
                    private TextView entranceNameTextView1;

                    @Override
                    protected void initView(View itemView) {
                        entranceIconImageView1 = itemView.findViewById(R.id.entrance_image);
                        entranceNameTextView1 = itemView.findViewById(R.id.entrance_name);
                        // Same quarter-screen-width row height as the first menu.
                        itemView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (ScreenUtil.getScreenWidth() / 4f)));
                    }

                    @Override
                    public void bindView(RecyclerView.ViewHolder holder, ModelHomeEntrance data, int position) {
                        entranceNameTextView1.setText(data.getName());
                        entranceIconImageView1.setImageResource(data.getImage());

                        holder.itemView.setOnClickListener(v -> {
                            if (UserInfoUtil.isLogin(HomePageActivity.this)) {
                                // The int id is passed as an int extra, unlike the project
                                // screens, which receive their id as a String.
                                Intent intent = new Intent(HomePageActivity.this, RedAttractListActivity.class);
                                intent.putExtra("id", data.getId());
                                startActivity(intent);
                            } else {
                                HelpUtils.reLogin(HomePageActivity.this);
                            }
                        });
                    }
                };
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_home_entrance;
            }
        });
        // Same indicator wiring as the first menu, driven by the second menu's page count.
        entranceIndicatorView1.setIndicatorCount(mPageMenuLayout1.getPageCount());
        mPageMenuLayout1.setOnPageListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                entranceIndicatorView1.setCurrentIndicator(position);
            }
        });
        //third
        LinearLayoutManager addressManager = new LinearLayoutManager(this);
        addressManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        thirdAddressListview.setLayoutManager(addressManager);
        // cityData is declared further down, but field initializers run before onCreate, so the
        // list already exists when the adapter takes it.
        thirdAddressAdapter = new ThirdAddressAdapter(this, cityData);
        thirdAddressListview.setAdapter(thirdAddressAdapter);
        thirdAddressAdapter.setOnItemClickListener(new ThirdAddressAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Records the selected city in the adapter, then reloads the project row for that
                // city name.
                thirdAddressAdapter.setPos(position);
                initDataForCity(cityData.get(position));
            }
        });
        LinearLayoutManager projectManager = new LinearLayoutManager(this);
        projectManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        thirdProjectListview.setLayoutManager(projectManager);
        thirdProjectAdapter = new ThirdProjectAdapter(this, ForCityListData);
        thirdProjectListview.setAdapter(thirdProjectAdapter);

        thirdProjectAdapter.setOnItemClickListener(new ThirdProjectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // The item id is converted to an int because startPro takes an int and turns it
                // back into a String extra.
                startPro(Integer.valueOf(ForCityListData.get(position).getId()));
            }
        });

    }

    /**
     * City names for the third section, filled by getCity and read by the city click handler.
     */
    List<String> cityData = new ArrayList<>();

    /**
     * Requests up to 20 projects for a city name and replaces ForCityListData with them. A failed
     * request or a non-zero code leaves the previous city's projects on screen.
     */
    private void initDataForCity(String city) {
        HttpServiceClientJava.getInstance().getProjectListForCity(city, 0, 20).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<getProjectList>() {
            @Override
            public void onNext(getProjectList getProjectList) {
                if (getProjectList.getCode() == 0) {
                    ForCityListData.clear();
                    for (int i = 0; i < getProjectList.getDatas().size(); i++) {
                        ForCityListData.add(getProjectList.getDatas().get(i));
                    }
                    thirdProjectAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Example: a lift recorded at t = 10000 ms and a new press at t = 11200 ms differ
                // by 1200 ms, under 1500, so the pending timer is cancelled; a press at t = 12000
                // ms (2000 ms later) leaves it running.
                if (System.currentTimeMillis() - MainActivity.getInstence.upTime < 1500) {
                    MainActivity.getInstence.timer.cancel();
                }
                MainActivity.getInstence.startY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // startY is reset on every move event, so the 10-pixel test compares consecutive
                // events, not the distance from the press; a single step of 12 px hides the image,
                // while steady 4 px steps never do.
                if (Math.abs(MainActivity.getInstence.startY - event.getY()) > 10) {
                    if (MainActivity.getInstence.isShowFloatImage) {
                        MainActivity.getInstence.hideFloatImage(MainActivity.getInstence.moveDistance);
                    }
                }
                MainActivity.getInstence.startY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                int y1 = myscroll.getChildAt(0).getMeasuredHeight();
                int scrollY = myscroll.getScrollY();
                int height = myscroll.getHeight();


                // On lift, a fresh Timer is created and scheduleShowFloatImage() is called, but only while the
                // floating image is hidden. upTime is recorded here so the next ACTION_DOWN can
                // measure the 1500 ms window.
                if (!MainActivity.getInstence.isShowFloatImage) {
                    MainActivity.getInstence.upTime = System.currentTimeMillis();//获取抬手时间
                    MainActivity.getInstence.timer = new Timer();
                    MainActivity.getInstence.scheduleShowFloatImage();
                }
                break;

        }
        // Returning false leaves the event unconsumed, so the NestedScrollView still scrolls
        // normally.
        return false;
    }

    @Override
    public void OnBannerClick(int position) {
        Intent intent = new Intent(this, WebDetailsActivity.class);
        intent.putExtra("url", "http://203.0.113.10:8081/mibaba/usermanage/activity/activityDetail?activityId=" + bannerListData.get(position).getId());
        intent.putExtra("title", "" + bannerListData.get(position).getAdName());
        startActivity(intent);
    }

    @OnClick(R.id.city)
    public void onClick() {
        Intent intent = new Intent(this, SelectCityActivity.class);
        intent.putExtra("locCity", TApplication.ALLCITY);
        startActivity(intent);
    }

    @OnClick(R.id.btn_news_top)
    public void onViewClicked() {
        if (UserInfoUtil.isLogin(this)) {
            Intent intent = new Intent(this, WebDetailsActivity.class);
            intent.putExtra("url", HttpServiceClientJava.URLRoot + "usermanage/web/informationDetail?id=" + newTopId + "&uid=" + UserInfoUtil.getUid(this));
            intent.putExtra("title", "详情");
            startActivity(intent);

        } else {
            HelpUtils.reLogin(this);

        }
    }

    /**
     * One handler for every listed button; the login check comes first, so without a login none of
     * the targets opens and reLogin is called instead.
     */
    @OnClick({R.id.msg, R.id.task_more,
            R.id.btn_a, R.id.btn_b, R.id.btn_c, R.id.btn_d, R.id.btn_zhaoxiangmu, R.id.btn_youxiangmu,
            R.id.top_more,          R.id.cy_more,           R.id.search, R.id.zixun_more, R.id.btn_third_shidikaocha,
            R.id.third_0_btn, R.id.third_1_btn, R.id.third_2_btn, R.id.third_3_btn,R.id.more,R.id.more1})
    public void onClick(View view) {
        if (UserInfoUtil.isLogin(this)) {

            switch (view.getId()) {
                // more and more1 fall through to the same target.
                case R.id.more:
                case R.id.more1:
                    HelpUtils.startActivityNoFinsh(HomePageActivity.this, RedAttractHomePageActivity.class);
                    break;
                case R.id.btn_youxiangmu:
                    HelpUtils.startActivityNoFinsh(HomePageActivity.this, ProjectSendActivity.class);
                    break;
                case R.id.msg:
                    startActivity(new Intent(HomePageActivity.this, MessageActivity.class));
                    break;
                case R.id.cy_more:
                    HelpUtils.startActivityNoFinsh(HomePageActivity.this, BigClassActivity.class);

                    break;

                // btn_zhaoxiangmu, search and task_more all open RedAttractListActivity with id
                // 20, the same list as the first entry of the second entrance menu.
                case R.id.btn_zhaoxiangmu:
                    Intent zhaoIntent = new Intent(this, RedAttractListActivity.class);
                    zhaoIntent.putExtra("id", 20);
                    startActivity(zhaoIntent);
                    break;

                case R.id.search:
                    Intent searchIntent = new Intent(this, RedAttractListActivity.class);
                    searchIntent.putExtra("id", 20);
                    startActivity(searchIntent);
                    break;
                case R.id.zixun_more:
                    Intent zixunIntent = new Intent(this, ActivityActivity.class);
                    zixunIntent.putExtra("state", 1);
                    startActivity(zixunIntent);
                    break;
                // btn_a to btn_d open ProjectChildActivity with a fixed title and a String id from
                // "4" to "7".
                case R.id.btn_a:

                    Intent intentA = new Intent(this, ProjectChildActivity.class);
                    intentA.putExtra("title", "单人开店");
                    intentA.putExtra("id", "4");
                    startActivity(intentA);
                    break;
                case R.id.btn_b:
                    Intent intentB = new Intent(this, ProjectChildActivity.class);
                    intentB.putExtra("title", "千元开店");
                    intentB.putExtra("id", "5");
                    startActivity(intentB);
                    break;
                case R.id.btn_c:
                    Intent intentC = new Intent(this, ProjectChildActivity.class);
                    intentC.putExtra("title", "高收益项目");
                    intentC.putExtra("id", "6");
                    startActivity(intentC);
                    break;
                case R.id.btn_d:
                    Intent intentD = new Intent(this, ProjectChildActivity.class);
                    intentD.putExtra("title", "年销冠军项目");
                    intentD.putExtra("id", "7");
                    startActivity(intentD);
                    break;
                case R.id.btn_third_shidikaocha:
                    // Uses the id of the time-limited recruit from getThirdData; before that
                    // request succeeds thirdId0 is still null.
                    sq(thirdId0);
                    break;
                // The ids are shifted by one. thirdId0 belongs to the time-limited recruit and
                // goes to sq(). third_0_btn to third_3_btn open thirdId1 to thirdId4, matching how
                // getThirdData fills the views.
                case R.id.third_0_btn:
                    startThirdPro(thirdId1);
                    break;
                case R.id.third_1_btn:
                    startThirdPro(thirdId2);
                    break;
                case R.id.third_2_btn:
                    startThirdPro(thirdId3);
                    break;
                case R.id.third_3_btn:
                    startThirdPro(thirdId4);
                    break;
                case R.id.top_more:
                    HelpUtils.startActivityNoFinsh(HomePageActivity.this, SaleTopActivity.class);

                    break;
                case R.id.task_more:
                    Intent taskIntent = new Intent(this, RedAttractListActivity.class);
                    taskIntent.putExtra("id", 20);
                    startActivity(taskIntent);
                    break;
            }
        } else {
            HelpUtils.reLogin(HomePageActivity.this);

        }
    }

    /**
     * Sends a relation request for the current user and the given project with fixed arguments 11
     * and 3. On success a modal dialog is shown; any other code shows the server's description.
     */
    private void sq(String projectId) {
        HttpServiceClientJava.getInstance().addOrRemoveRelation(UserInfoUtil.getUid(this), projectId, 11, 3)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<JavaResult>() {
                    @Override
                    public void onNext(JavaResult result) {
                        if (result.getCode() == 0) {
                            // The dialog is shown first and only then given its content view;
                            // touches outside do not close it, so it closes only through the
                            // confirm view.
                            DefaultDialog mDefaultDialog = new DefaultDialog(HomePageActivity.this);
                            mDefaultDialog.setCanceledOnTouchOutside(false);
                            mDefaultDialog.show();
                            View view = View.inflate(HomePageActivity.this, R.layout.dialog_success, null);
                            mDefaultDialog.setContentView(view);
                            // The view with id img in dialog_success is cast to LinearLayout, and
                            // it serves both as the confirm image (through its background) and as
                            // the dismiss button.
                            LinearLayout confirm = view.findViewById(R.id.img);
                            confirm.setBackgroundResource(R.drawable.iknow4);
                            confirm.setOnClickListener(v -> mDefaultDialog.dismiss());
                        } else {
                            Toast.makeText(HomePageActivity.this, result.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(HomePageActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /** A third-section project id is a numeric string once getThirdData has succeeded; until then it is null and nothing opens. */
    private void startThirdPro(String id) {
        if (null != id) {
            startPro(Integer.valueOf(id));
        }
    }

    private void startPro(int id) {
        // Every project-detail path on this screen goes through here or builds the same Intent:
        // the id is sent as a String extra under "id".
        Intent intent = new Intent(HomePageActivity.this, ProjectDetailsActivity.class);
        intent.putExtra("id", id + "");
        startActivity(intent);
    }

    /**
     * String here is the class's own type parameter, which hides java.lang.String inside the
     * class; the banner passes each entry of bannerList as data, and Glide loads it as the picture
     * URL.
     */
    public class BannerViewHolder<String> implements MZViewHolder<String> {
        private ImageView mImageView;

        @Override
        public View createView(Context context) {
            // 返回页面布局文件
            View view = LayoutInflater.from(context).inflate(R.layout.banner_item, null);
            // The ImageView is kept from createView so onBind can load into it.
            mImageView = view.findViewById(R.id.banner_image);
            return view;
        }

        @Override
        public void onBind(Context context, int position, String data) {
            // 数据绑定
            Glide.with(HomePageActivity.this).load(data).into(mImageView);


        }
    }

    /**
     * Same as BannerViewHolder but inflates banner_item2, which the advertising strip banner1
     * uses.
     */
    public class BannerViewHolder1<String> implements MZViewHolder<String> {
        private ImageView mImageView;

        @Override
        public View createView(Context context) {
            // 返回页面布局文件
            View view = LayoutInflater.from(context).inflate(R.layout.banner_item2, null);
            mImageView = view.findViewById(R.id.banner_image);
            return view;
        }

        @Override
        public void onBind(Context context, int position, String data) {
            // 数据绑定
            Glide.with(HomePageActivity.this).load(data).into(mImageView);


        }
    }

    /**
     * Holder for thirdBanner pages: the picture comes from the bound data, while title and join
     * count are read from thirdBannerListData at the same position.
     */
    public class ThirdBannerViewHolder<String> implements MZViewHolder<String> {
        private Round5ImageView mImageView;
        private TextView name, how;

        @Override
        public View createView(Context context) {
            View view = LayoutInflater.from(context).inflate(R.layout.banner_third, null);
            mImageView = view.findViewById(R.id.img);
            name = view.findViewById(R.id.name);
            how = view.findViewById(R.id.how);
            return view;
        }

        @Override
        public void onBind(Context context, int position, String data) {
            Glide.with(HomePageActivity.this).load(data).into(mImageView);
            // Works only because getThirdData builds thirdBannerList from thirdBannerListData in
            // the same order before calling setPages, so position i is the same project in both.
            name.setText(thirdBannerListData.get(position).getProjectTitle());
            how.setText(thirdBannerListData.get(position).getApplyForJoinCount() + "");
        }
    }
}
