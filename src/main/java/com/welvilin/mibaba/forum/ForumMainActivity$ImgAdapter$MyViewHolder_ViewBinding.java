/*
 * Binds the single image view of a picture cell's holder by id in the constructor, and clears it
 * in unbind, which can succeed only once.
 */
package com.welvilin.mibaba.forum;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvilin.mibaba.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class ForumMainActivity$ImgAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ForumMainActivity.ImgAdapter.MyViewHolder target;

  @UiThread
  public ForumMainActivity$ImgAdapter$MyViewHolder_ViewBinding(
      ForumMainActivity.ImgAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.draweeView = Utils.findRequiredViewAsType(source, R.id.draweeView, "field 'draweeView'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForumMainActivity.ImgAdapter.MyViewHolder target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.draweeView = null;
  }
}
