/*
 * Runs the message centre screens end to end under Robolectric, against the server that
 * TestSupport's get and post reach. Each test first creates server-side events through HTTP
 * helpers: plans submitted, approved, refused, arranged, re-timed or advanced by the driver. It
 * then switches the logged-in user with as(), builds the activities and checks list rows, tab
 * counts, detail fields and started intents. setUp gives every test a fresh company with an admin,
 * a passenger and a driver, kept in fields. All helpers share the AppData login singleton, so each
 * request runs as whoever as() last set. Lists are found through MessageFragment's "type" argument
 * (1 trip messages, 2 work tasks), and they must be laid out before rows are read.
 */
package com.fenrerex.vvuser.msg;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenrerex.vvuser.AppData;
import com.fenrerex.vvuser.MainActivity;
import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.TestSupport;
import com.fenrerex.vvuser.bean.LoginMessage;
import com.fenrerex.vvuser.service.CarInfoActivity;
import com.fenrerex.vvuser.ui.DriverInfoActivity;
import com.fenrerex.vvuser.ui.MessageCenterActivity;
import com.fenrerex.vvuser.ui.MsgChangeDetailActivity;
import com.fenrerex.vvuser.ui.MsgPlanedActivity;
import com.fenrerex.vvuser.ui.MsgReplyDetailActivity;
import com.fenrerex.vvuser.ui.PlanContentActivity;
import com.fenrerex.vvuser.ui.fragment.MessageFragment;
import com.fenrerex.vvuser.ui.handover.CarHandOverActivity;
import com.fenrerex.vvuser.ui.msg.MsgJobTaskActivity;
import com.fenrerex.vvuser.ui.msg.MsgUseDetailActivity;
import com.fenrerex.vvuser.ui.msg.UserMsgActivity;
import com.fenrerex.vvuser.view.neworder.ChangePlanActivity;
import com.fenrerex.vvuser.view.neworder.IAmUsePersonActivity;
import com.fenrerex.vvuser.view.neworder.NowExeOrder;
import com.fenrerex.vvuser.view.neworder.TravelApprovalActivity;
import com.fenrerex.vvuser.view.neworder.TravelApprovalDetailActivity;
import com.fenrerex.vvuser.view.neworder.TravelUsingActivity;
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

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import static com.fenrerex.vvuser.TestSupport.findText;
import static com.fenrerex.vvuser.TestSupport.get;
import static com.fenrerex.vvuser.TestSupport.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The message centre (MessageCenterActivity and its MessageFragment lists), the message details, the driver and car
 * screens and the work tasks (MyComTaskActivity), after other jobs made the events the messages report: plans
 * submitted, approved, arranged, changed; against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {

    /**
     * Password that relogin sends to sso/login for each of the three users.
     */
    private static final String PWD = "abc12345";

    /**
     * Robolectric application, used to grant permissions, build intents and read the latest popup
     * window.
     */
    private Application app;
    /** Company admin (approver), passenger, driver. */
    private LoginMessage admin;
    private LoginMessage passenger;
    private LoginMessage driver;
    /**
     * Phones are kept because dial intents and shown numbers are compared against them, and the
     * company name embeds the admin's phone.
     */
    private String adminPhone;
    private String passengerPhone;
    private String driverPhone;
    /**
     * Id returned by company registration; join and addCar send it so the users and cars belong to
     * this test's company.
     */
    private int companyId;

    @Before
    public void setUp() {
        // The shadow application below is where permissions are granted and popups are looked up.
        app = RuntimeEnvironment.getApplication();
        // Grants these runtime permissions before any activity is built in the tests.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CALL_PHONE, Manifest.permission.CAMERA);
        // Called before the first request, since every helper below goes through TestSupport's get
        // and post.
        TestSupport.server();
        // The AppData singleton outlives a test, so the company left by an earlier test is cleared
        // before relogin stores the new one.
        AppData.getInstance().setCompany(null);
        // Clears recorded toasts so getTextOfLatestToast only sees toasts raised by the current
        // test.
        ShadowToast.reset();

        // A new phone per test keeps the accounts and the company name of one test apart from any
        // other.
        adminPhone = TestSupport.newPhone();
        TestSupport.loggedIn(adminPhone, "管理员甲");
        JsonObject c = new JsonObject();
        // The phone suffix makes the name unique; the driver and people screens are later expected
        // to show exactly this string.
        c.addProperty("name", "出行测试有限公司" + adminPhone);
        c.addProperty("shortname", "出行测试");
        c.addProperty("province", "广东省");
        c.addProperty("city", "深圳市");
        // The registration answer is an object whose companyId the join and car helpers reuse.
        companyId = ok(TestSupport.post("company/company/companyRegister", c.toString())).getAsJsonObject()
                .get("companyId").getAsInt();
        // Logging in again makes the admin's LoginMessage carry the just-registered company.
        admin = relogin(adminPhone);
        passengerPhone = TestSupport.newPhone();
        // join ends with the new user logged in, which is why setUp switches back to the admin
        // afterwards.
        passenger = join(passengerPhone, "乘客乙");
        driverPhone = TestSupport.newPhone();
        driver = join(driverPhone, "司机丙");
        // Every test therefore begins as the admin, with the passenger and the driver already
        // members of the company.
        as(admin);
    }

    // ---- the centre from the main menu, its badge and tabs, an approval reply ----------------------

    @Test
    public void approvedPlanShowsInTheCentreWithItsCountAndItsReplyDetailMarksItRead() {
        // The passenger submits the plan, so the approval reply is addressed to the passenger.
        as(passenger);
        int plan = businessTrip("2031-05-06 09:30", "深圳北站", "深圳机场");
        as(admin);
        // The note is URL-encoded because it is non-ASCII; the reply detail later shows it
        // unchanged.
        ok(get("order/order/approval/pass?oid=" + plan + "&uid=" + admin.user.getId() + "&note=" + enc("同意出行")));

        as(passenger);
        // Built as the passenger, so the badge reflects the passenger's unread messages.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        // The badge only becomes visible once the unread counts have come back from the server.
        TestSupport.waitFor(() -> main.findViewById(R.id.unread_view).getVisibility() == View.VISIBLE);
        // Opens the overflow popup; the centre entry is reached from its content view, not from
        // the activity.
        main.findViewById(R.id.iv_more_pop).performClick();
        idle();
        PopupWindow menu = shadowOf(app).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.ll_msg_center).performClick();
        idle();
        // Picks up the activity started by the menu tap and builds it.
        MessageCenterActivity center = TestSupport.open(main, MessageCenterActivity.class);

        TabLayout tabs = center.findViewById(R.id.tab_layout);
        // Tab titles carry the unread count in parentheses; the trip tab shows the one approval
        // reply.
        TestSupport.waitFor(() -> "行程相关(1)".equals(String.valueOf(tabs.getTabAt(0).getText())));
        assertEquals("工作任务(1)", String.valueOf(tabs.getTabAt(1).getText()));
        // Type 1 is the trip-related list.
        RecyclerView list = list(center, 1);
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 1);
        // Rows only exist as view holders after a layout pass.
        layout(center);
        View row = row(list, 0);
        assertEquals("您的计划已审批通过...", text(row, R.id.tv_content));
        // The order code is the plan's serial number read from the server, wrapped in parentheses.
        assertEquals("(" + serialNo(plan) + ")", text(row, R.id.tv_order_code));
        assertEquals(View.VISIBLE, row.findViewById(R.id.unread_view).getVisibility());

        // Opening the reply detail is what marks the message read on the server.
        row.performClick();
        idle();
        MsgReplyDetailActivity detail = TestSupport.open(center, MsgReplyDetailActivity.class);
        // Waits on the approver's name because the detail fields fill in after its request
        // answers.
        TestSupport.waitFor(() -> "管理员甲".equals(text(detail, R.id.tv_edit_person)));
        assertEquals("您的出行计划被通过", text(detail, R.id.tv_message));
        assertEquals("同意出行", text(detail, R.id.tv_reply_note));
        assertEquals("深圳北站", text(detail, R.id.tv_shangchedidian));
        assertEquals("2031-05-06 09:30", text(detail, R.id.tv_kaishishijian));
        // The trip count reaches zero only after the detail has reported the message read.
        TestSupport.waitFor(() -> count("countTravelRelated") == 0);

        // Back in the centre the trip count is gone; the unread work message keeps the main badge.
        MessageCenterActivity back = Robolectric.buildActivity(MessageCenterActivity.class,
                new Intent(app, MessageCenterActivity.class)).setup().get();
        // A freshly built centre reloads the counts rather than reusing the first screen's tabs.
        TabLayout backTabs = back.findViewById(R.id.tab_layout);
        TestSupport.waitFor(() -> "工作任务(1)".equals(String.valueOf(backTabs.getTabAt(1).getText())));
        // With no unread trip messages the tab title has no count suffix at all.
        assertEquals("行程相关", String.valueOf(backTabs.getTabAt(0).getText()));
        // The main badge stays visible because the unread work task still counts.
        MainActivity again = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        TestSupport.waitFor(() -> again.findViewById(R.id.unread_view).getVisibility() == View.VISIBLE);
    }

    // ---- the lists: date filter, batch read and delete, refresh ------------------------------------------

    @Test
    public void listFiltersByDayAndMarksReadOrDeletesTheCheckedMessages() {
        as(passenger);
        // Two plans on different days give two replies, one for each admin decision.
        int first = businessTrip("2031-06-01 08:00", "福田站", "宝安机场");
        int second = businessTrip("2031-06-02 08:00", "南山站", "西丽站");
        as(admin);
        // Approved without a note; the second plan is refused with a note.
        ok(get("order/order/approval/pass?oid=" + first + "&uid=" + admin.user.getId()));
        ok(get("order/order/approval/refuse?oid=" + second + "&uid=" + admin.user.getId() + "&note=" + enc("预算不足")));

        as(passenger);
        MessageCenterActivity center = Robolectric.buildActivity(MessageCenterActivity.class,
                new Intent(app, MessageCenterActivity.class)).setup().get();
        RecyclerView list = list(center, 1);
        // Both replies arrive; the refusal, sent after the approval, is listed first.
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 2);
        layout(center);
        assertEquals("您的计划未通过审批...", text(row(list, 0), R.id.tv_content));
        assertEquals("您的计划已审批通过...", text(row(list, 1), R.id.tv_content));

        // Another day: nothing; today: both; clearing the day shows them again.
        pickDay(center, 2020, 0, 1);
        // The fragment may hide the list's parent rather than empty the adapter, so either outcome
        // counts as no match.
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 0 || ((View) list.getParent()).getVisibility() == View.GONE);
        // The empty-state view shows when the chosen day has no messages.
        assertEquals(View.VISIBLE, fragment(center, 1).getView().findViewById(R.id.iv_touch).getVisibility());
        Calendar today = Calendar.getInstance();
        // The plans are for 2031, yet today's date lists both, so the filter matches the day the
        // messages were sent.
        pickDay(center, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 2 && ((View) list.getParent()).getVisibility() == View.VISIBLE);
        // The date label shows the picked day as yyyy-MM-dd.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(today.getTime()), text(center, R.id.tv_date));
        // Clearing the day reloads the lists; a check set before it is gone once the reloaded list is in.
        layout(center);
        ((CheckBox) row(list, 0).findViewById(R.id.cb_options)).setChecked(true);
        // Clearing the date reloads the list and hides the clear button itself.
        center.findViewById(R.id.tv_clear_date).performClick();
        idle();
        assertEquals(View.GONE, center.findViewById(R.id.tv_clear_date).getVisibility());
        // Layout runs inside the wait because the reloaded rows get new holders whose checkbox
        // must read unchecked.
        TestSupport.waitFor(() -> {
            layout(center);
            return list.getAdapter().getItemCount() == 2 && !((CheckBox) row(list, 0).findViewById(R.id.cb_options)).isChecked();
        });

        // Mark read with nothing checked; then the refused one checked.
        View page = fragment(center, 1).getView();
        // btn_2 marks the checked messages read; with none checked it only raises a toast.
        page.findViewById(R.id.btn_2).performClick();
        idle();
        assertEquals("未选中消息", ShadowToast.getTextOfLatestToast());
        layout(center);
        ((CheckBox) row(list, 0).findViewById(R.id.cb_options)).setChecked(true);
        // The options bar appears once at least one row is checked.
        idle();
        assertEquals(View.VISIBLE, page.findViewById(R.id.cl_options).getVisibility());
        // Marks the checked refusal read, so the unread trip count falls from 2 to 1.
        page.findViewById(R.id.btn_2).performClick();
        idle();
        TestSupport.waitFor(() -> count("countTravelRelated") == 1);
        TabLayout tabs = center.findViewById(R.id.tab_layout);
        // The tab title follows the server count, from (2) to (1).
        TestSupport.waitFor(() -> "行程相关(1)".equals(String.valueOf(tabs.getTabAt(0).getText())));
        layout(center);
        // Only the refusal row loses its unread dot; the approval row keeps it.
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.unread_view).getVisibility());
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.unread_view).getVisibility());

        // Delete the (still checked) refused one: it leaves the list here and on the server.
        page.findViewById(R.id.btn_3).performClick();
        // btn_3 deletes the rows still checked after the read action.
        idle();
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 1);
        // The server's own trip list for the passenger also drops to one entry, so the delete
        // reached the server.
        assertEquals(1, ok(get("sms/person/msg/travelRelated?userId=" + passenger.user.getId())).getAsJsonObject()
                .getAsJsonArray("travelRelatedVos").size());

        // A new message comes in; pulling to refresh shows it.
        as(admin);
        // The arrangement notice (sms=0) adds a new trip message for the passenger.
        ok(get("order/ops/notice/plan?ids=" + first + "&uid=" + admin.user.getId() + "&sms=0"));
        as(passenger);
        // Pulling to refresh reloads the list without rebuilding the centre.
        refresh(center, 1);
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 2);
        layout(center);
        // The new arrangement message is listed above the older approval.
        assertEquals("您的计划正在安排中...", text(row(list, 0), R.id.tv_content));
    }

    // ---- an arrangement, with the driver and the car -------------------------------------

    @Test
    public void arrangedPlanShowsItsDriverAndCarCallsThemAndOpensTheirScreens() {
        as(passenger);
        // The passenger's plan is approved, then arranged with a new car and a licensed driver.
        int plan = businessTrip("2031-07-01 10:00", "科技园", "前海");
        as(admin);
        ok(get("order/order/approval/pass?oid=" + plan + "&uid=" + admin.user.getId()));
        // addCar and driverLicence both leave the admin logged in for arrange.
        int car = addCar("粤B12345");
        driverLicence();
        arrange(plan, car);

        as(passenger);
        MessageCenterActivity center = Robolectric.buildActivity(MessageCenterActivity.class,
                new Intent(app, MessageCenterActivity.class)).setup().get();
        RecyclerView list = list(center, 1);
        // Two messages: the approval reply and the arrangement, newest first.
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 2);
        layout(center);
        assertEquals("您的计划已安排车辆和司机...", text(row(list, 0), R.id.tv_content));
        row(list, 0).performClick();
        idle();
        // The row's intent is taken unopened so its extras can be checked before the screen is
        // built from it.
        Intent intent = TestSupport.nextScreen(center);
        // The arrangement row passes sstype 10.
        assertEquals(10, intent.getIntExtra("sstype", -1));
        MsgPlanedActivity planed = Robolectric.buildActivity(MsgPlanedActivity.class, intent).setup().get();
        // Waits on the plate, which appears once the arrangement details have loaded.
        TestSupport.waitFor(() -> "粤B12345".equals(text(planed, R.id.tv_cheliangpaihao)));
        assertEquals("司机丙", text(planed, R.id.tv_sijixingming));
        assertEquals("普通话", text(planed, R.id.tv_yuyannengli));
        assertEquals("C1", text(planed, R.id.tv_zhunjialeixing));
        assertEquals("比亚迪", text(planed, R.id.tv_chexingmingchen));
        assertEquals("5座", text(planed, R.id.tv_chexingdaxiao));
        assertEquals("科技园", text(planed, R.id.tv_shangchedidian));
        assertEquals("2031-07-01 10:00", text(planed, R.id.tv_kaishishijian));
        // End time is one hour after start, as planJson derives it: 10:00 gives 11:00.
        assertEquals("2031-07-01 11:00", text(planed, R.id.tv_yujijieshu));
        // Opening the arranged detail marks it read, leaving one of the two unread.
        TestSupport.waitFor(() -> count("countTravelRelated") == 1);

        // Contact driver dials the driver's phone with a tel: URI.
        planed.findViewById(R.id.tv_contact_driver).performClick();
        assertEquals("tel:" + driverPhone, shadowOf(planed).getNextStartedActivity().getDataString());
        // The follow-up contact is the admin, because arrange set the admin as crmUser.
        planed.findViewById(R.id.tv_contact_gengjin).performClick();
        assertEquals("tel:" + adminPhone, shadowOf(planed).getNextStartedActivity().getDataString());
        // Plan content opens the trip list screen at index 2.
        planed.findViewById(R.id.ll_plan_content).performClick();
        idle();
        Intent plans = TestSupport.nextScreen(planed);
        assertEquals(IAmUsePersonActivity.class.getName(), plans.getComponent().getClassName());
        assertEquals(2, plans.getIntExtra("index", -1));

        planed.findViewById(R.id.ll_driver_info).performClick();
        idle();
        DriverInfoActivity driverInfo = TestSupport.open(planed, DriverInfoActivity.class);
        TestSupport.waitFor(() -> "司机丙".equals(text(driverInfo, R.id.tv_name)));
        assertEquals(driverPhone, text(driverInfo, R.id.tv_phone));
        assertEquals("普通话", text(driverInfo, R.id.tv_language));
        // The licence number is the one driverLicence submitted.
        assertEquals("440300200000000000", text(driverInfo, R.id.tv_number));
        // The driver's origin is the company name registered in setUp.
        assertEquals("出行测试有限公司" + adminPhone, text(driverInfo, R.id.tv_origin));

        planed.findViewById(R.id.ll_car_info).performClick();
        idle();
        CarInfoActivity carInfo = TestSupport.open(planed, CarInfoActivity.class);
        TestSupport.waitFor(() -> "粤B12345".equals(text(carInfo, R.id.tv_car_number)));
        assertEquals("比亚迪", text(carInfo, R.id.tv_car_model));
        assertEquals("白色", text(carInfo, R.id.tv_car_color));
        assertEquals("企业车辆", text(carInfo, R.id.tv_car_belong));
    }

    // ---- a change, and the passenger's "new plan" message with its people --------------------------------

    @Test
    public void changedPlanOpensItsChangeDetailWithTheNewTime() {
        // The admin books the plan for the passenger, with the driver as companion.
        int plan = tripFor(passengerPhone, "2031-08-01 09:00", "会展中心", "大学城");
        // Moves the start time; the encoded value contains a space and a colon.
        ok(get("order/person/order/time/change?id=" + plan + "&uid=" + admin.user.getId() + "&time=" + enc("2031-08-01 14:30")));

        as(passenger);
        MessageCenterActivity center = Robolectric.buildActivity(MessageCenterActivity.class,
                new Intent(app, MessageCenterActivity.class)).setup().get();
        RecyclerView list = list(center, 1);
        // Two messages: the new-plan notice and the time change, with the change first.
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 2);
        layout(center);
        assertEquals("您的计划时间已变更...", text(row(list, 0), R.id.tv_content));
        row(list, 0).performClick();
        idle();
        MsgChangeDetailActivity change = TestSupport.open(center, MsgChangeDetailActivity.class);
        // The change detail shows the new start time, not the booked one.
        TestSupport.waitFor(() -> "2031-08-01 14:30".equals(text(change, R.id.tv_kaishishijian)));
        assertEquals("会展中心", text(change, R.id.tv_shangchedidian));
        assertEquals("大学城", text(change, R.id.tv_jieshudidian));
        // Opening the change marks it read; the new-plan notice stays unread.
        TestSupport.waitFor(() -> count("countTravelRelated") == 1);
    }

    @Test
    public void planBookedForTheUserShowsTheUsersRoleTheirDriverAndTheirPeople() {
        // Booked for the passenger, approved and arranged, which gives the passenger three
        // messages.
        int plan = tripFor(passengerPhone, "2031-09-01 09:00", "会展中心", "大学城");
        ok(get("order/order/approval/pass?oid=" + plan + "&uid=" + admin.user.getId()));
        driverLicence();
        arrange(plan, addCar("粤B67890"));

        as(passenger);
        MessageCenterActivity center = Robolectric.buildActivity(MessageCenterActivity.class,
                new Intent(app, MessageCenterActivity.class)).setup().get();
        RecyclerView list = list(center, 1);
        // The oldest message, the new-plan notice, is the last row.
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 3);
        layout(center);
        assertEquals("您有一个新的出行计划...", text(row(list, 2), R.id.tv_content));
        row(list, 2).performClick();
        idle();
        MsgUseDetailActivity use = TestSupport.open(center, MsgUseDetailActivity.class);
        // The message line states the passenger's role as the plan's user.
        TestSupport.waitFor(() -> "您在订单中是使用人".equals(text(use, R.id.tv_message)));
        assertEquals("2031-09-01 09:00", text(use, R.id.tv_kaishishijian));
        assertEquals("粤B67890", text(use, R.id.tv_cheliangpaihao));
        assertEquals("司机丙", text(use, R.id.tv_sijixingming));
        // Opening this detail leaves two of the three unread.
        TestSupport.waitFor(() -> count("countTravelRelated") == 2);
        // Once the driver's details are in, tapping the name calls the driver.
        TestSupport.waitFor(() -> {
            // Clicks are repeated until the driver's details have loaded; a click before then
            // starts nothing, so dial is null.
            use.findViewById(R.id.tv_sijixingming).performClick();
            Intent dial = shadowOf(use).getNextStartedActivity();
            return dial != null && ("tel:" + driverPhone).equals(dial.getDataString());
        });

        // Tapping the role line opens the people screen for the plan.
        use.findViewById(R.id.tv_message).performClick();
        idle();
        UserMsgActivity people = TestSupport.open(use, UserMsgActivity.class);
        // The creator fields show the passenger, the plan's user, with the company name from
        // setUp.
        assertEquals("乘客乙", text(people, R.id.tv_creater));
        assertEquals("出行测试有限公司" + adminPhone, text(people, R.id.tv_create_unit));
        assertEquals(passengerPhone, text(people, R.id.tv_create_phone));
        // Tapping the shown number dials that number (the user's), not the booker's.
        people.findViewById(R.id.tv_create_phone).performClick();
        idle();
        Intent dialUser = shadowOf(people).getNextStartedActivity();
        // The number is offered through ACTION_DIAL.
        assertEquals(Intent.ACTION_DIAL, dialUser.getAction());
        assertEquals("tel:" + passengerPhone, dialUser.getDataString());
        RecyclerView companions = people.findViewById(R.id.recyclerView_follow_person);
        layout(people);
        // The single companion is the driver that tripFor put in the users array.
        assertEquals(1, companions.getAdapter().getItemCount());
        assertEquals("司机丙", text(row(companions, 0), R.id.tv_name));
        row(companions, 0).findViewById(R.id.tv_phone).performClick();
        assertEquals("tel:" + driverPhone, shadowOf(people).getNextStartedActivity().getDataString());
        // The detail screen was opened with the plan id as otherid.
        assertEquals(plan, use.getIntent().getIntExtra("otherid", -1));
    }

    // ---- a row's own action: change the plan, ask the driver to wait ------------------------------------

    @Test
    public void rowsOfferChangingThePlanAndAskingTheArrivedDriverToWait() {
        int plan = tripFor(passengerPhone, "2031-10-01 09:00", "会展中心", "大学城");
        ok(get("order/order/approval/pass?oid=" + plan + "&uid=" + admin.user.getId()));
        driverLicence();
        arrange(plan, addCar("粤B54321"));
        // The booker accepts the arrangement (确认安排 on the plan's arranged tab): the plan is to use.
        ok(get("order/order/help/customer/sure?ids=" + plan + "&uid=" + admin.user.getId()));
        // Execution status 2 (set out) adds a message whose row offers a plan change.
        driverProgress(plan, 2);

        as(passenger);
        MessageCenterActivity center = Robolectric.buildActivity(MessageCenterActivity.class,
                new Intent(app, MessageCenterActivity.class)).setup().get();
        RecyclerView list = list(center, 1);
        // Four messages by now, the set-out one first.
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 4);
        layout(center);
        View setOut = row(list, 0);
        // The row's own action label is checked before its action area is tapped.
        assertEquals("变更计划 》", text(setOut, R.id.tv_options));
        setOut.findViewById(R.id.ll_options).performClick();
        idle();
        Intent change = TestSupport.nextScreen(center);
        assertEquals(ChangePlanActivity.class.getName(), change.getComponent().getClassName());
        // The change screen gets the plan id as a string extra, IDS.
        assertEquals(String.valueOf(plan), change.getStringExtra("IDS"));

        // Status 3 (arrived) adds a fifth message offering to make the driver wait.
        driverProgress(plan, 3);
        refresh(center, 1);
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 5);
        layout(center);
        View arrived = row(list, 0);
        assertEquals("要求等候 》", text(arrived, R.id.tv_options));
        arrived.findViewById(R.id.ll_options).performClick();
        idle();
        Intent wait = TestSupport.nextScreen(center);
        assertEquals(TravelUsingActivity.class.getName(), wait.getComponent().getClassName());
        // The wait screen receives the order as a serializable NowExeOrder carrying the plan id
        // and status 3.
        NowExeOrder order = (NowExeOrder) wait.getSerializableExtra("now_order");
        assertEquals(plan, order.getId());
        assertEquals(3, order.getStatus());
        // Once the driver is there the plan can no longer be changed from the older row.
        row(list, 1).findViewById(R.id.ll_options).performClick();
        idle();
        // The older row now refuses a change with a dialog instead of opening a screen.
        assertTrue(shownText("司机已到达，无法变更计划！"));
        assertNull(TestSupport.nextScreen(center));

        // After the trip neither can be done.
        ok(get("order/order/person/end?id=" + plan + "&uid=" + admin.user.getId()));
        // After the trip ends the list is refreshed again, still with five rows.
        refresh(center, 1);
        // Waits for the refresh to finish so the rows are bound to the ended plan before they are
        // tapped.
        TestSupport.waitFor(() -> fragment(center, 1).getView() != null && list.getAdapter().getItemCount() == 5
                && !((com.scwang.smartrefresh.layout.SmartRefreshLayout) fragment(center, 1).getView()
                .findViewById(R.id.smart_refresh)).isRefreshing());
        layout(center);
        // Both actions now answer with a dialog and start nothing.
        row(list, 0).findViewById(R.id.ll_options).performClick();
        idle();
        assertTrue(shownText("计划已结束，无法要求司机等候"));
        row(list, 1).findViewById(R.id.ll_options).performClick();
        idle();
        assertTrue(shownText("计划已结束，无法变更计划!"));
        assertNull(TestSupport.nextScreen(center));
    }

    /**
     * Pulls the smart_refresh layout of the list fragment with the given type, which reloads that
     * list.
     */
    private static void refresh(FragmentActivity center, int type) {
        TestSupport.pull(fragment(center, type).getView().findViewById(R.id.smart_refresh), true);
    }

    // ---- a work task (approval) and a plan in arrangement ------------------------------------------------

    @Test
    public void workTaskOpensTheApprovalDetailAndTheApprovalList() {
        as(passenger);
        // The passenger submits; the admin, as approver, receives the work task.
        int plan = businessTrip("2031-11-01 09:00", "罗湖口岸", "盐田港");
        as(admin);
        MessageCenterActivity center = Robolectric.buildActivity(MessageCenterActivity.class,
                new Intent(app, MessageCenterActivity.class)).setup().get();
        TabLayout tabs = center.findViewById(R.id.tab_layout);
        // The admin's work tab shows three unread tasks.
        TestSupport.waitFor(() -> "工作任务(3)".equals(String.valueOf(tabs.getTabAt(1).getText())));
        // Selecting the tab loads the work list of type 2.
        tabs.getTabAt(1).select();
        // Advances the main looper's clock by one second so work posted with a delay by the tab
        // switch runs.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        RecyclerView list = list(center, 2);
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 3);
        layout(center);
        // Work rows put the serial number inside the content text.
        assertEquals("有新的计划待审批：" + serialNo(plan) + "...", text(row(list, 0), R.id.tv_content));
        // Work rows hide the separate order-code view.
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.tv_order_code).getVisibility());
        row(list, 0).performClick();
        idle();
        Intent intent = TestSupport.nextScreen(center);
        // The approval task row passes stype 50.
        assertEquals(50, intent.getIntExtra("stype", -1));
        MsgJobTaskActivity task = Robolectric.buildActivity(MsgJobTaskActivity.class, intent).setup().get();
        // Task fields, including the reason and user phone from planJson, appear after the task's
        // request answers.
        TestSupport.waitFor(() -> "罗湖口岸".equals(text(task, R.id.tv_shangchedidian)));
        assertEquals("客户拜访", text(task, R.id.tv_reason));
        assertEquals("乘客乙", text(task, R.id.tv_user));
        assertEquals(passengerPhone, text(task, R.id.tv_user_phone));
        // Opening the task marks it read, taking the work count from 3 to 2.
        TestSupport.waitFor(() -> count("countWorkTas") == 2);
        task.findViewById(R.id.ll_plan_content).performClick();
        idle();
        // Plan content from a task opens the approval screen.
        assertEquals(TravelApprovalActivity.class.getName(), TestSupport.nextScreen(task).getComponent().getClassName());
    }

    @Test
    public void arrangingReminderOpensThePlanContentAndMarksItRead() {
        int plan = tripFor(passengerPhone, "2031-12-01 09:00", "会展中心", "大学城");
        // The arrangement notice is sent without the plan being approved first.
        ok(get("order/ops/notice/plan?ids=" + plan + "&uid=" + admin.user.getId() + "&sms=0"));

        as(passenger);
        MessageCenterActivity center = Robolectric.buildActivity(MessageCenterActivity.class,
                new Intent(app, MessageCenterActivity.class)).setup().get();
        RecyclerView list = list(center, 1);
        // Two messages: the new-plan notice and the arranging reminder, the reminder first.
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 2);
        layout(center);
        row(list, 0).performClick();
        idle();
        Intent intent = TestSupport.nextScreen(center);
        // The reminder row passes the plan id as orderId.
        assertEquals(plan, intent.getIntExtra("orderId", -1));
        PlanContentActivity content = Robolectric.buildActivity(PlanContentActivity.class, intent).setup().get();
        TabLayout tabs = content.findViewById(R.id.tabLayout);
        // The plan content screen has a trip-details tab and a company-arrangement tab.
        assertEquals("出行详情", String.valueOf(tabs.getTabAt(0).getText()));
        assertEquals("公司安排", String.valueOf(tabs.getTabAt(1).getText()));
        // Opening the reminder marks it read.
        TestSupport.waitFor(() -> count("countTravelRelated") == 1);
    }

    // ---- the work tasks screen ---------------------------------------------------------------------------

    @Test
    public void workTasksApproveOrRefuseWithANoteCallTheBookerAndStartAHandover() {
        as(passenger);
        // Two plans with different start places, so each row can be found by its start location.
        int pass = businessTrip("2032-01-01 09:00", "机场东", "会展中心");
        int refuse = businessTrip("2032-01-02 09:00", "深圳北", "光明");
        as(admin);
        MyComTaskActivity tasks = Robolectric.buildActivity(MyComTaskActivity.class,
                new Intent(app, MyComTaskActivity.class)).setup().get();
        RecyclerView list = tasks.findViewById(R.id.recyclerView);
        // The admin's task screen lists both pending approvals.
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 2);
        layout(tasks);
        // Rows are looked up by start place because their order is not asserted.
        assertEquals("乘客乙", text(rowFor(list, "机场东"), R.id.tv_name));

        // The call icon dials the plan's user.
        rowFor(list, "机场东").findViewById(R.id.iv_call).performClick();
        assertEquals("tel:" + passengerPhone, shadowOf(tasks).getNextStartedActivity().getDataString());
        // Tapping the row body opens the approval detail with the plan id as a string extra.
        rowFor(list, "机场东").findViewById(R.id.cl_main).performClick();
        Intent detail = TestSupport.nextScreen(tasks);
        assertEquals(TravelApprovalDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(String.valueOf(pass), detail.getStringExtra("id"));

        // Pass opens a note dialog; the decision is only sent once the note is confirmed.
        rowFor(list, "机场东").findViewById(R.id.btn_pass).performClick();
        idle();
        confirmWithNote("一路顺风");
        TestSupport.waitFor(() -> "同意成功".equals(ShadowToast.getTextOfLatestToast()));
        // Layout again because the list changed after the first decision.
        layout(tasks);
        // Refuse uses the same note dialog as pass.
        rowFor(list, "深圳北").findViewById(R.id.btn_refuse).performClick();
        idle();
        confirmWithNote("行程重复");
        TestSupport.waitFor(() -> "拒绝成功".equals(ShadowToast.getTextOfLatestToast()));
        // Passed: to be arranged (2); refused (1).
        assertEquals(2, storedPlan(pass).getAsJsonObject("order").get("pstatus").getAsInt());
        assertEquals("一路顺风", storedPlan(pass).getAsJsonObject("approval").get("msg").getAsString());
        assertEquals(1, storedPlan(refuse).getAsJsonObject("order").get("pstatus").getAsInt());
        assertEquals("行程重复", storedPlan(refuse).getAsJsonObject("approval").get("msg").getAsString());
        // Both decisions reached the passenger as two unread trip messages.
        as(passenger);
        assertEquals(2, count("countTravelRelated"));

        // The second radio tab becomes checked and the first unchecked.
        tasks.findViewById(R.id.tv_btn_1).performClick();
        idle();
        assertTrue(((android.widget.RadioButton) tasks.findViewById(R.id.tv_btn_1)).isChecked());
        assertFalse(((android.widget.RadioButton) tasks.findViewById(R.id.tv_btn_0)).isChecked());
        layout(tasks);
        // The handover button opens the car handover screen.
        tasks.findViewById(R.id.bt_handover).performClick();
        idle();
        assertEquals(CarHandOverActivity.class.getName(), TestSupport.nextScreen(tasks).getComponent().getClassName());
    }

    // ---- rules of the message box --------------------------------------------------------------------------------

    @Test
    public void eachUserSeesOnlyTheirMessagesAndDeletedOnesLeaveListAndCount() {
        as(passenger);
        int plan = businessTrip("2032-02-01 09:00", "福田", "罗湖");
        as(admin);
        // The approval reply goes to the passenger, so the admin's trip list stays empty.
        ok(get("order/order/approval/pass?oid=" + plan + "&uid=" + admin.user.getId()));

        // The admin approved the passenger's plan: the reply is the passenger's, not the admin's.
        MessageCenterActivity center = Robolectric.buildActivity(MessageCenterActivity.class,
                new Intent(app, MessageCenterActivity.class)).setup().get();
        TabLayout tabs = center.findViewById(R.id.tab_layout);
        // The admin has three unread work tasks and no trip count suffix.
        TestSupport.waitFor(() -> "工作任务(3)".equals(String.valueOf(tabs.getTabAt(1).getText())));
        assertEquals("行程相关", String.valueOf(tabs.getTabAt(0).getText()));
        // The counts and the trip list are separate calls: wait for the (empty) list's own answer.
        TestSupport.waitFor(() -> fragment(center, 1).getView().findViewById(R.id.iv_touch).getVisibility() == View.VISIBLE);
        // The list's own answer has arrived, so an empty adapter here means the admin got no trip
        // messages.
        assertEquals(0, list(center, 1).getAdapter().getItemCount());

        tabs.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        RecyclerView work = list(center, 2);
        // Three work rows, matching the tab count.
        TestSupport.waitFor(() -> work.getAdapter().getItemCount() == 3);
        // The tab reloads its list: let that answer before a row is checked, or it would replace the rows (and the
        // check) under the delete.
        TestSupport.waitForAnswers();
        View page = fragment(center, 2).getView();
        // Deleting with nothing checked only raises the no-selection toast.
        page.findViewById(R.id.btn_3).performClick();
        idle();
        assertEquals("未选中消息", ShadowToast.getTextOfLatestToast());
        layout(center);
        ((CheckBox) row(work, 0).findViewById(R.id.cb_options)).setChecked(true);
        // Idle lets the check reach the fragment before delete is pressed.
        idle();
        // Deletes the checked, still unread task.
        page.findViewById(R.id.btn_3).performClick();
        idle();
        // The row leaves the list at once.
        TestSupport.waitFor(() -> work.getAdapter().getItemCount() == 2);

        // Opened again, the deleted (unread) message is neither listed nor counted.
        MessageCenterActivity again = Robolectric.buildActivity(MessageCenterActivity.class,
                new Intent(app, MessageCenterActivity.class)).setup().get();
        TabLayout againTabs = again.findViewById(R.id.tab_layout);
        // A new centre counts two, so the deleted unread task no longer counts.
        TestSupport.waitFor(() -> "工作任务(2)".equals(String.valueOf(againTabs.getTabAt(1).getText())));
        TestSupport.waitFor(() -> list(again, 2).getAdapter().getItemCount() == 2);

        as(passenger);
        MessageCenterActivity mine = Robolectric.buildActivity(MessageCenterActivity.class,
                new Intent(app, MessageCenterActivity.class)).setup().get();
        // The passenger's trip list holds only their own approval reply.
        TestSupport.waitFor(() -> list(mine, 1).getAdapter().getItemCount() == 1);
        TabLayout mineTabs = mine.findViewById(R.id.tab_layout);
        TestSupport.waitFor(() -> "行程相关(1)".equals(String.valueOf(mineTabs.getTabAt(0).getText())));
    }

    // ---- helpers ------------------------------------------------------------------------------------------------

    private static void idle() {
        // Runs the main looper tasks that are due now, without advancing the clock.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Sets the login on the AppData singleton; later requests, counts and screens act as this user
     * until the next call.
     */
    private static void as(LoginMessage who) {
        AppData.getInstance().setLoginMessage(who);
    }

    /** Signs in again (sso/login) so AppData holds the user's company as the login screen stores it. */
    private static LoginMessage relogin(String phone) {
        JsonObject body = new JsonObject();
        body.addProperty("phone", phone);
        body.addProperty("password", PWD);
        // ok fails the call on an error answer; the JSON it returns is mapped field by field onto
        // LoginMessage.
        LoginMessage m = new Gson().fromJson(ok(TestSupport.post("sso/login", body.toString())), LoginMessage.class);
        as(m);
        return m;
    }

    /** A new user who applies to the admin's company, the admin agrees (as the join screens do). */
    private LoginMessage join(String phone, String name) {
        LoginMessage m = TestSupport.loggedIn(phone, name);
        JsonObject apply = new JsonObject();
        apply.addProperty("userId", m.user.getId());
        apply.addProperty("companyId", companyId);
        // The application answer is a plain string id that the accept request needs.
        String joinId = ok(TestSupport.post("user/CompanyAddUser/userApplyJoinCompany", apply.toString())).getAsString();
        // Only the admin can accept, so the login switches here.
        as(admin);
        // reply=1 accepts the application.
        ok(get("userInfoCompany/updateCompanyAddUser?companyAddUserId=" + joinId + "&reply=1"));
        // Relogin makes the returned message carry the company and leaves this user logged in.
        return relogin(phone);
    }

    /** The logged-in user's business trip sent for approval (order/order/business/travel). */
    private static int businessTrip(String start, String from, String to) {
        // The answer is the new plan id as a string; a non-numeric answer makes parseInt throw.
        return Integer.parseInt(ok(TestSupport.post("order/order/business/travel",
                planJson(start, from, to, null, null, null))).getAsString());
    }

    /** A plan the admin books for the passenger with the driver as companion, sent for approval. */
    private int tripFor(String userPhone, String start, String from, String to) {
        as(admin);
        return Integer.parseInt(ok(TestSupport.post("order/order/business/travel",
                planJson(start, from, to, userPhone, driver, driverPhone))).getAsString());
    }

    /**
     * Builds the plan body; coordinates, counts and types are fixed for every test, and only
     * times, places, user and companion vary.
     */
    private static String planJson(String start, String from, String to, String userPhone, LoginMessage companion,
                                   String companionPhone) {
        JsonObject p = new JsonObject();
        p.addProperty("startTime", start);
        p.addProperty("startAdd", from);
        p.addProperty("startLac", 22.54);
        p.addProperty("startLon", 114.05);
        p.addProperty("endAdd", to);
        p.addProperty("endLat", 22.61);
        p.addProperty("endLon", 114.03);
        p.addProperty("clientNo", 2);
        p.addProperty("routeType", 1);
        p.addProperty("useType", 0);
        p.addProperty("useWay", 1);
        p.addProperty("preTime", 60);
        // start must be "yyyy-MM-dd HH:mm": characters 11–12 are the hour, so "2031-08-01 09:00"
        // gives "2031-08-01 10:00", one hour on as preTime 60.
        p.addProperty("endTime", start.substring(0, 11) + String.format(Locale.CHINA, "%02d", Integer.parseInt(start.substring(11, 13)) + 1)
                + start.substring(13));
        p.addProperty("reason", "客户拜访");
        p.addProperty("applyNote", "拜访客户");
        // userMobile is set only when booking for someone else.
        if (userPhone != null) {
            p.addProperty("userMobile", userPhone);
        }
        // The companion goes in as a one-element users array with its id, name and phone.
        if (companion != null) {
            com.google.gson.JsonArray users = new com.google.gson.JsonArray();
            JsonObject u = new JsonObject();
            u.addProperty("userId", companion.user.getId());
            u.addProperty("userName", "司机丙");
            u.addProperty("userMobile", companionPhone);
            users.add(u);
            p.add("users", users);
        }
        return p.toString();
    }

    /** A company car the admin enters (companyCar/insertCompanyCar, as the vehicle entry screen sends it). */
    private int addCar(String license) {
        as(admin);
        JsonObject c = new JsonObject();
        c.addProperty("license", license);
        c.addProperty("companyId", companyId);
        c.addProperty("mname", "比亚迪");
        c.addProperty("model", "经济型轿车");
        c.addProperty("seats", 5);
        c.addProperty("bodyColor", "白色");
        c.addProperty("regName", "出行测试有限公司");
        // The car id comes back as the answer itself.
        return ok(TestSupport.post("companyCar/insertCompanyCar", c.toString())).getAsInt();
    }

    /** The driver's licence, as the driver certification screen sends it (completeDriverAbility). */
    private void driverLicence() {
        as(driver);
        JsonObject d = new JsonObject();
        d.addProperty("userId", driver.user.getId());
        // The driver info screen later shows this number.
        d.addProperty("driveLience", "440300200000000000");
        d.addProperty("fileno", "440300123456");
        d.addProperty("firstissue", "2020-01-01");
        d.addProperty("type", "C1");
        d.addProperty("language", "普通话");
        ok(TestSupport.post("user/EmployeeInfo/completeDriverAbility", d.toString()));
        as(admin);
    }

    /** The dispatcher (stand-in) arranges the plan: the driver, the car and the admin as follow-up person. */
    private void arrange(int plan, int car) {
        JsonObject b = new JsonObject();
        b.addProperty("id", plan);
        JsonObject carInfo = new JsonObject();
        carInfo.addProperty("companyCarId", car);
        b.add("carInfo", carInfo);
        JsonObject driverInfo = new JsonObject();
        driverInfo.addProperty("driverUserId", driver.user.getId());
        b.add("driverInfo", driverInfo);
        // crmUser is why the arranged screen's follow-up contact dials the admin.
        b.addProperty("crmUser", admin.user.getId());
        ok(TestSupport.post("standin/plan/arrange", b.toString()));
    }

    /** The driver's app (stand-in): 2 set out, 3 arrived. */
    private static void driverProgress(int plan, int execStatus) {
        ok(TestSupport.post("standin/plan/driver", "{\"id\":" + plan + ",\"execStatus\":" + execStatus + "}"));
    }

    /**
     * Reads the serial number from the stored plan's order object.
     */
    private static String serialNo(int plan) {
        return storedPlan(plan).getAsJsonObject("order").get("serialNo").getAsString();
    }

    /** The plan as the server stored it: order, users, stops, approval. */
    private static JsonObject storedPlan(int plan) {
        return ok(get("order/order/travel/plan/tail?id=" + plan)).getAsJsonObject();
    }

    /** The logged-in user's unread count of one kind (sms/person/msg/countPersonMsg). */
    private static int count(String kind) {
        return ok(get("sms/person/msg/countPersonMsg?userId=" + AppData.getInstance().getUserId()))
                .getAsJsonObject().get(kind).getAsInt();
    }

    /**
     * Returns the MessageFragment whose "type" argument matches, scanning the activity's
     * fragments.
     */
    private static MessageFragment fragment(FragmentActivity center, int type) {
        for (Fragment f : center.getSupportFragmentManager().getFragments()) {
            if (f instanceof MessageFragment && f.getArguments().getInt("type") == type) {
                return (MessageFragment) f;
            }
        }
        // Reaching here means no list of that type is attached yet.
        throw new AssertionError("no list of type " + type);
    }

    /**
     * Assumes the fragment's view has been created.
     */
    private static RecyclerView list(FragmentActivity center, int type) {
        return fragment(center, type).getView().findViewById(R.id.recyclerView);
    }

    /** Picks a day in the centre's date dialog. */
    private static void pickDay(MessageCenterActivity center, int year, int month, int day) {
        center.findViewById(R.id.tv_date).performClick();
        idle();
        // The date dialog is the latest one shown by the tap.
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        // Confirming applies the filter; the trailing idle lets the reload be posted.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Types the note into the showing note dialog and confirms it. */
    private static void confirmWithNote(String note) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_note)).setText(note);
        // The confirm button is found by its text, not by id.
        findText(dialog.getWindow().getDecorView(), "确认").performClick();
        idle();
    }

    /**
     * False when no dialog was shown or the latest one is dismissed.
     */
    private static boolean shownText(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && findText(dialog.getWindow().getDecorView(), text) != null;
    }

    /**
     * findViewHolderForAdapterPosition returns null for a position with no bound holder, so layout
     * must run first.
     */
    private static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Returns the first bound row whose start place matches; with none it fails the test.
     */
    private static View rowFor(RecyclerView list, String start) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            if (start.equals(text(row, R.id.tv_start_loc))) {
                return row;
            }
        }
        throw new AssertionError("no row from " + start);
    }

    /**
     * Reads a TextView's text from the activity; the view must exist and be a TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Same lookup, scoped to one row or view.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Forces a measure and layout of the whole window at an exact 1080 by 1920, so the
     * RecyclerViews bind holders for their rows.
     */
    private static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /**
     * URL-encodes as UTF-8 for query parameters.
     */
    private static String enc(String s) {
        try {
            return java.net.URLEncoder.encode(s, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            // Java requires every runtime to support UTF-8, so this only wraps the checked
            // exception.
            throw new IllegalStateException(e);
        }
    }

}
