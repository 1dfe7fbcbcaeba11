/*
 * Drives the order-for-others flow screen by screen under Robolectric, covering the order's
 * people, the trip, the extra needs, the fare, then confirm and submit, and finally checks what
 * the server stored. Each test calls people() to register fresh users and companies; the
 * dispatcher it logs in last is the user the app runs as. The test then opens step one from the
 * main screen's drawer and moves forward by tapping views. When a screen finishes, returnResult
 * hands its result to the caller by hand. The click, type and focus helpers idle the main looper
 * after acting, so posted work runs before the next assertion. waitFor polls until asynchronous
 * server answers arrive. Order data is read from the OrderByOtherBean passed between screens as
 * the "OBO_BEAN" extra and, after submit, from the booker's order list fetched over HTTP with the
 * booker's token.
 */
package com.fenrerex.vvuser.obo;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.fenrerex.vvuser.AppData;
import com.fenrerex.vvuser.MainActivity;
import com.fenrerex.vvuser.MyLocationSelectActivity;
import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.TestSupport;
import com.fenrerex.vvuser.bean.LoginMessage;
import com.fenrerex.vvuser.bean.OrderByOtherBean;
import com.fenrerex.vvuser.db.HistoryAddress;
import com.fenrerex.vvuser.utils.SharedPreferencesUtil;
import com.fenrerex.vvuser.view.obo.AddressListActivity;
import com.fenrerex.vvuser.view.obo.OrderByOtherActivity;
import com.fenrerex.vvuser.view.obo.OrderByOtherConfirmActivity;
import com.fenrerex.vvuser.view.obo.OrderByOtherCreateActivity;
import com.fenrerex.vvuser.view.obo.OrderByOtherMoreMsgActivity;
import com.fenrerex.vvuser.view.obo.OrderByOtherPayActivity;
import com.fenrerex.vvuser.view.obo.OrderByOtherSucActivity;
import com.fenrerex.vvuser.view.vehicle.PreviewBigImageActivity;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static com.fenrerex.vvuser.TestSupport.findTextStarting;
import static com.fenrerex.vvuser.TestSupport.ok;
import static com.fenrerex.vvuser.TestSupport.collect;
import static com.fenrerex.vvuser.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Order by other (view/obo): a dispatcher books a trip for a customer company's booker and passenger, step by step
 * (people, trip, more needs, fare, confirm), from the main screen against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderByOtherTest {

    /**
     * The Robolectric application, fetched again in every setUp; attach uses it to find the latest
     * popup and image() uses it for the external files directory.
     */
    private Application app;

    /** The customer company with its booker, a passenger, a supplier company and the logged-in dispatcher. */
    private static final class People {
        /**
         * Last digits of a fresh phone number (everything after the first five), appended to every
         * company name so each run's companies differ and a search by prefix plus tag narrows to
         * this run's customer.
         */
        String tag;
        String customer;
        /**
         * Id the server returned when the customer company was registered while the booker was the
         * logged-in user; both the bean's fromCompany and the stored order's fromCompany must
         * equal it.
         */
        int customerId;
        /**
         * Login of the booker; its user id is expected as the order's bookUser, and its token
         * reads the booker's order list in bookedByAll.
         */
        LoginMessage booker;
        String bookerPhone;
        /**
         * Login of the passenger, who registers no company; its user id is expected as the stored
         * order's user, and its phone is refused as a booker because it belongs to no customer
         * employee.
         */
        LoginMessage passenger;
        String passengerPhone;
        String supplier;
        /**
         * Logged in last by people(), so the app screens run as this user; its id is expected as
         * the stored order's crmUser.
         */
        LoginMessage dispatcher;
        /**
         * Company the dispatcher registered; the stored order's toCompany must equal it.
         */
        int dispatcherCompanyId;
    }

    /**
     * Runs before every test and resets the static and shared state that would otherwise carry
     * over between tests in the same process.
     */
    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Grants location, storage, media and phone-state permissions up front, so permission
        // checks on the place and image pickers pass without a prompt dialog that would block the
        // clicks.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_PHONE_STATE);
        // Called for its side effect before any request reaches the server; attach and getAs call
        // it again later for its endpoints.
        TestSupport.server();
        // ButterKnife's click debounce is static; a re-enable post lost when an earlier test ended would drop clicks.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        // AppData is a singleton that outlives a test; clearing its company makes openFromMain
        // wait until the main screen loads the current dispatcher's company again.
        AppData.getInstance().setCompany(null);
        // Resets the stored OBO preference flag to false, so each test starts from the same value
        // whatever an earlier test left behind.
        new SharedPreferencesUtil(app).setShowOBO(false);
        // A last-known GPS fix with the current time gives location lookups a fresh position;
        // pickPlace waits for the picker's city field, which depends on it.
        Location shenzhen = new Location(LocationManager.GPS_PROVIDER);
        shenzhen.setLatitude(22.5431);
        shenzhen.setLongitude(114.0579);
        shenzhen.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, shenzhen);
    }

    // ---- step one, company and people --------------------------------------------------

    @Test
    public void stepOneFromTheMainScreenPicksCompanyAndPeopleAndChecksTheBooker() {
        // Fresh people per test, so server-side lookups such as company search and phone checks
        // cannot match data from an earlier test.
        People p = people();
        OrderByOtherActivity one = openFromMain();
        // Step one opens with its route-type and travel-mode defaults already filled in.
        assertEquals("单程", text(one, R.id.tv_shiyongfangshi));
        assertEquals("配驾", text(one, R.id.tv_chuxingfangshi));

        // The company from the search list, then the booker by part of the phone: the booker also fills the passenger.
        type(one, R.id.et_use_car_company, "顺风贸易" + p.tag);
        pickFromList(p.customer);
        assertEquals(p.customer, text(one, R.id.et_use_car_company));
        focus(one, R.id.et_reservation_phone);
        // Nine digits of the booker's phone are enough to search; the rows read name, tab, phone,
        // and picking one also fills the booker's name and the passenger's phone.
        type(one, R.id.et_reservation_phone, p.bookerPhone.substring(0, 9));
        pickFromList("陈订车\t" + p.bookerPhone);
        assertEquals(p.bookerPhone, text(one, R.id.et_reservation_phone));
        assertEquals("陈订车", text(one, R.id.ed_reservation_name));
        assertEquals(p.bookerPhone, text(one, R.id.et_use_car_phone));
        // typePassenger waits for the search started by the booker pick to answer before
        // overwriting the passenger phone, or the late answer's list would cover the next field.
        typePassenger(one, p, p.passengerPhone);
        type(one, R.id.et_use_car_name, "林乘车");

        // The asserts below pin what these three radio picks become in the bean: isSms 1, pay 0
        // and isSplit 1.
        click(one, R.id.rb_is_sms_checked);
        click(one, R.id.rb_is_pay_un_checked);
        click(one, R.id.rb_is_split_un_checked);
        // Own dispatch hides the supplier row and clears it; forwarding asks for a suggested supplier.
        click(one, R.id.et_suggest_supplier);
        choose(p.supplier);
        click(one, R.id.rb_is_forward_checked);
        assertEquals(View.GONE, one.findViewById(R.id.ll_obo_8).getVisibility());
        assertEquals("", text(one, R.id.et_suggest_supplier));
        click(one, R.id.rb_is_forward_un_checked);
        assertEquals(View.VISIBLE, one.findViewById(R.id.ll_obo_8).getVisibility());
        click(one, R.id.et_suggest_supplier);
        choose(p.supplier);
        // Switching the route type to round trip is what makes the bean's routeType 1 and step two
        // show its trip note and duration row.
        click(one, R.id.tv_shiyongfangshi);
        choose("往返");
        assertEquals("往返", text(one, R.id.tv_shiyongfangshi));
        // The travel mode comes from its picker: 代驾 is useWay 2.
        click(one, R.id.tv_chuxingfangshi);
        choose("代驾");
        assertEquals("代驾", text(one, R.id.tv_chuxingfangshi));

        // Next: the booker's phone is checked with the server first, then step two opens with the bean.
        click(one, R.id.tv_edit);
        OrderByOtherCreateActivity create = TestSupport.open(one, OrderByOtherCreateActivity.class);
        // The whole order travels between steps as one serializable bean under the "OBO_BEAN" key;
        // each later step reads it from its intent and adds its own fields.
        OrderByOtherBean bean = (OrderByOtherBean) create.getIntent().getSerializableExtra("OBO_BEAN");
        assertEquals(p.customerId, bean.getFromCompany());
        assertEquals(p.customer, bean.getFromCompanyDetail());
        assertEquals(p.booker.user.getId(), bean.getBookUser().intValue());
        assertEquals(p.bookerPhone, bean.getBookUserMobile());
        assertEquals("陈订车", bean.getBookUserDetail());
        assertEquals(p.passengerPhone, bean.getUserMobile());
        assertEquals("林乘车", bean.getUserDetail());
        assertEquals(1, bean.getIsSms().intValue());
        assertEquals(0, bean.getPay());
        // With forwarding left unchecked, the suggested-supplier row stays visible and the bean's
        // isSend ends as 1, carrying the chosen supplier in serReq.
        assertEquals(1, bean.getIsSend().intValue());
        assertEquals(p.supplier, bean.getSerReq());
        assertEquals(1, bean.getIsSplit().intValue());
        assertEquals(1, bean.getRouteType().intValue());
        assertEquals(2, bean.getUseWay().intValue());
        // A round trip asks for the trip note and duration.
        assertEquals(View.VISIBLE, create.findViewById(R.id.ll_travel_time).getVisibility());
    }

    // ---- step two, time, places, riders and car ------------------------------------------

    @Test
    public void stepTwoTakesTimePlacesAndRidersAndKeepsThePlacesForLater() {
        People p = people();
        // Round trip, so the duration fields exist on step two and count toward preTime.
        OrderByOtherCreateActivity create = stepOne(p, p.passengerPhone, "往返");
        // The sizes come from the server and the rider count (1 by default) picks one.
        waitFor(() -> "小型车".equals(text(create, R.id.tv_car_size)));
        assertEquals("经济型", text(create, R.id.tv_car_level));

        // Opens the date-time dialog; pickTime works on the latest dialog, so nothing may open
        // another dialog in between.
        click(create, R.id.tv_start_time);
        // One year ahead keeps the start in the future whatever the current date is; the returned
        // text is the exact string the field must show.
        String start = pickTime(1, 9, 30);
        assertEquals(start, text(create, R.id.tv_start_time));
        // Six riders move the size up to the medium car, so the size follows the typed count on
        // each change.
        type(create, R.id.et_number_of_user, "6");
        assertEquals("中型车", text(create, R.id.tv_car_size));
        // No size takes 60 riders: the last one is taken.
        type(create, R.id.et_number_of_user, "60");
        assertEquals("客车", text(create, R.id.tv_car_size));
        click(create, R.id.tv_car_level);
        choose("豪华型");

        // Each pickPlace runs the whole place picker and hands its result back, so the fields are
        // filled when it returns.
        pickPlace(create, R.id.tv_start_loc, "深圳北站");
        assertEquals("深圳北站", text(create, R.id.tv_start_loc));
        // Every tap on add-point appends a stop, so after two picks the stop list holds two rows.
        pickPlace(create, R.id.ll_add_point, "世界之窗");
        pickPlace(create, R.id.ll_add_point, "欢乐谷");
        RecyclerView stops = create.findViewById(R.id.rv_loc_point);
        assertEquals(2, stops.getAdapter().getItemCount());
        // Lays out the screen so the RecyclerView binds its rows; findViewHolderForAdapterPosition
        // gives null for unbound rows.
        layout(create);
        // Stop titles are numbered from 1, so the second row, at adapter position 1, reads as stop
        // 2.
        assertEquals("途径地点2", ((TextView) stops.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.tv_add_point_title)).getText().toString());
        // Removes the first stop, leaving only the second place as the single stop that the bean
        // later carries.
        click(stops.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_rem_point));
        assertEquals(1, stops.getAdapter().getItemCount());
        pickPlace(create, R.id.tv_end_loc, "深圳宝安国际机场");
        // Every picked place is written to the local LitePal HistoryAddress table; the four titles
        // must all be there, whatever else earlier tests saved.
        List<String> saved = new ArrayList<>();
        for (HistoryAddress a : DataSupport.findAll(HistoryAddress.class)) {
            saved.add(a.getAddress_title());
        }
        assertTrue(saved.toString(), saved.containsAll(java.util.Arrays.asList("深圳北站", "世界之窗", "欢乐谷", "深圳宝安国际机场")));

        // The saved places come back through the picker's address list: the first checked is the start,
        // the second the end, the rest are stops.
        click(create, R.id.tv_start_loc);
        MyLocationSelectActivity picker = TestSupport.open(create, MyLocationSelectActivity.class);
        click(picker, R.id.tv_more);
        AddressListActivity list = TestSupport.open(picker, AddressListActivity.class);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        layout(list);
        // Tick order matters: the first ticked row becomes the start and the second the end, so
        // ticking the airport first would swap them.
        click(row(rows, "深圳北站", R.id.tv_title).findViewById(R.id.cb_item_is_check));
        click(row(rows, "深圳宝安国际机场", R.id.tv_title).findViewById(R.id.cb_item_is_check));
        click(list, R.id.tv_confirm);
        // Results go back innermost first: the list hands its choice to the picker, then the
        // picker to step two, each only once the callee has finished.
        returnResult(picker, list);
        returnResult(create, picker);
        assertEquals("深圳北站", text(create, R.id.tv_start_loc));
        assertEquals("深圳宝安国际机场", text(create, R.id.tv_end_loc));

        type(create, R.id.et_travel_msg, "接机后回公司");
        // An empty hours field counts as 0 hours.
        type(create, R.id.et_pre_time, "");
        type(create, R.id.et_pre_time_s, "15");
        // The first tap on next opens confirm with a bean read here only for preTime; the step
        // stays usable for the second try below.
        click(create, R.id.tv_edit);
        assertEquals(15, ((OrderByOtherBean) TestSupport.nextScreen(create).getSerializableExtra("OBO_BEAN")).getPreTime());
        // Two hours and 15 minutes give 2 × 60 + 15 = 135, the preTime the second bean carries.
        type(create, R.id.et_pre_time, "2");
        type(create, R.id.et_pre_time_s, "15");
        type(create, R.id.et_remarks, "含高速费");
        click(create, R.id.tv_edit);
        Intent next = TestSupport.nextScreen(create);
        assertEquals(OrderByOtherConfirmActivity.class.getName(), next.getComponent().getClassName());
        OrderByOtherBean bean = (OrderByOtherBean) next.getSerializableExtra("OBO_BEAN");
        assertEquals(start, bean.getStartTime());
        // The typed 60 riders go into clientNo, and with it the last size, since no size fits that
        // many.
        assertEquals(60, bean.getClientNo());
        assertEquals("客车", bean.getCarSize());
        assertEquals("豪华型", bean.getCarLevel());
        assertEquals("深圳北站", bean.getStartAdd());
        // Coordinates come from the place search result, so they are compared within 1e-4 degrees
        // instead of exactly.
        assertEquals(22.609296, bean.getStartLac(), 1e-4);
        assertEquals("深圳宝安国际机场", bean.getEndAdd());
        assertEquals(113.810664, bean.getEndLon(), 1e-4);
        assertEquals(1, bean.getStops().size());
        // After the first stop was removed, the one stop left is matched by part of its address,
        // not its title.
        assertTrue(bean.getStops().get(0).getName(), bean.getStops().get(0).getName().contains("侨城西街18号"));
        // stopsNo follows the number of stops left, 1 after the removal.
        assertEquals(1, bean.getStopsNo());
        assertEquals("接机后回公司", bean.getRouteNote());
        assertEquals(135, bean.getPreTime());
        assertEquals("含高速费", bean.getReq());
        // The car-size list loaded on step two is passed to confirm as well, so confirm does not
        // load it again.
        assertNotNull(next.getSerializableExtra("carDicSizes"));
    }

    // ---- more needs --------------------------------------------------------------------

    @Test
    public void moreNeedsAskBeforeLeavingKeepTheirValuesAndUploadAttachments() throws IOException {
        People p = people();
        // One way, so no duration fields are needed to reach confirm.
        OrderByOtherCreateActivity create = stepOne(p, p.passengerPhone, "单程");
        // Sizes and levels must have answered before more-needs opens, because the screen takes
        // them as it starts.
        waitFor(() -> "小型车".equals(text(create, R.id.tv_car_size)));

        click(create, R.id.tv_more_need);
        OrderByOtherMoreMsgActivity more = TestSupport.open(create, OrderByOtherMoreMsgActivity.class);
        // The more-needs screen opens with defaults for fuel, driver language and licence, and the
        // car section shown.
        assertEquals("汽油", text(more, R.id.tv_car_fuel));
        assertEquals("国语", text(more, R.id.tv_driver_language));
        assertEquals("C1", text(more, R.id.tv_license_level));
        assertEquals(View.VISIBLE, more.findViewById(R.id.ll_two).getVisibility());
        // Leaving and answering "否" drops the input.
        click(more, R.id.tv_car_fuel);
        choose("柴油");
        click(more, R.id.iv_back);
        answer("否");
        assertTrue(more.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(more).getResultCode());

        click(create, R.id.tv_more_need);
        more = TestSupport.open(create, OrderByOtherMoreMsgActivity.class);
        // The car checkbox hides its section; the second click shows it again so the car fields
        // below can be set.
        click(more, R.id.cb_one);
        assertEquals(View.GONE, more.findViewById(R.id.ll_one_gone).getVisibility());
        click(more, R.id.cb_one);
        click(more, R.id.tv_car_size);
        choose("中型车");
        click(more, R.id.tv_car_level);
        choose("舒适型");
        click(more, R.id.tv_car_fuel);
        choose("柴油");
        click(more, R.id.rb_is_car_gear_un_check);
        click(more, R.id.rb_is_car_right_check);
        type(more, R.id.et_car_need_msg, "需要儿童座椅");
        click(more, R.id.tv_driver_language);
        choose("英语");
        // Language is multi-choice: the pick is added to the default, and the field shows both
        // joined by a comma.
        assertEquals("国语,英语", text(more, R.id.tv_driver_language));
        type(more, R.id.et_driver_use_car_age, "24");
        click(more, R.id.tv_license_level);
        choose("A1");
        click(more, R.id.rb_is_driver_hand_check);
        click(more, R.id.rb_is_driver_right_check);
        type(more, R.id.et_driver_more_msg, "熟悉机场路线");
        click(more, R.id.rb_is_other_cross_check);
        click(more, R.id.rb_is_other_stay_check);
        click(more, R.id.rb_is_other_welcome_check);
        assertEquals(View.VISIBLE, more.findViewById(R.id.ll_is_welcome).getVisibility());
        type(more, R.id.et_welcome_msg, "欢迎陈先生");
        type(more, R.id.et_airplane_msg, "CZ3101");
        type(more, R.id.et_more_msg, "带一把伞");
        // attach uploads an image through the attachment popup and returns its URL, which the bean
        // must later carry as attachPhoto.
        String url = attach(more, image("obo_ticket.jpg"));

        // Leaving and answering "是" saves; step two takes the size and level back.
        click(more, R.id.iv_back);
        answer("是");
        returnResult(create, more);
        // Size and level set on more-needs replace the ones on step two, so both screens keep one
        // value each.
        assertEquals("中型车", text(create, R.id.tv_car_size));
        assertEquals("舒适型", text(create, R.id.tv_car_level));

        // Opened again, the screen shows what was saved, and saving keeps it.
        click(create, R.id.tv_more_need);
        // Reopened from step two, the screen is filled from what was saved, not from its defaults.
        more = TestSupport.open(create, OrderByOtherMoreMsgActivity.class);
        assertEquals("柴油", text(more, R.id.tv_car_fuel));
        assertEquals("A1", text(more, R.id.tv_license_level));
        assertEquals("24", text(more, R.id.et_driver_use_car_age));
        assertEquals("欢迎陈先生", text(more, R.id.et_welcome_msg));
        click(more, R.id.tv_edit);
        returnResult(create, more);
        // toConfirm fills start and end if they are blank, so the bean can be read without a full
        // trip.
        OrderByOtherBean bean = toConfirm(create);
        assertEquals("中型车", bean.getCarSize());
        assertEquals("舒适型", bean.getCarLevel());
        // The gear and hand-drive radios map to 0 or 1 as these asserts pin: carGear 1, carCtrl 1,
        // drGear 0, drCtrl 1.
        assertEquals(1, bean.getCarGear().intValue());
        assertEquals(1, bean.getCarCtrl().intValue());
        assertEquals("柴油", bean.getCarPwr());
        assertEquals("需要儿童座椅", bean.getCarReq());
        assertEquals("国语,英语", bean.getDrLang());
        // The typed years of driving arrive as the number 24 in drExp.
        assertEquals(24, bean.getDrExp());
        assertEquals("A1", bean.getDrLice());
        assertEquals(0, bean.getDrGear().intValue());
        assertEquals(1, bean.getDrCtrl().intValue());
        assertEquals("熟悉机场路线", bean.getDrReq());
        assertEquals(1, bean.getIsCross().intValue());
        assertEquals(1, bean.getIsStay().intValue());
        assertEquals(1, bean.getIsWelcome().intValue());
        assertEquals("欢迎陈先生", bean.getWelcomeBoard());
        assertEquals("CZ3101", bean.getShift());
        assertEquals("带一把伞", bean.getCnote());
        assertEquals(url, bean.getAttachPhoto());
    }

    // ---- fare --------------------------------------------------------------------------

    @Test
    public void fareAsksBeforeLeavingAndReturnsThePriceSettlementAndDriverCollection() {
        People p = people();
        // One way is enough to reach the fare screen from step two.
        OrderByOtherCreateActivity create = stepOne(p, p.passengerPhone, "单程");
        click(create, R.id.tv_money_msg);
        OrderByOtherPayActivity pay = TestSupport.open(create, OrderByOtherPayActivity.class);
        // The fare screen opens with price 0.0, RMB as quote currency, offline settlement, and the
        // driver-collection fields hidden.
        assertEquals("0.0", text(pay, R.id.et_pay_money));
        assertEquals("人民币RMB", text(pay, R.id.tv_pay_money_type));
        assertEquals("线下结算", text(pay, R.id.tv_pay_type));
        assertEquals(View.GONE, pay.findViewById(R.id.pay_to_driver).getVisibility());

        // The price is typed as text and parsed to a double when saved.
        type(pay, R.id.et_pay_money, "350.5");
        click(pay, R.id.tv_pay_money_type);
        choose("港元HKD");
        type(pay, R.id.et_pay_msg, "含过路费");
        click(pay, R.id.rb_is_pge_un_check);
        click(pay, R.id.tv_math_type);
        choose("挂账");
        click(pay, R.id.tv_pay_type);
        choose("V币结算");
        // The charging-method pick goes to the bean's charging method, not its quote currency.
        OrderByOtherBean.FareBean picked = ReflectionHelpers.getField(pay, "fareBean");
        assertEquals("V币结算", picked.getCalcuType());
        assertEquals("港元HKD", picked.getQuoteCurrency());
        // Checking driver collection shows its amount, currency and note fields.
        click(pay, R.id.rb_is_other_pay_check);
        assertEquals(View.VISIBLE, pay.findViewById(R.id.pay_to_driver).getVisibility());
        type(pay, R.id.et_pay_to_driver_money, "100");
        click(pay, R.id.et_pay_to_driver_money_type);
        choose("美元USD");
        type(pay, R.id.et_pay_to_driver_msg, "现金");

        // Leaving with yes saves the fare as the save button would and returns it to step two.
        click(pay, R.id.iv_back);
        answer("是");
        returnResult(create, pay);
        OrderByOtherBean.FareBean fare = toConfirm(create).getFare();
        // 350.5 is parsed from the typed text; the tolerance only absorbs floating-point rounding.
        assertEquals(350.5, fare.getQuotePrice(), 1e-9);
        assertEquals("港元HKD", fare.getQuoteCurrency());
        assertEquals("含过路费", fare.getQdetail());
        // The un-check signature radio gives isSign 0.
        assertEquals(0, fare.getIsSign());
        assertEquals("挂账", fare.getPayMethod());
        assertEquals("V币结算", fare.getCalcuType());
        assertEquals(1, fare.getIsDrReceive());
        // drReceive joins amount and currency with a comma: "100" and the chosen currency give
        // "100,美元USD".
        assertEquals("100,美元USD", fare.getDrReceive());
        assertEquals("现金", fare.getDrRnote());
    }

    // ---- confirm, edit, submit, again ----------------------------------------------------

    @Test
    public void confirmShowsTheOrderReopensItsStepsSubmitsItAndStartsAgain() throws IOException {
        People p = people();
        // Round trip with a timed start, one stop and a duration, so confirm has end-time and stop
        // rows to show.
        OrderByOtherCreateActivity create = stepOne(p, p.passengerPhone, "往返");
        waitFor(() -> "小型车".equals(text(create, R.id.tv_car_size)));
        click(create, R.id.tv_start_time);
        // One year ahead at 08:00; the returned text is later parsed to check the stored start and
        // end times.
        String start = pickTime(1, 8, 0);
        type(create, R.id.et_number_of_user, "3");
        click(create, R.id.tv_car_level);
        choose("舒适型");
        pickPlace(create, R.id.tv_start_loc, "深圳北站");
        pickPlace(create, R.id.ll_add_point, "世界之窗");
        pickPlace(create, R.id.tv_end_loc, "深圳宝安国际机场");
        type(create, R.id.et_travel_msg, "接送客户");
        // One hour and 30 minutes give preTime 90, shown on confirm as 1h30m and added to the
        // start for the end time.
        type(create, R.id.et_pre_time, "1");
        type(create, R.id.et_pre_time_s, "30");
        type(create, R.id.et_remarks, "按报价结算");
        click(create, R.id.tv_more_need);
        OrderByOtherMoreMsgActivity more = TestSupport.open(create, OrderByOtherMoreMsgActivity.class);
        click(more, R.id.tv_car_fuel);
        choose("纯电动");
        // The attached image URL is checked later in the preview intent and in the stored order.
        String url = attach(more, image("obo_id.jpg"));
        click(more, R.id.tv_edit);
        returnResult(create, more);
        click(create, R.id.tv_money_msg);
        OrderByOtherPayActivity pay = TestSupport.open(create, OrderByOtherPayActivity.class);
        type(pay, R.id.et_pay_money, "480");
        click(pay, R.id.rb_is_other_pay_check);
        type(pay, R.id.et_pay_to_driver_money, "80");
        click(pay, R.id.et_pay_to_driver_money_type);
        choose("美元USD");
        click(pay, R.id.tv_edit);
        // Saving on the fare screen with tv_edit also finishes it with a result, like leaving with
        // yes.
        returnResult(create, pay);

        click(create, R.id.tv_edit);
        // Confirm shows each section as a list of title and content rows, read through content().
        OrderByOtherConfirmActivity confirm = TestSupport.open(create, OrderByOtherConfirmActivity.class);
        // Without a layout the section lists bind no rows, and content() would find nothing.
        layout(confirm);
        assertEquals(p.customer, content(confirm, R.id.rv_obo_msg_one, "下单企业："));
        assertEquals("林乘车", content(confirm, R.id.rv_obo_msg_one, "乘车人："));
        assertEquals("3人", content(confirm, R.id.rv_obo_msg_two, "乘车人数："));
        assertEquals("1h30m", content(confirm, R.id.rv_obo_msg_two, "预计用时："));
        // The end shown is start plus the duration: 08:00 plus 90 minutes gives 09:30 on the same
        // day.
        assertEquals(plusMinutes(start, 90), content(confirm, R.id.rv_obo_msg_two, "预计结束："));
        assertEquals("纯电动", content(confirm, R.id.rv_obo_msg_driver, "动力类型："));
        assertEquals("国语", content(confirm, R.id.tv_obo_msg_car, "司机语言："));
        assertEquals("美元USD", content(confirm, R.id.rv_obo_msg_pay, "代收币种："));
        assertEquals("80", content(confirm, R.id.rv_obo_msg_pay, "代收金额："));

        // Each section reopens its step; what comes back replaces it.
        click(confirm, R.id.tv_edit_pay);
        pay = TestSupport.open(confirm, OrderByOtherPayActivity.class);
        assertEquals("80", text(pay, R.id.et_pay_to_driver_money));
        assertEquals("美元USD", text(pay, R.id.et_pay_to_driver_money_type));
        type(pay, R.id.et_pay_money, "520");
        click(pay, R.id.tv_edit);
        returnResult(confirm, pay);
        layout(confirm);
        // The new price 520 is shown as the double 520.0, while the driver amount is kept as text.
        assertEquals("520.0", content(confirm, R.id.rv_obo_msg_pay, "报价："));
        assertEquals("80", content(confirm, R.id.rv_obo_msg_pay, "代收金额："));

        click(confirm, R.id.tv_edit_one);
        // Step one reopened from confirm shows the picked company and the round-trip type again.
        OrderByOtherActivity one = TestSupport.open(confirm, OrderByOtherActivity.class);
        assertEquals(p.customer, text(one, R.id.et_use_car_company));
        assertEquals("往返", text(one, R.id.tv_shiyongfangshi));
        type(one, R.id.et_use_car_name, "林先生");
        click(one, R.id.tv_edit);
        returnResult(confirm, one);

        click(confirm, R.id.tv_edit_two);
        OrderByOtherCreateActivity two = TestSupport.open(confirm, OrderByOtherCreateActivity.class);
        // Reopened, the start field shows the place's address instead of the title picked earlier.
        assertTrue(text(two, R.id.tv_start_loc).endsWith("致远中路28号"));
        assertEquals("1", text(two, R.id.et_pre_time));
        assertEquals("30", text(two, R.id.et_pre_time_s));
        assertEquals("舒适型", text(two, R.id.tv_car_level));
        type(two, R.id.et_remarks, "按报价结算，含停车费");
        click(two, R.id.tv_edit);
        returnResult(confirm, two);

        click(confirm, R.id.tv_edit_more);
        more = TestSupport.open(confirm, OrderByOtherMoreMsgActivity.class);
        assertEquals("纯电动", text(more, R.id.tv_car_fuel));
        type(more, R.id.et_more_msg, "客户姓陈");
        click(more, R.id.tv_edit);
        returnResult(confirm, more);
        layout(confirm);
        assertEquals("林先生", content(confirm, R.id.rv_obo_msg_one, "乘车人："));
        assertEquals("客户姓陈", content(confirm, R.id.rv_obo_msg_more, "备注："));

        // The attachments open in the preview.
        click(confirm, R.id.tv_obo_msg_photo);
        Intent preview = TestSupport.nextScreen(confirm);
        assertEquals(PreviewBigImageActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(url, preview.getStringArrayListExtra("pics").get(0));
        Robolectric.buildActivity(PreviewBigImageActivity.class, preview).setup();

        // Submitting opens the success screen and finishes both confirm and step two, so back does
        // not return to the finished order.
        click(confirm, R.id.tv_edit);
        OrderByOtherSucActivity suc = TestSupport.open(confirm, OrderByOtherSucActivity.class);
        assertTrue(confirm.isFinishing());
        assertTrue(create.isFinishing());

        // The server stored the order with what was typed on each step.
        JsonObject order = bookedBy(p);
        assertEquals(p.customerId, order.get("fromCompany").getAsInt());
        assertEquals(p.booker.user.getId(), order.get("bookUser").getAsInt());
        assertEquals(p.passenger.user.getId(), order.get("user").getAsInt());
        // The dispatcher who placed the order is stored as crmUser, and the dispatcher's company
        // as toCompany.
        assertEquals(p.dispatcher.user.getId(), order.get("crmUser").getAsInt());
        assertEquals(p.dispatcherCompanyId, order.get("toCompany").getAsInt());
        assertEquals(p.bookerPhone, order.get("bookUserMobile").getAsString());
        assertEquals("林先生", order.get("userDetail").getAsString());
        assertEquals(p.passengerPhone, order.get("userMobile").getAsString());
        assertEquals(p.supplier, order.get("serReq").getAsString());
        // startTime is the picked text parsed with the picker's pattern, so both sides use the
        // same time zone.
        assertEquals(millis(start), order.get("startTime").getAsLong());
        // endTime is start plus the duration: 90 × 60000 = 5,400,000 ms.
        assertEquals(millis(start) + 90 * 60_000L, order.get("endTime").getAsLong());
        assertTrue(order.get("startAdd").getAsString().endsWith("致远中路28号"));
        assertEquals(1, order.getAsJsonArray("stops").size());
        assertEquals(3, order.get("clientNo").getAsInt());
        assertEquals("接送客户", order.get("routeNote").getAsString());
        assertEquals(90, order.get("preTime").getAsInt());
        assertEquals("按报价结算，含停车费", order.get("req").getAsString());
        assertEquals("舒适型", order.get("carLevel").getAsString());
        assertEquals("纯电动", order.get("carPwr").getAsString());
        assertEquals("客户姓陈", order.get("cnote").getAsString());
        assertEquals(url, order.get("attachPhoto").getAsString());
        JsonObject fare = order.getAsJsonObject("fare");
        assertEquals(520.0, fare.get("quotePrice").getAsDouble(), 1e-9);
        // The driver collection reaches the server in the same amount,currency form the bean
        // holds.
        assertEquals("80,美元USD", fare.get("drReceive").getAsString());
        assertEquals(1, order.get("otype").getAsInt());
        // An order placed for others is stored as type 1 with the to-be-arranged plan status.
        assertEquals(PlanStatus.ARRANGING, order.get("pstatus").getAsInt());

        // "Again" starts a new order and leaves the success screen.
        click(suc, R.id.tv_again);
        // "Again" finishes the success screen and starts step one afresh, not a screen of the old
        // order.
        assertTrue(suc.isFinishing());
        assertEquals(OrderByOtherActivity.class.getName(), TestSupport.nextScreen(suc).getComponent().getClassName());
    }

    // ---- the checks the flow makes --------------------------------------------------------------

    @Test
    public void stepOneWantsAPickedCompanyAllFourFieldsAndAKnownBooker() {
        People p = people();
        OrderByOtherActivity one = openFromMain();
        // With nothing filled in, next first asks for a company.
        click(one, R.id.tv_edit);
        assertEquals("请选择用车单位", ShadowToast.getTextOfLatestToast());
        // No company yet: the phone fields refuse focus.
        focus(one, R.id.et_reservation_phone);
        assertEquals("请先选择用车单位", ShadowToast.getTextOfLatestToast());
        assertFalse(one.findViewById(R.id.et_reservation_phone).isEnabled());
        // A typed company name is not a company.
        type(one, R.id.et_use_car_company, p.customer);
        pickFromList(p.customer);
        type(one, R.id.et_use_car_company, p.customer + "分公司");
        // Its search finds nothing (nothing to see): let it answer, or it would close the next search's list.
        TestSupport.waitForAnswers();
        click(one, R.id.tv_edit);
        assertEquals("请选择用车单位", ShadowToast.getTextOfLatestToast());
        type(one, R.id.et_use_car_company, p.customer);
        pickFromList(p.customer);
        assertTrue(one.findViewById(R.id.et_reservation_phone).isEnabled());
        click(one, R.id.tv_edit);
        assertEquals("请输入预订人电话", ShadowToast.getTextOfLatestToast());
        focus(one, R.id.et_reservation_phone);
        // A phone no one registered passes the local checks but not the server's check on next.
        String stranger = TestSupport.newPhone();
        type(one, R.id.et_reservation_phone, stranger);
        click(one, R.id.tv_edit);
        assertEquals("请输入预订人姓名", ShadowToast.getTextOfLatestToast());
        // The local checks run in order, booker phone, booker name, passenger phone, passenger
        // name, each with its own toast.
        type(one, R.id.ed_reservation_name, "路人甲");
        click(one, R.id.tv_edit);
        assertEquals("请输入用车人电话", ShadowToast.getTextOfLatestToast());
        focus(one, R.id.et_use_car_phone);
        type(one, R.id.et_use_car_phone, p.passengerPhone);
        click(one, R.id.tv_edit);
        assertEquals("请输入用车人姓名", ShadowToast.getTextOfLatestToast());
        type(one, R.id.et_use_car_name, "林乘车");

        // An unregistered booker, then one of another company, are refused by the server's check.
        click(one, R.id.tv_edit);
        waitFor(() -> "该手机号未注册".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(TestSupport.nextScreen(one));
        // The passenger's phone belongs to a registered user outside the customer company, so the
        // server refuses it as booker.
        focus(one, R.id.et_reservation_phone);
        type(one, R.id.et_reservation_phone, p.passengerPhone);
        focus(one, R.id.et_use_car_phone);
        click(one, R.id.tv_edit);
        waitFor(() -> "该用户不是本企业员工".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(TestSupport.nextScreen(one));
        // The customer's own booker passes and step two opens.
        focus(one, R.id.et_reservation_phone);
        type(one, R.id.et_reservation_phone, p.bookerPhone);
        focus(one, R.id.et_use_car_phone);
        click(one, R.id.tv_edit);
        TestSupport.open(one, OrderByOtherCreateActivity.class);
    }

    @Test
    public void tripAndFareWantTheirFieldsAndAnUnknownPassengerIsRefusedOnSubmit() {
        People p = people();
        String stranger = TestSupport.newPhone();
        // The passenger phone is one no one registered: the local steps accept it, and the server
        // refuses it only at submit.
        OrderByOtherCreateActivity create = stepOne(p, stranger, "单程");
        waitFor(() -> "小型车".equals(text(create, R.id.tv_car_size)));
        // One way: the end is needed, and at least one rider.
        click(create, R.id.tv_edit);
        assertEquals("请选择上车地点", ShadowToast.getTextOfLatestToast());
        pickPlace(create, R.id.tv_start_loc, "深圳站");
        click(create, R.id.tv_edit);
        assertEquals("请选择结束地点", ShadowToast.getTextOfLatestToast());
        pickPlace(create, R.id.tv_end_loc, "深圳湾公园");
        // A count of 0 riders is refused with a toast before anything opens.
        type(create, R.id.et_number_of_user, "0");
        click(create, R.id.tv_edit);
        assertEquals("乘车人数至少一人", ShadowToast.getTextOfLatestToast());
        type(create, R.id.et_number_of_user, "2");

        // The fare needs a price, and a collected amount when the driver collects.
        click(create, R.id.tv_money_msg);
        OrderByOtherPayActivity pay = TestSupport.open(create, OrderByOtherPayActivity.class);
        // A lone decimal point gives no number, and an empty field is refused the same way; the
        // screen stays open in both cases.
        type(pay, R.id.et_pay_money, ".");
        click(pay, R.id.tv_edit);
        assertEquals("请输入报价金额", ShadowToast.getTextOfLatestToast());
        assertFalse(pay.isFinishing());
        type(pay, R.id.et_pay_money, "");
        click(pay, R.id.tv_edit);
        assertEquals("请输入报价金额", ShadowToast.getTextOfLatestToast());
        assertFalse(pay.isFinishing());
        type(pay, R.id.et_pay_money, "200");
        // With driver collection checked, an empty amount is refused; unchecking it lets the fare
        // be saved with the price alone.
        click(pay, R.id.rb_is_other_pay_check);
        click(pay, R.id.tv_edit);
        assertEquals("请输入代收金额", ShadowToast.getTextOfLatestToast());
        assertFalse(pay.isFinishing());
        click(pay, R.id.rb_is_other_pay_un_check);
        click(pay, R.id.tv_edit);
        returnResult(create, pay);

        // A passenger phone nobody registered: the server refuses the order and submit can be tried again.
        click(create, R.id.tv_edit);
        OrderByOtherConfirmActivity confirm = TestSupport.open(create, OrderByOtherConfirmActivity.class);
        click(confirm, R.id.tv_edit);
        waitFor(() -> ShadowToast.showedToast("用车人手机号未注册"));
        assertTrue(confirm.findViewById(R.id.tv_edit).isEnabled());
        assertEquals("下单失败，请重试", ShadowToast.getTextOfLatestToast());
        assertNull(TestSupport.nextScreen(confirm));
        // The refused order leaves nothing in the booker's list.
        assertEquals(0, bookedByAll(p).size());
    }

    // ---- helpers: the flow --------------------------------------------------------------------

    /** Plan status the stand-in stores for an order placed for others (2 to be arranged, as the app's plan lists read it). */
    private static final class PlanStatus {
        /**
         * Compared with the stored order's pstatus after a submit.
         */
        static final int ARRANGING = 2;
    }

    /**
     * A customer company registered by its booker, a passenger without a company, a supplier company, and the
     * dispatcher of a third company, who stays logged in.
     */
    private static People people() {
        // Registrations run as the user loggedIn set last, so each company belongs to the user
        // logged in just before it.
        People p = new People();
        // Drops the first five digits of a fresh phone number and keeps the rest as the run's tag.
        p.tag = TestSupport.newPhone().substring(5);
        p.customer = "顺风贸易" + p.tag + "有限公司";
        p.bookerPhone = TestSupport.newPhone();
        // The booker is logged in first, so the customer company registered next is the booker's
        // and the booker counts as its employee.
        p.booker = TestSupport.loggedIn(p.bookerPhone, "陈订车");
        p.customerId = ok(TestSupport.post("company/company/companyRegister", company(p.customer))).getAsJsonObject()
                .get("companyId").getAsInt();
        p.supplier = "远航租车" + p.tag + "有限公司";
        // A separate user registers the supplier, so the supplier is a different company from the
        // customer and the dispatcher's.
        TestSupport.loggedIn(TestSupport.newPhone(), "周承运");
        ok(TestSupport.post("company/company/companyRegister", company(p.supplier)));
        p.passengerPhone = TestSupport.newPhone();
        // The passenger is logged in but registers no company, so the passenger belongs to no
        // company.
        p.passenger = TestSupport.loggedIn(p.passengerPhone, "林乘车");
        // The dispatcher is logged in last and stays the app's user; the company registered next
        // becomes the order's toCompany.
        p.dispatcher = TestSupport.loggedIn(TestSupport.newPhone(), "王调度");
        p.dispatcherCompanyId = ok(TestSupport.post("company/company/companyRegister", company("快行出行" + p.tag + "有限公司")))
                .getAsJsonObject().get("companyId").getAsInt();
        return p;
    }

    /**
     * Builds the JSON body for companyRegister; the short name is the first four characters, so
     * the name must be at least four long or substring throws.
     */
    private static String company(String name) {
        JsonObject c = new JsonObject();
        c.addProperty("name", name);
        c.addProperty("shortname", name.substring(0, 4));
        c.addProperty("province", "广东省");
        c.addProperty("city", "深圳市");
        return c.toString();
    }

    /** Opens the main screen as the launcher does for a stored user and taps "order for others" in the drawer. */
    private OrderByOtherActivity openFromMain() {
        // Starts the main screen with a plain intent, as a launch with a stored login does.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        // Waits until the main screen has loaded the dispatcher's company into AppData, whose
        // company setUp cleared, before using the drawer.
        waitFor(() -> !"".equals(AppData.getInstance().getCompanyName())
                && AppData.getInstance().getLoginMessage().user.getCompanyId() > 0);
        // Taps the drawer entry, and step one must be the screen it starts.
        click(main, R.id.re_nav_order);
        OrderByOtherActivity one = TestSupport.open(main, OrderByOtherActivity.class);
        // Step one loads the suppliers, which show only once their field is tapped.
        TestSupport.waitForAnswers();
        return one;
    }

    /** Step one with the customer's booker picked, the given passenger typed and the route type; opens step two. */
    private OrderByOtherCreateActivity stepOne(People p, String passengerPhone, String routeType) {
        // Same path as the first test but with the full company name and full booker phone, and no
        // radio changes, so the defaults reach the bean.
        OrderByOtherActivity one = openFromMain();
        type(one, R.id.et_use_car_company, p.customer);
        pickFromList(p.customer);
        focus(one, R.id.et_reservation_phone);
        type(one, R.id.et_reservation_phone, p.bookerPhone);
        // The booker row reads name, tab, phone; picking it also fills the passenger phone, which
        // typePassenger then overwrites.
        pickFromList("陈订车\t" + p.bookerPhone);
        typePassenger(one, p, passengerPhone);
        type(one, R.id.et_use_car_name, "林乘车");
        click(one, R.id.et_suggest_supplier);
        choose(p.supplier);
        click(one, R.id.tv_shiyongfangshi);
        choose(routeType);
        // Next runs the server's booker check; open() gets step two once it has passed.
        click(one, R.id.tv_edit);
        OrderByOtherCreateActivity create = TestSupport.open(one, OrderByOtherCreateActivity.class);
        // Step two loads the car sizes (one is shown) and the levels, which show only in their list and go to the
        // more-needs screen as it opens: let both answer.
        TestSupport.waitForAnswers();
        return create;
    }

    /**
     * Types the passenger's phone once the search that the booker's pick started (it fills the passenger's phone
     * too) has answered, and waits for the search of the typed phone to answer (no such passenger in the company).
     */
    private static void typePassenger(OrderByOtherActivity one, People p, String phone) {
        // Polls until the latest popup shows exactly one row, the booker's, meaning the search the
        // booker pick started has answered.
        waitFor(() -> {
            PopupWindow w = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            ListView list = w == null || !w.isShowing() ? null : first(w.getContentView(), ListView.class);
            return list != null && list.getAdapter().getCount() == 1
                    && ("陈订车\t" + p.bookerPhone).equals(list.getAdapter().getItem(0));
        });
        // Keeps that popup, because typing the new phone starts another search whose empty answer
        // closes it.
        PopupWindow shown = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        focus(one, R.id.et_use_car_phone);
        type(one, R.id.et_use_car_phone, phone);
        // The popup closing marks the search for the typed phone as answered, so no late list
        // shows up over a later step.
        waitFor(() -> !shown.isShowing());
    }

    /** Taps "next" on step two and gives the bean the confirm screen is started with. */
    private static OrderByOtherBean toConfirm(OrderByOtherCreateActivity create) {
        // Fills start and end only when empty, keeping places a test has already picked.
        if ("".equals(text(create, R.id.tv_start_loc))) {
            pickPlace(create, R.id.tv_start_loc, "福田高铁站");
        }
        if ("".equals(text(create, R.id.tv_end_loc))) {
            pickPlace(create, R.id.tv_end_loc, "深圳湾公园");
        }
        // Next on step two starts confirm; the intent is read without opening the screen.
        click(create, R.id.tv_edit);
        Intent next = TestSupport.nextScreen(create);
        assertEquals(OrderByOtherConfirmActivity.class.getName(), next.getComponent().getClassName());
        return (OrderByOtherBean) next.getSerializableExtra("OBO_BEAN");
    }

    /** Picks a place in MyLocationSelectActivity by typing its name and tapping the first tip. */
    private static void pickPlace(Activity caller, int field, String name) {
        // The field's tap starts the place picker, which is then built as an activity.
        click(caller, field);
        MyLocationSelectActivity picker = TestSupport.open(caller, MyLocationSelectActivity.class);
        // The city field is filled from the location, and the search must wait for it.
        waitFor(() -> !"".equals(text(picker, R.id.tv_city)));
        type(picker, R.id.ce_select, name);
        RecyclerView tips = picker.findViewById(R.id.recyclerview_search);
        // Lays out the tip list on every poll at 1080 by 1920, so the first tip gets a view holder
        // as soon as results arrive.
        waitFor(() -> {
            tips.measure(0, 0);
            tips.layout(0, 0, 1080, 1920);
            return tips.getAdapter().getItemCount() > 0 && tips.findViewHolderForAdapterPosition(0) != null;
        });
        // Tapping the first tip picks that place and finishes the picker with a result, which
        // returnResult hands to the caller.
        tips.findViewHolderForAdapterPosition(0).itemView.performClick();
        returnResult(caller, picker);
    }

    /** Sets the latest date-time picker to years ahead at hour:minute, confirms, and gives the picked text. */
    private static String pickTime(int years, int hour, int minute) {
        // The latest dialog must be the date-time picker opened just before.
        Dialog d = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        collect(d.getWindow().getDecorView(), NumberPicker.class, wheels);
        // Five wheels, read as year, month, day, hour and minute, the same order the picked text
        // is built in below.
        assertEquals(5, wheels.size());
        // Adds the years to the year wheel's current value, so the date stays in the future
        // without knowing today's date.
        wheels.get(0).setValue(wheels.get(0).getValue() + years);
        wheels.get(3).setValue(hour);
        wheels.get(4).setValue(minute);
        // Zero-padded to match the picker's text: month 3, day 7, 9:30 gives "-03-07 09:30" after
        // the year.
        String picked = String.format(Locale.US, "%d-%02d-%02d %02d:%02d", wheels.get(0).getValue(),
                wheels.get(1).getValue(), wheels.get(2).getValue(), hour, minute);
        // The confirm button is found by its text, then the dialog writes the time into the field.
        click(findTextStarting(d.getWindow().getDecorView(), "确定"));
        return picked;
    }

    /** Picks an image in the attachment popup through the Boxing picker; waits for the object store to take it. */
    private String attach(OrderByOtherMoreMsgActivity more, File image) {
        // Makes the image visible to the picker as a device image before the popup opens.
        TestSupport.deviceImages(image.getPath());
        click(more, R.id.btn_upload_img);
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        GridView grid = first(popup.getContentView(), GridView.class);
        // The last cell of the attachment grid is the add cell; tapping its image starts the
        // Boxing picker.
        View add = grid.getAdapter().getView(grid.getAdapter().getCount() - 1, null, grid);
        click(add.findViewById(R.id.iv_bg));
        Intent toPicker = TestSupport.nextScreen(more);
        assertEquals(BoxingActivity.class.getName(), toPicker.getComponent().getClassName());
        // Builds the picker from the intent the popup started, so it sees the options the app
        // passed.
        BoxingActivity picker = Robolectric.buildActivity(BoxingActivity.class, toPicker).setup().get();
        GridView images = first(picker.findViewById(android.R.id.content), GridView.class);
        // Keeps the position whose item equals the image path; it stays -1 if the picker does not
        // list the image, and the assert then fails with that path.
        int at = -1;
        for (int i = 0; i < images.getAdapter().getCount(); i++) {
            if (image.getPath().equals(images.getAdapter().getItem(i))) {
                at = i;
            }
        }
        assertTrue(image.getPath(), at >= 0);
        images.performItemClick(images.getAdapter().getView(at, null, images), at, at);
        // The picker's confirm button text begins with its label and an open bracket, followed by
        // the count, so it is found by prefix.
        click(findTextStarting(picker.findViewById(android.R.id.content), "确定("));
        returnResult(more, picker);
        // The grid holds two entries once the upload answers: the uploaded image and the add cell.
        waitFor(() -> grid.getAdapter().getCount() == 2);
        String url = (String) grid.getAdapter().getItem(0);
        // The first grid item is the image's URL in the object store; it must start with the
        // store's endpoint and be fetchable with HTTP 200.
        assertTrue(url, url.startsWith(TestSupport.server().ossEndpoint()));
        assertEquals(200, status(url));
        // Saving closes the popup and keeps the URL for the order.
        click(popup.getContentView().findViewById(R.id.btn_save));
        return url;
    }

    /** The orders the booker has, as the stand-in stores them (the booker's "I booked" list). */
    private static JsonArray bookedByAll(People p) {
        // Reads the first page of up to 50 orders with the booker's token; a refusal is turned
        // into a failure by ok().
        JsonObject page = ok(getAs(p.booker.getToken(), "order/i/am/book/person?pageNum=1&pageSize=50")).getAsJsonObject();
        return page.getAsJsonArray("orders");
    }

    private static JsonObject bookedBy(People p) {
        JsonArray orders = bookedByAll(p);
        // Exactly one order is expected per booker, since each test uses fresh people.
        assertEquals(orders.toString(), 1, orders.size());
        return orders.get(0).getAsJsonObject();
    }

    // ---- helpers: views -----------------------------------------------------------------------

    private static void idle() {
        // Runs every task queued on the main looper, including posts made by the action just
        // taken.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(View v) {
        assertNotNull(v);
        v.performClick();
        idle();
    }

    private static void click(Activity a, int id) {
        View v = a.findViewById(id);
        // Names the missing view's resource entry in the failure, not just its number.
        assertNotNull("no view " + a.getResources().getResourceEntryName(id), v);
        click(v);
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
        idle();
    }

    private static void focus(Activity a, int id) {
        // Focus changes run the field's focus listeners, which step one uses to refuse focus
        // without a company.
        a.findViewById(id).requestFocus();
        idle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void layout(Activity activity) {
        // Measures the whole window exactly 1080 by 1920 and lays it out, so RecyclerViews bind
        // their visible rows.
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** Waits for the search list under a field (a ListPopupWindow) to hold the row, and taps it. */
    private static void pickFromList(String row) {
        // One-element arrays let the polling lambda hand back the list and the position it found.
        ListView[] list = new ListView[1];
        int[] at = {-1};
        waitFor(() -> {
            PopupWindow w = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            list[0] = w == null || !w.isShowing() ? null : first(w.getContentView(), ListView.class);
            at[0] = -1;
            // Scans every row of the showing popup's list; if rows repeat, the last match wins.
            for (int i = 0; list[0] != null && i < list[0].getAdapter().getCount(); i++) {
                if (row.equals(String.valueOf(list[0].getAdapter().getItem(i)))) {
                    at[0] = i;
                }
            }
            return at[0] >= 0;
        });
        // Clicks by position with no view, which runs the list's item-click listener directly.
        list[0].performItemClick(null, at[0], at[0]);
        idle();
    }

    /** Picks (or ticks) the row with the text in the latest list popup (MyCustomPopupWindow, VVCheckPopupWindow) and saves. */
    private static void choose(String text) {
        // The latest popup must be the one the last click opened, and it must be showing.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        RecyclerView rows = first(popup.getContentView(), RecyclerView.class);
        // Unbounded height lets every row bind, so row() can find rows beyond the first screen.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        rows.layout(0, 0, 1080, rows.getMeasuredHeight());
        click(row(rows, text, R.id.tv_item_msg));
        click(popup.getContentView().findViewById(R.id.btn_save));
        // Save must close the popup; a popup left open would become the latest for the next
        // choose.
        assertFalse(popup.isShowing());
    }

    /** The row of the list whose view {@code id} shows the text, or null. */
    private static View row(RecyclerView rows, String text, int id) {
        // Only bound rows are checked; unbound positions are skipped, and null means no bound row
        // shows the text.
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder h = rows.findViewHolderForAdapterPosition(i);
            if (h != null && text.equals(((TextView) h.itemView.findViewById(id)).getText().toString())) {
                return h.itemView;
            }
        }
        return null;
    }

    /** The content shown next to a title in one of the confirm screen's sections. */
    private static String content(Activity confirm, int list, String title) {
        // Rows are matched by their exact title text, including the full-width colon.
        RecyclerView rows = confirm.findViewById(list);
        View row = row(rows, title, R.id.tv_title);
        assertNotNull("no row " + title, row);
        return ((TextView) row.findViewById(R.id.tv_content)).getText().toString();
    }

    /** Answers the "save before leaving?" dialog. */
    private static void answer(String button) {
        // Only the unsaved-changes dialog is accepted; another latest dialog fails the message
        // check.
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertEquals("当前录入信息尚未保存,是否确认保存返回上级页面?",
                ((TextView) d.findViewById(R.id.tv_msg)).getText().toString());
        // The button is found by its text prefix in the dialog window.
        click(findTextStarting(d.getWindow().getDecorView(), button));
    }

    /** Hands the result of a finished screen back to its caller, as Android does. */
    private static void returnResult(Activity caller, Activity callee) {
        // A callee still open has not set its final result, so handing it back would pass a stale
        // or empty result.
        assertTrue(callee.getClass().getSimpleName() + " still open", callee.isFinishing());
        // Passes the callee's own starting intent as the request, so Robolectric matches it to the
        // caller's startActivityForResult and delivers the result.
        shadowOf(caller).receiveResult(callee.getIntent(), shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
        idle();
    }

    /**
     * The first view of the type that collect finds under v, or null when there is none.
     */
    private static <T extends View> T first(View v, Class<T> type) {
        List<T> all = new ArrayList<>();
        collect(v, type, all);
        return all.isEmpty() ? null : all.get(0);
    }

    // ---- helpers: data ------------------------------------------------------------------------

    private static long millis(String dayTime) {
        // Parses the same pattern pickTime builds, in the default time zone, giving epoch
        // milliseconds.
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).parse(dayTime).getTime();
        } catch (java.text.ParseException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static String plusMinutes(String dayTime, int minutes) {
        // Shifts a picked time by whole minutes and formats it back: "…08:00" plus 90 gives
        // "…09:30".
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new java.util.Date(millis(dayTime) + minutes * 60_000L));
    }

    private File image(String name) throws IOException {
        // Writes a small solid-colour 64 by 48 JPEG at quality 90 into the app's external files
        // directory, where the device image list can point at it.
        File file = new File(app.getExternalFilesDir(null), name);
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    private static JsonObject getAs(String token, String path) {
        try {
            // Sends the token header the server reads for the user.
            HttpURLConnection c = (HttpURLConnection) new URL(TestSupport.server().baseUrl() + path).openConnection();
            c.setRequestProperty("token", token);
            // Uses the error stream when the code is 400 or more, so an error's JSON body is still
            // parsed and the failure comes from ok().
            try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
                return new Gson().fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static int status(String url) {
        try {
            // Only the response code is read, enough to prove the uploaded URL can be fetched.
            return ((HttpURLConnection) new URL(url).openConnection()).getResponseCode();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

}
