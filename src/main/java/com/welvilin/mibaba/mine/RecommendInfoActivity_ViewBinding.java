/*
 * Binds the recommendation list screen's views into the activity's fields and sends clicks on its
 * three tab containers to the activity's onViewClicked. The constructor fills every field from a
 * source view and keeps each clickable view here as well, so unbind can detach its listener.
 * unbind may run once and nulls both the activity's fields and these references.
 */
package com.welvilin.mibaba.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.mibaba.R;
import com.welvilin.mibaba.views.MyScrollview;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

public class RecommendInfoActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; null means the bindings are gone, and a second unbind throws.
   */
  private RecommendInfoActivity target;

  /**
   * These are the same objects as btnDwc, btnYwc and btnAll on the activity, held so their
   * listeners can be removed after those fields are cleared.
   */
  private View btnDwcClickView;

  private View btnYwcClickView;

  private View btnAllClickView;

  /**
   * Searches the window's decor view, so ids resolve anywhere in the activity's layout once its
   * content is set.
   */
  @UiThread
  public RecommendInfoActivity_ViewBinding(RecommendInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecommendInfoActivity_ViewBinding(final RecommendInfoActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or mismatched view type makes ButterKnife throw at bind time, with the
    // description string in the message.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", RecyclerView.class);
    target.tvDwc = Utils.findRequiredViewAsType(source, R.id.tv_dwc, "field 'tvDwc'", TextView.class);
    target.lineDwc = Utils.findRequiredViewAsType(source, R.id.line_dwc, "field 'lineDwc'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_dwc, "field 'btnDwc' and method 'onViewClicked'");
    target.btnDwc = Utils.castView(view, R.id.btn_dwc, "field 'btnDwc'", LinearLayout.class);
    btnDwcClickView = view;
    // All three tab listeners call the same onViewClicked, which picks the tab by view id; the
    // debouncing base class drops rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvYwc = Utils.findRequiredViewAsType(source, R.id.tv_ywc, "field 'tvYwc'", TextView.class);
    target.lineYwc = Utils.findRequiredViewAsType(source, R.id.line_ywc, "field 'lineYwc'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_ywc, "field 'btnYwc' and method 'onViewClicked'");
    target.btnYwc = Utils.castView(view, R.id.btn_ywc, "field 'btnYwc'", LinearLayout.class);
    btnYwcClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myscroll = Utils.findRequiredViewAsType(source, R.id.myscroll, "field 'myscroll'", MyScrollview.class);
    // Bound here, though the activity also looks this view up by id on its own in initView.
    target.activityScrollview = Utils.findRequiredViewAsType(source, R.id.activity_scrollview, "field 'activityScrollview'", PullToRefreshLayout.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.lineAll = Utils.findRequiredViewAsType(source, R.id.line_all, "field 'lineAll'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_all, "field 'btnAll' and method 'onViewClicked'");
    target.btnAll = Utils.castView(view, R.id.btn_all, "field 'btnAll'", LinearLayout.class);
    btnAllClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendInfoActivity target = this.target;
    // A second unbind fails fast here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.tvDwc = null;
    target.lineDwc = null;
    target.btnDwc = null;
    target.tvYwc = null;
    target.lineYwc = null;
    target.btnYwc = null;
    target.myscroll = null;
    target.activityScrollview = null;
    target.tvAll = null;
    target.lineAll = null;
    target.btnAll = null;

    // Removing the listeners drops the references to the activity that the views hold through
    // them.
    btnDwcClickView.setOnClickListener(null);
    btnDwcClickView = null;
    btnYwcClickView.setOnClickListener(null);
    btnYwcClickView = null;
    btnAllClickView.setOnClickListener(null);
    btnAllClickView = null;
  }
}
