/*
 * Binds the views of a SettingActivity's window to the activity's fields and forwards clicks on
 * seven of them to the activity, then reverses all of it in unbind. The constructor looks up each
 * id, casts the view, and writes it into the activity. For clickable views it also keeps its own
 * reference, so unbind can detach the listener after the activity's field has been nulled. unbind
 * works once; the target field doubles as the "still bound" flag.
 */
package com.welvilin.mibaba.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.mibaba.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are written; set to null by unbind, which is how a second unbind is
   * detected.
   */
  private SettingActivity target;

  /**
   * This and the six fields below hold only the views that got a listener, so unbind can remove
   * those listeners without reading the activity's fields.
   */
  private View jianjieView;

  private View clearView;

  private View checkView;

  private View exitView;

  private View xieyiView;

  private View xieyi1View;

  private View gmView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity activity) {
    // Searches from the window's decor view, so any id anywhere in the activity's content can be
    // found.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, and the description string
    // names the field and method in that error, so a renamed or removed id fails at bind time
    // rather than later.
    view = Utils.findRequiredView(source, R.id.jianjie, "field 'jianjie' and method 'onClick'");
    target.jianjie = Utils.castView(view, R.id.jianjie, "field 'jianjie'", TextView.class);
    jianjieView = view;
    // The debouncing listener filters rapid repeat clicks, then passes the clicked view to the
    // activity's onClick(View).
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear, "field 'clear' and method 'onClick'");
    target.clear = Utils.castView(view, R.id.clear, "field 'clear'", TextView.class);
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.check, "field 'check' and method 'onClick'");
    target.check = Utils.castView(view, R.id.check, "field 'check'", TextView.class);
    checkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exit, "field 'exit' and method 'onClick'");
    target.exit = Utils.castView(view, R.id.exit, "field 'exit'", TextView.class);
    exitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound without a listener, so it has no saved view reference and unbind only nulls the
    // activity field.
    target.version_name = Utils.findRequiredViewAsType(source, R.id.version_name, "field 'version_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.xieyi, "field 'xieyi' and method 'onClick'");
    target.xieyi = Utils.castView(view, R.id.xieyi, "field 'xieyi'", TextView.class);
    xieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xieyi1, "field 'xieyi1' and method 'onClick'");
    target.xieyi1 = Utils.castView(view, R.id.xieyi1, "field 'xieyi1'", TextView.class);
    xieyi1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gm, "field 'gm' and method 'onClick'");
    target.gm = Utils.castView(view, R.id.gm, "field 'gm'", TextView.class);
    gmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other six, gm calls the no-argument onClick overload, so the clicked view is
        // not passed on.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a repeated call fails at the check above instead of
    // touching already-nulled views.
    this.target = null;

    target.jianjie = null;
    target.clear = null;
    target.check = null;
    target.exit = null;
    target.version_name = null;
    target.xieyi = null;
    target.xieyi1 = null;
    target.gm = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer hold a path back to the activity.
    jianjieView.setOnClickListener(null);
    jianjieView = null;
    clearView.setOnClickListener(null);
    clearView = null;
    checkView.setOnClickListener(null);
    checkView = null;
    exitView.setOnClickListener(null);
    exitView = null;
    xieyiView.setOnClickListener(null);
    xieyiView = null;
    xieyi1View.setOnClickListener(null);
    xieyi1View = null;
    gmView.setOnClickListener(null);
    gmView = null;
  }
}
