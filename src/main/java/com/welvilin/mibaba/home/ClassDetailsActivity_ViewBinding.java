/*
 * Connects ClassDetailsActivity to the views in its layout: the constructor finds each view by id,
 * stores it in the activity's fields, and routes clicks on six of them to the activity's onClick.
 * unbind reverses this by clearing the fields and detaching those listeners. The constructor must
 * run after the activity's content view is set, or the lookups find nothing. unbind may run only
 * once, and the binding cannot be used afterwards.
 */
package com.welvilin.mibaba.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.mibaba.R;
import com.welvilin.mibaba.views.SearchTipsGroupPinkView;
import com.welvilin.mibaba.views.SpannableFoldTextView;

public class ClassDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards, which is how unbind detects a second
   * call.
   */
  private ClassDetailsActivity target;

  /**
   * The six views that have click listeners are kept here as plain Views so unbind can detach
   * their listeners even though the activity's fields are already nulled by then.
   */
  private View btnVipPriceView;
  private View backView;
  private View btnShareView;
  private View btnZanView;
  private View btnShoucangView;
  private View btnJubaoView;

  @UiThread
  public ClassDetailsActivity_ViewBinding(ClassDetailsActivity target) {
    // Uses the window's decor view as the lookup root, so every id in the activity's whole window
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassDetailsActivity_ViewBinding(final ClassDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.btnMengceng = Utils.findRequiredViewAsType(source, R.id.btn_mengceng, "field 'btnMengceng'", LinearLayout.class);
    target.personalText = Utils.findRequiredViewAsType(source, R.id.personal_text, "field 'personalText'", SpannableFoldTextView.class);
    target.classText = Utils.findRequiredViewAsType(source, R.id.class_text, "field 'classText'", SpannableFoldTextView.class);
    target.classListview = Utils.findRequiredViewAsType(source, R.id.class_listview, "field 'classListview'", RecyclerView.class);
    target.tips = Utils.findRequiredViewAsType(source, R.id.search_tips, "field 'tips'", SearchTipsGroupPinkView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvClassly = Utils.findRequiredViewAsType(source, R.id.tv_classly, "field 'tvClassly'", TextView.class);
    target.tvDanke = Utils.findRequiredViewAsType(source, R.id.tv_danke, "field 'tvDanke'", TextView.class);
    target.tvDake = Utils.findRequiredViewAsType(source, R.id.tv_dake, "field 'tvDake'", TextView.class);
    target.tvAllVideoNum = Utils.findRequiredViewAsType(source, R.id.tv_all_video_num, "field 'tvAllVideoNum'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    // Each clickable view is looked up once as a plain View and then cast, so the same instance
    // fills the field, the stored copy and the listener.
    view = Utils.findRequiredView(source, R.id.btn_vip_price, "field 'btnVipPrice' and method 'onClick'");
    target.btnVipPrice = Utils.castView(view, R.id.btn_vip_price, "field 'btnVipPrice'", TextView.class);
    btnVipPriceView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks; all six handlers pass the
    // clicked view to the single target.onClick, which must tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onClick'");
    target.btnShare = Utils.castView(view, R.id.btn_share, "field 'btnShare'", ImageView.class);
    btnShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Count labels such as tvShare sit beside their buttons but get no listener; only the button
    // itself reacts to clicks.
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_zan, "field 'btnZan' and method 'onClick'");
    target.btnZan = Utils.castView(view, R.id.btn_zan, "field 'btnZan'", ImageView.class);
    btnZanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvZan = Utils.findRequiredViewAsType(source, R.id.tv_zan, "field 'tvZan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_shoucang, "field 'btnShoucang' and method 'onClick'");
    target.btnShoucang = Utils.castView(view, R.id.btn_shoucang, "field 'btnShoucang'", ImageView.class);
    btnShoucangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvShoucang = Utils.findRequiredViewAsType(source, R.id.tv_shoucang, "field 'tvShoucang'", TextView.class);
    target.btnPay = Utils.findRequiredViewAsType(source, R.id.btn_pay, "field 'btnPay'", LinearLayout.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.buttomLayout = Utils.findRequiredViewAsType(source, R.id.buttom_layout, "field 'buttomLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_jubao, "field 'btnJubao' and method 'onClick'");
    target.btnJubao = Utils.castView(view, R.id.btn_jubao, "field 'btnJubao'", ImageView.class);
    btnJubaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied and cleared before any other work, so a second unbind call throws
    // instead of nulling fields twice.
    ClassDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the 23 fields drops the activity's references to its views; any activity code that
    // runs after unbind sees null.
    target.btnMengceng = null;
    target.personalText = null;
    target.classText = null;
    target.classListview = null;
    target.tips = null;
    target.title = null;
    target.tvClassly = null;
    target.tvDanke = null;
    target.tvDake = null;
    target.tvAllVideoNum = null;
    target.tvStartTime = null;
    target.btnVipPrice = null;
    target.back = null;
    target.btnShare = null;
    target.tvShare = null;
    target.btnZan = null;
    target.tvZan = null;
    target.btnShoucang = null;
    target.tvShoucang = null;
    target.btnPay = null;
    target.tvMoney = null;
    target.buttomLayout = null;
    target.btnJubao = null;

    // The anonymous listeners capture target, so clearing them breaks the link from the surviving
    // views back to the activity.
    btnVipPriceView.setOnClickListener(null);
    btnVipPriceView = null;
    backView.setOnClickListener(null);
    backView = null;
    btnShareView.setOnClickListener(null);
    btnShareView = null;
    btnZanView.setOnClickListener(null);
    btnZanView = null;
    btnShoucangView.setOnClickListener(null);
    btnShoucangView = null;
    btnJubaoView.setOnClickListener(null);
    btnJubaoView = null;
  }
}
