/*
 * Launches the app's entry screen and checks that MainActivity shows three carousel pages in its
 * banner and, in its project listing, a row titled 茶语时光加盟.
 */
package com.welvilin.mibaba.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.welvilin.mibaba.AppRun;
import com.welvilin.mibaba.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The launcher opens the home screen, filled from what the server served. */
@RunWith(RobolectricTestRunner.class)
public class StartHomeTest {
    @Test
    public void launcherShowsHomeWithServedCarouselAndProjects() throws Exception {
        Activity a = AppRun.launch();
        assertTrue(a instanceof MainActivity);
        View banner = a.findViewById(R.id.banner);
        // The banner view is not itself the pager, so the pager is searched for among the banner's
        // descendants.
        ViewPager pager = findPager(banner);
        assertEquals(3, pager.getAdapter().getCount());
        assertTrue(AppRun.texts(a.findViewById(R.id.find_bissness_listview)).contains("茶语时光加盟"));
    }

    /**
     * A depth-first search that returns the first ViewPager at or below the view, taking children
     * in index order. It returns null when there is none, so a banner without a pager fails the
     * count assertion with an exception.
     */
    static ViewPager findPager(View v) {
        if (v instanceof ViewPager) {
            return (ViewPager) v;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                ViewPager p = findPager(g.getChildAt(i));
                if (p != null) {
                    return p;
                }
            }
        }
        return null;
    }
}
