package com.fenrerex.vvuser.utils.socket;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.fenrerex.vvuser.AppData;
import com.fenrerex.vvuser.MainActivity;
import com.fenrerex.vvuser.constant.Constant;
import com.fenrerex.vvuser.utils.Preferences;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * Keeps the push WebSocket (Constant.PUSH_URL) open for notices. On open it
 * registers "user_<id>" when someone is logged in, then sends a {"type":0} heartbeat every 30 s. Every
 * message other than a heartbeat echo (type 0) or a running-trip update (types 60-64, handled by
 * FloatViewService) is a notice: it sets the "show_dot" flag and is broadcast as
 * "com.fenrerex.vvuser.SOCKETMESSAGE" with the raw JSON in the "message" extra. A message-box notice ("type"
 * = its kind) also gets the broadcast MainActivity acts on: a trip message "homelist_refresh"; a work task
 * MESSAGE_RECEIVED_ACTION (local, the text in KEY_MESSAGE), and by its "sstypep" the company's answer to a join
 * application (62 agreed, 65 refused) or the removal from the company (66). A dropped connection is reopened
 * after 5 s until the service is stopped.
 */
public class WebSocketService extends Service {

    private static final String ACTION_SOCKET_MESSAGE = "com.fenrerex.vvuser.SOCKETMESSAGE";
    private static final String TAG = "WebSocketService";
    private static final long HEART_BEAT_MS = 30 * 1000;
    private static final long RECONNECT_MS = 5 * 1000;
    private static final int TRIP = 1, WORK_TASK = 3;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OkHttpClient client;
    private WebSocket webSocket;
    private boolean stopped;

    private final Runnable heartBeat = new Runnable() {
        @Override
        public void run() {
            if (webSocket != null) {
                webSocket.send("{\"type\":0}");
            }
            handler.postDelayed(this, HEART_BEAT_MS);
        }
    };

    private final Runnable reconnect = new Runnable() {
        @Override
        public void run() {
            connect();
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        client = new OkHttpClient.Builder().readTimeout(50, TimeUnit.SECONDS).build();
        connect();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Started again after a login (LoginActivity) while the socket is open: register the user now.
        if (webSocket != null) {
            register(webSocket);
        }
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        stopped = true;
        handler.removeCallbacksAndMessages(null);
        if (webSocket != null) {
            webSocket.close(1000, "service stopped");
            webSocket = null;
        }
        super.onDestroy();
    }

    private void connect() {
        if (stopped) {
            return;
        }
        webSocket = client.newWebSocket(new Request.Builder().url(Constant.PUSH_URL).build(), new Listener());
    }

    private void register(WebSocket socket) {
        String userId = AppData.getInstance().getUserId();
        if (userId != null && !userId.isEmpty()) {
            socket.send("{\"socketId\":\"user_" + userId + "\", \"type\":0}");
        }
    }

    private class Listener extends WebSocketListener {

        @Override
        public void onOpen(WebSocket socket, Response response) {
            register(socket);
            handler.post(new Runnable() {
                @Override
                public void run() {
                    handler.removeCallbacks(heartBeat);
                    handler.postDelayed(heartBeat, HEART_BEAT_MS);
                }
            });
        }

        @Override
        public void onMessage(WebSocket socket, final String text) {
            JSONObject notice;
            try {
                notice = new JSONObject(text);
            } catch (JSONException e) {
                notice = new JSONObject();
            }
            final int type = notice.optInt("type", -1);
            final int sstypep = notice.optInt("sstypep", -1);
            final String content = notice.optString("content");
            if (type == 0 || (type >= 60 && type <= 64)) {
                return;
            }
            Log.i(TAG, "notice: " + text);
            Preferences.putBoolean("show_dot", true);
            handler.post(new Runnable() {
                @Override
                public void run() {
                    sendBroadcast(new Intent(ACTION_SOCKET_MESSAGE).setPackage(getPackageName())
                            .putExtra("message", text));
                    if (type == TRIP) {
                        sendBroadcast(new Intent("com.fenrerex.vvuser.homelist_refresh").setPackage(getPackageName()));
                    } else if (type == WORK_TASK) {
                        String company = sstypep == 62 ? "apply_join_pass" : sstypep == 65 ? "apply_join_denied"
                                : sstypep == 66 ? "outed_company" : null;
                        if (company != null) {
                            sendBroadcast(new Intent("com.fenrerex.vvuser." + company).setPackage(getPackageName()));
                        }
                        LocalBroadcastManager.getInstance(WebSocketService.this).sendBroadcast(
                                new Intent(MainActivity.MESSAGE_RECEIVED_ACTION).putExtra(MainActivity.KEY_MESSAGE, content));
                    }
                }
            });
        }

        @Override
        public void onClosed(WebSocket socket, int code, String reason) {
            retry(socket);
        }

        @Override
        public void onFailure(WebSocket socket, Throwable t, Response response) {
            Log.i(TAG, "failure: " + t.getMessage());
            retry(socket);
        }

        private void retry(final WebSocket socket) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (socket != webSocket || stopped) {
                        return;
                    }
                    handler.removeCallbacks(heartBeat);
                    webSocket = null;
                    handler.postDelayed(reconnect, RECONNECT_MS);
                }
            });
        }
    }
}
