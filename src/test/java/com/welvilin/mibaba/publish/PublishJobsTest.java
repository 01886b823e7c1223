/*
 * Robolectric tests that drive the publishing screens the way a user would: they type into fields,
 * click buttons and answer each sub-screen started for a result, then check toasts, whether the
 * screen finished, and what the stub server stored. The shared flow is that login seeds the user
 * into the "userinfo" preferences, AppRun starts a screen, and answer opens whatever screen the
 * caller just started for a result, runs the user's actions on it and hands its result back.
 * AppRun.settle lets pending requests complete before the stored lists are read back from
 * StubServer as JSON arrays. URLs are built on the system property "mibaba.urlroot".
 */
package com.welvilin.mibaba.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welvilin.mibaba.AppRun;
import com.welvilin.mibaba.R;
import com.welvilin.mibaba.WebEditInfoActivity;
import com.welvilin.mibaba.bissness.BussnessSelectTimeActivity;
import com.welvilin.mibaba.bissness.CommissionProportionActivity;
import com.welvilin.mibaba.home.CompanyIntoActivity;
import com.welvilin.mibaba.home.SendTextActivity;
import com.welvilin.mibaba.mine.MyDriedFoodActivity;
import com.welvilin.mibaba.red.RedEditInfomationActivity;
import com.welvilin.mibaba.red.RedSaleModelActivity;
import com.welvilin.mibaba.red.RedSendActivity;
import com.welvilin.mibaba.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.ByteArrayInputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.function.Consumer;

/** Publishing an article, a company entry and an influencer post, and their pickers. */
@RunWith(RobolectricTestRunner.class)
public class PublishJobsTest {

    // ---------------------------------------------------------------- SendTextActivity

    @Test
    public void sendTextPublishesArticleThroughItsPickers() throws Exception {
        // Seeds the user into preferences before the screen starts.
        login("1001", "seed-token-1001", "{root}img/head1001.png");
        SendTextActivity a = AppRun.start(SendTextActivity.class, new Intent());
        // The title is typed with spaces around it, but the check below finds the stored article
        // by the trimmed title, so the screen must trim it.
        type(a, R.id.et_title, "  直播间话术模板  ");
        String cover = pickCover(a);
        assertTrue(cover, cover.startsWith(System.getProperty("mibaba.urlroot") + "img/upload/"));
        // List row 1 shows as 直播带货 and is stored as typeId "2" in the assertion below.
        category(a, 1);
        assertEquals("直播带货", text(a, R.id.tv_leimu));
        // Rows 1 and 4 are joined with a comma in click order, both on screen and in the stored
        // "tags" field.
        tags(a, 1, 4);
        assertEquals("教程,工具", text(a, R.id.tv_tag));
        content(a, "<p>开场三句话</p>");
        // The screen shows the HTML rendered as text, so the tags are gone, and the value is
        // compared trimmed.
        assertEquals("开场三句话", text(a, R.id.tv_content).trim());
        click(a.findViewById(R.id.btn_start_time));
        // DatePicker months are zero-based, so (2025, 0, 5) is 5 January, shown unpadded as
        // 2025-1-5.
        answer(a, (BussnessSelectTimeActivity t) -> {
            ((DatePicker) t.findViewById(R.id.data_select)).updateDate(2025, 0, 5);
            click(t.findViewById(R.id.send));
        });
        assertEquals("2025-1-5", text(a, R.id.tv_start_time));
        type(a, R.id.et_xuanshang, "9.9");
        type(a, R.id.et_fenggongweiji, "带货破千万");
        // Ticking cb_box is what makes the stored article carry isPublic "1".
        a.findViewById(R.id.cb_box).performClick();
        click(a.findViewById(R.id.send));
        // Lets the send request complete before the toast and the stored list are checked.
        AppRun.settle();

        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        assertEquals(MyDriedFoodActivity.class.getName(), AppRun.nextStarted(a).getComponent().getClassName());
        assertTrue(a.isFinishing());
        // Every value is compared as a string, so the reward typed as "9.9" must come back as
        // exactly "9.9".
        assertFields(find("articles", "title", "直播间话术模板"), "shopImg", cover, "typeId", "2", "tags", "教程,工具",
                "reward", "9.9", "note", "带货破千万", "isPublic", "1", "articleContent", "<p>开场三句话</p>", "authState", "0");

        // the next article: back from the editor without saving, the published one is not offered as its draft
        SendTextActivity next = AppRun.start(SendTextActivity.class, new Intent());
        click(next.findViewById(R.id.tv_content));
        // Unlike content(), nothing is posted to the server before 完成 is pressed.
        answer(next, (WebEditInfoActivity w) -> click(w.findViewById(R.id.btn_ok)));
        AppRun.settle();
        assertEquals("", text(next, R.id.tv_content).trim());
    }

    @Test
    public void coverMenuNeedsCameraPermissionAndOpensTheCamera() throws Exception {
        login("1001", "seed-token-1001", "{root}img/head1001.png");
        SendTextActivity a = AppRun.start(SendTextActivity.class, new Intent());
        click(a.findViewById(R.id.img));
        // Without camera permission, a click on the cover asks for permissions and shows no menu.
        assertNull(a.getFragmentManager().findFragmentByTag("BottomMenuFragment"));
        // CAMERA must be the second requested permission, so the request names at least two.
        assertEquals(Manifest.permission.CAMERA, shadowOf(a).getLastRequestedPermission().requestedPermissions[1]);

        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(a.findViewById(R.id.img));
        click(menuRow(a, "拍照"));
        ShadowActivity.IntentForResult camera = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The camera is told to write into a URI under the app's FileProvider authority.
        assertEquals("com.welvilin.mibaba.FileProvider", output.getAuthority());
        // the camera's answer carries no data: the picture it wrote goes to the crop
        shadowOf(a).receiveResult(camera.intent, Activity.RESULT_OK, null);
        Intent crop = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals("com.yalantis.ucrop.UCropActivity", crop.getComponent().getClassName());
        // The crop intent must carry that same URI under some extra; the key itself is not pinned
        // down.
        assertTrue(crop.getExtras().keySet().stream().anyMatch(k -> output.equals(crop.getExtras().get(k))));
    }

    @Test
    public void sendTextChecksItsFieldsInOrder() throws Exception {
        login("1001", "seed-token-1001", "{root}img/head1001.png");
        SendTextActivity a = AppRun.start(SendTextActivity.class, new Intent());
        // expectToast presses send on the form as it stands, and each following step fixes exactly
        // one field, so the sequence of toasts proves the checks run in this order and stop at the
        // first failure.
        expectToast(a, "文章标题不能为空");
        // A title made only of spaces counts as empty.
        type(a, R.id.et_title, "   ");
        expectToast(a, "文章标题不能为空");
        type(a, R.id.et_title, "开店清单");
        expectToast(a, "封面图不能为空");
        pickCover(a);
        expectToast(a, "请选择干货类目");
        category(a, 0);
        expectToast(a, "干货标签不能为空");
        tags(a, 0);
        expectToast(a, "文章内容不能为空");
        content(a, "<p>清单</p>");
        expectToast(a, "悬赏不能为空");
        type(a, R.id.et_xuanshang, "99.5");
        // 99.5 is over the 99 limit, so this check comes after the empty-reward check.
        expectToast(a, "悬赏金额不能超过99元");
        // A refused form leaves send enabled for another try.
        assertTrue(a.findViewById(R.id.send).isEnabled());
        // a reward that is no number is refused on the screen, and nothing is sent
        type(a, R.id.et_xuanshang, "abc");
        click(a.findViewById(R.id.send));
        AppRun.settle();
        assertEquals("悬赏金额有误", ShadowToast.getTextOfLatestToast());
        assertTrue(a.findViewById(R.id.send).isEnabled());
        assertFalse(a.isFinishing());
        // The serialized list is also the failure message, which shows what was stored.
        assertTrue(stored("articles").toString(), !stored("articles").toString().contains("开店清单"));
    }

    // ---------------------------------------------------------------- CompanyIntoActivity

    @Test
    public void companyIntoStoresEntryAndSuccessDialogClosesScreen() throws Exception {
        login("1001", "seed-token-1001", "{root}img/head1001.png");
        CompanyIntoActivity a = AppRun.start(CompanyIntoActivity.class, new Intent());
        assertEquals("企业入驻", text(a, R.id.base_title));
        type(a, R.id.et_brand_name, "茶小满");
        type(a, R.id.et_company_name, "杭州茶小满餐饮有限公司");
        type(a, R.id.et_name, "王先生");
        type(a, R.id.et_city, "杭州");
        click(a.findViewById(R.id.ok));
        AppRun.settle();

        // uid is taken from the logged-in user, not typed on the form.
        assertFields(find("companyEntries", "brandName", "茶小满"), "companyName", "杭州茶小满餐饮有限公司", "name", "王先生",
                "city", "杭州", "uid", "1001");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(a.isFinishing());
        // Clicking the dialog's img both dismisses it and finishes the screen; until then the
        // screen stays open.
        click(dialog.findViewById(R.id.img));
        assertFalse(dialog.isShowing());
        assertTrue(a.isFinishing());

        // Closed while the entry is on its way: no dialog comes up on the closed screen.
        ActivityController<CompanyIntoActivity> c = Robolectric.buildActivity(CompanyIntoActivity.class).setup();
        // All four required fields get a value so the form passes its checks and really sends.
        for (int id : new int[]{R.id.et_brand_name, R.id.et_company_name, R.id.et_name, R.id.et_city}) {
            type(c.get(), id, "x");
        }
        c.get().findViewById(R.id.ok).performClick();
        // The screen is destroyed before settle, so the answer arrives after it is gone.
        c.pause().stop().destroy();
        AppRun.settle();
        // getLatestDialog is not null here because the first half of the test showed a dialog.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void companyIntoChecksItsFourFieldsInOrder() throws Exception {
        login("1001", "seed-token-1001", "{root}img/head1001.png");
        CompanyIntoActivity a = AppRun.start(CompanyIntoActivity.class, new Intent());
        // Counting first keeps the test independent of how many entries the server was seeded
        // with.
        int before = stored("companyEntries").size();
        int[] fields = {R.id.et_brand_name, R.id.et_company_name, R.id.et_name, R.id.et_city};
        String[] toasts = {"请输入品牌名", "请输入公司名", "请输入姓名", "请输入公司所在城市"};
        // On pass i, fields 0 to i-1 are filled and field i is empty; for i=0 all are empty and
        // 请输入品牌名 shows. After the last pass all four are filled, but ok is not clicked again.
        for (int i = 0; i < fields.length; i++) {
            click(a.findViewById(R.id.ok));
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
            ((EditText) a.findViewById(fields[i])).setText("x");
        }
        assertEquals(before, stored("companyEntries").size());
        assertNull(ShadowDialog.getLatestDialog());
    }

    // ---------------------------------------------------------------- RedSendActivity

    @Test
    public void redSendStoresPostThroughItsFourPickers() throws Exception {
        login("1003", "seed-token-1003", "{root}img/head1003.png");
        RedSendActivity a = AppRun.start(RedSendActivity.class, new Intent());
        // Picks mode row 0, category row 1, slot row 6 and platforms at rows 0 and 2.
        fillRedSend(a);
        assertEquals("直播带货", text(a, R.id.tv_fangshi));
        assertEquals("美妆种草", text(a, R.id.tv_leimu));
        assertEquals("每天 20:00-22:00", text(a, R.id.tv_dangqi));
        assertEquals("抖音,小红书", text(a, R.id.tv_zhibopingtai));
        int before = stored("dynamics").size();
        click(a.findViewById(R.id.send));
        AppRun.settle();

        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
        JsonArray posts = stored("dynamics");
        assertEquals(before + 1, posts.size());
        // Platform rows 0 and 2 are stored as shopId "1,3", and mode row 0 and category row 1 as
        // "1" and "2". The slot 每天 20:00-22:00 is split into start and end, while time keeps the
        // whole range.
        assertFields(posts.get(posts.size() - 1).getAsJsonObject(), "uid", "1003", "shopId", "1,3", "model", "1", "classId", "2",
                "start", "20:00", "end", "22:00", "time", "20:00-22:00");

        // Closed while its post is on the way: the answer no longer reaches the screen.
        ActivityController<RedSendActivity> c = Robolectric.buildActivity(RedSendActivity.class).setup();
        fillRedSend(c.get());
        c.get().findViewById(R.id.send).performClick();
        // Counted after the click and before destroy; an equal count afterwards shows no toast
        // came from the late answer.
        int toasts = ShadowToast.shownToastCount();
        c.pause().stop().destroy();
        AppRun.settle();
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    @Test
    public void redSendWithDefaultAvatarOffersProfileEditing() throws Exception {
        // Unlike the other logins, this head is a full URL, not one under the url root; with it
        // the publish ends in a dialog instead of closing the screen at once.
        login("1006", "seed-token-1006", "http://img.app.example/c8032e8066934b769cf9fa134e6b13df.png");
        RedSendActivity a = AppRun.start(RedSendActivity.class, new Intent());
        fillRedSend(a);
        click(a.findViewById(R.id.send));
        AppRun.settle();

        // The cast expects the latest dialog to be the support-library AlertDialog.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("恭喜您发布成功,修改头像将会获得更多商家的青睐", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertFalse(a.isFinishing());
        // The positive button finishes the publishing screen and starts the profile editor.
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(a.isFinishing());
        Intent edit = AppRun.nextStarted(a);
        assertEquals(RedEditInfomationActivity.class.getName(), edit.getComponent().getClassName());
        // The editor is started with the intent the sender built, and it shows the profile seeded
        // for user 1006.
        RedEditInfomationActivity e = AppRun.start(RedEditInfomationActivity.class, edit);
        assertEquals("新人小鹿", text(e, R.id.tv_name));
        assertEquals("女", text(e, R.id.tv_sex));
        assertEquals("重庆", text(e, R.id.tv_area));
        click(e.findViewById(R.id.ok));
        AppRun.settle();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(e.isFinishing());
    }

    @Test
    public void redSendChecksItsFourChoicesInOrder() throws Exception {
        login("1003", "seed-token-1003", "{root}img/head1003.png");
        RedSendActivity a = AppRun.start(RedSendActivity.class, new Intent());
        int before = stored("dynamics").size();
        expectToast(a, "带货方式不能为空");
        click(a.findViewById(R.id.btn_select_fangshi));
        // Typed as plain Activity because only the list row matters, not the picker's class.
        answer(a, (Activity m) -> itemClick(m, 0));
        expectToast(a, "请选择直播平台");
        // confirming the platform picker with nothing ticked still leaves no platform
        click(a.findViewById(R.id.btn_daihuopingtai));
        answer(a, (RedSaleModelActivity m) -> click(m.findViewById(R.id.send)));
        expectToast(a, "请选择直播平台");
        click(a.findViewById(R.id.btn_daihuopingtai));
        answer(a, (RedSaleModelActivity m) -> tick(m, 0));
        expectToast(a, "类目不能为空");
        click(a.findViewById(R.id.btn_leimu));
        answer(a, (Activity m) -> itemClick(m, 0));
        expectToast(a, "开播时间不能为空");
        // None of the refused attempts stored a post.
        assertEquals(before, stored("dynamics").size());
    }

    // ---------------------------------------------------------------- RedSaleModelActivity

    @Test
    public void redSaleModelListsServedPlatformsAndReturnsTicked() throws Exception {
        // No login is needed; the platform list comes from the stub server.
        RedSaleModelActivity m = AppRun.start(RedSaleModelActivity.class, new Intent());
        RecyclerView list = m.findViewById(R.id.listview);
        assertEquals(6, list.getAdapter().getItemCount());
        assertTrue(AppRun.texts(list).contains("哔哩哔哩"));
        // tick also confirms, so rows 1, 4 and 5 are returned as ids "2,5,6" with their names
        // joined in list order.
        tick(m, 1, 4, 5);
        assertTrue(m.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(m).getResultCode());
        assertEquals("2,5,6", shadowOf(m).getResultIntent().getStringExtra("id"));
        assertEquals("快手,哔哩哔哩,淘宝直播", shadowOf(m).getResultIntent().getStringExtra("name"));
    }

    // ---------------------------------------------------------------- BussnessSelectTimeActivity

    @Test
    public void selectTimeReturnsPickedDateAsEndTimeForState1() {
        // With state 1 the picked date comes back under end_time, and start_time is left absent.
        BussnessSelectTimeActivity t = AppRun.start(BussnessSelectTimeActivity.class, new Intent().putExtra("state", 1));
        assertEquals("选择时间", text(t, R.id.base_title));
        ((DatePicker) t.findViewById(R.id.data_select)).updateDate(2026, 11, 31);
        assertEquals("2026-12-31", text(t, R.id.tv_time));
        click(t.findViewById(R.id.send));
        assertEquals(Activity.RESULT_OK, shadowOf(t).getResultCode());
        assertEquals("2026-12-31", shadowOf(t).getResultIntent().getStringExtra("end_time"));
        assertNull(shadowOf(t).getResultIntent().getStringExtra("start_time"));
    }

    // ---------------------------------------------------------------- CommissionProportionActivity

    @Test
    public void commissionReturnsTypedPercentage() {
        // The "bili" extra pre-fills the field.
        CommissionProportionActivity c = AppRun.start(CommissionProportionActivity.class, new Intent().putExtra("bili", "25"));
        EditText num = c.findViewById(R.id.et_num);
        assertEquals("25", num.getText().toString());
        // The spaces around 30 are trimmed in the returned value.
        num.setText(" 30 ");
        click(c.findViewById(R.id.send));
        assertTrue(c.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(c).getResultCode());
        assertEquals("30", shadowOf(c).getResultIntent().getStringExtra("bili"));
    }

    @Test
    public void commissionUnderTwentyPercentIsRefused() {
        CommissionProportionActivity c = AppRun.start(CommissionProportionActivity.class, new Intent().putExtra("bili", "25"));
        // 19.9 is under 20, and an empty field is refused with the same toast; either way the
        // screen stays open.
        for (String typed : new String[]{"19.9", ""}) {
            type(c, R.id.et_num, typed);
            click(c.findViewById(R.id.send));
            assertEquals("佣金不能小于20%", ShadowToast.getTextOfLatestToast());
            assertFalse(c.isFinishing());
        }
    }

    // ---------------------------------------------------------------- steps

    private static void fillRedSend(RedSendActivity a) {
        // Each click on a picker button is followed by answer for the screen that click started
        // for a result.
        click(a.findViewById(R.id.btn_select_fangshi));
        answer(a, (Activity m) -> itemClick(m, 0));
        click(a.findViewById(R.id.btn_leimu));
        answer(a, (Activity m) -> itemClick(m, 1));
        click(a.findViewById(R.id.btn_dangqi));
        answer(a, (Activity m) -> itemClick(m, 6));
        click(a.findViewById(R.id.btn_daihuopingtai));
        answer(a, (RedSaleModelActivity m) -> tick(m, 0, 2));
    }

    /** Cover: menu → album → crop → upload; returns the uploaded picture's url the server gave. */
    private static String pickCover(SendTextActivity a) throws Exception {
        // Granting first makes the cover click open the menu instead of a permission request.
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(a.findViewById(R.id.img));
        click(menuRow(a, "相册"));
        ShadowActivity.IntentForResult album = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, album.intent.getAction());
        // nanoTime gives each call a fresh URI, so streams registered by earlier calls are not
        // reused.
        Uri photo = Uri.parse("content://media/external/images/media/" + System.nanoTime());
        // The content resolver serves the PNG from picture() for that URI.
        shadowOf(a.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(picture()));
        shadowOf(a).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(photo));
        return crop(a);
    }

    /** Runs the crop screen SendTextActivity started, hands back its answer; returns the upload's url. */
    private static String crop(SendTextActivity a) throws Exception {
        // Counting first lets the new upload's number be derived below.
        int before = stored("uploads").size();
        // The crop screen gets no user action; whatever result it set on start is handed back.
        answer(a, (Activity c) -> { });
        // Lets the upload of the cropped picture complete.
        AppRun.settle();
        assertEquals(before + 1, stored("uploads").size());
        // The upload is numbered by the count: with 3 uploads before, the new picture is
        // img/upload/4.png.
        String url = System.getProperty("mibaba.urlroot") + "img/upload/" + (before + 1) + ".png";
        // the server keeps the cropped picture it was sent
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        // The album was handed a PNG, so a JPEG here shows that the crop's output was uploaded.
        assertEquals("image/jpeg", conn.getContentType());
        return url;
    }

    private static void category(SendTextActivity a, int position) {
        click(a.findViewById(R.id.btn_leimu));
        // Position is the list row clicked in the category picker.
        answer(a, (Activity m) -> itemClick(m, position));
    }

    private static void tags(SendTextActivity a, int... positions) {
        click(a.findViewById(R.id.btn_tag));
        answer(a, (Activity m) -> {
            for (int p : positions) {
                itemClick(m, p);
            }
            // The tag picker collects clicked rows and returns them only when send confirms.
            click(m.findViewById(R.id.send));
        });
    }

    /** Content: the editor page saves the text (as its form posts it), then 完成 returns. */
    private static void content(SendTextActivity a, String html) {
        click(a.findViewById(R.id.tv_content));
        answer(a, (WebEditInfoActivity w) -> {
            String url = w.getIntent().getStringExtra("url");
            try {
                post(url.substring(0, url.indexOf('?')), url.substring(url.indexOf('?') + 1) + "&content=" + URLEncoder.encode(html, "UTF-8"));
            } catch (Exception e) {
                // Consumer cannot throw checked exceptions, so any failure is rethrown as an
                // assertion error.
                throw new AssertionError(e);
            }
            click(w.findViewById(R.id.btn_ok));
        });
        // Lets the screen finish its work after the editor returns, before its content is checked.
        AppRun.settle();
    }

    // ---------------------------------------------------------------- harness

    private static void login(String uid, String token, String head) {
        Context app = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the values are in place before any screen starts; the
        // {root} placeholder in the head becomes the url root.
        app.getSharedPreferences("userinfo", Context.MODE_PRIVATE).edit()
                .putString("id", uid).putString("token", token).putString("islogin", "1")
                .putString("head", head.replace("{root}", System.getProperty("mibaba.urlroot"))).commit();
    }

    /** Opens the screen the caller started for a result, lets the user act, hands its answer back. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> void answer(Activity caller, Consumer<T> user) {
        // Takes the next pending started-for-result intent, so each call answers one screen, in
        // start order.
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        assertNotNull("nothing started for a result", started);
        try {
            // The unchecked cast trusts the caller's T; a mismatch fails with a ClassCastException
            // when user is called.
            Class<T> cls = (Class<T>) Class.forName(started.intent.getComponent().getClassName());
            T screen = AppRun.start(cls, new Intent(started.intent));
            user.accept(screen);
            // The user's actions must finish the screen, or there is no result to hand back.
            assertTrue(screen.isFinishing());
            // The original intent is passed back so the caller receives the result for the request
            // it made.
            shadowOf(caller).receiveResult(started.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
            // Runs what the caller posted while handling the result.
            ShadowLooper.idleMainLooper();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static void click(View v) {
        // performClick returns true only when a click listener ran, so clicking a view without one
        // fails the test.
        assertTrue(v.performClick());
        ShadowLooper.idleMainLooper();
    }

    private static void expectToast(Activity a, String toast) {
        click(a.findViewById(R.id.send));
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    private static void itemClick(Activity picker, int position) {
        ListView list = picker.findViewById(R.id.listview);
        // The view argument is null, so the list's item listener must not use it.
        list.performItemClick(null, position, list.getItemIdAtPosition(position));
        ShadowLooper.idleMainLooper();
    }

    /** Ticks the platforms at the positions, then confirms. */
    private static void tick(RedSaleModelActivity m, int... positions) {
        RecyclerView list = m.findViewById(R.id.listview);
        for (int p : positions) {
            // findViewHolderForAdapterPosition is null for rows that are not laid out, so the
            // positions must be on screen.
            CheckBox cb = list.findViewHolderForAdapterPosition(p).itemView.findViewById(R.id.cb);
            cb.performClick();
            // Each position must end up ticked; naming a row twice would untick it and fail here.
            assertTrue(cb.isChecked());
        }
        click(m.findViewById(R.id.send));
    }

    private static View menuRow(Activity a, String label) {
        // The menu is a framework Fragment added under the tag "BottomMenuFragment".
        Fragment menu = a.getFragmentManager().findFragmentByTag("BottomMenuFragment");
        assertNotNull("menu not shown", menu);
        // Returns null when no row has that label, and the following click then fails.
        return findText(menu.getView(), label);
    }

    private static View findText(View v, String label) {
        // Depth-first search that returns the first exact text match in child order.
        if (v instanceof TextView && label.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findText(((ViewGroup) v).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static byte[] picture() {
        // A 40×30 picture of one solid colour; PNG is lossless, so the quality of 100 has no
        // effect.
        Bitmap bmp = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(0xff3366cc);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    private static JsonArray stored(String list) {
        // The list is parsed afresh on each call, so each result is a snapshot taken at that
        // moment.
        return new JsonParser().parse(StubServer.stored(list)).getAsJsonArray();
    }

    private static void assertFields(JsonObject o, String... fieldValues) {
        // Arguments come in name, value pairs; a field missing from the object fails with a
        // NullPointerException, and values are compared as strings.
        for (int i = 0; i < fieldValues.length; i += 2) {
            assertEquals(fieldValues[i], fieldValues[i + 1], o.get(fieldValues[i]).getAsString());
        }
    }

    private static JsonObject find(String list, String field, String value) {
        for (JsonElement e : stored(list)) {
            JsonObject o = e.getAsJsonObject();
            // Returns the first element whose field equals value as a string.
            if (o.has(field) && value.equals(o.get(field).getAsString())) {
                return o;
            }
        }
        throw new AssertionError("nothing stored in " + list + " with " + field + "=" + value);
    }

    private static void post(String url, String form) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setDoOutput(true);
        conn.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        // Reading the response code sends the request; anything but 200 fails.
        assertEquals(200, conn.getResponseCode());
    }
}
