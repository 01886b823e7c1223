// Stand-in for PullToRefresh's BaseRefreshListener (com.jwenfeng.library.pulltorefresh, not served
// by any registry), written from the app's calls.
package com.jwenfeng.library.pulltorefresh;

public interface BaseRefreshListener {

    /** The user pulled down at the top. */
    void refresh();

    /** The user pulled up at the bottom. */
    void loadMore();
}
