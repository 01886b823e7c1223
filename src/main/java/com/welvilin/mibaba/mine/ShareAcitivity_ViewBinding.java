/*
 * Binds the views of a ShareAcitivity to its twenty @BindView fields and forwards clicks on eight
 * of them to onClick(View). The eight are back, guize, btnRecom, btnPay and btn1 to btn4, the same
 * ids as the activity's @OnClick list. ButterKnife.bind(this) in the activity finds this class by
 * its name and runs the single-argument constructor. unbind reverses every assignment and listener
 * and may be called only once.
 */
package com.welvilin.mibaba.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.mibaba.R;

public class ShareAcitivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the null check there rejects a second call.
   */
  private ShareAcitivity target;

  /**
   * This and the seven fields below keep the clickable views, so unbind can detach their listeners
   * after the activity's fields are nulled.
   */
  private View backView;

  private View guizeView;

  private View btnRecomView;

  private View btnPayView;

  private View btn1View;

  private View btn2View;

  private View btn3View;

  private View btn4View;

  @UiThread
  public ShareAcitivity_ViewBinding(ShareAcitivity acitivity) {
    // Uses the window's decor view as the lookup root, covering the whole activity layout.
    this(acitivity, acitivity.getWindow().getDecorView());
  }

  @UiThread
  public ShareAcitivity_ViewBinding(final ShareAcitivity target, View source) {
    this.target = target;

    View view;
    // Clickable views use findRequiredView plus castView so the plain View can be kept for unbind.
    // Display-only views use findRequiredViewAsType. Either way, a missing id or a wrong view type
    // throws during binding, and that aborts onCreate.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backView = view;
    // Every listener here forwards the clicked view, so the activity's switch on getId decides the
    // action; the debouncing base class drops rapid repeat clicks first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.guize, "field 'guize' and method 'onClick'");
    target.guize = Utils.castView(view, R.id.guize, "field 'guize'", TextView.class);
    guizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only fields such as this get no listener and so no saved view reference.
    target.tvVideoNum = Utils.findRequiredViewAsType(source, R.id.tv_video_num, "field 'tvVideoNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_recom, "field 'btnRecom' and method 'onClick'");
    target.btnRecom = Utils.castView(view, R.id.btn_recom, "field 'btnRecom'", TextView.class);
    btnRecomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onClick'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", TextView.class);
    btnPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The name and add fields for each row are bound before that row's button, following the order
    // of the declarations here.
    target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tvName1'", TextView.class);
    target.tvAdd1 = Utils.findRequiredViewAsType(source, R.id.tv_add1, "field 'tvAdd1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_1, "field 'btn1' and method 'onClick'");
    target.btn1 = Utils.castView(view, R.id.btn_1, "field 'btn1'", TextView.class);
    btn1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tvName2'", TextView.class);
    target.tvAdd2 = Utils.findRequiredViewAsType(source, R.id.tv_add2, "field 'tvAdd2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_2, "field 'btn2' and method 'onClick'");
    target.btn2 = Utils.castView(view, R.id.btn_2, "field 'btn2'", TextView.class);
    btn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvName3 = Utils.findRequiredViewAsType(source, R.id.tv_name3, "field 'tvName3'", TextView.class);
    target.tvAdd3 = Utils.findRequiredViewAsType(source, R.id.tv_add3, "field 'tvAdd3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_3, "field 'btn3' and method 'onClick'");
    target.btn3 = Utils.castView(view, R.id.btn_3, "field 'btn3'", TextView.class);
    btn3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvName4 = Utils.findRequiredViewAsType(source, R.id.tv_name4, "field 'tvName4'", TextView.class);
    target.tvAdd4 = Utils.findRequiredViewAsType(source, R.id.tv_add4, "field 'tvAdd4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_4, "field 'btn4' and method 'onClick'");
    target.btn4 = Utils.castView(view, R.id.btn_4, "field 'btn4'", TextView.class);
    btn4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // img is where the activity's Glide call loads the response image, so it must exist in the
    // layout.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    // The last field bound; after this the activity's onNext can write counts into tvVideoNum,
    // tvMoney and tvInvaNum.
    target.tvInvaNum = Utils.findRequiredViewAsType(source, R.id.tv_inva_num, "field 'tvInvaNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareAcitivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind fails at the check above rather than dereferencing
    // nulled views.
    this.target = null;

    // All twenty activity fields are nulled, so any later use of them in the activity would throw
    // a NullPointerException.
    target.back = null;
    target.guize = null;
    target.tvVideoNum = null;
    target.btnRecom = null;
    target.tvMoney = null;
    target.btnPay = null;
    target.tvName1 = null;
    target.tvAdd1 = null;
    target.btn1 = null;
    target.tvName2 = null;
    target.tvAdd2 = null;
    target.btn2 = null;
    target.tvName3 = null;
    target.tvAdd3 = null;
    target.btn3 = null;
    target.tvName4 = null;
    target.tvAdd4 = null;
    target.btn4 = null;
    target.img = null;
    target.tvInvaNum = null;

    // Detaching the listeners releases the anonymous classes that capture target, so the views no
    // longer reference the activity.
    backView.setOnClickListener(null);
    backView = null;
    guizeView.setOnClickListener(null);
    guizeView = null;
    btnRecomView.setOnClickListener(null);
    btnRecomView = null;
    btnPayView.setOnClickListener(null);
    btnPayView = null;
    btn1View.setOnClickListener(null);
    btn1View = null;
    btn2View.setOnClickListener(null);
    btn2View = null;
    btn3View.setOnClickListener(null);
    btn3View = null;
    btn4View.setOnClickListener(null);
    btn4View = null;
  }
}
