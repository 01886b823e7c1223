/*
 * Connects RedIntoShopActivity's six fields to views found by id in a source view, and routes taps
 * on back and send to the activity's onClick through debouncing listeners. The two clickable views
 * are kept so that unbind can remove their listeners after clearing all six fields. unbind may run
 * only once.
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

public class RedIntoShopActivity_ViewBinding implements Unbinder {
  private RedIntoShopActivity target;

  private View backClickView;

  private View sendClickView;

  @UiThread
  public RedIntoShopActivity_ViewBinding(RedIntoShopActivity target) {
    // The decor view is the root, so an id anywhere in the activity's window resolves.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedIntoShopActivity_ViewBinding(final RedIntoShopActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has the wrong type, and the
    // message names the field.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backClickView = view;
    // A repeat tap in the same frame is swallowed before onClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    RedIntoShopActivity target = this.target;
    // A second call fails here instead of acting on views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.search = null;
    target.tagListview = null;
    target.listview = null;
    target.noData = null;
    target.send = null;

    // Detaching the listeners drops the views' references to the activity.
    backClickView.setOnClickListener(null);
    backClickView = null;
    sendClickView.setOnClickListener(null);
    sendClickView = null;
  }
}
