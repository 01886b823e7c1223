/*
 * Binds the real-name authentication screen's views into the activity's fields and sends clicks on
 * nine of them to the activity's single onViewClicked handler, then undoes all of it in unbind.
 * The constructor looks up each id in a source view, casts it to the declared widget type and
 * assigns it straight to the activity's field. Each clickable view is also kept in this object so
 * its listener can be detached later. unbind may be called once, at teardown, and clears both the
 * activity's fields and the kept listener references.
 */
package com.welvilin.mibaba.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.mibaba.R;

public class RealNameAuthActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already released.
   */
  private RealNameAuthActivity target;

  /**
   * Each ClickView field holds the same view object as the matching activity field, kept here so
   * unbind can detach its listener after the activity field is nulled.
   */
  private View sfzZClickView;

  private View sfzZWenhaoClickView;

  private View sfzFClickView;

  private View sfzFWenhaoClickView;

  private View sfzScClickView;

  private View sfzScWenhaoClickView;

  private View deleteCardNoClickView;

  private View deleteNameClickView;

  private View subClickView;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * activity layout; the activity's content view must already be set or the lookups fail.
   */
  @UiThread
  public RealNameAuthActivity_ViewBinding(RealNameAuthActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RealNameAuthActivity_ViewBinding(final RealNameAuthActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up as a plain View and then cast, so one lookup
    // serves both the field and the listener.
    View view;
    // The description string only feeds the message ButterKnife raises when the id is missing from
    // the layout or the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.sfz_z, "field 'sfzZ' and method 'onViewClicked'");
    target.sfzZ = Utils.castView(view, R.id.sfz_z, "field 'sfzZ'", ImageView.class);
    sfzZClickView = view;
    // All nine listeners call the same onViewClicked, which must tell them apart by the clicked
    // view's id; the debouncing base class filters out rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sfz_z_wenhao, "field 'sfzZWenhao' and method 'onViewClicked'");
    target.sfzZWenhao = Utils.castView(view, R.id.sfz_z_wenhao, "field 'sfzZWenhao'", ImageView.class);
    sfzZWenhaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sfz_f, "field 'sfzF' and method 'onViewClicked'");
    target.sfzF = Utils.castView(view, R.id.sfz_f, "field 'sfzF'", ImageView.class);
    sfzFClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sfz_f_wenhao, "field 'sfzFWenhao' and method 'onViewClicked'");
    target.sfzFWenhao = Utils.castView(view, R.id.sfz_f_wenhao, "field 'sfzFWenhao'", ImageView.class);
    sfzFWenhaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sfz_sc, "field 'sfzSc' and method 'onViewClicked'");
    target.sfzSc = Utils.castView(view, R.id.sfz_sc, "field 'sfzSc'", ImageView.class);
    sfzScClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sfz_sc_wenhao, "field 'sfzScWenhao' and method 'onViewClicked'");
    target.sfzScWenhao = Utils.castView(view, R.id.sfz_sc_wenhao, "field 'sfzScWenhao'", ImageView.class);
    sfzScWenhaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two text inputs and the error label are bound without listeners, so they have no
    // ClickView field to clear.
    target.etCardNo = Utils.findRequiredViewAsType(source, R.id.et_card_no, "field 'etCardNo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.delete_card_no, "field 'deleteCardNo' and method 'onViewClicked'");
    target.deleteCardNo = Utils.castView(view, R.id.delete_card_no, "field 'deleteCardNo'", ImageView.class);
    deleteCardNoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.delete_name, "field 'deleteName' and method 'onViewClicked'");
    target.deleteName = Utils.castView(view, R.id.delete_name, "field 'deleteName'", ImageView.class);
    deleteNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sub, "field 'sub' and method 'onViewClicked'");
    target.sub = Utils.castView(view, R.id.sub, "field 'sub'", Button.class);
    subClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.errorTag = Utils.findRequiredViewAsType(source, R.id.error_tag, "field 'errorTag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RealNameAuthActivity target = this.target;
    // A second unbind call fails here rather than clearing fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before anything else so the guard above trips on any later call.
    this.target = null;

    target.sfzZ = null;
    target.sfzZWenhao = null;
    target.sfzF = null;
    target.sfzFWenhao = null;
    target.sfzSc = null;
    target.sfzScWenhao = null;
    target.etCardNo = null;
    target.deleteCardNo = null;
    target.etName = null;
    target.deleteName = null;
    target.sub = null;
    target.errorTag = null;

    // Removing each listener releases the anonymous listener's reference to the activity, which
    // otherwise stays reachable from the view.
    sfzZClickView.setOnClickListener(null);
    sfzZClickView = null;
    sfzZWenhaoClickView.setOnClickListener(null);
    sfzZWenhaoClickView = null;
    sfzFClickView.setOnClickListener(null);
    sfzFClickView = null;
    sfzFWenhaoClickView.setOnClickListener(null);
    sfzFWenhaoClickView = null;
    sfzScClickView.setOnClickListener(null);
    sfzScClickView = null;
    sfzScWenhaoClickView.setOnClickListener(null);
    sfzScWenhaoClickView = null;
    deleteCardNoClickView.setOnClickListener(null);
    deleteCardNoClickView = null;
    deleteNameClickView.setOnClickListener(null);
    deleteNameClickView = null;
    subClickView.setOnClickListener(null);
    subClickView = null;
  }
}
