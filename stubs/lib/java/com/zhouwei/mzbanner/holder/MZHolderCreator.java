// Stand-in for MZBannerView's MZHolderCreator (com.zhouwei.mzbanner, not served by any registry),
// written from the app's calls.
package com.zhouwei.mzbanner.holder;

/** Gives a new holder for each banner page. */
public interface MZHolderCreator<VH extends MZViewHolder> {

    VH createViewHolder();
}
