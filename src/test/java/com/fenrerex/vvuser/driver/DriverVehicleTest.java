/*
 * Exercises the driver-licence and vehicle screens under Robolectric, filling each form through
 * its own widgets and then reading what the server stored through TestSupport's get. Each test
 * starts as a newly logged-in user, and the vehicle tests first create a company with
 * joinNewCompany because cars are listed per company. Pictures are written as temporary JPEG files
 * and handed back by answering the screen's started-for-result intent: as a file Uri, as a Boxing
 * path list, or through the MediaRows provider for content Uris. Popups and dialogs are driven
 * through the latest window Robolectric recorded, after idle and layout passes so that their rows
 * exist. The results of sub-screens are fed back to their parent with receiveResult on the same
 * intent.
 */
package com.fenrerex.vvuser.driver;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;

import com.bilibili.boxing.Boxing;
import com.fenrerex.vvuser.AppData;
import com.fenrerex.vvuser.MainActivity;
import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.TestSupport;
import com.fenrerex.vvuser.api.requestBean.CompanyCarAuditMoreInfo;
import com.fenrerex.vvuser.bean.SysCarModel;
import com.fenrerex.vvuser.utils.DateUtil;
import com.fenrerex.vvuser.view.driver.CerDriverActivity;
import com.fenrerex.vvuser.view.driver.CerDriverImgActivity;
import com.fenrerex.vvuser.view.driver.CerDriverShowActivity;
import com.fenrerex.vvuser.view.driver.CertificationDriverActivity;
import com.fenrerex.vvuser.view.driver.PreviewActivity;
import com.fenrerex.vvuser.view.pickers.picker.EasyPickerView;
import com.fenrerex.vvuser.view.vehicle.PersonVehicleEntryActivity;
import com.fenrerex.vvuser.view.vehicle.PersonVehicleMoreInfoActivity;
import com.fenrerex.vvuser.view.vehicle.PreviewBigImageActivity;
import com.fenrerex.vvuser.view.vehicle.SystemVehicleModelActivity;
import com.fenrerex.vvuser.view.vehicle.VehicleCommitActivity;
import com.fenrerex.vvuser.view.vehicle.VehicleEntryActivity;
import com.fenrerex.vvuser.view.vehicle.VehicleMoreInfoActivity;
import com.fenrerex.vvuser.widget.HackyViewPager;
import com.fenrerex.vvuser.widget.SideBar;
import com.fenrerex.vvuser.widget.pop.CommitInfoTipTwoDialog;
import com.github.chrisbanes.photoview.PhotoView;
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
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import butterknife.internal.DebouncingOnClickListener;

import static com.fenrerex.vvuser.TestSupport.text;
import static com.fenrerex.vvuser.TestSupport.collect;
import static com.fenrerex.vvuser.TestSupport.findText;
import static com.fenrerex.vvuser.TestSupport.get;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Driver certificates and vehicles: the driver-skills record, the company and personal vehicle entries,
 * the car-model list, the photo viewers and the pickers they use, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class DriverVehicleTest {

    /**
     * The application, used to build intents and to reach Robolectric's record of popup windows.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // A click of an earlier test re-enables ButterKnife's clicks with a looper post that Robolectric drops between tests.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        // Each test logs in as a new user with a new phone number, so records saved by one test do
        // not show in another.
        TestSupport.loggedIn(TestSupport.newPhone(), "张三");
    }

    @Test
    public void driverSkillsAreSavedWithWatermarkedPhotosAndShownAgain() throws Exception {
        CerDriverActivity form = Robolectric.buildActivity(CerDriverActivity.class,
                new Intent(app, CerDriverActivity.class)).setup().get();
        type(form, R.id.et_name, "张三");
        type(form, R.id.et_number, "440101199001011234");
        click(form, R.id.tv_type);
        // Each pick acts on the latest popup, so it must follow the click that opened that popup.
        pickInList("C1");
        click(form, R.id.tv_initial_date);
        // Months are passed 1-based: pickDate(2018, 3, 5) later shows as 2018-03-05.
        pickDate(2018, 3, 5);
        click(form, R.id.tv_start_date);
        pickDate(2020, 7, 15);
        click(form, R.id.tv_expiration_date);
        // The expiry is the start date plus the picked term: 2020-07-15 with 10 years is stored as
        // 2030-07-15.
        pickInList("10年");
        click(form, R.id.tv_language);
        pickInList("英语");
        click(form, R.id.rb_is_shou_no);
        click(form, R.id.rb_is_right_yes);

        // The upload button opens a popup that holds both licence sides and its own save button.
        click(form, R.id.btn_upload_img);
        View popup = shadowOf(app).getLatestPopupWindow().getContentView();
        // Different sizes for the two sides give two separate files.
        choosePhoto(form, popup.findViewById(R.id.cv_face), popup.findViewById(R.id.tv_face_side), 200, 120);
        choosePhoto(form, popup.findViewById(R.id.cv_opposite), popup.findViewById(R.id.tv_opposite_side), 120, 200);
        popup.findViewById(R.id.btn_save).performClick();
        idle();
        // The front thumbnail shows on the form once the popup is saved.
        assertEquals(View.VISIBLE, form.findViewById(R.id.cv_driver_img_front).getVisibility());

        // tv_edit submits; the form finishes only after the server accepts it.
        click(form, R.id.tv_edit);
        TestSupport.waitFor(form::isFinishing);
        assertEquals("司机信息提交成功！", ShadowToast.getTextOfLatestToast());
        // The stored login is marked as able to drive after the submit.
        assertEquals(1, AppData.getInstance().getLoginMessage().user.getCanDrive());

        JsonObject saved = get("user/EmployeeInfo/getCompleteDriverAbilityInfo?userId="
                + AppData.getInstance().getUserId()).getAsJsonObject("data");
        assertEquals("440101199001011234", saved.get("driveLience").getAsString());
        assertEquals("2030-07-15", saved.get("expiredDate").getAsString());
        String front = saved.get("liencePhotoF").getAsString();
        // The stored URL is fetched over the network; only a non-empty body is checked.
        byte[] stored = download(front);
        assertTrue("the watermarked photo is in the object store", stored.length > 0);

        CerDriverShowActivity show = Robolectric.buildActivity(CerDriverShowActivity.class,
                new Intent(app, CerDriverShowActivity.class)).setup().get();
        TestSupport.waitFor(() -> text(show, R.id.tv_cer_number).length() > 0);
        assertEquals("张三", text(show, R.id.tv_cer_name));
        assertEquals("C1", text(show, R.id.tv_type));
        // Although only 英语 was picked, the record shows 国语 as well.
        assertEquals("国语,英语", text(show, R.id.tv_language));
        assertEquals("否", text(show, R.id.tv_is_automatic));
        assertEquals("是", text(show, R.id.tv_is_right));
        assertEquals("2018-03-05", text(show, R.id.tv_frist_time));
        assertEquals("2030-07-15", text(show, R.id.tv_end_time));

        click(show, R.id.tv_edit);
        // The show screen's edit button starts the form with the stored record, and the form is
        // built from that very intent.
        Intent edit = TestSupport.nextScreen(show);
        CerDriverActivity again = Robolectric.buildActivity(CerDriverActivity.class, edit).setup().get();
        // In edit mode the form shows the file-number row and the stored expiry.
        assertEquals(View.VISIBLE, again.findViewById(R.id.ll_file_no).getVisibility());
        assertEquals("2030-07-15", text(again, R.id.tv_expiration_date_fuck));
        assertEquals("国语,英语", text(again, R.id.tv_language));
        type(again, R.id.et_number, "440101199001019999");
        // Only text fields change here, with no new photos, so the stored photo URLs must stay as
        // they were.
        type(again, R.id.et_code, "440100123456");
        click(again, R.id.tv_edit);
        TestSupport.waitFor(again::isFinishing);
        // The first show screen is closed so that a new one loads the updated record.
        show.finish();
        CerDriverShowActivity reopened = Robolectric.buildActivity(CerDriverShowActivity.class,
                new Intent(app, CerDriverShowActivity.class)).setup().get();
        TestSupport.waitFor(() -> text(reopened, R.id.tv_cer_number).equals("440101199001019999"));
        assertEquals("440100123456", text(reopened, R.id.tv_file_no));
        assertEquals("the photos stay when only the text is edited", front, get("user/EmployeeInfo/getCompleteDriverAbilityInfo?userId="
                + AppData.getInstance().getUserId()).getAsJsonObject("data").get("liencePhotoF").getAsString());
    }

    @Test
    public void olderCertificationRegistersTheUserAndSavesTheLicenceSides() throws Exception {
        Robolectric.setupContentProvider(MediaRows.class, "media");
        // Logged out because this older flow registers the user as part of the certification.
        AppData.getInstance().logoutClearData();
        String phone = TestSupport.newPhone();
        // Requests an sms code so that the server's lastCode for this phone can go into the intent
        // with the other sign-up fields.
        TestSupport.post("sms/common/sms?phone=" + phone + "&type=1", null);
        Intent start = new Intent(app, CertificationDriverActivity.class).putExtra("phone", phone)
                .putExtra("vcode", TestSupport.server().lastCode(phone)).putExtra("nickName", "李四")
                .putExtra("sexType", 1).putExtra("firstPassword", "abc12345");
        CertificationDriverActivity form = Robolectric.buildActivity(CertificationDriverActivity.class, start).setup().get();
        type(form, R.id.et_cer_dname, "李四");
        type(form, R.id.et_cer_license_number, "440101198805051234");
        // Each date row opens a date dialog; confirming it with its initial values is enough for
        // these fields.
        for (int row : new int[]{R.id.ll_cer_brithday, R.id.ll_cer_frist_day, R.id.fl_cer_effective_deadline_start,
                R.id.fl_cer_effective_deadline_end}) {
            click(form, row);
            findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
            idle();
        }
        click(form, R.id.ll_cer_approved_model);
        android.support.v7.app.AlertDialog types = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        // Position 1 of the approved-type list is checked, which the form then shows as C1.
        types.getListView().performItemClick(null, 1, 1);
        types.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("C1", text(form, R.id.tv_cer_approved_model));

        click(form, R.id.ll_cer_driver_certification);
        // The licence screen is started for a result; that intent both builds the activity and
        // later delivers its result to the form.
        Intent licenceIntent = shadowOf(form).getNextStartedActivityForResult().intent;
        CerDriverImgActivity licence = Robolectric.buildActivity(CerDriverImgActivity.class, licenceIntent).setup().get();
        // Opened from the licence row, the screen hides its id-card section.
        assertEquals(View.GONE, licence.findViewById(R.id.ll_idcard).getVisibility());
        galleryPhoto(licence, R.id.rl_upload_img_driver_facef, R.id.iv_upload_dricer_face_f);
        galleryPhoto(licence, R.id.rl_upload_img_driver_faceb, R.id.iv_upload_dricer_face_b);
        galleryPhoto(licence, R.id.rl_upload_img_driver_man, R.id.iv_upload_dricer_man);
        click(licence, R.id.btn_edit);
        assertTrue(licence.isFinishing());
        // The photos come back as a String array under IMG_LIST; the end of the test expects index
        // 1 stored as the front and index 0 as the back.
        String[] sides = shadowOf(licence).getResultIntent().getStringArrayExtra("IMG_LIST");
        // receiveResult hands the result to the form as onActivityResult would.
        shadowOf(form).receiveResult(licenceIntent, shadowOf(licence).getResultCode(), shadowOf(licence).getResultIntent());

        // Opened again, the screen gets the kept photos and must return them in the same order.
        click(form, R.id.ll_cer_driver_certification);
        CerDriverImgActivity reopened = Robolectric.buildActivity(CerDriverImgActivity.class,
                shadowOf(form).getNextStartedActivityForResult().intent).setup().get();
        click(reopened, R.id.btn_edit);
        assertEquals("reopening keeps each side in its place", java.util.Arrays.asList(sides),
                java.util.Arrays.asList(shadowOf(reopened).getResultIntent().getStringArrayExtra("IMG_LIST")));

        click(form, R.id.ll_cer_id_card_certification);
        Intent idIntent = shadowOf(form).getNextStartedActivityForResult().intent;
        CerDriverImgActivity idCard = Robolectric.buildActivity(CerDriverImgActivity.class, idIntent).setup().get();
        galleryPhoto(idCard, R.id.rl_id_card_a, R.id.iv_id_card_a);
        galleryPhoto(idCard, R.id.rl_id_card_b, R.id.iv_id_card_br);
        // Leaving by the back arrow delivers no result, so the id-card screen is built again from
        // the same intent and filled anew.
        click(idCard, R.id.iv_back);
        assertTrue("the back arrow closes the photo screen", idCard.isFinishing());
        idCard = Robolectric.buildActivity(CerDriverImgActivity.class, idIntent).setup().get();
        galleryPhoto(idCard, R.id.rl_id_card_a, R.id.iv_id_card_a);
        galleryPhoto(idCard, R.id.rl_id_card_b, R.id.iv_id_card_br);
        click(idCard, R.id.btn_edit);
        shadowOf(form).receiveResult(idIntent, shadowOf(idCard).getResultCode(), shadowOf(idCard).getResultIntent());

        // Sending registers and logs in, then starts screens; the loop drains every started intent
        // until one names MainActivity, because other screens may be started first.
        click(form, R.id.btn_cer_send);
        // A one-element array, so the lambda can set the flag.
        boolean[] main = new boolean[1];
        TestSupport.waitFor(() -> {
            for (Intent next; (next = shadowOf(form).getNextStartedActivity()) != null; ) {
                main[0] |= next.getComponent() != null && MainActivity.class.getName().equals(next.getComponent().getClassName());
            }
            return main[0];
        });
        // The new account is now the logged-in one.
        assertEquals(phone, AppData.getInstance().getUserPhone());
        JsonObject saved = get("user/EmployeeInfo/getCompleteDriverAbilityInfo?userId="
                + AppData.getInstance().getUserId()).getAsJsonObject("data");
        assertEquals("440101198805051234", saved.get("driveLience").getAsString());
        assertEquals("the front side's photo", sides[1], saved.get("liencePhotoF").getAsString());
        assertEquals(sides[0], saved.get("liencePhotoB").getAsString());
    }

    @Test
    public void companyVehicleIsEnteredWithMoreInfoAndPermitPhotos() throws Exception {
        // Cars are listed per company, so the user needs a company before the entry screen.
        int companyId = joinNewCompany();
        VehicleEntryActivity entry = Robolectric.buildActivity(VehicleEntryActivity.class,
                new Intent(app, VehicleEntryActivity.class)).setup().get();
        type(entry, R.id.et_car_number, "粤B12345");
        type(entry, R.id.et_car_brand, "丰田 凯美瑞");
        click(entry, R.id.ll_car_type);
        // The type popup shows after a delay, so the wait comes before the pick.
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
        // The first radio option is expected back as isOut 1.
        click(entry, R.id.radio_one);
        pickFromAlbum(entry, R.id.ivPermitUpUpload, entry.findViewById(R.id.ivPermitUpForUpload));
        pickFromAlbum(entry, R.id.ivPermitDownUpload, entry.findViewById(R.id.ivPermitDownForUpload));
        // Tapping an uploaded permit opens the big-image viewer with that one picture.
        click(entry, R.id.ivPermitUpForUpload);
        Intent preview = TestSupport.nextScreen(entry);
        assertEquals(PreviewBigImageActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(1, preview.getStringArrayListExtra("pics").size());

        click(entry, R.id.ll_more_info);
        // The more-info screen is started for a result; its result goes back to the entry screen
        // through the same intent.
        Intent moreIntent = shadowOf(entry).getNextStartedActivityForResult().intent;
        VehicleMoreInfoActivity more = Robolectric.buildActivity(VehicleMoreInfoActivity.class, moreIntent).setup().get();
        type(more, R.id.et_registered_owner, "某某公司");
        click(more, R.id.ll_power_type);
        pickInPopup(more.getString(R.string.power_two), R.id.tv_confirm);
        click(more, R.id.ll_purchased_date);
        // Confirming the date dialog untouched gives today, shown as yyyy-MM-dd with a 1-based
        // month.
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
        // Opened again, the screen shows the recorder as stored and saves it back untouched.
        click(entry, R.id.ll_more_info);
        Intent againIntent = shadowOf(entry).getNextStartedActivityForResult().intent;
        VehicleMoreInfoActivity again = Robolectric.buildActivity(VehicleMoreInfoActivity.class, againIntent).setup().get();
        click(again, R.id.btn_edit);
        assertTrue(again.isFinishing());
        shadowOf(entry).receiveResult(againIntent, shadowOf(again).getResultCode(), shadowOf(again).getResultIntent());

        // Submitting finishes the entry screen and starts the main screen.
        click(entry, R.id.btn_cer_send);
        TestSupport.waitFor(entry::isFinishing);
        assertEquals("车辆录入成功", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), TestSupport.nextScreen(entry).getComponent().getClassName());

        JsonObject car = myCar("粤B12345");
        assertEquals("粤B12345", car.get("license").getAsString());
        // The stored model joins the picked level and type: 商务型 followed by 中型车.
        assertEquals("商务型中型车", car.get("model").getAsString());
        assertEquals(1, car.get("isOut").getAsInt());
        // With B2 picked as the minimum licence, the stored driveAgeLevel is 2.
        assertEquals(2, car.get("driveAgeLevel").getAsInt());
        assertEquals("某某公司", car.get("regName").getAsString());
        // The second power option is stored as powerType 1, and recorder option one as isDvr 1.
        assertEquals(1, car.get("powerType").getAsInt());
        assertEquals(1, car.get("isDvr").getAsInt());
        assertTrue(download(car.get("licensePhotoF").getAsString()).length > 0);
        assertTrue(download(car.get("licensePhotoB").getAsString()).length > 0);
    }

    @Test
    public void personalVehicleIsEnteredWithItsMoreInfoAndConfirmedBeforeSubmit() throws Exception {
        joinNewCompany();
        // The personal form picks its model on SystemVehicleModelActivity, which lists the
        // server's car models.
        loadCarModels();
        PersonVehicleEntryActivity entry = Robolectric.buildActivity(PersonVehicleEntryActivity.class,
                new Intent(app, PersonVehicleEntryActivity.class)).setup().get();
        type(entry, R.id.et_car_number, "粤B67890");
        pickFromAlbum(entry, R.id.tv_upload, entry.findViewById(R.id.iv_image));
        click(entry, R.id.ll_car_type);
        // The brand 丰田 opens a drawer of its models, and the full brand-and-model text comes back
        // to the entry form.
        pickModel(entry, "丰田", "丰田 凯美瑞");
        assertEquals("丰田 凯美瑞", text(entry, R.id.tv_car_type));
        type(entry, R.id.et_car_seat, "5");
        click(entry, R.id.ll_car_color);
        tapRow("黑色");
        assertEquals("黑色", text(entry, R.id.tv_car_color));
        click(entry, R.id.ll_car_power);
        // Choosing 纯电动 sets the supply field to 220V; the test then changes it to 380V.
        tapRow("纯电动");
        assertEquals("220V", text(entry, R.id.tv_car_oil));
        click(entry, R.id.ll_car_oil);
        tapRow("380V");
        click(entry, R.id.ll_car_speed);
        tapRow(entry.getString(R.string.block_one));
        click(entry, R.id.ll_car_area);
        // The area dialog is confirmed with its initial choice; the form shows province, city and
        // district separated by tabs, while only the district 东城区 is stored.
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        idle();
        assertEquals("北京市\t北京市\t东城区", text(entry, R.id.tv_car_area));
        click(entry, R.id.rb_right_direction);
        click(entry, R.id.rb_yes_crossborder);

        // The complete-info link opens PersonVehicleMoreInfoActivity for a result.
        click(entry, R.id.tv_complate_info);
        Intent moreIntent = shadowOf(entry).getNextStartedActivityForResult().intent;
        PersonVehicleMoreInfoActivity more = Robolectric.buildActivity(PersonVehicleMoreInfoActivity.class, moreIntent).setup().get();
        type(more, R.id.et_registered_owner, "张三");
        type(more, R.id.et_engine_code, "ENG8899");
        type(more, R.id.et_vin_on, "LFV3A23C8E3000001");
        click(more, R.id.ll_car_effluent_standard);
        tapRow("国二");
        click(more, R.id.tv_one_upload);
        // The licence popup holds front and back tiles, and both are filled before tv_ok.
        View licence = shadowOf(app).getLatestPopupWindow().getContentView();
        pickFromAlbum(more, licence.findViewById(R.id.tv_position_licence), licence.findViewById(R.id.iv_position_licence));
        pickFromAlbum(more, licence.findViewById(R.id.tv_nagetive_licence), licence.findViewById(R.id.iv_nagetive_licence));
        licence.findViewById(R.id.tv_ok).performClick();
        idle();
        assertEquals(View.VISIBLE, more.findViewById(R.id.linear_display_licence).getVisibility());
        click(more, R.id.btn_edit);
        assertTrue(more.isFinishing());
        shadowOf(entry).receiveResult(moreIntent, shadowOf(more).getResultCode(), shadowOf(more).getResultIntent());

        // Reopened, the screen shows what its first visit returned: owner, emission standard and
        // the licence block.
        click(entry, R.id.tv_complate_info);
        PersonVehicleMoreInfoActivity again = Robolectric.buildActivity(PersonVehicleMoreInfoActivity.class,
                shadowOf(entry).getNextStartedActivityForResult().intent).setup().get();
        assertEquals("张三", text(again, R.id.et_registered_owner));
        assertEquals("国二", text(again, R.id.tv_car_effluent_standard));
        assertEquals(View.VISIBLE, again.findViewById(R.id.linear_display_licence).getVisibility());
        again.finish();

        // Submit first shows a CommitInfoTipTwoDialog, and the data is sent only after its tv_ok
        // is tapped.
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
        // Both licence sides are stored in one comma-separated field.
        assertEquals(2, car.get("licensePhoto").getAsString().split(",").length);
        assertTrue(download(car.get("carPhoto").getAsString()).length > 0);
    }

    @Test
    public void vehicleMoreInfoIsCompletedOnItsOwnWithPhotoGroupsAndDates() throws Exception {
        joinNewCompany();
        // A car is inserted directly, so the standalone more-info screen has a record to complete.
        TestSupport.post("car/companyCar/insertCompanyCarC", "{\"license\":\"粤B24680\",\"carType\":\"本田 雅阁\",\"seat\":5}");
        PersonVehicleMoreInfoActivity more = Robolectric.buildActivity(PersonVehicleMoreInfoActivity.class,
                new Intent(app, PersonVehicleMoreInfoActivity.class)).setup().get();
        click(more, R.id.ll_car_product_data);
        View wheels = shadowOf(app).getLatestPopupWindow().getContentView();
        EasyPickerView year = wheels.findViewById(R.id.yearWheelView);
        // The wheels move by zero-based index: year 2020 - 1949 = 71, month index 1 and day index
        // 28, which the test expects to read 2020-02-29, a leap day.
        year.moveTo(2020 - 1949);
        ((EasyPickerView) wheels.findViewById(R.id.monthWheelView)).moveTo(1);
        ((EasyPickerView) wheels.findViewById(R.id.dayWheelView)).moveTo(28);
        wheels.findViewById(R.id.tv_ok).performClick();
        idle();
        assertEquals("2020-02-29", text(more, R.id.tv_car_product_data));
        // The car age is the number of months from that date to today as DateUtil counts it,
        // followed by 月.
        assertEquals(DateUtil.getMonth(DateUtil.getStringDateShort(), "2020-02-29") + "月", text(more, R.id.et_car_year));
        click(more, R.id.ll_car_registered_nature);
        // The second registration nature is stored as regType 1.
        tapRow(more.getString(R.string.nature_two));
        click(more, R.id.tv_two_upload);
        View register = shadowOf(app).getLatestPopupWindow().getContentView();
        GridView registerGrid = register.findViewById(R.id.gridView);
        // The grid counts one tile beyond its pictures: 2 after one picture here and 3 after two
        // below, matching the 1 and 2 photos stored.
        pickFromAlbumUntil(more, register.findViewById(R.id.iv_add), () -> registerGrid.getAdapter().getCount() == 2);
        register.findViewById(R.id.tv_ok).performClick();
        idle();
        click(more, R.id.tv_three_upload);
        View pictures = shadowOf(app).getLatestPopupWindow().getContentView();
        GridView pictureGrid = pictures.findViewById(R.id.gridView);
        pickFromAlbumUntil(more, pictures.findViewById(R.id.iv_add), () -> pictureGrid.getAdapter().getCount() == 2);
        pickFromAlbumUntil(more, pictures.findViewById(R.id.iv_add), () -> pictureGrid.getAdapter().getCount() == 3);
        pictures.findViewById(R.id.tv_ok).performClick();
        idle();
        // Once the groups are saved, their pictures show on the screen.
        assertEquals(View.VISIBLE, more.findViewById(R.id.gridview_two_vehicle).getVisibility());

        click(more, R.id.btn_edit);
        TestSupport.waitFor(more::isFinishing);
        assertEquals("车辆完善信息提交成功", ShadowToast.getTextOfLatestToast());
        JsonObject car = myCar("粤B24680");
        assertEquals("2020-02-29", car.get("prodDate").getAsString());
        assertEquals(1, car.get("regType").getAsInt());
        assertEquals(1, car.get("regPhoto").getAsString().split(",").length);
        assertEquals(2, car.get("showPhoto").getAsString().split(",").length);
    }

    @Test
    public void carModelIsPickedByLetterAndBrandOrAddedByHand() throws IOException {
        loadCarModels();
        Intent pick = new Intent(app, SystemVehicleModelActivity.class);
        SystemVehicleModelActivity models = Robolectric.buildActivity(SystemVehicleModelActivity.class, pick).setup().get();
        ListView list = models.findViewById(R.id.listview);
        // Waits for at least three rows, one per brand, before the letters are read.
        TestSupport.waitFor(() -> list.getAdapter().getCount() >= 3);
        SideBar letters = models.findViewById(R.id.zimu);
        // The SideBar needs a height from layout before a touch can be mapped to a letter.
        layout(models.getWindow().getDecorView());
        List<String> keys = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // One letter per row, so a letter repeats for each row that has it.
            keys.add(((SysCarModel) list.getAdapter().getItem(i)).fletter);
        }
        int fRow = keys.indexOf("F");
        // The F row must come after the A and B rows, which shows the rows are sorted by letter.
        assertTrue(keys.toString(), fRow > 0 && keys.indexOf("A") < fRow && keys.indexOf("B") < fRow);
        List<String> distinct = new ArrayList<>(new java.util.LinkedHashSet<>(keys));
        // Aims at the middle of F's slot, taking the bar's height as split evenly among the
        // distinct letters: with [A, B, F] on a 1920-high bar, (2 + 0.5) * 1920 / 3 = 1600.
        float y = (distinct.indexOf("F") + 0.5f) * letters.getHeight() / distinct.size();
        letters.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 5, y, 0));
        assertEquals("F", text(models, R.id.zimu_position));
        // The list either selects the row or scrolls it to the top, so whichever position is set
        // must equal the F row.
        assertEquals(fRow, list.getSelectedItemPosition() == AdapterView.INVALID_POSITION
                ? list.getFirstVisiblePosition() : list.getSelectedItemPosition());

        // tv_add opens a dialog for typing a model that is not in the list.
        click(models, R.id.tv_add);
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.et_model)).setText("长城 哈弗H6");
        input.findViewById(R.id.tv_ok).performClick();
        TestSupport.waitFor(models::isFinishing);
        // The typed text is returned as the model and the screen finishes.
        assertEquals("长城 哈弗H6", shadowOf(models).getResultIntent().getStringExtra("model"));
        boolean stored = false;
        // The server keeps the typed text split at the space, so a search by 长城 finds mname 哈弗H6.
        for (com.google.gson.JsonElement m : get("car/companyCar/listSysCarModelByMname?mName=" + Uri.encode("长城"))
                .getAsJsonArray("data")) {
            stored |= "哈弗H6".equals(m.getAsJsonObject().get("mname").getAsString());
        }
        assertTrue("the custom model is kept by the server", stored);
    }

    @Test
    public void photoViewersOpenOnTheTappedPicture() throws Exception {
        // Opened with type 1 and no stored record.
        PersonVehicleMoreInfoActivity more = Robolectric.buildActivity(PersonVehicleMoreInfoActivity.class,
                new Intent(app, PersonVehicleMoreInfoActivity.class).putExtra("type", 1)).setup().get();
        click(more, R.id.tv_one_upload);
        View licence = shadowOf(app).getLatestPopupWindow().getContentView();
        pickFromAlbum(more, licence.findViewById(R.id.tv_position_licence), licence.findViewById(R.id.iv_position_licence));
        pickFromAlbum(more, licence.findViewById(R.id.tv_nagetive_licence), licence.findViewById(R.id.iv_nagetive_licence));
        // Tapping the back side opens the viewer on that picture.
        licence.findViewById(R.id.iv_nagetive_licence).performClick();
        idle();
        Intent viewer = TestSupport.nextScreen(more);
        assertEquals(PreviewBigImageActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals("the back of the licence, the second of two", 1, viewer.getIntExtra("pos", -1));
        PreviewBigImageActivity big = Robolectric.buildActivity(PreviewBigImageActivity.class, viewer).setup().get();
        HackyViewPager pager = big.findViewById(R.id.viewpager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        List<PhotoView> photos = new ArrayList<>();
        // The pages load their images asynchronously; the wait rescans the tree for PhotoViews
        // until the last one has a drawable.
        TestSupport.waitFor(() -> {
            photos.clear();
            collect(big.getWindow().getDecorView(), PhotoView.class, photos);
            return !photos.isEmpty() && photos.get(photos.size() - 1).getDrawable() != null;
        });
        click(big, R.id.iv_back);
        assertTrue(big.isFinishing());

        // These two screens are only checked to open.
        PreviewActivity copy = Robolectric.buildActivity(PreviewActivity.class,
                new Intent(app, PreviewActivity.class)).setup().get();
        assertNotNull("the older viewer copy opens", copy.findViewById(R.id.iv_back));
        VehicleCommitActivity commit = Robolectric.buildActivity(VehicleCommitActivity.class,
                new Intent(app, VehicleCommitActivity.class)).setup().get();
        assertNotNull(commit.getWindow().getDecorView());
    }

    @Test
    public void aPlateAlreadyRegisteredIsRefused() throws Exception {
        joinNewCompany();
        // Registers the plate first, so the entry screen's submit runs into an existing plate.
        TestSupport.post("companyCar/insertCompanyCar", "{\"license\":\"粤B11111\",\"mname\":\"大众\"}");

        VehicleEntryActivity entry = Robolectric.buildActivity(VehicleEntryActivity.class,
                new Intent(app, VehicleEntryActivity.class)).setup().get();
        fillCompanyVehicle(entry, "粤B11111");
        pickFromAlbum(entry, R.id.ivPermitUpUpload, entry.findViewById(R.id.ivPermitUpForUpload));
        click(entry, R.id.btn_cer_send);
        TestSupport.waitFor(() -> "该车牌号已存在".equals(ShadowToast.getTextOfLatestToast()));
        // The refused form stays open, and the stored car keeps its model 大众.
        assertTrue(!entry.isFinishing());
        assertEquals("大众", myCar("粤B11111").get("mname").getAsString());

        PersonVehicleEntryActivity person = Robolectric.buildActivity(PersonVehicleEntryActivity.class,
                new Intent(app, PersonVehicleEntryActivity.class)).setup().get();
        EditText plate = person.findViewById(R.id.et_car_number);
        // The company form's refusal showed the same text: clear it, so that the wait is for this screen's check.
        ShadowToast.reset();
        // The personal form checks the plate when the field loses focus: focus the plate, set the
        // text, then move focus to the seat field.
        plate.requestFocus();
        plate.setText("粤B11111");
        person.findViewById(R.id.et_car_seat).requestFocus();
        TestSupport.waitFor(() -> "该车牌号已存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void missingOrWrongFieldsStopTheSubmit() throws Exception {
        CerDriverActivity form = Robolectric.buildActivity(CerDriverActivity.class,
                new Intent(app, CerDriverActivity.class)).setup().get();
        // An empty form stops at the first missing field, the name.
        click(form, R.id.tv_edit);
        assertEquals("请完善驾照姓名", ShadowToast.getTextOfLatestToast());
        type(form, R.id.et_name, "张三");
        type(form, R.id.et_number, "440101199001011234");
        click(form, R.id.tv_type);
        pickInList("B2");
        click(form, R.id.tv_start_date);
        // The start date cannot be chosen before the initial date.
        assertEquals("请先选择初次领证日期", ShadowToast.getTextOfLatestToast());
        click(form, R.id.tv_initial_date);
        pickDate(2015, 1, 5);
        click(form, R.id.tv_start_date);
        pickDate(2016, 1, 5);
        click(form, R.id.tv_edit);
        assertEquals("请完善驾照有效期限", ShadowToast.getTextOfLatestToast());
        click(form, R.id.tv_expiration_date);
        pickInList("6年");
        click(form, R.id.tv_edit);
        // With every field set except the photo, the remaining check is the licence photo.
        assertEquals("请上传驾驶证照片", ShadowToast.getTextOfLatestToast());
        idle();
        assertTrue(!form.isFinishing());
        // The server still has no driver record and answers with a message instead of data.
        assertEquals("nothing was sent", "暂无司机信息", get("user/EmployeeInfo/getCompleteDriverAbilityInfo?userId="
                + AppData.getInstance().getUserId()).get("msg").getAsString());

        joinNewCompany();
        VehicleEntryActivity entry = Robolectric.buildActivity(VehicleEntryActivity.class,
                new Intent(app, VehicleEntryActivity.class)).setup().get();
        // A plate one character shorter than 粤B12345 is refused.
        type(entry, R.id.et_car_number, "粤B1234");
        click(entry, R.id.btn_cer_send);
        assertEquals("请输入正确车辆牌号", ShadowToast.getTextOfLatestToast());
        fillCompanyVehicle(entry, "粤B22222");
        click(entry, R.id.btn_cer_send);
        assertEquals("请上传行驶证", ShadowToast.getTextOfLatestToast());
        // 11 lies outside the accepted driving-age range of 0 to 10.
        type(entry, R.id.et_car_age, "11");
        click(entry, R.id.btn_cer_send);
        assertEquals("数据输入错误，请输入0-10驾龄阶段", ShadowToast.getTextOfLatestToast());
        assertTrue(!entry.isFinishing());

        VehicleMoreInfoActivity more = Robolectric.buildActivity(VehicleMoreInfoActivity.class,
                new Intent(app, VehicleMoreInfoActivity.class)).setup().get();
        // 123 has three digits before the point, more than the two allowed.
        type(more, R.id.et_fuel_consumption, "123");
        click(more, R.id.btn_edit);
        assertEquals("理论百公里油耗数据输入不正确,整数和小数部分均限两位以内", ShadowToast.getTextOfLatestToast());
        assertTrue(!more.isFinishing());

        PersonVehicleEntryActivity person = Robolectric.buildActivity(PersonVehicleEntryActivity.class,
                new Intent(app, PersonVehicleEntryActivity.class)).setup().get();
        type(person, R.id.et_car_number, "粤B33333");
        click(person, R.id.btn_edit);
        // The personal form reports the missing car photo in its tip view, not in a toast.
        assertEquals("请输入上传车辆照片", text(person, R.id.tv_tip));
        assertEquals(View.VISIBLE, person.findViewById(R.id.tv_tip).getVisibility());
        assertTrue(!person.isFinishing());
    }

    @Test
    public void leavingTheVehicleMoreInfoAsksWhetherToKeepWhatWasTyped() {
        // The same intent is used for both runs.
        Intent fromEntry = new Intent(app, PersonVehicleMoreInfoActivity.class).putExtra("type", 1);
        PersonVehicleMoreInfoActivity more = Robolectric.buildActivity(PersonVehicleMoreInfoActivity.class, fromEntry).setup().get();
        type(more, R.id.et_registered_owner, "王五");
        click(more, R.id.iv_back);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        // tv_ok keeps the input: the screen finishes with the typed data as a
        // CompanyCarAuditMoreInfo under data.
        ask.findViewById(R.id.tv_ok).performClick();
        assertTrue(more.isFinishing());
        CompanyCarAuditMoreInfo kept = (CompanyCarAuditMoreInfo) shadowOf(more).getResultIntent().getSerializableExtra("data");
        assertEquals("王五", kept.regName);

        PersonVehicleMoreInfoActivity again = Robolectric.buildActivity(PersonVehicleMoreInfoActivity.class, fromEntry).setup().get();
        type(again, R.id.et_registered_owner, "王五");
        click(again, R.id.iv_back);
        // tv_cancle discards the input: the screen finishes without setting a result intent.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancle).performClick();
        assertTrue(again.isFinishing());
        assertEquals(null, shadowOf(again).getResultIntent());
    }

    // ---- helpers ----

    /** Fills the company-vehicle form except its photos. */
    private void fillCompanyVehicle(VehicleEntryActivity entry, String plate) {
        // Leaves the permit photos empty, so each caller decides whether the submit gets as far as
        // the photo check.
        type(entry, R.id.et_car_number, plate);
        type(entry, R.id.et_car_brand, "大众 帕萨特");
        click(entry, R.id.ll_car_type);
        TestSupport.waitFor(() -> shadowOf(app).getLatestPopupWindow() != null && shadowOf(app).getLatestPopupWindow().isShowing());
        pickInPopup("小型车", R.id.tv_confirm);
        click(entry, R.id.ll_car_level);
        TestSupport.waitFor(() -> shadowOf(app).getLatestPopupWindow().isShowing());
        pickInPopup("经济型", R.id.tv_confirm);
        type(entry, R.id.et_car_color, "白色");
        type(entry, R.id.et_car_seat, "5");
        type(entry, R.id.et_car_age, "2");
        click(entry, R.id.ll_car_minimum);
        pickInPopup("C1", R.id.tv_confirm);
    }

    /** Taps a photo tile of the certification photo screen, chooses the album and returns a picture from it. */
    private static void galleryPhoto(Activity screen, int tileId, int imageId) throws IOException {
        // The tile opens a dialog whose album button starts an ACTION_PICK for a result.
        click(screen, tileId);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_open_gallerys).performClick();
        idle();
        Intent album = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, album.getAction());
        // The new file is appended to MediaRows, and its 1-based position becomes the row id in
        // the Uri, so the third picture added in a run is .../media/3.
        MediaRows.paths.add(picture(300, 200).getAbsolutePath());
        Uri row = Uri.parse("content://media/external/images/media/" + MediaRows.paths.size());
        shadowOf(screen).receiveResult(album, Activity.RESULT_OK, new Intent().setData(row));
        ImageView shown = screen.findViewById(imageId);
        // Waits for the screen to decode and show the picture.
        TestSupport.waitFor(() -> shown.getDrawable() != null);
    }

    /** The device's media store as the album hands back its pictures: row n is the n-th picture a test added. */
    public static class MediaRows extends android.content.ContentProvider {
        /**
         * Static, so it is shared by every instance and test; index id - 1 holds the path for row
         * id.
         */
        static final List<String> paths = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.database.Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // When no projection is requested, the cursor offers _id and _data.
            android.database.MatrixCursor rows = new android.database.MatrixCursor(
                    projection != null ? projection : new String[]{"_id", "_data"});
            // The row id is the Uri's last segment; a non-numeric segment throws
            // NumberFormatException.
            int id = Integer.parseInt(uri.getLastPathSegment());
            Object[] row = new Object[rows.getColumnCount()];
            for (int i = 0; i < row.length; i++) {
                // Every column except _id gets the picture's path, whatever its name.
                row[i] = "_id".equals(rows.getColumnName(i)) ? (Object) id : paths.get(id - 1);
            }
            rows.addRow(row);
            return rows;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, android.content.ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, android.content.ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** The car models the server offers (reference data a run loads). */
    private static void loadCarModels() {
        // Four models of three brands, each with an empty logo.
        TestSupport.server().put("carModel", new Gson().fromJson("[{\"bname\":\"丰田\",\"mname\":\"凯美瑞\",\"logo\":\"\"},"
                + "{\"bname\":\"丰田\",\"mname\":\"卡罗拉\",\"logo\":\"\"},{\"bname\":\"本田\",\"mname\":\"雅阁\",\"logo\":\"\"},"
                + "{\"bname\":\"奥迪\",\"mname\":\"A6L\",\"logo\":\"\"}]", com.google.gson.JsonArray.class));
    }

    /** On the car-model screen the entry screen opened: taps the brand, then the model in the drawer. */
    private static void pickModel(Activity entry, String brand, String model) {
        // Takes the model screen's start intent from the entry screen and at the end returns its
        // result through that same intent.
        Intent pick = shadowOf(entry).getNextStartedActivityForResult().intent;
        SystemVehicleModelActivity models = Robolectric.buildActivity(SystemVehicleModelActivity.class, pick).setup().get();
        ListView list = models.findViewById(R.id.listview);
        TestSupport.waitFor(() -> list.getAdapter().getCount() > 0);
        tapListRow(models.getWindow().getDecorView(), list, brand);
        View drawer = models.findViewById(R.id.drawer_content);
        // The drawer fills after the brand tap, so each check lays the window out again before
        // searching it for the model text.
        TestSupport.waitFor(() -> {
            layout(models.getWindow().getDecorView());
            return findText(drawer, model) != null;
        });
        List<ListView> lists = new ArrayList<>();
        collect(drawer, ListView.class, lists);
        // The first ListView inside the drawer holds the models.
        tapListRow(drawer, lists.get(0), model);
        assertTrue(models.isFinishing());
        shadowOf(entry).receiveResult(pick, shadowOf(models).getResultCode(), shadowOf(models).getResultIntent());
        idle();
    }

    private static void tapListRow(View root, ListView list, String text) {
        layout(root);
        // findText may return a view inside the row; climbing the parents reaches the list's
        // direct child, whose position the list knows.
        View row = findText(list, text);
        assertNotNull(text + " in the list", row);
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        int position = list.getPositionForView(row);
        // performItemClick calls the item click listener as a tap would.
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        idle();
    }

    /** Taps a row of the latest popup, which picks it and closes the popup. */
    private void tapRow(String item) {
        tapInPopup(item);
        // A row tap alone closes the popup, with no confirm needed.
        assertTrue(!shadowOf(app).getLatestPopupWindow().isShowing());
    }

    /** The car with this plate in the logged-in user's company, as the server stored it. */
    private static JsonObject myCar(String license) throws IOException {
        // Looks through the first page of up to 50 cars of the current company and returns the one
        // with the plate; a car beyond those 50 is not found.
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
        // nanoTime keeps each company name distinct.
        JsonObject company = TestSupport.post("company/companyRegister",
                "{\"name\":\"测试企业" + System.nanoTime() + "\",\"shortname\":\"测试\"}").getAsJsonObject("data");
        int id = company.get("companyId").getAsInt();
        // The company is set on the current login directly, so the screens see it without logging
        // in again.
        AppData.getInstance().getLoginMessage().user.setCompanyId(id);
        return id;
    }

    /** Taps an upload image of a camera screen, chooses "从相册选择" and returns a picture from the album. */
    private static void pickFromAlbum(Activity screen, int uploadId, ImageView shown) throws IOException {
        pickFromAlbum(screen, screen.findViewById(uploadId), shown);
    }

    private static void pickFromAlbum(Activity screen, View upload, ImageView shown) throws IOException {
        pickFromAlbumUntil(screen, upload, () -> shown.getDrawable() != null);
    }

    private static void pickFromAlbumUntil(Activity screen, View upload, java.util.function.BooleanSupplier uploaded) throws IOException {
        // Idling before the tap lets ButterKnife re-enable clicks; idling after lets the popup
        // attach.
        idle();
        upload.performClick();
        idle();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        findText(popup, "从相册选择").performClick();
        idle();
        // The album answers with a file Uri of a new 160 by 100 picture.
        Intent album = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, album.getAction());
        shadowOf(screen).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture(160, 100))));
        // The caller's condition decides when the upload counts as done, for example a grid count
        // instead of a drawable.
        TestSupport.waitFor(uploaded);
    }

    private static File picture(int width, int height) throws IOException {
        File file = File.createTempFile("photo", ".jpg");
        // An all-black image of the given size; only that it decodes matters.
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "jpg", file);
        return file;
    }

    /** Taps the row with this text in the latest popup window (list or recycler) and then its confirm button. */
    private void pickInPopup(String item, int confirmId) {
        View content = tapInPopup(item);
        // Lays out again after the tap, so the confirm button is found in the popup's current
        // views.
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
        // Climbs from the found text to the first ancestor that has a click listener or is a
        // direct child of an AdapterView; this covers popups built from clickable views as well as
        // from lists.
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
        // Advancing 20 ms of looper time runs posted work and any delayed posts due within it.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** A click as ButterKnife takes it (its clicks are debounced until the looper runs). */
    private static void click(Activity a, int id) {
        // Idling first runs the looper post that re-enables clicks after the previous one; without
        // it, a click right after another would be dropped by the debounce.
        idle();
        View v = a.findViewById(id);
        // On failure, names the missing view by its resource name.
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
        // The first three NumberPickers in the dialog's tree are taken as year, month and day, in
        // that order.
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
        // The picker expects a Boxing path list under Boxing.EXTRA_RESULT, as Boxing returns it.
        Intent picker = shadowOf(form).getNextStartedActivityForResult().intent;
        ArrayList<String> paths = new ArrayList<>();
        paths.add(picture(width, height).getAbsolutePath());
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra(Boxing.EXTRA_RESULT, paths));
        TestSupport.waitFor(() -> shown.getDrawable() != null);
    }

    private static void layout(View v) {
        // Exactly 1080 by 1920, so every view gets a size and lists create their visible rows.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
    }

    private static byte[] download(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            // Reads the whole body; a failed request throws IOException, which fails the test.
            return in.readAllBytes();
        }
    }
}
