/*
 * Robolectric tests drive the settings screen and the screens it opens against the server that
 * TestSupport.server() returns, asserting on views, toasts, dialogs, started intents and the
 * server's stored data. Each test starts from the state setUp leaves: permissions granted, the
 * first-launch flag cleared, no logged-in user and ButterKnife clicks on. A test logs a fresh user
 * in with loggedIn, builds screens with openSettings or Robolectric.buildActivity, follows started
 * intents with open and nextScreen, and uses waitFor to poll until an asynchronous server answer
 * shows up as a toast, a finishing activity or a log line. The server is shared across tests, so
 * its counts are compared with a value read at the start of each test. The helpers at the end lay
 * out RecyclerViews to reach rows, walk view trees, count photo uploads from log lines and write
 * small JPEG files.
 */
package com.fenrerex.vvuser.account;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.IBinder;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.fenrerex.vvuser.AppData;
import com.fenrerex.vvuser.MyDownloadApkService;
import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.TestSupport;
import com.fenrerex.vvuser.bean.LoginMessage;
import com.fenrerex.vvuser.bean.User;
import com.fenrerex.vvuser.ui.AboutVvActivity;
import com.fenrerex.vvuser.ui.AccountSafeActivity;
import com.fenrerex.vvuser.ui.AlertActivity;
import com.fenrerex.vvuser.ui.ChangePhoneActivity;
import com.fenrerex.vvuser.ui.FeedbackActivity;
import com.fenrerex.vvuser.ui.FeedbackAndHelpActivity;
import com.fenrerex.vvuser.ui.NewLoginActivity;
import com.fenrerex.vvuser.ui.ShowPhoneActivity;
import com.fenrerex.vvuser.ui.UnBindWeChatActivity;
import com.fenrerex.vvuser.ui.ValideActivity;
import com.fenrerex.vvuser.view.login.SettingActivity;
import com.fenrerex.vvuser.view.main.NoviceActivity;
import com.fenrerex.vvuser.view.main.NoviceDetailActivity;
import com.fenrerex.vvuser.view.main.ProductDescriptionActivity;
import com.fenrerex.vvuser.view.main.UseHelperActivity;
import com.fenrerex.vvuser.view.main.UseHelperShowActivity;
import com.fenrerex.vvuser.view.set.AboutMeActivity;
import com.fenrerex.vvuser.view.set.PlatformTreatyActivity;
import com.fenrerex.vvuser.view.set.VersionActivity;
import com.fenrerex.vvuser.view.splash.SplashActivity;
import com.fenrerex.vvuser.view.vehicle.PreviewBigImageActivity;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.liulishuo.filedownloader.services.FileDownloadService;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import static com.fenrerex.vvuser.TestSupport.text;
import static com.fenrerex.vvuser.TestSupport.click;
import static com.fenrerex.vvuser.TestSupport.findTextStarting;
import static com.fenrerex.vvuser.TestSupport.loggedIn;
import static com.fenrerex.vvuser.TestSupport.newPhone;
import static com.fenrerex.vvuser.TestSupport.nextScreen;
import static com.fenrerex.vvuser.TestSupport.open;
import static com.fenrerex.vvuser.TestSupport.post;
import static com.fenrerex.vvuser.TestSupport.server;
import static com.fenrerex.vvuser.TestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The settings entry of the main screen (view/login/SettingActivity, MainActivity:1254) and what it leads to:
 * account and safety (phone change, WeChat binding), log out, about and update, feedback and help.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * The test application, read in setUp; used to build intents, read preferences and reach the
     * package manager and started-component shadows.
     */
    private Application app;

    @Before
    public void setUp() {
        // The returned value is not kept; the call runs before the application is read and any
        // screen is built.
        server();
        app = RuntimeEnvironment.getApplication();
        // Grants location, storage, phone state and media permissions up front so permission
        // checks in the screens under test find them granted.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_MEDIA_IMAGES);
        // Marks the first launch as done; commit writes synchronously, so the value is stored
        // before any activity in the test reads it.
        app.getSharedPreferences("IS_FIRST_FILE", Context.MODE_PRIVATE).edit().putBoolean("FIRST", false).commit();
        // AppData is a singleton that lives across tests, so the previous test's login is cleared
        // here.
        AppData.getInstance().logoutClearData();
        // ButterKnife turns clicks off until a main-looper post; a test that ended before that post ran leaves them off.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    // ---- 1. change phone

    @Test
    public void changePhoneAfterIdentityCheck() {
        // newPhone gives a number for this test; loggedIn registers it and stores the login in
        // AppData.
        String phone = newPhone();
        LoginMessage me = loggedIn(phone, "换号用户");
        SettingActivity setting = openSettings();
        click(setting, R.id.tv_safe);
        AccountSafeActivity safe = open(setting, AccountSafeActivity.class);
        assertEquals(phone, text(safe, R.id.tv_phone));

        // AccountSafeActivity:57-60 hides and disables the phone row; its case starts ShowPhoneActivity so.
        assertEquals(View.GONE, safe.findViewById(R.id.ll_phone).getVisibility());
        ShowPhoneActivity show = Robolectric.buildActivity(ShowPhoneActivity.class,
                new Intent(safe, ShowPhoneActivity.class)).setup().get();
        assertEquals("您当前手机号为" + phone, text(show, R.id.tv_phone));
        click(show, R.id.tv_change);
        ValideActivity valide = open(show, ValideActivity.class);
        // Moving on to the identity check closes the phone screen, so the back stack does not
        // return to it.
        assertTrue(show.isFinishing());
        assertEquals(phone, text(valide, R.id.et_phone));
        click(valide, R.id.tv_obtain_code);
        // The registration's code is there already: wait for the answer to this request.
        waitFor(() -> "验证码获取成功".equals(ShadowToast.getTextOfLatestToast()));
        // The code is read from the server's record of the last code sent to this phone, not from
        // anything on screen.
        type(valide, R.id.et_code, server().lastCode(phone));
        click(valide, R.id.iv_next);

        ChangePhoneActivity change = open(valide, ChangePhoneActivity.class);
        // A second fresh number, so the change goes to one no account holds yet.
        String newPhone = newPhone();
        type(change, R.id.et_phone, newPhone);
        click(change, R.id.tv_obtain_code);
        // Wait for the code request's answer (its toast), not only for the server to have sent the code: a later
        // answer would hide the change's toast.
        waitFor(() -> "验证码获取成功".equals(ShadowToast.getTextOfLatestToast()));
        type(change, R.id.et_code, server().lastCode(newPhone));
        click(change, R.id.iv_next);
        // The change screen closes only after the server accepts the change, so finishing marks
        // the end of the request.
        waitFor(change::isFinishing);
        assertEquals("变更号码成功", ShadowToast.getTextOfLatestToast());
        // The new number is written into the local login data as well as on the server.
        assertEquals(newPhone, AppData.getInstance().getUserPhone());

        // The test expects loggedIn to have registered with this password; logging in with the new
        // number must return the same user id, and the old number must now be unknown to the
        // server.
        JsonObject login = post("sso/login", "{\"phone\":\"" + newPhone + "\",\"password\":\"abc12345\"}");
        assertEquals("200", login.get("code").getAsString());
        assertEquals(me.user.getId(), login.getAsJsonObject("data").getAsJsonObject("user").get("id").getAsInt());
        assertEquals("该手机号未注册",
                post("sso/login", "{\"phone\":\"" + phone + "\",\"password\":\"abc12345\"}").get("msg").getAsString());
    }

    @Test
    public void changePhoneRefusalsKeepTheNumber() {
        // A first account holds this number, so the second user's change to it must be refused.
        String taken = newPhone();
        loggedIn(taken, "老用户");
        String phone = newPhone();
        loggedIn(phone, "换号用户");

        // A wrong code on the identity check: the server's message, no next screen.
        ValideActivity valide = Robolectric.buildActivity(ValideActivity.class,
                new Intent(app, ValideActivity.class).putExtra("phone", phone).putExtra("type", 2)).setup().get();
        click(valide, R.id.tv_obtain_code);
        waitFor(() -> "验证码获取成功".equals(ShadowToast.getTextOfLatestToast()));
        // Picks a code that cannot match: if the real code is 000000 the test types 111111,
        // otherwise 000000.
        String wrong = server().lastCode(phone).equals("000000") ? "111111" : "000000";
        type(valide, R.id.et_code, wrong);
        // Clears the earlier success toast so the wait below can only be met by the answer to the
        // next tap.
        ShadowToast.reset();
        click(valide, R.id.iv_next);
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refused code starts no activity and leaves the screen open.
        assertNull(nextScreen(valide));
        assertFalse(valide.isFinishing());

        // A number another account holds: the screen shows the server's msg and stays.
        ChangePhoneActivity change = Robolectric.buildActivity(ChangePhoneActivity.class,
                new Intent(app, ChangePhoneActivity.class)).setup().get();
        type(change, R.id.et_phone, taken);
        click(change, R.id.tv_obtain_code);
        // The registration's code is there already: wait for the answer to this request, which would otherwise
        // toast over the refusal.
        waitFor(() -> "验证码获取成功".equals(ShadowToast.getTextOfLatestToast()));
        type(change, R.id.et_code, server().lastCode(taken));
        ShadowToast.reset();
        click(change, R.id.iv_next);
        waitFor(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(change.isFinishing());
        // The refusal leaves the logged-in user's stored number unchanged.
        assertEquals(phone, AppData.getInstance().getUserPhone());
    }

    // ---- 2. WeChat binding

    @Test
    public void unbindWeChat() throws Exception {
        LoginMessage me = loggedIn(newPhone(), "微信用户");
        // Binds through the server first; the openid is "wx" plus the user id and the display name
        // is URL-encoded because it travels in the query string.
        JsonObject bound = post("sso/wechat/bind?openid=wx" + me.user.getId() + "&wxUname="
                + URLEncoder.encode("小明的微信", "UTF-8"), "{}");
        // The bind answer's data is the updated user; putting it into AppData makes the screens
        // see a bound account.
        me.user = new Gson().fromJson(bound.get("data"), User.class);
        AppData.getInstance().setLoginMessage(me);

        SettingActivity setting = openSettings();
        click(setting, R.id.tv_safe);
        Intent toSafe = nextScreen(setting);
        // Kept as a controller, not just the activity, so it can later be paused and resumed.
        ActivityController<AccountSafeActivity> safe = Robolectric.buildActivity(AccountSafeActivity.class, toSafe).setup();
        assertEquals("小明的微信", text(safe.get(), R.id.tv_status));
        click(safe.get(), R.id.linear_version);
        UnBindWeChatActivity unbind = open(safe.get(), UnBindWeChatActivity.class);
        assertEquals("小明的微信", text(unbind, R.id.tv_wechat));

        click(unbind, R.id.btn_unbind_wechat);
        // The latest dialog is the unbind confirmation; tv_copy is the button in it that goes on
        // with the unbind.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("解绑后将无法使用该微信账号登录确定解除绑定？", ((TextView) confirm.findViewById(R.id.tv_msg)).getText().toString());
        click(confirm.findViewById(R.id.tv_copy));
        waitFor(unbind::isFinishing);
        assertEquals("解除绑定成功！", ShadowToast.getTextOfLatestToast());
        // Locally the openid becomes an empty string, while the server's user record loses the
        // field altogether.
        assertEquals("", AppData.getInstance().getLoginMessage().user.getWxOpenid());
        JsonObject user = post("user/user/getUser?userId=" + me.user.getId(), "{}")
                .getAsJsonObject("data").getAsJsonObject("user");
        assertFalse(user.toString(), user.has("wxOpenid"));

        // Pausing and resuming runs the screen's resume path again, which must now show the
        // account as unbound.
        safe.pause().resume();
        assertEquals("未绑定", text(safe.get(), R.id.tv_status));
    }

    @Test
    public void bindWeChatIsReportedUnavailable() {
        LoginMessage me = loggedIn(newPhone(), "微信用户");
        SettingActivity setting = openSettings();
        click(setting, R.id.tv_safe);
        AccountSafeActivity safe = open(setting, AccountSafeActivity.class);
        assertEquals("未绑定", text(safe, R.id.tv_status));

        // With no WeChat package on the device, the tap only shows a toast.
        click(safe, R.id.linear_version);
        assertEquals("请安装微信或将微信升级到最新版！", ShadowToast.getTextOfLatestToast());

        // Registers a package under the WeChat package name so the installed check passes on the
        // next tap.
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(app.getPackageManager()).installPackage(weChat);
        ShadowToast.reset();
        click(safe, R.id.linear_version);
        // Gives any delayed work a second to run before checking that nothing changed: no status
        // change, no screen and no openid on the server.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("未绑定", text(safe, R.id.tv_status));
        assertNull(nextScreen(safe));
        JsonObject user = post("user/user/getUser?userId=" + me.user.getId(), "{}")
                .getAsJsonObject("data").getAsJsonObject("user");
        assertFalse(user.toString(), user.has("wxOpenid"));
    }

    // ---- 3. log out

    @Test
    public void logoutClearsTheUserAndTheNextStartGoesToLogin() {
        loggedIn(newPhone(), "退出用户");
        SettingActivity setting = openSettings();
        click(setting, R.id.bt_out);

        // Logging out starts the login screen with CLEAR_TASK and closes settings.
        Intent next = nextScreen(setting);
        assertEquals(NewLoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(setting.isFinishing());
        assertNull(AppData.getInstance().getLoginMessage());
        // The persisted login is removed too, not just the in-memory copy.
        assertNull(app.getSharedPreferences("APP_DATA", Context.MODE_PRIVATE).getString("LOGIN_MESSAGE", null));

        // A fresh start after logout, with the first-launch flag already false, must end on the
        // login screen once the splash delay of up to three seconds has run.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(NewLoginActivity.class.getName(), nextScreen(splash).getComponent().getClassName());
    }

    // ---- 4. about, version and update

    @Test
    public void aboutPages() {
        loggedIn(newPhone(), "关于用户");
        SettingActivity setting = openSettings();
        // Settings shows the installed version name.
        assertEquals("v1.0.0", text(setting, R.id.tv_code));
        click(setting, R.id.linear_version);
        open(setting, VersionActivity.class);
        click(setting, R.id.tv_protocal);
        open(setting, PlatformTreatyActivity.class);

        click(setting, R.id.tv_about);
        AboutVvActivity about = open(setting, AboutVvActivity.class);
        click(about, R.id.tv_about);
        AboutMeActivity aboutMe = open(about, AboutMeActivity.class);
        assertTrue(allText(aboutMe.findViewById(android.R.id.content)).contains("VV"));
        click(about, R.id.tv_protocal);
        PlatformTreatyActivity treaty = open(about, PlatformTreatyActivity.class);
        assertTrue(text(treaty, R.id.tv_treaty).startsWith("VV用车用户协议与隐私政策"));
        click(about, R.id.tv_version);
        VersionActivity version = open(about, VersionActivity.class);
        assertEquals("系统版本", version.getTitle().toString());

        // The server's release is the installed one (0.0.1 joins to 1, the versionCode): no update is offered.
        server().setVersion(0, 0, 1, "首个版本", "vvuser 0.0.1".getBytes(StandardCharsets.UTF_8));
        // The server is shared by all tests, so the finally block puts its default 1.0.0 release
        // back even when an assertion fails.
        try {
            click(about, R.id.tv_get_vesion);
            waitFor(() -> "已是最新版本！".equals(ShadowToast.getTextOfLatestToast()));
            Dialog prompt = ShadowDialog.getLatestDialog();
            // Either no dialog was shown or the last one is already closed.
            assertTrue(prompt == null || !prompt.isShowing());
        } finally {
            server().setVersion(1, 0, 0, "首个版本", "vvuser stand-in release 1.0.0\n".getBytes(StandardCharsets.UTF_8));
        }
    }

    @Test
    public void updateCheckShowsTheServersReleaseAndDownloadsIt() throws Exception {
        // Arbitrary bytes; the test only checks that the downloaded file holds exactly these
        // bytes.
        byte[] apk = "vvuser release 2.1.0".getBytes(StandardCharsets.UTF_8);
        server().setVersion(2, 1, 0, "修复行程显示", apk);
        loggedIn(newPhone(), "更新用户");
        SettingActivity setting = openSettings();
        click(setting, R.id.tv_about);
        AboutVvActivity about = open(setting, AboutVvActivity.class);
        // Lets the app ask to install packages, so the update flow goes on to the install screen.
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        click(about, R.id.tv_get_vesion);
        // A one-element array so the lambda can hand the dialog it found back to the test.
        Dialog[] prompt = new Dialog[1];
        // A showing dialog without tv_msg is passed over; the wait ends only on one with a message
        // view, which is the update prompt.
        waitFor(() -> (prompt[0] = ShadowDialog.getLatestDialog()) != null && prompt[0].isShowing()
                && prompt[0].findViewById(R.id.tv_msg) != null);
        assertEquals("发现新版本", ((TextView) prompt[0].findViewById(R.id.tv_title)).getText().toString());
        assertEquals("更新内容\n\n修复行程显示", ((TextView) prompt[0].findViewById(R.id.tv_msg)).getText().toString());

        click(prompt[0].findViewById(R.id.tv_copy));
        Intent download = shadowOf(app).getNextStartedService();
        assertEquals(MyDownloadApkService.class.getName(), download.getComponent().getClassName());
        // The URL joins the server base with the release file name; VERSION joins the parts 2, 1
        // and 0 into "210".
        assertEquals(server().baseUrl() + "download/vvuser-2.1.0.apk", download.getStringExtra("URL"));
        assertEquals("210", download.getStringExtra("VERSION"));

        // FileDownloader runs its downloads in its own service, which the app binds.
        Intent bind = new Intent(app, FileDownloadService.SeparateProcessService.class);
        IBinder binder = Robolectric.buildService(FileDownloadService.SeparateProcessService.class, bind)
                .create().get().onBind(bind);
        // Registers the service's real binder so the app's bind to that component connects
        // in-process.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, FileDownloadService.SeparateProcessService.class), binder);
        // Starts the download service with the intent the prompt sent.
        Robolectric.buildService(MyDownloadApkService.class, download).create().startCommand(0, 1);
        // The target file name carries the package name and the joined version "210".
        File file = new File(Environment.getExternalStorageDirectory(), "Download/com.fenrerex.vvuser.210.apk");
        // FileDownloader hands its progress to the main thread in timed batches: let the clock run.
        Intent[] install = new Intent[1];
        // Each pass advances the main looper by 50 ms and then checks for a started activity,
        // until the install intent appears.
        waitFor(() -> {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            return (install[0] = nextScreenOf(app)) != null;
        });
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // The APK is offered through a content URI from the app's file provider, under the
        // external-storage path named "ext".
        assertEquals("content://com.fenrerex.vvuser.fileprovider/ext/Download/com.fenrerex.vvuser.210.apk",
                install[0].getData().toString());
        // The install screen must be allowed to read that URI.
        assertTrue((install[0].getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // The file on disk must hold the exact bytes the server served.
        assertArrayEquals(apk, Files.readAllBytes(file.toPath()));
    }

    // ---- 5. feedback

    @Test
    public void feedbackWithTypeContactAndPhotos() throws Exception {
        String phone = newPhone();
        loggedIn(phone, "反馈用户");
        // Two 8x8 images in different colors so the two files differ in content.
        File first = image("first.jpg", 0xFF3366);
        File second = image("second.jpg", 0x33FF66);
        // Lists the two paths as the device's images for the picker, second first.
        TestSupport.deviceImages(second.getPath(), first.getPath());

        SettingActivity setting = openSettings();
        click(setting, R.id.tv_feedback);
        FeedbackAndHelpActivity menu = open(setting, FeedbackAndHelpActivity.class);
        click(menu, R.id.tv_vv_feedback);
        FeedbackActivity feedback = open(menu, FeedbackActivity.class);
        // The feedback form is prefilled from the logged-in user's name and phone.
        assertEquals("反馈用户", text(feedback, R.id.et_name));
        assertEquals(phone, text(feedback, R.id.et_phone));

        click(feedback, R.id.tv_type);
        PopupWindow types = shadowOf(app).getLatestPopupWindow();
        // Picks the row at adapter position 3 in the type list, then confirms with save; the
        // chosen type is then shown on the form.
        click(item((RecyclerView) types.getContentView().findViewById(R.id.rv_item_list), 3));
        click(types.getContentView().findViewById(R.id.btn_save));
        assertEquals("投诉", text(feedback, R.id.tv_type));
        type(feedback, R.id.et_feedback_content, "司机迟到了二十分钟");
        type(feedback, R.id.et_wechatno, "wx_feedback");

        RecyclerView photos = feedback.findViewById(R.id.recyclerView);
        pickPhoto(feedback, photos, first);
        pickPhoto(feedback, photos, second);
        // Two photos plus the add cell, which stays the last item.
        assertEquals(3, photos.getAdapter().getItemCount());

        // Preview the newest photo, then delete it.
        click(item(photos, 0).findViewById(R.id.iv_photo));
        Intent preview = nextScreen(feedback);
        assertEquals(PreviewBigImageActivity.class.getName(), preview.getComponent().getClassName());
        // The newest photo is at position 0, so the preview opens at 0 with the second image first
        // in its list.
        assertEquals(0, preview.getIntExtra("pos", -1));
        assertEquals(second.getPath(), preview.getStringArrayListExtra("pics").get(0));
        // Building the preview with its intent checks that it starts with those extras.
        Robolectric.buildActivity(PreviewBigImageActivity.class, preview).setup();
        click(item(photos, 0).findViewById(R.id.iv_del_photo));
        // After the delete only the first photo and the add cell remain.
        assertEquals(2, photos.getAdapter().getItemCount());

        // The count from before submitting, since other tests add feedback to the same store.
        int before = server().stored("feedback").size();
        click(feedback, R.id.head_more);
        waitFor(feedback::isFinishing);
        assertEquals("反馈提交成功", ShadowToast.getTextOfLatestToast());
        JsonArray stored = server().stored("feedback");
        assertEquals(before + 1, stored.size());
        JsonObject sent = stored.get(stored.size() - 1).getAsJsonObject();
        assertEquals("司机迟到了二十分钟", sent.get("msg").getAsString());
        assertEquals("投诉", sent.get("type").getAsString());
        assertEquals("反馈用户", sent.get("userName").getAsString());
        assertEquals(phone, sent.get("userPhone").getAsString());
        assertEquals("wx_feedback", sent.get("userWechat").getAsString());
        String photo = sent.get("photo").getAsString();
        // Only one photo is left, so the photo field holds a single URL with no comma; its content
        // must equal the first file.
        assertFalse(photo, photo.contains(","));
        try (InputStream in = new URL(photo).openStream()) {
            assertArrayEquals(Files.readAllBytes(first.toPath()), in.readAllBytes());
        }
    }

    @Test
    public void feedbackRefusesEmptyTextAndATenthPhoto() throws Exception {
        loggedIn(newPhone(), "反馈用户");
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class,
                new Intent(app, FeedbackActivity.class)).setup().get();
        int before = server().stored("feedback").size();
        click(feedback, R.id.head_more);
        // The empty-text refusal toasts at once, without a server round trip.
        assertEquals("请输入问题描述", ShadowToast.getTextOfLatestToast());
        // Runs a second of delayed work so a late finish would show up before the screen is
        // checked.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(feedback.isFinishing());
        assertEquals(before, server().stored("feedback").size());

        RecyclerView photos = feedback.findViewById(R.id.recyclerView);
        File photo = image("many.jpg", 0x6633FF);
        // Adds nine photos one at a time, waiting after each for the upload count to reach that
        // photo's number.
        for (int i = 1; i <= 9; i++) {
            choose(feedback, photos, photo);
            final int count = i;
            waitFor(() -> uploads() >= count);
        }
        // Nine photos plus the add cell.
        assertEquals(10, photos.getAdapter().getItemCount());
        choose(feedback, photos, photo);
        // A tenth photo is refused with a toast and the list keeps ten items.
        waitFor(() -> "最多上传9张图片".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(10, photos.getAdapter().getItemCount());
    }

    // ---- 6. help

    @Test
    public void helpPages() throws Exception {
        loggedIn(newPhone(), "帮助用户");
        // MainActivity:1151 (personal help)
        UseHelperActivity personal = Robolectric.buildActivity(UseHelperActivity.class,
                new Intent(app, UseHelperActivity.class).putExtra("SHOW_TYPE", 1)).setup().get();
        RecyclerView list = personal.findViewById(R.id.rv_use_helper_list);
        // SHOW_TYPE 1 gives four help rows.
        assertEquals(4, list.getAdapter().getItemCount());
        TextView row = item(list, 0).findViewById(R.id.tv_use_help_item);
        assertEquals("如何注册与登录", row.getText().toString());
        click(row);
        UseHelperShowActivity show = open(personal, UseHelperShowActivity.class);
        // The help page shows the drawable the first row maps to.
        assertEquals(R.drawable.page1, shadowOf(((ImageView) show.findViewById(R.id.iv_use_help_show)).getDrawable())
                .getCreatedFromResId());

        // Settings → help and feedback → company help
        SettingActivity setting = openSettings();
        click(setting, R.id.tv_feedback);
        FeedbackAndHelpActivity menu = open(setting, FeedbackAndHelpActivity.class);
        click(menu, R.id.tv_vv_treaty);
        UseHelperActivity company = open(menu, UseHelperActivity.class);
        list = company.findViewById(R.id.rv_use_helper_list);
        assertEquals(11, list.getAdapter().getItemCount());
        // Scrolls first so that row 10 is among the laid-out rows item can find.
        list.scrollToPosition(10);
        click(item(list, 10).findViewById(R.id.tv_use_help_item));
        // The row hands over a resource id as IMAGE_POSITION: row 10 gives R.mipmap.dd_help_10.
        assertEquals(R.mipmap.dd_help_10, nextScreen(company).getIntExtra("IMAGE_POSITION", 0));
        // Without SHOW_TYPE the help list finishes itself right away.
        assertTrue(Robolectric.buildActivity(UseHelperActivity.class, new Intent(app, UseHelperActivity.class))
                .setup().get().isFinishing());

        NoviceActivity novice = Robolectric.buildActivity(NoviceActivity.class).setup().get();
        click(novice, R.id.help_staff_is_driver);
        NoviceDetailActivity detail = open(novice, NoviceDetailActivity.class);
        assertEquals(R.mipmap.icon_novice_three, shadowOf(((ImageView) detail.findViewById(R.id.iv_detail))
                .getDrawable()).getCreatedFromResId());
        click(novice, R.id.help_select_all_order);
        detail = open(novice, NoviceDetailActivity.class);
        // This novice entry opens the detail screen with no image.
        assertNull(((ImageView) detail.findViewById(R.id.iv_detail)).getDrawable());

        click(setting, R.id.tv_alert);
        assertEquals("消息提醒", open(setting, AlertActivity.class).getTitle().toString());

        // MainActivity:662 (the marquee)
        ProductDescriptionActivity product = Robolectric.buildActivity(ProductDescriptionActivity.class).setup().get();
        assertEquals("产品介绍", text(product, R.id.tv_title));
        WebView page = product.findViewById(R.id.wv_video);
        // The product page loads the vv.html asset, which must exist and contain a body tag.
        assertEquals("file:///android_asset/vv.html", shadowOf(page).getLastLoadedUrl());
        try (InputStream in = app.getAssets().open("vv.html")) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<body>"));
        }
    }

    // ---- helpers

    /** Opens the settings screen as MainActivity:1254 does (SettingActivity.Go from an Activity). */
    private SettingActivity openSettings() {
        // setup runs the activity through create, start and resume, so it is ready to be clicked.
        return Robolectric.buildActivity(SettingActivity.class, new Intent(app, SettingActivity.class)).setup().get();
    }

    /**
     * Sets the text directly with no key events; text watchers on the field still see the change.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Collects the text of a view tree: a TextView, or any subclass, gives its own text, a
     * ViewGroup joins its children's text each followed by a newline, and any other view gives "".
     * A layout holding TextViews "a" and "b" gives "a\nb\n".
     */
    private static String allText(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text.append(allText(((ViewGroup) view).getChildAt(i))).append('\n');
            }
        }
        return text.toString();
    }

    /** The row view at a position of a list, laying the list out first. */
    private static View item(RecyclerView list, int position) {
        // Runs pending main-looper work first so adapter changes have reached the list.
        shadowOf(Looper.getMainLooper()).idle();
        if (list.findViewHolderForAdapterPosition(position) == null) {
            // A list that was never laid out has no rows: it is measured 1080 wide and up to 4000
            // high, then laid out at least 4000 high so that many rows bind.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, Math.max(list.getMeasuredHeight(), 4000));
        }
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // Fails with the missing position rather than returning null.
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /**
     * Takes started-activity intents in order, dropping any with neither an action nor a
     * component; returns the first with either, or null once none are left. Dropped intents are
     * gone from the queue.
     */
    private static Intent nextScreenOf(Application app) {
        Intent next = shadowOf(app).getNextStartedActivity();
        while (next != null && next.getAction() == null && next.getComponent() == null) {
            next = shadowOf(app).getNextStartedActivity();
        }
        return next;
    }

    /** Taps the add cell, picks the image in the Boxing picker and hands its answer back; waits for the upload. */
    private void pickPhoto(FeedbackActivity feedback, RecyclerView photos, File image) {
        // The upload count before this pick, so the wait at the end needs one more.
        int uploaded = uploads();
        // The add cell is the last item in the list.
        click(item(photos, photos.getAdapter().getItemCount() - 1).findViewById(R.id.iv_photo));
        Intent toPicker = nextScreen(feedback);
        assertEquals(BoxingActivity.class.getName(), toPicker.getComponent().getClassName());
        BoxingActivity picker = Robolectric.buildActivity(BoxingActivity.class, toPicker).setup().get();
        GridView grid = findGrid(picker.findViewById(android.R.id.content));
        // Keeps the last grid entry whose item equals the image path; -1 means the picker does not
        // list the file.
        int position = -1;
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (image.getPath().equals(grid.getAdapter().getItem(i))) {
                position = i;
            }
        }
        assertTrue(image.getPath(), position >= 0);
        // Clicks through the grid with a view built for that position, as a tap on the cell would.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
        // The picker's confirm button is found by the start of its text, since the rest holds the
        // chosen count.
        click(findTextStarting(picker.findViewById(android.R.id.content), "确定("));
        assertTrue(picker.isFinishing());
        // Hands the picker's own result code and intent back to the feedback screen as the answer
        // to its request.
        shadowOf(feedback).receiveResult(toPicker, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        // Returns only once the screen has logged an upload past the starting count.
        waitFor(() -> uploads() > uploaded);
    }

    /** Hands the screen the answer the picker gives for one chosen image. */
    private static void choose(FeedbackActivity feedback, RecyclerView photos, File image) {
        // Opens the picker from the add cell but never builds it; the intent only serves as the
        // request the answer replies to.
        click(item(photos, photos.getAdapter().getItemCount() - 1).findViewById(R.id.iv_photo));
        Intent toPicker = nextScreen(feedback);
        ArrayList<String> chosen = new ArrayList<>();
        chosen.add(image.getPath());
        // Builds the answer the picker would send: RESULT_OK with the chosen path under
        // Boxing.EXTRA_RESULT. It does not wait for the upload.
        shadowOf(feedback).receiveResult(toPicker, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(com.bilibili.boxing.Boxing.EXTRA_RESULT, chosen));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Photos the screen has heard back about from the object store (FeedbackActivity logs each). */
    private static int uploads() {
        // Counts FeedbackActivity log lines that start with "mImgUrls.size():" and do not mention
        // mPaths; each such line stands for one upload.
        int n = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FeedbackActivity")) {
            if (item.msg.startsWith("mImgUrls.size():") && !item.msg.contains("mPaths")) {
                n++;
            }
        }
        return n;
    }

    /**
     * Depth-first in child order; returns the first GridView found, or null when the tree has
     * none.
     */
    private static GridView findGrid(View view) {
        if (view instanceof GridView) {
            return (GridView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                GridView grid = findGrid(((ViewGroup) view).getChildAt(i));
                if (grid != null) {
                    return grid;
                }
            }
        }
        return null;
    }

    private File image(String name, int color) throws IOException {
        File dir = new File(Environment.getExternalStorageDirectory(), "DCIM");
        dir.mkdirs();
        File file = new File(dir, name);
        // An 8x8 bitmap, enough for a valid image file.
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888);
        // Forces full alpha on the RGB value: 0xFF3366 becomes 0xFFFF3366.
        bitmap.eraseColor(0xFF000000 | color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Writes the image as a JPEG at quality 90 into DCIM under external storage.
            bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

}
