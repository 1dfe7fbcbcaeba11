/*
 * Drives the employee screens under Robolectric against the server that TestSupport talks to,
 * playing both sides of each invitation or application. An admin and a worker log in, the admin
 * creates a company, and each test then switches AppData's login between them. Server state is set
 * up with direct posts and gets, such as inviting or accepting an invitation by its id, and then
 * read back through the screens' lists, whose rows exist only after the list is measured and laid
 * out. Helpers shared with CompanyTest do the clicks, typing, waiting and re-login. The order
 * inside setUp matters because companyOf acts for whoever logged in last.
 */
package com.fenrerex.vvuser.company;

import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.fenrerex.vvuser.AppData;
import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.TestSupport;
import com.fenrerex.vvuser.bean.Company;
import com.fenrerex.vvuser.bean.LoginMessage;
import com.fenrerex.vvuser.ui.MyBusinessCardActivity;
import com.fenrerex.vvuser.view.employee.AddEmployeeActivity;
import com.fenrerex.vvuser.view.employee.DriverIdentifyVerifyDetailActivity;
import com.fenrerex.vvuser.view.employee.DriverVerifyActivity;
import com.fenrerex.vvuser.view.employee.EmployeeManagerActivity;
import com.fenrerex.vvuser.view.employee.EmployeeRelateActivity;
import com.fenrerex.vvuser.view.employee.SearchPhoneActivity;
import com.fenrerex.vvuser.view.employee.SearchPhoneResultActivity;
import com.fenrerex.vvuser.view.main.NoticeActivity;
import com.fenrerex.vvuser.view.main.NoticeDetailActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.fenrerex.vvuser.TestSupport.waitFor;
import static com.fenrerex.vvuser.company.CompanyTest.click;
import static com.fenrerex.vvuser.company.CompanyTest.companyOf;
import static com.fenrerex.vvuser.company.CompanyTest.enableClicks;
import static com.fenrerex.vvuser.company.CompanyTest.get;
import static com.fenrerex.vvuser.company.CompanyTest.idle;
import static com.fenrerex.vvuser.company.CompanyTest.latestDialogWith;
import static com.fenrerex.vvuser.company.CompanyTest.relogin;
import static com.fenrerex.vvuser.company.CompanyTest.row;
import static com.fenrerex.vvuser.company.CompanyTest.text;
import static com.fenrerex.vvuser.company.CompanyTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Invitations and applications answered in the notice screens, the address book, adding employees by phone, and
 * the company's drivers.
 */
@RunWith(RobolectricTestRunner.class)
public class EmployeeTest {

    /**
     * The company's creator, re-read after the company exists so that restoring it as the login
     * also carries the company.
     */
    private LoginMessage admin;
    private Company company;
    /**
     * A second user with no company, the one who is invited or who applies in most tests.
     */
    private LoginMessage worker;
    /**
     * Static, so it counts across the tests of a run and makes each company name unique; the third
     * test to run creates a name ending in 3.
     */
    private static int companies = 0;

    @Before
    public void setUp() {
        // Granted up front so that no screen opened in a test stops at a runtime permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE);
        enableClicks();
        // Clears any company that a previous test left in the shared AppData singleton before the
        // new logins.
        AppData.getInstance().setCompany(null);
        worker = TestSupport.loggedIn(TestSupport.newPhone(), "孙六");
        // The admin logs in second, so it is the current login when companyOf creates the company.
        admin = TestSupport.loggedIn(TestSupport.newPhone(), "周总");
        company = companyOf(admin, "百川" + ++companies);
        // Creating the company changes the stored login message, so admin is taken again from
        // AppData rather than kept from loggedIn.
        admin = AppData.getInstance().getLoginMessage();
    }

    /** The notice screen as NoticeActivity.Go opens it for the logged-in user, with its list loaded. */
    private static NoticeActivity notices(int rows) {
        // Opened with the current user's id as the userId extra, so callers switch the login
        // before asking for that user's notices.
        NoticeActivity notice = Robolectric.buildActivity(NoticeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NoticeActivity.class)
                        .putExtra("userId", AppData.getInstance().getUserId())).setup().get();
        ListView list = notice.findViewById(R.id.listview);
        // The list loads asynchronously; returning before it reaches the expected count would
        // leave listRow with no child to find.
        waitFor(() -> list.getAdapter().getCount() == rows);
        return notice;
    }

    private static View listRow(ListView list, int position) {
        // A ListView builds its row views only in a layout pass, which Robolectric does not run by
        // itself; 1080 wide and up to 4000 high lays out these short lists whole, and since the
        // list is not scrolled, child index equals adapter position.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        return list.getChildAt(position);
    }

    /** The admin invites the phone's owner as SearchPhoneResultActivity's "add" does. */
    private void invite(LoginMessage who) {
        // The insert is sent as whoever is logged in, so the admin is made current first; callers
        // switch back to the invited user afterwards.
        AppData.getInstance().setLoginMessage(admin);
        JsonObject b = new JsonObject();
        b.addProperty("companyId", String.valueOf(company.getCompanyId()));
        b.addProperty("userIds", String.valueOf(who.user.getId()));
        b.addProperty("phones", who.user.getMobilePhone());
        b.addProperty("names", who.user.getUserName());
        // Any code other than 200 stops the test here, before a screen is opened on an invitation
        // that does not exist.
        assertEquals("200", TestSupport.post("userInfoCompany/insertUserInfo", b.toString()).get("code").getAsString());
    }

    private static RecyclerView addressBook(EmployeeRelateActivity book, int rows) {
        RecyclerView list = book.findViewById(R.id.recyclerview);
        // Waits until the recycler's adapter holds the expected number of members before rows are
        // read.
        waitFor(() -> list.getAdapter().getItemCount() == rows);
        return list;
    }

    // ---- 7. invitations and applications ------------------------------------------------------

    @Test
    public void invitedUserAcceptsInTheListAndJoinsTheCompany() {
        invite(worker);
        AppData.getInstance().setLoginMessage(worker);
        NoticeActivity notice = notices(1);
        click(notice, R.id.tv_task);
        ListView list = notice.findViewById(R.id.listview);
        View row = listRow(list, 0);
        assertEquals(company.getName(), ((TextView) row.findViewById(R.id.tv_company)).getText().toString());
        TextView opera = row.findViewById(R.id.tv_opera);
        assertEquals("同意", opera.getText().toString());
        // Accepting from the list row: the toast shows the server call returned, and the row is
        // read again through a new layout pass so that its changed text is seen.
        opera.performClick();
        waitFor(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("已同意", ((TextView) listRow(list, 0).findViewById(R.id.tv_opera)).getText().toString());
        // relogin fetches the worker's login again, so the company id comes from the server rather
        // than the copy held since setUp.
        assertEquals(company.getCompanyId(), relogin(worker).user.getCompanyId().intValue());
    }

    @Test
    public void invitationDetailRefusesAndTheUserStaysOut() {
        invite(worker);
        AppData.getInstance().setLoginMessage(worker);
        NoticeActivity notice = notices(1);
        // Tapping the row's item_view opens the detail screen instead of answering from the list.
        listRow(notice.findViewById(R.id.listview), 0).findViewById(R.id.item_view).performClick();
        NoticeDetailActivity detail = TestSupport.open(notice, NoticeDetailActivity.class);
        assertEquals(company.getName(), text(detail, R.id.tv_company_name));
        assertEquals("北京市北京市东城区", text(detail, R.id.tv_address));
        // The answer buttons are visible because the invitation is still unanswered.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.linear_non_opera).getVisibility());
        click(detail, R.id.bt_cancle);
        waitFor(detail::isFinishing);
        // A refused invitation leaves the worker without a company, read back as 0.
        assertEquals(0, relogin(worker).user.getCompanyId().intValue());
        // A fresh notice screen reloads the list, so the refused state shown comes from the
        // server.
        NoticeActivity again = notices(1);
        assertEquals("已拒绝", ((TextView) listRow(again.findViewById(R.id.listview), 0)
                .findViewById(R.id.tv_opera)).getText().toString());
    }

    @Test
    public void adminAcceptsAnApplicationAndTheApplicantShowsInTheAddressBook() {
        AppData.getInstance().setLoginMessage(worker);
        // The worker applies to the company by its serial number, with a short message.
        CompanyTest.applyTo(company.getSerialNo(), "请批准");
        latestDialogWith(R.id.tv_copy);

        // The application then shows in the admin's notices, titled with the applicant's name.
        AppData.getInstance().setLoginMessage(admin);
        NoticeActivity notice = notices(1);
        View row = listRow(notice.findViewById(R.id.listview), 0);
        assertEquals("孙六申请加入", ((TextView) row.findViewById(R.id.tv_company)).getText().toString());
        row.findViewById(R.id.item_view).performClick();
        NoticeDetailActivity detail = TestSupport.open(notice, NoticeDetailActivity.class);
        assertEquals(worker.user.getMobilePhone(), text(detail, R.id.tv_phone));
        click(detail, R.id.bt_confirm);
        waitFor(detail::isFinishing);

        EmployeeRelateActivity book = Robolectric.buildActivity(EmployeeRelateActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EmployeeRelateActivity.class)).setup().get();
        // Two members after the acceptance: the applicant and the admin.
        RecyclerView list = addressBook(book, 2);
        assertEquals("企业通讯录", text(book, R.id.head_title));
        // Rows are ordered by the names' initial letters, S before Z, and each row shows its
        // letter label.
        View sun = row(list, 0);
        assertEquals("孙六", ((TextView) sun.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("S", ((TextView) sun.findViewById(R.id.tv_word)).getText().toString());
        assertEquals(View.VISIBLE, sun.findViewById(R.id.tv_word).getVisibility());
        assertEquals("周总", ((TextView) row(list, 1).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("Z", ((TextView) row(list, 1).findViewById(R.id.tv_word)).getText().toString());
    }

    // ---- 8. employees -------------------------------------------------------------------------

    @Test
    public void addressBookSearchesDialsAndOpensTheCard() {
        invite(worker);
        // With the worker logged in, the first invitation listed for them is answered by its id
        // with reply=1, which accepts it without the notice screen.
        AppData.getInstance().setLoginMessage(worker);
        get("userInfoCompany/updateCompanyAddUser?reply=1&companyAddUserId="
                + get("userInfoCompany/listReplyCompanyInfo?toUser=" + worker.user.getId()).getAsJsonArray("data")
                .get(0).getAsJsonObject().get("id").getAsInt());
        AppData.getInstance().setLoginMessage(admin);

        EmployeeRelateActivity book = Robolectric.buildActivity(EmployeeRelateActivity.class).setup().get();
        RecyclerView list = addressBook(book, 2);
        // Typing into the search box narrows the list until only the admin's row remains.
        type(book, R.id.et_swipe_del_search, "周");
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        View zhou = row(list, 0);
        assertEquals("周总", ((TextView) zhou.findViewById(R.id.tv_name)).getText().toString());
        // The call icon starts an ACTION_DIAL intent with the admin's number rather than placing
        // the call.
        zhou.findViewById(R.id.iv_call).performClick();
        Intent dial = shadowOf(book).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + admin.user.getMobilePhone(), dial.getDataString());

        type(book, R.id.et_swipe_del_search, "孙");
        // Both the count and the name are waited for, because a count of 1 alone is already true
        // while the previous filter's row is still shown.
        waitFor(() -> list.getAdapter().getItemCount() == 1
                && "孙六".contentEquals(((TextView) row(list, 0).findViewById(R.id.tv_name)).getText()));
        // Tapping a member opens the business card screen, which loads the card asynchronously.
        row(list, 0).performClick();
        MyBusinessCardActivity card = TestSupport.open(book, MyBusinessCardActivity.class);
        waitFor(() -> "孙六".equals(text(card, R.id.tv_name)));
        assertEquals(worker.user.getMobilePhone(), text(card, R.id.tv_phone));
    }

    @Test
    public void adminAddsARegisteredUserByPhoneWhoIsThenInvited() {
        AddEmployeeActivity add = Robolectric.buildActivity(AddEmployeeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddEmployeeActivity.class)).setup().get();
        click(add, R.id.rl_enter_the_phone_number_search);
        SearchPhoneActivity search = TestSupport.open(add, SearchPhoneActivity.class);
        // A five-digit number is refused with a toast before any search screen opens.
        type(search, R.id.et_phone_number_search, "12345");
        click(search, R.id.btn_immediate_creation);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        type(search, R.id.et_phone_number_search, worker.user.getMobilePhone());
        click(search, R.id.btn_immediate_creation);
        SearchPhoneResultActivity result = TestSupport.open(search, SearchPhoneResultActivity.class);
        ListView found = result.findViewById(R.id.list_add);
        waitFor(() -> found.getAdapter().getCount() == 1);
        View row = listRow(found, 0);
        assertEquals("孙六", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        row.findViewById(R.id.tv_add).performClick();
        // The add control turns selected once the invite is sent; the invitation then appears in
        // the worker's notices.
        waitFor(() -> listRow(found, 0).findViewById(R.id.tv_add).isSelected());

        AppData.getInstance().setLoginMessage(worker);
        NoticeActivity notice = notices(1);
        assertEquals(company.getName(), ((TextView) listRow(notice.findViewById(R.id.listview), 0)
                .findViewById(R.id.tv_company)).getText().toString());
    }

    @Test
    public void searchResultTellsUnregisteredAndMemberNumbersApartAndAddsTheSelected() {
        // An unregistered number gives a tip instead of a row.
        SearchPhoneResultActivity unregistered = Robolectric.buildActivity(SearchPhoneResultActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchPhoneResultActivity.class)
                        .putExtra("phone", "13000000001")).setup().get();
        waitFor(() -> "此手机号暂未注册".equals(text(unregistered, R.id.tv_tip)));
        // The admin's own number already belongs to the company and gets a different tip.
        SearchPhoneResultActivity member = Robolectric.buildActivity(SearchPhoneResultActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchPhoneResultActivity.class)
                        .putExtra("phone", admin.user.getMobilePhone())).setup().get();
        waitFor(() -> "此手机号也加入该企业".equals(text(member, R.id.tv_tip)));

        // Logging in the third user made them current in AppData, so the admin is made current
        // again.
        LoginMessage third = TestSupport.loggedIn(TestSupport.newPhone(), "钱七");
        AppData.getInstance().setLoginMessage(admin);
        // Several numbers go comma-separated in the one phone extra, and each gives its own row.
        SearchPhoneResultActivity several = Robolectric.buildActivity(SearchPhoneResultActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchPhoneResultActivity.class)
                        .putExtra("phone", worker.user.getMobilePhone() + "," + third.user.getMobilePhone())).setup().get();
        ListView found = several.findViewById(R.id.list_add);
        waitFor(() -> found.getAdapter().getCount() == 2);
        // The confirm button stays hidden until a row's add control is ticked.
        assertEquals(View.GONE, several.findViewById(R.id.bt_add).getVisibility());
        click(several, R.id.tv_add);
        assertEquals(View.VISIBLE, several.findViewById(R.id.bt_add).getVisibility());
        assertEquals("确认添加", text(several, R.id.bt_add));
        click(several, R.id.bt_add);
        waitFor(several::isFinishing);
        assertEquals("员工添加成功", ShadowToast.getTextOfLatestToast());
        // Each invited user must see exactly one invitation, read while that user is logged in.
        for (LoginMessage invited : new LoginMessage[]{worker, third}) {
            AppData.getInstance().setLoginMessage(invited);
            JsonArray invitations = get("userInfoCompany/listReplyCompanyInfo?toUser=" + invited.user.getId()).getAsJsonArray("data");
            assertEquals(1, invitations.size());
        }
    }

    @Test
    public void employeeManagerFindsARegisteredUserAndInvitesThem() {
        EmployeeManagerActivity manager = Robolectric.buildActivity(EmployeeManagerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EmployeeManagerActivity.class)).setup().get();
        // Three digits fail the phone check before any request is made.
        type(manager, R.id.et_swipe_del_search, "123");
        click(manager, R.id.tv_search);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        type(manager, R.id.et_swipe_del_search, worker.user.getMobilePhone());
        click(manager, R.id.tv_search);
        // The found user's card appears with an add action once the search returns.
        waitFor(() -> manager.findViewById(R.id.tv_add_opera).getVisibility() == View.VISIBLE);
        assertEquals("孙六", text(manager, R.id.tv_name));
        click(manager, R.id.tv_add_opera);
        // After inviting, the action text changes and the worker has one invitation on the server.
        waitFor(() -> "已添加".equals(text(manager, R.id.tv_non_add_opera)));
        AppData.getInstance().setLoginMessage(worker);
        assertEquals(1, get("userInfoCompany/listReplyCompanyInfo?toUser=" + worker.user.getId())
                .getAsJsonArray("data").size());
    }

    @Test
    public void driverVerificationListsTheCompanysDriversFiltersAndOpensTheCredential() {
        invite(worker);
        // The worker, now logged in, accepts the first invitation listed for them by its id, so
        // they join the company before registering as a driver.
        AppData.getInstance().setLoginMessage(worker);
        get("userInfoCompany/updateCompanyAddUser?reply=1&companyAddUserId="
                + get("userInfoCompany/listReplyCompanyInfo?toUser=" + worker.user.getId()).getAsJsonArray("data")
                .get(0).getAsJsonObject().get("id").getAsInt());
        // Registers the worker's driving details (licence number, birth date, language, expiry) as
        // the driver-skills form would post them.
        JsonObject d = new JsonObject();
        d.addProperty("userId", worker.user.getId());
        d.addProperty("driveLience", "110101199001011234");
        d.addProperty("birthday", "1990-01-01");
        d.addProperty("language", "中文");
        d.addProperty("expiredDate", "2030-06-01");
        assertEquals("200", TestSupport.post("user/EmployeeInfo/completeDriverAbility", d.toString()).get("code").getAsString());
        AppData.getInstance().setLoginMessage(admin);

        DriverVerifyActivity drivers = Robolectric.buildActivity(DriverVerifyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DriverVerifyActivity.class)).setup().get();
        ListView list = drivers.findViewById(R.id.slidelistview);
        // Only the worker is a driver in the new company, so the list holds one row.
        waitFor(() -> list.getAdapter().getCount() == 1);
        type(drivers, R.id.et_swipe_del_search, "周");
        // The filter applies without a wait, so the count is read at once: the admin's name
        // matches no driver row.
        assertEquals(0, list.getAdapter().getCount());
        // The phone number without its first three digits still matches, so the search matches
        // part of a number.
        type(drivers, R.id.et_swipe_del_search, worker.user.getMobilePhone().substring(3));
        assertEquals(1, list.getAdapter().getCount());
        View row = listRow(list, 0);
        assertEquals("孙六", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        // The approval control opens the credential detail, which loads the record posted above.
        row.findViewById(R.id.tv_approval).performClick();
        DriverIdentifyVerifyDetailActivity detail = TestSupport.open(drivers, DriverIdentifyVerifyDetailActivity.class);
        waitFor(() -> "110101199001011234".equals(text(detail, R.id.tv_jszh)));
        assertEquals("孙六", text(detail, R.id.tv_name));
        assertEquals("1990-01-01", text(detail, R.id.tv_birthday));
        assertEquals("中文", text(detail, R.id.tv_yyjn));
        // Only that some expiry is shown is checked, not its format.
        assertFalse(text(detail, R.id.tv_yxqz).isEmpty());
    }
}
