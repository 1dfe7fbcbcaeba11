/*
 * Robolectric tests that drive the company screens (create, edit, join by code, application
 * records, the user's own company, leaving it and certification) against the HTTP server at
 * TestSupport.server(). Each test clicks and types on real activities, pumps the main looper with
 * idle() or polls with waitFor(), then checks both the screen and what the server stored, read
 * back through get(). All helpers and tests share the AppData singleton: the login stored there
 * decides whose token get() sends, so tests switch AppData.setLoginMessage to the acting user
 * before each request or screen. companyOf() registers a company over HTTP and then logs in again
 * so the user's company id is current.
 */
package com.fenrerex.vvuser.company;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenrerex.vvuser.AppData;
import com.fenrerex.vvuser.MainActivity;
import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.TestSupport;
import com.fenrerex.vvuser.bean.Company;
import com.fenrerex.vvuser.bean.LoginMessage;
import com.fenrerex.vvuser.ui.AddDescriptionActivity;
import com.fenrerex.vvuser.ui.ApplicationRecordActivity;
import com.fenrerex.vvuser.ui.CreateEnterpriseActivity;
import com.fenrerex.vvuser.ui.CompanyInfoActivity;
import com.fenrerex.vvuser.ui.CompanyInfoExistActivity;
import com.fenrerex.vvuser.ui.SearchCompanyActivity;
import com.fenrerex.vvuser.view.company.CreateCompanyActivity;
import com.fenrerex.vvuser.view.company.JoinCompanyActivity;
import com.fenrerex.vvuser.webp.WebViewActivity;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import android.net.Uri;
import android.widget.ImageView;

import com.fenrerex.vvuser.ui.CompanyApproveActivityBackUp;
import com.fenrerex.vvuser.ui.CompanyApproveInfoActivity;

import org.robolectric.shadows.ShadowActivity;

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

import static com.fenrerex.vvuser.TestSupport.collect;
import static com.fenrerex.vvuser.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Companies: create (and edit), join by code, application records, the user's company and leaving it.
 */
@RunWith(RobolectricTestRunner.class)
public class CompanyTest {

    /**
     * The user logged in by setUp for each test; tests that act as other users switch AppData back
     * to this one when the admin must act again.
     */
    private LoginMessage admin;

    @Before
    public void setUp() {
        // Granting these up front makes permission checks in the screens pass, so no system
        // permission dialog comes up in place of the dialogs the tests look for.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE);
        // Runs before every test because an earlier test in the same process may have ended with
        // ButterKnife's click flag still off, which would swallow every click in this test.
        enableClicks();
        // AppData outlives single tests, so a company stored by an earlier test would otherwise
        // still count as the user's company here.
        AppData.getInstance().setCompany(null);
        // Each test starts with a new user on the number TestSupport.newPhone() gives, so the user
        // has no company and no applications yet.
        admin = TestSupport.loggedIn(TestSupport.newPhone(), "王总");
    }

    // ---- helpers ------------------------------------------------------------------------------

    /**
     * ButterKnife's click debouncing is one static flag, set back by a main-looper post; a test that ended right
     * after a click (here or in another class of the same run) leaves it off with its post dropped.
     */
    static void enableClicks() {
        try {
            // The field is private and static, so it is read by reflection and set with a null
            // instance.
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            // Turns a missing or renamed field into a test failure instead of silently leaving
            // clicks disabled.
            throw new IllegalStateException(e);
        }
    }

    static void idle() {
        // Runs everything queued on the main looper, such as posted runnables and handler
        // messages, before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(Activity a, int id) {
        // Idling after the click lets the work the click posts run before any assertion reads the
        // screen.
        a.findViewById(id).performClick();
        idle();
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
        idle();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Lays out a list and returns the item view at the position. */
    static View row(RecyclerView list, int position) {
        // A RecyclerView in a test lays out no rows until it is measured and laid out: 1080 pixels
        // wide exactly and at most 4000 tall.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        // Returns null for a position that did not fit in the 4000-pixel layout, so a position
        // past the visible rows fails here.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Picks a row in the latest list popup (MyCustomPopupWindow) and saves. */
    static void choose(int position) {
        // The most recent popup the shadow application recorded, which is the list the previous
        // click opened.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        List<RecyclerView> lists = new ArrayList<>();
        // Gathers every RecyclerView under the popup; the first one found is the list of choices.
        collect(popup.getContentView(), RecyclerView.class, lists);
        row(lists.get(0), position).performClick();
        // Clicking the row only marks it; the save button applies the choice to the field that
        // opened the popup.
        popup.getContentView().findViewById(R.id.btn_save).performClick();
        idle();
    }

    static Dialog latestDialogWith(int id) {
        // Polls because the dialog appears only after a server reply; requiring the view id keeps
        // an older dialog without it from matching.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog();
    }

    static String clipboard() {
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads the first item of the primary clip, so it fails if nothing was copied yet.
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** A GET to the stand-in with the current user's token, for checks and setup. */
    static JsonObject get(String path) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(TestSupport.server().baseUrl() + path).openConnection();
            // The token comes from whatever login AppData holds now, so callers switch AppData to
            // the acting user first.
            c.setRequestProperty("token", AppData.getInstance().getLoginToken());
            // For status codes of 400 and up getInputStream throws, so the error body is read
            // instead and still parsed as JSON.
            try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
                return new Gson().fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Logs the user in again (sso/login), as the app's next start would, and stores the answer in AppData. */
    static LoginMessage relogin(LoginMessage user) {
        JsonObject b = new JsonObject();
        b.addProperty("phone", user.user.getMobilePhone());
        // Relies on the user having been registered with this password; any other password makes
        // the login fail and the answer's data empty.
        b.addProperty("password", "abc12345");
        // The reply's data member becomes the new LoginMessage, and storing it replaces the token
        // the next requests send.
        LoginMessage fresh = new Gson().fromJson(TestSupport.post("sso/login", b.toString()).get("data"), LoginMessage.class);
        AppData.getInstance().setLoginMessage(fresh);
        return fresh;
    }

    /** Registers a company for the logged-in user as the create screen does, and stores it in AppData. */
    static Company companyOf(LoginMessage user, String shortname) {
        // Makes this user the current one in AppData before the registration is sent.
        AppData.getInstance().setLoginMessage(user);
        JsonObject b = new JsonObject();
        b.addProperty("userId", user.user.getId());
        // The full name is the short name plus a fixed suffix: "旧名" becomes "旧名科技有限公司", which the
        // edit test expects on the edit screen.
        b.addProperty("name", shortname + "科技有限公司");
        b.addProperty("shortname", shortname);
        b.addProperty("empNo", "1-50人");
        // These texts match entries of the screen's choice lists; the edit test finds "0-5辆" shown
        // back in the vehicles field.
        b.addProperty("carNo", "0-5辆");
        // The own-company test expects rentType 0 to show as "用车企业".
        b.addProperty("rentType", 0);
        b.addProperty("phone", user.user.getMobilePhone());
        b.addProperty("province", "北京市");
        b.addProperty("city", "北京市");
        // Screens that join the three parts show "北京市北京市东城区", as the join and own-company tests
        // check.
        b.addProperty("district", "东城区");
        JsonObject answer = TestSupport.post("company/company/companyRegister", b.toString());
        Company company = new Gson().fromJson(answer.get("data"), Company.class);
        // On a failed registration the message carries the whole server answer.
        assertNotNull(answer.toString(), company);
        // The fresh login carries the new company id; only its user part is copied into the
        // caller's object, so callers holding that object see the id too.
        user.user = relogin(user).user;
        // Stored so the screens opened next find the user's company in AppData.
        AppData.getInstance().setCompany(company);
        return company;
    }

    /** The join screen as MainActivity opens it, with the code typed, a reason, and the application sent. */
    static JoinCompanyActivity applyTo(String serialNo, String reason) {
        // Started with an explicit intent, as MainActivity starts it.
        JoinCompanyActivity join = Robolectric.buildActivity(JoinCompanyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), JoinCompanyActivity.class)).setup().get();
        type(join, R.id.et_company_code, serialNo);
        // The short name is filled only once the code lookup answers with a company; submitting
        // earlier would send an application with no company found.
        waitFor(() -> text(join, R.id.et_short_name).length() > 0);
        type(join, R.id.et_reason, reason);
        // tv_edit is the submit button on this screen.
        click(join, R.id.tv_edit);
        return join;
    }

    // ---- 1. create a company ------------------------------------------------------------------

    @Test
    public void createCompanyCopiesTheCodeAndShowsTheCompanyInTheDrawer() {
        CreateCompanyActivity create = Robolectric.buildActivity(CreateCompanyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CreateCompanyActivity.class)).setup().get();
        // The contact field starts with the logged-in user's phone number.
        assertEquals(admin.user.getMobilePhone(), text(create, R.id.et_contact_information));
        type(create, R.id.et_short_name, "星河");
        type(create, R.id.et_full_name, "星河出行有限公司");
        click(create, R.id.tv_address);
        // The address picker opens as a dialog; pressing its confirm text without scrolling keeps
        // the default area asserted next, its parts joined by tabs.
        Dialog picker = ShadowDialog.getLatestDialog();
        List<TextView> texts = new ArrayList<>();
        collect(picker.getWindow().getDecorView(), TextView.class, texts);
        for (TextView t : texts) if ("确定".contentEquals(t.getText())) t.performClick();
        idle();
        assertEquals("北京市\t北京市\t东城区", text(create, R.id.tv_address));
        click(create, R.id.tv_industry);
        // Position 2 in the industry list is "制造业", as asserted next; position 3 in the type list
        // is "私营企业".
        choose(2);
        assertEquals("制造业", text(create, R.id.tv_industry));
        click(create, R.id.tv_company_type);
        choose(3);
        assertEquals("私营企业", text(create, R.id.tv_company_type));
        click(create, R.id.tv_employees_number);
        choose(1);
        click(create, R.id.tv_vehicles_number);
        choose(2);
        click(create, R.id.tv_rent_type);
        choose(1);
        // Submitting creates the company; the success dialog names the serial number and its
        // tv_copy button copies it and closes the screen.
        click(create, R.id.tv_edit);

        Dialog done = latestDialogWith(R.id.tv_copy);
        // The serial number comes from AppData, which shows the screen stored the new company
        // there.
        String serialNo = AppData.getInstance().getUserCompany().getSerialNo();
        assertTrue(((TextView) done.findViewById(R.id.tv_msg)).getText().toString().contains(serialNo));
        done.findViewById(R.id.tv_copy).performClick();
        idle();
        assertTrue(clipboard().contains(serialNo));
        assertTrue(create.isFinishing());

        // Reads the company back from the server to prove the typed name and chosen industry were
        // sent.
        JsonObject stored = get("company/company/getInfoBySerialNo?serialNo=" + serialNo);
        assertEquals("星河出行有限公司", stored.getAsJsonObject("data").get("name").getAsString());
        assertEquals("制造业", stored.getAsJsonObject("data").get("businessType").getAsString());

        // A new MainActivity loads the company into its drawer; the wait covers the server
        // replies.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> "星河".equals(text(main, R.id.tv_company_name_apply)));
        assertEquals(serialNo, text(main, R.id.tv_company_code));
    }

    @Test
    public void createCompanyWithATakenNameShowsTheServersMessage() {
        LoginMessage other = TestSupport.loggedIn(TestSupport.newPhone(), "李总");
        companyOf(other, "同名");
        // The other user's registration left that user in AppData, so the admin is restored and
        // the company cleared before the screen opens.
        AppData.getInstance().setLoginMessage(admin);
        AppData.getInstance().setCompany(null);

        CreateCompanyActivity create = Robolectric.buildActivity(CreateCompanyActivity.class).setup().get();
        // The first submit with an empty short name only shows a hint toast.
        click(create, R.id.tv_edit);
        assertEquals("请完善企业简称", ShadowToast.getTextOfLatestToast());
        // The short name differs from the existing company's, but the full name is the same one
        // companyOf registered, so only the full name collides.
        type(create, R.id.et_short_name, "同名2");
        type(create, R.id.et_full_name, "同名科技有限公司");
        click(create, R.id.tv_address);
        List<TextView> texts = new ArrayList<>();
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class, texts);
        for (TextView t : texts) if ("确定".contentEquals(t.getText())) t.performClick();
        click(create, R.id.tv_employees_number);
        choose(0);
        click(create, R.id.tv_vehicles_number);
        choose(0);
        click(create, R.id.tv_edit);
        // The toast shows the server's rejection text; waitFor covers the request's round trip.
        waitFor(() -> "该企业名称已存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, AppData.getInstance().getUserCompany());
        // The rejected creation leaves the user with company id 0 and no company in AppData.
        assertEquals(Integer.valueOf(0), AppData.getInstance().getLoginMessage().user.getCompanyId());
    }

    @Test
    public void editCompanyFromTheDrawerChangesTheStoredCompany() {
        Company company = companyOf(admin, "旧名");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> "旧名".equals(text(main, R.id.tv_company_name_apply)));
        // The drawer loads the company up to three times (after the status and each join reply), each storing it in
        // AppData: let them all answer, or a late one would store the old name again after the edit.
        TestSupport.waitForAnswers();
        // The drawer's edit icon opens the create screen filled with the stored company.
        click(main, R.id.iv_edit_company);
        CreateCompanyActivity edit = TestSupport.open(main, CreateCompanyActivity.class);
        assertEquals("旧名", text(edit, R.id.et_short_name));
        assertEquals("旧名科技有限公司", text(edit, R.id.et_full_name));
        assertEquals("0-5辆", text(edit, R.id.tv_vehicles_number));
        type(edit, R.id.et_short_name, "新名");
        click(edit, R.id.tv_vehicles_number);
        // Position 3 in the vehicles list is "31-50辆", which the server then stores under the key
        // "cars".
        choose(3);
        click(edit, R.id.tv_edit);
        // The screen finishes only after the update reply, so the reads below see the edited
        // company.
        waitFor(edit::isFinishing);

        JsonObject stored = get("company/company/getInfoBySerialNo?serialNo=" + company.getSerialNo())
                .getAsJsonObject("data");
        assertEquals("新名", stored.get("shortname").getAsString());
        assertEquals("31-50辆", stored.get("cars").getAsString());
        // AppData holds the new short name too, not only the server.
        assertEquals("新名", AppData.getInstance().getUserCompany().getShortname());
    }

    // ---- 2. join a company --------------------------------------------------------------------

    @Test
    public void secondUserAppliesWithTheCodeAndTheFirstSeesTheRequest() {
        Company company = companyOf(admin, "远航");
        // Logging in the worker replaces the admin in AppData, so the application below is sent as
        // the worker.
        LoginMessage worker = TestSupport.loggedIn(TestSupport.newPhone(), "张三");

        JoinCompanyActivity join = applyTo(company.getSerialNo(), "我是新来的司机");
        assertEquals("远航", text(join, R.id.et_short_name));
        // On the join screen the full-name field shows the joined address of the found company.
        assertEquals("北京市北京市东城区", text(join, R.id.et_full_name));
        Dialog done = latestDialogWith(R.id.tv_copy);
        assertEquals("提交加入申请成功\n\n请等待企业审核！", ((TextView) done.findViewById(R.id.tv_msg)).getText().toString());
        done.findViewById(R.id.tv_copy).performClick();
        idle();
        assertTrue(join.isFinishing());

        // Lists the applications the worker has sent; a fresh one has reply 0.
        JsonArray applied = get("user/CompanyAddUser/getLau?userId=" + worker.user.getId())
                .getAsJsonArray("data");
        assertEquals(1, applied.size());
        assertEquals("我是新来的司机", applied.get(0).getAsJsonObject().get("reason").getAsString());
        assertEquals(0, applied.get(0).getAsJsonObject().get("reply").getAsInt());
    }

    @Test
    public void unknownCodeFillsNothingAndSendsNoApplication() {
        // Started with no intent extras.
        JoinCompanyActivity join = Robolectric.buildActivity(JoinCompanyActivity.class).setup().get();
        type(join, R.id.et_company_code, "VV000000X");
        // The lookup for an unknown code answers with a toast containing this text.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null
                && ShadowToast.getTextOfLatestToast().contains("未找到该企业"));
        assertEquals("", text(join, R.id.et_short_name));
        // Submitting with no company found must not send anything, which the empty list below
        // confirms for the admin.
        click(join, R.id.tv_edit);
        idle();
        assertEquals(0, get("user/CompanyAddUser/getLau?userId=" + admin.user.getId())
                .getAsJsonArray("data").size());
    }

    @Test
    public void searchByCodeShowsTheCompanyOrNoResult() {
        Company company = companyOf(TestSupport.loggedIn(TestSupport.newPhone(), "赵总"), "蓝天");
        // The company belongs to another user; the admin is restored so the search runs as a user
        // outside it.
        AppData.getInstance().setLoginMessage(admin);
        SearchCompanyActivity search = Robolectric.buildActivity(SearchCompanyActivity.class).setup().get();
        // Searching with an empty box only shows a hint toast.
        click(search, R.id.head_more);
        assertEquals("请输入企业码", ShadowToast.getTextOfLatestToast());
        type(search, R.id.et_search, company.getSerialNo());
        click(search, R.id.head_more);
        // The result panel is filled once the search answers; the code line is "企业码:" followed by
        // the serial number.
        waitFor(() -> text(search, R.id.tv_code).contains(company.getSerialNo()));
        assertEquals(View.VISIBLE, search.findViewById(R.id.ll_result).getVisibility());
        assertEquals("蓝天科技有限公司", text(search, R.id.tv_select_company_name));
        assertEquals("企业码:" + company.getSerialNo(), text(search, R.id.tv_code));
    }

    // ---- 3. application records ---------------------------------------------------------------

    @Test
    public void applicationRecordOpensTheApplicationWhichCanBeCancelled() {
        Company company = companyOf(admin, "千里");
        LoginMessage worker = TestSupport.loggedIn(TestSupport.newPhone(), "李四");
        applyTo(company.getSerialNo(), "想加入");
        // Waiting for the success dialog makes sure the application was stored before the records
        // screen loads.
        latestDialogWith(R.id.tv_copy);

        // The records screen lists the applications of the user in AppData, here the worker.
        ApplicationRecordActivity records = Robolectric.buildActivity(ApplicationRecordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ApplicationRecordActivity.class)).setup().get();
        RecyclerView list = records.findViewById(R.id.recyclerView);
        // The adapter is filled by a server reply, so the count is polled.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        View row = row(list, 0);
        assertEquals("千里", ((TextView) row.findViewById(R.id.tv_short_name)).getText().toString());
        // A pending application shows "审核中".
        assertEquals("审核中", ((TextView) row.findViewById(R.id.tv_status)).getText().toString());
        row.performClick();
        // Clicking the row opens the application's detail screen with its code and reason.
        CompanyInfoActivity info = TestSupport.open(records, CompanyInfoActivity.class);
        assertEquals(company.getSerialNo(), text(info, R.id.et_company_code));
        assertEquals("想加入", text(info, R.id.et_reason));
        click(info, R.id.iv_copy);
        assertEquals(company.getSerialNo(), clipboard());
        // tv_cancle withdraws the application; the tip text changes once the server confirms, and
        // the worker's list is then empty.
        click(info, R.id.tv_cancle);
        waitFor(() -> "取消申请加入企业成功".equals(text(info, R.id.tv_tip)));
        assertEquals(0, get("user/CompanyAddUser/getLau?userId=" + worker.user.getId())
                .getAsJsonArray("data").size());
    }

    // ---- 4. my company ------------------------------------------------------------------------

    @Test
    public void myCompanyShowsItsDetailsAndAnEmployeeCanLeave() {
        Company company = companyOf(admin, "万里");
        LoginMessage worker = TestSupport.loggedIn(TestSupport.newPhone(), "钱五");
        applyTo(company.getSerialNo(), "加入");
        latestDialogWith(R.id.tv_copy);
        JsonObject request = get("user/CompanyAddUser/getLau?userId=" + worker.user.getId())
                .getAsJsonArray("data").get(0).getAsJsonObject();
        // The approval is made with the admin's token, so AppData is switched to the admin first.
        AppData.getInstance().setLoginMessage(admin);
        get("userInfoCompany/updateCompanyAddUser?reply=1&companyAddUserId=" + request.get("id").getAsInt()
                + "&toUser=" + worker.user.getId() + "&fromCompanyId=" + company.getCompanyId());
        // Logging the worker in again picks up the company id the approval gave; the company is
        // then stored in AppData for the screen.
        relogin(worker);
        AppData.getInstance().setCompany(company);

        CompanyInfoExistActivity mine = Robolectric.buildActivity(CompanyInfoExistActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CompanyInfoExistActivity.class)).setup().get();
        // The screen fills its fields from a server reply, so the code field is polled.
        waitFor(() -> company.getSerialNo().equals(text(mine, R.id.et_company_code)));
        assertEquals("万里科技有限公司", text(mine, R.id.et_full_name));
        assertEquals("北京市北京市东城区", text(mine, R.id.tv_address));
        assertEquals("用车企业", text(mine, R.id.tv_rent_type));
        click(mine, R.id.iv_copy);
        assertEquals(company.getSerialNo(), clipboard());
        // head_more opens the application records screen; nextScreen gives the intent the screen
        // started.
        click(mine, R.id.head_more);
        assertEquals(ApplicationRecordActivity.class.getName(), TestSupport.nextScreen(mine).getComponent().getClassName());
        click(mine, R.id.tv_company_business_card);
        Intent page = TestSupport.nextScreen(mine);
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // The business card page gets a URL ending in the company id as its authkey.
        assertTrue(page.getStringExtra("url").endsWith("card?authkey=" + company.getCompanyId()));

        click(mine, R.id.tv_exit);
        // The leave confirmation is a dialog whose tv_copy button confirms.
        Dialog ask = latestDialogWith(R.id.tv_copy);
        assertEquals("确定要退出该企业吗？", ((TextView) ask.findViewById(R.id.tv_msg)).getText().toString());
        ask.findViewById(R.id.tv_copy).performClick();
        waitFor(mine::isFinishing);
        assertEquals("退出企业成功", ShadowToast.getTextOfLatestToast());
        // After leaving, the worker in AppData has company id 0.
        assertEquals(Integer.valueOf(0), AppData.getInstance().getLoginMessage().user.getCompanyId());
        JsonArray members = get("user/EmployeeInfo/telDirectory?companyId=" + company.getCompanyId())
                .getAsJsonArray("data");
        // The company's directory no longer lists the worker's name.
        assertFalse(members.toString(), members.toString().contains("钱五"));
    }

    @Test
    public void theAdminIsToldToHandOverAndStaysInTheCompany() {
        // The admin registered the company and is its only member.
        Company company = companyOf(admin, "守门");
        CompanyInfoExistActivity mine = Robolectric.buildActivity(CompanyInfoExistActivity.class).setup().get();
        click(mine, R.id.tv_exit);
        Dialog ask = latestDialogWith(R.id.tv_copy);
        // For the admin the dialog hides its second button and tv_copy only reads "我知道了", so the
        // admin cannot leave from here.
        assertEquals(View.GONE, ask.findViewById(R.id.tv_ok).getVisibility());
        assertEquals("我知道了", ((TextView) ask.findViewById(R.id.tv_copy)).getText().toString());
        ask.findViewById(R.id.tv_copy).performClick();
        idle();
        assertFalse(mine.isFinishing());
        JsonArray members = get("user/EmployeeInfo/telDirectory?companyId=" + company.getCompanyId())
                .getAsJsonArray("data");
        // The admin is still in the company's directory after dismissing the dialog.
        assertTrue(members.toString(), members.toString().contains("王总"));
    }

    // ---- 5. certification ---------------------------------------------------------------------

    /** A small picture in the device's storage, as the album hands it back. */
    static Uri picture() throws IOException {
        // A blank 64 by 48 RGB image written as a PNG into the app's external cache directory.
        File file = new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), "licence.png");
        BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        // ImageIO runs on the test JVM, which has java.awt, not on Android.
        ImageIO.write(image, "png", file);
        return Uri.fromFile(file);
    }

    /** Picks the licence photo from the album in the camera popup and waits for its upload. */
    static void pickLicence(CompanyApproveActivityBackUp form) throws IOException {
        click(form, R.id.clickLicense);
        // The licence click opens a popup offering camera or album; the album entry is found by
        // its text.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        List<TextView> texts = new ArrayList<>();
        collect(popup.getContentView(), TextView.class, texts);
        for (TextView t : texts) if ("从相册选择".contentEquals(t.getText())) t.performClick();
        idle();
        // The album is opened for a result with ACTION_PICK.
        ShadowActivity.IntentForResult pick = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // Hands back the picture's file URI as the album would, which starts the upload.
        shadowOf(form).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picture()));
        ImageView licence = form.findViewById(R.id.imageLicense);
        // The image view gets a drawable only after the upload finishes, so it is polled.
        waitFor(() -> licence.getDrawable() != null);
    }

    @Test
    public void certificationSendsTheFormWithTheLicenceAndTheInfoScreenCancelsIt() throws IOException {
        Company company = companyOf(admin, "认证");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> "认证".equals(text(main, R.id.tv_company_name_apply)));
        // Every company load of the drawer answers first: a late one would store the company as it was before.
        TestSupport.waitForAnswers();
        // This drawer entry opens the certification form with the company name already filled in.
        click(main, R.id.fl_company_is_true);
        CompanyApproveActivityBackUp form = TestSupport.open(main, CompanyApproveActivityBackUp.class);
        assertEquals("认证科技有限公司", text(form, R.id.et_company_name));
        type(form, R.id.et_taxno, "91110101MA00000001");
        type(form, R.id.et_bank_name, "工商银行北京分行");
        type(form, R.id.et_bank_no, "6222000011112222");
        type(form, R.id.et_register_addr, "北京市东城区一号");
        type(form, R.id.et_register_phone, "010-88886666");
        pickLicence(form);
        click(form, R.id.btn_submit);
        // Submitting shows a confirmation popup; its confirm text sends the form.
        PopupWindow confirm = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        List<TextView> texts = new ArrayList<>();
        collect(confirm.getContentView(), TextView.class, texts);
        for (TextView t : texts) if ("确定".contentEquals(t.getText())) t.performClick();
        idle();

        // The form opens the certification info screen and finishes itself.
        CompanyApproveInfoActivity info = TestSupport.open(form, CompanyApproveInfoActivity.class);
        assertTrue(form.isFinishing());
        waitFor(() -> "认证科技有限公司".equals(text(info, R.id.tvCompanyName)));
        assertEquals("91110101MA00000001", text(info, R.id.tvTaxNo));
        assertEquals("6222000011112222", text(info, R.id.tvBanNo));
        assertEquals("认证审核中", text(info, R.id.tvStatus));
        JsonObject cert = get("company/getCompanyCertificateInfo?companyId=" + company.getCompanyId()).getAsJsonObject("data");
        // The server stored a licence file name ending in ".jpg".
        assertTrue(cert.get("businessLicense").getAsString().endsWith(".jpg"));
        // The company's status on the server is 1 while the certification is pending, and the info
        // screen shows "认证审核中".
        assertEquals(1, get("company/company/getComDetailInfo?companyId=" + company.getCompanyId())
                .getAsJsonObject("data").get("status").getAsInt());

        click(info, R.id.tvCancel);
        // Cancelling asks in a dialog whose positive button is whether_dialog_positive.
        Dialog ask = latestDialogWith(R.id.whether_dialog_positive);
        assertEquals("是否取消企业认证", ((TextView) ask.findViewById(R.id.tvWarn)).getText().toString());
        ask.findViewById(R.id.whether_dialog_positive).performClick();
        waitFor(() -> "取消成功".equals(ShadowToast.getTextOfLatestToast()));
        // The cancel sets the company's status in AppData back to 0, and the server then reports
        // no certification info.
        assertEquals(0, AppData.getInstance().getUserCompany().getStatus());
        assertEquals("暂无认证信息", get("company/getCompanyCertificateInfo?companyId=" + company.getCompanyId()).get("msg").getAsString());
    }

    @Test
    public void certificationNeedsEveryFieldAndALicenceOrOrgCodePhoto() {
        companyOf(admin, "缺项");
        CompanyApproveActivityBackUp form = Robolectric.buildActivity(CompanyApproveActivityBackUp.class).setup().get();
        // Checks run in a fixed order: with every field empty the bank account number is reported
        // first.
        click(form, R.id.btn_submit);
        assertEquals("开户行账号不能为空", ShadowToast.getTextOfLatestToast());
        type(form, R.id.et_bank_no, "6222000011112222");
        type(form, R.id.et_bank_name, "工商银行");
        type(form, R.id.et_taxno, "9111");
        type(form, R.id.et_register_addr, "北京");
        click(form, R.id.btn_submit);
        // With the other four fields filled, the register phone is the next one reported.
        assertEquals("注册登记电话不能为空", ShadowToast.getTextOfLatestToast());
        type(form, R.id.et_register_phone, "010-1");
        click(form, R.id.btn_submit);
        assertEquals("请提交营业执照或组织机构代码证", ShadowToast.getTextOfLatestToast());
        // No popup was ever shown, so the confirmation step and the sending were never reached.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }

    // ---- 6. the older create screen -----------------------------------------------------------

    @Test
    public void olderCreateScreenRegistersWithADescriptionFromItsNotePage() {
        // An older create screen that collects contacts, rental details and a business note.
        CreateEnterpriseActivity create = Robolectric.buildActivity(CreateEnterpriseActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CreateEnterpriseActivity.class)).setup().get();
        type(create, R.id.et_full_name_of_enterprise, "长风租车有限公司");
        type(create, R.id.et_enterprise_abbreviation, "长风");
        click(create, R.id.btn_immediate_creation);
        // With only the two names filled, the screen asks for the contact details first.
        assertEquals("请完善联系人信息", ShadowToast.getTextOfLatestToast());
        type(create, R.id.et_contacts, "王总");
        type(create, R.id.et_contact_phone, admin.user.getMobilePhone());
        click(create, R.id.rb_china);
        // The area picker's confirm text keeps the default area; the server later stores its
        // district "东城区".
        click(create, R.id.rl_area_located);
        List<TextView> texts = new ArrayList<>();
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class, texts);
        for (TextView t : texts) if ("确定".contentEquals(t.getText())) t.performClick();
        idle();
        type(create, R.id.et_detailed_address, "东城区一号");
        type(create, R.id.et_number_of_rental, "12");
        // Ticking the rental qualification box is what makes the server store isRental as 1.
        click(create, R.id.cb_car_rental_qualification);
        click(create, R.id.rl_the_business_instructions_rental);
        // The note row opens the description page for a result.
        ShadowActivity.IntentForResult note = shadowOf(create).getNextStartedActivityForResult();
        AddDescriptionActivity page = Robolectric.buildActivity(AddDescriptionActivity.class, note.intent).setup().get();
        type(page, R.id.custom_description, "提供商务租车与长租服务");
        click(page, R.id.tv_add_business_description_complete);
        assertTrue(page.isFinishing());
        // The two activities are built separately, so the page's result is handed back to the
        // create screen by hand.
        shadowOf(create).receiveResult(note.intent, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        idle();
        assertEquals("提供商务租车与长租服务", text(create, R.id.tv_rental_business_instructions));

        click(create, R.id.btn_immediate_creation);
        // Creating asks in a dialog; its positive button sends the registration.
        Dialog ask = latestDialogWith(R.id.whether_dialog_positive);
        ask.findViewById(R.id.whether_dialog_positive).performClick();
        waitFor(() -> "注册成功".equals(ShadowToast.getTextOfLatestToast()));
        // After "注册成功" the screen goes on to MainActivity.
        assertEquals(MainActivity.class.getName(), TestSupport.nextScreen(create).getComponent().getClassName());
        Company company = AppData.getInstance().getUserCompany();
        JsonObject stored = get("company/company/getInfoBySerialNo?serialNo=" + company.getSerialNo()).getAsJsonObject("data");
        assertEquals("长风租车有限公司", stored.get("name").getAsString());
        assertEquals("提供商务租车与长租服务", stored.get("rentNote").getAsString());
        assertEquals(1, stored.get("isRental").getAsInt());
        assertEquals("东城区", stored.get("district").getAsString());
        // The typed rental count "12" is stored on the server as the string "12" under "cars".
        assertEquals("12", stored.get("cars").getAsString());
    }
}
