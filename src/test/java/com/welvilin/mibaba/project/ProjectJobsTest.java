/*
 * Exercises the project list, project details, project form and class details screens under
 * Robolectric, with user 1003 signed in before each test. Lists are read by measuring and laying
 * out their RecyclerView at a fixed size and collecting the texts of its rows. Clicks settle all
 * pending work, so server answers reach the screen before the assertions. The form test posts a
 * project through menus, a year screen and an album picture, then finds that project first in the
 * list for its kind and checks its details screen. This ties the form's output to what the other
 * screens show.
 */
package com.welvilin.mibaba.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.welvilin.mibaba.AppRun;
import com.welvilin.mibaba.R;
import com.welvilin.mibaba.bissness.BussnessSelectTimeActivity;
import com.welvilin.mibaba.home.ClassDetailsActivity;
import com.welvilin.mibaba.mine.FeedBackActivity;
import com.welvilin.mibaba.mine.ShareAcitivity;
import com.welvilin.mibaba.news.ProjectChildActivity;
import com.welvilin.mibaba.news.ProjectDetailsActivity;
import com.welvilin.mibaba.news.ProjectSendActivity;
import com.welvilin.mibaba.news.ReadMemberActivity;
import com.welvilin.mibaba.service.HttpServiceClientJava;
import com.welvilin.mibaba.shopinto.ClaimActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

/** Projects by kind, a project's details, the project form, a class's details. */
@RunWith(RobolectricTestRunner.class)
public class ProjectJobsTest {

    @Before
    public void logIn() throws Exception {
        // Only id, token and islogin are stored, without a username or nickname.
        RuntimeEnvironment.getApplication().getSharedPreferences("userinfo", Context.MODE_PRIVATE).edit()
                .putString("id", "1003").putString("token", "seed-token-1003").putString("islogin", "1").commit();
        // ButterKnife's click debounce is one static flag, switched back on by a post that an
        // earlier test's reset looper may have dropped.
        Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // The field is static, so it is set with a null target.
        enabled.setBoolean(null, true);
    }

    // ---- the jobs ----

    @Test
    public void tabListsItsKindAndRowOpensDetails() {
        ProjectChildActivity a = child("千元开店", "5");
        // Opening kind id "5" must leave tab index 1 selected.
        assertEquals(1, ((CommonTabLayout) a.findViewById(R.id.tl_6)).getCurrentTab());
        List<String> rows = rows(a);
        assertTrue(rows.toString(), rows.contains("小龙虾大师加盟"));
        // Rows show each project's title and its count of applications; a project of another kind
        // must not appear.
        assertTrue(rows.contains("404人申请加盟"));
        assertFalse("a 单人开店 project", rows.contains("米粒童装加盟"));
        // Tapping a row opens ProjectDetailsActivity with that project's id.
        row(a, "小龙虾大师加盟").performClick();
        Intent next = AppRun.nextStarted(a);
        assertEquals(ProjectDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("id"));
    }

    @Test
    public void detailsShowTheProjectAndEachClickDoesItsPart() {
        ProjectDetailsActivity a = AppRun.start(ProjectDetailsActivity.class, new Intent().putExtra("id", "1"));
        List<String> texts = AppRun.texts(a.getWindow().getDecorView());
        // Each expected text only needs to appear somewhere in the screen's views, not in a
        // particular view.
        for (String shown : new String[]{"茶语时光加盟", "1-5万", "252人已申请", "总部扶持", "茶语时光", "2011", "3家", "25家", "关注"}) {
            assertTrue(shown + " in " + texts, texts.contains(shown));
        }
        // Following changes the label to "已关注", and the server keeps it, so a newly opened details
        // screen for the same id shows it too.
        click(a, R.id.btn_follow);
        assertEquals("已关注", text(a, R.id.tv_follow));
        // the server keeps the follow: the screen opened again reads it back
        assertEquals("已关注", text(AppRun.start(ProjectDetailsActivity.class, new Intent().putExtra("id", "1")), R.id.tv_follow));

        // The first apply tap opens a dialog. A second tap only toasts that an application was
        // already sent.
        click(a, R.id.btn_lingqu);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        click(a, R.id.btn_lingqu);
        assertEquals("您已提交过申请，请耐心等待项目方联系", ShadowToast.getTextOfLatestToast());

        click(a, R.id.btn_renling);
        Intent claim = AppRun.nextStarted(a);
        assertEquals(ClaimActivity.class.getName(), claim.getComponent().getClassName());
        assertEquals("1", claim.getStringExtra("id"));
        click(a, R.id.btn_share);
        assertEquals(ShareAcitivity.class.getName(), AppRun.nextStarted(a).getComponent().getClassName());
        click(a, R.id.btn_callcenter);
        Intent dial = AppRun.nextStarted(a);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The call-centre button opens the dialler with the project's number rather than calling
        // it.
        assertEquals("tel:400-800-0001", dial.getData().toString());
        click(a, R.id.back);
        assertTrue(a.isFinishing());
    }

    @Test
    public void formPostsTheProjectAndItIsListedUnderItsKind() {
        ProjectSendActivity a = AppRun.start(ProjectSendActivity.class, new Intent());
        addPicture(a);
        ((EditText) a.findViewById(R.id.et_xiangmubiaoti)).setText("表单测试项目加盟");
        click(a, R.id.btn_xiangmuleimu);
        // Menu entry 6 of the category menu sets "教育培训", and entry 3 of the type menu sets
        // "年销冠軍项目" as the project's kind.
        pick(a, 6);
        assertEquals("教育培训", text(a, R.id.tv_xiangmuleimu));
        click(a, R.id.btn_leixing);
        pick(a, 3);
        assertEquals("年销冠军项目", text(a, R.id.tv_leixing));
        ((EditText) a.findViewById(R.id.et_xiangmumingcheng)).setText("表单测试");
        ((EditText) a.findViewById(R.id.et_zhiyingdian)).setText("4");
        click(a, R.id.btn_pinpaizhuceshijian);
        // The year field is picked on BussnessSelectTimeActivity, started for a result. That
        // screen is opened with the same intent and its result is handed back, and only the year,
        // "2015", is shown.
        Intent year = shadowOf(a).getNextStartedActivityForResult().intent;
        BussnessSelectTimeActivity t = AppRun.start(BussnessSelectTimeActivity.class, year);
        ((DatePicker) t.findViewById(R.id.data_select)).updateDate(2015, 0, 1);
        click(t, R.id.send);
        shadowOf(a).receiveResult(year, shadowOf(t).getResultCode(), shadowOf(t).getResultIntent());
        assertEquals("2015", text(a, R.id.tv_pinpaizhuceshijian));
        // The amount button chosen here later shows on the details screen as "5-10万".
        click(a, R.id.btn_2);
        click(a, R.id.ok);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());

        ProjectChildActivity list = child("年销冠军项目", "7");
        // The new project is listed first under kind id "7". Its details show the name, shop count
        // with "家", and year from the form.
        assertEquals("表单测试项目加盟", rows(list).get(0));
        row(list, "表单测试项目加盟").performClick();
        ProjectDetailsActivity details = AppRun.start(ProjectDetailsActivity.class, AppRun.nextStarted(list));
        assertEquals("5-10万", text(details, R.id.tv_money));
        assertEquals("表单测试", text(details, R.id.tv_project_name));
        assertEquals("4家", text(details, R.id.tv_zhiyingdian));
        assertEquals("2015", text(details, R.id.tv_project_regist_year));
    }

    @Test
    public void classDetailsShowTheClassAndLikeIsCounted() {
        ClassDetailsActivity a = AppRun.start(ClassDetailsActivity.class, new Intent().putExtra("id", "101"));
        List<String> texts = AppRun.texts(a.getWindow().getDecorView());
        for (String shown : new String[]{"0基础开店实战课", "共4节", "单课 ¥9.00", "全课 ¥99.00", "会员价 ¥59.00", "干货", "第2节 选址技巧"}) {
            assertTrue(shown + " in " + texts, texts.contains(shown));
        }
        // A like adds one, and a second tap takes it back, so the count returns to where it
        // started.
        int likes = Integer.parseInt(text(a, R.id.tv_zan));
        click(a, R.id.btn_zan);
        assertEquals(likes + 1, Integer.parseInt(text(a, R.id.tv_zan)));
        click(a, R.id.btn_zan);
        assertEquals(likes, Integer.parseInt(text(a, R.id.tv_zan)));

        click(a, R.id.btn_vip_price);
        assertEquals(ReadMemberActivity.class.getName(), AppRun.nextStarted(a).getComponent().getClassName());
        click(a, R.id.btn_share);
        assertEquals(ShareAcitivity.class.getName(), AppRun.nextStarted(a).getComponent().getClassName());
        click(a, R.id.btn_jubao);
        assertEquals(FeedBackActivity.class.getName(), AppRun.nextStarted(a).getComponent().getClassName());
    }

    // ---- the rules they rest on ----

    @Test
    public void tabSwitchAndRefreshStartAgainAtPageOne() {
        ProjectChildActivity a = child("单人开店", "4");
        assertTrue(rows(a).contains("茶语时光加盟"));
        PullToRefreshLayout pull = a.findViewById(R.id.activity_scrollview);
        // Loading more keeps the rows of the first page.
        pull.autoLoadMore();
        AppRun.settle();
        assertTrue(rows(a).contains("茶语时光加盟"));

        // Switching to tab 3 changes the title and replaces the rows instead of adding to them.
        tab(a, 3);
        assertEquals("年销冠军项目", text(a, R.id.base_title));
        List<String> rows = rows(a);
        assertTrue(rows.toString(), rows.contains("麻辣香锅王加盟"));
        assertFalse(rows.contains("茶语时光加盟"));

        // another user posts a 年销冠军项目 one; after a load-more, a pull to refresh shows it first
        assertEquals(0, HttpServiceClientJava.getInstance().addProject("1004", "http://x/p.png", "刷新测试项目加盟", "", "11", "刷新测试", "",
                "", "", "", "", "", "", "", "", "1万以下", "", "", "", "", "", "", "", "7").blockingFirst().getCode());
        pull.autoLoadMore();
        AppRun.settle();
        // Loading more only adds later pages, so a project added at the top does not appear.
        assertFalse(rows(a).contains("刷新测试项目加盟"));
        pull.autoRefresh();
        // Advancing the clock 300 ms lets the pull layout's delayed refresh run before settling.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        AppRun.settle();
        assertEquals("刷新测试项目加盟", rows(a).get(0));
        // Refresh starts again at page one, so the new project is first and the earlier rows are
        // not doubled.
        assertEquals(1, rows(a).stream().filter("麻辣香锅王加盟"::equals).count());
    }

    @Test
    public void idsTheServerDoesNotKnowShowItsRefusal() {
        // An id the server does not know toasts "项目不存在" and leaves the screen's fields empty.
        ProjectDetailsActivity p = AppRun.start(ProjectDetailsActivity.class, new Intent().putExtra("id", "9999"));
        assertEquals("项目不存在", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(p, R.id.name));
        // a project taken off the list (川味小面, state 0) is not shown either
        AppRun.start(ProjectDetailsActivity.class, new Intent().putExtra("id", "26"));
        assertEquals("项目不存在", ShadowToast.getTextOfLatestToast());
        // Class details refuse an unknown id the same way, with "课程不存在".
        ClassDetailsActivity c = AppRun.start(ClassDetailsActivity.class, new Intent().putExtra("id", "9999"));
        assertEquals("课程不存在", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(c, R.id.title));
    }

    @Test
    public void formAsksForEachRequiredFieldInTurnAndPostsNothing() {
        ProjectSendActivity a = AppRun.start(ProjectSendActivity.class, new Intent());
        ((EditText) a.findViewById(R.id.et_xiangmubiaoti)).setText("必填测试项目");
        click(a, R.id.ok);
        assertEquals("请上传项目图片", ShadowToast.getTextOfLatestToast());
        addPicture(a);
        ((EditText) a.findViewById(R.id.et_xiangmubiaoti)).setText("  ");
        click(a, R.id.ok);
        assertEquals("请输入项目标题", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_xiangmubiaoti)).setText("必填测试项目");
        click(a, R.id.ok);
        assertEquals("请选择项目类目", ShadowToast.getTextOfLatestToast());
        click(a, R.id.btn_xiangmuleimu);
        pick(a, 0);
        click(a, R.id.ok);
        assertEquals("请选择类型", ShadowToast.getTextOfLatestToast());
        click(a, R.id.btn_leixing);
        pick(a, 0);
        click(a, R.id.ok);
        assertEquals("请输入项目名称", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_xiangmumingcheng)).setText("必填测试");
        click(a, R.id.ok);
        assertEquals("请选择投资金额", ShadowToast.getTextOfLatestToast());
        // Each click names the next missing field, in the order picture, title, category, type,
        // name and amount. The screen stays open, and nothing reaches the list.
        assertFalse(a.isFinishing());
        assertFalse(rows(child("单人开店", "4")).contains("必填测试项目"));
    }

    // ---- helpers ----

    private static ProjectChildActivity child(String title, String id) {
        return AppRun.start(ProjectChildActivity.class, new Intent().putExtra("title", title).putExtra("id", id));
    }

    private static RecyclerView laidOut(RecyclerView list) {
        // The width is exact at 1080 and the height is at most 100000, tall enough for a loaded
        // page's rows to become child views; without a layout the list has no children to read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 100000);
        return list;
    }

    private static List<String> rows(Activity a) {
        return AppRun.texts(laidOut(a.findViewById(R.id.listview)));
    }

    private static View row(Activity a, String title) {
        RecyclerView list = laidOut(a.findViewById(R.id.listview));
        // Searches the laid-out rows for one whose texts include the title, and fails the test if
        // none does.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppRun.texts(list.getChildAt(i)).contains(title)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError(title + " not listed");
    }

    private static void tab(Activity a, int pos) {
        ((ViewGroup) ((CommonTabLayout) a.findViewById(R.id.tl_6)).getChildAt(0)).getChildAt(pos).performClick();
        AppRun.settle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Taps a bound view and lets what it asked for land (the debounce turns back on with it). */
    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        AppRun.settle();
    }

    /** Taps entry pos of the bottom menu the screen shows. */
    private static void pick(Activity a, int pos) {
        // The menu is found by its fragment tag. If none is showing, assertNotNull fails the test.
        DialogFragment menu = (DialogFragment) a.getFragmentManager().findFragmentByTag("BottomMenuFragment");
        assertNotNull(menu);
        ((ViewGroup) menu.getView()).getChildAt(pos).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Picks a picture from the album through the list's "+" cell; it is uploaded. */
    private static void addPicture(ProjectSendActivity a) {
        RecyclerView imgs = laidOut(a.findViewById(R.id.img_listview));
        int before = imgs.getAdapter().getItemCount();
        // The last cell is the "+" cell, so this must run before the list is full.
        imgs.getChildAt(before - 1).performClick();
        Intent album = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, album.getAction());
        // A 40×30 PNG is registered as the stream of a content URI, so the screen can read the
        // picked picture back.
        Bitmap bmp = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(0xff3366cc);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        Uri photo = Uri.parse("content://media/external/images/media/7");
        shadowOf(a.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(out.toByteArray()));
        shadowOf(a).receiveResult(album, Activity.RESULT_OK, new Intent().setData(photo));
        AppRun.settle();
        // After the result is settled, the list must hold one more picture.
        assertEquals(before + 1, imgs.getAdapter().getItemCount());
    }
}
