/*
 * Connects LoginActivity's fields and click handlers to views found under a root view, and undoes
 * all of it in unbind. The one-argument constructor uses the activity window's decor view as that
 * root. Each lookup throws when a required view is missing, and the description text names the
 * field or method for that error. The nine clickable views are also kept in view fields here so
 * unbind can remove their listeners, and each listener is a DebouncingOnClickListener that filters
 * rapid repeat clicks before calling the activity.
 */
package com.welvilin.mibaba.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.mibaba.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private LoginActivity target;

  /**
   * Each view field below holds one clickable view only so unbind can clear its listener
   * afterwards.
   */
  private View view2131297093;

  private View view2131296874;

  private View view2131296404;

  private View view2131296485;

  private View view2131296536;

  private View view2131296537;

  private View view2131296352;

  private View view2131296450;

  private View view2131296434;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Delegates with the decor view as root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mEtPhone'", EditText.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", EditText.class);
    // The send_code view is both bound to getNum and wired to onClick, so one lookup serves both
    // and castView then checks its type.
    view = Utils.findRequiredView(source, R.id.send_code, "field 'getNum' and method 'onClick'");
    target.getNum = Utils.castView(view, R.id.send_code, "field 'getNum'", TextView.class);
    view2131297093 = view;
    // Passes the clicked view on, so the activity's onClick can dispatch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login, "field 'login' and method 'onClick'");
    target.login = Utils.castView(view, R.id.login, "field 'login'", TextView.class);
    view2131296874 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btn_bis and btn_red call their own no-argument handlers rather than onClick.
    view = Utils.findRequiredView(source, R.id.btn_bis, "field 'btnBis' and method 'onBtnBisClicked'");
    target.btnBis = Utils.castView(view, R.id.btn_bis, "field 'btnBis'", LinearLayout.class);
    view2131296404 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnBisClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_red, "field 'btnRed' and method 'onBtnRedClicked'");
    target.btnRed = Utils.castView(view, R.id.btn_red, "field 'btnRed'", LinearLayout.class);
    view2131296485 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnRedClicked();
      }
    });
    target.tvRed = Utils.findRequiredViewAsType(source, R.id.tv_red, "field 'tvRed'", TextView.class);
    target.tvBig = Utils.findRequiredViewAsType(source, R.id.tv_big, "field 'tvBig'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_xieyi, "field 'btnXieyi' and method 'onClick'");
    target.btnXieyi = Utils.castView(view, R.id.btn_xieyi, "field 'btnXieyi'", TextView.class);
    view2131296536 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_xieyi2, "field 'btn_xieyi2' and method 'onClick'");
    target.btn_xieyi2 = Utils.castView(view, R.id.btn_xieyi2, "field 'btn_xieyi2'", TextView.class);
    view2131296537 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    view2131296352 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etInvald = Utils.findRequiredViewAsType(source, R.id.et_invald, "field 'etInvald'", EditText.class);
    target.tvIhava = Utils.findRequiredViewAsType(source, R.id.tv_ihava, "field 'tvIhava'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_ihave, "field 'btnIhave' and method 'onClick'");
    target.btnIhave = Utils.castView(view, R.id.btn_ihave, "field 'btnIhave'", LinearLayout.class);
    view2131296450 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvFind = Utils.findRequiredViewAsType(source, R.id.tv_find, "field 'tvFind'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_find, "field 'btnFind' and method 'onClick'");
    target.btnFind = Utils.castView(view, R.id.btn_find, "field 'btnFind'", LinearLayout.class);
    view2131296434 = view;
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
    LoginActivity target = this.target;
    // Fails on a second call because target was nulled by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is set back to null, so the activity must not touch these views after
    // unbinding.
    target.mEtPhone = null;
    target.number = null;
    target.getNum = null;
    target.login = null;
    target.btnBis = null;
    target.btnRed = null;
    target.tvRed = null;
    target.tvBig = null;
    target.btnXieyi = null;
    target.btn_xieyi2 = null;
    target.img = null;
    target.back = null;
    target.etInvald = null;
    target.tvIhava = null;
    target.btnIhave = null;
    target.tvFind = null;
    target.btnFind = null;

    // Listeners are removed before each reference is dropped, so the views no longer call back
    // into the activity.
    view2131297093.setOnClickListener(null);
    view2131297093 = null;
    view2131296874.setOnClickListener(null);
    view2131296874 = null;
    view2131296404.setOnClickListener(null);
    view2131296404 = null;
    view2131296485.setOnClickListener(null);
    view2131296485 = null;
    view2131296536.setOnClickListener(null);
    view2131296536 = null;
    view2131296537.setOnClickListener(null);
    view2131296537 = null;
    view2131296352.setOnClickListener(null);
    view2131296352 = null;
    view2131296450.setOnClickListener(null);
    view2131296450 = null;
    view2131296434.setOnClickListener(null);
    view2131296434 = null;
  }
}
