/*
 * Connects TextDetailsWebActivitySh to its layout. The constructor finds webview, progressBar1, no
 * and yse in the given root, which defaults to the window's decor view, and assigns them to the
 * activity's fields. It throws if any view is missing or of the wrong type. Clicks on no and yse
 * both go to target.onClick through a debouncing listener that ignores rapid repeat clicks. unbind
 * clears the fields and listeners, and a second call throws IllegalStateException.
 */
package com.welvilin.mibaba;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TextDetailsWebActivitySh_ViewBinding implements Unbinder {
  private TextDetailsWebActivitySh target;

  /**
   * Keeps the view found for R.id.no so unbind can remove its click listener.
   */
  private View view2131296935;

  /**
   * Keeps the view found for R.id.yse for the same cleanup in unbind.
   */
  private View view2131297454;

  @UiThread
  public TextDetailsWebActivitySh_ViewBinding(TextDetailsWebActivitySh target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TextDetailsWebActivitySh_ViewBinding(final TextDetailsWebActivitySh target, View source) {
    this.target = target;

    View view;
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.pg = Utils.findRequiredViewAsType(source, R.id.progressBar1, "field 'pg'", ProgressBar.class);
    // The same view lookup fills the no field and attaches the listener, so a missing view fails
    // before any listener is set.
    view = Utils.findRequiredView(source, R.id.no, "field 'no' and method 'onClick'");
    target.no = Utils.castView(view, R.id.no, "field 'no'", TextView.class);
    view2131296935 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yse, "field 'yse' and method 'onClick'");
    target.yse = Utils.castView(view, R.id.yse, "field 'yse'", TextView.class);
    view2131297454 = view;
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
    TextDetailsWebActivitySh target = this.target;
    // target is nulled right after this check, so a second call to unbind always ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.pg = null;
    target.no = null;
    target.yse = null;

    view2131296935.setOnClickListener(null);
    view2131296935 = null;
    view2131297454.setOnClickListener(null);
    view2131297454 = null;
  }
}
