package com.fenrerex.vvuser;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenrerex.vvuser.bean.LoginMessage;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;

import rx.Scheduler;
import rx.Subscription;
import rx.functions.Action0;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import vvserver.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared by the tests: one stand-in server per test JVM with the app's settings pointed at it, a registered and
 * logged-in user, waiting for the app's server calls, and following the screens the app starts.
 */
public final class TestSupport {

    private static StandInServer server;
    private static int phones = 0;
    /** The app's server calls not yet over: each runs as one task of Rx's io scheduler (api/RequestClient). */
    private static final Set<Subscription> calls = ConcurrentHashMap.newKeySet();

    static {
        countServerCalls();
    }

    private TestSupport() {
    }

    /**
     * Has Rx's io scheduler note each task it is given: RequestClient runs every server call as one such task,
     * which ends once the answer is handed to the main looper.
     */
    private static void countServerCalls() {
        Scheduler io = Schedulers.io();
        Scheduler counted = new Scheduler() {
            @Override
            public Worker createWorker() {
                Worker worker = io.createWorker();
                return new Worker() {
                    @Override
                    public Subscription schedule(Action0 action) {
                        return noted(worker.schedule(action));
                    }

                    @Override
                    public Subscription schedule(Action0 action, long delay, TimeUnit unit) {
                        return noted(worker.schedule(action, delay, unit));
                    }

                    @Override
                    public void unsubscribe() {
                        worker.unsubscribe();
                    }

                    @Override
                    public boolean isUnsubscribed() {
                        return worker.isUnsubscribed();
                    }
                };
            }
        };
        RxJavaHooks.setOnIOScheduler(s -> counted);
    }

    /** A task is over (run or dropped) once its subscription is unsubscribed. */
    private static Subscription noted(Subscription task) {
        calls.add(task);
        return task;
    }

    private static boolean callsInFlight() {
        calls.removeIf(Subscription::isUnsubscribed);
        return !calls.isEmpty();
    }

    /**
     * Runs the main looper until every server call the app has started has answered and the answer has run there
     * (answers may start further calls, which are waited for too), 30 s at most. For the steps that follow calls whose
     * answers show nothing to wait for, such as a screen loading the same data several times.
     */
    public static void waitForAnswers() {
        waitFor(() -> {
            boolean over = !callsInFlight();
            shadowOf(Looper.getMainLooper()).idle();
            return over && !callsInFlight();
        });
    }

    /** Starts the stand-in server once and points the app's settings at it. */
    public static synchronized StandInServer server() {
        if (server == null) {
            try {
                server = StandInServer.start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("vvuser.baseUrl", server.baseUrl());
            System.setProperty("vvuser.ossEndpoint", server.ossEndpoint());
            System.setProperty("vvuser.pushUrl", server.pushUrl());
            System.setProperty("vvuser.apkVersionUrl", server.baseUrl() + "android_apk_version_code.json");
        }
        return server;
    }

    /** A phone number no earlier test used. */
    public static synchronized String newPhone() {
        return String.format("139%08d", ++phones + (int) (System.nanoTime() % 1000) * 10000);
    }

    /**
     * Registers a user on the stand-in (SMS code, register) and stores its login in AppData as the login screen
     * does; this is setup for screens behind the login, not the login job itself.
     */
    public static LoginMessage loggedIn(String phone, String name) {
        server();
        post("sms/common/sms?phone=" + phone + "&type=1", null);
        JsonObject body = new JsonObject();
        body.addProperty("phone", phone);
        body.addProperty("userName", name);
        body.addProperty("password", "abc12345");
        body.addProperty("vcode", server.lastCode(phone));
        body.addProperty("gender", 1);
        body.addProperty("userType", 0);
        body.addProperty("whichEnd", 2);
        JsonObject answer = post("sso/register", body.toString());
        LoginMessage message = new Gson().fromJson(answer.get("data"), LoginMessage.class);
        assertNotNull(answer.toString(), message);
        AppData.getInstance().setLoginMessage(message);
        return message;
    }

    /** A raw call to the stand-in with the logged-in user's token (a GET when json is null), for test setup. */
    public static JsonObject post(String path, String json) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server().baseUrl() + path).openConnection();
            c.setRequestMethod(json == null ? "GET" : "POST");
            c.setRequestProperty("token", AppData.getInstance().getLoginToken());
            if (json != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(json.getBytes(StandardCharsets.UTF_8));
                }
            }
            try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
                return new Gson().fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A GET with the logged-in user's token, for setup and for checking what the server stored. */
    public static JsonObject get(String path) {
        return post(path, null);
    }

    /** The data of a successful answer (code "200"). */
    public static JsonElement ok(JsonObject answer) {
        assertEquals(answer.toString(), "200", answer.get("code").getAsString());
        return answer.get("data");
    }

    /** Runs the main looper until the condition holds (server calls answer on other threads), 30 s at most. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        assertTrue("condition not met in 30 s", condition.getAsBoolean());
    }

    /** Pulls a pull-to-refresh layout down (refresh) or up (load more) with a finger's touch events. */
    public static void pull(View layout, boolean down) {
        float x = layout.getWidth() / 2f;
        float y = layout.getHeight() / 2f;
        float dy = (down ? 1 : -1) * 300 * layout.getResources().getDisplayMetrics().density;
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + dy * i / 10, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y + dy, 0));
    }

    /** The next screen that {@code from} started (skipping intents without a component, such as permission requests). */
    public static Intent nextScreen(Activity from) {
        Intent next;
        do {
            next = shadowOf(from).getNextStartedActivity();
        } while (next != null && next.getComponent() == null);
        return next;
    }

    /** Opens the screen that {@code from} started, as Android would, after waiting for it to be started. */
    public static <T extends Activity> T open(Activity from, Class<T> type) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextScreen(from)) != null);
        assertTrue(next[0].getComponent().getClassName(), next[0].getComponent().getClassName().equals(type.getName()));
        return Robolectric.buildActivity(type, next[0]).setup().get();
    }

    /** Taps the screen's view and lets the main looper run what the tap posted. */
    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    public static void click(View view) {
        assertNotNull(view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text a TextView of the screen shows. */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Every view of the type under v (v included). */
    public static <T extends View> void collect(View v, Class<T> type, List<T> out) {
        if (type.isInstance(v)) {
            out.add(type.cast(v));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), type, out);
            }
        }
    }

    /** The first TextView under v showing exactly this text, or null. */
    public static View findText(View v, String text) {
        return findText(v, text, false);
    }

    /** The first TextView under v whose text starts with the prefix, or null. */
    public static View findTextStarting(View v, String prefix) {
        return findText(v, prefix, true);
    }

    private static View findText(View v, String text, boolean prefix) {
        List<TextView> all = new ArrayList<>();
        collect(v, TextView.class, all);
        for (TextView t : all) {
            String shown = t.getText().toString();
            if (prefix ? shown.startsWith(text) : shown.equals(text)) {
                return t;
            }
        }
        return null;
    }

    /** The day cell of the calendar view (com.haibin.calendarview) showing this date, or null. */
    public static View findDay(View v, Calendar c) {
        Object tag = v.getTag();
        if (tag instanceof com.haibin.calendarview.Calendar) {
            com.haibin.calendarview.Calendar d = (com.haibin.calendarview.Calendar) tag;
            if (d.getYear() == c.get(Calendar.YEAR) && d.getMonth() == c.get(Calendar.MONTH) + 1
                    && d.getDay() == c.get(Calendar.DAY_OF_MONTH)) {
                return v;
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findDay(((ViewGroup) v).getChildAt(i), c);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The device's images as MediaStore lists them to the image picker (newest first). */
    public static void deviceImages(String... paths) {
        DeviceImages.paths.clear();
        java.util.Collections.addAll(DeviceImages.paths, paths);
        Robolectric.buildContentProvider(DeviceImages.class).create("media");
    }

    public static class DeviceImages extends ContentProvider {
        static final List<String> paths = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            for (String p : paths) {
                cursor.addRow(new Object[]{p});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
