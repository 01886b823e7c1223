/*
 * Wires the business-send screen's views into a BissnessSendActivity and routes its clicks. The
 * constructor finds each required view under source by id, casts it and stores it in the matching
 * activity field. For the twelve clickable views it also keeps the view in a ...ClickView field
 * and installs a debouncing listener that forwards to target.onViewClicked(View), so one handler
 * receives every click and tells them apart by the view passed in. unbind reverses this: it nulls
 * every activity field and detaches every listener, and it may run only once per binding.
 */
package com.welvilin.mibaba.bissness;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.mibaba.R;
import com.welvilin.mibaba.views.SquareImageView;

public class BissnessSendActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private BissnessSendActivity target;

  /**
   * Each ...ClickView field keeps the exact view that got a listener, so unbind can detach it even
   * after the activity's own field has been cleared.
   */
  private View btnSubClickView;
  private View btnAddClickView;
  private View imgClickView;
  private View btnModelClickView;
  private View btnMoneyBiliClickView;
  private View btnStartTimeClickView;
  private View btnEndTimeClickView;
  private View btnTaskDescClickView;
  private View sendClickView;
  private View btnDailishangClickView;
  private View btnChangjiaClickView;
  private View btnDaihuopingtaiClickView;

  @UiThread
  public BissnessSendActivity_ViewBinding(BissnessSendActivity target) {
    // Uses the window's decor view as the lookup root, so the whole window is searched; the
    // content view must already be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BissnessSendActivity_ViewBinding(final BissnessSendActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, quoting this description, when the id
    // is missing from source or the view is not an EditText, so a layout change surfaces here at
    // bind time rather than as a later null.
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.afterMoney = Utils.findRequiredViewAsType(source, R.id.after_money, "field 'afterMoney'", EditText.class);
    // One lookup serves both the field and the click handler; the description names both, so a
    // missing btn_sub reports which bindings depend on it.
    view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
    // Casting the view already found avoids a second search and checks that btn_sub is a TextView.
    target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", TextView.class);
    btnSubClickView = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread has re-enabled
    // clicks after the previous one, so a fast double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the clicked view lets the shared onViewClicked branch on its id; all twelve
        // listeners call this same method.
        target.onViewClicked(p0);
      }
    });
    target.subAddNum = Utils.findRequiredViewAsType(source, R.id.sub_add_num, "field 'subAddNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", TextView.class);
    btnAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img, "field 'img' and method 'onViewClicked'");
    // The picture slot must be a SquareImageView; a plain ImageView in the layout would fail this
    // cast.
    target.img = Utils.castView(view, R.id.img, "field 'img'", SquareImageView.class);
    imgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etHttp = Utils.findRequiredViewAsType(source, R.id.et_http, "field 'etHttp'", EditText.class);
    target.tvModel = Utils.findRequiredViewAsType(source, R.id.tv_model, "field 'tvModel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_model, "field 'btnModel' and method 'onViewClicked'");
    // Whole LinearLayout rows act as buttons here, while the paired TextView such as tvModel holds
    // the value shown.
    target.btnModel = Utils.castView(view, R.id.btn_model, "field 'btnModel'", LinearLayout.class);
    btnModelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBili = Utils.findRequiredViewAsType(source, R.id.tv_bili, "field 'tvBili'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_money_bili, "field 'btnMoneyBili' and method 'onViewClicked'");
    target.btnMoneyBili = Utils.castView(view, R.id.btn_money_bili, "field 'btnMoneyBili'", LinearLayout.class);
    btnMoneyBiliClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_start_time, "field 'btnStartTime' and method 'onViewClicked'");
    target.btnStartTime = Utils.castView(view, R.id.btn_start_time, "field 'btnStartTime'", LinearLayout.class);
    btnStartTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_end_time, "field 'btnEndTime' and method 'onViewClicked'");
    target.btnEndTime = Utils.castView(view, R.id.btn_end_time, "field 'btnEndTime'", LinearLayout.class);
    btnEndTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTaskDesc = Utils.findRequiredViewAsType(source, R.id.tv_task_desc, "field 'tvTaskDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_task_desc, "field 'btnTaskDesc' and method 'onViewClicked'");
    target.btnTaskDesc = Utils.castView(view, R.id.btn_task_desc, "field 'btnTaskDesc'", LinearLayout.class);
    btnTaskDescClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.send, "field 'send' and method 'onViewClicked'");
    // send is cast to Button, unlike btnSub and btnAdd, which only need to be TextViews.
    target.send = Utils.castView(view, R.id.send, "field 'send'", Button.class);
    sendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivDailishang = Utils.findRequiredViewAsType(source, R.id.iv_dailishang, "field 'ivDailishang'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_dailishang, "field 'btnDailishang' and method 'onViewClicked'");
    target.btnDailishang = Utils.castView(view, R.id.btn_dailishang, "field 'btnDailishang'", LinearLayout.class);
    btnDailishangClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivChangjia = Utils.findRequiredViewAsType(source, R.id.iv_changjia, "field 'ivChangjia'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_changjia, "field 'btnChangjia' and method 'onViewClicked'");
    target.btnChangjia = Utils.castView(view, R.id.btn_changjia, "field 'btnChangjia'", LinearLayout.class);
    btnChangjiaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDaihuopingtai = Utils.findRequiredViewAsType(source, R.id.tv_daihuopingtai, "field 'tvDaihuopingtai'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_daihuopingtai, "field 'btnDaihuopingtai' and method 'onViewClicked'");
    // Last click binding; adding a clickable view means adding a ClickView field, a block like
    // this one and a matching release in unbind.
    target.btnDaihuopingtai = Utils.castView(view, R.id.btn_daihuopingtai, "field 'btnDaihuopingtai'", LinearLayout.class);
    btnDaihuopingtaiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local and clears the field before the views are released, so a
    // repeated call fails at the check instead of running twice.
    BissnessSendActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the views be collected while the activity object
    // itself still lives.
    target.etTitle = null;
    target.etMoney = null;
    target.afterMoney = null;
    target.btnSub = null;
    target.subAddNum = null;
    target.btnAdd = null;
    target.img = null;
    target.etHttp = null;
    target.tvModel = null;
    target.btnModel = null;
    target.tvBili = null;
    target.btnMoneyBili = null;
    target.tvStartTime = null;
    target.btnStartTime = null;
    target.tvEndTime = null;
    target.btnEndTime = null;
    target.tvTaskDesc = null;
    target.btnTaskDesc = null;
    target.send = null;
    target.ivDailishang = null;
    target.btnDailishang = null;
    target.ivChangjia = null;
    target.btnChangjia = null;
    target.tvDaihuopingtai = null;
    target.btnDaihuopingtai = null;

    // Each anonymous listener captures target, so the listener is removed from its view as well as
    // the view reference being dropped.
    btnSubClickView.setOnClickListener(null);
    btnSubClickView = null;
    btnAddClickView.setOnClickListener(null);
    btnAddClickView = null;
    imgClickView.setOnClickListener(null);
    imgClickView = null;
    btnModelClickView.setOnClickListener(null);
    btnModelClickView = null;
    btnMoneyBiliClickView.setOnClickListener(null);
    btnMoneyBiliClickView = null;
    btnStartTimeClickView.setOnClickListener(null);
    btnStartTimeClickView = null;
    btnEndTimeClickView.setOnClickListener(null);
    btnEndTimeClickView = null;
    btnTaskDescClickView.setOnClickListener(null);
    btnTaskDescClickView = null;
    sendClickView.setOnClickListener(null);
    sendClickView = null;
    btnDailishangClickView.setOnClickListener(null);
    btnDailishangClickView = null;
    btnChangjiaClickView.setOnClickListener(null);
    btnChangjiaClickView = null;
    btnDaihuopingtaiClickView.setOnClickListener(null);
    btnDaihuopingtaiClickView = null;
  }
}
