/*
 * Finds RankingActivity's views in a root view, assigns them to its annotated fields and attaches
 * a debouncing click listener to week, month, all and back. Each listener forwards to the one
 * onClick(View), which switches on the id. The four clickable views are also kept here so unbind
 * can detach their listeners, while the list is only assigned. unbind may run once and clears both
 * the activity's fields and the saved views.
 */
package com.welvilin.mibaba.ranking;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.mibaba.R;

public class RankingActivity_ViewBinding implements Unbinder {
  private RankingActivity target;

  private View weekView;
  private View monthView;
  private View allView;
  private View backView;

  @UiThread
  public RankingActivity_ViewBinding(RankingActivity target) {
    // Searching from the decor view covers the whole window, so this form suits binding an
    // activity after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RankingActivity_ViewBinding(final RankingActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes the lookup fail with this description, which names both the field and the
    // method that needed the view.
    view = Utils.findRequiredView(source, R.id.week, "field 'week' and method 'onClick'");
    target.week = Utils.castView(view, R.id.week, "field 'week'", TextView.class);
    weekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.month, "field 'month' and method 'onClick'");
    target.month = Utils.castView(view, R.id.month, "field 'month'", TextView.class);
    monthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.all, "field 'all' and method 'onClick'");
    target.all = Utils.castView(view, R.id.all, "field 'all'", TextView.class);
    allView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list has no click binding, so it gets a single typed lookup and no saved View.
    target.rankinglistview = Utils.findRequiredViewAsType(source, R.id.rankinglistview, "field 'rankinglistview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.week = null;
    target.month = null;
    target.all = null;
    target.back = null;
    target.rankinglistview = null;

    // The saved views are used here rather than target's fields, because those fields were just
    // set to null.
    weekView.setOnClickListener(null);
    weekView = null;
    monthView.setOnClickListener(null);
    monthView = null;
    allView.setOnClickListener(null);
    allView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
