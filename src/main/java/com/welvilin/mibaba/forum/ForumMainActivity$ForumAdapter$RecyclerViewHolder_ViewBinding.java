/*
 * Fills a forum row holder's view fields from its inflated layout, and later clears them. The
 * constructor looks up seven views by id under source and casts each one to its field's type.
 * unbind drops the holder and nulls the same seven fields, and it can succeed only once per
 * binding object.
 */
package com.welvilin.mibaba.forum;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvilin.mibaba.R;
import com.welvilin.mibaba.views.Round90ImageView;

public class ForumMainActivity$ForumAdapter$RecyclerViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder whose fields get filled. unbind sets it to null, which is how a second
   * unbind is detected.
   */
  private ForumMainActivity.ForumAdapter.RecyclerViewHolder target;

  @UiThread
  public ForumMainActivity$ForumAdapter$RecyclerViewHolder_ViewBinding(
      ForumMainActivity.ForumAdapter.RecyclerViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, when the id is absent under source or the view
    // is not of the given class. A layout that lacks any of these views therefore fails here, at
    // bind time.
    target.mImgListview = Utils.findRequiredViewAsType(source, R.id.img_listview, "field 'mImgListview'", RecyclerView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", TextView.class);
    target.expandOrFold = Utils.findRequiredViewAsType(source, R.id.tv_expand_or_fold, "field 'expandOrFold'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", Round90ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForumMainActivity.ForumAdapter.RecyclerViewHolder target = this.target;
    // Reading the field and then nulling it makes a repeated call throw instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgListview = null;
    target.name = null;
    target.content = null;
    target.time = null;
    target.delete = null;
    target.expandOrFold = null;
    target.icon = null;
  }
}
