/*
 * A ButterKnife binding for ForumMainActivity that finds the list, the refresh layout and the back
 * view, and attaches a click handler to back. The clicked view is kept separately so unbind can
 * remove its listener after the activity's fields are nulled. Binding has to happen after the
 * layout exists, and unbind works only once.
 */
package com.welvilin.mibaba.forum;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.mibaba.R;

/**
 * Binds ForumMainActivity's feed list, refresh layout and back. Clicks on back go to the
 * no-argument onClick().
 */
public class ForumMainActivity_ViewBinding implements Unbinder {
  private ForumMainActivity target;

  /**
   * Kept apart from target.back so the listener can still be removed after that field is cleared.
   */
  private View backClickView;

  @UiThread
  public ForumMainActivity_ViewBinding(ForumMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForumMainActivity_ViewBinding(final ForumMainActivity target, View source) {
    this.target = target;

    View view;
    target.mForumListview = Utils.findRequiredViewAsType(source, R.id.friend_listview, "field 'mForumListview'", RecyclerView.class);
    target.mSwiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'mSwiperefreshlayout'", SwipeRefreshLayout.class);
    // Found as a plain View first; castView then checks that it is a RelativeLayout before
    // assigning the field.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backClickView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // first, so quick repeated taps do not call onClick twice.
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
    ForumMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once target is null, a second unbind fails at the check above.
    this.target = null;

    target.mForumListview = null;
    target.mSwiperefreshlayout = null;
    target.back = null;

    // Removing the listener drops its reference to the activity.
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
