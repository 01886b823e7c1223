/*
 * Drives the shop-visit screens end to end under Robolectric: each test writes a logged-in user
 * into shared preferences, reaches a list screen from the home grid or by starting it directly,
 * then works its tags, rows, pull gestures, search and form pickers while StubServer answers the
 * requests. Helpers share one pattern: actions idle the main looper, and AppRun.settle() is added
 * where a request may be in flight. Form pickers are started for a result and run as separate
 * activities, and their result is handed back to the form by hand, so startPicker, the pick step
 * and answer must run in that order.
 */
package com.welvilin.mibaba.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.welvilin.mibaba.AppRun;
import com.welvilin.mibaba.R;
import com.welvilin.mibaba.WebDetailsActivity;
import com.welvilin.mibaba.news.RedIntoShopActivity;
import com.welvilin.mibaba.news.RedShopSendActivity;
import com.welvilin.mibaba.service.HttpServiceClientJava;
import com.welvilin.mibaba.shopinto.BusShopSendActivity;
import com.welvilin.mibaba.shopinto.BusinessIntoShopActivity;
import com.welvilin.mibaba.stubserver.StubServer;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Shop visits, from the home screen's entry grid to the server stand-in and back. */
@RunWith(RobolectricTestRunner.class)
public class ShopJobsTest {

    // ---- jobs ----

    @Test
    public void merchantVisits_tagsPagesSearchDetailAndSend() throws Exception {
        logIn("1003", "小美爱探店");
        Activity a = fromHome("探店通告");
        assertTrue(a instanceof BusinessIntoShopActivity);
        assertEquals(7, count(a, R.id.tag_listview));
        assertEquals("小龙虾大师诚邀达人探店", firstRow(a).get(0));
        assertEquals(4, count(a, R.id.listview));

        // Tag 1 fills exactly one page of 20, so a load-more pull adds the single remaining shop
        // (21) and a refresh drops back to the first page (20).
        tapRow(a, R.id.tag_listview, 1);
        assertEquals(20, count(a, R.id.listview));
        pull(a, false);
        assertEquals(21, count(a, R.id.listview));
        pull(a, true);
        assertEquals(20, count(a, R.id.listview));
        // The keyword narrows the list to the one matching shop.
        search(a, "火锅");
        assertEquals(1, count(a, R.id.listview));

        tapRow(a, R.id.listview, 0);
        // The detail link carries the uid written by logIn and the tapped shop's id.
        Intent detail = AppRun.nextStarted(a);
        assertEquals(WebDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("探店详情", detail.getStringExtra("title"));
        assertEquals(HttpServiceClientJava.URLRoot + "usermanage/web/toMerchantSeeShopDetailPage?uid=1003&mId=28", detail.getStringExtra("url"));
        tap(a.findViewById(R.id.send));
        assertEquals(BusShopSendActivity.class.getName(), AppRun.nextStarted(a).getComponent().getClassName());
        // The first tag shows its 4 shops again, the count seen before the search.
        tapRow(a, R.id.tag_listview, 0);
        assertEquals(4, count(a, R.id.listview));
    }

    @Test
    public void newsCopy_tagTapDropsTheKeyword() throws Exception {
        logIn("1003", "小美爱探店");
        // The BusinessIntoShopActivity in the news package is started directly, while the home
        // grid opens the one in shopinto.
        Activity a = AppRun.start(com.welvilin.mibaba.news.BusinessIntoShopActivity.class, new Intent());
        assertEquals(4, count(a, R.id.listview));
        tapRow(a, R.id.tag_listview, 1);
        search(a, "火锅");
        assertEquals(1, count(a, R.id.listview));
        // Tapping the selected tag again reloads it without the keyword: the list returns to 20
        // rows and the search box is emptied.
        tapRow(a, R.id.tag_listview, 1);
        assertEquals(20, count(a, R.id.listview));
        assertEquals("", ((EditText) a.findViewById(R.id.search)).getText().toString());

        // Row 1 of this tag is the shop with mId=9.
        tapRow(a, R.id.listview, 1);
        assertTrue(AppRun.nextStarted(a).getStringExtra("url").endsWith("toMerchantSeeShopDetailPage?uid=1003&mId=9"));
        tap(a.findViewById(R.id.send));
        assertEquals(BusShopSendActivity.class.getName(), AppRun.nextStarted(a).getComponent().getClassName());
    }

    @Test
    public void influencerVisits_tagsPagesSearchDetailAndSend() throws Exception {
        logIn("1003", "小美爱探店");
        Activity a = fromHome("我要探店");
        assertTrue(a instanceof RedIntoShopActivity);
        assertEquals(7, count(a, R.id.tag_listview));
        assertEquals("阿杰带货接美妆护肤探店", firstRow(a).get(0));
        // This tag's count is kept so the last step can check that returning to it restores the
        // same list.
        int firstTag = count(a, R.id.listview);

        tapRow(a, R.id.tag_listview, 1);
        assertEquals(20, count(a, R.id.listview));
        // The next request to this path fails, so the load-more below gets no page, yet pull()
        // still needs the list to spring back.
        StubServer.failNext("usermanage/getWhSeeShopList");
        pull(a, false); // the page fails to arrive, and the next pull asks for it again
        assertEquals(20, count(a, R.id.listview));
        pull(a, false);
        assertEquals(21, count(a, R.id.listview));
        search(a, "深夜食堂");
        assertEquals("深夜食堂接餐饮美食探店", firstRow(a).get(0));
        // A refresh after the search keeps the keyword, so the list stays at the 1 matching shop.
        pull(a, true);
        assertEquals(1, count(a, R.id.listview));

        tapRow(a, R.id.listview, 0);
        // This screen links to toWhSeeShopDetailPage with wId, not mId.
        assertEquals(HttpServiceClientJava.URLRoot + "usermanage/web/toWhSeeShopDetailPage?uid=1003&wId=24",
                AppRun.nextStarted(a).getStringExtra("url"));
        tap(a.findViewById(R.id.send));
        assertEquals(RedShopSendActivity.class.getName(), AppRun.nextStarted(a).getComponent().getClassName());
        tapRow(a, R.id.tag_listview, 0);
        assertEquals(firstTag, count(a, R.id.listview));
    }

    @Test
    public void influencerRequest_eightPickersPostAndListed() throws Exception {
        logIn("1003", "小美爱探店");
        Activity list = fromHome("我要探店");
        tap(list.findViewById(R.id.send));
        // The send button starts the form, and open() starts it with that same intent.
        Activity form = open(list);
        pickFromList(form, R.id.btn_tandianleibie, 0);
        pickFromList(form, R.id.btn_shenfen, 1);
        // The region row's label is kept, since both the form and the posted listing show it.
        String city = pickFromRecycler(form, R.id.btn_diqu, 0);
        pickFromList(form, R.id.btn_fensiliang, 2);
        pickSex(form, "女");
        pickFromList(form, R.id.btn_lingyu, 6);
        pickFromList(form, R.id.btn_pingtai, 2);
        // An empty amount with the quote choice gives the form the quote label instead of a
        // number.
        pickReward(form, "", true);
        // values() returns a List, whose toString joins the labels as "[a, b]", so one string
        // compares all eight fields in form order.
        assertEquals("[美食, 主播, " + city + ", 10万-50万, 女, 教育培训, 小红书, 商家报价]", "" + values(form, R.id.tv_tandianleibie,
                R.id.tv_shenfen, R.id.tv_diqu, R.id.tv_fensiliang, R.id.tv_xingbie, R.id.tv_lingyu, R.id.tv_pingtai, R.id.tv_xuanshangyaoqiu));

        tap(form.findViewById(R.id.send));
        // settle() lets the post request finish before the toast and the form's finishing are
        // checked.
        AppRun.settle();
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());

        Activity again = AppRun.start(RedIntoShopActivity.class, new Intent());
        // Tag 6 matches position 6 picked in the lingyu row above, and the new request is that
        // tag's first row.
        tapRow(again, R.id.tag_listview, 6);
        assertEquals("[小美爱探店接教育培训探店, " + city + ", 悬赏金额：商家报价]", "" + firstRow(again));
    }

    @Test
    public void rewardAmount_bothCopiesReturnOwnAmountOrQuote() {
        // Each copy runs with its own state extra, which decides the quote label it shows and
        // returns.
        assertReward(com.welvilin.mibaba.shopinto.RewardAmountActivity.class, 1, "商家报价");
        assertReward(com.welvilin.mibaba.news.RewardAmountActivity.class, 0, "达人报价");
    }

    @Test
    public void merchantRequest_formPostsAndIsListed() throws Exception {
        logIn("1001", "王老板");
        Activity list = fromHome("探店通告");
        tap(list.findViewById(R.id.send));
        Activity form = open(list);
        // The publisher line comes from the nickname written by logIn.
        assertEquals("发布人：王老板", ((TextView) form.findViewById(R.id.tv_name)).getText().toString());
        pickFromList(form, R.id.btn_shangjialeimu, 0);
        pickFromMenu(form, R.id.btn_leixing, "直播探店");
        pickFromRecycler(form, R.id.btn_diqu, 0);
        String end = pickDate(form, R.id.btn_jiezhishijian);
        ((EditText) form.findViewById(R.id.et_baomingrenshu)).setText("5");
        pickFromList(form, R.id.btn_fensiliang, 1);
        pickFromMenu(form, R.id.btn_xingbie, "男");
        pickFromMenu(form, R.id.btn_nianling, "18-25岁");
        pickDate(form, R.id.btn_tandianshijian);
        pickFromList(form, R.id.btn_darenlingyu, 6);
        pickFromList(form, R.id.btn_pingtaiyaoqiu, 0);
        // The reward amount row stays hidden until btn_xuanshangtoufang is tapped.
        assertEquals(View.GONE, form.findViewById(R.id.btn_layout_xuanshangjine).getVisibility());
        tap(form.findViewById(R.id.btn_xuanshangtoufang));
        pickReward(form, "", true);
        // end is the date the picker showed on opening, confirmed unchanged.
        assertEquals("[直播探店, " + end + ", 男, 18-25岁, 教育培训, 抖音, 达人报价]", "" + values(form, R.id.tv_leixing,
                R.id.tv_jiezhishijian, R.id.tv_xingbie, R.id.tv_nianling, R.id.tv_darenlingyu, R.id.tv_pingtaiyaoqiu, R.id.tv_xuanshangjine));

        tap(form.findViewById(R.id.send));
        AppRun.settle();
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());
        Activity again = AppRun.start(BusinessIntoShopActivity.class, new Intent());
        tapRow(again, R.id.tag_listview, 6);
        assertEquals("王老板诚邀达人直播探店", firstRow(again).get(0));
        assertEquals("悬赏金额：达人报价", firstRow(again).get(2));
    }

    // ---- rules and error paths ----

    @Test
    public void influencerRequest_sevenChecksInOrderThenPostsWithoutReward() throws Exception {
        logIn("1003", "小美爱探店");
        // run() starts the form alone, as no list screen is needed to check its rules.
        Activity form = run(RedShopSendActivity.class, new Intent());
        // Each tap on send shows the toast for the first field still missing; filling that field
        // moves the next tap on to the next check, in this order.
        String[] toasts = {"请选择商家类目", "请选择身份", "请选择地区", "请选择粉丝量", "请选择性别", "请选择领域", "请选择平台"};
        for (int i = 0; i < toasts.length; i++) {
            tap(form.findViewById(R.id.send));
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
            switch (i) {
                case 0: pickFromList(form, R.id.btn_tandianleibie, 1); break;
                case 1: pickFromList(form, R.id.btn_shenfen, 0); break;
                case 2: pickFromRecycler(form, R.id.btn_diqu, 1); break;
                case 3: pickFromList(form, R.id.btn_fensiliang, 0); break;
                case 4: pickSex(form, "男"); break;
                case 5: pickFromList(form, R.id.btn_lingyu, 5); break;
                default: pickFromList(form, R.id.btn_pingtai, 0); break;
            }
        }
        // No reward was picked, yet the eighth tap posts, so the reward is not among the checks.
        tap(form.findViewById(R.id.send));
        AppRun.settle();
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyTagList_showsNoTagsAndRequestsNoShops() throws Exception {
        logIn("1003", "小美爱探店");
        // replaceList returns the previous list so the finally block can restore it for later
        // tests.
        String kept = StubServer.replaceList("territories", "[]");
        List<Throwable> crashes = new ArrayList<>();
        // RxJava errors that no subscriber can receive go to this handler instead of the thread's
        // uncaught handler, so the assertion below lists them.
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            Activity a = AppRun.start(BusinessIntoShopActivity.class, new Intent());
            assertEquals(0, count(a, R.id.tag_listview));
            assertEquals(0, count(a, R.id.listview));
            // With no tags the screen shows neither rows nor the no-data view.
            assertEquals(View.GONE, a.findViewById(R.id.no_data).getVisibility());
            assertEquals(0, count(AppRun.start(com.welvilin.mibaba.news.BusinessIntoShopActivity.class, new Intent()), R.id.listview));
            assertEquals(0, count(AppRun.start(RedIntoShopActivity.class, new Intent()), R.id.listview));
            assertEquals(new ArrayList<Throwable>(), crashes);
        } finally {
            // Resetting in finally keeps the handler and the emptied list from leaking into other
            // tests.
            RxJavaPlugins.reset();
            StubServer.replaceList("territories", kept);
        }
    }

    @Test
    public void keywordMatchingNothing_showsNoDataUntilAnEmptySearch() throws Exception {
        logIn("1003", "小美爱探店");
        Activity a = AppRun.start(RedIntoShopActivity.class, new Intent());
        // A keyword with no match empties the list and shows the no-data view; an empty keyword
        // brings back 4 rows and hides it.
        search(a, "没有这家店");
        assertEquals(0, count(a, R.id.listview));
        assertEquals(View.VISIBLE, a.findViewById(R.id.no_data).getVisibility());
        search(a, "");
        assertEquals(4, count(a, R.id.listview));
        assertEquals(View.GONE, a.findViewById(R.id.no_data).getVisibility());
    }

    // ---- helpers ----

    private static void assertReward(Class<? extends Activity> cls, int state, String quote) {
        // Three runs: a typed " 50 " is returned trimmed as "50" and an empty amount as "0", both
        // under the own-amount key, while tapping b returns the quote label with "-1" even with 50
        // typed.
        Activity r = run(cls, new Intent().putExtra("state", state));
        assertEquals(quote, ((TextView) r.findViewById(R.id.name)).getText().toString());
        ((EditText) r.findViewById(R.id.et_money)).setText(" 50 ");
        tap(r.findViewById(R.id.send));
        assertResult(r, "自主设定", "50");

        r = run(cls, new Intent().putExtra("state", state));
        tap(r.findViewById(R.id.send));
        assertResult(r, "自主设定", "0");

        r = run(cls, new Intent().putExtra("state", state));
        ((EditText) r.findViewById(R.id.et_money)).setText("50");
        tap(r.findViewById(R.id.b));
        tap(r.findViewById(R.id.send));
        assertResult(r, quote, "-1");
    }

    private static void assertResult(Activity r, String key, String value) {
        ShadowActivity s = Shadows.shadowOf(r);
        assertEquals(Activity.RESULT_OK, s.getResultCode());
        // Key and value are compared as one key=value string so a failure shows both.
        assertEquals(key + "=" + value, s.getResultIntent().getStringExtra("key") + "=" + s.getResultIntent().getStringExtra("value"));
        assertTrue(r.isFinishing());
    }

    private static void logIn(String uid, String nickName) {
        // commit() writes synchronously, so screens started next read this user; the token is
        // built from the uid.
        RuntimeEnvironment.getApplication().getSharedPreferences("userinfo", Context.MODE_PRIVATE).edit()
                .putString("islogin", "1").putString("id", uid).putString("token", "seed-token-" + uid)
                .putString("nickname", nickName).commit();
    }

    /** The home screen, then a tap on one of its entry grid's cells, then the screen it opens. */
    private static Activity fromHome(String entry) throws Exception {
        Activity home = AppRun.launch();
        // withText needs the whole text to match exactly.
        View cell = withText(home.findViewById(R.id.pagemenu), entry);
        // The matching text view may not be clickable itself, so the walk climbs to the nearest
        // ancestor that has a click listener.
        while (!cell.hasOnClickListeners()) {
            cell = (View) cell.getParent();
        }
        tap(cell);
        return open(home);
    }

    private static Activity open(Activity from) throws Exception {
        // The started intent is reused so the screen gets the extras it was sent.
        Intent next = AppRun.nextStarted(from);
        return AppRun.start(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
    }

    private static View withText(View v, String text) {
        // Depth-first, parent before children: the first view whose full text equals the given
        // text wins, and null means none matched.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void tap(View v) {
        v.performClick();
        // Idling runs what the click posted to the main thread; work that waits on a request is
        // left to settle().
        ShadowLooper.idleMainLooper();
    }

    private static int count(Activity a, int recycler) {
        // This is the adapter's count, so rows that are not laid out are counted too.
        return ((RecyclerView) a.findViewById(recycler)).getAdapter().getItemCount();
    }

    private static void tapRow(Activity a, int recycler, int pos) {
        RecyclerView rv = a.findViewById(recycler);
        // Scrolling first gets the row bound, as findViewHolderForAdapterPosition gives null for a
        // row that is not laid out.
        rv.scrollToPosition(pos);
        ShadowLooper.idleMainLooper();
        tap(rv.findViewHolderForAdapterPosition(pos).itemView);
        // A row tap may start a request, as a tag tap reloads the list, so settle() waits for it.
        AppRun.settle();
    }

    private static List<String> firstRow(Activity a) {
        RecyclerView rv = a.findViewById(R.id.listview);
        // Idling lays out rows after a data change so row 0 has a view holder.
        ShadowLooper.idleMainLooper();
        return AppRun.texts(rv.findViewHolderForAdapterPosition(0).itemView);
    }

    private static void search(Activity a, String keyword) {
        EditText search = a.findViewById(R.id.search);
        search.setText(keyword);
        // onEditorAction with the search action reaches the field's editor action listener as the
        // keyboard's search key would.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppRun.settle();
    }

    private static void pull(Activity a, boolean refresh) {
        PullToRefreshLayout layout = a.findViewById(R.id.activity_scrollview);
        if (refresh) {
            layout.autoRefresh();
        } else {
            layout.autoLoadMore();
        }
        AppRun.settle();
        // Tasks due within the next second on the main looper also run before the check.
        ShadowLooper.idleMainLooper(1000, java.util.concurrent.TimeUnit.MILLISECONDS);
        // The stub layout resets the child's translation only when the matching finish call ends
        // the refresh or load, so 0 shows the screen finished the pull, also when its request
        // failed.
        assertEquals(0f, layout.getChildAt(0).getTranslationY(), 0f);
    }

    private static List<String> values(Activity form, int... ids) {
        List<String> out = new java.util.ArrayList<>();
        for (int id : ids) {
            out.add(((TextView) form.findViewById(id)).getText().toString());
        }
        return out;
    }

    /** Taps the form's row, runs the picker it starts for a result and hands the answer back. */
    private static Activity startPicker(Activity form, int row) throws Exception {
        tap(form.findViewById(row));
        // peek leaves the request queued so answer() can take it once the picker has ended.
        ShadowActivity.IntentForResult asked = Shadows.shadowOf(form).peekNextStartedActivityForResult();
        return run(Class.forName(asked.intent.getComponent().getClassName()).asSubclass(Activity.class), asked.intent);
    }

    /** A screen that loads nothing from the server, started and resumed. */
    private static <T extends Activity> T run(Class<T> cls, Intent intent) {
        // The intent is pointed at cls, then setup() creates, starts and resumes the screen
        // without waiting on any request.
        intent.setClass(RuntimeEnvironment.getApplication(), cls);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Lets a picker's request land until it shows the wanted row (at most as long as settle()). */
    private static void waitFor(BooleanSupplier ready) throws InterruptedException {
        // At most 100 tries of 20 ms, about 2 s; on timeout it returns without failing and the
        // caller's next step finds the row missing.
        for (int i = 0; i < 100 && !ready.getAsBoolean(); i++) {
            // Sleeping gives background work time to finish, and idling then delivers what it
            // posted.
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    private static void answer(Activity form, Activity picker) {
        // get takes the request that startPicker peeked, and receiveResult delivers the picker's
        // result code and intent to the form's onActivityResult for that request.
        ShadowActivity.IntentForResult asked = Shadows.shadowOf(form).getNextStartedActivityForResult();
        // The picker must already have finished, as a confirmed choice does.
        assertTrue(picker.isFinishing());
        Shadows.shadowOf(form).receiveResult(asked.intent, Shadows.shadowOf(picker).getResultCode(), Shadows.shadowOf(picker).getResultIntent());
    }

    private static void pickFromList(Activity form, int row, int pos) throws Exception {
        Activity picker = startPicker(form, row);
        ListView lv = picker.findViewById(R.id.listview);
        // The list fills from a request, so the wait ends once row pos exists.
        waitFor(() -> lv.getAdapter().getCount() > pos);
        // The row view comes straight from the adapter, and the position doubles as its id.
        lv.performItemClick(lv.getAdapter().getView(pos, null, lv), pos, pos);
        answer(form, picker);
    }

    private static String pickFromRecycler(Activity form, int row, int pos) throws Exception {
        Activity picker = startPicker(form, row);
        RecyclerView rv = picker.findViewById(R.id.listview);
        waitFor(() -> rv.getAdapter().getItemCount() > pos);
        ShadowLooper.idleMainLooper();
        View item = rv.findViewHolderForAdapterPosition(pos).itemView;
        // The row's first text is read before the tap, as the label the form will show.
        String text = AppRun.texts(item).get(0);
        tap(item);
        answer(form, picker);
        return text;
    }

    private static String pickDate(Activity form, int row) throws Exception {
        Activity picker = startPicker(form, row);
        // The date shown on opening is confirmed unchanged and returned for comparison.
        String shown = ((TextView) picker.findViewById(R.id.tv_time)).getText().toString();
        tap(picker.findViewById(R.id.send));
        answer(form, picker);
        return shown;
    }

    private static void pickReward(Activity form, String amount, boolean quote) throws Exception {
        // The two forms open the reward picker from different rows.
        int row = form instanceof RedShopSendActivity ? R.id.btn_xuanshangyaoqiu : R.id.btn_layout_xuanshangjine;
        Activity picker = startPicker(form, row);
        ((EditText) picker.findViewById(R.id.et_money)).setText(amount);
        // quote taps b, which returns the quote label as assertReward shows; otherwise a is
        // tapped.
        tap(picker.findViewById(quote ? R.id.b : R.id.a));
        tap(picker.findViewById(R.id.send));
        answer(form, picker);
    }

    private static void pickSex(Activity form, String sex) {
        pickFromMenu(form, R.id.btn_xingbie, sex);
    }

    /** Taps a row that opens a BottomMenuFragment, then the menu's entry. */
    private static void pickFromMenu(Activity form, int row, String entry) {
        tap(form.findViewById(row));
        // Pending transactions run so the menu fragment is attached before it is looked up by tag.
        form.getFragmentManager().executePendingTransactions();
        DialogFragment menu = (DialogFragment) form.getFragmentManager().findFragmentByTag("BottomMenuFragment");
        tap(withText(menu.getDialog().getWindow().getDecorView(), entry));
        // Running them again commits the menu's dismissal before the next step.
        form.getFragmentManager().executePendingTransactions();
    }
}
