/*
 * Assigns BusinessIntoShopActivity's view fields from ids under a source view. Clicks on back and
 * send are sent to the activity's onClick through debouncing listeners. The two click views are
 * kept so unbind can detach their listeners. unbind nulls every bound field and can run only once.
 */
package com.welvilin.mibaba.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.mibaba.R;

/**
 * Binds BusinessIntoShopActivity's views and routes clicks on back and send to onClick.
 */
public class BusinessIntoShopActivity_ViewBinding implements Unbinder {
  private BusinessIntoShopActivity target;

  private View backClickView;

  private View sendClickView;

  @UiThread
  public BusinessIntoShopActivity_ViewBinding(BusinessIntoShopActivity target) {
    // Uses the activity's decor view as the lookup root, so the content layout must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessIntoShopActivity_ViewBinding(final BusinessIntoShopActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id isn't found, and the message names the field and method
    // that needed it.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backClickView = view;
    // DebouncingOnClickListener ignores further clicks while one is being handled, so a fast
    // double tap normally calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These fields get no listeners. findRequiredViewAsType also checks the view's class and fails
    // with the field name on a mismatch.
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", EditText.class);
    target.tagListview = Utils.findRequiredViewAsType(source, R.id.tag_listview, "field 'tagListview'", RecyclerView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", RecyclerView.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.send, "field 'send' and method 'onClick'");
    target.send = Utils.castView(view, R.id.send, "field 'send'", ImageView.class);
    sendClickView = view;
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
    BusinessIntoShopActivity target = this.target;
    // Nulling target just below makes this guard throw on any second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.search = null;
    target.tagListview = null;
    target.listview = null;
    target.noData = null;
    target.send = null;

    // Removing the listeners drops their references to the activity.
    backClickView.setOnClickListener(null);
    backClickView = null;
    sendClickView.setOnClickListener(null);
    sendClickView = null;
  }
}
