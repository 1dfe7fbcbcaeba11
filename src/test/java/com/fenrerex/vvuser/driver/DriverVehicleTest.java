package com.fenrerex.vvuser.driver;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bilibili.boxing.Boxing;
import com.fenrerex.vvuser.AppData;
import com.fenrerex.vvuser.MainActivity;
import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.TestSupport;
import com.fenrerex.vvuser.view.driver.CerDriverActivity;
import com.fenrerex.vvuser.view.driver.CerDriverShowActivity;
import com.fenrerex.vvuser.view.vehicle.VehicleEntryActivity;
import com.fenrerex.vvuser.view.vehicle.VehicleMoreInfoActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Driver certificates and vehicles (issue 9): the driver-skills record, the company and personal vehicle entries,
 * the car-model list, the photo viewers and the pickers they use, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class DriverVehicleTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        TestSupport.loggedIn(TestSupport.newPhone(), "张三");
    }

    @Test
    public void driverSkillsAreSavedWithWatermarkedPhotosAndShownAgain() throws Exception {
        CerDriverActivity form = Robolectric.buildActivity(CerDriverActivity.class,
                new Intent(app, CerDriverActivity.class)).setup().get();
        type(form, R.id.et_name, "张三");
        type(form, R.id.et_number, "440101199001011234");
        click(form, R.id.tv_type);
        pickInList("C1");
        click(form, R.id.tv_initial_date);
        pickDate(2018, 3, 5);
        click(form, R.id.tv_start_date);
        pickDate(2020, 7, 15);
        click(form, R.id.tv_expiration_date);
        pickInList("10年");
        click(form, R.id.tv_language);
        pickInList("英语");
        click(form, R.id.rb_is_shou_no);
        click(form, R.id.rb_is_right_yes);

        click(form, R.id.btn_upload_img);
        View popup = shadowOf(app).getLatestPopupWindow().getContentView();
        choosePhoto(form, popup.findViewById(R.id.cv_face), popup.findViewById(R.id.tv_face_side), 200, 120);
        choosePhoto(form, popup.findViewById(R.id.cv_opposite), popup.findViewById(R.id.tv_opposite_side), 120, 200);
        popup.findViewById(R.id.btn_save).performClick();
        idle();
        assertEquals(View.VISIBLE, form.findViewById(R.id.cv_driver_img_front).getVisibility());

        click(form, R.id.tv_edit);
        TestSupport.waitFor(form::isFinishing);
        assertEquals("司机信息提交成功！", ShadowToast.getTextOfLatestToast());
        assertEquals(1, AppData.getInstance().getLoginMessage().user.getCanDrive());

        JsonObject saved = get("user/EmployeeInfo/getCompleteDriverAbilityInfo?userId="
                + AppData.getInstance().getUserId()).getAsJsonObject("data");
        assertEquals("440101199001011234", saved.get("driveLience").getAsString());
        assertEquals("2030-07-15", saved.get("expiredDate").getAsString());
        String front = saved.get("liencePhotoF").getAsString();
        byte[] stored = download(front);
        assertTrue("the watermarked photo is in the object store", stored.length > 0);

        CerDriverShowActivity show = Robolectric.buildActivity(CerDriverShowActivity.class,
                new Intent(app, CerDriverShowActivity.class)).setup().get();
        TestSupport.waitFor(() -> text(show, R.id.tv_cer_number).length() > 0);
        assertEquals("张三", text(show, R.id.tv_cer_name));
        assertEquals("C1", text(show, R.id.tv_type));
        assertEquals("国语,英语", text(show, R.id.tv_language));
        assertEquals("否", text(show, R.id.tv_is_automatic));
        assertEquals("是", text(show, R.id.tv_is_right));
        assertEquals("2018-03-05", text(show, R.id.tv_frist_time));
        assertEquals("2030-07-15", text(show, R.id.tv_end_time));

        click(show, R.id.tv_edit);
        Intent edit = TestSupport.nextScreen(show);
        CerDriverActivity again = Robolectric.buildActivity(CerDriverActivity.class, edit).setup().get();
        assertEquals(View.VISIBLE, again.findViewById(R.id.ll_file_no).getVisibility());
        assertEquals("2030-07-15", text(again, R.id.tv_expiration_date_fuck));
        assertEquals("国语,英语", text(again, R.id.tv_language));
        type(again, R.id.et_number, "440101199001019999");
        type(again, R.id.et_code, "440100123456");
        click(again, R.id.tv_edit);
        TestSupport.waitFor(again::isFinishing);
        show.finish();
        CerDriverShowActivity reopened = Robolectric.buildActivity(CerDriverShowActivity.class,
                new Intent(app, CerDriverShowActivity.class)).setup().get();
        TestSupport.waitFor(() -> text(reopened, R.id.tv_cer_number).equals("440101199001019999"));
        assertEquals("440100123456", text(reopened, R.id.tv_file_no));
        assertEquals(front, saved.get("liencePhotoF").getAsString());
    }


    @Test
    public void companyVehicleIsEnteredWithMoreInfoAndPermitPhotos() throws Exception {
        int companyId = joinNewCompany();
        VehicleEntryActivity entry = Robolectric.buildActivity(VehicleEntryActivity.class,
                new Intent(app, VehicleEntryActivity.class)).setup().get();
        type(entry, R.id.et_car_number, "粤B12345");
        type(entry, R.id.et_car_brand, "丰田 凯美瑞");
        click(entry, R.id.ll_car_type);
        TestSupport.waitFor(() -> shadowOf(app).getLatestPopupWindow() != null && shadowOf(app).getLatestPopupWindow().isShowing());
        pickInPopup("中型车", R.id.tv_confirm);
        click(entry, R.id.ll_car_level);
        TestSupport.waitFor(() -> shadowOf(app).getLatestPopupWindow().isShowing());
        pickInPopup("商务型", R.id.tv_confirm);
        type(entry, R.id.et_car_color, "黑色");
        type(entry, R.id.et_car_seat, "7");
        type(entry, R.id.et_car_age, "3");
        click(entry, R.id.ll_car_minimum);
        pickInPopup("B2", R.id.tv_confirm);
        click(entry, R.id.radio_one);
        pickFromAlbum(entry, R.id.ivPermitUpUpload, entry.findViewById(R.id.ivPermitUpForUpload));
        pickFromAlbum(entry, R.id.ivPermitDownUpload, entry.findViewById(R.id.ivPermitDownForUpload));

        click(entry, R.id.ll_more_info);
        Intent moreIntent = shadowOf(entry).getNextStartedActivityForResult().intent;
        VehicleMoreInfoActivity more = Robolectric.buildActivity(VehicleMoreInfoActivity.class, moreIntent).setup().get();
        type(more, R.id.et_registered_owner, "某某公司");
        click(more, R.id.ll_power_type);
        pickInPopup(more.getString(R.string.power_two), R.id.tv_confirm);
        click(more, R.id.ll_purchased_date);
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        java.util.Calendar now = java.util.Calendar.getInstance();
        assertEquals(String.format(java.util.Locale.US, "%d-%02d-%02d", now.get(java.util.Calendar.YEAR),
                now.get(java.util.Calendar.MONTH) + 1, now.get(java.util.Calendar.DAY_OF_MONTH)),
                text(more, R.id.tv_purchased_date));
        click(more, R.id.radio_recorder_one);
        type(more, R.id.et_fuel_consumption, "8.5");
        click(more, R.id.btn_edit);
        assertTrue(more.isFinishing());
        shadowOf(entry).receiveResult(moreIntent, shadowOf(more).getResultCode(), shadowOf(more).getResultIntent());

        click(entry, R.id.btn_cer_send);
        TestSupport.waitFor(entry::isFinishing);
        assertEquals("车辆录入成功", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), TestSupport.nextScreen(entry).getComponent().getClassName());

        JsonObject car = get("companyCar/listCompanyCar?companyId=" + companyId + "&pageNum=1&pageSize=10")
                .getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("粤B12345", car.get("license").getAsString());
        assertEquals("商务型中型车", car.get("model").getAsString());
        assertEquals(1, car.get("isOut").getAsInt());
        assertEquals(2, car.get("driveAgeLevel").getAsInt());
        assertEquals("某某公司", car.get("regName").getAsString());
        assertEquals(1, car.get("powerType").getAsInt());
        assertEquals(1, car.get("isDvr").getAsInt());
        assertTrue(download(car.get("licensePhotoF").getAsString()).length > 0);
        assertTrue(download(car.get("licensePhotoB").getAsString()).length > 0);
    }

    // ---- helpers ----

    /** Creates a company for the logged-in user on the stand-in, as the create-company screen does, and keeps it in the login. */
    private static int joinNewCompany() {
        JsonObject company = TestSupport.post("company/companyRegister",
                "{\"name\":\"测试企业" + System.nanoTime() + "\",\"shortname\":\"测试\"}").getAsJsonObject("data");
        int id = company.get("companyId").getAsInt();
        AppData.getInstance().getLoginMessage().user.setCompanyId(id);
        return id;
    }

    /** Taps an upload image of a camera screen, chooses "从相册选择" and returns a picture from the album. */
    private static void pickFromAlbum(Activity screen, int uploadId, ImageView shown) throws IOException {
        click(screen, uploadId);
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        findText(popup, "从相册选择").performClick();
        idle();
        Intent album = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, album.getAction());
        shadowOf(screen).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture(160, 100))));
        TestSupport.waitFor(() -> shown.getDrawable() != null);
    }

    private static File picture(int width, int height) throws IOException {
        File file = File.createTempFile("photo", ".jpg");
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "jpg", file);
        return file;
    }

    /** Taps the row with this text in the latest popup window (list or recycler) and then its confirm button. */
    private void pickInPopup(String item, int confirmId) {
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        View content = popup.getContentView();
        layout(content);
        View row = findText(content, item);
        assertNotNull(item + " in the popup", row);
        while (!row.hasOnClickListeners() && !(row.getParent() instanceof AdapterView)) {
            row = (View) row.getParent();
        }
        if (row.hasOnClickListeners()) {
            row.performClick();
        } else {
            AdapterView<?> list = (AdapterView<?>) row.getParent();
            int position = list.getPositionForView(row);
            list.performItemClick(row, position, list.getItemIdAtPosition(position));
        }
        idle();
        layout(content);
        content.findViewById(confirmId).performClick();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** A click as ButterKnife takes it (its clicks are debounced until the looper runs). */
    private static void click(Activity a, int id) {
        idle();
        View v = a.findViewById(id);
        assertNotNull("view " + a.getResources().getResourceEntryName(id), v);
        v.performClick();
        idle();
    }

    /** Ticks the row with this text in the latest list popup (single or multi choice) and saves. */
    private void pickInList(String item) {
        pickInPopup(item, R.id.btn_save);
    }

    /** Sets the wheels of the latest date dialog and confirms. */
    private static void pickDate(int year, int month, int day) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        View root = dialog.getWindow().getDecorView();
        List<NumberPicker> wheels = new ArrayList<>();
        collect(root, NumberPicker.class, wheels);
        wheels.get(0).setValue(year);
        wheels.get(1).setValue(month);
        wheels.get(2).setValue(day);
        findText(root, "确定").performClick();
        idle();
    }

    /**
     * Taps a tile that opens the picker and returns a picture of this size from it, as Boxing does; waits until the
     * tile's ImageView shows the uploaded picture.
     */
    private static void choosePhoto(Activity form, View tile, ImageView shown, int width, int height) throws IOException {
        tile.performClick();
        idle();
        Intent picker = shadowOf(form).getNextStartedActivityForResult().intent;
        ArrayList<String> paths = new ArrayList<>();
        paths.add(picture(width, height).getAbsolutePath());
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra(Boxing.EXTRA_RESULT, paths));
        TestSupport.waitFor(() -> shown.getDrawable() != null);
    }

    private static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 1080, v.getMeasuredHeight());
    }

    private static View findText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static <T extends View> void collect(View v, Class<T> type, List<T> out) {
        if (type.isInstance(v)) {
            out.add(type.cast(v));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), type, out);
            }
        }
    }

    /** A GET with the logged-in user's token, for reading what the server stored. */
    private static JsonObject get(String path) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(TestSupport.server().baseUrl() + path).openConnection();
        c.setRequestProperty("token", AppData.getInstance().getLoginToken());
        try (InputStream in = c.getInputStream()) {
            return new Gson().fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
        }
    }

    private static byte[] download(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }
}
