/*
 * Binds views from RedEditInfomationActivity's layout into the activity's fields and sends clicks
 * on seven of them to its single onClick(View). The second constructor looks up each id under the
 * given root and casts it to the field's type; a missing or wrongly typed view fails at once with
 * a message naming the field. Each clickable view is also kept in a field here so that unbind can
 * take its listener off again. unbind clears everything and may run only once, since a second call
 * throws.
 */
package com.welvilin.mibaba.red;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.mibaba.R;
import com.welvilin.mibaba.views.Round90ImageView;

public class RedEditInfomationActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private RedEditInfomationActivity target;

  /**
   * Clickable views are held here as well as in the activity so unbind can still reach them after
   * it has nulled the activity's fields.
   */
  private View iconClick;
  private View changeIconClick;
  private View tvNameClick;
  private View selectSexClick;
  private View selectAreaClick;
  private View okClick;
  private View selectBirthdayClick;

  @UiThread
  public RedEditInfomationActivity_ViewBinding(RedEditInfomationActivity target) {
    // Uses the window's decor view as the root, so the activity's content layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedEditInfomationActivity_ViewBinding(final RedEditInfomationActivity target,
      View source) {
    this.target = target;

    View view;
    // Looks up the view and then casts it as a separate step because the same view also gets a
    // listener; this pattern repeats for every clickable view below.
    view = Utils.findRequiredView(source, R.id.icon, "field 'icon' and method 'onClick'");
    target.icon = Utils.castView(view, R.id.icon, "field 'icon'", Round90ImageView.class);
    iconClick = view;
    // All seven listeners call the same onClick, so the activity must tell the views apart by
    // their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_icon, "field 'changeIcon' and method 'onClick'");
    target.changeIcon = Utils.castView(view, R.id.change_icon, "field 'changeIcon'", TextView.class);
    changeIconClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onClick'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    tvNameClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views get no listener and no click field, so they are found and cast in one
    // call.
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_sex, "field 'selectSex' and method 'onClick'");
    target.selectSex = Utils.castView(view, R.id.select_sex, "field 'selectSex'", LinearLayout.class);
    selectSexClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_area, "field 'selectArea' and method 'onClick'");
    target.selectArea = Utils.castView(view, R.id.select_area, "field 'selectArea'", LinearLayout.class);
    selectAreaClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ok, "field 'ok' and method 'onClick'");
    target.ok = Utils.castView(view, R.id.ok, "field 'ok'", TextView.class);
    okClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_birthday, "field 'selectBirthday' and method 'onClick'");
    target.selectBirthday = Utils.castView(view, R.id.select_birthday, "field 'selectBirthday'", LinearLayout.class);
    selectBirthdayClick = view;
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
    RedEditInfomationActivity target = this.target;
    // Guards against a second unbind, when the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so any later unbind call fails at the guard.
    this.target = null;

    // Drops the activity's references to every bound view, both display-only and clickable.
    target.icon = null;
    target.changeIcon = null;
    target.tvName = null;
    target.tvSex = null;
    target.selectSex = null;
    target.tvArea = null;
    target.selectArea = null;
    target.ok = null;
    target.tvBirthday = null;
    target.selectBirthday = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which
    // captures the target activity.
    iconClick.setOnClickListener(null);
    iconClick = null;
    changeIconClick.setOnClickListener(null);
    changeIconClick = null;
    tvNameClick.setOnClickListener(null);
    tvNameClick = null;
    selectSexClick.setOnClickListener(null);
    selectSexClick = null;
    selectAreaClick.setOnClickListener(null);
    selectAreaClick = null;
    okClick.setOnClickListener(null);
    okClick = null;
    selectBirthdayClick.setOnClickListener(null);
    selectBirthdayClick = null;
  }
}
