/*
 * Wires a HomePageActivity to the views of its layout. The constructor looks up each view by id
 * under a root view, casts it to the type of the matching activity field and stores it there. For
 * the clickable views it also installs a click listener that forwards to one of the activity's
 * handler methods, and it keeps those views in this object's own fields. unbind clears the
 * activity's fields and then uses the kept views to strip their listeners. The constructor must
 * run before the activity reads any bound field, and unbind may run only once per binding.
 */
package com.welvilin.mibaba.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.mibaba.R;
import com.flyco.tablayout.SegmentTabLayout;
import com.superluo.textbannerlibrary.TextBannerView;
import com.zhouwei.mzbanner.MZBannerView;

public class HomePageActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. The constructor sets it and unbind nulls it, and that null is how
   * unbind detects a second call.
   */
  private HomePageActivity target;

  /**
   * Each view field from here down holds one view that was given a click listener, so unbind can
   * reach it again to remove that listener. Views bound without a listener are not kept in this
   * object.
   */
  private View view2131296600;

  private View view2131296912;

  private View view2131297057;

  private View view2131296548;

  private View view2131296541;

  private View view2131296910;

  private View view2131296911;

  private View view2131297190;

  private View view2131297255;

  private View view2131296632;

  private View view2131297466;

  private View view2131296471;

  private View view2131297206;

  private View view2131297210;

  private View view2131297214;

  private View view2131296523;

  private View view2131297218;

  private View view2131296393;

  private View view2131296400;

  private View view2131296408;

  private View view2131296420;

  /**
   * Binds against the activity's window decor view, so each id below is searched for anywhere in
   * the activity's window hierarchy. The activity's layout must already be in place, or the first
   * lookup throws.
   */
  @UiThread
  public HomePageActivity_ViewBinding(HomePageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fields are bound in the order written, and each lookup throws as soon as an id is missing
   * under source. A cast also throws when the view is not of the stated class. Either failure
   * leaves the fields bound so far set and the rest unset. Lookups and listener installs belong on
   * the main thread, as the annotation states.
   */
  @UiThread
  public HomePageActivity_ViewBinding(final HomePageActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener: it is looked up once, cast into
    // the activity field, and then kept in its own view field here.
    View view;
    // The description string is used only in the error message when the id is absent, so it names
    // both the field and the handler that depend on this view.
    view = Utils.findRequiredView(source, R.id.city, "field 'city' and method 'onClick'");
    // castView checks the found view against TextView and throws with the description if it is
    // another class, so the field type and the layout must agree.
    target.city = Utils.castView(view, R.id.city, "field 'city'", TextView.class);
    view2131296600 = view;
    // A debouncing listener ignores further clicks until the main thread has run a re-enable step
    // that is posted after the first click. That gate is shared by all such listeners, so a double
    // tap, or taps on two views at once, runs only one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Only the city view calls the no-argument onClick. Every other view wired to onClick
        // passes the clicked view to onClick(View), which is a separate overload.
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.msg, "field 'msg' and method 'onClick'");
    target.msg = Utils.castView(view, R.id.msg, "field 'msg'", ImageView.class);
    view2131296912 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All views routed to onClick(View) share that one handler, which receives the view the
        // listener was set on, so the handler has to tell them apart by that view or its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onClick'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", TextView.class);
    view2131297057 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a listener are found and cast in one call and are not kept in a view field,
    // because unbind only needs to null the activity's field for them.
    target.findBissnessListview = Utils.findRequiredViewAsType(source, R.id.find_bissness_listview, "field 'findBissnessListview'", RecyclerView.class);
    target.myscroll = Utils.findRequiredViewAsType(source, R.id.myscroll, "field 'myscroll'", NestedScrollView.class);
    target.tagListview = Utils.findRequiredViewAsType(source, R.id.tag_listview, "field 'tagListview'", RecyclerView.class);
    target.banner1 = Utils.findRequiredViewAsType(source, R.id.banner1, "field 'banner1'", MZBannerView.class);
    view = Utils.findRequiredView(source, R.id.btn_zhaoxiangmu, "field 'btnZhaoxiangmu' and method 'onClick'");
    target.btnZhaoxiangmu = Utils.castView(view, R.id.btn_zhaoxiangmu, "field 'btnZhaoxiangmu'", ImageView.class);
    view2131296548 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_youxiangmu, "field 'btnYouxiangmu' and method 'onClick'");
    target.btnYouxiangmu = Utils.castView(view, R.id.btn_youxiangmu, "field 'btnYouxiangmu'", ImageView.class);
    view2131296541 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more, "field 'more' and method 'onClick'");
    target.more = Utils.castView(view, R.id.more, "field 'more'", TextView.class);
    view2131296910 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more1, "field 'more1' and method 'onClick'");
    target.more1 = Utils.castView(view, R.id.more1, "field 'more1'", TextView.class);
    view2131296911 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.whProjectListview = Utils.findRequiredViewAsType(source, R.id.wh_project_listview, "field 'whProjectListview'", RecyclerView.class);
    target.smallProjectListview = Utils.findRequiredViewAsType(source, R.id.small_project_listview, "field 'smallProjectListview'", RecyclerView.class);
    target.tl2 = Utils.findRequiredViewAsType(source, R.id.tl_2, "field 'tl2'", SegmentTabLayout.class);
    target.listviewSort = Utils.findRequiredViewAsType(source, R.id.listview_sort, "field 'listviewSort'", RecyclerView.class);
    target.freeListview = Utils.findRequiredViewAsType(source, R.id.free_listview, "field 'freeListview'", RecyclerView.class);
    target.newsListview = Utils.findRequiredViewAsType(source, R.id.news_listview, "field 'newsListview'", RecyclerView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.task_more, "field 'taskMore' and method 'onClick'");
    target.taskMore = Utils.castView(view, R.id.task_more, "field 'taskMore'", TextView.class);
    view2131297190 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_more, "field 'topMore' and method 'onClick'");
    target.topMore = Utils.castView(view, R.id.top_more, "field 'topMore'", TextView.class);
    view2131297255 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cy_more, "field 'cyMore' and method 'onClick'");
    target.cyMore = Utils.castView(view, R.id.cy_more, "field 'cyMore'", TextView.class);
    view2131296632 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zixun_more, "field 'zixunMore' and method 'onClick'");
    target.zixunMore = Utils.castView(view, R.id.zixun_more, "field 'zixunMore'", TextView.class);
    view2131297466 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This LinearLayout is the only view routed to onViewClicked, which takes no arguments.
    view = Utils.findRequiredView(source, R.id.btn_news_top, "field 'btnNewsTop' and method 'onViewClicked'");
    // The field type here is LinearLayout, so the layout must declare a LinearLayout, or a
    // subclass of it, under this id.
    target.btnNewsTop = Utils.castView(view, R.id.btn_news_top, "field 'btnNewsTop'", LinearLayout.class);
    view2131296471 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.thirdDaojishi = Utils.findRequiredViewAsType(source, R.id.third_daojishi, "field 'thirdDaojishi'", TextView.class);
    target.thirdImg = Utils.findRequiredViewAsType(source, R.id.third_img, "field 'thirdImg'", ImageView.class);
    target.thirdName = Utils.findRequiredViewAsType(source, R.id.third_name, "field 'thirdName'", TextView.class);
    target.thirdAddress = Utils.findRequiredViewAsType(source, R.id.third_address, "field 'thirdAddress'", TextView.class);
    target.thirdHow = Utils.findRequiredViewAsType(source, R.id.third_how, "field 'thirdHow'", TextView.class);
    target.thirdBanner = Utils.findRequiredViewAsType(source, R.id.third_banner, "field 'thirdBanner'", MZBannerView.class);
    target.third0Name = Utils.findRequiredViewAsType(source, R.id.third_0_name, "field 'third0Name'", TextView.class);
    target.third0How = Utils.findRequiredViewAsType(source, R.id.third_0_how, "field 'third0How'", TextView.class);
    target.third0Img = Utils.findRequiredViewAsType(source, R.id.third_0_img, "field 'third0Img'", ImageView.class);
    // The four third_N_btn containers forward to the same onClick(View) as the text and image
    // buttons, so that handler's checks must cover their views too.
    view = Utils.findRequiredView(source, R.id.third_0_btn, "field 'third0Btn' and method 'onClick'");
    target.third0Btn = Utils.castView(view, R.id.third_0_btn, "field 'third0Btn'", LinearLayout.class);
    view2131297206 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.third1Name = Utils.findRequiredViewAsType(source, R.id.third_1_name, "field 'third1Name'", TextView.class);
    target.third1How = Utils.findRequiredViewAsType(source, R.id.third_1_how, "field 'third1How'", TextView.class);
    target.third1Img = Utils.findRequiredViewAsType(source, R.id.third_1_img, "field 'third1Img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.third_1_btn, "field 'third1Btn' and method 'onClick'");
    target.third1Btn = Utils.castView(view, R.id.third_1_btn, "field 'third1Btn'", LinearLayout.class);
    view2131297210 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.third2Name = Utils.findRequiredViewAsType(source, R.id.third_2_name, "field 'third2Name'", TextView.class);
    target.third2How = Utils.findRequiredViewAsType(source, R.id.third_2_how, "field 'third2How'", TextView.class);
    target.third2Img = Utils.findRequiredViewAsType(source, R.id.third_2_img, "field 'third2Img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.third_2_btn, "field 'third2Btn' and method 'onClick'");
    target.third2Btn = Utils.castView(view, R.id.third_2_btn, "field 'third2Btn'", LinearLayout.class);
    view2131297214 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.third3Name = Utils.findRequiredViewAsType(source, R.id.third_3_name, "field 'third3Name'", TextView.class);
    target.third3How = Utils.findRequiredViewAsType(source, R.id.third_3_how, "field 'third3How'", TextView.class);
    // This field keeps its underscored name btn_third_shidikaocha as it stands. It is bound
    // between third3How and third3Img, and that order only decides which lookup fails first when
    // several ids are missing.
    view = Utils.findRequiredView(source, R.id.btn_third_shidikaocha, "field 'btn_third_shidikaocha' and method 'onClick'");
    target.btn_third_shidikaocha = Utils.castView(view, R.id.btn_third_shidikaocha, "field 'btn_third_shidikaocha'", TextView.class);
    view2131296523 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.third3Img = Utils.findRequiredViewAsType(source, R.id.third_3_img, "field 'third3Img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.third_3_btn, "field 'third3Btn' and method 'onClick'");
    target.third3Btn = Utils.castView(view, R.id.third_3_btn, "field 'third3Btn'", LinearLayout.class);
    view2131297218 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.thirdAddressListview = Utils.findRequiredViewAsType(source, R.id.third_address_listview, "field 'thirdAddressListview'", RecyclerView.class);
    target.thirdProjectListview = Utils.findRequiredViewAsType(source, R.id.third_project_listview, "field 'thirdProjectListview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_a, "field 'btnA' and method 'onClick'");
    target.btnA = Utils.castView(view, R.id.btn_a, "field 'btnA'", ImageView.class);
    view2131296393 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_b, "field 'btnB' and method 'onClick'");
    target.btnB = Utils.castView(view, R.id.btn_b, "field 'btnB'", ImageView.class);
    view2131296400 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_c, "field 'btnC' and method 'onClick'");
    target.btnC = Utils.castView(view, R.id.btn_c, "field 'btnC'", ImageView.class);
    view2131296408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_d, "field 'btnD' and method 'onClick'");
    target.btnD = Utils.castView(view, R.id.btn_d, "field 'btnD'", ImageView.class);
    view2131296420 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This is the last lookup. If it fails, every earlier field is already set while tvBanner
    // stays unset.
    target.tvBanner = Utils.findRequiredViewAsType(source, R.id.tv_banner, "field 'tvBanner'", TextBannerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the field resets, and this is the value the check above tests on any later
    // call.
    this.target = null;

    // Each bound field is set back to null, with or without a listener, so the activity no longer
    // refers to views of the released layout. Code that reads these fields afterwards sees null.
    target.city = null;
    target.msg = null;
    target.search = null;
    target.findBissnessListview = null;
    target.myscroll = null;
    target.tagListview = null;
    target.banner1 = null;
    target.btnZhaoxiangmu = null;
    target.btnYouxiangmu = null;
    target.more = null;
    target.more1 = null;
    target.whProjectListview = null;
    target.smallProjectListview = null;
    target.tl2 = null;
    target.listviewSort = null;
    target.freeListview = null;
    target.newsListview = null;
    target.name = null;
    target.img = null;
    target.content = null;
    target.taskMore = null;
    target.topMore = null;
    target.cyMore = null;
    target.zixunMore = null;
    target.btnNewsTop = null;
    target.thirdDaojishi = null;
    target.thirdImg = null;
    target.thirdName = null;
    target.thirdAddress = null;
    target.thirdHow = null;
    target.thirdBanner = null;
    target.third0Name = null;
    target.third0How = null;
    target.third0Img = null;
    target.third0Btn = null;
    target.third1Name = null;
    target.third1How = null;
    target.third1Img = null;
    target.third1Btn = null;
    target.third2Name = null;
    target.third2How = null;
    target.third2Img = null;
    target.third2Btn = null;
    target.third3Name = null;
    target.third3How = null;
    target.btn_third_shidikaocha = null;
    target.third3Img = null;
    target.third3Btn = null;
    target.thirdAddressListview = null;
    target.thirdProjectListview = null;
    target.btnA = null;
    target.btnB = null;
    target.btnC = null;
    target.btnD = null;
    target.tvBanner = null;

    // Each listener holds the activity that was passed to the constructor, not this.target, so
    // nulling this.target alone would leave the views referring to the activity. Removing each
    // listener and dropping the view breaks those references.
    view2131296600.setOnClickListener(null);
    view2131296600 = null;
    view2131296912.setOnClickListener(null);
    view2131296912 = null;
    view2131297057.setOnClickListener(null);
    view2131297057 = null;
    view2131296548.setOnClickListener(null);
    view2131296548 = null;
    view2131296541.setOnClickListener(null);
    view2131296541 = null;
    view2131296910.setOnClickListener(null);
    view2131296910 = null;
    view2131296911.setOnClickListener(null);
    view2131296911 = null;
    view2131297190.setOnClickListener(null);
    view2131297190 = null;
    view2131297255.setOnClickListener(null);
    view2131297255 = null;
    view2131296632.setOnClickListener(null);
    view2131296632 = null;
    view2131297466.setOnClickListener(null);
    view2131297466 = null;
    view2131296471.setOnClickListener(null);
    view2131296471 = null;
    view2131297206.setOnClickListener(null);
    view2131297206 = null;
    view2131297210.setOnClickListener(null);
    view2131297210 = null;
    view2131297214.setOnClickListener(null);
    view2131297214 = null;
    view2131296523.setOnClickListener(null);
    view2131296523 = null;
    view2131297218.setOnClickListener(null);
    view2131297218 = null;
    view2131296393.setOnClickListener(null);
    view2131296393 = null;
    view2131296400.setOnClickListener(null);
    view2131296400 = null;
    view2131296408.setOnClickListener(null);
    view2131296408 = null;
    view2131296420.setOnClickListener(null);
    view2131296420 = null;
  }
}
