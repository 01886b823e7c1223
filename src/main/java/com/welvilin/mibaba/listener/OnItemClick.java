/*
 * Callback that receives the position of a clicked list item.
 */
package com.welvilin.mibaba.listener;

public interface OnItemClick {
    public void onClick(int position);
}
