/*
 * Robolectric tests that drive MainActivity and check what it shows and which screens, services
 * and dialogs it starts. Each test first seeds the server through TestSupport with users, plans,
 * companies and join applications, then opens the activity with openFromLogin or openFromSplash.
 * Both store the controller in a field so a test can later pause and resume the activity. Server
 * answers arrive asynchronously, so assertions that depend on them poll with TestSupport.waitFor,
 * or wait for all pending answers with waitForAnswers. The AppData singleton's login message is
 * the shared state: tests switch it between an admin and an employee so each request carries that
 * user's identity, and restore it afterwards.
 */
package com.fenrerex.vvuser.main;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.speech.tts.TextToSpeech;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenrerex.vvuser.AppData;
import com.fenrerex.vvuser.FindActivity;
import com.fenrerex.vvuser.FloatViewService;
import com.fenrerex.vvuser.MainActivity;
import com.fenrerex.vvuser.MyDownloadApkService;
import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.TestSupport;
import com.fenrerex.vvuser.bean.LoginMessage;
import com.fenrerex.vvuser.nearby.DriverSearchNeighborhoodActivity;
import com.fenrerex.vvuser.ui.ApplicationRecordActivity;
import com.fenrerex.vvuser.ui.CompanyApproveActivityBackUp;
import com.fenrerex.vvuser.ui.CompanyApproveInfoActivity;
import com.fenrerex.vvuser.ui.CompanyInfoExistActivity;
import com.fenrerex.vvuser.ui.MessageCenterActivity;
import com.fenrerex.vvuser.ui.OrderListOfMineActivity;
import com.fenrerex.vvuser.ui.PersonalAddressBookActivity;
import com.fenrerex.vvuser.ui.PersonalBusinessCardActivity;
import com.fenrerex.vvuser.ui.SearchCompanyActivity;
import com.fenrerex.vvuser.ui.TravelStatisticsActivity;
import com.fenrerex.vvuser.utils.socket.WebSocketService;
import com.fenrerex.vvuser.view.caltask.CalTaskActivity;
import com.fenrerex.vvuser.view.caltask.CalTaskZeroActivity;
import com.fenrerex.vvuser.view.company.CreateCompanyActivity;
import com.fenrerex.vvuser.view.company.JoinCompanyActivity;
import com.fenrerex.vvuser.view.driver.CerDriverActivity;
import com.fenrerex.vvuser.view.driver.CerDriverShowActivity;
import com.fenrerex.vvuser.view.employee.EmployeeRelateActivity;
import com.fenrerex.vvuser.view.login.SettingActivity;
import com.fenrerex.vvuser.view.main.PersonalMsgActivity;
import com.fenrerex.vvuser.view.main.UseHelperActivity;
import com.fenrerex.vvuser.view.neworder.IAmUsePersonInfoActivity;
import com.fenrerex.vvuser.view.neworder.NewTravelPlanPlusActivity;
import com.fenrerex.vvuser.view.neworder.TripPlanInfoActivity;
import com.fenrerex.vvuser.view.obo.OrderByOtherActivity;
import com.fenrerex.vvuser.view.task.MyComTaskActivity;
import com.fenrerex.vvuser.view.vehicle.PersonVehicleEntryActivity;
import com.fenrerex.vvuser.webp.WebViewActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import static com.fenrerex.vvuser.TestSupport.text;
import static com.fenrerex.vvuser.TestSupport.click;
import static com.fenrerex.vvuser.TestSupport.ok;
import static com.fenrerex.vvuser.TestSupport.findDay;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The main screen (MainActivity) after login: the home list and its calendar, the drawer's personal and company
 * sides, the top-right menu, the current city, the first-login guide, the update and overlay prompts and the push
 * notices, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class MainTest {

    /**
     * Builds the yyyy-MM-dd day keys used by day() and by the failure message in pickDay;
     * Locale.CHINA keeps the digits and format fixed.
     */
    private static final SimpleDateFormat DAY = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

    /**
     * The Robolectric application, reused for system services, permission grants and the queue of
     * started services.
     */
    private Application app;
    /**
     * Assigned by both open helpers; one test later calls pause().resume() on it to replay the
     * activity's resume path.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Grants these permissions on the shadowed application, so the activity's checks for them
        // succeed without a runtime prompt.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        TestSupport.server();
        // AppData is a process-wide singleton, so clearing its company keeps a company stored by
        // an earlier test from showing up in the next one.
        AppData.getInstance().setCompany(null);
    }

    // ---- the home list -------------------------------------------------------------------

    @Test
    public void homeListShowsTodaysTripsRefreshesAndRowsOpenTheirPlans() {
        // A fresh phone number gives each test its own user, so plans and companies from other
        // tests never appear in these lists.
        TestSupport.loggedIn(TestSupport.newPhone(), "张三");
        String today = day(0);
        // Two trips fall today and one tomorrow, so the default "today" view must show exactly two
        // rows.
        int draft = addPlan(today + " 09:00", "深圳北站", "华强北商业街");
        int submitted = businessTrip(today + " 15:00", "深圳湾", "深圳机场");
        addPlan(day(1) + " 10:00", "明天起点", "明天终点");

        MainActivity main = openFromLogin();
        RecyclerView list = main.findViewById(R.id.recyclerView);
        // The count is polled because the list is filled from an asynchronous server answer.
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 2);
        // A RecyclerView in Robolectric creates no view holders until it is measured and laid out,
        // and findViewHolderForAdapterPosition would return null.
        layout(main);
        assertEquals("今日出行", text(main, R.id.tv_date));
        // The rows are expected from the latest start to the earliest: the 15:00 trip first, then
        // the 09:00 draft.
        assertEquals("深圳湾", rowText(list, 0, R.id.tv_start_loc));
        assertEquals("深圳机场", rowText(list, 0, R.id.tv_end_loc));
        assertEquals(today + " 15:00", rowText(list, 0, R.id.tv_start_time));
        assertEquals("深圳北站", rowText(list, 1, R.id.tv_start_loc));
        assertEquals(View.GONE, main.findViewById(R.id.iv_touch).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.unread_view).getVisibility());

        // A submitted business trip opens IAmUsePersonInfoActivity, with the id passed as a String
        // and the status as 0.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent inUse = next(main, IAmUsePersonInfoActivity.class);
        assertEquals(String.valueOf(submitted), inUse.getStringExtra("id"));
        assertEquals(0, inUse.getIntExtra("status", -1));
        // A draft opens TripPlanInfoActivity instead, flagged isFail and carrying its start as
        // epoch milliseconds, which millis() computes in the default time zone.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent info = next(main, TripPlanInfoActivity.class);
        assertEquals(String.valueOf(draft), info.getStringExtra("id"));
        assertTrue(info.getBooleanExtra("isFail", false));
        assertEquals(millis(today + " 09:00"), info.getLongExtra("TIME", 0));

        // An 11:00 draft added on the server appears only after the pull-to-refresh.
        addPlan(today + " 11:00", "市民中心", "深圳站");
        TestSupport.pull(main.findViewById(R.id.smart_refresh), true);
        // With three rows and latest first, the 11:00 draft falls between the 15:00 trip and the
        // 09:00 draft, so it sits in row 1.
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 3);
        // Laying out again creates holders for rows added after the first layout.
        layout(main);
        assertEquals("市民中心", rowText(list, 1, R.id.tv_start_loc));
    }

    @Test
    public void calendarRangeListsItsTripsAndCloseGoesBackToToday() {
        TestSupport.loggedIn(TestSupport.newPhone(), "李四");
        addPlan(day(0) + " 08:30", "今天起点", "今天终点");
        addPlan(day(2) + " 08:30", "后天起点", "后天终点");

        MainActivity main = openFromSplash();
        RecyclerView list = main.findViewById(R.id.recyclerView);
        // Only today's trip shows before any range is picked.
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 1);

        click(main, R.id.ll_main_date);
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_main_calendar).getVisibility());
        // Two taps pick a range from today to two days ahead; the header then joins both ends with
        // " ~ ".
        pickDay(main, 0);
        pickDay(main, 2);
        click(main, R.id.btn_cal_select);
        assertEquals(View.GONE, main.findViewById(R.id.ll_main_calendar).getVisibility());
        assertEquals(day(0) + " ~ " + day(2), text(main, R.id.tv_date));
        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_close).getVisibility());
        // The range covers both seeded days, so both trips load.
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 2);

        // One day without trips: the empty picture instead of the list.
        click(main, R.id.ll_main_date);
        // A single tap makes a one-day range whose two ends are the same day.
        pickDay(main, 1);
        click(main, R.id.btn_cal_select);
        assertEquals(day(1) + " ~ " + day(1), text(main, R.id.tv_date));
        // With no trips, the empty picture is shown and the refresh layout holding the list is
        // hidden.
        TestSupport.waitFor(() -> main.findViewById(R.id.iv_touch).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, main.findViewById(R.id.smart_refresh).getVisibility());

        // Closing the range returns the header to the today label and reloads only today's trip.
        click(main, R.id.iv_close);
        assertEquals("今日出行", text(main, R.id.tv_date));
        assertEquals(View.GONE, main.findViewById(R.id.iv_close).getVisibility());
        TestSupport.waitFor(() -> main.findViewById(R.id.smart_refresh).getVisibility() == View.VISIBLE);
        assertEquals(1, list.getAdapter().getItemCount());

        click(main, R.id.ll_main_date);
        // The calendar's add button leads to CalTaskActivity.
        click(main, R.id.btn_cal_add);
        next(main, CalTaskActivity.class);
    }

    // ---- the drawer, personal side -------------------------------------------------------

    @Test
    public void drawerPersonalEntriesOpenTheirScreens() {
        LoginMessage me = TestSupport.loggedIn(TestSupport.newPhone(), "王五");
        // The logged-in user registers the company, so the drawer has a company to show.
        JsonObject company = registerCompany("五星出行有限公司", "五星出行");
        int cid = company.get("companyId").getAsInt();

        MainActivity main = openFromSplash();
        // The company id stored in AppData is compared as a String with the registered id.
        TestSupport.waitFor(() -> String.valueOf(cid).equals(AppData.getInstance().getCompanyId()));
        TestSupport.waitFor(() -> main.findViewById(R.id.rv_applied).getVisibility() == View.VISIBLE);
        // The company shows after the status answer too; the cars entry goes by the join replies: let them all answer.
        TestSupport.waitForAnswers();
        click(main, R.id.head_back);

        click(main, R.id.btn_driver_certified);
        next(main, CerDriverActivity.class);
        click(main, R.id.re_nav_my_car);
        next(main, PersonVehicleEntryActivity.class);
        click(main, R.id.re_nav_my_travel);
        next(main, OrderListOfMineActivity.class);
        click(main, R.id.re_nav_travel_statistics);
        next(main, TravelStatisticsActivity.class);
        click(main, R.id.re_nav_trip_list);
        next(main, NewTravelPlanPlusActivity.class);
        click(main, R.id.btn_go_apply_for_order);
        next(main, NewTravelPlanPlusActivity.class);
        click(main, R.id.re_nav_my_business_card);
        next(main, PersonalAddressBookActivity.class);
        click(main, R.id.re_nav_business_card);
        // The business-card web entry passes no url extra, while the invoice entry's url ends with
        // the company id as authkey.
        assertNull(next(main, WebViewActivity.class).getStringExtra("url"));
        click(main, R.id.re_nav_invoice_info);
        assertTrue(next(main, WebViewActivity.class).getStringExtra("url").endsWith("authkey=" + cid));
        click(main, R.id.re_nav_staff_relate);
        next(main, EmployeeRelateActivity.class);
        click(main, R.id.re_nav_task);
        next(main, MyComTaskActivity.class);
        click(main, R.id.tv_record);
        next(main, ApplicationRecordActivity.class);
        click(main, R.id.re_nav_book);
        // The two help entries open the same screen and differ only by SHOW_TYPE, 1 or 2.
        assertEquals(1, next(main, UseHelperActivity.class).getIntExtra("SHOW_TYPE", 0));
        click(main, R.id.re_nav_operating_guide);
        assertEquals(2, next(main, UseHelperActivity.class).getIntExtra("SHOW_TYPE", 0));
        click(main, R.id.re_nav_setting);
        next(main, SettingActivity.class);

        // Order for others: the explanation first, until "don't show again" is ticked.
        click(main, R.id.re_nav_order);
        // The first tap starts no screen and shows the explanation dialog instead.
        assertNull(nextScreen(main));
        Dialog obo = dialogWith(R.id.btn_i_know);
        ((CheckBox) obo.findViewById(R.id.cb_dont_show)).setChecked(true);
        obo.findViewById(R.id.btn_i_know).performClick();
        // Confirming with the box ticked opens the screen, and the next tap opens it again with no
        // dialog in between.
        next(main, OrderByOtherActivity.class);
        click(main, R.id.re_nav_order);
        next(main, OrderByOtherActivity.class);

        // The profile screen answers for result 145; coming back reloads the user shown in the drawer.
        click(main, R.id.ll_user_msg);
        // The profile screen is started for a result, so it is read from the for-result queue
        // rather than through next().
        ShadowActivity.IntentForResult profile = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(PersonalMsgActivity.class.getName(), profile.intent.getComponent().getClassName());
        assertEquals(145, profile.requestCode);
        get("user/user/editUserInfoApp?userId=" + me.user.getId() + "&key=1&value=" + "%E7%8E%8B%E4%BA%94%E5%93%A5");
        // Delivering RESULT_OK for request 145 triggers the reload that the next wait observes.
        shadowOf(main).receiveResult(profile.intent, Activity.RESULT_OK, null);
        TestSupport.waitFor(() -> "王五哥".equals(text(main, R.id.tv_name)));

        // Not opened from the login: no first-login guide.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertNull(dialogWith(R.id.btn_nodriver));
    }

    @Test
    public void withoutCompanyEntriesAskToCreateOrJoinAndApplicationStateDecidesTheCars() {
        TestSupport.loggedIn(TestSupport.newPhone(), "赵六");
        JsonObject company = registerCompany("六六租车有限公司", "六六租车");
        // Captured before the next loggedIn call, which replaces the login message stored in
        // AppData.
        LoginMessage admin = AppData.getInstance().getLoginMessage();
        LoginMessage me = TestSupport.loggedIn(TestSupport.newPhone(), "钱七");

        MainActivity main = openFromSplash();
        TestSupport.waitFor(() -> "钱七".equals(text(main, R.id.tv_name)));
        // Every entry here needs a company, and without one each must show the create-or-join
        // dialog instead of starting a screen.
        int[] needCompany = {R.id.re_nav_trip_list, R.id.re_nav_order, R.id.re_nav_my_business_card,
                R.id.re_nav_business_card, R.id.re_nav_invoice_info, R.id.re_nav_staff_relate,
                R.id.btn_go_apply_for_order};
        for (int id : needCompany) {
            click(main, id);
            // The resource entry name makes a failing assertion name the entry that started a
            // screen.
            assertNull(main.getResources().getResourceEntryName(id), nextScreen(main));
            Dialog empty = dialogWith(R.id.btn_join);
            assertTrue(empty.isShowing());
            // "Later" must close the dialog, so the next entry's dialog is a new one.
            empty.findViewById(R.id.btn_after).performClick();
            assertFalse(empty.isShowing());
        }
        click(main, R.id.re_nav_staff_relate);
        dialogWith(R.id.btn_create).findViewById(R.id.btn_create).performClick();
        next(main, CreateCompanyActivity.class);

        // Never applied: the cars entry says to join a company first.
        TestSupport.waitFor(() -> {
            click(main, R.id.re_nav_my_car);
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && ShadowDialog.getLatestDialog().findViewById(R.id.tv_tip) != null;
        });
        assertEquals("暂未加入企业，请先加入企业",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_tip)).getText().toString());
        // Dismissed so later dialog lookups do not find this one still showing.
        ShadowDialog.getLatestDialog().dismiss();

        // Company side without a company: create or join.
        click(main, R.id.btn_company_submit);
        // The company tab swaps the personal menu for the company menu, and with no company it
        // shows the create and join buttons.
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_main_company_menu).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.ll_main_personal_menu).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.rv_no_company).getVisibility());
        click(main, R.id.btn_create_company);
        next(main, CreateCompanyActivity.class);
        click(main, R.id.btn_join_company);
        next(main, JoinCompanyActivity.class);

        // Applied and waiting: the cars entry says the application is under review.
        JsonObject apply = new JsonObject();
        apply.addProperty("userId", me.user.getId());
        apply.addProperty("companyId", company.get("companyId").getAsInt());
        apply.addProperty("reason", "新员工");
        // The application id comes back as a String result and is parsed for the approval request
        // later.
        int applicationId = Integer.parseInt(ok(TestSupport.post("user/CompanyAddUser/userApplyJoinCompany",
                apply.toString())).getAsString());
        // Replays pause and resume before the cars entry is checked again, as leaving and
        // returning to the screen would.
        controller.pause().resume();
        click(main, R.id.btn_personal_submit);
        // Resetting toasts makes the awaited text come from the taps that follow.
        ShadowToast.reset();
        // The tap is repeated until the pending-review toast appears, since that state arrives
        // with an asynchronous reply.
        TestSupport.waitFor(() -> {
            click(main, R.id.re_nav_my_car);
            return "员工待审核，暂不能添加车辆".equals(ShadowToast.getTextOfLatestToast());
        });

        // The company agrees; the push broadcast reloads the drawer, which now shows the company.
        AppData.getInstance().setLoginMessage(admin);
        get("userInfoCompany/updateCompanyAddUser?reply=1&companyAddUserId=" + applicationId + "&toUser="
                + me.user.getId() + "&fromCompanyId=" + company.get("companyId").getAsInt());
        AppData.getInstance().setLoginMessage(me);
        // Sends the broadcast action that a join approval push delivers, so the drawer reloads
        // without a real push.
        main.sendBroadcast(new Intent("com.fenrerex.vvuser.apply_join_pass"));
        click(main, R.id.btn_company_submit);
        TestSupport.waitFor(() -> "六六租车".equals(text(main, R.id.tv_company_name_apply)));
        assertEquals(View.VISIBLE, main.findViewById(R.id.rv_applied).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.rv_no_company).getVisibility());
        // The company may show after the status answer, before the join reply that the cars entry goes by.
        TestSupport.waitForAnswers();
        click(main, R.id.btn_personal_submit);
        click(main, R.id.re_nav_my_car);
        // Once the join is approved, the cars entry starts the vehicle screen instead of showing a
        // tip.
        next(main, PersonVehicleEntryActivity.class);
    }

    // ---- the drawer, company side --------------------------------------------------------

    @Test
    public void companySideShowsTheCompanyCopiesItsCodeAndOpensByCertificationState() {
        TestSupport.loggedIn(TestSupport.newPhone(), "孙八");
        JsonObject company = registerCompany("八方商务用车有限公司", "八方用车");
        // The company's serial number is shown in the drawer and copied by the copy icon.
        String code = company.get("serialNo").getAsString();

        MainActivity main = openFromSplash();
        // AppData holds "0" as the company id until the user's company has loaded.
        TestSupport.waitFor(() -> !AppData.getInstance().getCompanyId().equals("0"));
        click(main, R.id.btn_company_submit);
        TestSupport.waitFor(() -> "八方用车".equals(text(main, R.id.tv_company_name_apply)));
        assertEquals(code, text(main, R.id.tv_company_code));
        // With no logo uploaded, the placeholder view is shown, and the uncertified status view is
        // the visible one.
        assertEquals(View.VISIBLE, main.findViewById(R.id.civ_imageView_nologo).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_company_status_true).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.tv_company_status_false).getVisibility());

        click(main, R.id.iv_copy);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy icon must place exactly the serial number on the system clipboard.
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        click(main, R.id.iv_edit_company);
        // The edit icon opens the create screen in edit mode through IS_EDIT set to 1.
        assertEquals(1, next(main, CreateCompanyActivity.class).getIntExtra("IS_EDIT", 0));
        click(main, R.id.fl_logo);
        next(main, CompanyInfoExistActivity.class);
        click(main, R.id.iv_arrow);
        next(main, CompanyInfoExistActivity.class);
        click(main, R.id.fl_company_is_true);
        next(main, CompanyApproveActivityBackUp.class);

        // Certification submitted: the same entry shows what was sent, and editing is refused. The drawer's earlier
        // company loads answer first: a late one would store the company uncertified again.
        TestSupport.waitForAnswers();
        JsonObject cert = new JsonObject();
        cert.addProperty("companyId", company.get("companyId").getAsInt());
        cert.addProperty("name", "八方商务用车有限公司");
        cert.addProperty("creditCode", "91440300MA5XXXXX1");
        // Submitting the certification directly on the server moves the company into the status
        // that later blocks editing.
        ok(TestSupport.post("company/submitComCertificate", cert.toString()));
        // Switching tabs away and back makes the drawer load the company again.
        click(main, R.id.btn_personal_submit);
        click(main, R.id.btn_company_submit);
        // Polls until the stored company reports status 1, the state that follows the submitted
        // certification.
        TestSupport.waitFor(() -> AppData.getInstance().getUserCompany() != null
                && AppData.getInstance().getUserCompany().getStatus() == 1);
        click(main, R.id.fl_company_is_true);
        // In that state the certification entry opens the screen showing what was submitted.
        next(main, CompanyApproveInfoActivity.class);
        ShadowToast.reset();
        // Editing is refused with a toast and no screen is started.
        click(main, R.id.iv_edit_company);
        assertNull(nextScreen(main));
        assertEquals("认证中，无法编辑企业信息", ShadowToast.getTextOfLatestToast());

        click(main, R.id.tv_exit);
        Dialog exit = ShadowDialog.getLatestDialog();
        // The exit dialog's message must be the admin exit tip text.
        assertEquals(main.getString(R.string.company_admin_exit_tips),
                ((TextView) exit.findViewById(R.id.tv_msg)).getText().toString());
    }

    // ---- the top-right menu and search ---------------------------------------------------

    @Test
    public void topMenuOpensItsScreensShowsUnreadMessagesAndReadsScannedCards() {
        TestSupport.loggedIn(TestSupport.newPhone(), "周九");
        JsonObject company = registerCompany("九州出行有限公司", "九州出行");
        LoginMessage admin = AppData.getInstance().getLoginMessage();
        // A second user applies to join, leaving a pending application for the company.
        LoginMessage other = TestSupport.loggedIn(TestSupport.newPhone(), "吴十");
        JsonObject apply = new JsonObject();
        apply.addProperty("userId", other.user.getId());
        apply.addProperty("companyId", company.get("companyId").getAsInt());
        ok(TestSupport.post("user/CompanyAddUser/userApplyJoinCompany", apply.toString()));
        // Back as the admin, whose pending application should light the unread view.
        AppData.getInstance().setLoginMessage(admin);

        MainActivity main = openFromSplash();
        TestSupport.waitFor(() -> main.findViewById(R.id.unread_view).getVisibility() == View.VISIBLE);
        // "Order for others" goes by the company the status answer brings.
        String cid = String.valueOf(company.get("companyId").getAsInt());
        TestSupport.waitFor(() -> cid.equals(AppData.getInstance().getCompanyId()));

        // items and screens are parallel arrays: each menu entry at index i must open the screen
        // at the same index.
        int[] items = {R.id.ll_msg_center, R.id.ll_discover, R.id.ll_near, R.id.ll_cal_task};
        Class<?>[] screens = {MessageCenterActivity.class, FindActivity.class, DriverSearchNeighborhoodActivity.class,
                CalTaskZeroActivity.class};
        for (int i = 0; i < items.length; i++) {
            // The menu is reopened for every entry, because a tap must also close it.
            PopupWindow menu = openMenu(main);
            menu.getContentView().findViewById(items[i]).performClick();
            next(main, screens[i]);
            assertFalse(menu.isShowing());
        }
        openMenu(main).getContentView().findViewById(R.id.ll_new_order_other).performClick();
        dialogWith(R.id.btn_i_know).findViewById(R.id.btn_i_know).performClick();
        next(main, OrderByOtherActivity.class);

        openMenu(main).getContentView().findViewById(R.id.ll_scan).performClick();
        ShadowActivity.IntentForResult scan = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), scan.intent.getComponent().getClassName());
        // A scanned code arrives as the codedContent extra of the scanner's result.
        shadowOf(main).receiveResult(scan.intent, Activity.RESULT_OK,
                new Intent().putExtra("codedContent", "https://vip.company.example/mineCard?userId=" + other.user.getId()));
        // A user-card URL opens the personal card screen, with the userId from the query passed as
        // an int extra.
        assertEquals(other.user.getId(), next(main, PersonalBusinessCardActivity.class).getIntExtra("userId", 0));
        openMenu(main).getContentView().findViewById(R.id.ll_scan).performClick();
        scan = shadowOf(main).getNextStartedActivityForResult();
        shadowOf(main).receiveResult(scan.intent, Activity.RESULT_OK,
                new Intent().putExtra("codedContent", "https://www.company.example/about"));
        // Any other URL is handed to the system as ACTION_VIEW with the scanned text as its data.
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("https://www.company.example/about", web.getDataString());

        click(main, R.id.iv_search);
        next(main, SearchCompanyActivity.class);
    }

    // ---- the current city ----------------------------------------------------------------

    @Test
    public void topShowsCityAndDistrictOfTheFixAndRetriesOnTap() {
        TestSupport.loggedIn(TestSupport.newPhone(), "郑一");
        MainActivity main = openFromSplash();
        // Without a location fix the header shows the failure text, which offers a retry on tap.
        TestSupport.waitFor(() -> "定位失败，点击重试".equals(text(main, R.id.tv_location)));

        // A GPS fix with these coordinates is stored as the last known location that the retry
        // will read.
        Location shenzhen = new Location(LocationManager.GPS_PROVIDER);
        shenzhen.setLatitude(22.5431);
        shenzhen.setLongitude(114.0579);
        shenzhen.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, shenzhen);
        click(main, R.id.ll_main_location);
        // The label joins the city and district of the fix with a middle dot.
        TestSupport.waitFor(() -> "深圳市·福田区".equals(text(main, R.id.tv_location)));
    }

    // ---- the first-login guide -----------------------------------------------------------

    @Test
    public void firstLoginGuideAsksAboutDrivingCompanyAndPassword() {
        String phone = TestSupport.newPhone();
        // A user created without a password makes the guide ask for one first.
        registerWithoutPassword(phone, "冯二");
        // The guide belongs to the login path, so the activity is opened with the login intent.
        MainActivity main = openFromLogin();
        // The guide dialogs appear after a delay, so the looper is advanced four seconds.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);

        // Set a password: the rules first, then the server takes it.
        Dialog pwd = dialogWith(R.id.et_pwd_again);
        ((EditText) pwd.findViewById(R.id.et_pwd)).setText("123456");
        pwd.findViewById(R.id.iv_go).performClick();
        // A password of digits only is refused, because it must mix at least two of letters,
        // digits and symbols.
        assertEquals("密码必须包含字母、数字、符号至少两种", ShadowToast.getTextOfLatestToast());
        ((EditText) pwd.findViewById(R.id.et_pwd)).setText("abc123");
        ((EditText) pwd.findViewById(R.id.et_pwd_again)).setText("abc124");
        pwd.findViewById(R.id.iv_go).performClick();
        // Two different entries are refused before anything is sent to the server.
        assertEquals("密码两次输入不一致", ShadowToast.getTextOfLatestToast());
        ((EditText) pwd.findViewById(R.id.et_pwd_again)).setText("abc123");
        pwd.findViewById(R.id.iv_go).performClick();
        // Valid matching input is sent to the server, and the dialog closes once it answers.
        TestSupport.waitFor(() -> !pwd.isShowing());
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        // Logging in with the new password proves the server stored it, and hasPwd reads 1.
        assertEquals(1, login(phone, "abc123").get("user").getAsJsonObject().get("hasPwd").getAsInt());

        // "I don't drive" is stored.
        Dialog driver = dialogWith(R.id.btn_nodriver);
        driver.findViewById(R.id.btn_nodriver).performClick();
        assertFalse(driver.isShowing());
        TestSupport.waitFor(() -> login(phone, "abc123").get("user").getAsJsonObject().get("canDrive").getAsInt() == 2);

        // No company yet: join one.
        Dialog company = dialogWith(R.id.btn_join);
        assertTrue(company.isShowing());
        company.findViewById(R.id.btn_join).performClick();
        next(main, JoinCompanyActivity.class);
    }

    @Test
    public void firstLoginDriverChoicesCertifyNowOrLater() {
        String phone = TestSupport.newPhone();
        TestSupport.loggedIn(phone, "陈三");
        MainActivity main = openFromLogin();
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        // Certifying now goes straight to the driver certification screen.
        dialogWith(R.id.btn_now).findViewById(R.id.btn_now).performClick();
        next(main, CerDriverActivity.class);

        String later = TestSupport.newPhone();
        TestSupport.loggedIn(later, "褚四");
        // A second user and a second activity test the "later" choice on their own.
        MainActivity second = openFromLogin();
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        dialogWith(R.id.btn_nodriver).findViewById(R.id.btn_after).performClick();
        // "Later" is stored as canDrive 1, checked by logging in with the password loggedIn set
        // for this user.
        TestSupport.waitFor(() -> login(later, "abc12345").get("user").getAsJsonObject().get("canDrive").getAsInt() == 1);
        // After "later", the certified-driver button opens the certification display screen
        // instead.
        click(second, R.id.btn_driver_certified);
        next(second, CerDriverShowActivity.class);
    }

    // ---- update prompt and the overlay permission ----------------------------------------

    @Test
    public void updatePromptStartsTheDownloadAndOverlayGrantStartsTheFloatingView() {
        // Publishes version 1.3.2 with its notes and package bytes; the finally block puts back
        // 1.0.0 so other tests see no update prompt.
        TestSupport.server().setVersion(1, 3, 2, "修复已知问题", "vvuser 1.3.2".getBytes(StandardCharsets.UTF_8));
        try {
            TestSupport.loggedIn(TestSupport.newPhone(), "卫五");
            MainActivity main = openFromSplash();
            TestSupport.waitFor(() -> titled("发现新版本") != null);
            // Dialogs are matched by title, because the update and overlay prompts share one
            // layout.
            Dialog update = titled("发现新版本");
            assertEquals("更新内容\n\n修复已知问题", ((TextView) update.findViewById(R.id.tv_msg)).getText().toString());
            // Installing updates needs the unknown-sources permission first; the download starts once it is given.
            update.findViewById(R.id.tv_copy).performClick();
            ShadowActivity.IntentForResult unknownSources = shadowOf(main).getNextStartedActivityForResult();
            assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, unknownSources.intent.getAction());
            assertEquals(188, unknownSources.requestCode);
            // The package manager is made to allow installs before the result arrives, so the
            // download can start.
            shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
            shadowOf(main).receiveResult(unknownSources.intent, Activity.RESULT_OK, null);
            Intent download = nextService(MyDownloadApkService.class);
            // The download service gets the package URL and the version digits joined, 1.3.2
            // becoming "132".
            assertTrue(download.getStringExtra("URL").endsWith("/download/vvuser-1.3.2.apk"));
            assertEquals("132", download.getStringExtra("VERSION"));
            assertFalse(update.isShowing());

            // The overlay prompt is expected to be showing once the update prompt closes.
            Dialog overlay = titled("浮窗权限未获取");
            overlay.findViewById(R.id.tv_copy).performClick();
            ShadowActivity.IntentForResult ask = shadowOf(main).getNextStartedActivityForResult();
            assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, ask.intent.getAction());
            // Request 100 is for the overlay permission, and granting it must start the floating
            // view service.
            assertEquals(100, ask.requestCode);
            ShadowSettings.setCanDrawOverlays(true);
            shadowOf(main).receiveResult(ask.intent, Activity.RESULT_OK, null);
            nextService(FloatViewService.class);
            assertFalse(overlay.isShowing());
        } finally {
            TestSupport.server().setVersion(1, 0, 0, "首个版本",
                    "vvuser stand-in release 1.0.0\n".getBytes(StandardCharsets.UTF_8));
        }
    }

    // ---- push notices --------------------------------------------------------------------

    @Test
    public void pushNoticesLightTheRedDotAreSpokenAndChangeTheCompanyState() {
        TestSupport.loggedIn(TestSupport.newPhone(), "韩八");
        JsonObject company = registerCompany("八方租车有限公司", "八方租车");
        LoginMessage admin = AppData.getInstance().getLoginMessage();
        LoginMessage me = TestSupport.loggedIn(TestSupport.newPhone(), "蒋六");
        JsonObject apply = new JsonObject();
        apply.addProperty("userId", me.user.getId());
        apply.addProperty("companyId", company.get("companyId").getAsInt());
        int applicationId = Integer.parseInt(ok(TestSupport.post("user/CompanyAddUser/userApplyJoinCompany",
                apply.toString())).getAsString());
        MainActivity main = openFromSplash();
        // The red notice dot starts hidden.
        assertEquals(View.GONE, main.findViewById(R.id.tv_notice).getVisibility());

        // A notice already read (NoticeActivity cleared the flag) lights nothing.
        main.sendBroadcast(new Intent("com.fenrerex.vvuser.SOCKETMESSAGE").setPackage(main.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, main.findViewById(R.id.tv_notice).getVisibility());

        // The push socket as SplashActivity starts it; registered once a heartbeat pushed to the user reaches it.
        ServiceController<WebSocketService> socket = Robolectric.buildService(WebSocketService.class,
                new Intent(app, WebSocketService.class)).create().startCommand(0, 1);
        try {
            JsonObject heartBeat = new JsonObject();
            heartBeat.addProperty("type", 0);
            // Heartbeats are pushed until the server reports exactly one receiver, which shows the
            // socket has registered for this user.
            TestSupport.waitFor(() -> TestSupport.server().push(me.user.getId(), heartBeat) == 1);
            click(main, R.id.btn_company_submit);
            // Before approval, the company side offers create or join.
            assertEquals(View.VISIBLE, main.findViewById(R.id.rv_no_company).getVisibility());
            // The drawer's loads answer before the admin agrees: a late one would show no company again.
            TestSupport.waitForAnswers();

            // The admin agrees: red dot, the new work-task message spoken, the drawer shows the company.
            AppData.getInstance().setLoginMessage(admin);
            get("userInfoCompany/updateCompanyAddUser?reply=1&companyAddUserId=" + applicationId);
            AppData.getInstance().setLoginMessage(me);
            TestSupport.waitFor(() -> "八方租车".equals(text(main, R.id.tv_company_name_apply)));
            assertEquals(View.VISIBLE, main.findViewById(R.id.rv_applied).getVisibility());
            assertEquals(View.GONE, main.findViewById(R.id.rv_no_company).getVisibility());
            assertEquals(View.VISIBLE, main.findViewById(R.id.tv_notice).getVisibility());
            TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
            // The shadow does not initialise the engine, so its init listener is called with
            // SUCCESS before the spoken text is read.
            shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
            assertEquals("您有新工作任务消息", shadowOf(tts).getLastSpokenText());

            // The drawer loads the company twice (after the reply and after the status): let both answer first.
            TestSupport.waitForAnswers();
            // The admin removes the employee: the drawer asks to create or join again.
            AppData.getInstance().setLoginMessage(admin);
            get("userInfoCompany/deleteUserInfo?usersId=" + me.user.getId());
            AppData.getInstance().setLoginMessage(me);
            // Both the view and the stored login message must show that the company is gone, which
            // the company id 0 marks.
            TestSupport.waitFor(() -> main.findViewById(R.id.rv_no_company).getVisibility() == View.VISIBLE
                    && AppData.getInstance().getLoginMessage().user.getCompanyId() == 0);
            assertEquals(View.GONE, main.findViewById(R.id.rv_applied).getVisibility());
        } finally {
            // Destroyed in finally, so the socket never outlives this test even when an assertion
            // fails.
            socket.destroy();
        }
    }

    // ---- helpers --------------------------------------------------------------------------------

    /** Opens MainActivity with the Intent the login screen builds (MainActivity.Go). */
    private MainActivity openFromLogin() {
        // A plain activity serves as the starting context; the intent that MainActivity.Go starts
        // from it is captured and reused.
        Activity login = Robolectric.buildActivity(Activity.class).setup().get();
        MainActivity.Go(login);
        Intent intent = shadowOf(login).getNextStartedActivity();
        // Building MainActivity from that exact intent reproduces whatever extras the login path
        // sets.
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        return controller.get();
    }

    /** Opens MainActivity as the launcher screen does for a stored user. */
    /** A GET with the logged-in user's token that the server answered with success, for test setup. */
    private static JsonObject get(String path) {
        // ok() asserts the answer succeeded; the whole answer is returned rather than only its
        // data.
        JsonObject answer = TestSupport.get(path);
        ok(answer);
        return answer;
    }

    private MainActivity openFromSplash() {
        // A bare intent with no extras, unlike the one from the login path.
        controller = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
        return controller.get();
    }

    /**
     * Measures the decor view exactly at 1080 by 1920 and lays it out, so lists create and bind
     * their row holders.
     */
    private static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    private static String rowText(RecyclerView list, int position, int id) {
        // layout() must run first, or the holder lookup returns null and this throws.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /** The next screen the activity started; it must be of the given class. */
    private static Intent next(Activity from, Class<?> screen) {
        Intent intent = nextScreen(from);
        // Fails with the expected screen's name when nothing was started.
        assertNotNull("no screen started, expected " + screen.getSimpleName(), intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The next service started, skipping others; it must be of the given class. */
    private Intent nextService(Class<?> service) {
        // Services that do not match are taken off the queue and dropped, so a later call cannot
        // see them.
        Intent intent;
        do {
            intent = shadowOf(app).getNextStartedService();
        } while (intent != null && !service.getName().equals(intent.getComponent().getClassName()));
        // Fails when the queue runs out before a matching service is found.
        assertNotNull("not started: " + service.getSimpleName(), intent);
        return intent;
    }

    private static Intent nextScreen(Activity from) {
        return TestSupport.nextScreen(from);
    }

    /** The showing dialog holding the view. */
    private static Dialog dialogWith(int id) {
        // Returns the first dialog that is still showing and contains the view, skipping dismissed
        // ones; null when none matches.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(id) != null) {
                return d;
            }
        }
        return null;
    }

    private static Dialog titled(String title) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Only dialogs with a tv_title view are compared, by its exact text.
            View t = d.findViewById(R.id.tv_title);
            if (d.isShowing() && t != null && title.equals(((TextView) t).getText().toString())) {
                return d;
            }
        }
        return null;
    }

    private static PopupWindow openMenu(MainActivity main) {
        click(main, R.id.iv_more_pop);
        // The popup is taken from the application shadow as the latest one created, and must be
        // showing.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(menu.isShowing());
        return menu;
    }

    /** Taps a day of the home calendar, paging to its month first (the panel shows "2026年" "12月"). */
    private static void pickDay(MainActivity main, int daysFromToday) {
        // The target day is computed the same way as in day().
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, daysFromToday);
        // Months are counted as year times 12 plus month number, so neighbouring months differ by
        // 1. Example: December shown in year Y gives Y*12+12; a January target in Y+1 gives
        // (Y+1)*12+0+1, one more, so a single right-arrow tap.
        int shown = Integer.parseInt(text(main, R.id.tv_cal_year).replace("年", "")) * 12
                + Integer.parseInt(text(main, R.id.tv_cal_month).replace("月", ""));
        // Calendar.MONTH counts from 0, hence the +1 to match the month number shown in the panel.
        int target = c.get(Calendar.YEAR) * 12 + c.get(Calendar.MONTH) + 1;
        for (; shown < target; shown++) {
            click(main, R.id.ib_arrow_right);
        }
        for (; shown > target; shown--) {
            click(main, R.id.ib_arrow_left);
        }
        // Only the month now shown is searched for the day cell.
        View cell = findDay(main.findViewById(R.id.cv_calendar_main), c);
        assertNotNull("day not in the calendar: " + DAY.format(c.getTime()), cell);
        cell.performClick();
    }

    private static String day(int daysFromToday) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, daysFromToday);
        return DAY.format(c.getTime());
    }

    /**
     * Parsed in the default time zone, matching how the TIME extra is compared.
     */
    private static long millis(String dayTime) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).parse(dayTime).getTime();
        } catch (java.text.ParseException e) {
            // Wraps the checked exception, so callers need no try block.
            throw new IllegalArgumentException(e);
        }
    }

    /** A draft plan saved as the create-plan screen does (order/order/plan/add). */
    private static int addPlan(String start, String from, String to) {
        // The draft's id is read directly as an int from the success data.
        return ok(TestSupport.post("order/order/plan/add", plan(start, from, to))).getAsInt();
    }

    /** A business trip sent for approval as the create-plan screen does (order/order/business/travel). */
    private static int businessTrip(String start, String from, String to) {
        // This endpoint answers with the id as a String, so it is parsed.
        return Integer.parseInt(ok(TestSupport.post("order/order/business/travel", plan(start, from, to))).getAsString());
    }

    /**
     * Fixed coordinates, client and route type; only the start time and the two place names vary
     * between calls.
     */
    private static String plan(String start, String from, String to) {
        JsonObject p = new JsonObject();
        p.addProperty("startTime", start);
        p.addProperty("startAdd", from);
        p.addProperty("startLac", 22.54);
        p.addProperty("startLon", 114.05);
        p.addProperty("endAdd", to);
        p.addProperty("endLat", 22.61);
        p.addProperty("endLon", 114.03);
        p.addProperty("clientNo", 1);
        p.addProperty("routeType", 3);
        return p.toString();
    }

    /** A company registered by the logged-in user, as the create-company screen does. */
    private static JsonObject registerCompany(String name, String shortname) {
        JsonObject c = new JsonObject();
        c.addProperty("name", name);
        c.addProperty("shortname", shortname);
        c.addProperty("province", "广东省");
        c.addProperty("city", "深圳市");
        // The returned data object carries the companyId and serialNo that the tests read.
        return ok(TestSupport.post("company/company/companyRegister", c.toString())).getAsJsonObject();
    }

    /** A user registered by SMS code alone, with no password, signed in as the login screen does. */
    private static void registerWithoutPassword(String phone, String name) {
        // Requests an SMS code first, so the server has one recorded for the phone.
        TestSupport.post("sms/common/sms?phone=" + phone + "&type=1", null);
        JsonObject body = new JsonObject();
        body.addProperty("phone", phone);
        body.addProperty("userName", name);
        // Reads back the code the server recorded and uses it to register.
        body.addProperty("vcode", TestSupport.server().lastCode(phone));
        LoginMessage message = new Gson().fromJson(ok(TestSupport.post("sso/register", body.toString())),
                LoginMessage.class);
        // Stores the new user as logged in, as the login screen would.
        AppData.getInstance().setLoginMessage(message);
    }

    private static JsonObject login(String phone, String password) {
        JsonObject body = new JsonObject();
        body.addProperty("phone", phone);
        body.addProperty("password", password);
        // ok() fails the test when the login is refused; otherwise the data object holds the user
        // fields checked above.
        return ok(TestSupport.post("sso/login", body.toString())).getAsJsonObject();
    }

}
