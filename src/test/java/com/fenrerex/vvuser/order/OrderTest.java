/*
 * Robolectric tests that drive the car-order screens against the server reached through
 * TestSupport, checking both what the screens show and what the server stores. Each test starts
 * from setUp, which logs in a new user owning a new company and fixes the phone's location. Orders
 * are then made through the screens, or put straight on the server by savedOrder, submit, dispatch
 * and finishedTrip. Robolectric never launches a screen started for a result: startedForResult
 * takes its intent, the test builds and drives that activity, and receiveResult hands its result
 * back. Clicks and dialog picks idle the main looper afterwards, and TestSupport.waitFor polls for
 * work done off it.
 */
package com.fenrerex.vvuser.order;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.services.core.Places;
import com.amap.api.services.core.PoiItem;
import com.bilibili.boxing.Boxing;
import com.fenrerex.vvuser.AppData;
import com.fenrerex.vvuser.ApplyForOrderActivity;
import com.fenrerex.vvuser.ApplyOrderConfirmationActivity;
import com.fenrerex.vvuser.MyLocationSelectActivity;
import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.RemarkItemActivity;
import com.fenrerex.vvuser.TestSupport;
import com.fenrerex.vvuser.UpLoadImgActivity;
import com.fenrerex.vvuser.bean.Company;
import com.fenrerex.vvuser.bean.Img9Bean;
import com.fenrerex.vvuser.bean.LoginMessage;
import com.fenrerex.vvuser.bean.OrderByOtherBean;
import com.fenrerex.vvuser.constant.Constant;
import com.fenrerex.vvuser.db.HistoryAddress;
import com.fenrerex.vvuser.ui.DriveTrajectoryActivity;
import com.fenrerex.vvuser.ui.OrderListOfMineActivity;
import com.fenrerex.vvuser.ui.TravelStatisticsActivity;
import com.fenrerex.vvuser.utils.DateUtil;
import com.fenrerex.vvuser.view.main.HasSendOrderActivity;
import com.fenrerex.vvuser.view.main.OrderMessageActivity;
import com.fenrerex.vvuser.view.obo.AddressListActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static com.fenrerex.vvuser.TestSupport.text;
import static com.fenrerex.vvuser.TestSupport.collect;
import static com.fenrerex.vvuser.TestSupport.findText;
import static com.fenrerex.vvuser.TestSupport.get;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Car orders: picking places, a new order from "my orders" to its submission, editing and copying,
 * the order lists, the detail, trip records with their route, and the image upload.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {

    /**
     * The test user, made in setUp by userInCompany; savedOrder and submit send every order as
     * this user.
     */
    private LoginMessage me;
    /**
     * Read back from AppData after userInCompany stored it, so it is the company created for this
     * test's user.
     */
    private Company company;
    /**
     * driverPhone, driverAndCar and license are set together on the first driverAndCar call of a
     * test and read by later calls. JUnit builds a new instance for each test, so they start null
     * every time.
     */
    private String driverPhone;
    private int[] driverAndCar;
    private String license;

    /**
     * Runs before each test: turns clicks back on, grants permissions, fixes the location, and
     * logs in a new user with a new company.
     */
    @Before
    public void setUp() throws Exception {
        TestSupport.server();
        // ButterKnife turns clicks back on with a main-looper post; a test that ended right after a click
        // (in this class or another one run before it) leaves them off, since the post is dropped with its looper.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // The receiver is null because the field is static.
        enabled.setBoolean(null, true);
        Context app = RuntimeEnvironment.getApplication();
        // All location, storage and phone-state permissions are granted up front, so no screen
        // stops on a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        // The phone is in Shenzhen, near the civic centre.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(22.5431);
        here.setLongitude(114.0579);
        here.setTime(System.currentTimeMillis());
        // Robolectric's LocationManager returns this fix as the GPS provider's last known
        // location.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        // userInCompany also stores the login and the company in AppData, so every screen built
        // afterwards acts as this user.
        me = userInCompany("李四");
        company = AppData.getInstance().getUserCompany();
    }

    // ---- picking a place -------------------------------------------------------------------

    @Test
    public void placesAroundTheFixAndUnderTheMovedPinArePickedForTheDestination() {
        // The destination row starts MyLocationSelectActivity for a result; built from that
        // intent, the picker knows it picks the drop-off point, hence its title.
        ApplyForOrderActivity form = newForm();
        click(form, R.id.ll_travel_destination);
        ShadowActivity.IntentForResult started = startedForResult(form);
        MyLocationSelectActivity select = Robolectric.buildActivity(MyLocationSelectActivity.class, started.intent)
                .setup().get();
        RecyclerView nearby = select.findViewById(R.id.recyclerview_select);
        // The nearby list fills asynchronously; more than one row means the pin's own row and at
        // least one place around it have arrived.
        TestSupport.waitFor(() -> nearby.getAdapter().getItemCount() > 1);
        assertEquals("选择下车地点", text(select, R.id.head_title));
        assertEquals("深圳市", text(select, R.id.tv_city));
        // First the place under the pin (the fix), then the places around it, nearest first.
        assertEquals("在深圳市民中心附近", rowText(nearby, 0, R.id.tv_title));
        assertEquals("深圳市民中心", rowText(nearby, 1, R.id.tv_title));

        // Dragging the map east looks up what lies under the centre pin.
        MapView map = select.findViewById(R.id.map);
        // A dx of -300 starts the touch 10 px from the right edge and ends it 300 px further left,
        // so the centre moves east, towards 华强北.
        drag(map, -300);
        TestSupport.waitFor(() -> titles(nearby).contains("华强北商业街"));
        // The first row follows the pin, so after the drag it no longer names the civic centre.
        assertNotEquals("在深圳市民中心附近", rowText(nearby, 0, R.id.tv_title));
        String name = "华强北商业街";
        // The row is looked up by its title rather than by position, since the test does not fix
        // the order of the places around the new centre.
        row(nearby, titles(nearby).indexOf(name)).performClick();
        idle();
        assertTrue(select.isFinishing());
        Intent result = shadowOf(select).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        assertEquals(name, result.getStringExtra("locationName"));
        // The address itself is the failure message, so a mismatch shows what came back.
        assertTrue(result.getStringExtra("locationAddress"), result.getStringExtra("locationAddress").startsWith("广东省深圳市福田区"));
        // The coordinates come back as strings; a tolerance of 0.01 degrees, about a kilometre,
        // accepts any point along the street.
        assertEquals(22.545, Double.parseDouble(result.getStringExtra("locationLat")), 0.01);
        assertEquals(114.086, Double.parseDouble(result.getStringExtra("locationLng")), 0.01);
        // receiveResult looks up the request code recorded for this intent, so the form handles
        // the result as its destination request.
        shadowOf(form).receiveResult(started.intent, Activity.RESULT_OK, result);
        assertEquals(name, text(form, R.id.et_travel_destination));
    }

    @Test
    public void searchTipsKeepToTheCityPicked() {
        // Built without an intent, as a plain picker.
        MyLocationSelectActivity select = Robolectric.buildActivity(MyLocationSelectActivity.class).setup().get();
        // The city label fills from the location lookup; the city is changed only after that.
        TestSupport.waitFor(() -> text(select, R.id.tv_city).length() > 0);
        click(select, R.id.tv_city);
        clickInDialog("北京");
        assertEquals("北京", text(select, R.id.tv_city));
        RecyclerView tips = select.findViewById(R.id.recyclerview_search);
        ((EditText) select.findViewById(R.id.ce_select)).setText("深圳");
        idle();
        assertEquals(View.VISIBLE, tips.getVisibility());
        assertEquals(0, tips.getAdapter().getItemCount());

        click(select, R.id.tv_city);
        // With the city back on 深圳, a keyword in that city returns tips.
        clickInDialog("深圳");
        ((EditText) select.findViewById(R.id.ce_select)).setText("深圳北");
        TestSupport.waitFor(() -> tips.getAdapter().getItemCount() > 0);
        assertEquals("深圳北站", rowText(tips, 0, R.id.tv_title));
    }

    @Test
    public void addressListGivesTheCheckedPlacesAsStartEndAndStops() {
        // HistoryAddress takes longitude first, then latitude; the later check of the start's
        // latitude against 22.5431 bears this out.
        new HistoryAddress(114.0579f, 22.5431f, "深圳市民中心", "福中三路市民中心").save();
        new HistoryAddress(114.0293f, 22.6093f, "深圳北站", "致远中路28号").save();
        new HistoryAddress(114.0856f, 22.5456f, "华强北商业街", "华强北路").save();
        // Started as the order-for-others form starts it, which reads these results.
        MyLocationSelectActivity select = Robolectric.buildActivity(MyLocationSelectActivity.class).setup().get();
        // tv_more opens AddressListActivity for a result; the request code 851 is only compared
        // with the one the picker used.
        click(select, R.id.tv_more);
        ShadowActivity.IntentForResult started = startedForResult(select);
        assertEquals(851, started.requestCode);
        AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class, started.intent).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // Three rows, newest first: 华强北商业街, saved last, leads the list.
        assertEquals(3, rows.getAdapter().getItemCount());
        assertEquals("华强北商业街", rowText(rows, 0, R.id.tv_title));
        // Checked in this order: start, end, then a stop.
        row(rows, 2).findViewById(R.id.cb_item_is_check).performClick();
        row(rows, 1).findViewById(R.id.cb_item_is_check).performClick();
        row(rows, 0).findViewById(R.id.cb_item_is_check).performClick();
        idle();
        click(list, R.id.tv_confirm);
        assertTrue(list.isFinishing());

        // The list's result goes to the picker, which finishes at once and passes the three places
        // on in its own result.
        shadowOf(select).receiveResult(started.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        assertTrue(select.isFinishing());
        Intent result = shadowOf(select).getResultIntent();
        // IS_H_L is only compared with the value the picker sets; the default of 0 makes a missing
        // extra fail.
        assertEquals(99, result.getIntExtra("IS_H_L", 0));
        OrderByOtherBean.StopsBean start = (OrderByOtherBean.StopsBean) result.getSerializableExtra("startBean");
        OrderByOtherBean.StopsBean end = (OrderByOtherBean.StopsBean) result.getSerializableExtra("endBean");
        List<?> stops = (List<?>) result.getSerializableExtra("stopsBeans");
        assertEquals("深圳市民中心", start.getName());
        // The float 22.5431f read back as a double is off by at most half a float step near 22.5
        // (2^-19, about 1.9e-6), so by less than 1e-6.
        assertEquals(22.5431, start.getLat(), 1e-6);
        assertEquals("深圳北站", end.getName());
        assertEquals(1, stops.size());
        assertEquals("华强北商业街", ((OrderByOtherBean.StopsBean) stops.get(0)).getName());
    }

    // ---- a new order ---------------------------------------------------------------------

    @Test
    public void newOrderFromMyOrdersIsSavedThenSubmittedWithItsRoute() {
        ApplyForOrderActivity form = newForm();
        // pickTime returns the field's text, which is later compared with the time on the
        // confirmation screen.
        String time = pickTime(form, 23, 59);
        pickPlace(form, R.id.ll_travel_origin, "市民中心");
        // The check box shows the first stop's row; the stop can't be picked until it is shown.
        click(form, R.id.cb_has_mid_location);
        pickPlace(form, R.id.ll_mid_location_one, "华强北");
        pickPlace(form, R.id.ll_travel_destination, "深圳北站");
        remark(form, R.id.ll_input_travel_reason, "拜访客户");
        chooseCarType(form, "小型车");
        assertEquals("深圳市民中心", text(form, R.id.et_travel_origin));
        assertEquals("华强北商业街", text(form, R.id.et_mid_location_one));
        assertEquals("深圳北站", text(form, R.id.et_travel_destination));

        // The first submit saves the order and opens the confirmation screen, whose intent carries
        // the saved order's id.
        click(form, R.id.btn_submit_order);
        ApplyOrderConfirmationActivity confirm = TestSupport.open(form, ApplyOrderConfirmationActivity.class);
        JsonObject saved = order(confirm.getIntent().getStringExtra("orderId"));
        assertEquals("深圳市民中心", saved.get("sname").getAsString());
        assertEquals("华强北商业街", saved.get("fmidName").getAsString());
        assertEquals("深圳北站", saved.get("dname").getAsString());
        assertEquals("拜访客户", saved.get("reason").getAsString());
        assertEquals("小型车", saved.get("type").getAsString());
        assertEquals("李四", saved.get("contact").getAsString());
        // Saved but not yet submitted: status 0.
        assertEquals(0, saved.get("status").getAsInt());

        // The confirmation screen works out the route length asynchronously; the km suffix appears
        // once it is known.
        TestSupport.waitFor(() -> text(confirm, R.id.tvExpectLength).endsWith("km"));
        assertEquals(time, text(confirm, R.id.tv_travel_date_time));
        assertEquals("华强北商业街", text(confirm, R.id.tv_travel_mid_first));
        // Only one stop was picked, so the second stop's row stays hidden.
        assertEquals(View.GONE, confirm.findViewById(R.id.ll_travel_mid_second).getVisibility());
        // The second submit sends the order; the screen finishes when the server answers.
        click(confirm, R.id.btn_submit_order);
        TestSupport.waitFor(confirm::isFinishing);
        JsonObject submitted = order(saved.get("orderId").getAsString());
        // After submission the status is 10, the order goes to the user's own company, and both
        // the route's time and its length are above zero.
        assertEquals(10, submitted.get("status").getAsInt());
        assertEquals(AppData.getInstance().getCompanyId(), submitted.get("toCompanyIds").getAsString());
        assertTrue(submitted.get("preGpsTime").getAsInt() > 0);
        assertTrue(submitted.get("preGpsKm").getAsInt() > 0);
    }

    @Test
    public void formIsNotSavedWithoutTimeOriginOrCarTypeNorWithAPastTime() {
        // Each submit below is stopped by the first check that fails, in the order time, origin,
        // car type.
        ApplyForOrderActivity form = newForm();
        click(form, R.id.btn_submit_order);
        assertEquals("出行时间不能为空", ShadowToast.getTextOfLatestToast());
        // 00:00 today has already passed for any run after midnight, so the pick is refused and
        // the field stays empty.
        pickTime(form, 0, 0);
        assertEquals("用车时间不能小于当前时间", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(form, R.id.tv_travel_data));

        // 23:59 is the last minute of today, so it is still ahead of now for almost the whole day.
        pickTime(form, 23, 59);
        click(form, R.id.btn_submit_order);
        assertEquals("起始地址不能为空", ShadowToast.getTextOfLatestToast());
        pickPlace(form, R.id.ll_travel_origin, "市民中心");
        click(form, R.id.btn_submit_order);
        assertEquals("车辆类型不能为空", ShadowToast.getTextOfLatestToast());
        idle();
        // No screen was opened and nothing was saved on the server.
        assertNull(TestSupport.nextScreen(form));
        assertEquals(0, myOrders().size());
    }

    @Test
    public void orderWithoutDestinationIsReckonedAtAnHourTheUserMayLengthenAndKeepsItsPhoto() throws IOException {
        // No destination is picked: the expected time falls back to one hour and the distance to
        // zero.
        ApplyForOrderActivity form = newForm();
        pickTime(form, 23, 59);
        pickPlace(form, R.id.ll_travel_origin, "市民中心");
        chooseCarType(form, "小型车");
        // The levels default to all of them; unchecking one leaves the others.
        TestSupport.waitFor(() -> {
            // The row is clicked again on each poll until the dialog holds 经济型, in case the level
            // choices aren't there on the first click; getLatestDialog looks at the dialog opened
            // last.
            click(form, R.id.ll_input_car_level);
            return findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "经济型") != null;
        });
        clickInDialog("经济型");
        clickInDialog("确定");
        String levels = text(form, R.id.et_car_level);
        // Unchecking 经济型 leaves the other four, joined by commas in list order.
        assertEquals("舒适型,商务型,豪华型,大巴", levels);
        File photo = image("car.png");
        // The upload button starts the image picker for a result; the answer carries the picked
        // paths under Boxing.EXTRA_RESULT, as that library returns them.
        click(form, R.id.ivUpload);
        ShadowActivity.IntentForResult picker = startedForResult(form);
        shadowOf(form).receiveResult(picker.intent, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra(Boxing.EXTRA_RESULT, new ArrayList<>(Collections.singletonList(photo.getPath()))));

        click(form, R.id.btn_submit_order);
        ApplyOrderConfirmationActivity confirm = TestSupport.open(form, ApplyOrderConfirmationActivity.class);
        // With no destination the expected time is 1小时, and the end time is the start plus "60"
        // minutes by DateUtil.getPreTime.
        assertEquals("1小时", text(confirm, R.id.tvExpectTime));
        assertEquals("预计结束:" + DateUtil.getPreTime(text(form, R.id.tv_travel_data), "60"), text(confirm, R.id.tvExpectEndTime));
        // The expected time may be lengthened, not shortened.
        click(confirm, R.id.editTextTime);
        ((EditText) confirm.findViewById(R.id.editExpectTime)).setText("30");
        // The second click applies the typed value; 30 minutes is under the current 60, so it is
        // refused and the time stays at 1小时.
        click(confirm, R.id.editTextTime);
        assertEquals("修改后的时间不能少于修改前的时间", ShadowToast.getTextOfLatestToast());
        assertEquals("1小时", text(confirm, R.id.tvExpectTime));
        click(confirm, R.id.editTextTime);
        ((EditText) confirm.findViewById(R.id.editExpectTime)).setText("90");
        // 90 minutes is accepted and shown as 1 hour 30 minutes, and the end time moves with it.
        click(confirm, R.id.editTextTime);
        assertEquals("1小时30分钟", text(confirm, R.id.tvExpectTime));
        assertEquals("预计结束:" + DateUtil.getPreTime(text(form, R.id.tv_travel_data), "90"), text(confirm, R.id.tvExpectEndTime));
        click(confirm, R.id.btn_submit_order);
        TestSupport.waitFor(confirm::isFinishing);

        JsonObject submitted = order(confirm.getIntent().getStringExtra("orderId"));
        // The 90 minutes are sent in seconds: 90 × 60 = 5400.
        assertEquals(5400, submitted.get("preGpsTime").getAsInt());
        // With no destination there is no distance.
        assertEquals(0, submitted.get("preGpsKm").getAsInt());
        assertEquals(levels, submitted.get("level").getAsString());
        // The stored photo has the same size as the file picked, so the upload kept its bytes.
        assertEquals(photo.length(), download(submitted.get("applyPhoto").getAsString()).length);
    }

    // ---- editing, and ordering an old trip again ------------------------------------------

    @Test
    public void editingAnOrderFromMyOrdersChangesThatOrder() {
        // An order with a stop is put on the server directly, so it is the only row in the list.
        int id = savedOrder("深圳市民中心", "深圳北站", "华强北商业街");
        OrderListOfMineActivity mine = Robolectric.buildActivity(OrderListOfMineActivity.class).setup().get();
        RecyclerView list = mine.findViewById(R.id.recyclerview);
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 1);
        // The row's edit button opens the form for that order, which loads it from the server.
        row(list, 0).findViewById(R.id.btn_edit).performClick();
        ApplyForOrderActivity form = TestSupport.open(mine, ApplyForOrderActivity.class);
        // The form's fields fill only after the server answers.
        TestSupport.waitFor(() -> text(form, R.id.et_travel_origin).length() > 0);
        assertEquals("深圳市民中心", text(form, R.id.et_travel_origin));
        assertEquals("华强北商业街", text(form, R.id.et_mid_location_one));
        // A saved stop shows the stop rows without the box being checked.
        assertEquals(View.VISIBLE, form.findViewById(R.id.ll_mid_location).getVisibility());
        assertEquals("深圳北站", text(form, R.id.et_travel_destination));
        assertEquals("小型车", text(form, R.id.et_car_type));

        // The tip found for 宝安国际机场 carries the full title 深圳宝安国际机场, and that title is what gets
        // stored.
        pickPlace(form, R.id.ll_travel_destination, "宝安国际机场");
        click(form, R.id.btn_submit_order);
        ApplyOrderConfirmationActivity confirm = TestSupport.open(form, ApplyOrderConfirmationActivity.class);
        // Editing keeps the order id: the same order changes and no second one is made.
        assertEquals(String.valueOf(id), confirm.getIntent().getStringExtra("orderId"));
        JsonObject changed = order(String.valueOf(id));
        assertEquals("深圳宝安国际机场", changed.get("dname").getAsString());
        assertEquals("华强北商业街", changed.get("fmidName").getAsString());
        assertEquals(1, myOrders().size());
    }

    @Test
    public void anOldTripIsOrderedAgainAsANewOrder() {
        // finishedTrip leaves yesterday's order driven and ended.
        int old = finishedTrip();
        TravelStatisticsActivity trips = Robolectric.buildActivity(TravelStatisticsActivity.class).setup().get();
        RecyclerView list = trips.findViewById(R.id.recyclerview);
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 1);
        // The "again" button copies the trip into a new order form.
        row(list, 0).findViewById(R.id.tv_again).performClick();
        ApplyForOrderActivity form = TestSupport.open(trips, ApplyForOrderActivity.class);
        TestSupport.waitFor(() -> text(form, R.id.et_travel_origin).length() > 0);
        assertEquals("深圳北站", text(form, R.id.et_travel_destination));
        // The old time has passed: a new one is needed.
        click(form, R.id.btn_submit_order);
        assertEquals("用车时间不能小于当前时间", ShadowToast.getTextOfLatestToast());
        pickTime(form, 23, 59);
        click(form, R.id.btn_submit_order);
        ApplyOrderConfirmationActivity confirm = TestSupport.open(form, ApplyOrderConfirmationActivity.class);

        String copy = confirm.getIntent().getStringExtra("orderId");
        // A new id: the old trip is copied, not reopened.
        assertNotEquals(String.valueOf(old), copy);
        assertEquals("深圳市民中心", order(copy).get("sname").getAsString());
        assertEquals(0, order(copy).get("status").getAsInt());
        // The old trip keeps the status finishedTrip left it in.
        assertEquals(11, order(String.valueOf(old)).get("status").getAsInt());
        // The old trip and its copy.
        assertEquals(2, myOrders().size());
    }

    // ---- the order lists -------------------------------------------------------------------

    @Test
    public void myOrdersArePagedFilteredRefreshedAndDeleted() {
        // Eleven plain saved orders plus the one below make twelve, more than one page of ten.
        // Names such as 深圳北站0 match no listed place, so place() gives them its fallback
        // coordinates.
        for (int i = 0; i < 11; i++) {
            savedOrder("深圳市民中心", "深圳北站" + i, null);
        }
        int returned = savedOrder("深圳站", "欢乐谷", null);
        // The last order is submitted and then set to status 2 from the car company's side; being
        // newest, it heads the list as 已退回.
        submit(returned);
        dispatch(returned, 2, null, null);
        OrderListOfMineActivity mine = Robolectric.buildActivity(OrderListOfMineActivity.class).setup().get();
        RecyclerView list = mine.findViewById(R.id.recyclerview);
        // The first page has ten rows.
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 10);
        assertEquals(View.VISIBLE, mine.findViewById(R.id.smart_refresh).getVisibility());
        // iv_touch stays hidden while there are rows.
        assertEquals(View.GONE, mine.findViewById(R.id.iv_touch).getVisibility());
        assertEquals("已退回", rowText(list, 0, R.id.tv_order_status));

        // Pulling with false loads the next page, so the list grows from 10 to 12.
        TestSupport.pull(mine.findViewById(R.id.smart_refresh), false);
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 12);

        // The sort button opens a popup of status filters; this one keeps only the 已退回 order.
        click(mine, R.id.iv_item_sorting);
        popup().getContentView()
                .findViewById(R.id.order_status_is_play_order).performClick();
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("已退回", text(mine, R.id.tv_order_status));
        assertEquals("欢乐谷", rowText(list, 0, R.id.tv_end_position));
        // A returned order can't be submitted as it stands.
        row(list, 0).findViewById(R.id.btn_submit).performClick();
        assertEquals("无法提交申请，请先编辑", ShadowToast.getTextOfLatestToast());

        // Deleting removes it from the list and from the server, leaving the eleven others.
        row(list, 0).findViewById(R.id.btn_delete).performClick();
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertEquals("订单已删除！", ShadowToast.getTextOfLatestToast());
        assertEquals(11, myOrders().size());

        // This order is saved after the list loaded. Choosing all orders reloads the first page,
        // and pulling with true refreshes it: still one page of ten, with the new order first.
        savedOrder("深圳湾公园", "世界之窗", null);
        click(mine, R.id.iv_item_sorting);
        popup().getContentView()
                .findViewById(R.id.order_status_all_order).performClick();
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 10);
        TestSupport.pull(mine.findViewById(R.id.smart_refresh), true);
        idle();
        // The refresh ends asynchronously, so the rows are read only after the layout stops
        // refreshing.
        TestSupport.waitFor(() -> !((SmartRefreshLayout) mine.findViewById(R.id.smart_refresh)).isRefreshing());
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("世界之窗", rowText(list, 0, R.id.tv_end_position));
    }

    @Test
    public void sentOrdersAreUrgedCancelledSubmittedAndDeleted() {
        // Three orders: a draft left saved, one submitted and waiting, and one submitted that the
        // car company finishes further down.
        int draft = savedOrder("深圳市民中心", "深圳北站", null);
        int waiting = savedOrder("深圳站", "世界之窗", null);
        submit(waiting);
        int done = savedOrder("欢乐谷", "深圳湾公园", null);
        submit(done);
        HasSendOrderActivity sent = Robolectric.buildActivity(HasSendOrderActivity.class).setup().get();
        RecyclerView list = sent.findViewById(R.id.recyclerview);
        // It opens on the done orders: none.
        TestSupport.waitFor(() -> sent.findViewById(R.id.iv_touch).getVisibility() == View.VISIBLE);
        idle();
        assertEquals(0, list.getAdapter().getItemCount());

        click(sent, R.id.iv_item_sorting);
        popup().getContentView()
                .findViewById(R.id.order_status_all_order).performClick();
        // All three are listed newest first: done, waiting, draft.
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals(View.VISIBLE, sent.findViewById(R.id.smart_refresh).getVisibility());
        View waitingRow = row(list, 1);
        assertEquals("世界之窗", ((TextView) waitingRow.findViewById(R.id.tv_end_position)).getText().toString());
        // A waiting order offers urging but not submitting.
        assertEquals(View.VISIBLE, waitingRow.findViewById(R.id.btn_urge).getVisibility());
        assertEquals(View.GONE, waitingRow.findViewById(R.id.btn_submit).getVisibility());

        waitingRow.findViewById(R.id.btn_urge).performClick();
        // The urge goes through the server, so the toast is waited for; the stored urge count
        // becomes 1.
        TestSupport.waitFor(() -> "已提交该订单的催办！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, order(String.valueOf(waiting)).get("urgeCount").getAsInt());

        // The car company has meanwhile driven and finished the first one: it can't be cancelled any more.
        int[] dc = driverAndCar("王师傅");
        // Status 12 with the car and driver, then 11: the same steps finishedTrip takes.
        dispatch(done, 12, dc[1], dc[0]);
        dispatch(done, 11, null, null);
        // The row is still shown as it was loaded; the server refuses the cancel, so all three
        // rows stay.
        row(list, 0).findViewById(R.id.btn_cancel).performClick();
        TestSupport.waitFor(() -> "取消失败，订单已完成，不能取消".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(3, list.getAdapter().getItemCount());
        // Cancelling the waiting order succeeds: its row goes, and the server stores status 15.
        row(list, 1).findViewById(R.id.btn_cancel).performClick();
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(15, order(String.valueOf(waiting)).get("status").getAsInt());

        // With the waiting row gone, the draft has moved up to row 1.
        View draftRow = row(list, 1);
        assertEquals("深圳北站", ((TextView) draftRow.findViewById(R.id.tv_end_position)).getText().toString());
        assertEquals(View.VISIBLE, draftRow.findViewById(R.id.btn_submit).getVisibility());
        draftRow.findViewById(R.id.btn_edit).performClick();
        // nextScreen gives the intent the edit button started; only its target and the order id
        // are checked, and the form is not built.
        Intent edit = TestSupport.nextScreen(sent);
        assertEquals(ApplyForOrderActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(String.valueOf(draft), edit.getStringExtra("orderId"));

        // Submitting a draft from the list goes through the confirmation screen, as it does from
        // the form.
        draftRow.findViewById(R.id.btn_submit).performClick();
        ApplyOrderConfirmationActivity confirm = TestSupport.open(sent, ApplyOrderConfirmationActivity.class);
        // The order's origin and the route length are waited for before submitting.
        TestSupport.waitFor(() -> "深圳市民中心".equals(text(confirm, R.id.tv_travel_origin)));
        TestSupport.waitFor(() -> text(confirm, R.id.tvExpectLength).endsWith("km"));
        click(confirm, R.id.btn_submit_order);
        TestSupport.waitFor(confirm::isFinishing);
        assertEquals(10, order(String.valueOf(draft)).get("status").getAsInt());

        // A new saved order; the filter below lists only it, labelled 已保存.
        int another = savedOrder("世界之窗", "深圳大学", null);
        click(sent, R.id.iv_item_sorting);
        popup().getContentView()
                .findViewById(R.id.order_status_is_done_order).performClick();
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("已保存", text(sent, R.id.tv_order_status));
        row(list, 0).findViewById(R.id.btn_delete).performClick();
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 0);
        // After the delete, the server no longer knows the order.
        JsonObject gone = get("order/sendOrderDetail?orderId=" + another);
        assertEquals("订单不存在", gone.get("msg").getAsString());
    }

    // ---- the order detail -------------------------------------------------------------------

    @Test
    public void orderDetailShowsTheRouteTheCarAndTheDriverAndDialsTheDriver() {
        // Saved with a stop and submitted, then set to status 12 with a car and a driver.
        int id = savedOrder("深圳市民中心", "深圳北站", "华强北商业街");
        submit(id);
        int[] driverAndCar = driverAndCar("王师傅");
        dispatch(id, 12, driverAndCar[1], driverAndCar[0]);
        OrderListOfMineActivity mine = Robolectric.buildActivity(OrderListOfMineActivity.class).setup().get();
        RecyclerView list = mine.findViewById(R.id.recyclerview);
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 1);
        // Tapping the row's body opens the detail screen.
        row(list, 0).findViewById(R.id.ll_item_main).performClick();
        OrderMessageActivity detail = TestSupport.open(mine, OrderMessageActivity.class);

        // The driver fields fill from the server; once the name shows, the rest have loaded.
        TestSupport.waitFor(() -> "王师傅".equals(text(detail, R.id.tv_driver_username)));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_driver_msg).getVisibility());
        // The licence that driverAndCar registered the car under.
        assertEquals(license, text(detail, R.id.tv_driver_number));
        assertEquals("丰田凯美瑞", text(detail, R.id.tv_driver_brand));
        assertEquals("深圳市民中心", text(detail, R.id.tv_driver_up_point));
        assertEquals("华强北商业街", text(detail, R.id.tv_order_message_point1));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tr_po_1).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.tr_po_2).getVisibility());
        assertEquals("深圳北站", text(detail, R.id.tv_driver_down_point));
        // One hour and 12.0 km are what submit sent: 3600 s and 12.
        assertEquals("预计时间：1小时", text(detail, R.id.tv_maybe_time));
        assertEquals("预计里程：12.0公里", text(detail, R.id.tv_maybe_km));
        // ll_more_msg shows the hidden part, with the reason 出差 that savedOrder sets.
        click(detail, R.id.ll_more_msg);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tl_hide_more_message).getVisibility());
        assertEquals("出差", text(detail, R.id.tv_why_out_run));

        AMap map = ((MapView) detail.findViewById(R.id.mapView)).getMap();
        // Markers come once the route is drawn: at least the start, the end and the one stop.
        TestSupport.waitFor(() -> map.getMapScreenMarkers().size() >= 3);
        List<String> titles = new ArrayList<>();
        for (Marker m : map.getMapScreenMarkers()) {
            titles.add(m.getTitle());
        }
        // The list of titles is the failure message.
        assertTrue(titles.toString(), titles.containsAll(Arrays.asList("起点", "终点", "途径点一")));

        // The call button starts a dial intent with the driver's number rather than placing a
        // call.
        click(detail, R.id.iv_call_driver);
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + driverPhone, dial.getDataString());
    }

    // ---- trip records ------------------------------------------------------------------------

    @Test
    public void tripRecordsShowTheDrivenRouteAndARefreshBringsNewTrips() throws Exception {
        // One finished trip with three GPS fixes.
        int id = finishedTrip();
        TravelStatisticsActivity trips = Robolectric.buildActivity(TravelStatisticsActivity.class).setup().get();
        RecyclerView list = trips.findViewById(R.id.recyclerview);
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("深圳市民中心", rowText(list, 0, R.id.tvAddressStart));
        assertEquals("深圳北站", rowText(list, 0, R.id.tvAddressEnd));
        assertEquals("王师傅", rowText(list, 0, R.id.tvDriverName));
        assertEquals(license, rowText(list, 0, R.id.tvLicense));
        // 7.9km fits the straight legs between the three fixes, about 3.8 km plus 4.1 km.
        assertEquals("7.9km", rowText(list, 0, R.id.tvDistance));
        assertEquals(View.GONE, trips.findViewById(R.id.rlNoTask).getVisibility());

        // The track button opens the driven route.
        row(list, 0).findViewById(R.id.tvGuiji).performClick();
        DriveTrajectoryActivity route = TestSupport.open(trips, DriveTrajectoryActivity.class);
        assertEquals("深圳市民中心", text(route, R.id.tvAddressStart));
        AMap map = ((MapView) route.findViewById(R.id.mapView)).getMap();
        // At least the first and last fixes are marked.
        TestSupport.waitFor(() -> map.getMapScreenMarkers().size() >= 2);
        List<LatLng> marked = new ArrayList<>();
        for (Marker m : map.getMapScreenMarkers()) {
            marked.add(m.getPosition());
        }
        // The first and last fixes exactly as finishedTrip posted them.
        assertTrue(marked.toString(), marked.contains(new LatLng(22.543096, 114.057865)));
        assertTrue(marked.toString(), marked.contains(new LatLng(22.609296, 114.029311)));
        click(route, R.id.btn_submit);

        // Another trip ends; pulling the list down shows both, once each.
        finishedTrip();
        SwipeRefreshLayout swipe = trips.findViewById(R.id.swipe_refresh);
        // setRefreshing(true) only shows the spinner and does not call the listener, so the
        // listener is read from the private mListener field and called directly.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        // idleFor runs the main-looper tasks due within a second, including delayed ones that
        // idle() alone would leave queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 2);
        idle();
        // Still two after idling: the refresh replaced the rows rather than adding to them, so
        // each trip appears once.
        assertEquals(2, list.getAdapter().getItemCount());
        // The spinner is off once the refresh ends.
        assertFalse(swipe.isRefreshing());
    }

    // ---- images --------------------------------------------------------------------------

    @Test
    public void imagesPickedInTheGridAreUploadedToTheObjectStoreAndReturned() throws Exception {
        File first = image("a.png");
        File second = image("b.png");
        // A bare Activity acts as the caller that starts the upload for a result, with an empty
        // URLS list and request code 404.
        Activity plan = Robolectric.buildActivity(Activity.class).setup().get();
        plan.startActivityForResult(new Intent(plan, UpLoadImgActivity.class).putExtra("URLS", new ArrayList<Img9Bean>()), 404);
        ShadowActivity.IntentForResult started = startedForResult(plan);
        // Built from the caller's recorded intent, so the upload screen gets the URLS extra.
        UpLoadImgActivity upload = Robolectric.buildActivity(UpLoadImgActivity.class, started.intent).setup().get();
        // ossReady waits until the client field is set before any image is picked.
        ossReady(upload);
        GridView grid = upload.findViewById(R.id.gv_item);
        // The first cell's image opens the picker, with request code 200.
        cell(grid, 0).findViewById(R.id.iv_bg).performClick();
        ShadowActivity.IntentForResult picker = startedForResult(upload);
        assertEquals(200, picker.requestCode);
        shadowOf(upload).receiveResult(picker.intent, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra(Boxing.EXTRA_RESULT, new ArrayList<>(Arrays.asList(first.getPath(), second.getPath()))));
        // Once both images are in, the grid holds three cells, and each image's progress bar hides
        // when its upload ends.
        TestSupport.waitFor(() -> grid.getAdapter().getCount() == 3
                && cell(grid, 0).findViewById(R.id.customProgressBar).getVisibility() == View.GONE
                && cell(grid, 1).findViewById(R.id.customProgressBar).getVisibility() == View.GONE);

        // Save finishes the screen and returns the uploaded images under URLS.
        click(upload, R.id.btn_save);
        assertTrue(upload.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(upload).getResultCode());
        @SuppressWarnings("unchecked")
        List<Img9Bean> urls = (List<Img9Bean>) shadowOf(upload).getResultIntent().getSerializableExtra("URLS");
        assertEquals(2, urls.size());
        assertEquals(first.getPath(), urls.get(0).getPath());
        // Each URL starts with the object-store prefix that Constant builds for these two names.
        assertTrue(urls.get(0).getUrl(), urls.get(0).getUrl().startsWith(Constant.ossObjectUrl("hires", "ANDROIDVVUSER")));
        // Downloading each URL gives back as many bytes as the file picked.
        assertEquals(first.length(), download(urls.get(0).getUrl()).length);
        assertEquals(second.length(), download(urls.get(1).getUrl()).length);
        // Picked together, each image is stored under its own key.
        assertNotEquals(urls.get(0).getUrl(), urls.get(1).getUrl());
    }

    @Test
    public void anImageThatFailsToUploadLeavesTheGridWithAMessageAndSaveReturnsTheOthers() throws Exception {
        // c.png is written; gone.png is only a path in the same directory and is never written, so
        // its upload fails.
        File kept = image("c.png");
        File gone = new File(kept.getParentFile(), "gone.png");
        Activity plan = Robolectric.buildActivity(Activity.class).setup().get();
        plan.startActivityForResult(new Intent(plan, UpLoadImgActivity.class).putExtra("URLS", new ArrayList<Img9Bean>()), 404);
        UpLoadImgActivity upload = Robolectric.buildActivity(UpLoadImgActivity.class, startedForResult(plan).intent).setup().get();
        ossReady(upload);
        GridView grid = upload.findViewById(R.id.gv_item);
        cell(grid, 0).findViewById(R.id.iv_bg).performClick();
        shadowOf(upload).receiveResult(startedForResult(upload).intent, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra(Boxing.EXTRA_RESULT, new ArrayList<>(Arrays.asList(kept.getPath(), gone.getPath()))));
        // The failure shows a toast; the grid then settles at two cells, with the kept image's
        // upload done.
        TestSupport.waitFor(() -> "图片上传失败".equals(ShadowToast.getTextOfLatestToast()));
        TestSupport.waitFor(() -> grid.getAdapter().getCount() == 2
                && cell(grid, 0).findViewById(R.id.customProgressBar).getVisibility() == View.GONE);

        click(upload, R.id.btn_save);
        assertTrue(upload.isFinishing());
        @SuppressWarnings("unchecked")
        List<Img9Bean> urls = (List<Img9Bean>) shadowOf(upload).getResultIntent().getSerializableExtra("URLS");
        // Only the image that uploaded is returned.
        assertEquals(1, urls.size());
        assertEquals(kept.getPath(), urls.get(0).getPath());
    }

    // ---- helpers --------------------------------------------------------------------------------

    /** The upload screen builds its object-store client on a thread; images are picked once it stands. */
    private static void ossReady(UpLoadImgActivity upload) throws NoSuchFieldException {
        // The field is private, so reflection reads it; waitFor polls until the background thread
        // has set it.
        Field oss = UpLoadImgActivity.class.getDeclaredField("oss");
        oss.setAccessible(true);
        TestSupport.waitFor(() -> {
            try {
                return oss.get(upload) != null;
            } catch (IllegalAccessException e) {
                // The lambda can't throw a checked exception, so an access failure is turned into
                // a test failure.
                throw new AssertionError(e);
            }
        });
    }

    /** A registered user who created a company, logged in as the login screen leaves it. */
    private static LoginMessage userInCompany(String name) {
        // A new phone number on each call, so each test registers a new user.
        LoginMessage m = TestSupport.loggedIn(TestSupport.newPhone(), name);
        // System.nanoTime() in the name keeps company names apart between calls; the short name is
        // the same every time.
        JsonObject answer = TestSupport.post("company/companyRegister",
                "{\"name\":\"" + name + "的公司" + System.nanoTime() + "\",\"shortname\":\"" + name + "公司\"}");
        Company company = new Gson().fromJson(answer.get("data"), Company.class);
        // The whole answer is the failure message, so a refused registration shows the server's
        // reason.
        assertNotNull(answer.toString(), company);
        // The user gets the new company's id before being stored, so AppData reports this company
        // as the user's.
        m.user.setCompanyId(company.getCompanyId());
        AppData.getInstance().setLoginMessage(m);
        AppData.getInstance().setCompany(company);
        return m;
    }

    /** The order form as "my orders" opens it for a new order. */
    private static ApplyForOrderActivity newForm() {
        // Opened as the app opens it, through the new-order button, rather than from a hand-made
        // intent.
        OrderListOfMineActivity mine = Robolectric.buildActivity(OrderListOfMineActivity.class).setup().get();
        click(mine, R.id.iv_new_order);
        return TestSupport.open(mine, ApplyForOrderActivity.class);
    }

    /** An order saved on the server as the form saves it (tomorrow 10:00), with an optional first stop. */
    private int savedOrder(String from, String to, String stop) {
        // 86,400,000 ms is 24 hours, so the order falls tomorrow.
        return savedOrder(new Date(System.currentTimeMillis() + 86_400_000L), from, to, stop);
    }

    private int savedOrder(Date day, String from, String to, String stop) {
        JsonObject b = new JsonObject();
        // Digits and the colon are not pattern letters, so "10:00" is copied as it stands and only
        // the date comes from day; Locale.US keeps the digits ASCII.
        b.addProperty("orderTime", new SimpleDateFormat("yyyy-MM-dd 10:00", Locale.US).format(day));
        b.addProperty("companyId", company.getCompanyId());
        b.addProperty("userId", String.valueOf(me.user.getId()));
        b.addProperty("contact", me.user.getUserName());
        b.addProperty("contactTel", me.user.getMobilePhone());
        b.addProperty("isSelfSubmit", 0);
        b.addProperty("reason", "出差");
        b.addProperty("type", "小型车");
        b.addProperty("level", "舒适型");
        // from and to use lower-case keys (sname, slat, slon; dname, dlat, dlon); the stop uses
        // fmidName, fmidLat, fmidLon.
        place(b, "s", "name", from);
        place(b, "d", "name", to);
        if (stop != null) {
            place(b, "fmid", "Name", stop);
        }
        // The order id is read from data.orderId of a 200 answer; any other code fails with the
        // whole answer as the message.
        JsonObject answer = TestSupport.post("order/saveMyOrder", b.toString());
        assertEquals(answer.toString(), "200", answer.get("code").getAsString());
        return answer.getAsJsonObject("data").get("orderId").getAsInt();
    }

    /** Name and coordinates (as strings, the form's way) of a place in the stand-in's place list. */
    private static void place(JsonObject b, String prefix, String nameKey, String name) {
        // The fourth place in the list is the fallback when no title matches: 深圳北站0 is not a
        // title, so it keeps its own name with that place's coordinates. If several titles match,
        // the last one wins.
        PoiItem found = Places.all().get(3);
        for (PoiItem p : Places.all()) {
            if (p.getTitle().equals(name)) {
                found = p;
            }
        }
        // nameKey sets the case of the coordinate keys: "name" gives lat and lon, "Name" gives Lat
        // and Lon; for example, prefix fmid gives fmidName, fmidLat and fmidLon.
        boolean lower = nameKey.equals("name");
        b.addProperty(prefix + nameKey, name);
        // Coordinates are sent as strings, not numbers.
        b.addProperty(prefix + (lower ? "lat" : "Lat"), String.valueOf(found.getLatLonPoint().getLatitude()));
        b.addProperty(prefix + (lower ? "lon" : "Lon"), String.valueOf(found.getLatLonPoint().getLongitude()));
    }

    /** Submits a saved order to the user's company as the confirmation screen does (12 km, one hour). */
    private void submit(int orderId) {
        JsonObject b = new JsonObject();
        b.addProperty("orderId", String.valueOf(orderId));
        b.addProperty("companyId", company.getCompanyId());
        b.addProperty("userId", String.valueOf(me.user.getId()));
        // toCompanyIds is the user's own company as a string, which the first new-order test
        // checks against the submitted order.
        b.addProperty("toCompanyIds", String.valueOf(company.getCompanyId()));
        // 12 km and 3600 s, which the detail screen shows as 12.0公里 and 1小时.
        b.addProperty("preGpsKm", 12);
        b.addProperty("preGpsTime", 3600);
        JsonObject answer = TestSupport.post("order/submitMyOrder", b.toString());
        assertEquals(answer.toString(), "200", answer.get("code").getAsString());
    }

    /** The car company's side: the order's new status, with the car and driver it arranged. */
    private static void dispatch(int orderId, int status, Integer carId, Integer driverUserId) {
        // carId and driverUserId may be null; Gson then adds a JSON null, so the key is still
        // sent.
        JsonObject b = new JsonObject();
        b.addProperty("orderId", orderId);
        b.addProperty("status", status);
        b.addProperty("companyCarId", carId);
        b.addProperty("driverUserId", driverUserId);
        JsonObject answer = TestSupport.post("standin/order/dispatch", b.toString());
        assertEquals(answer.toString(), "200", answer.get("code").getAsString());
    }

    /** A driver (a registered user with a licence) and a car, as other users' screens store them. */
    private int[] driverAndCar(String name) {
        // Only the first call registers; later calls in the same test return the same ids,
        // whatever name they pass.
        if (driverAndCar == null) {
            // For example, a nanoTime ending in 12345 gives 10000 + 12345, so the licence is
            // 粤B22345.
            license = "粤B" + (10000 + (int) (System.nanoTime() % 90000));
            driverPhone = TestSupport.newPhone();
            // The driver is logged in before the two posts that add the licence details and the
            // car.
            LoginMessage driver = TestSupport.loggedIn(driverPhone, name);
            TestSupport.post("user/EmployeeInfo/completeDriverAbility",
                    "{\"driveLience\":\"440300199001011234\",\"licenseType\":\"C1\",\"language\":\"普通话\"}");
            JsonObject car = TestSupport.post("companyCar/insertCompanyCar", "{\"license\":\"" + license
                    + "\",\"model\":\"丰田凯美瑞\",\"color\":\"白色\",\"type\":\"小型车\",\"level\":\"舒适型\",\"seats\":5}");
            assertEquals(car.toString(), "200", car.get("code").getAsString());
            // The driver's user id comes first and the car id second; callers pass them to
            // dispatch in the reverse order.
            driverAndCar = new int[]{driver.user.getId(), car.get("data").getAsInt()};
            // The test user and company go back into AppData, so screens opened after this act for
            // the test user.
            AppData.getInstance().setLoginMessage(me);
            AppData.getInstance().setCompany(company);
        }
        return driverAndCar;
    }

    /** Yesterday's trip from the civic centre to Shenzhen North, driven and ended, with the car's GPS fixes. */
    private int finishedTrip() {
        // 86,400,000 ms back gives yesterday at 10:00, a time already past, which the copy test
        // relies on.
        int id = savedOrder(new Date(System.currentTimeMillis() - 86_400_000L), "深圳市民中心", "深圳北站", null);
        submit(id);
        int[] dc = driverAndCar("王师傅");
        dispatch(id, 12, dc[1], dc[0]);
        // Three fixes from the civic centre towards Shenzhen North; the route screen's markers are
        // checked against the first and the last.
        double[][] fixes = {{22.543096, 114.057865}, {22.575, 114.045}, {22.609296, 114.029311}};
        for (double[] fix : fixes) {
            // Each fix is posted in order, with lat and lon as strings and the id as a number.
            JsonObject answer = TestSupport.post("standin/order/track",
                    "{\"orderId\":" + id + ",\"lat\":\"" + fix[0] + "\",\"lon\":\"" + fix[1] + "\"}");
            assertEquals(answer.toString(), "200", answer.get("code").getAsString());
        }
        // Status 11 is set last, after all the fixes.
        dispatch(id, 11, null, null);
        return id;
    }

    /** The user's orders on the server ("my orders", all). */
    private static JsonArray myOrders() {
        // pageSize 100 fetches all of a test's orders on one page.
        JsonObject answer = get("order/failureRecord?orderType=0&pageNum=1&pageSize=100&userId="
                + AppData.getInstance().getUserId());
        return answer.getAsJsonObject("data").getAsJsonArray("orders");
    }

    /** The stored order, as the app reads it (order/sendOrderDetail). */
    private static JsonObject order(String orderId) {
        JsonObject answer = get("order/sendOrderDetail?orderId=" + orderId);
        assertEquals(answer.toString(), "200", answer.get("code").getAsString());
        // Reads data.order from a 200 answer; any other code fails with the whole answer.
        return answer.getAsJsonObject("data").getAsJsonObject("order");
    }

    private static byte[] download(String url) throws IOException {
        // A plain HTTP GET; any code other than 200 fails with the URL as the message.
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(url, 200, c.getResponseCode());
        try (InputStream in = c.getInputStream()) {
            // Reads the whole body; try-with-resources closes the stream.
            return in.readAllBytes();
        }
    }

    /** A picture on the phone. */
    private static File image(String name) throws IOException {
        // Written under the given name in the app's cache directory, replacing any earlier file of
        // that name.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // 40 × 30 pixels in one colour; PNG is lossless, so the quality of 100 is ignored.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF279CFF);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static void idle() {
        // Runs the main-looper tasks due now; delayed ones stay queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        // A missing view, or a click that no listener took, fails with the resource's name.
        assertNotNull(activity.getResources().getResourceEntryName(id), view);
        boolean handled = view.performClick();
        // Check boxes answer through their checked-change listeners.
        assertTrue(activity.getResources().getResourceEntryName(id), handled || view instanceof CompoundButton);
        // Idling lets what the click posted run before the caller looks.
        idle();
    }

    /** Lays the list out and returns the row at the position. */
    private static View row(RecyclerView list, int position) {
        // The list is measured and laid out at 720 by 6000 pixels, so rows below the visible area
        // also get view holders.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 6000);
        // findViewHolderForAdapterPosition returns null for a row that isn't laid out, which fails
        // here with the position.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // row() lays the list out again for each position, so the titles follow the adapter's
            // current contents.
            titles.add(rowText(list, i, R.id.tv_title));
        }
        return titles;
    }

    private static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    /** Lays the grid out and returns the cell at the position. */
    private static View cell(GridView grid, int position) {
        // requestLayout makes the next layout pick up a changed adapter count.
        grid.requestLayout();
        grid.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 720, 2000);
        // GridView children are indexed from the first visible cell, so the position is shifted by
        // it.
        View cell = grid.getChildAt(position - grid.getFirstVisiblePosition());
        assertNotNull("cell " + position, cell);
        return cell;
    }

    /** Drags the map sideways by dx pixels (negative: the map moves left, its centre east). */
    private static void drag(View map, int dx) {
        // The touch starts at mid-height, 10 px from the edge it moves away from.
        int y = map.getHeight() / 2;
        int x = dx < 0 ? map.getWidth() - 10 : 10;
        long t = SystemClock.uptimeMillis();
        map.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves of dx/10 each, 10 ms apart: with dx -300, x drops by 30 px a step.
        for (int i = 1; i <= 10; i++) {
            map.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x + dx * i / 10f, y, 0));
        }
        // The finger lifts at the final point, 20 ms after the last move.
        map.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x + dx, y, 0));
        idle();
    }

    /** The screen the activity started last for a result (taken off its list of started screens too). */
    private static ShadowActivity.IntentForResult startedForResult(Activity activity) {
        // Robolectric records a screen started for a result in both lists; taking it off the plain
        // list too keeps nextScreen and getNextStartedActivity from returning it later.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(started);
        assertEquals(started.intent, shadowOf(activity).getNextStartedActivity());
        return started;
    }

    /** The popup window shown last. */
    private static PopupWindow popup() {
        // Robolectric keeps the popup shown last on the application's shadow.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Clicks the text in the dialog shown last. */
    private static void clickInDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        // findText searches the dialog's whole view tree for the text.
        View view = findText(dialog.getWindow().getDecorView(), text);
        assertNotNull(text, view);
        view.performClick();
        idle();
    }

    /** Picks today at the hour and minute on the time row's wheels; returns the time field's text. */
    private static String pickTime(Activity form, int hour, int minute) {
        // The time row opens a dialog with five wheels; the last two are set to the hour and the
        // minute, and the first three are left as they open.
        click(form, R.id.ll_travel_data);
        List<NumberPicker> wheels = new ArrayList<>();
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), NumberPicker.class, wheels);
        assertEquals(5, wheels.size());
        wheels.get(3).setValue(hour);
        wheels.get(4).setValue(minute);
        clickInDialog("确定");
        // Returns what the form shows after confirming, which is empty if the time was refused.
        return text(form, R.id.tv_travel_data);
    }

    /** Taps the form's row, searches the place in MyLocationSelectActivity, picks the first tip and returns. */
    private static void pickPlace(Activity form, int rowId, String keyword) {
        click(form, rowId);
        ShadowActivity.IntentForResult started = startedForResult(form);
        assertEquals(MyLocationSelectActivity.class.getName(), started.intent.getComponent().getClassName());
        MyLocationSelectActivity select = Robolectric.buildActivity(MyLocationSelectActivity.class, started.intent)
                .setup().get();
        ((EditText) select.findViewById(R.id.ce_select)).setText(keyword);
        RecyclerView tips = select.findViewById(R.id.recyclerview_search);
        // Tips arrive from the search asynchronously, and the first one is picked: for example,
        // 市民中心 gives 深圳市民中心.
        TestSupport.waitFor(() -> tips.getAdapter().getItemCount() > 0);
        row(tips, 0).performClick();
        idle();
        assertTrue(select.isFinishing());
        // The picker's own result code and intent go back to the form.
        shadowOf(form).receiveResult(started.intent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        idle();
    }

    /** Taps the form's row, types the text in RemarkItemActivity and saves it. */
    private static void remark(Activity form, int rowId, String text) {
        click(form, rowId);
        ShadowActivity.IntentForResult started = startedForResult(form);
        RemarkItemActivity editor = Robolectric.buildActivity(RemarkItemActivity.class, started.intent).setup().get();
        ((EditText) editor.findViewById(R.id.ce_input_content)).setText(text);
        // head_more saves the text and finishes the editor.
        click(editor, R.id.head_more);
        assertTrue(editor.isFinishing());
        shadowOf(form).receiveResult(started.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        idle();
    }

    /** Opens the car type dialog, checks the type and confirms. */
    private static void chooseCarType(Activity form, String type) {
        click(form, R.id.ll_input_car_type);
        clickInDialog(type);
        clickInDialog("确定");
        // The field shows the type chosen.
        assertEquals(type, text(form, R.id.et_car_type));
    }
}
