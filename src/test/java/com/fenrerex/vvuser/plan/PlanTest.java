/*
 * Drives the app's travel-plan screens under Robolectric against the server that TestSupport posts
 * to, and checks both what the screens show and what the server stores. Before each test, setUp
 * builds a fresh company with an admin who approves, a passenger and a companion, and leaves the
 * passenger as the current login in AppData. Tests create plans and move them along either by
 * calling the server directly (newPlan, submit, approve, arrange, driver) or by tapping the
 * screens through the helpers. The helpers idle the main looper after each tap and poll with
 * waitFor until asynchronous answers arrive. The current login is shared state: as() switches it,
 * and approve and otherCompany put the previous one back, so later calls and later-built screens
 * act for whichever user was set last.
 */
package com.fenrerex.vvuser.plan;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.TextView;

import com.fenrerex.vvuser.AppData;
import com.fenrerex.vvuser.MyLocationSelectActivity;
import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.TestSupport;
import com.fenrerex.vvuser.bean.LoginMessage;
import com.fenrerex.vvuser.ui.TripPlansActivity;
import com.fenrerex.vvuser.view.neworder.ApplyNoteActivity;
import com.fenrerex.vvuser.view.neworder.ChangeNoteActivity;
import com.fenrerex.vvuser.view.neworder.ChangePlanActivity;
import com.fenrerex.vvuser.view.neworder.NewTravelMoreActivity;
import com.fenrerex.vvuser.view.neworder.NewTravelPlanActivity;
import com.fenrerex.vvuser.view.neworder.TravelApprovalActivity;
import com.fenrerex.vvuser.view.neworder.TravelPlanBean;
import com.fenrerex.vvuser.view.neworder.TripApplyActivity;
import com.fenrerex.vvuser.view.neworder.TravelApprovalDetailActivity;
import com.fenrerex.vvuser.view.neworder.TravelUsingActivity;
import com.fenrerex.vvuser.view.neworder.TravelUsingMsgActivity;
import com.fenrerex.vvuser.view.neworder.FailRecordActivity;
import com.fenrerex.vvuser.view.neworder.OPMInfoActivity;
import com.fenrerex.vvuser.view.neworder.OtherPlanMeActivity;
import com.fenrerex.vvuser.view.neworder.IAmBookPersonActivity;
import com.fenrerex.vvuser.view.neworder.IAmBookPersonInfoActivity;
import com.fenrerex.vvuser.view.neworder.IAmFollowPersonActivity;
import com.fenrerex.vvuser.view.neworder.IAmFollowPersonInfoActivity;
import com.fenrerex.vvuser.view.neworder.IAmUsePersonActivity;
import com.fenrerex.vvuser.view.neworder.IAmUsePersonInfoActivity;
import com.fenrerex.vvuser.view.neworder.NewTravelPlanPlusActivity;
import com.fenrerex.vvuser.view.neworder.UseRequireActivity;
import com.fenrerex.vvuser.view.neworder.NewTravelPlanPlusApplyActivity;
import com.fenrerex.vvuser.view.neworder.NewTravelPlanPlusCarActivity;
import com.fenrerex.vvuser.view.neworder.NewTravelPlanPlusDriverActivity;
import com.fenrerex.vvuser.view.neworder.NewTravelPlanPlusMoreActivity;
import com.fenrerex.vvuser.view.neworder.NewTravelPlanPlusTogetherActivity;
import com.fenrerex.vvuser.view.neworder.TripPlanInfoActivity;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static com.fenrerex.vvuser.TestSupport.collect;
import static com.fenrerex.vvuser.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Travel plans: create, apply, edit, detail, the lists by role, the running trip and approval, against the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PlanTest {

    /**
     * Password that login sends for every phone it signs in, including the admin, passenger and
     * companion created in setUp.
     */
    private static final String PWD = "abc12345";
    /**
     * Static so it keeps counting across the tests run in one JVM; with System.nanoTime it keeps
     * company names and short names from colliding between tests.
     */
    private static int companies = 0;

    /**
     * The company's creator, who approves applications; approve and the approval tests read its
     * user id and company id.
     */
    private LoginMessage admin;
    /**
     * The user most tests act as; setUp ends with this login current.
     */
    private LoginMessage passenger;
    /**
     * Joined to the same company; its name is typed into the name searches and its phone is
     * compared with what those searches fill in.
     */
    private LoginMessage companion;
    /**
     * Kept because screens show it: the approval detail compares it with tv_phone, and the
     * booked-by-other test uses it as the passenger's mobile.
     */
    private String passengerPhone;
    /**
     * Compared with the phone fields that the name suggestions fill in, and sent as the
     * companion's userMobile.
     */
    private String companionPhone;

    @Before
    public void setUp() throws ReflectiveOperationException {
        // ButterKnife re-enables clicks with a main-looper post; a test that ended right after a click (in this class or
        // another one run before it in the same sandbox) leaves them disabled.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        // The field is private and static, so it must be made accessible and set with a null
        // receiver.
        enabled.setAccessible(true);
        // Without this, the first click of a test can be swallowed when an earlier test left the
        // debouncer closed.
        enabled.set(null, true);
        // Granted up front so the screens that check location, storage, phone-state or call
        // permissions go ahead without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CALL_PHONE);
        // The last known GPS fix that location-using screens read; the running-trip test expects
        // its latitude (22.5431) on the map within 0.001.
        Location shenzhen = new Location(LocationManager.GPS_PROVIDER);
        shenzhen.setLatitude(22.5431);
        shenzhen.setLongitude(114.0579);
        // Stamped with the current time so the fix is as fresh as the moment the test runs.
        shenzhen.setTime(System.currentTimeMillis());
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, shenzhen);

        // One company: its creator is the approver (super admin), a passenger and a companion join it.
        String adminPhone = TestSupport.newPhone();
        // loggedIn makes the new admin the current login, so the company registration below is
        // made in its name.
        admin = TestSupport.loggedIn(adminPhone, "王经理");
        JsonObject company = new JsonObject();
        // Pre-increment gives 1 for the first test in the JVM, 2 for the next, and so on; the
        // nanoTime suffix keeps names apart across runs.
        company.addProperty("name", "出行测试企业" + (++companies) + System.nanoTime());
        // nanoTime modulo 100000 keeps the short name short while it still varies between runs.
        company.addProperty("shortname", "出行" + companies + System.nanoTime() % 100000);
        // ok fails the test at once if registration is refused, so the companyId read below always
        // comes from a successful answer.
        JsonObject c = ok(TestSupport.post("company/company/companyRegister", company.toString()));
        int cid = c.getAsJsonObject("data").get("companyId").getAsInt();
        // A second login after registering, so the stored message is the one the server gives once
        // the company exists; approve later reads its id, and a test reads its company id.
        admin = login(adminPhone);

        passengerPhone = TestSupport.newPhone();
        // Each join ends with that user logged in, so the current login moves from admin to
        // passenger to companion in turn.
        passenger = join(passengerPhone, "李乘客", cid);
        companionPhone = TestSupport.newPhone();
        companion = join(companionPhone, "赵同行", cid);
        // Puts the passenger back as the current login, because the last join left the companion
        // current.
        as(passenger);
    }

    /** A user registers, applies to join the company and the admin agrees; returns the user's fresh login. */
    private LoginMessage join(String phone, String name, int cid) {
        // Registers the user or logs them in, and makes them current, so the join request below is
        // sent in their name.
        TestSupport.loggedIn(phone, name);
        JsonObject apply = new JsonObject();
        apply.addProperty("companyId", cid);
        // The answer's data is the id of the join request, given as a string; the admin's reply
        // refers to it.
        String joinId = ok(TestSupport.post("user/CompanyAddUser/userApplyJoinCompany", apply.toString()))
                .get("data").getAsString();
        // The admin must be current to agree, which also leaves the admin's login set until the
        // login below replaces it.
        as(admin);
        // reply=1 is the agreement the test relies on; after it the user counts as a member of
        // company cid.
        ok(TestSupport.post("userInfoCompany/updateCompanyAddUser?reply=1&companyAddUserId=" + joinId, "{}"));
        // A fresh login after joining, so the returned message reflects the membership; it also
        // becomes the current login.
        return login(phone);
    }

    private static LoginMessage login(String phone) {
        JsonObject body = new JsonObject();
        body.addProperty("phone", phone);
        body.addProperty("password", PWD);
        // Gson maps the answer's data object straight onto LoginMessage; ok has already failed the
        // test if the login was refused.
        LoginMessage m = new Gson().fromJson(ok(TestSupport.post("sso/login", body.toString())).get("data"),
                LoginMessage.class);
        // Making the login current here means each caller of login ends up acting as that user.
        return as(m);
    }

    private static LoginMessage as(LoginMessage m) {
        // Everything that reads AppData follows this: planBody's bookUser and fromCompany,
        // submit's phone and name, the token of later requests, and any screen built after the
        // call.
        AppData.getInstance().setLoginMessage(m);
        return m;
    }

    private static JsonObject ok(JsonObject answer) {
        // The whole answer is the failure message, so a refused call shows the server's code and
        // msg in the report.
        assertEquals(answer.toString(), "200", answer.get("code").getAsString());
        return answer;
    }

    /** A GET to the stand-in with the current user's token that it answered with success. */
    private static JsonObject get(String path) {
        return ok(TestSupport.get(path));
    }

    private static int uid(LoginMessage m) {
        // The numeric user id that the list, approval and note endpoints take as uid.
        return m.getUser().getId();
    }

    // ---- helpers driving the app's own screens ----------------------------------------------------

    private static void click(Activity a, int id) {
        View v = a.findViewById(id);
        // Looks up the resource name only to make the failure message readable when the layout
        // lacks the view.
        assertNotNull("no view " + a.getResources().getResourceEntryName(id), v);
        v.performClick();
        // Idling runs what the click posted, such as started screens, shown dialogs and
        // ButterKnife's re-enable, before the next step looks at the result.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
        // Idling lets text watchers and any searches they post run, for example the picker's tips
        // or the plan list's filter.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Hands the result of a finished screen back to its caller, as Android does. */
    private static void returnResult(Activity caller, Activity callee) {
        // Only a finished screen has a result to hand back; this catches a save that never closed
        // the callee.
        assertTrue(callee.isFinishing());
        Intent started = callee.getIntent();
        // The callee's own starting intent lets Robolectric find the request code it was started
        // with, so the caller's onActivityResult sees the right request.
        shadowOf(caller).receiveResult(started, shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
        // Runs what onActivityResult posted, such as updating fields or starting a route lookup,
        // before the caller is inspected.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Picks a place in MyLocationSelectActivity by typing its name and tapping the first tip. */
    private static void pickPlace(Activity caller, int field, String name) {
        // Resolves the id to a view and delegates, so fields on screens and fields in dialogs
        // share one path.
        pickPlace(caller, caller.findViewById(field), name);
    }

    /** As pickPlace, for a field in a dialog of the caller. */
    private static void pickPlace(Activity caller, View field, String name) {
        // The tap must start MyLocationSelectActivity for a result; open below fails otherwise.
        field.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // TestSupport.open builds the screen the caller just started, with the intent it was
        // started with.
        MyLocationSelectActivity picker = TestSupport.open(caller, MyLocationSelectActivity.class);
        // The picker fills tv_city asynchronously; typing before it is set could search without a
        // city.
        waitFor(() -> !"".equals(((TextView) picker.findViewById(R.id.tv_city)).getText().toString()));
        type(picker, R.id.ce_select, name);
        RecyclerView tips = picker.findViewById(R.id.recyclerview_search);
        // The RecyclerView only creates view holders once measured and laid out, so both are
        // repeated on every poll until the first tip has a holder to tap.
        waitFor(() -> {
            // measure(0, 0) passes an unspecified spec in both directions, and the layout that
            // follows gives the list a fixed 1080 by 1920 area.
            tips.measure(0, 0);
            tips.layout(0, 0, 1080, 1920);
            return tips.getAdapter().getItemCount() > 0 && tips.findViewHolderForAdapterPosition(0) != null;
        });
        // Tapping a tip makes the picker set its result and finish, which returnResult requires.
        tips.findViewHolderForAdapterPosition(0).itemView.performClick();
        returnResult(caller, picker);
    }

    /** Sets the wheels of the latest DateTimePicker one year ahead and confirms. */
    private static void pickNextYear() {
        // Relies on the tap that opened the picker being the most recent dialog shown.
        Dialog d = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        collect(d.getWindow().getDecorView(), NumberPicker.class, wheels);
        // Adds one to the first wheel found in the dialog's view tree; for example 2030 becomes
        // 2031, moving the date a year ahead without touching month, day or time.
        wheels.get(0).setValue(wheels.get(0).getValue() + 1);
        List<TextView> texts = new ArrayList<>();
        collect(d.getWindow().getDecorView(), TextView.class, texts);
        // Clicks every TextView reading 确定, not just the first, so the confirm button is reached
        // wherever it sits in the tree.
        for (TextView t : texts) {
            if ("确定".contentEquals(t.getText())) t.performClick();
        }
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Picks the row with the given text in the latest list popup (MyCustomPopupWindow) and saves. */
    private static void choose(String text) {
        // The latest popup window the application showed; the caller must have just opened the
        // list popup.
        android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        List<RecyclerView> lists = new ArrayList<>();
        collect(popup.getContentView(), RecyclerView.class, lists);
        // The first RecyclerView in the popup's content is taken as the list of choices.
        RecyclerView rows = lists.get(0);
        // Same measure and layout as in pickPlace, so every row in the first 1920 pixels has a
        // view holder to read.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        boolean found = false;
        // Stops at the first row whose first TextView equals text; a later row with the same text
        // is never tapped.
        for (int i = 0; i < rows.getAdapter().getItemCount() && !found; i++) {
            View row = rows.findViewHolderForAdapterPosition(i).itemView;
            List<TextView> texts = new ArrayList<>();
            collect(row, TextView.class, texts);
            // Only the row's first TextView is compared, so the wanted text must be the first
            // label in the row layout.
            if (text.contentEquals(texts.get(0).getText())) {
                row.performClick();
                found = true;
            }
        }
        // Fails here rather than saving a popup with nothing picked.
        assertTrue("no row " + text, found);
        // The pick only takes effect once the popup's btn_save is pressed.
        popup.getContentView().findViewById(R.id.btn_save).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Picks the first suggestion of the latest name-search popup (ListPopupWindow). */
    private static void pickSuggestion() {
        // The suggestions arrive from a search started by the typed name, so the popup may not
        // exist or be showing yet.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        List<android.widget.ListView> lists = new ArrayList<>();
        collect(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(),
                android.widget.ListView.class, lists);
        android.widget.ListView list = lists.get(0);
        // performItemClick goes through the list's item-click listener with position 0, which is
        // what fills the name and phone fields.
        list.performItemClick(list.getChildAt(0), 0, 0);
        // Runs what the item click posted before the filled fields are read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The form with a round trip from a start place only, saved; returns the form showing the success dialog. */
    private NewTravelPlanPlusActivity savedRoundTrip() {
        // Built with a bare intent, the way a fresh create starts, so the form is in create mode.
        NewTravelPlanPlusActivity form = Robolectric.buildActivity(NewTravelPlanPlusActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewTravelPlanPlusActivity.class)).setup().get();
        // The round-trip switch; with it only a start place is picked before saving.
        click(form, R.id.ll_wangfan);
        pickPlace(form, R.id.tv_start_loc, "深圳站");
        click(form, R.id.tv_edit);
        // The success dialog is recognised by its tv_copy button, which the callers tap next;
        // waiting on it means the save has been answered.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_copy) != null);
        return form;
    }

    /** A plan stored as the form sends it (planAdd) by the current user, starting in a day; returns its id. */
    private static int newPlan(String from, String to) {
        // Null companion fields mean the users array goes out empty.
        return newPlan(from, to, null, null);
    }

    /** As newPlan, with one companion (name and phone as the companion screen sends them). */
    private static int newPlan(String from, String to, String companionName, String companionPhone) {
        // The start is one day ahead (86_400_000 ms), so the plan starts in the future; the
        // answer's data is the new plan's id.
        return ok(TestSupport.post("order/order/plan/add", planBody(from, to, companionName, companionPhone,
                System.currentTimeMillis() + 86_400_000L).toString())).get("data").getAsInt();
    }

    /** The plan as NewTravelPlanPlusActivity sends it. */
    private static JsonObject planBody(String from, String to, String companionName, String companionPhone, long start) {
        JsonObject b = new JsonObject();
        // routeType 0 and the other constants below are what the detail tests later expect back,
        // such as car size 小轿车 and licence C1.
        b.addProperty("routeType", 0);
        b.addProperty("useWay", 1);
        b.addProperty("clientNo", 1);
        // Times go out as ISO 8601 strings, while the server's answers give them back as
        // millisecond numbers, which the tests read with getAsLong.
        b.addProperty("startTime", com.fenrerex.vvuser.utils.DateUtil.formatIso8601Date(new java.util.Date(start)));
        // The end is one hour after the start (3_600_000 ms), matching preTime 60 minutes, which
        // the detail shows as 1 h 0 min.
        b.addProperty("endTime", com.fenrerex.vvuser.utils.DateUtil.formatIso8601Date(new java.util.Date(start + 3_600_000L)));
        b.addProperty("preTime", 60);
        b.addProperty("startAdd", from);
        b.addProperty("startLac", 22.609296);
        b.addProperty("startLon", 114.029311);
        b.addProperty("endAdd", to);
        b.addProperty("endLat", 22.639258);
        b.addProperty("endLon", 113.810664);
        b.addProperty("routeNote", "");
        b.addProperty("isCross", 0);
        b.addProperty("isStay", 0);
        b.addProperty("isWelcome", 0);
        b.addProperty("cnote", "");
        b.addProperty("carSize", "小轿车");
        b.addProperty("carLevel", "经济型");
        b.addProperty("carGear", 1);
        b.addProperty("carCtrl", 0);
        b.addProperty("carPwr", "汽油");
        b.addProperty("drLang", "国语");
        b.addProperty("drExp", 0);
        b.addProperty("drLice", "C1");
        b.addProperty("drGear", 1);
        b.addProperty("drCtrl", 0);
        // Read from AppData, so the booker is whoever is current when planBody is called; the
        // booked-by-other test sets the admin first for that reason.
        b.addProperty("bookUser", AppData.getInstance().getUserId());
        // The current login's company, the one setUp created, unless the caller switched users.
        b.addProperty("fromCompany", AppData.getInstance().getCompanyId());
        JsonArray users = new JsonArray();
        // Only with a name is a companion row added; the bookerAndCompanion and approval tests
        // rely on that one row.
        if (companionName != null) {
            JsonObject u = new JsonObject();
            u.addProperty("userName", companionName);
            u.addProperty("userMobile", companionPhone);
            users.add(u);
        }
        b.add("users", users);
        // Every plan gets exactly one stop; the detail and create tests check for one way point.
        JsonArray stops = new JsonArray();
        JsonObject stop = new JsonObject();
        stop.addProperty("lat", 22.545553);
        stop.addProperty("lon", 114.085631);
        stop.addProperty("name", "华强北商业街");
        stops.add(stop);
        b.add("stops", stops);
        return b;
    }

    /** Submits a plan as the application screen does (half bean), useType 0 company-arranged, 11-15 self. */
    private static void submit(int id, int useType) {
        JsonObject b = new JsonObject();
        // ids is a string because the screen sends a comma-separated list; a single id has no
        // comma here.
        b.addProperty("ids", String.valueOf(id));
        b.addProperty("reason", "客户拜访");
        b.addProperty("useType", useType);
        b.addProperty("isEditable", 1);
        // A car type is sent only for company-arranged trips (useType 0), and budget and currency
        // only for self-arranged ones, as the screen leaves the other fields empty.
        b.addProperty("carType", useType == 0 ? "1" : "");
        b.addProperty("budget", useType == 0 ? "" : "100");
        b.addProperty("currency", useType == 0 ? "" : "人民币RMB");
        // Phone and name come from the current login, so a plan is submitted in the current user's
        // name.
        b.addProperty("userMobile", AppData.getInstance().getUserPhone());
        b.addProperty("userDetail", AppData.getInstance().getUserName());
        // submit does not switch logins, so the plan must belong to, or be visible to, whoever is
        // current.
        ok(TestSupport.post("order/order/travel/submit", b.toString()));
    }

    private static JsonObject planOf(int id) {
        // The detail answer wraps the plan under data.order; other members of data, such as
        // approval, are read separately by the approval test.
        return get("order/order/plug/in/detail?id=" + id).getAsJsonObject("data").getAsJsonObject("order");
    }

    /** Taps the button with this text in the latest dialog (CustomMsgDialogFragment and the like). */
    private static void confirm(String text) {
        // Idling first lets the dialog opened by the previous tap be created before its views are
        // searched.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        List<TextView> texts = new ArrayList<>();
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class, texts);
        for (TextView t : texts) {
            // The first TextView with exactly this text is clicked; the method returns right
            // after, so only one button is pressed.
            if (text.contentEquals(t.getText())) {
                t.performClick();
                shadowOf(android.os.Looper.getMainLooper()).idle();
                return;
            }
        }
        // Reached only when no TextView in the latest dialog carries the text.
        throw new AssertionError("no button " + text);
    }

    /** The list page the pager shows at position tab, after its rows were laid out. */
    private static RecyclerView rows(android.support.v4.app.FragmentActivity a, int tab, int count) {
        android.support.v4.view.ViewPager pager = a.findViewById(R.id.viewPager);
        // Switching pages makes the pager create the page's fragment if it was not yet created.
        pager.setCurrentItem(tab);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // A one-element array, because the lambda can only capture effectively final locals yet
        // must hand the list back.
        RecyclerView[] list = new RecyclerView[1];
        waitFor(() -> {
            // FragmentPagerAdapter tags each page "android:switcher:" plus the pager id plus the
            // position, so the page is found by tab without holding the adapter.
            android.support.v4.app.Fragment f = a.getSupportFragmentManager().findFragmentByTag(
                    "android:switcher:" + R.id.viewPager + ":" + tab);
            if (f == null || f.getView() == null) return false;
            list[0] = f.getView().findViewById(R.id.recyclerView);
            // Measured exactly at 1080 by 4000 so several rows fit and get view holders, which
            // row() needs for every position it visits.
            list[0].measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list[0].layout(0, 0, 1080, 4000);
            // Returns true only when the page shows exactly count rows; a stale or partial answer
            // keeps the poll going.
            return list[0].getAdapter() != null && list[0].getAdapter().getItemCount() == count;
        });
        // The page switch can start its own reload; settle waits for it so the rows checked
        // afterwards are the final ones.
        settle();
        return list[0];
    }

    /**
     * Lets the reloads a page switch starts (setUserVisibleHint) answer before rows are checked or tapped: they show
     * the same rows, so only the calls being over tells (half a second of idling was not always enough on a busy
     * machine).
     */
    private static void settle() {
        TestSupport.waitForAnswers();
    }

    /** Waits until the list holds count rows, laid out. */
    private static RecyclerView laidOut(RecyclerView list, int count) {
        // Like rows, but for a list that is already on screen, such as TripPlansActivity's; the
        // same size rules apply.
        waitFor(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
            // Also serves to wait for a list to shrink, for example to 0 once every application
            // has been decided.
            return list.getAdapter() != null && list.getAdapter().getItemCount() == count;
        });
        return list;
    }

    /** The view with this id in the row whose start place is from. */
    private static View row(RecyclerView list, String from, int id) {
        // Visits the adapter positions in order and needs each to have a view holder, so the list
        // must be laid out first, for example by rows or laidOut.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View item = list.findViewHolderForAdapterPosition(i).itemView;
            // Rows are told apart by start place, so the tests give each plan in one list a
            // different start.
            if (from.contentEquals(((TextView) item.findViewById(R.id.tv_start_loc)).getText())) {
                return item.findViewById(id);
            }
        }
        // Fails with the missing start place, which tells which plan never reached the list.
        throw new AssertionError("no row from " + from);
    }

    private static View row(RecyclerView list, int position, int id) {
        // By position, for lists holding a single plan or where order is known.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    // ---- 1. create a plan ---------------------------------------------------------------------------

    @Test
    public void createPlanFromTheFormStoresItWithItsPeople() {
        // MainActivity's "申请用车" starts the form without extras.
        NewTravelPlanPlusActivity form = Robolectric.buildActivity(NewTravelPlanPlusActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewTravelPlanPlusActivity.class)).setup().get();

        // Opens the date-time picker over the form's start time.
        click(form, R.id.tv_start_time);
        pickNextYear();
        // The shown start text is kept to compare with the stored startTime, converted back
        // through DateUtil.getTime, at the end of the test.
        String start = ((TextView) form.findViewById(R.id.tv_start_time)).getText().toString();

        // Two picks fill start and end, which lets the form ask for a route.
        pickPlace(form, R.id.tv_start_loc, "深圳北站");
        pickPlace(form, R.id.tv_end_loc, "深圳宝安国际机场");
        assertEquals("深圳北站", ((TextView) form.findViewById(R.id.tv_start_loc)).getText().toString());
        // The route stand-in's drive time fills the duration.
        waitFor(() -> !"1".equals(((EditText) form.findViewById(R.id.et_pre_time)).getText().toString())
                || !"00".equals(((EditText) form.findViewById(R.id.et_pre_time_s)).getText().toString()));

        // A companion, found by name among the company's people.
        click(form, R.id.tv_number_of_user);
        // The together screen is started for a result, so the count and companion come back
        // through returnResult.
        NewTravelPlanPlusTogetherActivity together = TestSupport.open(form, NewTravelPlanPlusTogetherActivity.class);
        click(together, R.id.iv_add);
        // Tapping iv_add opens the add-companion dialog, the latest one shown.
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.et_partner_name)).setText("赵同行");
        // Typing the name starts the search whose suggestion popup pickSuggestion taps.
        pickSuggestion();
        // Picking the suggestion filled in the companion's phone, proving the match came from the
        // company's people.
        assertEquals(companionPhone, ((EditText) add.findViewById(R.id.et_partner_phone)).getText().toString());
        add.findViewById(R.id.tv_confirm).performClick();
        // A passenger count of 3, later expected as clientNo 3.
        type(together, R.id.et_number, "3");
        click(together, R.id.tv_edit);
        returnResult(form, together);
        assertEquals("3", ((TextView) form.findViewById(R.id.tv_number_of_user)).getText().toString());

        // Car requirements: a business car.
        click(form, R.id.cl_car);
        NewTravelPlanPlusCarActivity car = TestSupport.open(form, NewTravelPlanPlusCarActivity.class);
        // The first size option; the form's summary and the stored carSize are expected to read
        // 商务车.
        click(car, R.id.fl_size_1);
        click(car, R.id.tv_edit);
        returnResult(form, car);
        assertTrue(((TextView) form.findViewById(R.id.tv_car)).getText().toString().contains("商务车"));

        // A stop on the way, a driver who speaks English, and a cross-border trip with an attachment.
        pickPlace(form, R.id.ll_add_point, "华强北商业街");
        assertEquals(1, ((RecyclerView) form.findViewById(R.id.rv_loc_point)).getAdapter().getItemCount());
        click(form, R.id.cl_driver);
        NewTravelPlanPlusDriverActivity driver = TestSupport.open(form, NewTravelPlanPlusDriverActivity.class);
        click(driver, R.id.cl_english);
        // 24 is later expected as drExp.
        type(driver, R.id.et_driver_use_car_age, "24");
        click(driver, R.id.tv_edit);
        returnResult(form, driver);
        assertTrue(((TextView) form.findViewById(R.id.tv_driver)).getText().toString().contains("英语"));
        // Spaces in the experience field are saved as no change.
        click(form, R.id.cl_driver);
        NewTravelPlanPlusDriverActivity blank = TestSupport.open(form, NewTravelPlanPlusDriverActivity.class);
        // Two spaces in the experience field; drExp must still be 24 afterwards, so a blank entry
        // must leave the earlier value.
        type(blank, R.id.et_driver_use_car_age, "  ");
        click(blank, R.id.tv_edit);
        returnResult(form, blank);
        click(form, R.id.cl_more);
        NewTravelPlanPlusMoreActivity more = TestSupport.open(form, NewTravelPlanPlusMoreActivity.class);
        // cl_kuajing turns on cross-border use, later expected as isCross 1 and shown as 跨境使用.
        click(more, R.id.cl_kuajing);
        // The attachment becomes attachPhoto, which is expected to start with http once uploaded.
        attach(more);
        click(more, R.id.tv_edit);
        returnResult(form, more);
        assertEquals("跨境使用", ((TextView) form.findViewById(R.id.tv_more)).getText().toString());

        type(form, R.id.et_travel_msg, "去机场接客户");
        click(form, R.id.tv_edit);
        // Waiting for the success dialog means the plan was saved on the server before it is read
        // back.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_copy) != null);

        // The stand-in keeps the plan, unsubmitted, with booker, passenger and companion.
        JsonArray plans = get("order/order/travel/plan?uid=" + uid(passenger)).getAsJsonArray("data");
        assertEquals(1, plans.size());
        JsonObject plan = plans.get(0).getAsJsonObject();
        // A plan saved from the form is not yet submitted for approval.
        assertEquals("未提交", plan.get("process").getAsString());
        assertEquals(uid(passenger), plan.get("bookUser").getAsInt());
        assertEquals("商务车", plan.get("carSize").getAsString());
        assertEquals(3, plan.get("clientNo").getAsInt());
        assertTrue(plan.get("startAdd").getAsString().contains("深圳北站"));
        JsonArray users = plan.getAsJsonArray("users");
        assertEquals(companionPhone, users.get(0).getAsJsonObject().get("userMobile").getAsString());
        assertEquals(start, com.fenrerex.vvuser.utils.DateUtil.getTime(plan.get("startTime").getAsLong()));
        assertTrue(plan.getAsJsonArray("stops").get(0).getAsJsonObject().get("name").getAsString().contains("华强北"));
        // The stored language may or may not begin with 国语, and removing "国语," makes either form
        // compare equal to 英语.
        assertEquals("英语", plan.get("drLang").getAsString().replace("国语,", ""));
        assertEquals(24, plan.get("drExp").getAsInt());
        assertEquals(1, plan.get("isCross").getAsInt());
        assertTrue(plan.get("attachPhoto").getAsString().startsWith("http"));
        // The picked places are kept as history addresses.
        assertTrue(org.litepal.crud.DataSupport.findAll(com.fenrerex.vvuser.db.HistoryAddress.class).size() >= 3);
    }

    /** Adds a picture through the attachment popup: the image picker returns a file, which goes to the object store. */
    private static void attach(Activity screen) {
        // btn_upload_img opens the attachment popup, which becomes the latest popup window.
        click(screen, R.id.btn_upload_img);
        android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        android.widget.GridView grid = popup.getContentView().findViewById(R.id.gv_item);
        // The grid's first cell is the one that starts the image picker; it is inflated here
        // rather than read from the laid-out grid.
        View cell = grid.getAdapter().getView(0, null, grid);
        cell.findViewById(R.id.iv_bg).performClick();
        // The picker screen is only checked by class name, not run; its result is faked below.
        Intent pick = TestSupport.nextScreen(screen);
        assertEquals(com.bilibili.boxing_impl.ui.BoxingActivity.class.getName(), pick.getComponent().getClassName());
        // A tiny file in the screen's cache directory is enough for the upload path to have
        // something to send.
        java.io.File image = new java.io.File(screen.getCacheDir(), "ticket.jpg");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(image)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        ArrayList<String> paths = new ArrayList<>();
        paths.add(image.getPath());
        // Hands back the file path list under the picker's result key, as the picker would on
        // success.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(com.bilibili.boxing.Boxing.EXTRA_RESULT, paths));
        // The grid grows from one cell to two once the picked file is shown.
        waitFor(() -> grid.getAdapter().getCount() == 2);
        // Saving the popup passes the picture on to the screen.
        popup.getContentView().findViewById(R.id.btn_save).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    // ---- 2. apply for a business trip -------------------------------------------------------------

    @Test
    public void applyingOnBehalfOfAColleagueSubmitsThePlanForApproval() {
        // Registered first so the supplier popup lists it; the call keeps the passenger as current
        // login.
        String supplier = otherCompany();
        NewTravelPlanPlusActivity form = savedRoundTrip();
        // "提交申请" in the success dialog opens the application for the new plan.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_copy).performClick();
        NewTravelPlanPlusApplyActivity apply = TestSupport.open(form, NewTravelPlanPlusApplyActivity.class);

        // Reason type 6 shows ll_stree for the colleague's name and phone; the stored reason is
        // expected to be 代同事申请.
        click(apply, R.id.rb_type_6);
        assertEquals(View.VISIBLE, apply.findViewById(R.id.ll_stree).getVisibility());
        // A partial name is enough for the search to suggest the companion.
        type(apply, R.id.tv_use_man, "赵同");
        pickSuggestion();
        assertEquals(companionPhone, ((EditText) apply.findViewById(R.id.tv_man_phone)).getText().toString());
        // Self-arranged, then company-arranged again.
        click(apply, R.id.ll_self);
        click(apply, R.id.ll_company);
        click(apply, R.id.tv_supplier);
        choose(supplier);
        // Picking the un-checked authorisation option is expected to store isEditable 0.
        click(apply, R.id.rb_authorize_un_checked);
        type(apply, R.id.tv_apply_explain, "拜访深圳客户");
        click(apply, R.id.tv_edit);
        // The success message in tv_content means the server accepted the application.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_content) != null
                && ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString().contains("提交成功"));

        // The colleague is now the passenger: the plan is in their "审批中" list and in the approver's list.
        as(companion);
        JsonArray mine = get("order/i/am/use/person?uid=" + uid(companion) + "&status=0").getAsJsonObject("data")
                .getAsJsonArray("orders");
        assertEquals(1, mine.size());
        JsonObject plan = mine.get(0).getAsJsonObject();
        assertEquals("代同事申请", plan.get("reason").getAsString());
        assertEquals("0", plan.get("useType").getAsString());
        assertEquals(supplier, plan.get("provider").getAsString());
        assertEquals(0, plan.get("isEditable").getAsInt());
        assertEquals("拜访深圳客户", plan.get("applyNote").getAsString());
        as(admin);
        // The approver's list takes the company id and the admin's user id; the new plan is
        // expected first in it.
        JsonArray pending = get("order/order/travel/approval?cid=" + admin.getUser().getCompanyId() + "&uid=" + uid(admin))
                .getAsJsonArray("data");
        assertEquals(plan.get("id").getAsInt(), pending.get(0).getAsJsonObject().get("id").getAsInt());
    }

    /** Another registered company (a supplier to choose); the current login is kept. */
    private static String otherCompany() {
        // Saved so the supplier's registration does not leave the supplier as the current user.
        LoginMessage me = AppData.getInstance().getLoginMessage();
        TestSupport.loggedIn(TestSupport.newPhone(), "供应商");
        // nanoTime modulo a million keeps supplier names apart between tests; name and short name
        // are the same string.
        String name = "深圳租车" + System.nanoTime() % 1000000;
        JsonObject company = new JsonObject();
        company.addProperty("name", name);
        company.addProperty("shortname", name);
        ok(TestSupport.post("company/company/companyRegister", company.toString()));
        // Puts the saved login back before returning.
        as(me);
        return name;
    }

    @Test
    public void copyingAnApplicationAppliesAgainForASelfArrangedTrip() {
        // Made and submitted as company-arranged (useType 0) through the server, so the copy can
        // be compared against it.
        int source = newPlan("深圳北站", "深圳宝安国际机场");
        submit(source, 0);
        // TripInfoFragment's copy dialog opens the form in copy mode on the source plan.
        NewTravelPlanPlusActivity form = Robolectric.buildActivity(NewTravelPlanPlusActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewTravelPlanPlusActivity.class).putExtra("isModify", true)
                        .putExtra("isCopy", true).putExtra("ModifyId", String.valueOf(source)).putExtra("isRen", true))
                .setup().get();
        // The form loads the source plan asynchronously; its start place shows once loaded.
        waitFor(() -> "深圳北站".equals(((TextView) form.findViewById(R.id.tv_start_loc)).getText().toString()));
        click(form, R.id.tv_edit);
        NewTravelPlanPlusApplyActivity apply = TestSupport.open(form, NewTravelPlanPlusApplyActivity.class);
        // In copy mode the application opens with the first reason option already checked.
        assertTrue(((RadioButton) apply.findViewById(R.id.rb_type_1)).isChecked());

        click(apply, R.id.ll_self);
        // ll_four holds the self-arranged fields: vehicle and money.
        assertEquals(View.VISIBLE, apply.findViewById(R.id.ll_four).getVisibility());
        click(apply, R.id.tv_travel_vehicle);
        // The taxi choice is expected to be stored as useType 13.
        choose("出租车");
        type(apply, R.id.tv_travel_money, "150");
        click(apply, R.id.tv_edit);
        // btn_foot belongs to the result dialog; pressing it finishes the application screen,
        // which returnResult checks.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btn_foot) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_foot).performClick();
        returnResult(form, apply);
        // The form closes once the application it started has returned.
        assertTrue(form.isFinishing());

        // A second plan, self-arranged by taxi, waits for approval; the source is unchanged.
        JsonArray self = get("order/i/am/use/person?uid=" + uid(passenger) + "&status=3").getAsJsonObject("data")
                .getAsJsonArray("orders");
        assertEquals(1, self.size());
        JsonObject copy = self.get(0).getAsJsonObject();
        // A new id shows the copy is a separate plan rather than the source resubmitted.
        assertTrue(copy.get("id").getAsInt() != source);
        assertEquals("13", copy.get("useType").getAsString());
        assertEquals("150", copy.get("budget").getAsString());
        // pstatus 0 is the approval state expected for a self-arranged plan not yet decided.
        assertEquals(0, copy.get("pstatus").getAsInt());
        assertEquals("深圳北站", copy.get("startAdd").getAsString());
        // The source keeps status 0, the value it had after being submitted.
        assertEquals(0, planOf(source).get("status").getAsInt());
    }

    // ---- 3. edit a plan --------------------------------------------------------------------------------

    @Test
    public void editingAPlanSavesTheChangedPlaceAndDuration() {
        // An unsubmitted plan; the form opens on it with isModify and its id, like an edit from
        // the plan list.
        int id = newPlan("深圳北站", "深圳宝安国际机场");
        // TripPlansActivity's edit opens the form on the plan's id.
        NewTravelPlanPlusActivity form = Robolectric.buildActivity(NewTravelPlanPlusActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewTravelPlanPlusActivity.class).putExtra("isModify", true)
                        .putExtra("ModifyId", String.valueOf(id))).setup().get();
        assertEquals("编辑计划", ((TextView) form.findViewById(R.id.tv_title)).getText().toString());
        // The plan loads after setup, so the poll waits for the end place before reading the
        // duration.
        waitFor(() -> "深圳宝安国际机场".equals(((TextView) form.findViewById(R.id.tv_end_loc)).getText().toString()));
        // preTime 60 minutes is shown as 1 in the hours field.
        assertEquals("1", ((EditText) form.findViewById(R.id.et_pre_time)).getText().toString());

        pickPlace(form, R.id.tv_end_loc, "世界之窗");
        // A new end place makes the form ask for a new drive time; either field changing ends the
        // wait.
        waitFor(() -> !"1".equals(((EditText) form.findViewById(R.id.et_pre_time)).getText().toString())
                || !"0".equals(((EditText) form.findViewById(R.id.et_pre_time_s)).getText().toString()));
        // 2 hours and 15 minutes is expected back as preTime 2 * 60 + 15 = 135.
        type(form, R.id.et_pre_time, "2");
        type(form, R.id.et_pre_time_s, "15");
        click(form, R.id.tv_edit);
        // The form closes itself after a successful save.
        waitFor(form::isFinishing);

        JsonObject plan = planOf(id);
        assertTrue(plan.get("endAdd").getAsString().endsWith("世界之窗"));
        assertEquals(135, plan.get("preTime").getAsInt());
        // 11 is the status the test expects for a saved, unsubmitted plan.
        assertEquals(11, plan.get("status").getAsInt());
        // The end time is recomputed from the new duration: start plus 135 × 60_000 ms.
        assertEquals(plan.get("startTime").getAsLong() + 135 * 60_000L, plan.get("endTime").getAsLong());

        // Once submitted and approved, the passenger edits it from the "待安排" row (the other endpoint pair).
        submit(id, 0);
        approve(id, true, "同意");
        IAmUsePersonActivity lists = Robolectric.buildActivity(IAmUsePersonActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), IAmUsePersonActivity.class)).setup().get();
        // Tab 1 is the 待安排 page; exactly one row, this plan, is expected.
        RecyclerView toArrange = rows(lists, 1, 1);
        row(toArrange, 0, R.id.btn_edit).performClick();
        NewTravelPlanPlusActivity again = TestSupport.open(lists, NewTravelPlanPlusActivity.class);
        // The edit button from a list row opens the form with isRen set.
        assertTrue(again.getIntent().getBooleanExtra("isRen", false));
        // The form shows 2 hours once the plan has loaded.
        waitFor(() -> "2".equals(((EditText) again.findViewById(R.id.et_pre_time)).getText().toString()));
        // 2 hours and 45 minutes gives preTime 2 * 60 + 45 = 165.
        type(again, R.id.et_pre_time_s, "45");
        click(again, R.id.tv_edit);
        waitFor(again::isFinishing);
        assertEquals(165, planOf(id).get("preTime").getAsInt());
        // After this edit the plan is expected at status 2, the same as after approval.
        assertEquals(2, planOf(id).get("status").getAsInt());
    }

    // ---- 4. plan detail --------------------------------------------------------------------------------

    @Test
    public void planDetailShowsThePlanAndItsRequirementsAndLeadsToTheApplication() {
        int id = newPlan("深圳北站", "深圳宝安国际机场");
        // The detail screen takes the start time as the TIME extra, so it is read from the server
        // first.
        long start = planOf(id).get("startTime").getAsLong();
        // TripPlansActivity opens an unsubmitted plan with isFail and its start time.
        TripPlanInfoActivity info = Robolectric.buildActivity(TripPlanInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TripPlanInfoActivity.class).putExtra("id", String.valueOf(id))
                        .putExtra("isFail", true).putExtra("TIME", start)).setup().get();
        waitFor(() -> "深圳北站".equals(((TextView) info.findViewById(R.id.tv_shangchedidian)).getText().toString()));
        // preTime 60 is formatted as 1 h 0 min.
        assertEquals("1 h 0 min", ((TextView) info.findViewById(R.id.tv_yujishichang)).getText().toString());
        assertEquals("单程", ((TextView) info.findViewById(R.id.tv_shiyongfangshi)).getText().toString());
        RecyclerView stops = info.findViewById(R.id.recyclerView_way_place);
        assertEquals(1, stops.getAdapter().getItemCount());
        ((android.support.v4.view.ViewPager) info.findViewById(R.id.viewPager)).setCurrentItem(1);
        // The page view may not exist until the pager builds it, hence the null check before
        // reading the text.
        waitFor(() -> info.findViewById(R.id.tv_car_size) != null
                && "小轿车".equals(((TextView) info.findViewById(R.id.tv_car_size)).getText().toString()));
        assertEquals("C1", ((TextView) info.findViewById(R.id.tv_zhunjialeixing)).getText().toString());

        click(info, R.id.bt_business_trip);
        Intent apply = TestSupport.nextScreen(info);
        assertEquals(NewTravelPlanPlusApplyActivity.class.getName(), apply.getComponent().getClassName());
        // The application gets the plan's id as ids and isHalf set, as a single-plan application.
        assertEquals(String.valueOf(id), apply.getStringExtra("ids"));
        assertTrue(apply.getBooleanExtra("isHalf", false));

        click(info, R.id.btn_delete);
        // The delete confirmation's tv_copy confirms; the detail then closes and the plan list is
        // expected empty.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_copy).performClick();
        waitFor(info::isFinishing);
        assertEquals(0, get("order/order/travel/plan?uid=" + uid(passenger)).getAsJsonArray("data").size());
    }

    // ---- 5. lists by role ------------------------------------------------------------------------------

    @Test
    public void passengerListShowsTheArrangedPlanWithItsDetail() {
        // Built by hand rather than through newPlan so the welcome fields can be added before
        // posting.
        JsonObject plan = planBody("深圳北站", "深圳宝安国际机场", null, null, System.currentTimeMillis() + 86_400_000L);
        plan.addProperty("isWelcome", 1);
        plan.addProperty("welcomeBoard", "欢迎王总");
        plan.addProperty("welcomeNo", "2");
        int id = ok(TestSupport.post("order/order/plan/add", plan.toString())).get("data").getAsInt();
        submit(id, 0);
        approve(id, true, "同意");
        // Gives the plan the car and driver that the detail's second page is expected to show.
        arrange(id);

        // The "arranged" message (MsgPlanedActivity) opens the passenger's lists on the "已安排" tab.
        IAmUsePersonActivity lists = Robolectric.buildActivity(IAmUsePersonActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), IAmUsePersonActivity.class).putExtra("index", 2))
                .setup().get();
        RecyclerView arranged = rows(lists, 2, 1);
        assertEquals("深圳北站", ((TextView) row(arranged, 0, R.id.tv_start_loc)).getText().toString());
        // btn_sure lets the passenger accept the arrangement; it is expected to show on an
        // arranged row.
        assertEquals(View.VISIBLE, row(arranged, 0, R.id.btn_sure).getVisibility());

        row(arranged, 0, R.id.cl_main).performClick();
        IAmUsePersonInfoActivity info = TestSupport.open(lists, IAmUsePersonInfoActivity.class);
        waitFor(() -> "深圳北站".equals(((TextView) info.findViewById(R.id.tv_shangchedidian)).getText().toString()));
        assertEquals("1 h 0 min", ((TextView) info.findViewById(R.id.tv_yujishichang)).getText().toString());
        ((android.support.v4.view.ViewPager) info.findViewById(R.id.viewPager)).setCurrentItem(1);
        // The licence comes from arrange(); the page may still be building, so the view is
        // null-checked.
        waitFor(() -> info.findViewById(R.id.tv_cheliangpaihao) != null
                && "粤B12345".equals(((TextView) info.findViewById(R.id.tv_cheliangpaihao)).getText().toString()));
        assertEquals("陈师傅", ((TextView) info.findViewById(R.id.tv_sijixingming)).getText().toString());

        // The trip page leads to the requirements and the application.
        ((android.support.v4.view.ViewPager) info.findViewById(R.id.viewPager)).setCurrentItem(0);
        click(info, R.id.ll_user_require);
        UseRequireActivity require = TestSupport.open(info, UseRequireActivity.class);
        assertEquals("小轿车", ((TextView) require.findViewById(R.id.tv_car_size)).getText().toString());
        // The welcome board and count added to this plan's body are expected on the requirements
        // screen.
        assertEquals("欢迎王总", ((TextView) require.findViewById(R.id.tv_welcome_board)).getText().toString());
        assertEquals("2", ((TextView) require.findViewById(R.id.tv_welcome_no)).getText().toString());
        click(info, R.id.ll_apply_info);
        ApplyNoteActivity note = TestSupport.open(info, ApplyNoteActivity.class);
        // 客户拜访 is the reason that submit() sends.
        assertEquals("客户拜访", ((TextView) note.findViewById(R.id.tv_reason)).getText().toString());
    }

    /** The approver (the company admin) passes or refuses; the current login is kept. */
    private void approve(int id, boolean pass, String note) {
        // Saved so the caller's login comes back after acting as admin.
        LoginMessage me = AppData.getInstance().getLoginMessage();
        as(admin);
        // pass or refuse is picked by the flag; the note is URL-encoded as UTF-8 because it may
        // contain Chinese text.
        ok(TestSupport.post("order/order/approval/" + (pass ? "pass" : "refuse") + "?oid=" + id + "&uid=" + uid(admin)
                + "&note=" + java.net.URLEncoder.encode(note, java.nio.charset.StandardCharsets.UTF_8), "{}"));
        as(me);
    }

    /** The dispatcher's side (stand-in): a car and a driver for the plan. */
    private static void arrange(int id) {
        // The car and driver the detail and running-trip screens are expected to show, such as
        // licence 粤B12345 and driver 陈师傅; the driver's mobile is what the dial intent calls.
        JsonObject b = new Gson().fromJson("{\"carInfo\":{\"license\":\"粤B12345\",\"brand\":\"别克GL8\",\"bodyColor\":\"黑色\"},"
                + "\"driverInfo\":{\"dname\":\"陈师傅\",\"gender\":1,\"language\":\"国语\",\"driveAge\":60,"
                + "\"type\":\"A1\",\"mobile\":\"13600000000\",\"photo\":\"\"}}", JsonObject.class);
        // The plan id is added to the fixed body, so one body serves every arranged plan.
        b.addProperty("id", id);
        ok(TestSupport.post("standin/plan/arrange", b.toString()));
    }

    @Test
    public void rowActionsMoveThePassengersPlansAlongTheirStatuses() {
        // Six plans with different start places, so each row can be found by its start in any
        // list.
        int sure = newPlan("万象城", "深圳站");
        int again = newPlan("东门老街", "深圳站");
        int cancel = newPlan("欢乐谷", "深圳站");
        int readd = newPlan("深圳大学", "深圳站");
        int self = newPlan("海岸城购物中心", "深圳站");
        int remind = newPlan("世界之窗", "深圳站");
        // Five are submitted company-arranged; the self plan goes separately with useType 11.
        for (int id : new int[]{sure, again, cancel, readd, remind}) submit(id, 0);
        submit(self, 11);
        for (int id : new int[]{sure, again, cancel, self, remind}) approve(id, true, "同意");
        // The only refused plan; the others are approved.
        approve(readd, false, "预算不足");
        arrange(sure);
        arrange(again);
        arrange(remind);
        // The remind plan is accepted before the screen opens, so it starts in 待使用 and not 已安排.
        ok(TestSupport.post("order/order/help/customer/sure?ids=" + remind + "&uid=" + uid(passenger), "{}"));

        IAmUsePersonActivity lists = Robolectric.buildActivity(IAmUsePersonActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), IAmUsePersonActivity.class)).setup().get();

        // 已安排: accept the arrangement (to use), or ask for another one (to be arranged again).
        RecyclerView arranged = rows(lists, 2, 2);
        row(arranged, "万象城", R.id.btn_sure).performClick();
        confirm("确认");
        row(arranged, "东门老街", R.id.btn_notice).performClick();
        confirm("确认");
        // Accepting is expected to give status 5, and asking for another arrangement to give
        // status 2.
        waitFor(() -> planOf(sure).get("status").getAsInt() == 5 && planOf(again).get("status").getAsInt() == 2);
        // A missing driverInfo member is turned into JsonNull, so both an absent and a null driver
        // pass.
        assertEquals(JsonNull.INSTANCE, planOf(again).get("driverInfo") == null ? JsonNull.INSTANCE : planOf(again).get("driverInfo"));

        // 待安排: cancel one; it moves to 被取消, where it can be deleted.
        RecyclerView toArrange = rows(lists, 1, 2);
        row(toArrange, "欢乐谷", R.id.btn_delete).performClick();
        confirm("确认");
        // Cancelling is expected to give status 8.
        waitFor(() -> planOf(cancel).get("status").getAsInt() == 8);
        // Tab 6 (被取消) holds only the plan just cancelled; its button there reads 删除计划.
        RecyclerView cancelled = rows(lists, 6, 1);
        assertEquals("删除计划", ((TextView) row(cancelled, "欢乐谷", R.id.btn_delete)).getText().toString());
        row(cancelled, "欢乐谷", R.id.btn_delete).performClick();
        confirm("确认");
        // The status=8 list is polled until the deletion leaves it empty.
        waitFor(() -> get("order/i/am/use/person?uid=" + uid(passenger) + "&status=8").getAsJsonObject("data")
                .getAsJsonArray("orders").size() == 0);

        // 已被拒: back into the plan list, unsubmitted.
        RecyclerView refused = rows(lists, 7, 1);
        row(refused, "深圳大学", R.id.btn_edit).performClick();
        waitFor(() -> planOf(readd).get("status").getAsInt() == 11);

        // 自行安排: approved, so the passenger starts it; it is then used.
        RecyclerView selfArranged = rows(lists, 8, 1);
        assertEquals("待使用", ((TextView) row(selfArranged, "海岸城购物中心", R.id.tv_status)).getText().toString());
        row(selfArranged, "海岸城购物中心", R.id.btn_edit).performClick();
        // Starting a self-arranged trip is tracked in pstatus, expected to become 5.
        waitFor(() -> planOf(self).get("pstatus").getAsInt() == 5);

        // 待使用: remind the driver; the plan keeps its status and gets a note.
        RecyclerView toUse = rows(lists, 3, 2);
        row(toUse, "世界之窗", R.id.btn_notice).performClick();
        confirm("确认");
        waitFor(() -> get("order/person/order/note?id=" + remind).getAsJsonArray("data").toString().contains("已提醒司机出发"));
        // A reminder only adds a note; the status stays 5.
        assertEquals(5, planOf(remind).get("status").getAsInt());
    }

    @Test
    public void bookerAndCompanionSeeTheSamePlanInTheirListsAndTheBookerCancelsItInBatch() {
        // The companion is named with their real phone so the companion's own list can find the
        // plan.
        int id = newPlan("深圳湾公园", "深圳北站", "赵同行", companionPhone);
        submit(id, 0);

        // The booker's list: the plan waits for approval; its detail names the people on it.
        IAmBookPersonActivity booked = Robolectric.buildActivity(IAmBookPersonActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), IAmBookPersonActivity.class)).setup().get();
        // Tab 0 of the booker's lists is 审批中; the submitted plan is its only row.
        RecyclerView inApproval = rows(booked, 0, 1);
        row(inApproval, "深圳湾公园", R.id.cl_main).performClick();
        IAmBookPersonInfoActivity info = TestSupport.open(booked, IAmBookPersonInfoActivity.class);
        waitFor(() -> "深圳湾公园".equals(((TextView) info.findViewById(R.id.tv_shangchedidian)).getText().toString()));
        // The people rows answer taps once their own call (the plan's people) has answered.
        waitFor(() -> info.findViewById(R.id.ll_tongxingren).hasOnClickListeners());
        // Tapping the companion row starts a call for the plan's people; the dialog appears only
        // after it answers.
        click(info, R.id.ll_tongxingren);
        StringBuilder shown = new StringBuilder();
        // The companions' dialog opens when the server's answer arrives (a wait dialog shows first).
        waitFor(() -> {
            List<TextView> texts = new ArrayList<>();
            collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class, texts);
            shown.setLength(0);
            for (TextView t : texts) shown.append(t.getText()).append(' ');
            return shown.toString().contains("赵同行");
        });
        // The whole dialog text is the failure message, so a missing phone shows what was
        // displayed instead.
        assertTrue(shown.toString(), shown.toString().contains(companionPhone));

        // The companion's list shows it too.
        as(companion);
        IAmFollowPersonActivity followed = Robolectric.buildActivity(IAmFollowPersonActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), IAmFollowPersonActivity.class)).setup().get();
        RecyclerView followedInApproval = rows(followed, 0, 1);
        row(followedInApproval, "深圳湾公园", R.id.cl_main).performClick();
        IAmFollowPersonInfoActivity followInfo = TestSupport.open(followed, IAmFollowPersonInfoActivity.class);
        waitFor(() -> "深圳湾公园".equals(((TextView) followInfo.findViewById(R.id.tv_shangchedidian)).getText().toString()));

        // Manage mode: select all in "审批中" and cancel them.
        as(passenger);
        // head_more turns on manage mode, which shows the option bar on each list page.
        click(booked, R.id.head_more);
        // Fetched by the pager's fragment tag, because the action bar is inside the page.
        android.support.v4.app.Fragment page = booked.getSupportFragmentManager().findFragmentByTag(
                "android:switcher:" + R.id.viewPager + ":0");
        assertEquals(View.VISIBLE, page.getView().findViewById(R.id.cl_options).getVisibility());
        ((android.widget.CheckBox) page.getView().findViewById(R.id.cb_options)).setChecked(true);
        page.getView().findViewById(R.id.btn_3).performClick();
        confirm("确认");
        waitFor(() -> planOf(id).get("status").getAsInt() == 8);
        // The cancelled plan's process text is expected to be 被取消.
        assertEquals("被取消", planOf(id).get("process").getAsString());
    }

    @Test
    public void batchActionsReAddRefusedPlansAndAskForANewArrangement() {
        int refused = newPlan("深圳大学", "深圳站");
        int arranged = newPlan("万象城", "深圳站");
        submit(refused, 0);
        submit(arranged, 0);
        approve(refused, false, "重复申请");
        approve(arranged, true, "同意");
        arrange(arranged);

        IAmUsePersonActivity lists = Robolectric.buildActivity(IAmUsePersonActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), IAmUsePersonActivity.class)).setup().get();
        // Both pages are visited so their fragments and views exist before page() reads them; each
        // holds one row.
        rows(lists, 7, 1);
        rows(lists, 2, 1);
        // Manage mode applies to every created page, so both bars are used afterwards without
        // switching tabs.
        click(lists, R.id.head_more);

        View refusedPage = page(lists, 7);
        // On the refused page btn_1 reads 加入计划 and puts the selected plans back as unsubmitted.
        assertEquals("加入计划", ((TextView) refusedPage.findViewById(R.id.btn_1)).getText().toString());
        ((android.widget.CheckBox) refusedPage.findViewById(R.id.cb_options)).setChecked(true);
        refusedPage.findViewById(R.id.btn_1).performClick();
        // This batch action goes through without a confirmation dialog; idling runs what the click
        // posted.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        waitFor(() -> planOf(refused).get("status").getAsInt() == 11);

        View arrangedPage = page(lists, 2);
        // On the arranged page btn_2 reads 要求重排 and asks for a confirmation before sending.
        assertEquals("要求重排", ((TextView) arrangedPage.findViewById(R.id.btn_2)).getText().toString());
        ((android.widget.CheckBox) arrangedPage.findViewById(R.id.cb_options)).setChecked(true);
        arrangedPage.findViewById(R.id.btn_2).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        confirm("确认");
        // Asking for a new arrangement is expected to bring the plan back to status 2.
        waitFor(() -> planOf(arranged).get("status").getAsInt() == 2);
    }

    /** The passenger's detail of one plan as its list row opens it, on the second (arrangement) tab. */
    private static IAmUsePersonInfoActivity useInfo(int id, int status, int shownId, String shown) {
        // status and pstatus get the same value and isEditable is 1, matching what a list row
        // passes for these cases.
        IAmUsePersonInfoActivity info = Robolectric.buildActivity(IAmUsePersonInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), IAmUsePersonInfoActivity.class).putExtra("status", status)
                        .putExtra("isEditable", 1).putExtra("pstatus", status).putExtra("id", String.valueOf(id)))
                .setup().get();
        ((android.support.v4.view.ViewPager) info.findViewById(R.id.viewPager)).setCurrentItem(1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        waitFor(() -> {
            // The page view is fetched again on every poll because the pager creates it after the
            // switch.
            View v = page(info, 1).findViewById(shownId);
            // The given view must exist and show exactly the given text; for example
            // tv_refuse_reason showing 预算不足 means the refusal has loaded.
            return v != null && shown.equals(((TextView) v).getText().toString());
        });
        return info;
    }

    @Test
    public void detailTabsShowTheDecisionAndOfferTheNextStep() {
        int refused = newPlan("深圳大学", "深圳站");
        int cancelled = newPlan("欢乐谷", "深圳站");
        int toArrange = newPlan("万象城", "深圳站");
        for (int id : new int[]{refused, cancelled, toArrange}) submit(id, 0);
        approve(refused, false, "预算不足");
        approve(toArrange, true, "同意");
        // Cancelled through the server with a note, so the detail can show why.
        ok(TestSupport.post("order/ops/order/cancel?ids=" + cancelled + "&uid=" + uid(passenger) + "&note="
                + java.net.URLEncoder.encode("行程取消", java.nio.charset.StandardCharsets.UTF_8), "{}"));

        // 已被拒: who refused and why; the plan goes back into the plan list.
        IAmUsePersonInfoActivity refusedInfo = useInfo(refused, 1, R.id.tv_refuse_reason, "预算不足");
        // The refusing approver's name, 王经理, comes from the admin that setUp registered.
        assertEquals("王经理", ((TextView) page(refusedInfo, 1).findViewById(R.id.tv_shenpiren)).getText().toString());
        // btn_one on a refused plan puts it back as unsubmitted, status 11.
        page(refusedInfo, 1).findViewById(R.id.btn_one).performClick();
        waitFor(() -> planOf(refused).get("status").getAsInt() == 11);

        // 被取消: when and why.
        IAmUsePersonInfoActivity cancelledInfo = useInfo(cancelled, 8, R.id.tv_refuse_reason, "取消计划：行程取消");
        assertTrue(((TextView) page(cancelledInfo, 1).findViewById(R.id.tv_caozuoshijian)).getText().length() > 0);

        // 待安排: the approval, and a reminder to arrange.
        IAmUsePersonInfoActivity planInfo = useInfo(toArrange, 2, R.id.tv_shenpiyijian, "同意");
        // btn_two on a plan waiting for arrangement sends a reminder, which appears as a note on
        // the plan.
        page(planInfo, 1).findViewById(R.id.btn_two).performClick();
        waitFor(() -> get("order/person/order/note?id=" + toArrange).getAsJsonArray("data").toString().contains("计划变更提醒"));
    }

    private static View page(android.support.v4.app.FragmentActivity a, int tab) {
        // Uses the pager's fragment tag for the tab; the page must have been created, for example
        // by rows, or getView fails.
        return a.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + tab).getView();
    }

    // ---- 6. plan list, failed records, plans others booked for me ---------------------------------------

    @Test
    public void tripPlansSearchApplyInBatchAndDelete() {
        int north = newPlan("深圳北站", "深圳宝安国际机场");
        int east = newPlan("东门老街", "深圳站");
        TripPlansActivity plans = Robolectric.buildActivity(TripPlansActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TripPlansActivity.class)).setup().get();
        // Both plans are listed; settle lets the list's own reload finish before the search
        // starts.
        RecyclerView list = laidOut(plans.findViewById(R.id.recyclerView), 2);
        settle();
        // Searching by part of a start place leaves one row; clearing the field brings both back.
        type(plans, R.id.editText, "东门");
        laidOut(list, 1);
        settle();
        type(plans, R.id.editText, "");
        laidOut(list, 2);
        settle();

        // Manage mode shows the option bar inside the activity itself, not in a pager page.
        click(plans, R.id.head_more);
        View bar = plans.findViewById(R.id.cl_options);
        assertEquals(View.VISIBLE, bar.getVisibility());
        ((android.widget.CheckBox) row(list, "深圳北站", R.id.cb_options)).setChecked(true);
        // Applying for the selected plans opens the application screen with their ids.
        bar.findViewById(R.id.btn_gongwuchuxing).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent apply = TestSupport.nextScreen(plans);
        assertEquals(NewTravelPlanPlusApplyActivity.class.getName(), apply.getComponent().getClassName());
        // The ids extra ends with a comma after each selected id, for example "12," for one plan.
        assertEquals(north + ",", apply.getStringExtra("ids"));
        // TIME carries the selected plan's start formatted by DateUtil.getTime.
        assertEquals(com.fenrerex.vvuser.utils.DateUtil.getTime(planOf(north).get("startTime").getAsLong()),
                apply.getStringExtra("TIME"));

        ((android.widget.CheckBox) row(list, "深圳北站", R.id.cb_options)).setChecked(false);
        ((android.widget.CheckBox) row(list, "东门老街", R.id.cb_options)).setChecked(true);
        bar.findViewById(R.id.btn_delete).performClick();
        // tv_copy confirms the delete dialog; one row, the north plan, is expected afterwards.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_copy).performClick();
        laidOut(list, 1);
        assertEquals("深圳北站", ((TextView) row(list, 0, R.id.tv_start_loc)).getText().toString());
        assertEquals(1, get("order/order/travel/plan?uid=" + uid(passenger)).getAsJsonArray("data").size());
    }

    @Test
    public void failedRecordsGoBackIntoThePlansOrAreDeleted() {
        int cancelled = newPlan("欢乐谷", "深圳站");
        // This one is submitted before cancelling; fromDetail is cancelled without being
        // submitted.
        submit(cancelled, 0);
        int fromDetail = newPlan("深圳湾公园", "深圳站");
        // Both plans are cancelled in one call through the comma-separated ids.
        ok(TestSupport.post("order/ops/order/cancel?ids=" + cancelled + "," + fromDetail + "&uid=" + uid(passenger), "{}"));
        // A plan whose start lies two hours in the past (7_200_000 ms); it is expected among the
        // records with the two cancelled ones, making three.
        ok(TestSupport.post("order/order/plan/add", planBody("世界之窗", "深圳站", null, null,
                System.currentTimeMillis() - 7_200_000L).toString()));

        FailRecordActivity records = Robolectric.buildActivity(FailRecordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FailRecordActivity.class)).setup().get();
        RecyclerView list = laidOut(records.findViewById(R.id.recyclerView), 3);
        // On a failed record the button reads 加入计划 and puts the plan back into the plan list.
        assertEquals("加入计划", ((TextView) row(list, "欢乐谷", R.id.bt_business_trip)).getText().toString());
        row(list, "欢乐谷", R.id.bt_business_trip).performClick();
        waitFor(() -> planOf(cancelled).get("status").getAsInt() == 11);
        // The re-added plan is the only one in the plan list, since the other two were never put
        // back.
        assertEquals(1, get("order/order/travel/plan?uid=" + uid(passenger)).getAsJsonArray("data").size());
        // A fresh screen is built so the list reflects the re-added plan gone: two records remain.
        records.finish();
        records = Robolectric.buildActivity(FailRecordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FailRecordActivity.class)).setup().get();
        list = laidOut(records.findViewById(R.id.recyclerView), 2);

        // The detail of a record re-adds it too.
        laidOut(list, 2);
        row(list, "深圳湾公园", R.id.cl_main).performClick();
        // Opening a record's detail shows the same re-add button.
        TripPlanInfoActivity info = TestSupport.open(records, TripPlanInfoActivity.class);
        waitFor(() -> "深圳湾公园".equals(((TextView) info.findViewById(R.id.tv_shangchedidian)).getText().toString()));
        assertEquals("加入计划", ((TextView) info.findViewById(R.id.bt_business_trip)).getText().toString());
        click(info, R.id.bt_business_trip);
        // Re-adding from the detail gives the same status 11 as from the list.
        waitFor(() -> planOf(fromDetail).get("status").getAsInt() == 11);

        // The past-dated plan is deleted from the list after confirmation.
        row(list, "世界之窗", R.id.btn_delete).performClick();
        confirm("确认");
        // With two records re-added and one deleted, the failed-record list is expected empty.
        waitFor(() -> get("order/order/fail/record?uid=" + uid(passenger)).getAsJsonObject("data")
                .getAsJsonArray("orders").size() == 0);
    }

    @Test
    public void planBookedByAnotherCompanyIsShownAndLeftIntoMyOwnPlans() {
        // The admin books a trip for the passenger (order by other; the companion is the company's booker), with its quote.
        as(admin);
        JsonObject b = planBody("深圳宝安国际机场", "腾讯滨海大厦", null, null, System.currentTimeMillis() + 86_400_000L);
        b.addProperty("bookUserMobile", companionPhone);
        b.addProperty("userMobile", passengerPhone);
        // userMobile and userDetail name the passenger as the one riding.
        b.addProperty("userDetail", "李乘客");
        // As OrderByOtherConfirmActivity sends it: the booking user's name.
        b.addProperty("crmDetail", admin.getUser().getUserName());
        JsonObject fare = new JsonObject();
        // quoteType, quotePrice and payMethod are the quote attached to the booking.
        fare.addProperty("quoteType", 2);
        fare.addProperty("quotePrice", 300);
        fare.addProperty("payMethod", "月结");
        b.add("fare", fare);
        // This endpoint answers the id as a string, which is parsed to an int.
        int id = Integer.parseInt(ok(TestSupport.post("order/order/help/customer/add", b.toString())).get("data").getAsString());
        as(passenger);

        OtherPlanMeActivity others = Robolectric.buildActivity(OtherPlanMeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OtherPlanMeActivity.class)).setup().get();
        RecyclerView list = laidOut(others.findViewById(R.id.recyclerView), 1);
        // A plan booked by another is shown as 安排中 in the passenger's list.
        assertEquals("安排中", ((TextView) row(list, 0, R.id.tv_order_status)).getText().toString());
        row(list, 0, R.id.ll_item_main).performClick();
        OPMInfoActivity info = TestSupport.open(others, OPMInfoActivity.class);
        waitFor(() -> {
            // The booking's message list is expected to hold three rows once loaded.
            RecyclerView join = info.findViewById(R.id.rv_obo_msg_one);
            return join.getAdapter() != null && join.getAdapter().getItemCount() == 3;
        });

        row(list, 0, R.id.btn_cancel).performClick();
        ((android.widget.CheckBox) ShadowDialog.getLatestDialog().findViewById(R.id.cb_is_join_plan)).setChecked(true);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_copy).performClick();
        // The booked plan is cancelled, status 8.
        waitFor(() -> planOf(id).get("status").getAsInt() == 8);
        JsonArray mine = get("order/order/travel/plan?uid=" + uid(passenger)).getAsJsonArray("data");
        // The passenger's plan list was empty before, since the admin booked this plan; the one
        // plan now there is the copy, with the same start place.
        assertEquals(1, mine.size());
        assertEquals("深圳宝安国际机场", mine.get(0).getAsJsonObject().get("startAdd").getAsString());
    }

    // ---- 7. running trip -------------------------------------------------------------------------------

    /** A plan arranged, accepted and started by the driver (stand-in): in use, driver set out. */
    private int runningPlan(String from) {
        int id = newPlan(from, "深圳宝安国际机场");
        // Submitted, approved, arranged and accepted, then the driver sets out with execStatus 2,
        // which the screen shows as 司机已出发.
        submit(id, 0);
        approve(id, true, "同意");
        arrange(id);
        ok(TestSupport.post("order/order/help/customer/sure?ids=" + id + "&uid=" + uid(passenger), "{}"));
        driver(id, 2);
        return id;
    }

    private static void driver(int id, int execStatus) {
        // The body is built as a string; id and execStatus are the only fields.
        ok(TestSupport.post("standin/plan/driver", "{\"id\":" + id + ",\"execStatus\":" + execStatus + "}"));
    }

    /** The running trip screen as FloatViewService opens it, with the executing plan from the server. */
    private TravelUsingActivity openRunningTrip() {
        // The executing plan is read from the server for the passenger and mapped by Gson onto
        // NowExeOrder, then passed as the now_order extra.
        com.fenrerex.vvuser.view.neworder.NowExeOrder now = new Gson().fromJson(
                get("order/persen/order/executing?uid=" + uid(passenger)).get("data"),
                com.fenrerex.vvuser.view.neworder.NowExeOrder.class);
        TravelUsingActivity using = Robolectric.buildActivity(TravelUsingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TravelUsingActivity.class).putExtra("now_order", now))
                .setup().get();
        // The driver name from arrange() shows once the screen has loaded the plan.
        waitFor(() -> "陈师傅".equals(((TextView) using.findViewById(R.id.tv_driver_name)).getText().toString()));
        return using;
    }

    /** The driver's progress as FloatViewService passes it on from the push. */
    private static void execUpdate(Activity a, int status) {
        // The screen listens for this broadcast action and reads the STATUS extra; the server is
        // updated first by driver() so the screen's reloads agree with it.
        a.sendBroadcast(new Intent("VVUSER_EXEC_UPDATE").putExtra("STATUS", status));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static View menuItem(int id) {
        // Reads the latest popup window, which is the menu that ll_order_status just opened.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id);
    }

    @Test
    public void runningTripShowsDriverAndPositionAndSendsThePassengersRequests() {
        int id = runningPlan("深圳北站");
        TravelUsingActivity using = openRunningTrip();
        assertEquals("粤B12345", ((TextView) using.findViewById(R.id.tv_driver_chepai)).getText().toString());
        assertEquals("司机已出发", ((TextView) using.findViewById(R.id.tv_one)).getText().toString());
        assertEquals("深圳北站", ((TextView) using.findViewById(R.id.jtv_upcarloc)).getText().toString());
        // My position from the location stand-in is on the map.
        com.amap.api.maps.MapView map = using.findViewById(R.id.map);
        // Markers appear only after the map has a position from the location set in setUp.
        waitFor(() -> !map.getMap().getMapScreenMarkers().isEmpty());
        assertEquals(22.5431, map.getMap().getMapScreenMarkers().get(0).getPosition().latitude, 0.001);

        click(using, R.id.tv_driver_phone);
        // The driver phone button starts a dial intent for the arranged driver's mobile.
        Intent dial = shadowOf(using).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13600000000", dial.getDataString());
        click(using, R.id.iv_note);
        ChangeNoteActivity notes = TestSupport.open(using, ChangeNoteActivity.class);
        // More than three notes are expected once the change-note screen loads.
        waitFor(() -> ((RecyclerView) notes.findViewById(R.id.rv_note)).getAdapter() != null
                && ((RecyclerView) notes.findViewById(R.id.rv_note)).getAdapter().getItemCount() > 3);
        click(using, R.id.cv_order_msg);
        // The order card opens the plan's detail with its id as a string.
        Intent detail = TestSupport.nextScreen(using);
        assertEquals(TravelUsingMsgActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(String.valueOf(id), detail.getStringExtra("id"));

        // The driver arrived: ask them to wait six minutes.
        driver(id, 3);
        execUpdate(using, 3);
        assertEquals("司机已到达", ((TextView) using.findViewById(R.id.tv_one)).getText().toString());
        click(using, R.id.ll_order_status);
        // With the driver arrived, the status tap opens a dialog whose tv_copy leads to the
        // waiting-time dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_copy).performClick();
        Dialog wait = ShadowDialog.getLatestDialog();
        // One tap of the plus button is expected to set the wait to 6 minutes, which goes into the
        // note sent.
        wait.findViewById(R.id.btn_time_jia).performClick();
        assertEquals("6", ((EditText) wait.findViewById(R.id.et_time)).getText().toString());
        wait.findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> get("order/person/order/note?id=" + id).getAsJsonArray("data").toString().contains("请司机等待6分钟"));

        // On board: send where I am now.
        driver(id, 4);
        execUpdate(using, 4);
        click(using, R.id.ll_order_status);
        // On board, the same path leads to a dialog for sending the current place.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_copy).performClick();
        Dialog send = ShadowDialog.getLatestDialog();
        pickPlace(using, send.findViewById(R.id.et_up_loc), "华强北商业街");
        send.findViewById(R.id.tv_confirm).performClick();
        // The server stores the sent place as currentStop once the request is answered.
        waitFor(() -> planOf(id).has("currentStop"));
        assertEquals("华强北商业街", planOf(id).getAsJsonObject("currentStop").get("addr").getAsString());

        // End the plan from the menu.
        execUpdate(using, 2);
        click(using, R.id.ll_order_status);
        menuItem(R.id.tv_four).performClick();
        confirm("结束计划");
        waitFor(using::isFinishing);
        assertEquals(7, planOf(id).get("status").getAsInt());
    }

    @Test
    public void runningTripChangesTimeAndPickupPlace() {
        int id = runningPlan("深圳北站");
        TravelUsingActivity using = openRunningTrip();
        // The start time before the change; the poll below ends once it differs.
        long before = planOf(id).get("startTime").getAsLong();

        click(using, R.id.ll_order_status);
        // tv_two in the menu changes the time, after the confirmation that tv_copy accepts.
        menuItem(R.id.tv_two).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_copy).performClick();
        Dialog time = ShadowDialog.getLatestDialog();
        time.findViewById(R.id.et_new).performClick();
        pickTime();
        assertTrue(((TextView) time.findViewById(R.id.et_new)).getText().length() > 0);
        time.findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> planOf(id).get("startTime").getAsLong() != before);
        // The picker opens half an hour ahead and is confirmed as it is, so the new start must be
        // within an hour from now.
        assertTrue(planOf(id).get("startTime").getAsLong() < System.currentTimeMillis() + 3_600_000L);

        click(using, R.id.ll_order_status);
        // tv_three changes the pickup place.
        menuItem(R.id.tv_three).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_copy).performClick();
        Dialog place = ShadowDialog.getLatestDialog();
        pickPlace(using, place.findViewById(R.id.et_new), "深圳站");
        place.findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> "深圳站".equals(planOf(id).get("startAdd").getAsString()));

        // Both at once on ChangePlanActivity.
        click(using, R.id.ll_order_status);
        // tv_one opens ChangePlanActivity, where time and place change together.
        menuItem(R.id.tv_one).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_copy).performClick();
        ChangePlanActivity change = TestSupport.open(using, ChangePlanActivity.class);
        // The old time is shown before anything is changed.
        assertTrue(((TextView) change.findViewById(R.id.tv_old_time)).getText().length() > 0);
        click(change, R.id.tv_now_time);
        pickTime();
        pickPlace(change, R.id.tv_now_loc, "世界之窗");
        click(change, R.id.tv_edit);
        // The screen closes itself once the change has been saved.
        waitFor(change::isFinishing);
        assertEquals("世界之窗", planOf(id).get("startAdd").getAsString());
    }

    /** Confirms the latest DateTimePicker as it opened (its earliest time, half an hour from now). */
    private static void pickTime() {
        // Relies on the picker being the latest dialog; its wheels are left as they opened.
        Dialog d = ShadowDialog.getLatestDialog();
        List<TextView> texts = new ArrayList<>();
        collect(d.getWindow().getDecorView(), TextView.class, texts);
        // Every TextView reading 确定 is clicked, so the confirm button is reached wherever it sits.
        for (TextView t : texts) {
            if ("确定".contentEquals(t.getText())) t.performClick();
        }
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    // ---- 8. approval -----------------------------------------------------------------------------------

    /** Types a note into the latest note dialog (MsgWithEditTextDialogFragment) and confirms. */
    private static void noteAndConfirm(String note) {
        // Idles first so the note dialog opened by the last tap exists before its field is filled.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ((EditText) ShadowDialog.getLatestDialog().getWindow().findViewById(R.id.et_note)).setText(note);
        confirm("确认");
    }

    @Test
    public void approverPassesOneApplicationAndRefusesTheOtherWithNotes() {
        // A company-arranged plan with one companion and a self-arranged taxi plan (useType 13),
        // so the approver sees one of each.
        int company = newPlan("深圳北站", "深圳宝安国际机场", "赵同行", companionPhone);
        int self = newPlan("万象城", "深圳站");
        submit(company, 0);
        submit(self, 13);

        // The work message (MsgJobTaskActivity) opens the approver's list.
        as(admin);
        TravelApprovalActivity approvals = Robolectric.buildActivity(TravelApprovalActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TravelApprovalActivity.class)).setup().get();
        RecyclerView list = laidOut(approvals.findViewById(R.id.recyclerView), 2);
        // The applicant column shows the passenger's name from setUp.
        assertEquals("李乘客", ((TextView) row(list, "深圳北站", R.id.tv_name)).getText().toString());

        // The detail names the applicant and leads to the application.
        row(list, "深圳北站", R.id.cl_main).performClick();
        TravelApprovalDetailActivity detail = TestSupport.open(approvals, TravelApprovalDetailActivity.class);
        waitFor(() -> "深圳北站".equals(((TextView) detail.findViewById(R.id.tv_shangchedidian)).getText().toString()));
        // The applicant's phone arrives with its own answer, so it is polled separately from the
        // start place.
        waitFor(() -> passengerPhone.equals(((TextView) detail.findViewById(R.id.tv_phone)).getText().toString()));
        click(detail, R.id.ll_apply_info);
        ApplyNoteActivity note = TestSupport.open(detail, ApplyNoteActivity.class);
        assertEquals("客户拜访", ((TextView) note.findViewById(R.id.tv_reason)).getText().toString());
        // One companion: the first row shows the name and the phone, the other rows stay hidden.
        assertEquals("赵同行", ((TextView) note.findViewById(R.id.tv_follow_person_1)).getText().toString());
        assertEquals(companionPhone, ((TextView) note.findViewById(R.id.tv_tongxingren_phone_1)).getText().toString());
        assertTrue(note.findViewById(R.id.tv_tongxingren_phone_1).isShown());
        // Only one companion was sent, so the second companion row and the cost row stay hidden.
        assertFalse(note.findViewById(R.id.tv_follow_person_2).isShown());
        assertFalse(note.findViewById(R.id.tv_chengben).isShown());

        row(list, "深圳北站", R.id.btn_pass).performClick();
        noteAndConfirm("同意出行");
        // Passing gives the company plan status 2.
        waitFor(() -> planOf(company).get("status").getAsInt() == 2);
        row(list, "万象城", R.id.btn_refuse).performClick();
        noteAndConfirm("请乘公交");
        // Refusing a self-arranged plan shows in pstatus, expected to become 4.
        waitFor(() -> planOf(self).get("pstatus").getAsInt() == 4);

        // The passenger sees the decisions with the approver's notes.
        as(passenger);
        JsonObject passed = get("order/order/plug/in/detail?id=" + company).getAsJsonObject("data");
        // The detail answer's approval object holds the approver's note and name.
        assertEquals("同意出行", passed.getAsJsonObject("approval").get("msg").getAsString());
        assertEquals("王经理", passed.getAsJsonObject("approval").get("name").getAsString());
        assertEquals("请乘公交", get("order/order/plug/in/detail?id=" + self).getAsJsonObject("data")
                .getAsJsonObject("approval").get("msg").getAsString());
        // Both applications are decided, so the approver's list is expected to empty out.
        assertEquals(0, laidOut(list, 0).getAdapter().getItemCount());
    }

    @Test
    public void onlyTheCompanysApproverSeesAndDecidesApplications() {
        int id = newPlan("深圳北站", "深圳宝安国际机场");
        submit(id, 0);
        // The passenger is no approver: the list answers with the refusal, which the app shows.
        TravelApprovalActivity approvals = Robolectric.buildActivity(TravelApprovalActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TravelApprovalActivity.class)).setup().get();
        // The passenger is not the approver, so the list answers with a refusal, which appears as
        // a toast.
        waitFor(() -> "只有企业管理员可以审批".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals(0, ((RecyclerView) approvals.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        // Called with the passenger's id, the server refuses with code 403, so ok() is not used
        // here.
        JsonObject refused = TestSupport.post("order/order/approval/pass?oid=" + id + "&uid=" + uid(passenger), "{}");
        assertEquals("403", refused.get("code").getAsString());
        // A decided application can't be decided again.
        approve(id, true, "同意");
        as(admin);
        JsonObject again = TestSupport.post("order/order/approval/refuse?oid=" + id + "&uid=" + uid(admin), "{}");
        // A second decision is refused with this message.
        assertEquals("该计划不在审批中", again.get("msg").getAsString());
    }

    // ---- 9. the old single-page forms (registered, no route) -------------------------------------------

    @Test
    public void oldSinglePageFormsOpenWithTheBeanTheirCallerPasses() {
        // The old create screen with no extras is expected to show a default start time.
        NewTravelPlanActivity old = Robolectric.buildActivity(NewTravelPlanActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewTravelPlanActivity.class)).setup().get();
        assertTrue(((TextView) old.findViewById(R.id.tv_start_time)).getText().length() > 0);
        // The bean is made from the same JSON the new form sends, through Gson.
        TravelPlanBean bean = new Gson().fromJson(planBody("深圳北站", "深圳站", null, null,
                System.currentTimeMillis() + 86_400_000L), TravelPlanBean.class);
        NewTravelMoreActivity more = Robolectric.buildActivity(NewTravelMoreActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewTravelMoreActivity.class).putExtra("NTP_BEAN", bean))
                .setup().get();
        // With a bean passed in, the screen stays open.
        assertTrue(!more.isFinishing());
        // A new start place marks this application so its stored plan can be picked out below.
        bean.setStartAdd("南山书城");
        TripApplyActivity apply = Robolectric.buildActivity(TripApplyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TripApplyActivity.class).putExtra("NTP_BEAN", bean))
                .setup().get();
        assertTrue(!apply.isFinishing());
        // Arranged by the applicant, the vehicle picked in the popup is the one sent.
        click(apply, R.id.rg_use_myselft);
        click(apply, R.id.tv_travel_vehicle);
        choose("出租车");
        click(apply, R.id.tv_edit);
        // Polls the server's stored plans until one carries the marked start place.
        waitFor(() -> TestSupport.server().stored("plan").toString().contains("南山书城"));
        for (JsonElement p : TestSupport.server().stored("plan")) {
            // Only the plan with the marked start is checked; its taxi choice is expected as
            // useType 13.
            if ("南山书城".equals(p.getAsJsonObject().get("startAdd").getAsString())) {
                assertEquals("13", p.getAsJsonObject().get("useType").getAsString());
            }
        }
    }
}
