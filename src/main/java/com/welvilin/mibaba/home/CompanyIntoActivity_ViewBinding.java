/*
 * Connects CompanyIntoActivity to its layout: the constructor looks up four EditText fields and
 * the ok Button in source and routes ok's clicks to the activity, and unbind reverses this. unbind
 * may be called at most once.
 */
package com.welvilin.mibaba.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.mibaba.R;

/**
 * Binds the four CompanyIntoActivity inputs and ok. Clicks on ok go to the no-argument onClick().
 */
public class CompanyIntoActivity_ViewBinding implements Unbinder {
  private CompanyIntoActivity target;

  private View okClickView;

  @UiThread
  public CompanyIntoActivity_ViewBinding(CompanyIntoActivity target) {
    // Uses the decor view as root, so the content layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyIntoActivity_ViewBinding(final CompanyIntoActivity target, View source) {
    this.target = target;

    View view;
    target.etBrandName = Utils.findRequiredViewAsType(source, R.id.et_brand_name, "field 'etBrandName'", EditText.class);
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etCity = Utils.findRequiredViewAsType(source, R.id.et_city, "field 'etCity'", EditText.class);
    // The view is kept in okClickView so unbind can still remove its listener after the target's
    // ok field has been cleared.
    view = Utils.findRequiredView(source, R.id.ok, "field 'ok' and method 'onClick'");
    target.ok = Utils.castView(view, R.id.ok, "field 'ok'", Button.class);
    okClickView = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that follow one another too quickly,
    // so ok fires once per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyIntoActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etBrandName = null;
    target.etCompanyName = null;
    target.etName = null;
    target.etCity = null;
    target.ok = null;

    // Removing the listener stops later clicks from calling onClick on an activity that is no
    // longer bound.
    okClickView.setOnClickListener(null);
    okClickView = null;
  }
}
