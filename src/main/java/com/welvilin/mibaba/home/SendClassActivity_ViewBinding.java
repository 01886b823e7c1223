/*
 * Binds the views of a SendClassActivity to its annotated fields and routes clicks on its
 * clickable views to the activity's single onClick(View). The constructor looks up each view by id
 * under a root view, stores it into the activity's field, and keeps its own reference to every
 * clickable view so that unbind can later detach the listeners. unbind must be called at most
 * once: it clears the activity's view fields, then removes each click listener and drops the
 * private references, so that nothing holds the activity after it is torn down.
 */
package com.welvilin.mibaba.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.mibaba.R;
import com.welvilin.mibaba.views.SquareImageView;

public class SendClassActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; a null value marks the bindings as already cleared
   * and makes a second unbind throw.
   */
  private SendClassActivity target;

  /**
   * These private copies exist because unbind nulls the activity's typed fields first and still
   * needs the same views afterwards to remove their listeners.
   */
  private View btnSubView;
  private View btnAddView;
  private View imgView;
  private View btnUploadVideoView;
  private View btnLeimuView;
  private View btnGerenjianjieView;
  private View btnClassJianjieView;
  private View btnTagView;
  private View sendView;

  @UiThread
  public SendClassActivity_ViewBinding(SendClassActivity target) {
    // Uses the window's decor view as the lookup root, so the activity must already have set its
    // content view or every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendClassActivity_ViewBinding(final SendClassActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, so one lookup serves the typed field, the private copy and
    // the listener.
    View view;
    // The description string is used only to name the field in the error raised when a required
    // view is missing or has another type.
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.etDankeMoney = Utils.findRequiredViewAsType(source, R.id.et_danke_money, "field 'etDankeMoney'", EditText.class);
    target.etDakeMoney = Utils.findRequiredViewAsType(source, R.id.et_dake_money, "field 'etDakeMoney'", EditText.class);
    // Clickable views are fetched once as a plain View and then cast, because the same object must
    // carry both the typed field and the listener.
    view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onClick'");
    target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", TextView.class);
    btnSubView = view;
    // Every listener here forwards to the same target.onClick, so that method has to tell the
    // views apart by id; the debouncing base class drops repeated clicks that arrive in quick
    // succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.subAddNum = Utils.findRequiredViewAsType(source, R.id.sub_add_num, "field 'subAddNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onClick'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", TextView.class);
    btnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img, "field 'img' and method 'onClick'");
    // The layout must declare this id as a SquareImageView, or the cast fails while binding.
    target.img = Utils.castView(view, R.id.img, "field 'img'", SquareImageView.class);
    imgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvVideoAddress = Utils.findRequiredViewAsType(source, R.id.tv_video_address, "field 'tvVideoAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_upload_video, "field 'btnUploadVideo' and method 'onClick'");
    // A LinearLayout row serves as the click target, and only the container receives the listener,
    // not its children.
    target.btnUploadVideo = Utils.castView(view, R.id.btn_upload_video, "field 'btnUploadVideo'", LinearLayout.class);
    btnUploadVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvLeimu = Utils.findRequiredViewAsType(source, R.id.tv_leimu, "field 'tvLeimu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_leimu, "field 'btnLeimu' and method 'onClick'");
    target.btnLeimu = Utils.castView(view, R.id.btn_leimu, "field 'btnLeimu'", LinearLayout.class);
    btnLeimuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvJianjie = Utils.findRequiredViewAsType(source, R.id.tv_jianjie, "field 'tvJianjie'", TextView.class);
    target.tvClassJianjie = Utils.findRequiredViewAsType(source, R.id.tv_class_jianjie, "field 'tvClassJianjie'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_gerenjianjie, "field 'btnGerenjianjie' and method 'onClick'");
    target.btnGerenjianjie = Utils.castView(view, R.id.btn_gerenjianjie, "field 'btnGerenjianjie'", LinearLayout.class);
    btnGerenjianjieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_class_jianjie, "field 'btnClassJianjie' and method 'onClick'");
    target.btnClassJianjie = Utils.castView(view, R.id.btn_class_jianjie, "field 'btnClassJianjie'", LinearLayout.class);
    btnClassJianjieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_tag, "field 'btnTag' and method 'onClick'");
    target.btnTag = Utils.castView(view, R.id.btn_tag, "field 'btnTag'", LinearLayout.class);
    btnTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.send, "field 'send' and method 'onClick'");
    // The last binding; each lookup runs in order, so a missing id stops binding at the first one
    // that fails.
    target.send = Utils.castView(view, R.id.send, "field 'send'", Button.class);
    sendView = view;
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
    SendClassActivity target = this.target;
    // Guards against a second call, because the listener views below would already be null by
    // then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before any other work, so even if a later step throws, the binding
    // still counts as released.
    this.target = null;

    // Clears every view reference the constructor stored, so the activity no longer points at
    // views of a layout that is gone.
    target.etTitle = null;
    target.etDankeMoney = null;
    target.etDakeMoney = null;
    target.btnSub = null;
    target.subAddNum = null;
    target.btnAdd = null;
    target.img = null;
    target.tvVideoAddress = null;
    target.btnUploadVideo = null;
    target.tvLeimu = null;
    target.btnLeimu = null;
    target.tvJianjie = null;
    target.tvClassJianjie = null;
    target.btnGerenjianjie = null;
    target.btnClassJianjie = null;
    target.tvTag = null;
    target.btnTag = null;
    target.send = null;

    // The anonymous listeners capture the target, so each one is removed before the reference to
    // its view is dropped, which frees the activity.
    btnSubView.setOnClickListener(null);
    btnSubView = null;
    btnAddView.setOnClickListener(null);
    btnAddView = null;
    imgView.setOnClickListener(null);
    imgView = null;
    btnUploadVideoView.setOnClickListener(null);
    btnUploadVideoView = null;
    btnLeimuView.setOnClickListener(null);
    btnLeimuView = null;
    btnGerenjianjieView.setOnClickListener(null);
    btnGerenjianjieView = null;
    btnClassJianjieView.setOnClickListener(null);
    btnClassJianjieView = null;
    btnTagView.setOnClickListener(null);
    btnTagView = null;
    sendView.setOnClickListener(null);
    sendView = null;
  }
}
