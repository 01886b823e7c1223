/*
 * Tests the user's lists, settings, task categories, MCN and forum screens under Robolectric
 * against StubServer. login() replaces the "userinfo" prefs with a seed user's session before a
 * screen is started. StubServer.replaceList and failNext change the server's data or make its next
 * request fail before a screen loads. stored() reads a server list back as JSON, so expected
 * counts come from the server's data and not from fixed numbers. Results are read from
 * RecyclerView adapters, view text and colors, toasts and started intents. Clicks and pulls idle
 * the main looper, and AppRun.settle is called before results are read.
 */
package com.welvilin.mibaba.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welvilin.mibaba.AppRun;
import com.welvilin.mibaba.Context;
import com.welvilin.mibaba.R;
import com.welvilin.mibaba.TextDetailsWebActivity;
import com.welvilin.mibaba.WebDetailsActivity;
import com.welvilin.mibaba.bean.ForumResult;
import com.welvilin.mibaba.bissness.MyCooperationActivity;
import com.welvilin.mibaba.forum.ForumMainActivity;
import com.welvilin.mibaba.home.AutherAActivity;
import com.welvilin.mibaba.home.ClassifyActivity;
import com.welvilin.mibaba.home.DriedFoodListActivity;
import com.welvilin.mibaba.home.MCNActivity;
import com.welvilin.mibaba.login.LoginActivity;
import com.welvilin.mibaba.ranking.RankingActivity;
import com.welvilin.mibaba.red.RedEditInfomationActivity;
import com.welvilin.mibaba.service.HttpServiceClientJava;
import com.welvilin.mibaba.service.result.TaskResult;
import com.welvilin.mibaba.stubserver.StubServer;
import com.welvilin.mibaba.task.TaskDetailsActivity;
import com.welvilin.mibaba.task.TaskHomeActivity;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The user's own lists, settings, the task categories, MCN and the forum, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {

    // ---- MineInviteActivity ----

    @Test
    public void inviteTabsFilterByStateAndRefreshReloadsTheTab() {
        // Seed user 1001 owns three invites in the server's default data.
        login("1001", "13800000001", "0");
        MineInviteActivity a = AppRun.start(MineInviteActivity.class, new Intent());
        assertEquals(3, count(a, R.id.listview));
        // Tab index 1 of the CommonTabLayout is the 已对接 state, which leaves one of the three
        // invites.
        tab(a, R.id.tl_6, 1); // 已对接
        AppRun.settle();
        // The single row shows the other party's name, the invite title and the creation time, in
        // that order.
        assertEquals(Arrays.asList("小美爱探店", "鲜果码头探店邀约", "2024-05-06 15:30:00"), AppRun.texts(a.findViewById(R.id.listview)));
        // A pull-down reloads the selected tab and not all invites, so it still shows one row, and
        // no_data stays hidden.
        refresh(a, true);
        assertEquals(1, count(a, R.id.listview));
        assertEquals(View.GONE, a.findViewById(R.id.no_data).getVisibility());

        // A load-more that fails is asked for again by the next one.
        String invite = "{\"uid\": \"1001\", \"title\": \"邀约\", \"nickName\": \"达人\", \"headImg\": \"\", \"createTime\": \"2024-05-01 15:30:00\", \"state\": 1}";
        // 21 identical invites with a first page of 20 leave exactly one row for a load-more. The
        // failed load-more keeps 20, and the retry reaching 21 shows that the failed page was
        // requested again.
        StubServer.replaceList("invites", "[" + String.join(",", Collections.nCopies(21, invite)) + "]");
        MineInviteActivity b = AppRun.start(MineInviteActivity.class, new Intent());
        assertEquals(20, count(b, R.id.listview));
        // Only the next request to this path fails, so the second load-more goes through.
        StubServer.failNext("usermanage/getMyInviteList");
        refresh(b, false);
        assertEquals(20, count(b, R.id.listview));
        refresh(b, false);
        assertEquals(21, count(b, R.id.listview));
    }

    // ---- RecommendInfoActivity ----

    @Test
    public void recommendTabsFilterAndRefreshReloads() {
        login("1001", "13800000001", "0");
        RecommendInfoActivity a = AppRun.start(RecommendInfoActivity.class, new Intent());
        // The expected count is this user's promotion records on the server, capped at one page of
        // 10.
        assertEquals(firstPage(records("1001", null)), count(a, R.id.listview));
        // The btn_ywc tab matches records whose state is "1". Later btn_dwc matches state "0".
        click(a.findViewById(R.id.btn_ywc));
        AppRun.settle();
        assertEquals(firstPage(records("1001", "1")), count(a, R.id.listview));
        // The selected tab's label takes R.color.fen and its underline shows, while the 全部
        // underline is hidden but keeps its space.
        assertEquals(a.getResources().getColor(R.color.fen), ((TextView) a.findViewById(R.id.tv_ywc)).getCurrentTextColor());
        assertEquals(View.VISIBLE, a.findViewById(R.id.line_ywc).getVisibility());
        assertEquals(View.INVISIBLE, a.findViewById(R.id.line_all).getVisibility());
        click(a.findViewById(R.id.btn_dwc));
        AppRun.settle();
        assertEquals(firstPage(records("1001", "0")), count(a, R.id.listview));
        // Only records in state "0" appear, so 新朋友2 is listed and 新朋友1 is not.
        assertTrue(AppRun.texts(a.findViewById(R.id.listview)).contains("新朋友2"));
        assertFalse(AppRun.texts(a.findViewById(R.id.listview)).contains("新朋友1"));
        refresh(a, true);
        assertEquals(firstPage(records("1001", "0")), count(a, R.id.listview));
    }

    /** After a load-more the next tab must start again from its first page (it kept the old page). */
    @Test
    public void tabSwitchAfterLoadMoreShowsTheNewTabsFirstPage() {
        login("1001", "13800000001", "0");
        RecommendInfoActivity r = AppRun.start(RecommendInfoActivity.class, new Intent());
        // A load-more on the first tab moves the paging forward before the switch, which is the
        // case this test covers.
        refresh(r, false);
        click(r.findViewById(R.id.btn_ywc));
        AppRun.settle();
        // The switched tab must show a count no larger than its first page, which means it started
        // again from page one.
        assertEquals(firstPage(records("1001", "1")), count(r, R.id.listview));

        MineInviteActivity m = AppRun.start(MineInviteActivity.class, new Intent());
        refresh(m, false);
        // Tab index 2 is 已放弃. After the earlier load-more, it must still show its one invite from
        // page one.
        tab(m, R.id.tl_6, 2); // 已放弃
        AppRun.settle();
        assertEquals(Arrays.asList("甜甜酱", "米粒童装探店邀约", "2024-05-04 15:30:00"), AppRun.texts(m.findViewById(R.id.listview)));
    }

    // ---- ShareAcitivity ----

    @Test
    public void shareShowsTaskStatesAndOpensEachTask() {
        // User 1002 is logged in with isWhMember "0", which is why the member-invite button is
        // disabled below.
        login("1002", "13800000002", "0");
        ShareAcitivity a = AppRun.start(ShareAcitivity.class, new Intent());
        // With no registered invitees for 1002 in the default data, the counter reads 0 of 4.
        assertEquals("0/4", text(a, R.id.tv_inva_num));
        assertEquals("去完成", text(a, R.id.btn_1));
        assertTrue(a.findViewById(R.id.btn_1).isEnabled());
        assertFalse(a.findViewById(R.id.btn_2).isEnabled()); // not a wh member: the member invite is off
        assertEquals("去邀请", text(a, R.id.btn_3));
        assertEquals("未完成", text(a, R.id.btn_4));
        click(a.findViewById(R.id.btn_1));
        Intent i = AppRun.nextStarted(a);
        assertEquals(TextDetailsWebActivity.class.getName(), i.getComponent().getClassName());
        // The first task's page URL joins the server root with type=first and the logged-in uid.
        assertEquals(HttpServiceClientJava.URLRoot + "usermanage/web/share?type=first&uid=1002", i.getStringExtra("url"));
        click(a.findViewById(R.id.btn_recom));
        assertEquals(TaskHomeActivity.class.getName(), AppRun.nextStarted(a).getComponent().getClassName());
        click(a.findViewById(R.id.btn_pay));
        i = AppRun.nextStarted(a);
        assertEquals(AutherAActivity.class.getName(), i.getComponent().getClassName());
        // btn_pay opens AutherAActivity with state 1, and btn_4 opens DriedFoodListActivity with
        // an empty orderType.
        assertEquals(1, i.getIntExtra("state", 0));
        click(a.findViewById(R.id.btn_4));
        i = AppRun.nextStarted(a);
        assertEquals(DriedFoodListActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("", i.getStringExtra("orderType"));
        click(a.findViewById(R.id.guize));
        i = AppRun.nextStarted(a);
        assertEquals(Context.SHARE_URL, i.getStringExtra("url"));
        assertEquals("发布规范", i.getStringExtra("title"));

        // 邀请4位好友注册 counts registered invitees out of four and is done at the fourth
        String invitee = "{\"uid\": \"1002\", \"nickName\": \"新朋友\", \"headImg\": \"\", \"createTime\": \"2024-03-01 08:00:00\", \"state\": \"0\"}";
        // Three invitees give 3/4 and the task stays open. The fourth one below turns it into 已完成
        // and disables the button.
        StubServer.replaceList("generalize", "[" + invitee + "," + invitee + "," + invitee + "]");
        a = AppRun.start(ShareAcitivity.class, new Intent());
        assertEquals("3/4", text(a, R.id.tv_inva_num));
        assertEquals("去邀请", text(a, R.id.btn_3));
        StubServer.replaceList("generalize", "[" + invitee + "," + invitee + "," + invitee + "," + invitee + "]");
        a = AppRun.start(ShareAcitivity.class, new Intent());
        assertEquals("4/4", text(a, R.id.tv_inva_num));
        assertEquals("已完成", text(a, R.id.btn_3));
        assertFalse(a.findViewById(R.id.btn_3).isEnabled());

        // Closed before the task states arrive: the answer no longer reaches the screen.
        ShareAcitivity gone = Robolectric.buildActivity(ShareAcitivity.class).create().start().resume().pause().stop().destroy().get();
        AppRun.settle();
        assertNull(gone.btn1URL);
    }

    // ---- MyCooperationActivity ----

    @Test
    public void cooperationCancelRemovesItOnTheServerAndReloads() {
        login("1001", "13800000001", "0");
        MyCooperationActivity a = AppRun.start(MyCooperationActivity.class, new Intent());
        // The count before the cancel is taken from the loaded list, so the test does not depend
        // on how many cooperations the seed user has.
        int before = count(a, R.id.listview);
        assertTrue(before > 0);
        assertTrue(AppRun.texts(a.findViewById(R.id.listview)).contains("取消"));
        // Takes the user's first stored cooperation id as the one shown in row 0, which relies on
        // the list showing cooperations in stored order.
        int id = coopIds("1001").get(0);
        click(row(a, R.id.listview, 0).findViewById(R.id.cancel));
        AppRun.settle();
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        assertEquals(before - 1, count(a, R.id.listview));
        // The cancelled id is gone from the server's store, and not only from the screen.
        assertFalse(coopIds("1001").contains(id));
    }

    // ---- RankingActivity ----

    @Test
    public void rankingTabsRestyleAndBackCloses() {
        RankingActivity a = AppRun.start(RankingActivity.class, new Intent());
        click(a.findViewById(R.id.month));
        // The selected tab takes #000001 and the other two take #a4aaa7. Each click moves the
        // selection.
        assertEquals(Color.parseColor("#000001"), color(a, R.id.month));
        assertEquals(Color.parseColor("#a4aaa7"), color(a, R.id.week));
        assertEquals(Color.parseColor("#a4aaa7"), color(a, R.id.all));
        click(a.findViewById(R.id.all));
        assertEquals(Color.parseColor("#000001"), color(a, R.id.all));
        assertEquals(Color.parseColor("#a4aaa7"), color(a, R.id.month));
        assertEquals(0, count(a, R.id.rankinglistview)); // the screen gives its list no data
        click(a.findViewById(R.id.back));
        assertTrue(a.isFinishing());
    }

    // ---- SettingActivity ----

    @Test
    public void settingRowsOpenAgreementsEditProfileAndLogOut() {
        login("1001", "13800000001", "0");
        SettingActivity a = AppRun.start(SettingActivity.class, new Intent());
        // The version label is checked as the literal "V1.0".
        assertEquals("V1.0", text(a, R.id.version_name));
        click(a.findViewById(R.id.xieyi));
        Intent i = AppRun.nextStarted(a);
        assertEquals(WebDetailsActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(Context.LOGIN_URL, i.getStringExtra("url"));
        click(a.findViewById(R.id.xieyi1));
        assertEquals(Context.YINSI_URL, AppRun.nextStarted(a).getStringExtra("url"));
        click(a.findViewById(R.id.gm));
        assertEquals(RedEditInfomationActivity.class.getName(), AppRun.nextStarted(a).getComponent().getClassName());
        click(a.findViewById(R.id.clear));
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());
        // Logging out opens LoginActivity, clears the session so isLogin is false, and finishes
        // the settings screen.
        click(a.findViewById(R.id.exit));
        assertEquals(LoginActivity.class.getName(), AppRun.nextStarted(a).getComponent().getClassName());
        assertFalse(com.welvilin.mibaba.utils.UserInfoUtil.isLogin(a));
        assertTrue(a.isFinishing());
    }

    // ---- ClassifyActivity ----

    @Test
    public void classifyTagsPagesSearchAndMemberTaskOpensDetails() {
        // Seed user 1003 is logged in as a wh member ("1") for the task category screen.
        login("1003", "13800000003", "1");
        ClassifyActivity a = AppRun.start(ClassifyActivity.class, new Intent());
        // The tag list begins with 全部, followed by five category names in server order.
        assertEquals(Arrays.asList("全部", "美食探店", "美妆种草", "服饰穿搭", "数码测评", "亲子好物"), AppRun.texts(a.findViewById(R.id.tag_listview)));
        assertEquals(20, count(a, R.id.task_listview));
        StubServer.failNext("usermanage/TaskList");
        // The failed page leaves 20 rows. The retry adds the remaining 2 of 22, which shows that
        // the page number did not move on after the failure.
        refresh(a, false); // the page fails to arrive, and the next pull asks for it again
        assertEquals(20, count(a, R.id.task_listview));
        refresh(a, false);
        assertEquals(22, count(a, R.id.task_listview));
        // Row 2 of the tag list is 美妆种草, and filtering on it leaves 5 tasks.
        click(row(a, R.id.tag_listview, 2)); // 美妆种草
        AppRun.settle();
        assertEquals(5, count(a, R.id.task_listview));
        TaskResult.DatasBean t = task(1);
        search(a, t.getTitle());
        // A search on an exact title leaves one row, whose texts are the title and the price
        // prefixed with ￥.
        assertEquals(Arrays.asList(t.getTitle(), "￥" + t.getMoney()), AppRun.texts(a.findViewById(R.id.task_listview)));
        click(row(a, R.id.task_listview, 0));
        Intent i = AppRun.nextStarted(a);
        assertEquals(TaskDetailsActivity.class.getName(), i.getComponent().getClassName());
        // Opening a member merchant's task passes the task id as the "id" extra.
        assertEquals(t.getId(), i.getStringExtra("id"));
    }

    @Test
    public void nonMemberTaskShowsTheNoticeAndNotifiesTheMerchant() {
        login("1003", "13800000003", "1");
        ClassifyActivity a = AppRun.start(ClassifyActivity.class, new Intent());
        // The notice count is read before the tap, so the test checks that one notice was added,
        // not a total.
        int before = notices().size();
        TaskResult.DatasBean t = task(0);
        search(a, t.getTitle());
        click(row(a, R.id.task_listview, 0));
        AppRun.settle();
        assertEquals("此商家未开通会员带货业务，请选择会员商家带货爆单哦", ShadowToast.getTextOfLatestToast());
        // A task from a non-member merchant opens nothing and only shows the toast.
        assertNull(AppRun.nextStarted(a));
        JsonArray notices = notices();
        assertEquals(before + 1, notices.size());
        JsonObject n = notices.get(notices.size() - 1).getAsJsonObject();
        assertEquals("me_to_bu", n.get("type").getAsString());
        assertEquals("13800000003", n.get("fromAccount").getAsString());
        // The new last notice is of type me_to_bu, comes from the logged-in account and targets
        // the task's merchant.
        assertEquals(t.getuId(), n.get("targetUid").getAsString());
    }

    @Test
    public void authForAMemberOpensObtainVideo() {
        login("1001", "13800000001", "0");
        ClassifyActivity a = AppRun.start(ClassifyActivity.class, new Intent());
        // getInstence refers to the ClassifyActivity just started. auth is called on it directly,
        // and for member 1001 the server's answer opens ObtainVideoActivity with state true.
        ClassifyActivity.getInstence.auth(10101);
        AppRun.settle();
        Intent i = AppRun.nextStarted(a);
        assertEquals(ObtainVideoActivity.class.getName(), i.getComponent().getClassName());
        assertTrue(i.getBooleanExtra("state", false));
    }

    /** The server refuses: video for a non-member, cancel with a stale token. The screen shows its reason and changes nothing. */
    @Test
    public void refusedRequestsToastTheServersReason() {
        login("1004", "13800000004", "0");
        ClassifyActivity c = AppRun.start(ClassifyActivity.class, new Intent());
        // The same auth call for user 1004 is refused by the server, whose reason is shown as a
        // toast, and nothing opens.
        ClassifyActivity.getInstence.auth(10101);
        AppRun.settle();
        assertEquals("开通会员后才能观看课程视频", ShadowToast.getTextOfLatestToast());
        assertNull(AppRun.nextStarted(c));

        login("1001", "13800000001", "0");
        // login writes a seed token, and this overwrites it so the cancel carries a token the
        // server never issued.
        RuntimeEnvironment.getApplication().getSharedPreferences("userinfo", 0).edit().putString("token", "old").commit();
        MyCooperationActivity m = AppRun.start(MyCooperationActivity.class, new Intent());
        int before = count(m, R.id.listview);
        click(row(m, R.id.listview, 0).findViewById(R.id.cancel));
        AppRun.settle();
        assertEquals("登录已过期，请重新登录", ShadowToast.getTextOfLatestToast());
        assertEquals(before, count(m, R.id.listview));
        // Both the screen and the server keep every cooperation after the refused cancel.
        assertEquals(before, coopIds("1001").size());
    }

    /** An empty first page shows the no-data image (invites, cooperations, a search with no match). */
    @Test
    public void emptyFirstPageShowsNoData() {
        // Seed user 1002 has neither invites nor cooperations, so both screens show no_data.
        login("1002", "13800000002", "0");
        MineInviteActivity m = AppRun.start(MineInviteActivity.class, new Intent());
        assertEquals(0, count(m, R.id.listview));
        assertEquals(View.VISIBLE, m.findViewById(R.id.no_data).getVisibility());
        MyCooperationActivity c = AppRun.start(MyCooperationActivity.class, new Intent());
        assertEquals(View.VISIBLE, c.findViewById(R.id.no_data).getVisibility());
        ClassifyActivity a = AppRun.start(ClassifyActivity.class, new Intent());
        // Classify starts with tasks, so no_data is hidden until a search that matches nothing
        // shows it.
        assertEquals(View.GONE, a.findViewById(R.id.no_data).getVisibility());
        search(a, "没有这个任务");
        assertEquals(0, count(a, R.id.task_listview));
        assertEquals(View.VISIBLE, a.findViewById(R.id.no_data).getVisibility());
    }

    // ---- MCNActivity ----

    @Test
    public void mcnPagesRefreshesAndOpensTheActivityDetail() {
        // The "title" extra becomes the text shown in the screen's header.
        MCNActivity a = AppRun.start(MCNActivity.class, new Intent().putExtra("title", "MCN"));
        assertTrue(AppRun.texts(a.getWindow().getDecorView()).contains("MCN"));
        assertEquals(10, count(a, R.id.list));
        StubServer.failNext("usermanage/selectAll");
        // Pages hold 10 rows. A failed load-more keeps 10, the retry reaches 12, and a pull-down
        // goes back to the first 10.
        refresh(a, false); // the page fails to arrive, and the next pull asks for it again
        assertEquals(10, count(a, R.id.list));
        refresh(a, false);
        assertEquals(12, count(a, R.id.list));
        refresh(a, true);
        assertEquals(10, count(a, R.id.list));
        click(row(a, R.id.list, 0));
        Intent i = AppRun.nextStarted(a);
        assertEquals(WebDetailsActivity.class.getName(), i.getComponent().getClassName());
        // Row 0's detail URL joins the server root with activityId=1 of the first activity.
        assertEquals(HttpServiceClientJava.URLRoot + "usermanage/activity/activityDetail?activityId=1", i.getStringExtra("url"));
        assertEquals("详情", i.getStringExtra("title"));
    }

    // ---- ForumMainActivity (its feed has no data source: the screen's own list stays empty) ----

    @Test
    public void forumTabsSwitchFeedStaysEmptyAndBackCloses() {
        ForumMainActivity a = AppRun.start(ForumMainActivity.class, new Intent());
        com.flyco.tablayout.CommonTabLayout tabs = a.findViewById(R.id.tl_6);
        assertEquals(3, tabs.getTabCount());
        assertEquals("热门", tabs.getTitleView(2).getText().toString());
        // Switching to tab index 2 (热门) changes the selected tab, but the feed stays empty.
        tab(a, R.id.tl_6, 2);
        assertEquals(2, tabs.getCurrentTab());
        assertEquals(0, count(a, R.id.friend_listview));
        click(a.findViewById(R.id.back));
        assertTrue(a.isFinishing());
    }

    /** A post given to the screen's adapter: thumbnail opens the viewer, long press saves after the permission, back closes the viewer first. */
    @Test
    public void forumViewerLongPressSavesAndBackClosesViewerFirst() {
        ForumMainActivity a = AppRun.start(ForumMainActivity.class, new Intent());
        // feed fills the adapter directly, because the screen loads no posts by itself.
        feed(a);
        assertTrue(AppRun.texts(a.findViewById(R.id.friend_listview)).contains("今天 探店"));
        click(a.findViewById(R.id.draweeView));
        ViewGroup content = a.findViewById(android.R.id.content);
        // The image viewer is added as the last child of the content view, so it is looked up
        // there.
        View watcher = content.getChildAt(content.getChildCount() - 1);
        assertTrue(watcher instanceof com.github.ielse.imagewatcher.ImageWatcher);
        assertEquals(View.VISIBLE, watcher.getVisibility());
        View picture = ((ViewGroup) watcher).getChildAt(0);

        picture.performLongClick(); // no storage permission yet: asks for it, no menu
        // Without storage permissions, a long press requests them with request code 1 and no menu
        // is shown.
        assertEquals(1, shadowOf(a).getLastRequestedPermission().requestCode);
        ShadowLooper.idleMainLooper();
        assertNull(a.getFragmentManager().findFragmentByTag("BottomMenuFragment"));

        // Both storage permissions are granted, so the next long press opens the
        // BottomMenuFragment.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        picture.performLongClick();
        ShadowLooper.idleMainLooper();
        DialogFragment menu = (DialogFragment) a.getFragmentManager().findFragmentByTag("BottomMenuFragment");
        View save = find(menu.getDialog().getWindow().getDecorView(), "保存图片");
        click(save);
        AppRun.settle();
        assertEquals("图片保存成功", ShadowToast.getTextOfLatestToast());

        // The first back press hides the viewer and leaves the screen open. Only the second one
        // finishes the activity.
        a.onBackPressed();
        assertEquals(View.GONE, watcher.getVisibility());
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void forumDeleteAsksAndCancelDismisses() {
        ForumMainActivity a = AppRun.start(ForumMainActivity.class, new Intent());
        feed(a);
        click(a.findViewById(R.id.delete));
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("您确定要删除吗?", shadowOf(d).getMessage().toString());
        // The negative button only closes the dialog, so the list keeps its post and its footer.
        d.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(d.isShowing());
        assertEquals(2, count(a, R.id.friend_listview)); // the post and the footer stay
    }

    // ---- helpers ----

    /** The prefs LoginActivity writes for a seed user. */
    private static void login(String uid, String account, String isWhMember) {
        // clear() first removes any earlier session, then writes the seed user's id, a
        // seed-token-<uid> token, the account, the wh member flag and islogin "1".
        RuntimeEnvironment.getApplication().getSharedPreferences("userinfo", 0).edit().clear()
                .putString("id", uid).putString("token", "seed-token-" + uid).putString("username", account)
                .putString("isWhMember", isWhMember).putString("islogin", "1").commit();
    }

    /** Puts one post, as the server's JSON would give it, into the screen's own adapter. */
    private static void feed(ForumMainActivity a) {
        // The post content is URL-encoded the way the server would send it. Its two
        // pictureLibraryModelList images give the viewer something to open.
        String json = "{\"id\":7,\"content\":\"%E4%BB%8A%E5%A4%A9+%E6%8E%A2%E5%BA%97\",\"icon\":\"" + HttpServiceClientJava.URLRoot
                + "img/head1003.png\",\"pictureLibraryModelList\":[{\"imgUrl\":\"" + HttpServiceClientJava.URLRoot + "img/post7a.png\"},"
                + "{\"imgUrl\":\"" + HttpServiceClientJava.URLRoot + "img/post7b.png\"}]}";
        List<ForumResult.DataBean> posts = new java.util.ArrayList<>();
        posts.add(new Gson().fromJson(json, ForumResult.DataBean.class));
        RecyclerView list = a.findViewById(R.id.friend_listview);
        // ForumAdapter is an inner class, so it is created on this activity instance. The adapter
        // is swapped onto the list, and the looper then runs for 100 ms so it can lay out.
        list.setAdapter(a.new ForumAdapter(a, posts));
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    /** The first open task TaskList gives whose merchant is (1) or is not (0) a member, as the server sees it now. */
    private static TaskResult.DatasBean task(int isMembers) {
        // Fetches page 1 with a page size of 100, blocking for the first response. It returns the
        // first task in server order whose isMembers matches.
        for (TaskResult.DatasBean t : HttpServiceClientJava.getInstance().TaskList("", "0", "0", 1, 100, "", "", "", "0", "", "1")
                .blockingFirst().getDatas()) {
            if (t.getIsMembers() == isMembers) {
                return t;
            }
        }
        // Fails the calling test if the server has no task of the requested kind.
        throw new AssertionError("no task with isMembers " + isMembers);
    }

    /** Types the keyword and presses the keyboard's search key. */
    private static void search(Activity a, String keyword) {
        EditText search = a.findViewById(R.id.search);
        search.setText(keyword);
        // Fires the search action on the field, the same call the keyboard's search key makes.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppRun.settle();
    }

    /** The server's promotion records of the user (state null: all). */
    private static int records(String uid, String state) {
        int n = 0;
        for (JsonElement e : stored("generalize")) {
            JsonObject r = e.getAsJsonObject();
            // A record counts when its uid matches and, unless state is null, its state matches
            // too.
            if (uid.equals(r.get("uid").getAsString()) && (state == null || state.equals(r.get("state").getAsString()))) {
                n++;
            }
        }
        return n;
    }

    /** getGeneralizeList pages by 10. */
    private static int firstPage(int records) {
        // For example, 13 records give 10 rows on the first page, and 4 records give 4.
        return Math.min(records, 10);
    }

    private static int count(Activity a, int id) {
        // The adapter's item count, which can include a footer row, as the forum list's count of 2
        // shows.
        return ((RecyclerView) a.findViewById(id)).getAdapter().getItemCount();
    }

    private static View row(Activity a, int id, int position) {
        RecyclerView rv = a.findViewById(id);
        // The row must already be laid out. Otherwise findViewHolderForAdapterPosition returns
        // null and reading itemView throws.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static int color(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getCurrentTextColor();
    }

    /** A tap, then the main looper runs what it posted (ButterKnife's debounce included). */
    private static void click(View v) {
        assertNotNull(v);
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Taps tab i of a CommonTabLayout, as a finger would. */
    private static void tab(Activity a, int id, int i) {
        // The first child of the tab layout is the strip that holds one view per tab, in index
        // order.
        ViewGroup strip = (ViewGroup) ((ViewGroup) a.findViewById(id)).getChildAt(0);
        click(strip.getChildAt(i));
    }

    /** A full pull down (refresh) or up (load more), then the screen's delayed work and its request. */
    private static void refresh(Activity a, boolean down) {
        PullToRefreshLayout p = a.findViewById(R.id.activity_scrollview);
        if (down) {
            p.autoRefresh();
        } else {
            p.autoLoadMore();
        }
        // Runs 1100 ms of main-looper time so the screen's delayed work starts, then settles its
        // request.
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        AppRun.settle();
    }

    /**
     * A depth-first search that returns the first TextView whose text equals the given text
     * exactly, or null when none matches.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    private static JsonArray stored(String list) {
        // Reads the named list from StubServer as JSON text and parses it as an array, reflecting
        // the server's data as it is now.
        return new JsonParser().parse(StubServer.stored(list)).getAsJsonArray();
    }

    private static JsonArray notices() {
        return stored("notices");
    }

    /**
     * Returns the ids of the user's cooperations in the order the server stores them.
     */
    private static List<Integer> coopIds(String uid) {
        List<Integer> ids = new java.util.ArrayList<>();
        for (JsonElement e : stored("cooperations")) {
            if (uid.equals(e.getAsJsonObject().get("uid").getAsString())) {
                ids.add(e.getAsJsonObject().get("id").getAsInt());
            }
        }
        return ids;
    }
}
