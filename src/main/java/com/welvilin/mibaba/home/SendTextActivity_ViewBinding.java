/*
 * Connects the SendTextActivity form to its layout. The constructor finds each required view under
 * the source view, casts it into the activity's fields, and attaches click listeners that forward
 * to the activity's onClick handlers. Each of the six clickable views is also kept in a field
 * here, so unbind can detach its listener later. Binding must run after the activity's content
 * view is set, because a missing view throws. unbind reverses everything and may run only once.
 */
package com.welvilin.mibaba.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.mibaba.R;
import com.welvilin.mibaba.views.SquareImageView;

public class SendTextActivity_ViewBinding implements Unbinder {
  /**
   * This is the activity whose fields are filled. unbind sets it to null, and that null also marks
   * the bindings as cleared.
   */
  private SendTextActivity target;

  /**
   * These hold the views that get click listeners, kept only so unbind can remove those listeners.
   * Views bound without a listener need no entry here.
   */
  private View imgView;
  private View tvContentView;
  private View btnLeimuView;
  private View btnStartTimeView;
  private View btnTagView;
  private View sendView;

  @UiThread
  public SendTextActivity_ViewBinding(SendTextActivity target) {
    // Uses the window's decor view as the lookup root, so the search covers the whole content view
    // set by the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendTextActivity_ViewBinding(final SendTextActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, using this description, when the id is absent
    // from the layout. castView throws when the view found is not the expected class.
    view = Utils.findRequiredView(source, R.id.img, "field 'img' and method 'onClick'");
    target.img = Utils.castView(view, R.id.img, "field 'img'", SquareImageView.class);
    imgView = view;
    // DebouncingOnClickListener ignores clicks on any debounced view until a reset posted to the
    // main thread has run, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_content, "field 'tvContent' and method 'onClick'");
    target.tvContent = Utils.castView(view, R.id.tv_content, "field 'tvContent'", TextView.class);
    tvContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvLeimu = Utils.findRequiredViewAsType(source, R.id.tv_leimu, "field 'tvLeimu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_leimu, "field 'btnLeimu' and method 'onClick'");
    target.btnLeimu = Utils.castView(view, R.id.btn_leimu, "field 'btnLeimu'", LinearLayout.class);
    btnLeimuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etXuanshang = Utils.findRequiredViewAsType(source, R.id.et_xuanshang, "field 'etXuanshang'", EditText.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_start_time, "field 'btnStartTime' and method 'onClick'");
    target.btnStartTime = Utils.castView(view, R.id.btn_start_time, "field 'btnStartTime'", LinearLayout.class);
    btnStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_tag, "field 'btnTag' and method 'onClick'");
    target.btnTag = Utils.castView(view, R.id.btn_tag, "field 'btnTag'", LinearLayout.class);
    btnTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etFenggongweiji = Utils.findRequiredViewAsType(source, R.id.et_fenggongweiji, "field 'etFenggongweiji'", EditText.class);
    target.cbBox = Utils.findRequiredViewAsType(source, R.id.cb_box, "field 'cbBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.send, "field 'send' and method 'onClick'");
    target.send = Utils.castView(view, R.id.send, "field 'send'", Button.class);
    sendView = view;
    // Unlike the other five listeners, the send button calls the no-argument onClick overload, so
    // the clicked view is not passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and nulling the field first makes a second call fail with the
    // exception below.
    SendTextActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references to the bound views.
    target.img = null;
    target.etTitle = null;
    target.tvContent = null;
    target.tvLeimu = null;
    target.btnLeimu = null;
    target.etXuanshang = null;
    target.tvStartTime = null;
    target.btnStartTime = null;
    target.tvTag = null;
    target.btnTag = null;
    target.etFenggongweiji = null;
    target.cbBox = null;
    target.send = null;

    // Each listener is removed before its reference is cleared, because the stored view is this
    // class's only handle for doing so.
    imgView.setOnClickListener(null);
    imgView = null;
    tvContentView.setOnClickListener(null);
    tvContentView = null;
    btnLeimuView.setOnClickListener(null);
    btnLeimuView = null;
    btnStartTimeView.setOnClickListener(null);
    btnStartTimeView = null;
    btnTagView.setOnClickListener(null);
    btnTagView = null;
    sendView.setOnClickListener(null);
    sendView = null;
  }
}
