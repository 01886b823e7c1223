// Stand-in for PageMenuLayout's AbstractHolder (com.stx.xhb.pagemenulibrary, not served by any
// registry), written from the app's calls.
package com.stx.xhb.pagemenulibrary.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/** Holder of one menu item; initView runs once when it is made, bindView for each item shown. */
public abstract class AbstractHolder<T> extends RecyclerView.ViewHolder {

    public AbstractHolder(View itemView) {
        super(itemView);
        initView(itemView);
    }

    protected abstract void initView(View itemView);

    public abstract void bindView(RecyclerView.ViewHolder holder, T data, int position);
}
