/*
 * Drives the vehicle handover screens under Robolectric against StandInServer. Each test first
 * registers a company with cars and signs in, then builds a screen, fills its views by typing and
 * clicking, and captures the Intent of the next screen to build that screen in turn. Inspection
 * screens hand their results back to step 2 through answer, after a Parcel round trip, so each
 * screen works on its own copy of the extras. The tests then read the handover record the server
 * stored last and compare its fields, its photos and the text of the PDF. setUp must run before
 * companyWithCars, and companyWithCars before any screen is built.
 */
package com.fenrerex.vvuser.handover;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.os.Environment;
import android.os.Looper;
import android.os.Parcel;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.fenrerex.vvuser.AppData;
import com.fenrerex.vvuser.MainActivity;
import com.fenrerex.vvuser.MyLocationSelectActivity;
import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.TestSupport;
import com.fenrerex.vvuser.bean.LoginMessage;
import com.fenrerex.vvuser.ui.handover.AppearanceInspectionActivity;
import com.fenrerex.vvuser.ui.handover.CarHandOverActivity;
import com.fenrerex.vvuser.ui.handover.CarHandOverSecondStepsActivity;
import com.fenrerex.vvuser.ui.handover.CarHandOverSucActivity;
import com.fenrerex.vvuser.ui.handover.CarInspectionActivity;
import com.fenrerex.vvuser.ui.handover.GoodInspectionActivity;
import com.fenrerex.vvuser.view.task.MyComTaskActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import vvserver.StandInServer;

import static com.fenrerex.vvuser.TestSupport.text;
import static com.fenrerex.vvuser.TestSupport.click;
import static com.fenrerex.vvuser.TestSupport.collect;
import static com.fenrerex.vvuser.TestSupport.findTextStarting;
import static com.fenrerex.vvuser.TestSupport.nextScreen;
import static com.fenrerex.vvuser.TestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Vehicle handover (ui/handover): step 1 (plate, type, participant and notary with SMS codes), step 2 (time,
 * place, mileage, fuel, remark and the three inspections) and the done screen's PDF, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class HandoverTest {

    /**
     * The plate registered for the company in every test. The first test types "B12" and expects
     * this as the only suggestion, and stepTwoIntent passes it as the "licence" extra.
     */
    private static final String PLATE = "粤B12345";

    private Application app;
    /**
     * Used to read the SMS codes it sent (lastCode) and the handover records it stored.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Granted before any screen is built, so the screens find these permissions already held
        // when they check.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_MEDIA_IMAGES);
        server = TestSupport.server();
        // Clears any company an earlier test left in AppData; companyWithCars signs in again and
        // asserts that a company id is present.
        AppData.getInstance().setCompany(null);
        // The default last known position, in Shenzhen. The first test expects the place to
        // contain 深圳市 and the record's lat to be 22.5431; stepTwo... sets NaN instead to have no
        // position at all.
        locatedAt(22.5431, 114.0579);
    }

    // ---- the whole handover: main screen → step 1 → step 2 with the inspections → PDF ---------

    @Test
    public void handoverFromTheMainScreenIsStoredAndItsPdfHoldsTheRecordTyped() throws IOException {
        // Two cars, so the suggestion filter has something to exclude: "B12" matches only PLATE,
        // hence the single row asserted below.
        companyWithCars(PLATE, "粤A88888");
        // setup() takes the screen through create, start and resume, so its views and listeners
        // are ready to be clicked.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        click(main, R.id.btn_replace_car);
        CarHandOverActivity first = TestSupport.open(main, CarHandOverActivity.class);

        // Step 1: the plate from the suggestions, the type, the participant and the notary with their codes.
        type(first, R.id.et_car_no, "B12");
        ListView suggestions = first.findViewById(R.id.listview);
        // The suggestions arrive asynchronously, so the list is polled until it becomes visible
        // rather than checked at once.
        waitFor(() -> suggestions.getVisibility() == View.VISIBLE);
        assertEquals(1, suggestions.getAdapter().getCount());
        // The row is built straight from the adapter and clicked, and choosing it must fill the
        // plate field and hide the list again.
        TextView row = suggestions.getAdapter().getView(0, null, suggestions).findViewById(R.id.tvLicense);
        assertEquals(PLATE, row.getText().toString());
        click(row);
        assertEquals(PLATE, text(first, R.id.et_car_no));
        assertEquals(View.GONE, suggestions.getVisibility());
        chooseType(first, "车辆交付");
        String joinPhone = TestSupport.newPhone();
        type(first, R.id.tv_joinMan, "李参与");
        type(first, R.id.tv_handover_phoneNum, joinPhone);
        click(first, R.id.tv_join_code);
        // The code button turning disabled is the signal that the request went out; only after
        // that does server.lastCode hold the participant's code.
        waitFor(() -> !first.findViewById(R.id.tv_join_code).isEnabled());
        type(first, R.id.tv_joinManVcode, server.lastCode(joinPhone));
        String notaryPhone = TestSupport.newPhone();
        type(first, R.id.tv_notary, "赵公证");
        type(first, R.id.tv_notaryPhone, notaryPhone);
        click(first, R.id.tv_get_code);
        waitFor(() -> !first.findViewById(R.id.tv_get_code).isEnabled());
        // The success toast is checked for the notary's request only; the participant's request is
        // judged by the button state alone.
        assertEquals("验证码获取成功", ShadowToast.getTextOfLatestToast());
        type(first, R.id.tv_vcode, server.lastCode(notaryPhone));
        click(first, R.id.bt_next_step);
        CarHandOverSecondStepsActivity second = TestSupport.open(first, CarHandOverSecondStepsActivity.class);
        // Step 1 finishes itself when it starts step 2, so going back cannot return to it.
        assertTrue(first.isFinishing());

        // Step 2: the place from the location fix, a time from the picker, mileage, fuel and remark.
        waitFor(() -> text(second, R.id.tv_place).length() > 0);
        String place = text(second, R.id.tv_place);
        assertTrue(place, place.contains("深圳市"));
        // 23:59 is the latest minute of the day, so the picked time is never before now and the
        // picker accepts it. pickTime returns the same "yyyy-MM-dd HH:mm" string the screen is
        // expected to show.
        String time = pickTime(second, 23, 59);
        assertEquals(time, text(second, R.id.tv_time));
        // A mileage with one decimal, which must come back as the number 12345.6.
        type(second, R.id.tv_mileAge, "12345.6");
        chooseFuel(second, "1/4");
        type(second, R.id.et_remark, "车内整洁，交接顺利");

        // Exterior: ten photos picked and uploaded, two scratch notes.
        int[] uploads = {R.id.ivZccsUpload, R.id.ivYccsUpload, R.id.ivCtUpload, R.id.ivCwUpload, R.id.ivCdUpload,
                R.id.ivQztlUpload, R.id.ivQytlUpload, R.id.ivHztlUpload, R.id.ivHytlUpload, R.id.ivBytlUpload};
        File[] photos = new File[uploads.length];
        for (int i = 0; i < photos.length; i++) {
            // Each file is filled with its own colour, 0x102030 times (i + 1): i = 0 gives
            // 0x102030 and i = 2 gives 0x306090. The files therefore differ, and each photo field
            // can be matched to its own bytes.
            photos[i] = image("handover" + i + ".jpg", 0x102030 * (i + 1));
        }
        // Registers the files as device images so the Boxing picker's grid lists them by path.
        TestSupport.deviceImages(java.util.Arrays.stream(photos).map(File::getPath).toArray(String[]::new));
        // clickFor returns the Intent after a Parcel round trip, and the inspection screen is
        // built from that copy.
        Intent toAppearance = clickFor(second, R.id.tv_inspection_appearance);
        AppearanceInspectionActivity appearance = Robolectric.buildActivity(AppearanceInspectionActivity.class,
                toAppearance).setup().get();
        for (int i = 0; i < uploads.length; i++) {
            // Upload buttons and photos are paired by index, and photoFields below follows the
            // same order.
            pickPhoto(appearance, uploads[i], photos[i]);
        }
        type(appearance, R.id.tv_scratchBodyLeft, "左侧车门有划痕");
        type(appearance, R.id.tv_scratchWheelSpare, "备胎完好");
        // head_more confirms the inspection; answer asserts that the screen finished with
        // RESULT_OK.
        click(appearance, R.id.head_more);
        answer(second, toAppearance, appearance);

        // Belongings: all there but the parking and toll cards, the key missing; oil usable, brake fluid failing.
        Intent toGoods = clickFor(second, R.id.tv_inspection_goods);
        GoodInspectionActivity goods = Robolectric.buildActivity(GoodInspectionActivity.class, toGoods).setup().get();
        // The _yes, _no, _available and _ntr radios of each item. The exact strings in
        // errorBelongingsItemIds, errorOperateItemIds and score asserted below follow from this
        // choice.
        for (int id : new int[]{R.id.rb_license_positive_yes, R.id.rb_license_copy_yes, R.id.rb_insurance_card_yes,
                R.id.rb_card_package_yes, R.id.rb_card_oil_yes, R.id.rb_jqxb_yes, R.id.rb_syb_yes, R.id.rb_hlb_yes,
                R.id.rb_wsb_yes, R.id.rb_qjdq_yes, R.id.rb_qjdg_yes, R.id.rb_ltys_yes, R.id.rb_bylt_yes,
                R.id.rb_jsbs_yes, R.id.rb_qtgjb_yes, R.id.rb_key_no, R.id.rb_jy_available, R.id.rb_scy_ntr}) {
            click(goods, id);
        }
        click(goods, R.id.head_more);
        answer(second, toGoods, goods);

        // Vehicle: front glass usable; left mirror, rear wiper and suspension failing.
        Intent toCar = clickFor(second, R.id.tv_inspection_car);
        CarInspectionActivity car = Robolectric.buildActivity(CarInspectionActivity.class, toCar).setup().get();
        for (int id : new int[]{R.id.rb_qdbl_available, R.id.rb_zhsj_ntr, R.id.rb_hygq_ntr, R.id.rb_jzxy_ntr}) {
            click(car, id);
        }
        click(car, R.id.head_more);
        answer(second, toCar, car);

        // Submitting step 2 stores the record on the server and opens the done screen.
        click(second, R.id.bt_next_step);
        CarHandOverSucActivity done = TestSupport.open(second, CarHandOverSucActivity.class);
        assertTrue(second.isFinishing());

        JsonObject h = lastHandover();
        assertEquals(PLATE, h.get("license").getAsString());
        assertEquals("车辆交付", h.get("reason").getAsString());
        assertEquals("李参与", h.get("joinUserName").getAsString());
        assertEquals(joinPhone, h.get("joinUserPhoneNum").getAsString());
        assertEquals("赵公证", h.get("supervisorName").getAsString());
        assertEquals(notaryPhone, h.get("supervisorPhoneNum").getAsString());
        assertEquals(time, h.get("time").getAsString());
        assertEquals(place, h.get("address").getAsString());
        assertEquals(22.5431, h.get("lat").getAsDouble(), 1e-6);
        assertEquals(12345.6, h.get("mileage").getAsDouble(), 1e-9);
        assertEquals("1/4", h.get("gasLeft").getAsString());
        assertEquals("车内整洁，交接顺利", h.get("note").getAsString());
        assertEquals("左侧车门有划痕", h.get("scratchBodyLeft").getAsString());
        assertEquals("备胎完好", h.get("scratchWheelSpare").getAsString());
        // A scratch field left untouched comes back as an empty string, not as a missing property.
        assertEquals("", h.get("scratchBodyFront").getAsString());
        // The ids are joined with "/" in the order the app produces them, and the test pins the
        // exact strings.
        assertEquals("6/8/1", h.get("errorBelongingsItemIds").getAsString());
        assertEquals("25/30/46/57/22/19", h.get("errorOperateItemIds").getAsString());
        // score has six entries, as many as errorOperateItemIds.
        assertEquals("0/1/1/1/1/0", h.get("score").getAsString());
        String[] photoFields = {"picBodyLeft", "picBodyRight", "picBodyFront", "picBodyEnd", "picBodyUpon",
                "picWheelLeftFront", "picWheelRightFront", "picWheelLeftBack", "picWheelRightBack", "picWheelSpare"};
        for (int i = 0; i < photoFields.length; i++) {
            // Each photo field holds a URL. Its download must equal the picked file byte for byte,
            // so the upload is stored unchanged.
            assertArrayEquals(photoFields[i], Files.readAllBytes(photos[i].toPath()), fetch(h.get(photoFields[i]).getAsString()));
        }

        // Done: the PDF download, saved where the toast says.
        click(done, R.id.bt_download);
        // The download reports its result only in a toast, so the test polls for the success
        // prefix; String.valueOf guards against a null toast.
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("文件下载成功"));
        // Everything after the prefix is the saved file's path.
        File pdf = new File(ShadowToast.getTextOfLatestToast().substring("文件下载成功,文件位置：".length()));
        assertTrue(pdf.getPath(), pdf.isFile() && pdf.getName().endsWith(".pdf"));
        byte[] saved = Files.readAllBytes(pdf.toPath());
        // A PDF file starts with the bytes "%PDF". ISO_8859_1 maps each byte to a single
        // character, so the check does not depend on the platform charset.
        assertEquals("%PDF", new String(saved, 0, 4, StandardCharsets.ISO_8859_1));
        String printed = pdfText(saved);
        for (String line : new String[]{"车辆交接单 #" + h.get("id").getAsString(), "license: " + PLATE,
                "reason: 车辆交付", "joinUserName: 李参与", "supervisorName: 赵公证", "time: " + time,
                "address: " + place, "mileage: 12345.6", "gasLeft: 1/4", "note: 车内整洁，交接顺利",
                "scratchBodyLeft: 左侧车门有划痕", "errorOperateItemIds: 25/30/46/57/22/19",
                "picWheelSpare: " + h.get("picWheelSpare").getAsString()}) {
            // Appending "\n" makes each line match as a whole. For example, "mileage: 12345.6"
            // would not be accepted inside "mileage: 12345.67".
            assertTrue(line + " not in\n" + printed, printed.contains(line + "\n"));
        }
        click(done, R.id.btn_submit);
        // The submit button on the done screen closes it.
        assertTrue(done.isFinishing());
    }

    // ---- step 1 from the work-task tab: a participant and no notary ---------------------------

    @Test
    public void workTaskTabStartsTheHandoverAndAParticipantAloneIsCheckedBeforeStepTwo() {
        // A single car is enough here, because the plate is typed in full instead of picked from
        // the suggestions.
        companyWithCars(PLATE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        click(main, R.id.re_nav_task);
        MyComTaskActivity tasks = TestSupport.open(main, MyComTaskActivity.class);
        // tv_btn_1 and then bt_handover are the task screen's way into step 1.
        click(tasks, R.id.tv_btn_1);
        click(tasks, R.id.bt_handover);
        CarHandOverActivity first = TestSupport.open(tasks, CarHandOverActivity.class);

        type(first, R.id.et_car_no, PLATE);
        chooseType(first, "车辆回收");
        String joinPhone = TestSupport.newPhone();
        type(first, R.id.tv_joinMan, "孙参与");
        type(first, R.id.tv_handover_phoneNum, joinPhone);
        click(first, R.id.tv_join_code);
        // Waits for the server to hold the code instead of watching the button state.
        waitFor(() -> server.lastCode(joinPhone) != null);
        type(first, R.id.tv_joinManVcode, server.lastCode(joinPhone));
        click(first, R.id.bt_next_step);
        // Only the Intent is captured; step 2 is never built, because the test checks only what
        // step 1 hands over.
        Intent step2 = waitForScreen(first);
        assertEquals(CarHandOverSecondStepsActivity.class.getName(), step2.getComponent().getClassName());
        assertEquals("孙参与", step2.getStringExtra("joinUser"));
        assertEquals(joinPhone, step2.getStringExtra("joinUserPhoneNum"));
        assertEquals("车辆回收", step2.getStringExtra("reason"));
        assertEquals(PLATE, step2.getStringExtra("licence"));
        // Without a notary, both notary extras are empty strings, not absent.
        assertEquals("", step2.getStringExtra("supervisor"));
        assertEquals("", step2.getStringExtra("superVisorPhoneNum"));
    }

    // ---- step 1's checks: missing fields, phone formats, wrong codes, a plate not of the company --

    @Test
    public void stepOneRefusesMissingFieldsBadPhonesWrongCodesAndAPlateNotOfTheCompany() {
        companyWithCars(PLATE);
        // Built directly, so no main screen is involved.
        CarHandOverActivity first = Robolectric.buildActivity(CarHandOverActivity.class,
                new Intent(app, CarHandOverActivity.class)).setup().get();

        // The checks run in a fixed order: participant name, then handover type, then plate, each
        // blocking the next until filled.
        next(first, "参与人不可为空");
        type(first, R.id.tv_joinMan, "周参与");
        next(first, "交接类别不可为空");
        chooseType(first, "车辆交付");
        next(first, "车辆牌号不可为空");
        type(first, R.id.et_car_no, "粤B99999");
        // No phone for the participant: no SMS check, straight to the plate check, which the server refuses.
        next(first, "该车辆不是本企业车辆");

        // A seven-digit number is refused both by the code button and by next step, each with its
        // own toast.
        type(first, R.id.tv_handover_phoneNum, "1380013");
        click(first, R.id.tv_join_code);
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        next(first, "请输入正确的参与人手机号码");
        String joinPhone = TestSupport.newPhone();
        type(first, R.id.tv_handover_phoneNum, joinPhone);
        click(first, R.id.tv_join_code);
        waitFor(() -> server.lastCode(joinPhone) != null);
        String joinCode = server.lastCode(joinPhone);
        // A three-digit code gets the participant-specific message, while a six-digit code that is
        // not the sent one gets the plain 验证码错误.
        type(first, R.id.tv_joinManVcode, "123");
        next(first, "参与人验证码错误");
        type(first, R.id.tv_joinManVcode, wrong(joinCode));
        next(first, "验证码错误");

        // A notary number is checked for format as soon as one is entered, even though the
        // participant's code is still wrong.
        type(first, R.id.tv_notaryPhone, "1390000");
        next(first, "请输入正确的公证人手机号码");
        String notaryPhone = TestSupport.newPhone();
        type(first, R.id.tv_notaryPhone, notaryPhone);
        // A valid notary number with no code entered is refused before any code is requested.
        next(first, "公证人验证码错误");
        click(first, R.id.tv_get_code);
        waitFor(() -> server.lastCode(notaryPhone) != null);
        // Both waits are needed: the code can exist on the server before the screen shows its
        // toast.
        waitFor(() -> "验证码获取成功".equals(ShadowToast.getTextOfLatestToast()));
        type(first, R.id.tv_vcode, wrong(server.lastCode(notaryPhone)));
        next(first, "验证码错误");

        // Both codes right: the plate is still not one of the company's.
        type(first, R.id.tv_vcode, server.lastCode(notaryPhone));
        // The participant's code is typed again, because the wrong one from the earlier step is
        // still in the field.
        type(first, R.id.tv_joinManVcode, joinCode);
        next(first, "该车辆不是本企业车辆");
        // Every refusal leaves step 1 open.
        assertFalse(first.isFinishing());

        // With the company's own plate every check passes, and step 1 starts step 2 and finishes.
        type(first, R.id.et_car_no, PLATE);
        click(first, R.id.bt_next_step);
        assertEquals(CarHandOverSecondStepsActivity.class.getName(), waitForScreen(first).getComponent().getClassName());
        assertTrue(first.isFinishing());
    }

    // ---- step 2's checks and defaults -----------------------------------------------------------

    @Test
    public void stepTwoNeedsMileagePlaceAndFuelRefusesPastTimesAndSendsTheDefaultChecklist() {
        companyWithCars(PLATE);
        // NaN clears the last known position, so step 2 opens with no place and shows the failure
        // toast.
        locatedAt(Double.NaN, Double.NaN);
        CarHandOverSecondStepsActivity second = Robolectric.buildActivity(CarHandOverSecondStepsActivity.class,
                stepTwoIntent("吴参与", "")).setup().get();
        waitFor(() -> "定位失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", text(second, R.id.tv_place));

        // With the checks taken in turn, step 2 asks for mileage first, then place, fuel, and only
        // then the mileage format.
        submit(second, "里程数不可为空");
        // "12km" passes the emptiness check; it is refused for its format only after place and
        // fuel are given.
        type(second, R.id.tv_mileAge, "12km");
        submit(second, "交接地点不可为空");

        // With a fix again, the place is picked on the map screen.
        locatedAt(22.5431, 114.0579);
        click(second, R.id.tv_place);
        MyLocationSelectActivity map = TestSupport.open(second, MyLocationSelectActivity.class);
        waitFor(() -> !"".equals(text(map, R.id.tv_city)));
        type(map, R.id.ce_select, "华强北");
        RecyclerView tips = map.findViewById(R.id.recyclerview_search);
        // Each poll measures and lays out the list, because a RecyclerView creates view holders
        // only during layout; until then findViewHolderForAdapterPosition returns null.
        waitFor(() -> {
            tips.measure(0, 0);
            tips.layout(0, 0, 1080, 1920);
            return tips.getAdapter().getItemCount() > 0 && tips.findViewHolderForAdapterPosition(0) != null;
        });
        tips.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Runs the work the tip click posted before the map screen's result is read.
        ShadowLooper.idleMainLooper();
        // The map screen was built from the Intent step 2 started, so its own getIntent() serves
        // as the request being answered.
        answer(second, map.getIntent(), map);
        // The place takes the name of the first search tip.
        assertEquals("华强北商业街", text(second, R.id.tv_place));

        submit(second, "交接时剩余油量不可为空");
        chooseFuel(second, "满");
        // The format check runs last of all, so it is reached only once fuel is chosen.
        submit(second, "里程数输入格式不正确");

        // A time before now is refused; the picker offers only today (the code's end date 2025-12-31 is
        // before today, so the range shrinks to its start).
        String before = text(second, R.id.tv_time);
        // Skipped when the clock reads 00:00, because then 00:00 is not before now and would be
        // accepted.
        if (!new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date()).equals("00:00")) {
            pickTime(second, 0, 0);
            assertEquals("不能选择之前的时间", ShadowToast.getTextOfLatestToast());
            assertEquals(before, text(second, R.id.tv_time));
        }

        // A plain number passes the format check, so step 2 now submits.
        type(second, R.id.tv_mileAge, "8000");
        click(second, R.id.bt_next_step);
        TestSupport.open(second, CarHandOverSucActivity.class);
        JsonObject h = lastHandover();
        assertEquals("华强北商业街", h.get("address").getAsString());
        // The latitude comes from the chosen tip, not from the device position set above.
        assertEquals(22.545553, h.get("lat").getAsDouble(), 1e-6);
        // The time was never changed, so the record keeps the default the screen showed.
        assertEquals(before, h.get("time").getAsString());
        assertEquals("满", h.get("gasLeft").getAsString());
        // No inspection opened: every belonging but the key counts as missing, no item is scored.
        assertEquals("2/3/4/5/6/7/8/9/10/11/12/13/14/15/16/17/18", h.get("errorBelongingsItemIds").getAsString());
        // With no inspection screen ever opened, no operating item is reported and score stays
        // empty.
        assertEquals("", h.get("errorOperateItemIds").getAsString());
        assertEquals("", h.get("score").getAsString());
    }

    // ---- inspections reopen with the answers given ---------------------------------------------

    @Test
    public void inspectionsReopenWithTheAnswersGivenBefore() {
        // Only step 2 and the inspection screens are built; step 1 is replaced by stepTwoIntent.
        companyWithCars(PLATE);
        CarHandOverSecondStepsActivity second = Robolectric.buildActivity(CarHandOverSecondStepsActivity.class,
                stepTwoIntent("郑参与", "")).setup().get();

        Intent toGoods = clickFor(second, R.id.tv_inspection_goods);
        GoodInspectionActivity goods = Robolectric.buildActivity(GoodInspectionActivity.class, toGoods).setup().get();
        for (int id : new int[]{R.id.rb_license_positive_yes, R.id.rb_key_no, R.id.rb_fxjy_available, R.id.rb_bxy_ntr}) {
            click(goods, id);
        }
        click(goods, R.id.head_more);
        answer(second, toGoods, goods);
        GoodInspectionActivity goodsAgain = Robolectric.buildActivity(GoodInspectionActivity.class,
                clickFor(second, R.id.tv_inspection_goods)).setup().get();
        // The second screen is built from a fresh Intent step 2 starts, so the answers must have
        // travelled back through answer and out again in the new extras.
        assertChecked(goodsAgain, R.id.rb_license_positive_yes, R.id.rb_key_no, R.id.rb_fxjy_available, R.id.rb_bxy_ntr);
        // An item not answered stays unchecked, so reopening does not fill in defaults.
        assertFalse(((RadioButton) goodsAgain.findViewById(R.id.rb_license_copy_yes)).isChecked());

        Intent toCar = clickFor(second, R.id.tv_inspection_car);
        CarInspectionActivity car = Robolectric.buildActivity(CarInspectionActivity.class, toCar).setup().get();
        for (int id : new int[]{R.id.rb_hygq_available, R.id.rb_dhxy_available, R.id.rb_fdxt_ntr}) {
            click(car, id);
        }
        click(car, R.id.head_more);
        answer(second, toCar, car);
        CarInspectionActivity carAgain = Robolectric.buildActivity(CarInspectionActivity.class,
                clickFor(second, R.id.tv_inspection_car)).setup().get();
        assertChecked(carAgain, R.id.rb_hygq_available, R.id.rb_dhxy_available, R.id.rb_fdxt_ntr);

        Intent toAppearance = clickFor(second, R.id.tv_inspection_appearance);
        AppearanceInspectionActivity appearance = Robolectric.buildActivity(AppearanceInspectionActivity.class,
                toAppearance).setup().get();
        type(appearance, R.id.tv_scratchBodyFront, "前保险杠轻微刮擦");
        // The appearance screen here is confirmed with bt_submit rather than head_more, and answer
        // still requires RESULT_OK.
        click(appearance, R.id.bt_submit);
        answer(second, toAppearance, appearance);
        AppearanceInspectionActivity appearanceAgain = Robolectric.buildActivity(AppearanceInspectionActivity.class,
                clickFor(second, R.id.tv_inspection_appearance)).setup().get();
        assertEquals("前保险杠轻微刮擦", text(appearanceAgain, R.id.tv_scratchBodyFront));
        // Drains tasks left on the main looper before the test ends.
        ShadowLooper.idleMainLooper();
    }

    // ---- helpers --------------------------------------------------------------------------------

    /** A user whose company (registered through the server) has the cars; signed in again so AppData has the company. */
    private static void companyWithCars(String... plates) {
        // A fresh phone per call keeps the company names unique across tests.
        String phone = TestSupport.newPhone();
        TestSupport.loggedIn(phone, "钱管理");
        JsonObject company = new JsonObject();
        company.addProperty("name", "交接测试" + phone + "有限公司");
        // Takes the phone from index 7 on; "13800001234", for example, gives "1234".
        company.addProperty("shortname", "交接" + phone.substring(7));
        company.addProperty("province", "广东省");
        company.addProperty("city", "深圳市");
        // ok fails the test unless the server answers with code "200".
        ok(TestSupport.post("company/company/companyRegister", company.toString()));
        for (String plate : plates) {
            JsonObject car = new JsonObject();
            car.addProperty("license", plate);
            ok(TestSupport.post("companyCar/insertCompanyCar", car.toString()));
        }
        JsonObject login = new JsonObject();
        login.addProperty("phone", phone);
        login.addProperty("password", "abc12345");
        // The first sign-in came before the company existed. Signing in again gives a login
        // message that carries the company, which the final assertion checks.
        AppData.getInstance().setLoginMessage(new Gson().fromJson(ok(TestSupport.post("sso/login", login.toString())),
                LoginMessage.class));
        assertFalse(AppData.getInstance().getCompanyId().isEmpty());
    }

    /** The Intent step 1 builds for step 2. */
    private Intent stepTwoIntent(String joinUser, String joinPhone) {
        // The keys, with the spellings "superVisorPhoneNum" and "licence", match those the step 2
        // Intent asserted in workTaskTab… carries.
        return new Intent(app, CarHandOverSecondStepsActivity.class).putExtra("joinUser", joinUser)
                .putExtra("joinUserPhoneNum", joinPhone).putExtra("superVisorPhoneNum", "").putExtra("reason", "车辆交付")
                .putExtra("supervisor", "").putExtra("licence", PLATE);
    }

    /** The platform's last known fix (NaN: none). */
    private void locatedAt(double lat, double lng) {
        // Stays null for NaN, and setting null removes any last known position.
        Location here = null;
        if (!Double.isNaN(lat)) {
            here = new Location(LocationManager.GPS_PROVIDER);
            here.setLatitude(lat);
            here.setLongitude(lng);
            here.setTime(System.currentTimeMillis());
        }
        // Only the GPS provider's last known position is set.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    private static com.google.gson.JsonElement ok(JsonObject answer) {
        // The whole answer is the failure message, so a refused request shows what the server
        // said; the data element is returned.
        assertEquals(answer.toString(), "200", answer.get("code").getAsString());
        return answer.get("data");
    }

    private JsonObject lastHandover() {
        // The last element is the newest record; an empty array makes get(-1) throw.
        com.google.gson.JsonArray all = server.stored("handover");
        return all.get(all.size() - 1).getAsJsonObject();
    }

    /** Taps next step and expects the toast, with no screen started. */
    private static void next(CarHandOverActivity first, String toast) {
        // Clears earlier toasts so the one read below comes from this click.
        ShadowToast.reset();
        click(first, R.id.bt_next_step);
        // Some checks finish asynchronously, so the toast is polled for.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        // A refusal must not start any screen.
        assertNull(nextScreen(first));
    }

    /**
     * Unlike next, this does not wait: step 2's checks must show their toast within the click
     * itself.
     */
    private static void submit(CarHandOverSecondStepsActivity second, String toast) {
        ShadowToast.reset();
        click(second, R.id.bt_next_step);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        assertNull(nextScreen(second));
    }

    private static String wrong(String code) {
        // For a six-digit code c this returns another six-digit number, c + 1, wrapping at the
        // top. For example, 123456 gives 123457, and 999999 gives 100000 + 0 = 100000. A
        // non-numeric code makes parseInt throw.
        return String.valueOf(100000 + (Integer.parseInt(code) - 99999) % 900000);
    }

    private static void chooseType(CarHandOverActivity first, String type) {
        // Tapping the field opens a list dialog; choose then picks from the newest dialog.
        click(first, R.id.tv_type);
        choose(type);
        assertEquals(type, text(first, R.id.tv_type));
    }

    private static void chooseFuel(CarHandOverSecondStepsActivity second, String fuel) {
        click(second, R.id.tv_oil);
        choose(fuel);
        assertEquals(fuel, text(second, R.id.tv_oil));
    }

    /** Checks the item of the showing QMUI list dialog and confirms. */
    private static void choose(String item) {
        // The newest dialog is assumed to be the one the tap opened; items are found by text
        // prefix.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        click(findTextStarting(dialog, item));
        click(findTextStarting(dialog, "确定"));
    }

    /** Sets the time wheels of step 2's picker (the date wheels hold today) and confirms; returns the time shown. */
    private static String pickTime(CarHandOverSecondStepsActivity second, int hour, int minute) {
        click(second, R.id.tv_time);
        Dialog picker = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        collect(picker.getWindow().getDecorView(), NumberPicker.class, wheels);
        // Five wheels: indexes 0 to 2 are year, month and day, and 3 and 4 are hour and minute.
        assertEquals(5, wheels.size());
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        assertEquals(today, String.format(Locale.US, "%d-%02d-%02d", wheels.get(0).getValue(), wheels.get(1).getValue(),
                wheels.get(2).getValue()));
        // A year wheel whose minimum equals its maximum offers a single year only.
        assertEquals(wheels.get(0).getMinValue(), wheels.get(0).getMaxValue());
        wheels.get(3).setValue(hour);
        wheels.get(4).setValue(minute);
        click(findTextStarting(picker.getWindow().getDecorView(), "确定"));
        // Built the way the screen is expected to show it, for example today + " 23:59".
        return today + String.format(Locale.US, " %02d:%02d", hour, minute);
    }

    /** Picks the image in the Boxing picker for an upload button and waits for the upload. */
    private static void pickPhoto(Activity screen, int uploadButton, File image) {
        click(screen, uploadButton);
        Intent toPicker = nextScreen(screen);
        assertEquals(BoxingActivity.class.getName(), toPicker.getComponent().getClassName());
        BoxingActivity picker = Robolectric.buildActivity(BoxingActivity.class, toPicker).setup().get();
        List<GridView> grids = new ArrayList<>();
        // The first GridView under the content view is taken as the picker's grid.
        collect(picker.findViewById(android.R.id.content), GridView.class, grids);
        GridView grid = grids.get(0);
        int position = -1;
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            // The adapter items are compared to the path string; if the path appears more than
            // once, the last match wins.
            if (image.getPath().equals(grid.getAdapter().getItem(i))) {
                position = i;
            }
        }
        // The picked photo's path is the failure message, so a missing image names itself.
        assertTrue(image.getPath(), position >= 0);
        // Clicking the item selects it, and the confirm button's text then carries the count,
        // hence the "确定(" prefix.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
        click(findTextStarting(picker.findViewById(android.R.id.content), "确定("));
        assertTrue(picker.isFinishing());
        // The picker's result goes back to the inspection screen as-is, without a Parcel round
        // trip.
        shadowOf(screen).receiveResult(toPicker, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        Dialog uploading = ShadowDialog.getLatestDialog();
        // Uploading shows a dialog; the upload is taken as done when that dialog closes.
        waitFor(() -> !uploading.isShowing());
    }

    /** Taps the view and returns the screen it started, its extras copied as Android passes them. */
    private static Intent clickFor(Activity activity, int id) {
        click(activity, id);
        Intent next = nextScreen(activity);
        assertNotNull(next);
        // The copy keeps the screens from sharing the objects held in the extras.
        return parcelled(next);
    }

    /** Hands the caller what the finished screen set as its result (a copy, as Android passes it). */
    private static void answer(Activity caller, Intent started, Activity finished) {
        assertTrue(finished.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(finished).getResultCode());
        shadowOf(caller).receiveResult(started, shadowOf(finished).getResultCode(),
                parcelled(shadowOf(finished).getResultIntent()));
        // Runs the work that receiving the result posted, so the caller's views are updated before
        // the next step.
        ShadowLooper.idleMainLooper();
    }

    /**
     * The intent after a trip through a Parcel. Android copies the extras between screens; without this the
     * screens would share the very lists they hand each other (Robolectric passes the objects).
     */
    private static Intent parcelled(Intent intent) {
        Parcel p = Parcel.obtain();
        try {
            intent.writeToParcel(p, 0);
            // The read must start where the write began; without rewinding, createFromParcel would
            // read past the data.
            p.setDataPosition(0);
            return Intent.CREATOR.createFromParcel(p);
        } finally {
            // The Parcel is recycled even if reading throws.
            p.recycle();
        }
    }

    private static Intent waitForScreen(Activity from) {
        // A one-element array lets the lambda store the Intent, since a captured local must be
        // effectively final.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextScreen(from)) != null);
        return next[0];
    }

    private static void assertChecked(Activity activity, int... ids) {
        for (int id : ids) {
            // The resource entry name is the failure message, so a failure names the radio that is
            // not checked.
            assertTrue(activity.getResources().getResourceEntryName(id),
                    ((RadioButton) activity.findViewById(id)).isChecked());
        }
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        // Runs the work the text change posted to the main looper, such as the plate suggestion
        // lookup.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static File image(String name, int color) throws IOException {
        File dir = new File(Environment.getExternalStorageDirectory(), "DCIM");
        dir.mkdirs();
        File file = new File(dir, name);
        // An 8 by 8 bitmap is enough to give each file distinct bytes.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        // OR-ing 0xFF000000 makes the colour fully opaque, whatever the alpha bits of color.
        bitmap.eraseColor(0xFF000000 | color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // JPEG at quality 90; the test compares the written bytes, not pixels.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    private static byte[] fetch(String url) throws IOException {
        // Reads the whole response and closes the stream even on failure.
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    /** The text lines a PDF shows: its content streams' hex strings, read as UCS-2. */
    private static String pdfText(byte[] pdf) {
        StringBuilder out = new StringBuilder();
        // Finds hex strings followed by the Tj operator where they appear as plain text in the
        // file. ISO_8859_1 maps every byte to one character, so binary parts cannot break the
        // match.
        Matcher m = Pattern.compile("<([0-9A-Fa-f]*)> Tj").matcher(new String(pdf, StandardCharsets.ISO_8859_1));
        while (m.find()) {
            String hex = m.group(1);
            byte[] b = new byte[hex.length() / 2];
            for (int i = 0; i < b.length; i++) {
                // Two hex digits make one byte. "0041", for example, gives the bytes 0x00 and
                // 0x41, which read as UTF-16BE give "A"; an odd trailing digit is dropped.
                b[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
            }
            // Each Tj string becomes one line, which is why the first test looks for each expected
            // line followed by "\n".
            out.append(new String(b, StandardCharsets.UTF_16BE)).append('\n');
        }
        return out.toString();
    }

}
