package com.fenrerex.vvuser;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.fenrerex.vvuser.view.neworder.NowExeOrder;
import com.fenrerex.vvuser.view.neworder.TravelUsingActivity;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowSettings;

import static com.fenrerex.vvuser.TestSupport.server;
import static com.fenrerex.vvuser.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * FloatViewService: the "car on the way" card over the app while a plan runs, kept up to date by the push socket.
 */
@RunWith(RobolectricTestRunner.class)
public class FloatCardTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private int uid;

    @Before
    public void setUp() {
        server();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE);
        ShadowSettings.setCanDrawOverlays(true);
        uid = TestSupport.loggedIn(TestSupport.newPhone(), "沈乘客").user.getId();
    }

    /** MainActivity starts the service once the overlay is allowed; it is on the push socket when the server reaches it. */
    private ServiceController<FloatViewService> startCard() {
        ServiceController<FloatViewService> card = Robolectric.buildService(FloatViewService.class,
                new Intent(app, FloatViewService.class)).create().startCommand(0, 1);
        JsonObject beat = new JsonObject();
        beat.addProperty("type", 0);
        waitFor(() -> server().push(uid, beat) > 0);
        return card;
    }

    /** A plan of this user, arranged with a car and a driver and to be used (the dispatcher's side, stand-in). */
    private int plan() {
        String serial = "FC" + System.nanoTime();
        server().put("plan", new Gson().fromJson("{\"serialNo\":\"" + serial + "\",\"status\":5,\"pstatus\":5,"
                + "\"user\":" + uid + ",\"bookUser\":" + uid + ",\"startTime\":\"" + System.currentTimeMillis() + "\","
                + "\"routeType\":0,\"useWay\":1,\"startAdd\":\"深圳北站\",\"startLac\":22.609,"
                + "\"startLon\":114.029,\"endAdd\":\"深圳宝安国际机场\",\"endLat\":22.639,\"endLon\":113.810,"
                + "\"carInfo\":{\"license\":\"粤B12345\",\"brand\":\"别克GL8\"},"
                + "\"driverInfo\":{\"dname\":\"陈师傅\",\"mobile\":\"13600000000\"}}", JsonObject.class));
        for (JsonElement p : server().stored("plan")) {
            if (serial.equals(p.getAsJsonObject().get("serialNo").getAsString())) {
                return p.getAsJsonObject().get("id").getAsInt();
            }
        }
        throw new AssertionError("plan not stored");
    }

    private static void driver(int id, int execStatus) {
        TestSupport.post("standin/plan/driver", "{\"id\":" + id + ",\"execStatus\":" + execStatus + "}");
    }

    private static void tap(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 600, 900, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 600, 900, 0));
    }

    @Test
    public void cardShowsWhileThePlanRunsFollowsThePushesAndHidesWhenItEnds() {
        FloatViewService card = startCard().get();
        assertEquals(View.GONE, card.mFloatLayout.getVisibility());

        // The driver sets out (push 60): the service loads the running plan and shows the card.
        int id = plan();
        driver(id, 2);
        waitFor(() -> card.mFloatLayout.getVisibility() == View.VISIBLE);

        // Tapping it opens the running trip with that plan; the trip screen keeps the card hidden.
        tap(card.mFloatLayout);
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(TravelUsingActivity.class.getName(), open.getComponent().getClassName());
        NowExeOrder now = (NowExeOrder) open.getSerializableExtra("now_order");
        assertEquals(id, now.getId());
        assertEquals(2, now.getStatus());
        ActivityController<TravelUsingActivity> using = Robolectric.buildActivity(TravelUsingActivity.class, open).setup();
        waitFor(() -> "陈师傅".equals(((TextView) using.get().findViewById(R.id.tv_driver_name)).getText().toString()));
        assertEquals(View.GONE, card.mFloatLayout.getVisibility());

        // Driver arrived (push 61), passenger on board (62): the trip screen follows.
        driver(id, 3);
        waitFor(() -> "司机已到达".contentEquals(((TextView) using.get().findViewById(R.id.tv_one)).getText()));
        driver(id, 4);
        waitFor(() -> "计划正在使用中~~~".contentEquals(((TextView) using.get().findViewById(R.id.tv_one)).getText()));

        // Leaving the trip screen while the plan runs brings the card back.
        using.pause().stop().destroy();
        waitFor(() -> card.mFloatLayout.getVisibility() == View.VISIBLE);
        // The screens VVActivityLifecycle lists hide it while they are in front; the others show it.
        Robolectric.buildActivity(MyLocationSelectActivity.class).setup();
        waitFor(() -> card.mFloatLayout.getVisibility() == View.GONE);
        Robolectric.buildActivity(FindActivity.class).setup();
        waitFor(() -> card.mFloatLayout.getVisibility() == View.VISIBLE);

        // The plan ends (push 64): the card goes and an open trip screen closes.
        TravelUsingActivity again = Robolectric.buildActivity(TravelUsingActivity.class, open).setup().get();
        TestSupport.post("order/order/person/end?id=" + id, "{}");
        waitFor(again::isFinishing);
        assertEquals(View.GONE, card.mFloatLayout.getVisibility());
    }

    @Test
    public void stoppedServiceLeavesThePushSocketForGood() throws InterruptedException {
        ServiceController<FloatViewService> card = startCard();
        card.destroy();
        JsonObject beat = new JsonObject();
        beat.addProperty("type", 0);
        waitFor(() -> server().push(uid, beat) == 0);
        // A dropped socket is reopened after a second, but not once the service is gone.
        Thread.sleep(2500);
        assertEquals(0, server().push(uid, beat));
    }
}
