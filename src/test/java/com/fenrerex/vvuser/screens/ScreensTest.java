/*
 * Robolectric tests that open activities the app never starts, each one directly and built as its
 * caller would build it, then check their layouts, dialogs, files and results. Two small
 * subclasses exercise the hooks of BaseStatedActivity and BaseListFragment. The DeviceCamera
 * shadow supplies real JPEG bytes where Robolectric's camera gives none. setUp prepares the test
 * server and re-enables ButterKnife clicks; the helpers open screens with an explicit Intent and
 * idle the main looper after each click, so posted work runs before the asserts.
 */
package com.fenrerex.vvuser.screens;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Environment;
import android.os.IBinder;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.fenrerex.vvuser.CustomCameraActivity;
import com.fenrerex.vvuser.DownloadApkActivity;
import com.fenrerex.vvuser.FindActivity;
import com.fenrerex.vvuser.HomeFragment;
import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.UITestActivity;
import com.fenrerex.vvuser.base.BaseListFragment;
import com.fenrerex.vvuser.base.BaseStatedActivity;
import com.fenrerex.vvuser.ui.AddTravelPartnerActivity;
import com.fenrerex.vvuser.ui.TestDrawLayoutActivity;
import com.fenrerex.vvuser.utils.ImageFolder;
import com.liulishuo.filedownloader.services.FileDownloadService;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import static com.fenrerex.vvuser.TestSupport.server;
import static com.fenrerex.vvuser.TestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The screens nothing in the app starts, each opened the way its code or caller builds it:
 * UITestActivity, FindActivity's page, DownloadApkActivity, CustomCameraActivity, ui/TestDrawLayoutActivity with its
 * HomeFragment pages, ui/AddTravelPartnerActivity, and the bases BaseStatedActivity and BaseListFragment.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private Application app;

    @Before
    public void setUp() {
        // server() is called before any screen opens; the download tests configure the release
        // through the same call.
        server();
        app = RuntimeEnvironment.getApplication();
        // ButterKnife turns clicks off until a main-looper post; a test that ended before that post ran leaves them off.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    @Test
    public void uiTestPageShowsItsLayout() {
        UITestActivity page = open(UITestActivity.class);
        // The first child of android.R.id.content is the root of the layout set by the activity.
        assertTrue(content(page) instanceof ScrollView);
    }

    @Test
    public void findPageShowsItsTitleAndLayout() {
        // MainActivity:1589 opens it from the menu's "发现" with a plain Intent.
        FindActivity page = open(FindActivity.class);
        assertEquals("发现", page.getTitle().toString());
        assertTrue(content(page) instanceof ScrollView);
    }

    @Test
    public void downloadApkReadsTheVersionFileAndInstallsTheReleaseItNames() throws Exception {
        byte[] apk = "vvuser release 2.1.0".getBytes(StandardCharsets.UTF_8);
        // The arguments are major, minor and patch, the release notes and the APK bytes. Release
        // 2.1.0 joins to 210, the number in the downloaded file's name below.
        server().setVersion(2, 1, 0, "修复行程显示", apk);
        DownloadApkActivity page = open(DownloadApkActivity.class);
        Dialog[] prompt = new Dialog[1];
        // The one-element array lets the lambda hand back the dialog it found; the wait ends only
        // when the update prompt, with its btn_create button, is showing.
        waitFor(() -> (prompt[0] = ShadowDialog.getLatestDialog()) != null && prompt[0].findViewById(R.id.btn_create) != null);
        assertEquals("发现新版本，是否更新", text(prompt[0].findViewById(R.id.tv_invite_company_name)));
        TextView update = prompt[0].findViewById(R.id.btn_create);
        assertEquals("立即更新", text(update));

        // FileDownloader runs its downloads in its own service, which the app binds.
        Intent bind = new Intent(app, FileDownloadService.SeparateProcessService.class);
        // A real service instance is built and its binder is registered for bindService, so the
        // app's bind connects to it within the test.
        IBinder binder = Robolectric.buildService(FileDownloadService.SeparateProcessService.class, bind)
                .create().get().onBind(bind);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, FileDownloadService.SeparateProcessService.class), binder);
        // Allowing package installs lets the screen go on to start the install intent once the
        // download ends.
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        update.performClick();
        Intent[] install = new Intent[1];
        // The main looper is idled in 50 ms steps inside the wait, so download callbacks posted to
        // it can run and start the install screen.
        waitFor(() -> {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            return (install[0] = shadowOf(page).getNextStartedActivity()) != null;
        });
        File file = new File(Environment.getExternalStorageDirectory(), "Download/test.vvuser.210.apk");
        // After the download the same button changes its label to the install prompt.
        assertEquals("点击安装", text(update));
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // The file is shared through the app's FileProvider; its "ext" path maps to external
        // storage, so Download/test.vvuser.210.apk there becomes this content URI.
        assertEquals("content://com.fenrerex.vvuser.fileprovider/ext/Download/test.vvuser.210.apk",
                install[0].getData().toString());
        // The file on disk must hold exactly the bytes the server offered.
        assertArrayEquals(apk, Files.readAllBytes(file.toPath()));
    }

    @Test
    public void downloadApkClosesWhenTheInstalledVersionIsTheLatest() {
        // Release 0.0.1 joins to version code 1, the manifest's versionCode.
        server().setVersion(0, 0, 1, "当前版本", "vvuser 0.0.1".getBytes(StandardCharsets.UTF_8));
        DownloadApkActivity page = open(DownloadApkActivity.class);
        // When the release is not newer, the screen finishes on its own after a toast and never
        // shows the update prompt.
        waitFor(page::isFinishing);
        assertEquals("最新版本，无需更新", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    @Config(shadows = DeviceCamera.class)
    public void customCameraTakesAPictureCutToTheFrameAndHandsItBack() {
        // base/BaseCameraActivity:168 opens it for result with a plain Intent and reads ImageFolder's temp image.
        CustomCameraActivity camera = open(CustomCameraActivity.class);
        SurfaceView surface = camera.findViewById(R.id.cameraSurfaceView);
        // Robolectric's surface is fake and calls no callbacks, so the test calls surfaceCreated
        // and then sends a 320x470 surface change to start the preview.
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(surface).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        holder.emitSurfaceChanged(PixelFormat.RGBX_8888, 320, 470);
        assertEquals(View.VISIBLE, camera.findViewById(R.id.take_frame).getVisibility());
        assertEquals(View.GONE, camera.findViewById(R.id.picture_frame).getVisibility());

        // Taking a photo swaps the take frame for the picture frame once the shadow's JPEG
        // callback has run.
        click(camera, R.id.iv_take_photo);
        assertEquals(View.GONE, camera.findViewById(R.id.take_frame).getVisibility());
        assertEquals(View.VISIBLE, camera.findViewById(R.id.picture_frame).getVisibility());
        // The 320x240 picture, decoded at half size and turned upright (120x160), cut to the frame that lies 45, 140,
        // 45 and 218 dp inside the 320x470 screen (Robolectric's bitmaps draw no pixels when turned: sizes are checked).
        Bitmap shown = ((BitmapDrawable) ((ImageView) camera.findViewById(R.id.picture_display)).getDrawable()).getBitmap();
        assertEquals(87, shown.getWidth());
        assertEquals(38, shown.getHeight());

        // Going back from the picture shows the take frame again, so a second photo can be taken
        // and then selected.
        click(camera, R.id.iv_picture_back);
        assertEquals(View.VISIBLE, camera.findViewById(R.id.take_frame).getVisibility());
        click(camera, R.id.iv_take_photo);
        click(camera, R.id.iv_picture_select);
        assertTrue(camera.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
        // The selected picture is written to ImageFolder's temp image with the same cut size that
        // was shown.
        Bitmap saved = BitmapFactory.decodeFile(ImageFolder.getTempImageName());
        assertEquals(87, saved.getWidth());
        assertEquals(38, saved.getHeight());
    }

    @Test
    public void testDrawLayoutShowsAHomePagePerTab() {
        TestDrawLayoutActivity page = open(TestDrawLayoutActivity.class);
        TabLayout tabs = page.findViewById(R.id.tabLayout);
        ViewPager pager = page.findViewById(R.id.viewPager);
        String[] titles = {"今日出行", "计划变更", "工作任务"};
        assertEquals(titles.length, tabs.getTabCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], String.valueOf(tabs.getTabAt(i).getText()));
            tabs.getTabAt(i).select();
            // Idling lets the pager's selection from the tab take effect before its current item
            // is read.
            idle();
            assertEquals(i, pager.getCurrentItem());
            // FragmentPagerAdapter tags each page "android:switcher:<pager id>:<position>", so
            // page i is found by its tag.
            HomeFragment home = (HomeFragment) page.getSupportFragmentManager()
                    .findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + i);
            RecyclerView list = home.getView().findViewById(R.id.recyclerview);
            // Each page shows 7 rows.
            assertEquals(7, list.getAdapter().getItemCount());
            // Page i's rows use delegate i: today's trips, plan changes, work tasks.
            assertEquals(i, list.getAdapter().getItemViewType(0));
            // Creating a view holder of type i shows that delegate i inflates its row without
            // throwing.
            list.getAdapter().createViewHolder(list, i);
            assertEquals(View.GONE, home.getView().findViewById(R.id.smart_refresh).getVisibility());
            assertEquals(View.VISIBLE, home.getView().findViewById(R.id.iv_touch).getVisibility());
        }
    }

    @Test
    public void addTravelPartnerAddsABlankRowPerTap() {
        AddTravelPartnerActivity page = open(AddTravelPartnerActivity.class);
        TextView add = page.findViewById(R.id.btn_submit);
        assertEquals(View.VISIBLE, add.getVisibility());
        assertEquals("添加", text(add));
        RecyclerView list = page.findViewById(R.id.recyclerView);
        // Each tap on head_more adds one blank row, so two taps give two rows.
        page.findViewById(R.id.head_more).performClick();
        page.findViewById(R.id.head_more).performClick();
        // Idling lets the RecyclerView lay out the new rows, so its child count matches the
        // adapter.
        idle();
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(2, list.getChildCount());
    }

    @Test
    public void statedActivityGetsBackWhatItSavedWhenRecreated() {
        ActivityController<StatedScreen> controller = Robolectric.buildActivity(StatedScreen.class).setup();
        StatedScreen first = controller.get();
        // The first instance has no saved state, so note starts null.
        assertNull(first.note);
        first.note = "未提交的备注";
        // recreate saves state from the old instance and builds a new one from it; assertNotSame
        // shows the value was restored, not kept.
        controller.recreate();
        assertNotSame(first, controller.get());
        assertEquals("未提交的备注", controller.get().note);
    }

    @Test
    public void listFragmentBindsItsViewsAndRefreshesWhenShown() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ListPage page = new ListPage();
        // Shown before it is resumed (a pager's first page): nothing to refresh yet.
        page.setUserVisibleHint(true);
        // commitNow adds the page synchronously, so its views are created and initView has run
        // before the asserts.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        assertTrue(page.boundAtInit);
        // The page was marked visible before it was resumed, so no refresh has happened yet.
        assertEquals(0, page.refreshed);
        page.setUserVisibleHint(false);
        // Hiding and then showing the resumed page triggers exactly one refresh.
        page.setUserVisibleHint(true);
        assertEquals(1, page.refreshed);
        host.getSupportFragmentManager().beginTransaction().remove(page).commitNow();
        // After removal the bound list is null again.
        assertNull(page.list());
    }

    /** A screen on BaseStatedActivity that keeps one value across its re-creation. */
    public static class StatedScreen extends BaseStatedActivity {
        String note;

        @Override
        protected void onSaveState(Bundle outState) {
            outState.putString("note", note);
        }

        @Override
        protected void onRestoreState(Bundle savedInstanceState) {
            note = savedInstanceState.getString("note");
        }
    }

    /** A list page on BaseListFragment that notes whether its views were bound for initView and each refresh. */
    public static class ListPage extends BaseListFragment<String> {
        boolean boundAtInit;
        int refreshed;

        @Override
        protected void initView() {
            // True only if every view the base class binds is already set when initView runs.
            boundAtInit = recyclerView != null && smartRefresh != null && ivTouch != null && cbOptions != null
                    && btn1 != null && btn2 != null && btn3 != null && tvCancel != null && clOptions != null;
        }

        @Override
        protected void refreshData() {
            refreshed++;
        }

        RecyclerView list() {
            return recyclerView;
        }
    }

    /** The phone's camera (Robolectric's hands over an empty JPEG): focuses at once, takes a JPEG of the size set. */
    @Implements(Camera.class)
    public static class DeviceCamera extends ShadowCamera {
        @RealObject
        Camera camera;

        @Implementation
        protected void autoFocus(Camera.AutoFocusCallback callback) {
            // super stores the callback; it is then reported as focused at once, so the screen
            // does not wait for focus.
            super.autoFocus(callback);
            if (callback != null) {
                invokeAutoFocusCallback(true, camera);
            }
        }

        @Implementation
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
            // The picture takes the size the activity set in the camera parameters, 320x240 in the
            // camera test.
            Camera.Size size = camera.getParameters().getPictureSize();
            Bitmap picture = Bitmap.createBitmap(size.width, size.height, Bitmap.Config.ARGB_8888);
            // A solid colour gives the JPEG real content to decode.
            picture.eraseColor(Color.rgb(40, 120, 200));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            picture.compress(Bitmap.CompressFormat.JPEG, 95, out);
            if (shutter != null) {
                shutter.onShutter();
            }
            // Only the shutter and jpeg callbacks are called, the shutter first; raw is never
            // called.
            jpeg.onPictureTaken(out.toByteArray(), camera);
        }
    }

    private <T extends Activity> T open(Class<T> type) {
        // An explicit Intent to the type, and setup runs create, start and resume.
        return Robolectric.buildActivity(type, new Intent(app, type)).setup().get();
    }

    private static View content(Activity page) {
        return ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static void click(Activity activity, int id) {
        // Clicks post work to the main looper, so idling after each one lets it run before the
        // caller asserts.
        activity.findViewById(id).performClick();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
