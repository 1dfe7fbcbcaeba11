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
import android.widget.ListView;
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
import com.fenrerex.vvuser.bean.SysCarModel;
import com.fenrerex.vvuser.view.vehicle.PersonVehicleEntryActivity;
import com.fenrerex.vvuser.view.vehicle.PersonVehicleMoreInfoActivity;
import com.fenrerex.vvuser.view.vehicle.SystemVehicleModelActivity;
import com.fenrerex.vvuser.view.vehicle.VehicleEntryActivity;
import com.fenrerex.vvuser.widget.SideBar;
import com.fenrerex.vvuser.widget.pop.CommitInfoTipTwoDialog;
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

        JsonObject car = myCar("粤B12345");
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

    @Test
    public void personalVehicleIsEnteredWithItsMoreInfoAndConfirmedBeforeSubmit() throws Exception {
        joinNewCompany();
        loadCarModels();
        PersonVehicleEntryActivity entry = Robolectric.buildActivity(PersonVehicleEntryActivity.class,
                new Intent(app, PersonVehicleEntryActivity.class)).setup().get();
        type(entry, R.id.et_car_number, "粤B67890");
        pickFromAlbum(entry, R.id.tv_upload, entry.findViewById(R.id.iv_image));
        click(entry, R.id.ll_car_type);
        pickModel(entry, "丰田", "丰田 凯美瑞");
        assertEquals("丰田 凯美瑞", text(entry, R.id.tv_car_type));
        type(entry, R.id.et_car_seat, "5");
        click(entry, R.id.ll_car_color);
        tapRow("黑色");
        assertEquals("黑色", text(entry, R.id.tv_car_color));
        click(entry, R.id.ll_car_power);
        tapRow("纯电动");
        assertEquals("220V", text(entry, R.id.tv_car_oil));
        click(entry, R.id.ll_car_oil);
        tapRow("380V");
        click(entry, R.id.ll_car_speed);
        tapRow(entry.getString(R.string.block_one));
        click(entry, R.id.ll_car_area);
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        idle();
        assertEquals("北京市\t北京市\t东城区", text(entry, R.id.tv_car_area));
        click(entry, R.id.rb_right_direction);
        click(entry, R.id.rb_yes_crossborder);

        click(entry, R.id.tv_complate_info);
        Intent moreIntent = shadowOf(entry).getNextStartedActivityForResult().intent;
        PersonVehicleMoreInfoActivity more = Robolectric.buildActivity(PersonVehicleMoreInfoActivity.class, moreIntent).setup().get();
        type(more, R.id.et_registered_owner, "张三");
        type(more, R.id.et_engine_code, "ENG8899");
        type(more, R.id.et_vin_on, "LFV3A23C8E3000001");
        click(more, R.id.tv_one_upload);
        View licence = shadowOf(app).getLatestPopupWindow().getContentView();
        pickFromAlbum(more, licence.findViewById(R.id.tv_position_licence), licence.findViewById(R.id.iv_position_licence));
        pickFromAlbum(more, licence.findViewById(R.id.tv_nagetive_licence), licence.findViewById(R.id.iv_nagetive_licence));
        licence.findViewById(R.id.tv_ok).performClick();
        idle();
        assertEquals(View.VISIBLE, more.findViewById(R.id.linear_display_licence).getVisibility());
        click(more, R.id.btn_edit);
        assertTrue(more.isFinishing());
        shadowOf(entry).receiveResult(moreIntent, shadowOf(more).getResultCode(), shadowOf(more).getResultIntent());

        click(entry, R.id.tv_complate_info);
        PersonVehicleMoreInfoActivity again = Robolectric.buildActivity(PersonVehicleMoreInfoActivity.class,
                shadowOf(entry).getNextStartedActivityForResult().intent).setup().get();
        assertEquals("张三", text(again, R.id.et_registered_owner));
        assertEquals(View.VISIBLE, again.findViewById(R.id.linear_display_licence).getVisibility());
        again.finish();

        click(entry, R.id.btn_edit);
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof CommitInfoTipTwoDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        TestSupport.waitFor(entry::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        JsonObject car = myCar("粤B67890");
        assertEquals("丰田 凯美瑞", car.get("carType").getAsString());
        assertEquals("黑色", car.get("bodyColor").getAsString());
        assertEquals("纯电动", car.get("power").getAsString());
        assertEquals("380V", car.get("oil").getAsString());
        assertEquals("右", car.get("ctrl").getAsString());
        assertEquals("是", car.get("isCross").getAsString());
        assertEquals("东城区", car.get("area").getAsString());
        assertEquals("张三", car.get("regName").getAsString());
        assertEquals(2, car.get("licensePhoto").getAsString().split(",").length);
        assertTrue(download(car.get("carPhoto").getAsString()).length > 0);
    }

    @Test
    public void carModelIsPickedByLetterAndBrandOrAddedByHand() throws IOException {
        loadCarModels();
        Intent pick = new Intent(app, SystemVehicleModelActivity.class);
        SystemVehicleModelActivity models = Robolectric.buildActivity(SystemVehicleModelActivity.class, pick).setup().get();
        ListView list = models.findViewById(R.id.listview);
        TestSupport.waitFor(() -> list.getAdapter().getCount() >= 3);
        SideBar letters = models.findViewById(R.id.zimu);
        layout(models.getWindow().getDecorView());
        List<String> keys = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            keys.add(((SysCarModel) list.getAdapter().getItem(i)).fletter);
        }
        int fRow = keys.indexOf("F");
        assertTrue(keys.toString(), fRow > 0 && keys.indexOf("A") < fRow && keys.indexOf("B") < fRow);
        List<String> distinct = new ArrayList<>(new java.util.LinkedHashSet<>(keys));
        float y = (distinct.indexOf("F") + 0.5f) * letters.getHeight() / distinct.size();
        letters.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 5, y, 0));
        assertEquals("F", text(models, R.id.zimu_position));
        assertEquals(fRow, list.getSelectedItemPosition() == AdapterView.INVALID_POSITION
                ? list.getFirstVisiblePosition() : list.getSelectedItemPosition());

        click(models, R.id.tv_add);
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.et_model)).setText("长城 哈弗H6");
        input.findViewById(R.id.tv_ok).performClick();
        TestSupport.waitFor(models::isFinishing);
        assertEquals("长城 哈弗H6", shadowOf(models).getResultIntent().getStringExtra("model"));
        boolean stored = false;
        for (com.google.gson.JsonElement m : get("car/companyCar/listSysCarModelByMname?mName=" + Uri.encode("长城"))
                .getAsJsonArray("data")) {
            stored |= "哈弗H6".equals(m.getAsJsonObject().get("mname").getAsString());
        }
        assertTrue("the custom model is kept by the server", stored);
    }

    // ---- helpers ----

    /** The car models the server offers (reference data a run loads). */
    private static void loadCarModels() {
        TestSupport.server().put("carModel", new Gson().fromJson("[{\"bname\":\"丰田\",\"mname\":\"凯美瑞\",\"logo\":\"\"},"
                + "{\"bname\":\"丰田\",\"mname\":\"卡罗拉\",\"logo\":\"\"},{\"bname\":\"本田\",\"mname\":\"雅阁\",\"logo\":\"\"},"
                + "{\"bname\":\"奥迪\",\"mname\":\"A6L\",\"logo\":\"\"}]", com.google.gson.JsonArray.class));
    }

    /** On the car-model screen the entry screen opened: taps the brand, then the model in the drawer. */
    private static void pickModel(Activity entry, String brand, String model) {
        Intent pick = shadowOf(entry).getNextStartedActivityForResult().intent;
        SystemVehicleModelActivity models = Robolectric.buildActivity(SystemVehicleModelActivity.class, pick).setup().get();
        ListView list = models.findViewById(R.id.listview);
        TestSupport.waitFor(() -> list.getAdapter().getCount() > 0);
        tapListRow(models.getWindow().getDecorView(), list, brand);
        View drawer = models.findViewById(R.id.drawer_content);
        TestSupport.waitFor(() -> {
            layout(models.getWindow().getDecorView());
            return findText(drawer, model) != null;
        });
        List<ListView> lists = new ArrayList<>();
        collect(drawer, ListView.class, lists);
        tapListRow(drawer, lists.get(0), model);
        assertTrue(models.isFinishing());
        shadowOf(entry).receiveResult(pick, shadowOf(models).getResultCode(), shadowOf(models).getResultIntent());
        idle();
    }

    private static void tapListRow(View root, ListView list, String text) {
        layout(root);
        View row = findText(list, text);
        assertNotNull(text + " in the list", row);
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        idle();
    }

    /** Taps a row of the latest popup, which picks it and closes the popup. */
    private void tapRow(String item) {
        tapInPopup(item);
        assertTrue(!shadowOf(app).getLatestPopupWindow().isShowing());
    }

    /** The car with this plate in the logged-in user's company, as the server stored it. */
    private static JsonObject myCar(String license) throws IOException {
        for (com.google.gson.JsonElement e : get("companyCar/listCompanyCar?companyId=" + AppData.getInstance().getCompanyId()
                + "&pageNum=1&pageSize=50").getAsJsonArray("data")) {
            if (license.equals(e.getAsJsonObject().get("license").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError("no car " + license);
    }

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
        pickFromAlbum(screen, screen.findViewById(uploadId), shown);
    }

    private static void pickFromAlbum(Activity screen, View upload, ImageView shown) throws IOException {
        idle();
        upload.performClick();
        idle();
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
        View content = tapInPopup(item);
        layout(content);
        content.findViewById(confirmId).performClick();
        idle();
    }

    /** Taps the row with this text in the latest popup window; its content view. */
    private View tapInPopup(String item) {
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
        return content;
    }

    /** Runs the main looper, letting a frame pass so that windows just shown (popups) get attached. */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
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
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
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
