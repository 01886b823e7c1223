// Stand-in for PageMenuLayout's PageMenuViewHolderCreator (com.stx.xhb.pagemenulibrary, not served
// by any registry), written from the app's calls.
package com.stx.xhb.pagemenulibrary.holder;

import android.view.View;

/** Names the item layout and makes the holder for an item view inflated from it. */
public interface PageMenuViewHolderCreator {

    AbstractHolder createHolder(View itemView);

    int getLayoutId();
}
