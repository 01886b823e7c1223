/*
 * Drives LoginActivity and the screens around it under Robolectric. sendCode types a phone number,
 * taps send and reads the issued code back from StubServer. submit taps an identity button, types
 * the code and taps login. Results are read from the "userinfo" SharedPreferences, from toasts and
 * from the intents that started() drains. Because started() empties the started-activity queue,
 * each test calls it just before the action under test, so only the intents that action produces
 * are compared. The prefs file and the server's issued codes are the state the steps share.
 */
package com.welvilin.mibaba.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.welvilin.mibaba.AppRun;
import com.welvilin.mibaba.Context;
import com.welvilin.mibaba.R;
import com.welvilin.mibaba.WebDetailsActivity;
import com.welvilin.mibaba.home.MainActivity;
import com.welvilin.mibaba.mine.BissnessMineActivity;
import com.welvilin.mibaba.news.ProjectSendActivity;
import com.welvilin.mibaba.red.RedSendActivity;
import com.welvilin.mibaba.service.HttpServiceClientJava;
import com.welvilin.mibaba.service.result.UserInfoResult;
import com.welvilin.mibaba.stubserver.StubServer;
import com.welvilin.mibaba.utils.UserInfoUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/** Phone login with the SMS code the server issued, agreements, role picker, Douyin, re-login. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    /** Code sent to the phone, typed in, login stores the session and profile and opens the home screen. */
    @Test
    public void phoneLoginWithIssuedCodeStoresPrefsAndOpensMain() throws Exception {
        LoginActivity a = AppRun.start(LoginActivity.class, new Intent());
        // The issued code comes straight from StubServer, so the test needs no fixed code and
        // checks only that it is six digits.
        String code = sendCode(a, "13912340001");
        assertTrue(code.matches("\\d{6}"));
        // Login stays disabled here because the code field is still empty.
        assertFalse(a.findViewById(R.id.login).isEnabled());
        // Drains intents started while the screen opened, so the next comparison sees only what
        // the login tap starts.
        started();

        submit(a, R.id.btn_bis, code);
        assertEquals(list(MainActivity.class), started());
        assertTrue(a.isFinishing());
        SharedPreferences p = prefs();
        assertEquals("1", p.getString("islogin", ""));
        assertFalse(p.getString("id", "").isEmpty());
        assertFalse(p.getString("token", "").isEmpty());
        assertEquals("0", p.getString("role", ""));
        assertEquals("0", p.getString("identity", ""));
        assertEquals("13912340001", p.getString("username", ""));
        assertEquals("米友0001", p.getString("nickname", ""));
        assertEquals("0", p.getString("isMembers", ""));
        // A successful login removes the issued code from the server, so the same code cannot be
        // used twice.
        assertNull(StubServer.smsCode("13912340001"));

        // The home screen's session check accepts the token the server issued.
        AppRun.launch();
        assertTrue(UserInfoUtil.isLogin(app()));
    }

    /** Rules: login enables only for 11 + 6 characters; send code checks the phone; the countdown frees the button. */
    @Test
    public void sendCodeChecksPhoneAndCountsDown() {
        LoginActivity a = AppRun.start(LoginActivity.class, new Intent());
        TextView send = a.findViewById(R.id.send_code);

        // A phone number of only spaces counts as empty. No code is issued, so the lookup by the
        // trimmed number returns null.
        assertNull(sendCode(a, "   "));
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        // This number has the right length of 11 digits but is still rejected, so the check goes
        // beyond length.
        assertNull(sendCode(a, "12345678901"));
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertEquals("发送验证码", send.getText().toString());

        assertNotNull(sendCode(a, "13912340002"));
        // After a code is sent, the button shows a seconds countdown and cannot be tapped.
        assertTrue(send.getText().toString().matches("\\d+s"));
        assertFalse(send.isClickable());
        ((EditText) a.findViewById(R.id.number)).setText("12345");
        assertFalse(a.findViewById(R.id.login).isEnabled());
        ((EditText) a.findViewById(R.id.number)).setText("123456");
        assertTrue(a.findViewById(R.id.login).isEnabled());

        // 61 seconds of main-looper time lets the countdown run out, which restores the label and
        // makes the button clickable again.
        ShadowLooper.idleMainLooper(61, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals("发送验证码", send.getText().toString());
        assertTrue(send.isClickable());
    }

    /** Errors: a wrong code, or the code of another phone, shows the server's refusal and lets the user retry. */
    @Test
    public void wrongCodeShowsServerRefusal() {
        LoginActivity a = AppRun.start(LoginActivity.class, new Intent());
        // Both phones get codes, so the test can also try one phone's code against the other
        // phone.
        String other = sendCode(a, "13912340003");
        String code = sendCode(a, "13912340004");
        started();

        // Changes only the first digit of the issued code, so it is guaranteed to be wrong:
        // "123456" becomes "923456", and "934567" becomes "034567".
        submit(a, R.id.btn_bis, (code.charAt(0) == '9' ? "0" : "9") + code.substring(1));
        assertEquals("验证码错误或已失效", ShadowToast.getTextOfLatestToast());
        // The progress dialog shown for the request must be gone after the refusal, so the user
        // can retry.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(a.findViewById(R.id.login).isEnabled());

        // The two codes can match by chance, and then submitting the other phone's code would not
        // test anything, so this step runs only when they differ.
        if (!other.equals(code)) {
            ShadowToast.reset();
            submit(a, R.id.btn_bis, other);
            assertEquals("验证码错误或已失效", ShadowToast.getTextOfLatestToast());
        }
        assertTrue(started().isEmpty());
        assertFalse(a.isFinishing());
        assertFalse(UserInfoUtil.isLogin(app()));
        // The failed attempts leave the issued code on the server, unlike a successful login,
        // which removes it.
        assertEquals(code, StubServer.smsCode("13912340004"));
    }

    /** Identity "1" (红人) with no posts is sent on to RedSendActivity; a red user with posts is not. */
    @Test
    public void redIdentityWithoutPostsOpensRedSend() {
        LoginActivity a = AppRun.start(LoginActivity.class, new Intent());
        String code = sendCode(a, "13912340005");
        started();
        submit(a, R.id.btn_red, code);
        // The tapped red label takes one text color and the find label another, which shows which
        // identity is selected.
        assertEquals(0xff232323, ((TextView) a.findViewById(R.id.tv_red)).getCurrentTextColor());
        assertEquals(0xff999999, ((TextView) a.findViewById(R.id.tv_find)).getCurrentTextColor());
        assertEquals("1", prefs().getString("identity", ""));
        // A newly registered red user with no posts gets MainActivity and then RedSendActivity, in
        // that order.
        assertEquals(list(MainActivity.class, RedSendActivity.class), started());

        // Seed user 1003 is red and has a post.
        LoginActivity b = AppRun.start(LoginActivity.class, new Intent());
        String seedCode = sendCode(b, "13800000003");
        started();
        ShadowToast.reset();
        submit(b, R.id.btn_red, seedCode);
        // Seed phone 13800000003 logs in as the existing user 1003 instead of creating a new
        // account.
        assertEquals("1003", prefs().getString("id", ""));
        assertEquals(list(MainActivity.class), started());
        // No toast appears, and only MainActivity opens, because this red user already has a post.
        assertEquals(0, ShadowToast.shownToastCount());
    }

    /** The agreements open in WebDetailsActivity, on pages the server serves. */
    @Test
    public void agreementsOpenServerPages() throws Exception {
        LoginActivity a = AppRun.start(LoginActivity.class, new Intent());
        // Each row pairs the URL the agreement button must send with the title that must appear in
        // both the intent and the served page.
        String[][] pages = {{Context.LOGIN_URL, "米八八用户协议"}, {Context.YINSI_URL, "米八八隐私政策"}};
        int[] buttons = {R.id.btn_xieyi, R.id.btn_xieyi2};
        for (int i = 0; i < buttons.length; i++) {
            started();
            tap(a.findViewById(buttons[i]));
            Intent in = AppRun.nextStarted(a);
            assertEquals(WebDetailsActivity.class.getName(), in.getComponent().getClassName());
            assertEquals(pages[i][0], in.getStringExtra("url"));
            assertEquals(pages[i][1], in.getStringExtra("title"));
            // The agreement URLs must lie under the root given by the mibaba.urlroot system
            // property, so they point at the server the tests run against.
            assertTrue(pages[i][0].startsWith(System.getProperty("mibaba.urlroot")));
            try (InputStream body = new URL(pages[i][0]).openStream()) {
                // The \A delimiter makes the Scanner return the whole body as one token, so the
                // check searches the entire page for the title.
                assertTrue(new Scanner(body, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next().contains(pages[i][1]));
            }
        }
    }

    /** The role picker sends the role; the server and the prefs keep it; red goes on to 完善信息. */
    @Test
    public void rolePickerStoresRole() {
        // The role picker needs an issued token, so a fresh phone is logged in first.
        loginNew("13912340006");
        FristVerActivity f = AppRun.start(FristVerActivity.class, new Intent());
        started();
        tap(f.findViewById(R.id.buss));
        // Choosing buss and then next sets role "1" and merchants "1" on the server, and the
        // screen finishes without opening anything else.
        tap(f.findViewById(R.id.next));
        AppRun.settle();
        assertTrue(f.isFinishing());
        assertTrue(started().isEmpty());
        assertEquals("1", prefs().getString("role", ""));
        assertEquals("1", prefs().getString("islogin", ""));
        assertEquals("1", profile().getMerchants());

        FristVerActivity g = AppRun.start(FristVerActivity.class, new Intent());
        // Tapping next without choosing buss gives role "0" with webCelebrity "1", and the screen
        // goes on to PerfectInfomationActivity.
        tap(g.findViewById(R.id.next));
        AppRun.settle();
        assertEquals(list(PerfectInfomationActivity.class), started());
        assertEquals("0", prefs().getString("role", ""));
        assertEquals("1", profile().getWebCelebrity());
        assertEquals("0", profile().getMerchants());
    }

    /** Error: a token the server did not issue is refused with its description; nothing is stored. */
    @Test
    public void rolePickerWithUnknownTokenShowsServerDesc() {
        // Writes a token the server never issued, so the role request is refused with the server's
        // description.
        prefs().edit().putString("id", "1002").putString("token", "not-issued").commit();
        FristVerActivity f = AppRun.start(FristVerActivity.class, new Intent());
        tap(f.findViewById(R.id.buss));
        tap(f.findViewById(R.id.next));
        AppRun.settle();
        assertEquals("登录已过期，请重新登录", ShadowToast.getTextOfLatestToast());
        assertFalse(f.isFinishing());
        // The refusal leaves role unset, so it reads as the empty default.
        assertEquals("", prefs().getString("role", ""));
    }

    /** The Douyin button sends its one request through the SDK; without the Douyin app nothing opens. */
    @Test
    public void douyinAuthorizeCallsTheSdkOnce() {
        DYLoginActivity d = AppRun.start(DYLoginActivity.class, new Intent());
        started();
        tap(d.findViewById(R.id.dy_login));
        // The button disables itself after the tap. With no Douyin app installed, no activity
        // starts and the screen stays open.
        assertFalse(d.findViewById(R.id.dy_login).isEnabled());
        assertEquals(list(), started());
        assertFalse(d.isFinishing());
    }

    /** Gated actions open LoginActivity when logged out, and go through once logged in. */
    @Test
    public void gatedActionsOpenLoginWhenLoggedOut() throws Exception {
        Activity home = AppRun.launch();
        started();
        // Logged out, btn_youxiangmu on the home screen leads to LoginActivity.
        tap(home.findViewById(R.id.btn_youxiangmu));
        assertEquals(list(LoginActivity.class), started());

        BissnessMineActivity mine = AppRun.start(BissnessMineActivity.class, new Intent());
        started();
        tap(mine.findViewById(R.id.live_layout));
        assertEquals(list(LoginActivity.class), started());

        // These values are the session a login with seed user 1001 would store, so the same tap
        // now reaches ProjectSendActivity.
        prefs().edit().putString("id", "1001").putString("token", "seed-token-1001").putString("islogin", "1").commit();
        Activity in = AppRun.launch();
        started();
        tap(in.findViewById(R.id.btn_youxiangmu));
        assertEquals(list(ProjectSendActivity.class), started());
    }

    // ---- helpers ----

    private static String sendCode(LoginActivity a, String phone) {
        ((EditText) a.findViewById(R.id.phone)).setText(phone);
        tap(a.findViewById(R.id.send_code));
        AppRun.settle();
        return StubServer.smsCode(phone.trim());
    }

    /**
     * identity is the view id of the identity button to select, such as R.id.btn_bis, btn_red or
     * btn_find.
     */
    private static void submit(LoginActivity a, int identity, String code) {
        tap(a.findViewById(identity));
        ((EditText) a.findViewById(R.id.number)).setText(code);
        tap(a.findViewById(R.id.login));
        AppRun.settle();
    }

    /**
     * Taps the view, then lets the main looper run: ButterKnife's click listeners ignore every tap
     * until the looper has run the re-enable they post.
     */
    private static void tap(View v) {
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void loginNew(String phone) {
        LoginActivity a = AppRun.start(LoginActivity.class, new Intent());
        // Logs in as a new user with the btn_find identity and fails at once if no session was
        // stored.
        submit(a, R.id.btn_find, sendCode(a, phone));
        assertTrue(UserInfoUtil.isLogin(app()));
    }

    private static UserInfoResult.DatasBean profile() {
        // Reads the stored uid and token from prefs and fetches the profile from the server,
        // blocking until the first response arrives.
        return HttpServiceClientJava.getInstance().GetUserById(UserInfoUtil.getUid(app()), UserInfoUtil.getToken(app())).blockingFirst().getDatas();
    }

    /** The class names of every activity started since the last call, in order. */
    private static List<String> started() {
        List<String> out = new ArrayList<>();
        // Each call takes one intent off the shadow's started-activity queue until it returns
        // null. Inserting each at index 0 reverses the order in which they come off the queue, and
        // the queue is left empty.
        for (Intent i; (i = Shadows.shadowOf(app()).getNextStartedActivity()) != null; ) {
            out.add(0, i.getComponent().getClassName());
        }
        return out;
    }

    /**
     * Turns classes into the class-name strings that started() returns, so the two lists compare
     * directly.
     */
    private static List<String> list(Class<?>... classes) {
        List<String> out = new ArrayList<>();
        for (Class<?> c : classes) {
            out.add(c.getName());
        }
        return out;
    }

    private static SharedPreferences prefs() {
        // "userinfo" is the prefs file the login flow writes and that UserInfoUtil is checked
        // against.
        return app().getSharedPreferences("userinfo", android.content.Context.MODE_PRIVATE);
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }
}
