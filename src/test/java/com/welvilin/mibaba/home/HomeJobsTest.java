/*
 * Robolectric tests that launch the app through AppRun, sometimes as a seed user written into the
 * "userinfo" preferences, then tap home-screen views and check which activity was started, with
 * which extras, or which texts show. The static helpers reach views that are not on screen yet:
 * item forces a RecyclerView layout pass to get a view holder, and page builds a pager page from
 * its adapter and lays it out 1080px wide. Every test routes RxJava's global errors into a list,
 * which must be empty afterwards. Tests that change StubServer lists or TApplication.ALLCITY
 * restore them in finally blocks, so later tests see the seed data again.
 */
package com.welvilin.mibaba.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.welvilin.mibaba.AppRun;
import com.welvilin.mibaba.R;
import com.welvilin.mibaba.TApplication;
import com.welvilin.mibaba.TextDetailsWebActivity;
import com.welvilin.mibaba.WebDetailsActivity;
import com.welvilin.mibaba.amap.SelectCityActivity;
import com.welvilin.mibaba.login.LoginActivity;
import com.welvilin.mibaba.news.ProjectChildActivity;
import com.welvilin.mibaba.news.ProjectDetailsActivity;
import com.welvilin.mibaba.news.ProjectSendActivity;
import com.welvilin.mibaba.news.RedCustomSendActivity;
import com.welvilin.mibaba.news.RedIntoShopActivity;
import com.welvilin.mibaba.red.FindRedActivity;
import com.welvilin.mibaba.service.HttpServiceClientJava;
import com.welvilin.mibaba.shopinto.BusinessIntoShopActivity;
import com.welvilin.mibaba.stubserver.StubServer;
import com.welvilin.mibaba.task.TaskHomeActivity;
import com.welvilin.mibaba.utils.UserInfoUtil;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The home screen's jobs, run from the launcher against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    /** What a request's callback threw on the main thread (the app would crash). */
    private final List<Throwable> crashes = new ArrayList<>();

    @Before
    public void catchCallbackCrashes() {
        // Errors RxJava cannot deliver go to this global handler; collecting them keeps them from
        // being thrown on the thread and lets noCallbackCrashed report them all at once.
        RxJavaPlugins.setErrorHandler(crashes::add);
    }

    @After
    public void noCallbackCrashed() {
        // Reset comes before the assertion, so the handler is removed even when the assertion
        // fails and does not carry into the next test.
        RxJavaPlugins.reset();
        // Comparing against an empty list puts every collected throwable into the failure message.
        assertEquals(new ArrayList<Throwable>(), crashes);
    }

    /** Stores what LoginActivity stores for a seed user (uid, token, "islogin"). */
    static void login(String uid, String token) {
        // commit writes synchronously, so the values are stored before the following launch reads
        // them.
        RuntimeEnvironment.getApplication().getSharedPreferences("userinfo", Context.MODE_PRIVATE).edit()
                .putString("id", uid).putString("token", token).putString("islogin", "1").commit();
    }

    static MainActivity home(String uid) throws Exception {
        if (uid != null) {
            // The token is "seed-token-" plus the uid, e.g. "seed-token-1001"; a null uid skips
            // the write and launches with whatever is stored, which in a fresh test is no login.
            login(uid, "seed-token-" + uid);
        }
        // The cast fails with ClassCastException if the launcher activity is ever something other
        // than MainActivity.
        return (MainActivity) AppRun.launch();
    }

    static void tap(View v) {
        // performClick runs the listener synchronously; idling then runs whatever the click posted
        // to the main looper, but background requests still need AppRun.settle.
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Asserts the screen started last is cls and returns its intent. */
    static Intent opened(Activity a, Class<?> cls) {
        // getNextStartedActivity removes the intent it returns, so each call checks the next start
        // in order; when nothing was started it returns null and the next line throws
        // NullPointerException.
        Intent i = AppRun.nextStarted(a);
        assertEquals(cls.getName(), i.getComponent().getClassName());
        return i;
    }

    static View item(Activity a, int listId, int pos) {
        RecyclerView rv = a.findViewById(listId);
        // scrollToPosition only requests a layout, so the explicit measure at the current size and
        // the layout at the current bounds make that pass happen now, binding the holder for pos.
        rv.scrollToPosition(pos);
        rv.measure(View.MeasureSpec.makeMeasureSpec(rv.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(rv.getHeight(), View.MeasureSpec.EXACTLY));
        rv.layout(rv.getLeft(), rv.getTop(), rv.getRight(), rv.getBottom());
        // If pos is still not laid out, the holder is null and this throws NullPointerException.
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    static List<String> texts(Activity a, int id) {
        return AppRun.texts(a.findViewById(id));
    }

    /** Page pos of a banner or a page menu, made by its own pager adapter. */
    static View page(Activity a, int id, int pos) {
        ViewPager p = StartHomeTest.findPager(a.findViewById(id));
        // The adapter builds the page afresh and must return the page view itself, since the
        // result is cast to View.
        View v = (View) p.getAdapter().instantiateItem(p, pos);
        // Width is exactly 1080px and height unspecified, so the page takes its content height;
        // the layout then gives children real bounds for taps and view holders.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        v.layout(0, 0, 1080, v.getMeasuredHeight());
        return v;
    }

    static View cell(Activity a, int menuId, int pageNo, int index) {
        // Only works for menus whose pages are RecyclerViews; index counts cells within that one
        // page.
        return ((RecyclerView) page(a, menuId, pageNo)).findViewHolderForAdapterPosition(index).itemView;
    }

    static String root() {
        // Tests prefix expected URLs with this root, so they pass whatever host the client is
        // built with.
        return HttpServiceClientJava.URLRoot;
    }

    @Test
    public void sessionCheckKeepsAnIssuedTokenAndClearsTheLoginOn400() throws Exception {
        Activity a = home("1001");
        assertTrue(UserInfoUtil.isLogin(a));
        // The stored token changes to one StubServer never issued, so the relaunch's session check
        // must log the user out.
        login("1001", "not-issued");
        a = AppRun.launch();
        // Logging out clears the stored uid too, which reads back as an empty string.
        assertFalse(UserInfoUtil.isLogin(a));
        assertEquals("", UserInfoUtil.getUid(a));
    }

    @Test
    public void carouselPageWithAdUrlOpensWebDetailsShowingIt() throws Exception {
        MainActivity a = home("1001");
        // Page 2 of the carousel starts nothing when tapped.
        tap(page(a, R.id.banner, 2));
        assertNull(AppRun.nextStarted(a));
        tap(page(a, R.id.banner, 0));
        Intent i = opened(a, WebDetailsActivity.class);
        // The URL carries uid=-1 even though user 1001 is logged in.
        assertEquals(root() + "usermanage/web/informationDetail?id=1&uid=-1", i.getStringExtra("url"));
        // Starting the web screen from the same intent checks the receiving side: its title and
        // the URL its WebView loads.
        Activity web = AppRun.start(WebDetailsActivity.class, i);
        assertEquals("详情", ((TextView) web.findViewById(R.id.base_title)).getText().toString());
        assertEquals(i.getStringExtra("url"), Shadows.shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void adBannerPageOpensWebDetails() throws Exception {
        MainActivity a = home(null);
        // Logged out, the ad banner still gets both of its pages.
        assertEquals(2, StartHomeTest.findPager(a.findViewById(R.id.banner1)).getAdapter().getCount());
        tap(page(a, R.id.banner1, 0));
        assertEquals(root() + "usermanage/web/informationDetail?id=2&uid=-1", opened(a, WebDetailsActivity.class).getStringExtra("url"));
    }

    @Test
    public void tickerShowsTheRegisterCarousel() throws Exception {
        MainActivity a = home(null);
        // The private field "datas" holds every ticker line, while the view shows only one at a
        // time.
        List<String> lines = ReflectionHelpers.getField(a.findViewById(R.id.tv_banner), "datas");
        assertTrue(lines.contains("李** 刚刚申请了 火锅江湖加盟"));
        // The first line shown is the first entry of that list.
        assertEquals(lines.get(0), texts(a, R.id.tv_banner).get(0));
    }

    @Test
    public void entryGridOpensItsEightScreens() throws Exception {
        MainActivity a = home("1001");
        // An indicator count of 1 means the eight entries fit on a single page.
        assertEquals(1, (int) ReflectionHelpers.getField(a.findViewById(R.id.main_home_entrance_indicator), "count"));
        Class<?>[] targets = {CompanyIntoActivity.class, RedCustomSendActivity.class, BigClassActivity.class,
                BusinessIntoShopActivity.class, RedIntoShopActivity.class, TaskHomeActivity.class, FindRedActivity.class,
                AutherAActivity.class};
        // targets runs in cell order, so cell i must open targets[i].
        for (int i = 0; i < 8; i++) {
            tap(cell(a, R.id.pagemenu, 0, i));
            Intent started = opened(a, targets[i]);
            // Only the last cell, AutherAActivity, is also checked for a "state" extra of 1.
            if (i == 7) {
                assertEquals(1, started.getIntExtra("state", 0));
            }
        }
        assertEquals("企业入驻", AppRun.texts(cell(a, R.id.pagemenu, 0, 0)).get(0));
    }

    @Test
    public void industryGridPagesAndOpensTheListOfItsId() throws Exception {
        MainActivity a = home("1001");
        View indicator = a.findViewById(R.id.main_home_entrance_indicator1);
        // The industry grid spans three pages.
        assertEquals(3, (int) ReflectionHelpers.getField(indicator, "count"));
        StartHomeTest.findPager(a.findViewById(R.id.pagemenu1)).setCurrentItem(2);
        // Moving the pager to page 2 moves the indicator with it.
        assertEquals(2, (int) ReflectionHelpers.getField(indicator, "current"));
        // Cell 3 of page 2 is "其他", which opens the list with id 19.
        View other = cell(a, R.id.pagemenu1, 2, 3);
        assertEquals("其他", AppRun.texts(other).get(0));
        tap(other);
        assertEquals(19, opened(a, RedAttractListActivity.class).getIntExtra("id", 0));
        // The first cell of page 0 opens the list with id 20.
        tap(cell(a, R.id.pagemenu1, 0, 0));
        Intent all = opened(a, RedAttractListActivity.class);
        assertEquals(20, all.getIntExtra("id", 0));
        // The list of industry 10 (美容) holds the projects of that goods type.
        Activity list = AppRun.start(RedAttractListActivity.class, new Intent().putExtra("id", 10));
        List<String> rows = AppRun.texts(list.findViewById(R.id.listview));
        // Texts come out flattened in layout order, so each list row spans several entries.
        assertEquals(Arrays.asList("茶语时光加盟", "上海市浦东新区创业大厦3号"), rows.subList(0, 2));
        assertEquals("煲仔饭先生加盟", rows.get(3));
        assertEquals(4, ((RecyclerView) list.findViewById(R.id.listview)).getAdapter().getItemCount());
    }

    @Test
    public void goodsTypeTagReloadsTheProjectGrid() throws Exception {
        MainActivity a = home("1001");
        assertEquals(Arrays.asList("美妆护肤", "餐饮美食", "服装鞋包"), texts(a, R.id.tag_listview).subList(0, 3));
        // Tapping the second tag, "餐饮美食", reloads the grid; settle lets that request land before
        // the texts are read.
        tap(item(a, R.id.tag_listview, 1));
        AppRun.settle();
        List<String> grid = texts(a, R.id.find_bissness_listview);
        // Entries 0 and 2 are the first two names, so each grid cell shows two texts.
        assertEquals(Arrays.asList("小龙虾大师加盟", "宅家百货加盟"), Arrays.asList(grid.get(0), grid.get(2)));
        assertEquals(8, grid.size());
        tap(item(a, R.id.find_bissness_listview, 1));
        // Project ids travel as strings: the second cell opens "9".
        assertEquals("9", opened(a, ProjectDetailsActivity.class).getStringExtra("id"));
    }

    @Test
    public void hotAndSmallCapitalGridsOpenTheirProjects() throws Exception {
        MainActivity a = home("1001");
        assertEquals(Arrays.asList("蜜雪冰橙加盟", "悦颜美妆加盟"), texts(a, R.id.wh_project_listview).subList(0, 2));
        assertEquals(Arrays.asList("茶语时光加盟", "米粒童装加盟"), texts(a, R.id.small_project_listview).subList(0, 2));
        // The second cell of the hot grid opens project "6", and the second of the small-capital
        // grid opens "5".
        tap(item(a, R.id.wh_project_listview, 1));
        assertEquals("6", opened(a, ProjectDetailsActivity.class).getStringExtra("id"));
        tap(item(a, R.id.small_project_listview, 1));
        assertEquals("5", opened(a, ProjectDetailsActivity.class).getStringExtra("id"));
    }

    @Test
    public void freeStripOpensAClassOrAnArticleByItsType() throws Exception {
        MainActivity a = home("1001");
        assertEquals("0基础开店实战课", texts(a, R.id.free_listview).get(0));
        // The strip picks the screen by item type: item 0 is a class and opens
        // ClassDetailsActivity with id "101".
        tap(item(a, R.id.free_listview, 0));
        assertEquals("101", opened(a, ClassDetailsActivity.class).getStringExtra("id"));
        // Item 3 is an article; it opens a web page whose URL joins aid 201 with the logged-in uid
        // 1001.
        tap(item(a, R.id.free_listview, 3));
        Intent i = opened(a, TextDetailsWebActivity.class);
        assertEquals(root() + "usermanage/web/articleDetailPage?aid=201&uid=1001", i.getStringExtra("url"));
        assertEquals("文章详情", i.getStringExtra("title"));
    }

    @Test
    public void rankingTabsLoadTheirTopThree() throws Exception {
        MainActivity a = home("1001");
        // Each ranking row begins with its rank, then the project name.
        assertEquals(Arrays.asList("1", "美甲小铺加盟"), texts(a, R.id.listview_sort).subList(0, 2));
        // The tab layout's first child holds the tabs, so its child 1 is the second tab.
        tap(((ViewGroup) ((ViewGroup) a.findViewById(R.id.tl_2)).getChildAt(0)).getChildAt(1));
        AppRun.settle();
        List<String> profit = texts(a, R.id.listview_sort);
        // Names at entries 1, 4 and 7 mean three texts per row, rank first.
        assertEquals(Arrays.asList("奶茶研究院加盟", "智享数码加盟", "椰子鸡加盟"), Arrays.asList(profit.get(1), profit.get(4), profit.get(7)));
        tap(item(a, R.id.listview_sort, 0));
        assertEquals("20", opened(a, ProjectDetailsActivity.class).getStringExtra("id"));
        // top_more opens the full ranking screen without extras being checked.
        tap(a.findViewById(R.id.top_more));
        opened(a, SaleTopActivity.class);
    }

    @Test
    public void newsHeaderAndListOpenTheirPages() throws Exception {
        MainActivity a = home("1001");
        assertEquals("行业动态第1期", a.name.getText().toString());
        // The news list holds nine items.
        assertEquals(9, ((RecyclerView) a.findViewById(R.id.news_listview)).getAdapter().getItemCount());
        tap(item(a, R.id.news_listview, 0));
        Intent i = opened(a, WebDetailsActivity.class);
        // Unlike the carousel's URL, this one carries the logged-in uid 1001.
        assertEquals(root() + "usermanage/web/informationDetail?id=2&uid=1001", i.getStringExtra("url"));
        assertEquals("详情", i.getStringExtra("title"));
        tap(a.findViewById(R.id.btn_news_top));
        // The header button opens item 1, the one whose title the header shows.
        assertEquals(root() + "usermanage/web/informationDetail?id=1&uid=1001", opened(a, WebDetailsActivity.class).getStringExtra("url"));
        tap(a.findViewById(R.id.zixun_more));
        assertEquals(1, opened(a, ActivityActivity.class).getIntExtra("state", 0));
    }

    @Test
    public void thirdSectionOpensProjectsAndSignsUpForTheVisitOnce() throws Exception {
        String[] kept = {"relations", "projects", "registerCarousel"};
        String[] was = new String[kept.length];
        // replaceList returns the list it replaced, so swapping in "[]" and straight back just
        // copies each list without changing it.
        for (int i = 0; i < kept.length; i++) {
            was[i] = StubServer.replaceList(kept[i], "[]");
            StubServer.replaceList(kept[i], was[i]);
        }
        try {
            signUpForTheVisitOnce();
        } finally {
            // Writing the copies back undoes what the sign-up added, even if an assertion fails.
            for (int i = 0; i < kept.length; i++) {
                StubServer.replaceList(kept[i], was[i]);
            }
        }
    }

    private void signUpForTheVisitOnce() throws Exception {
        // User 1005 is the one who signs up here, so the refusal below is caused by this test's
        // own first sign-up.
        MainActivity a = home("1005");
        assertEquals("截止日期：2099-12-04", ((TextView) a.findViewById(R.id.third_daojishi)).getText().toString());
        assertEquals("米粒童装加盟", ((TextView) a.findViewById(R.id.third_0_name)).getText().toString());
        // Buttons 0 and 3 of the section open projects "5" and "15".
        tap(a.findViewById(R.id.third_0_btn));
        assertEquals("5", opened(a, ProjectDetailsActivity.class).getStringExtra("id"));
        tap(a.findViewById(R.id.third_3_btn));
        assertEquals("15", opened(a, ProjectDetailsActivity.class).getStringExtra("id"));
        tap(page(a, R.id.third_banner, 1));
        assertEquals("6", opened(a, ProjectDetailsActivity.class).getStringExtra("id"));

        tap(a.findViewById(R.id.btn_third_shidikaocha));
        AppRun.settle();
        // The sign-up request must finish, which is why settle runs before the dialog is read.
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        // Tapping the dialog's image closes it.
        tap(d.findViewById(R.id.img));
        assertFalse(d.isShowing());
        // The server recorded the sign-up: a second one is refused, and the refusal is toasted.
        tap(a.findViewById(R.id.btn_third_shidikaocha));
        AppRun.settle();
        assertEquals("您已提交过申请，请耐心等待项目方联系", ShadowToast.getTextOfLatestToast());

        // While the section has not arrived (here it fails), its project buttons open nothing.
        StubServer.failNext("usermanage/getHomePageProject");
        // The same user launches again, with the section's request set to fail.
        MainActivity b = home("1005");
        tap(b.findViewById(R.id.third_0_btn));
        assertNull(AppRun.nextStarted(b));
    }

    @Test
    public void cityTapLoadsThatCitysProjects() throws Exception {
        MainActivity a = home(null);
        assertEquals(Arrays.asList("上海", "广州", "成都"), texts(a, R.id.third_address_listview).subList(0, 3));
        assertEquals("茶语时光加盟", texts(a, R.id.third_project_listview).get(0));
        // Tapping the third city, "成都", reloads the project list for it, which settle lets land.
        tap(item(a, R.id.third_address_listview, 2));
        AppRun.settle();
        assertEquals("蜜雪冰橙加盟", texts(a, R.id.third_project_listview).get(0));
        tap(item(a, R.id.third_project_listview, 1));
        assertEquals("8", opened(a, ProjectDetailsActivity.class).getStringExtra("id"));
    }

    @Test
    public void cityOpensThePickerAndThePickBecomesTheAppCity() throws Exception {
        MainActivity a = home(null);
        tap(a.findViewById(R.id.city));
        Intent i = opened(a, SelectCityActivity.class);
        // The picker receives the current app city, held in the static TApplication.ALLCITY.
        assertEquals(TApplication.ALLCITY, i.getStringExtra("locCity"));
        Activity picker = AppRun.start(SelectCityActivity.class, i);
        try {
            // Picking row 2, "成都", writes it into ALLCITY and finishes the picker.
            tap(item(picker, R.id.listview, 2));
            assertEquals("成都", TApplication.ALLCITY);
            assertTrue(picker.isFinishing());
        } finally {
            // ALLCITY is static, so it is reset here or the pick would carry into later tests.
            TApplication.ALLCITY = "";
        }
    }

    @Test
    public void buttonsOpenTheirScreens() throws Exception {
        MainActivity a = home("1001");
        // ids and targets are parallel arrays read by the same index.
        int[] ids = {R.id.more, R.id.more1, R.id.btn_youxiangmu, R.id.msg, R.id.cy_more, R.id.btn_zhaoxiangmu, R.id.search, R.id.task_more};
        Class<?>[] targets = {RedAttractHomePageActivity.class, RedAttractHomePageActivity.class, ProjectSendActivity.class,
                MessageActivity.class, BigClassActivity.class, RedAttractListActivity.class, RedAttractListActivity.class,
                RedAttractListActivity.class};
        for (int i = 0; i < ids.length; i++) {
            tap(a.findViewById(ids[i]));
            Intent started = opened(a, targets[i]);
            // The last three buttons all open the project list with id 20.
            if (i >= 5) {
                assertEquals(20, started.getIntExtra("id", 0));
            }
        }
        int[] kinds = {R.id.btn_a, R.id.btn_b, R.id.btn_c, R.id.btn_d};
        String[] titles = {"单人开店", "千元开店", "高收益项目", "年销冠军项目"};
        for (int i = 0; i < 4; i++) {
            tap(a.findViewById(kinds[i]));
            Intent started = opened(a, ProjectChildActivity.class);
            assertEquals(titles[i], started.getStringExtra("title"));
            // Ids run from "4" for btn_a up to "7" for btn_d.
            assertEquals("" + (4 + i), started.getStringExtra("id"));
        }
    }

    @Test
    public void screensHomeOpensShowTheirTitleAndData() throws Exception {
        // Each row gives the screen, its expected title and a text expected somewhere on it; null
        // skips the text check.
        Object[][] screens = {
                {BigClassActivity.class, "大课堂", "0基础开店实战课"},
                {SaleTopActivity.class, "排行榜", "美甲小铺加盟"},
                {ActivityActivity.class, "资讯", "行业动态第1期"},
                {TaskHomeActivity.class, "找商家", "米粒童装带货任务"},
                {RedAttractListActivity.class, "找项目", "茶语时光加盟"},
                {SelectCityActivity.class, "选择城市", "上海"},
                {RedAttractHomePageActivity.class, "网红招商", null},
                {MessageActivity.class, "消息", null},
                {FindRedActivity.class, "找网红", null},
                {RedCustomSendActivity.class, "定制推荐", null},
                {AutherAActivity.class, "验证官", null}};
        // One login serves all the screens, since each is started directly rather than through the
        // home screen.
        login("1001", "seed-token-1001");
        for (Object[] s : screens) {
            @SuppressWarnings("unchecked")
            Activity screen = AppRun.start((Class<Activity>) s[0], new Intent());
            List<String> shown = AppRun.texts(screen.getWindow().getDecorView());
            assertEquals(s[1], ((TextView) screen.findViewById(R.id.base_title)).getText().toString());
            if (s[2] != null) {
                // The failure message names the screen and everything it showed.
                assertTrue(s[0] + " " + shown, shown.contains(s[2]));
            }
            // Each screen's left title button must finish it.
            tap(screen.findViewById(R.id.base_left_menu));
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void floatingImageHidesOnAScrollStepAndComesBackAfterTheTimer() throws Exception {
        MainActivity a = home(null);
        View scroll = a.findViewById(R.id.myscroll);
        // The finger goes down on the ticker, which takes no touches, so the scroll view gets them all.
        int[] s = new int[2];
        int[] t = new int[2];
        scroll.getLocationInWindow(s);
        a.findViewById(R.id.tv_banner).getLocationInWindow(t);
        // The ticker's top relative to the scroll view, plus 20px, puts the finger inside the
        // ticker.
        float y = t[1] - s[1] + 20;
        touch(scroll, MotionEvent.ACTION_DOWN, y);
        // A 5px move keeps the image shown; continuing to 20px from the start hides it.
        touch(scroll, MotionEvent.ACTION_MOVE, y - 5);
        assertTrue(a.isShowFloatImage);
        touch(scroll, MotionEvent.ACTION_MOVE, y - 20);
        assertFalse(a.isShowFloatImage);
        // The floating image is the second child of the content frame, laid over the layout.
        View image = ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(1);
        // After 400ms of animation it has slid out by moveDistance.
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        assertEquals(a.moveDistance, image.getTranslationX(), 0.5f);
        // A touch within 1500 ms of the lift cancels the return.
        touch(scroll, MotionEvent.ACTION_UP, y - 20);
        touch(scroll, MotionEvent.ACTION_DOWN, y);
        // Two seconds pass, more than 1500ms, yet the image stays hidden because the finger came
        // down again before the return fired.
        Thread.sleep(2000);
        ShadowLooper.idleMainLooper();
        assertFalse(a.isShowFloatImage);
        touch(scroll, MotionEvent.ACTION_UP, y);
        // Polls for up to 100 x 50ms = 5s for the return after the final lift.
        for (int i = 0; i < 100 && !a.isShowFloatImage; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(a.isShowFloatImage);
        // The return animation brings the image back to no offset.
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        assertEquals(0f, image.getTranslationX(), 0.5f);
    }

    static void touch(View v, int action, float y) {
        // Down and event times are both 0, and x stays fixed at 100, so only y and the action
        // vary.
        MotionEvent e = MotionEvent.obtain(0, 0, action, 100, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    @Test
    public void gatedTapsWhileLoggedOutOpenTheLoginScreen() throws Exception {
        MainActivity a = home(null);
        // Every gated view is looked up before any tap, so the list reflects the logged-out screen
        // as launched.
        View[] gated = {cell(a, R.id.pagemenu, 0, 0), cell(a, R.id.pagemenu1, 0, 1), item(a, R.id.find_bissness_listview, 0),
                item(a, R.id.wh_project_listview, 0), item(a, R.id.free_listview, 0), item(a, R.id.listview_sort, 0),
                item(a, R.id.news_listview, 0), a.findViewById(R.id.btn_news_top), a.findViewById(R.id.msg),
                a.findViewById(R.id.third_0_btn), a.findViewById(R.id.btn_third_shidikaocha)};
        for (View v : gated) {
            // Each tap must start the login screen, since nobody is logged in.
            tap(v);
            opened(a, LoginActivity.class);
        }
        // The city projects and the third banner are not gated.
        tap(item(a, R.id.third_project_listview, 0));
        opened(a, ProjectDetailsActivity.class);
    }

    @Test
    public void emptyCityListLeavesTheCitySectionEmpty() throws Exception {
        // No project is published, so the server has no city to list.
        String projects = StubServer.replaceList("projects", "[]");
        // The same projects go back with every "state":"1" changed to "0", so they exist but none
        // is published.
        StubServer.replaceList("projects", projects.replace("\"state\":\"1\"", "\"state\":\"0\""));
        try {
            MainActivity a = home(null);
            assertEquals(0, ((RecyclerView) a.findViewById(R.id.third_address_listview)).getAdapter().getItemCount());
            assertEquals(0, ((RecyclerView) a.findViewById(R.id.third_project_listview)).getAdapter().getItemCount());
        } finally {
            // Restores the seed projects even when an assertion fails.
            StubServer.replaceList("projects", projects);
        }
    }
}
