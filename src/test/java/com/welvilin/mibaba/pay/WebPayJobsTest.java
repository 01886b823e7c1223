/*
 * Drives the app's web, pay and membership screens under Robolectric. Each test signs a user in by
 * writing the shared "userinfo" preferences, starts screens through AppRun, and checks what they
 * load, show, toast or start next. Payments start from ReadMemberActivity, an article page's
 * reward bridge or the merchant centre, all reaching WXPayEntryActivity. They are judged on
 * screen, on the screens left open behind the pay screen, and on what the server reports
 * afterwards. Helpers share no state of their own; they read the toast, dialog and WebView shadows
 * and the stored preferences.
 */
package com.welvilin.mibaba.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.welvilin.mibaba.AppRun;
import com.welvilin.mibaba.R;
import com.welvilin.mibaba.TApplication;
import com.welvilin.mibaba.TextDetailsWebActivity;
import com.welvilin.mibaba.TextDetailsWebActivitySh;
import com.welvilin.mibaba.WebDetailsActivity;
import com.welvilin.mibaba.home.AutherAActivity;
import com.welvilin.mibaba.home.QualificationProofActivity;
import com.welvilin.mibaba.login.LoginActivity;
import com.welvilin.mibaba.mine.BissnessMineActivity;
import com.welvilin.mibaba.mine.FeedBackActivity;
import com.welvilin.mibaba.mine.SettingActivity;
import com.welvilin.mibaba.news.ReadMemberActivity;
import com.welvilin.mibaba.service.HttpServiceClientJava;
import com.welvilin.mibaba.service.HttpServiceClientNew;
import com.welvilin.mibaba.service.result.WXPayResult;
import com.welvilin.mibaba.shopinto.ClaimActivity;
import com.welvilin.mibaba.stubserver.StubServer;
import com.welvilin.mibaba.task.TaskDetailsActivity;
import com.welvilin.mibaba.wxapi.WXEntryActivity;
import com.welvilin.mibaba.wxapi.WXPayEntryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

/** Web pages with their JS bridge, payment (Alipay / WeChat), reading and merchant membership. */
@RunWith(RobolectricTestRunner.class)
public class WebPayJobsTest {

    /**
     * The uid is left open. Tests append "-1" for a page opened without a user, or an id, and the
     * screen is expected to put the signed-in user's id there instead.
     */
    private static final String ARTICLE = HttpServiceClientJava.URLRoot + "usermanage/web/articleDetailPage?aid=201&uid=";

    /**
     * Runs before every test so that a screen kept by an earlier test is not the one a payment
     * success updates; the success tests check getMemberId and the page's script on the screens
     * they opened themselves.
     */
    @Before
    public void noOpenScreens() {
        TextDetailsWebActivity.getInstance = null;
        AutherAActivity.getInstance = null;
        TaskDetailsActivity.getInstance = null;
    }

    /** Writes what LoginActivity stores for a signed-in seed user. */
    private static void login(String uid, String account, String nick) {
        // commit writes synchronously, so the screen started next reads these values. The token is
        // built from the uid, so uid "1002" stores "seed-token-1002", and islogin "1" marks the
        // user as signed in.
        RuntimeEnvironment.getApplication().getSharedPreferences("userinfo", Context.MODE_PRIVATE).edit()
                .putString("id", uid).putString("token", "seed-token-" + uid).putString("username", account)
                .putString("nickname", nick).putString("islogin", "1").commit();
    }

    /** A tap; ButterKnife's debounce waits for the main looper before the next one. */
    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // Idling also runs whatever the click posted, so toasts and started intents are in place
        // for the next assertion.
        ShadowLooper.idleMainLooper();
    }

    private static String toast() {
        // Gives null when no toast has been shown in this test, which the WeChat test relies on to
        // prove the pay click showed none.
        return ShadowToast.getTextOfLatestToast();
    }

    private static String loaded(Activity a) {
        // Also records javascript: URLs, so a script the screen runs in the page shows up here,
        // for example "javascript:alreadyOfferMoney()".
        return shadowOf((WebView) a.findViewById(R.id.webview)).getLastLoadedUrl();
    }

    /** No mixed content; a link to the app's own server loads in the page, one to another site goes to the browser. */
    private static void keepsOtherSitesOut(Activity a, String ownLink) {
        WebView web = a.findViewById(R.id.webview);
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.getSettings().getMixedContentMode());
        String before = loaded(a);
        // Calls the installed client directly, as the WebView would for a tapped link. A foreign
        // link must leave the loaded URL unchanged and start an ACTION_VIEW intent with the same
        // address.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://example.com/a.html");
        assertEquals(before, loaded(a));
        Intent browser = AppRun.nextStarted(a);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://example.com/a.html", browser.getDataString());
        // A link to the app's own server must instead be loaded into this same WebView.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, ownLink);
        assertEquals(ownLink, loaded(a));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String dialogMessage() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Gives null both when no dialog was ever shown and when the latest one was dismissed, so
        // a closed dialog is not read as a message.
        return d != null && d.isShowing() ? ((TextView) d.findViewById(android.R.id.message)).getText().toString() : null;
    }

    private static Object field(Object o, String name) throws Exception {
        // getDeclaredField does not search superclasses, so the named field must be declared on
        // the object's own class.
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    private static Intent article(String uid) {
        // The url extra is ARTICLE with the given uid appended; the title extra is the one the
        // screen is opened with.
        return new Intent().putExtra("url", ARTICLE + uid).putExtra("title", "文章详情");
    }

    /** The reading-membership pay screen as ReadMemberActivity opens it for the first plan. */
    private static WXPayEntryActivity readingPay() {
        // Started through AppRun so the plans load, then the pay button is clicked with the
        // default first plan still selected.
        ReadMemberActivity m = AppRun.start(ReadMemberActivity.class, new Intent());
        click(m, R.id.pay);
        // Starts the pay screen with the exact intent ReadMemberActivity produced, so it receives
        // the extras that screen chose.
        return AppRun.start(WXPayEntryActivity.class, AppRun.nextStarted(m));
    }

    private static void pay(WXPayEntryActivity p) {
        click(p, R.id.btn_pay);
        // Settling lets the order request and the pay task's answer land before the caller
        // asserts.
        AppRun.settle();
    }

    // ---- one test per job ----

    @Test
    public void articlePageLoadsForTheUserAndItsBridgeOpensScreens() throws Exception {
        login("1002", "13800000002", "李掌柜");
        // The user is signed in but the page is opened with uid -1. The loaded URL must end in
        // uid=1002 instead.
        TextDetailsWebActivity a = AppRun.start(TextDetailsWebActivity.class, article("-1"));
        assertEquals(ARTICLE + "1002", loaded(a));

        // The page's own reward button, as the WebView would run it: the reader pays.
        String html;
        // Reads the page the server returns for the loaded URL, to find the reward call its own
        // button makes.
        try (java.io.InputStream in = new java.net.URL(loaded(a)).openStream()) {
            html = new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
        // Takes the two quoted arguments of the first android.reward('…','…') call in the page and
        // passes them to the bridge method, as the page's JavaScript would.
        java.util.regex.Matcher call = java.util.regex.Pattern.compile("android\\.reward\\('([^']*)','([^']*)'\\)").matcher(html);
        assertTrue(html, call.find());
        a.reward(call.group(1), call.group(2));
        Intent pay = AppRun.nextStarted(a);
        assertEquals(WXPayEntryActivity.class.getName(), pay.getComponent().getClassName());
        // A reward goes out as payType "2" with no membership plan (0) and no selected count. The
        // username is the reader's account, and the amount is the page's "5".
        assertEquals("2", pay.getStringExtra("payType"));
        assertEquals(0, pay.getIntExtra("payMembership", -1));
        assertEquals("13800000002", pay.getStringExtra("username"));
        assertEquals("5", pay.getStringExtra("payAmount"));
        assertEquals("0", pay.getStringExtra("selectWhCount"));

        // Each bridge call is checked by the screen it starts and the id it passes on. The started
        // screen is then opened to confirm its title.
        a.seeFullQualification("1001");
        Intent q = AppRun.nextStarted(a);
        assertEquals(QualificationProofActivity.class.getName(), q.getComponent().getClassName());
        assertEquals("1001", q.getStringExtra("id"));
        assertEquals("作者资质", text(AppRun.start(QualificationProofActivity.class, q), R.id.base_title));
        a.claim("7");
        Intent c = AppRun.nextStarted(a);
        assertEquals(ClaimActivity.class.getName(), c.getComponent().getClassName());
        assertEquals("7", c.getStringExtra("id"));
        assertEquals("认领", text(AppRun.start(ClaimActivity.class, c), R.id.base_title));
        a.login();
        assertEquals(LoginActivity.class.getName(), AppRun.nextStarted(a).getComponent().getClassName());

        // open() must make the page run its alreadyOfferMoney() script.
        a.open();
        assertEquals("javascript:alreadyOfferMoney()", loaded(a));
        keepsOtherSitesOut(a, ARTICLE + "1001");
        a.close();
        assertTrue(a.isFinishing());
    }

    @Test
    public void reviewPageApprovesAndRejectsTheArticleOnTheServer() {
        login("1001", "13800000001", "王老板");
        // The id extra, 204, is what the approve and reject buttons send. It matches the aid in
        // the URL.
        Intent review = new Intent().putExtra("url", HttpServiceClientJava.URLRoot + "usermanage/web/articleDetailPage?aid=204&uid=-1")
                .putExtra("id", "204");
        TextDetailsWebActivitySh a = AppRun.start(TextDetailsWebActivitySh.class, review);
        assertTrue(loaded(a).endsWith("aid=204&uid=1001"));
        // Approving toasts success, closes the screen, and puts the article's title in the
        // server's list for user 1001.
        click(a, R.id.yse);
        AppRun.settle();
        assertEquals("操作成功", toast());
        assertTrue(a.isFinishing());
        assertTrue(approvedTitles().contains("门店活动策划模板"));

        TextDetailsWebActivitySh b = AppRun.start(TextDetailsWebActivitySh.class, review);
        keepsOtherSitesOut(b, ARTICLE + "1001");
        // The review screen offers the same reward bridge as the article screen.
        b.reward("13800000001", "5");
        assertEquals(WXPayEntryActivity.class.getName(), AppRun.nextStarted(b).getComponent().getClassName());
        // Rejecting also closes the screen and takes the title back out of that list.
        click(b, R.id.no);
        AppRun.settle();
        assertTrue(b.isFinishing());
        assertFalse(approvedTitles().contains("门店活动策划模板"));

        // putExtra replaces the id on the same intent, so only the id differs. The server's
        // "文章不存在" is toasted, and the screen stays open.
        TextDetailsWebActivitySh c = AppRun.start(TextDetailsWebActivitySh.class, review.putExtra("id", "999"));
        click(c, R.id.yse);
        AppRun.settle();
        assertEquals("文章不存在", toast());
        assertFalse(c.isFinishing());
    }

    private static String approvedTitles() {
        // Serialising the first emitted response to JSON lets contains() find a title anywhere in
        // it. blockingFirst waits for the call to finish.
        return new com.google.gson.Gson().toJson(HttpServiceClientJava.getInstance().bigClass("1001").blockingFirst());
    }

    @Test
    public void detailsPageShowsUrlUnderTitle() {
        login("1002", "13800000002", "李掌柜");
        WXPayEntryActivity p = AppRun.start(WXPayEntryActivity.class, new Intent());
        click(p, R.id.xieyi);
        // The agreement link on the pay screen opens WebDetailsActivity. Its title must be "充值协议"
        // and it must load the app's own Context.PAY address, which is named in full because
        // android.content.Context is imported.
        WebDetailsActivity w = AppRun.start(WebDetailsActivity.class, AppRun.nextStarted(p));
        assertEquals("充值协议", text(w, R.id.base_title));
        assertEquals(com.welvilin.mibaba.Context.PAY, loaded(w));
    }

    @Test
    public void alipayPaidOrderGrantsReadingMembershipOnlyOnceConfirmed() throws Exception {
        login("1002", "13800000002", "李掌柜");
        // The page and task screens are opened first, and the task's getMemberId is set to "1", so
        // the test can see a successful payment reach both.
        TextDetailsWebActivity page = AppRun.start(TextDetailsWebActivity.class, article("1002"));
        TaskDetailsActivity task = AppRun.start(TaskDetailsActivity.class, new Intent().putExtra("id", "1"));
        task.getMemberId = "1";
        WXPayEntryActivity p = readingPay();
        // The first plan's price is shown with two decimals, "19.90".
        assertEquals("19.90", text(p, R.id.pay_money));
        assertEquals("13800000002", text(p, R.id.username));
        // Makes the next pay task answer with status 9000, which the screen treats as paid.
        PayTask.setNextResultStatus("9000");
        pay(p);
        assertEquals("支付成功", toast());
        assertTrue(p.isFinishing());
        // On success the task screen's getMemberId is cleared and the page runs
        // alreadyOfferMoney().
        assertNull(task.getMemberId);
        assertEquals("javascript:alreadyOfferMoney()", loaded(page));
        assertEquals("阅读会员-月度会员", field(p, "orderName"));

        String order = (String) field(p, "orderNumber");
        // A paid result alone does not open the membership. It stays "未开通" until the server
        // confirms the order, after which an expiry date is shown.
        assertEquals("未开通", text(AppRun.start(ReadMemberActivity.class, new Intent()), R.id.time));
        assertTrue(StubServer.confirmPayment(order));
        assertTrue(text(AppRun.start(ReadMemberActivity.class, new Intent()), R.id.time).startsWith("会员到期时间：20"));
    }

    @Test
    public void readMemberShowsStateAndPlansAndPaysTheChosenOne() {
        login("1004", "13800000004", "阿杰带货");
        // Built without settling, so the plans have not arrived yet. A pay click then must start
        // nothing.
        ReadMemberActivity early = Robolectric.buildActivity(ReadMemberActivity.class).create().start().resume().get();
        early.onViewClicked(early.findViewById(R.id.pay)); // before the plans arrive there is nothing to pay for
        assertNull(AppRun.nextStarted(early));
        ReadMemberActivity m = AppRun.start(ReadMemberActivity.class, new Intent());
        assertEquals("未开通", text(m, R.id.time));
        assertEquals("阿杰带货", text(m, R.id.name));
        // The first plan's price and the crossed-out price are shown beside the pay button, which
        // carries the selected plan's price.
        assertEquals("19.90", text(m, R.id.left_money));
        assertEquals("￥399.00", text(m, R.id.right_after_money));
        assertEquals("19.90", text(m, R.id.pay));
        // Choosing plan b changes the pay amount to 168.00. It is sent as membership 2 with
        // payType "6".
        click(m, R.id.btn_b);
        assertEquals("168.00", text(m, R.id.pay));
        click(m, R.id.pay);
        Intent pay = AppRun.nextStarted(m);
        assertEquals(WXPayEntryActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(2, pay.getIntExtra("payMembership", -1));
        assertEquals("6", pay.getStringExtra("payType"));
        assertEquals("168.00", pay.getStringExtra("payAmount"));
        assertEquals("0", pay.getStringExtra("selectWhCount"));
        click(m, R.id.btn_xieyi);
        assertEquals("协议", AppRun.nextStarted(m).getStringExtra("title"));

        // A user whose membership is still running sees its expiry date instead of "未开通".
        login("1003", "13800000003", "小美爱探店");
        assertEquals("会员到期时间：2099-06-30", text(AppRun.start(ReadMemberActivity.class, new Intent()), R.id.time));
    }

    @Test
    public void merchantCentreShowsLevelAndOpensItsScreens() {
        login("1001", "13800000001", "王老板");
        BissnessMineActivity b = AppRun.start(BissnessMineActivity.class, new Intent());
        // The level text carries a trailing space. A running VIP shows the vip_bg view and stores
        // its expiry in TApplication.vipData.
        assertEquals("2 ", text(b, R.id.live));
        assertEquals(View.VISIBLE, b.findViewById(R.id.vip_bg).getVisibility());
        assertEquals("2099-12-31", TApplication.vipData);
        click(b, R.id.feed_back);
        assertEquals(FeedBackActivity.class.getName(), AppRun.nextStarted(b).getComponent().getClassName());
        click(b, R.id.setting);
        assertEquals(SettingActivity.class.getName(), AppRun.nextStarted(b).getComponent().getClassName());
        click(b, R.id.live_layout);
        assertEquals(WXPayEntryActivity.class.getName(), AppRun.nextStarted(b).getComponent().getClassName());

        // Closed before the user record arrives: the answer no longer reaches the screen.
        TApplication.vipData = null;
        // The screen is created and destroyed before settling. vipData staying null shows the user
        // record's answer is dropped once the screen is gone.
        Robolectric.buildActivity(BissnessMineActivity.class).create().start().resume().pause().stop().destroy();
        AppRun.settle();
        assertNull(TApplication.vipData);
    }

    @Test
    public void wechatCallbackScreenStarts() {
        WXEntryActivity a = AppRun.start(WXEntryActivity.class, new Intent());
        assertFalse(a.isFinishing());
    }

    // ---- rules, branches and error paths ----

    @Test
    public void uidOfALoggedOutPageIsFilledInAfterLogin() {
        // No user is signed in. setup() runs the screen through create, start and resume, so the
        // page loads with uid -1.
        ActivityController<TextDetailsWebActivity> c = Robolectric.buildActivity(TextDetailsWebActivity.class, article("-1")).setup();
        TextDetailsWebActivity a = c.get();
        assertEquals(ARTICLE + "-1", loaded(a));
        // Sharing while signed out opens LoginActivity instead of sharing.
        a.share("标题", "", "", "");
        assertEquals(LoginActivity.class.getName(), AppRun.nextStarted(a).getComponent().getClassName());
        c.pause().stop();
        login("1004", "13800000004", "阿杰带货");
        // After signing in and coming back through restart, the page reloads with the new user's
        // id in place of -1.
        c.restart().start().resume();
        assertEquals(ARTICLE + "1004", loaded(a));
    }

    @Test
    public void rewardAndShareRefuseEmptyFields() {
        login("1002", "13800000002", "李掌柜");
        TextDetailsWebActivity a = AppRun.start(TextDetailsWebActivity.class, article("1002"));
        // Reward checks the account before the amount, and share checks title, image, address and
        // description in that order. Each empty or null field gets its own toast, and nothing is
        // started.
        a.reward("", "5");
        assertEquals("打赏人账号不可为空", toast());
        a.reward("13800000001", null);
        assertEquals("打赏金额不能为空", toast());
        a.share("", "i", "p", "d");
        assertEquals("分享标题为空", toast());
        a.share("t", "", "p", "d");
        assertEquals("分享图片为空", toast());
        a.share("t", "i", "", "d");
        assertEquals("分享地址为空", toast());
        a.share("t", "i", "p", "");
        assertEquals("分享描述为空", toast());
        assertNull(AppRun.nextStarted(a));
    }

    @Test
    public void alipayUnpaidAndProcessingAnswersKeepTheOrderUnpaid() throws Exception {
        login("1004", "13800000004", "阿杰带货");
        WXPayEntryActivity p = readingPay();
        // With no status set for the pay task, the screen shows the "支付失败" dialog and stays open.
        pay(p);
        assertEquals("支付失败", dialogMessage());
        assertFalse(p.isFinishing());
        // Status 8000 shows "正在处理中". Its negative button, button2, closes the pay screen, and the
        // membership is still not open.
        PayTask.setNextResultStatus("8000");
        pay(p);
        assertEquals("正在处理中", dialogMessage());
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button2).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(p.isFinishing());
        assertEquals("未开通", text(AppRun.start(ReadMemberActivity.class, new Intent()), R.id.time));
    }

    @Test
    public void wechatPaysWithServerParametersAndAnswersThroughOnResp() throws Exception {
        login("1002", "13800000002", "李掌柜");
        TextDetailsWebActivity page = AppRun.start(TextDetailsWebActivity.class, article("1002"));
        page.reward("13800000002", "5");
        WXPayEntryActivity p = AppRun.start(WXPayEntryActivity.class, AppRun.nextStarted(page));
        // The author screen is opened with state 1 and a getMemberId, to see a WeChat success
        // reach it.
        AutherAActivity auther = AppRun.start(AutherAActivity.class, new Intent().putExtra("state", 1));
        auther.getMemberId = "1";
        // Choosing WeChat and paying shows no toast; the result comes later through onResp.
        click(p, R.id.cb_wx);
        pay(p);
        assertNull(toast());
        String order = (String) field(p, "orderNumber");
        // Asks the server for the same order's WeChat parameters. Each signing field must be
        // non-empty.
        WXPayResult.DatasBean req = HttpServiceClientNew.getInstance().wxpay(order, "5", "打赏").blockingFirst().getDatas();
        for (String v : new String[]{req.getAppid(), req.getPartnerid(), req.getPrepayid(), req.getNoncestr(), req.getTimestamp(), req.getSign()}) {
            assertFalse(v.isEmpty());
        }
        PayResp r = new PayResp();
        // errCode -1 and -2 each show their own dialog and keep the screen open. Only 0 toasts
        // success and finishes it.
        r.errCode = -1;
        p.onResp(r);
        assertEquals("支付失败...", dialogMessage());
        r.errCode = -2;
        p.onResp(r);
        assertEquals("您取消了支付...", dialogMessage());
        assertFalse(p.isFinishing());
        r.errCode = 0;
        p.onResp(r);
        assertEquals("支付成功", toast());
        assertTrue(p.isFinishing());
        // WeChat's answer comes as a new intent: it reaches the open pay screen, not a second one.
        assertEquals(android.content.pm.ActivityInfo.LAUNCH_SINGLE_TOP, p.getPackageManager()
                .getActivityInfo(new android.content.ComponentName(p, WXPayEntryActivity.class), 0).launchMode);
        // WeChat success clears the author screen's getMemberId and makes the page run
        // alreadyOfferMoney(), like the payment success in the membership test.
        assertNull(auther.getMemberId);
        assertEquals("javascript:alreadyOfferMoney()", loaded(page));
    }

    @Test
    public void serverRefusesAnOrderWithoutAmountAndMerchantCentreShowsExpiredAsLevel0() {
        // This user's membership has run out, so the level shows "0 " and vip_bg is gone.
        login("1005", "13800000005", "赵总");
        BissnessMineActivity b = AppRun.start(BissnessMineActivity.class, new Intent());
        assertEquals("0 ", text(b, R.id.live));
        assertEquals(View.GONE, b.findViewById(R.id.vip_bg).getVisibility());
        click(b, R.id.live_layout);
        WXPayEntryActivity p = AppRun.start(WXPayEntryActivity.class, AppRun.nextStarted(b));
        // The server refuses this order. The screen toasts its answer, here "1", and stays open.
        pay(p);
        assertEquals("1", toast());
        assertFalse(p.isFinishing());

        // Clearing userinfo signs the user out. The same level row then opens LoginActivity
        // instead of the pay screen.
        RuntimeEnvironment.getApplication().getSharedPreferences("userinfo", Context.MODE_PRIVATE).edit().clear().commit();
        click(b, R.id.live_layout);
        assertEquals(LoginActivity.class.getName(), AppRun.nextStarted(b).getComponent().getClassName());
    }
}
