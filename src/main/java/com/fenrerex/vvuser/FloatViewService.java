/*
 * Keeps a draggable, animated overlay icon on screen while an executing order with a positive id
 * is known, and listens on a WebSocket for trip events. onCreate registers two broadcast
 * receivers, adds the overlay hidden, opens the socket through initConfig and asks
 * ChangePlanPresenter for the executing order, whose callbacks decide visibility. The socket
 * listener registers the user on open, starts a 30-second heartbeat on heartHandler, turns trip
 * message types into status broadcasts, and reconnects after failures. nowExeOrder is shared state
 * read by the receivers, the tap handler and the presenter callback, while the volatile destroyed
 * flag stops the socket thread from reconnecting after onDestroy.
 */
package com.fenrerex.vvuser;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.fenrerex.vvuser.constant.Constant;
import com.fenrerex.vvuser.view.neworder.ChangePlanPresenter;
import com.fenrerex.vvuser.view.neworder.NowExeOrder;
import com.fenrerex.vvuser.view.neworder.TravelUsingActivity;
import com.fenrerex.vvuser.view.neworder.iview.GetNowPlanView;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 展示出发的悬浮窗服务
 */

public class FloatViewService extends Service implements View.OnTouchListener, GetNowPlanView {

    private static final String SOCKET_URL = Constant.PUSH_URL;
    /**
     * Milliseconds between heartbeats: 30 * 1000 = 30000, i.e. 30 seconds, used both for the first
     * delay after onOpen and for every repost.
     */
    private static final long HEART_BEAT_RATE = 30 * 1000;  //心跳包间隔时间

    private String TAG = "FloatViewService";
    WindowManager mWindowManager;

    FrameLayout mFloatLayout;
    WindowManager.LayoutParams wmParams;
    /**
     * Receiver for "VVUSER_CARD_VIEW_DDD"; registered in onCreate and unregistered in onDestroy,
     * so the two calls must stay paired.
     */
    UpdateFloatViewReceiver ddd;
    private Activity uiActivty;

    // websocket所需
    WebSocketListener mWebSocketListener, fuckListener;
    OkHttpClient mClient;
    WebSocket mWebSocket;
    Request mRequest;
    ChangePlanPresenter planPresenter;
    private NowExeOrder nowExeOrder;
    /**
     * Written on the main thread in onDestroy and read on the OkHttp callback thread in onFailure,
     * so it is volatile to make the change visible there.
     */
    private volatile boolean destroyed;

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        IntentFilter homeCardViewUpdate = new IntentFilter("VVUSER_CARD_VIEW_GONE");
        IntentFilter homeCardViewUpdate2 = new IntentFilter("VVUSER_CARD_VIEW_DDD");
        //实例化广播接受器
        updateReceiver = new GoneCardViewReceiver();
        ddd = new UpdateFloatViewReceiver();
        //注册广播
        registerReceiver(updateReceiver,homeCardViewUpdate);
        // Both receivers are unregistered in onDestroy; adding a receiver here without
        // unregistering it there would leak it.
        registerReceiver(ddd,homeCardViewUpdate2);

        // The overlay is added to the window manager at once but hidden; it becomes visible only
        // when getNowPlanSuccess or GoneCardViewReceiver find an order with a positive id.
        createFloatView();
        mFloatLayout.setVisibility(View.GONE);
        uiActivty = new Activity();
        // initConfig creates heartHandler on the calling thread, and Service.onCreate runs on the
        // main thread, so heartbeats are posted to the main looper.
        initConfig();
        planPresenter = new ChangePlanPresenter(getApplicationContext());
        planPresenter.setGetNowPlanView(this);
        // The presenter answers through getNowPlanSuccess or getNowPlanError, which set the
        // overlay's visibility.
        planPresenter.getExecuting();
    }

    @Override
    public void onDestroy() {
        Log.i("dd", "Service Stop");
        // Set first so that a failure callback already running on the socket thread sees it and
        // does not open a new connection after this teardown.
        destroyed = true;
        // Removing the heartbeat before cancelling the socket stops the runnable from reposting
        // itself every 30 s after the service is gone.
        heartHandler.removeCallbacks(heartBeatRunnable);
        mWebSocket.cancel();
        if (mFloatLayout != null) {

            // removeView throws if the view is not attached, so the exception is caught and logged
            // instead of aborting teardown before the receivers are unregistered.
            try {
                mWindowManager.removeView(mFloatLayout);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        unregisterReceiver(ddd);
        unregisterReceiver(updateReceiver);
        super.onDestroy();
    }

    /**
     * 服务启动的时候执行
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        Log.i("bd", "service创建完成");

        // onCreate already builds the overlay, so one is created here only when mFloatLayout is
        // null; repeated start commands do not stack views.
        if (mFloatLayout == null) {
            createFloatView();
        }

        return super.onStartCommand(intent, flags, startId);
    }

    private void createFloatView() {

        Log.i("bd", "创建float");
        wmParams = new WindowManager.LayoutParams();
        mWindowManager = (WindowManager) getApplication().getSystemService(Context.WINDOW_SERVICE);

        // Window type by API level: 26 and above use TYPE_APPLICATION_OVERLAY, 24 and 25 use
        // TYPE_PHONE, and 23 or lower fall back to TYPE_TOAST.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            wmParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            wmParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        } else {
            wmParams.type = WindowManager.LayoutParams.TYPE_TOAST;
        }

        wmParams.format = PixelFormat.RGBA_8888; // 设置图片格式，效果为背景透明

        // 设置浮动窗口不可聚焦（实现操作除浮动窗口外的其他可见窗口的操作）
        wmParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        // This replaces the RGBA_8888 format set a few lines above; only TRANSPARENT takes effect.
        wmParams.format = PixelFormat.TRANSPARENT; // 背景透明
        wmParams.gravity = Gravity.TOP | Gravity.START;// 调整相对XY轴位置
        // With TOP|START gravity, x and y are pixel offsets from the top-left corner, so the icon
        // first appears 500 px right and 800 px down.
        wmParams.x = 500;
        wmParams.y = 800;
        wmParams.width = WindowManager.LayoutParams.WRAP_CONTENT; // 窗口的宽和高
        wmParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        // Inflated with a null parent because the window manager becomes its parent through
        // addView.
        mFloatLayout = (FrameLayout) LayoutInflater.from(getApplication()).inflate(R.layout.float_view, null);
        ImageView ivGif = (ImageView) mFloatLayout.findViewById(R.id.iv_gif);
        Glide
                .with(getApplicationContext())
                .load(R.mipmap.ic_home_now_car)
                .asGif()
                .into(ivGif);
        mWindowManager.addView(mFloatLayout, wmParams);
        mFloatLayout.setOnTouchListener(this);
        // UNSPECIFIED specs let the layout take its natural size from its content.
        mFloatLayout.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
    }

    /**
     * Touch state shared by onTouch and updateViewPosition: mTouchStartX/Y is where the finger
     * landed inside the view, x/y the latest screen position, StartX/StartY the screen position at
     * ACTION_DOWN.
     */
    private float mTouchStartX;
    private float mTouchStartY;
    private float x;
    private float y;
    private float StartX;
    private float StartY;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // 获取相对屏幕的坐标，即以屏幕左上角为原点
        x = event.getRawX();
        // Raw coordinates are screen-relative; subtracting 25 px shifts y up to account for the
        // status bar.
        y = event.getRawY() - 25; // 25是系统状态栏的高度
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 获取相对View的坐标，即以此View左上角为原点
                mTouchStartX = event.getX();
                mTouchStartY = event.getY();
                StartX = x;
                StartY = y;
                break;
            case MotionEvent.ACTION_MOVE:

                // The window moves only when the finger has travelled more than 5 px on both axes
                // from the down point; a move of 10 px across and 3 px down leaves it in place.
                if (Math.abs(x - StartX) > 5f && Math.abs(y - StartY) > 5f) {
                    updateViewPosition();
                }

                break;
            case MotionEvent.ACTION_UP:
                if (Math.abs(x - StartX) > 5f && Math.abs(y - StartY) > 5f) {
                    updateViewPosition();
                    mTouchStartX = mTouchStartY = 0;
                }

                // A tap is recognised only when the up position equals the down position exactly,
                // so drift of even 1 px neither drags nor opens the trip screen.
                if (StartX == x && StartY == y) {
                    try {
                        // FLAG_ACTIVITY_NEW_TASK is required when starting an activity from a
                        // Service context; the current order, possibly null, travels as extra
                        // "now_order".
                        startActivity(new Intent(getApplicationContext(), TravelUsingActivity.class)
                                .putExtra("now_order", nowExeOrder)
                                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    mFloatLayout.setVisibility(View.GONE);
                }

                break;
        }
        // Returning true consumes every event, so the MOVE and UP events of the same gesture keep
        // arriving here.
        return true;
    }

    /**
     * 更新浮动窗口位置参数
     */
    private void updateViewPosition() {
        // 更新浮动窗口位置参数
        wmParams.x = (int) (x - mTouchStartX);
        wmParams.y = (int) (y - mTouchStartY);
        mWindowManager.updateViewLayout(mFloatLayout, wmParams); // 刷新显示
    }

    /**
     * Handles "VVUSER_CARD_VIEW_GONE": the extra "isGone" (default true) decides visibility only
     * when there is a current order with a positive id; in every other case the overlay is hidden.
     */
    public class GoneCardViewReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (nowExeOrder != null) {
                if (nowExeOrder.getId() > 0) {
                    boolean b = intent.getBooleanExtra("isGone", true);
                    if (b) {
                        mFloatLayout.setVisibility(View.GONE);
                    }else {
                        mFloatLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    mFloatLayout.setVisibility(View.GONE);
                }
            }else {
                mFloatLayout.setVisibility(View.GONE);
            }
        }
    }

    GoneCardViewReceiver updateReceiver;

    /**
     * webscoketlistener
     */
    class VVWebSocketListener extends WebSocketListener {
        @Override
        public void onOpen(final WebSocket webSocket, Response response) {
            Log.i("socket", "连接成功");
            //8、给后台发送TYPE=0 心跳，socketId = 长连接前缀 + "_" + 用户id

            String sendJson = "{\"socketId\":\"user_" + AppData.getInstance().getLoginMessage().getUser().getId() + "\", \"type\":0}";
            webSocket.send(sendJson);
            Log.i("socket", "发送了" + sendJson);
            //9、启动定时器（重连时先撤掉上一条心跳）
            heartHandler.removeCallbacks(heartBeatRunnable);
            // The first heartbeat goes out 30 s after opening; heartBeatRunnable then reposts
            // itself.
            heartHandler.postDelayed(heartBeatRunnable, HEART_BEAT_RATE);
            super.onOpen(webSocket, response);
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            Log.i("socket", "收到了一条消息" + text);
            JSONObject json = null;
            try {
                json = new JSONObject(text);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // 无法解析的消息按类型0处理
            int messageType = json == null ? 0 : json.optInt("type", 0);

            // Message type to action: 60 re-fetches the executing order, 61/62/63 set status 3/4/5
            // and broadcast "VVUSER_EXEC_UPDATE" with that STATUS, 64 clears the order; any other
            // type, including 0, does nothing here.
            switch (messageType) {
                case 60:
                    // 司机开始出发
                    Log.i("socket", "司机出发，显示浮窗");
                    try {
                        // This callback runs on an OkHttp thread, so presenter and view work is
                        // handed to runOnUiThread.
                        uiActivty.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The refreshed order arrives in getNowPlanSuccess, which shows
                                // the overlay when its id is positive.
                                planPresenter.getExecuting();
                            }
                        });
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    break;
                case 61:
                    // The local order is updated before the broadcast, so a later tap passes the
                    // new status to TravelUsingActivity.
                    if (nowExeOrder != null) nowExeOrder.setStatus(3);
                    try {
                        uiActivty.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                sendBroadcast(new Intent("VVUSER_EXEC_UPDATE").putExtra("STATUS",3));
                            }
                        });
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    break;
                case 62:
                    if (nowExeOrder != null) nowExeOrder.setStatus(4);
                    try {
                        uiActivty.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                sendBroadcast(new Intent("VVUSER_EXEC_UPDATE").putExtra("STATUS",4));
                            }
                        });
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    break;
                case 63:
                    if (nowExeOrder != null) nowExeOrder.setStatus(5);
                    try {
                        uiActivty.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                sendBroadcast(new Intent("VVUSER_EXEC_UPDATE").putExtra("STATUS",5));
                            }
                        });
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    break;
                case 64:
                    // 结束
                    nowExeOrder = null;
                    Log.i("socket", "订单结束，关闭浮窗");
                    uiActivty.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            mFloatLayout.setVisibility(View.GONE);
                            // Sent after hiding the overlay, for receivers of
                            // "VVUSER_CLOSE_ACTIVITY" elsewhere in the app.
                            sendBroadcast(new Intent("VVUSER_CLOSE_ACTIVITY"));

                        }
                    });
                    break;
            }
            super.onMessage(webSocket, text);
        }

        @Override
        public void onMessage(WebSocket webSocket, ByteString bytes) {
            Log.i("socket", "收到了一条bytes消息" + bytes);
            super.onMessage(webSocket, bytes);
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            Log.i("socket", "关闭中");
            super.onClosing(webSocket, code, reason);
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {

            Log.i("socket", "已关闭");
            super.onClosed(webSocket, code, reason);
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            Log.i("socket", "Failure：" + t.getMessage());
            // destroyed is checked before the sleep, after it, and after creating the new socket,
            // because onDestroy can run at any point during this wait.
            if (destroyed) {
                return;
            }

            try {
                // Waits one second on the callback thread before reconnecting, so a server that
                // keeps failing is retried about once per second.
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            if (destroyed) {
                return;
            }
            // 断开连接了，重连
            Log.i("socket", "断开了，重连");
            // Cancels every call queued or running on this client's dispatcher before the new
            // connection starts.
            mClient.dispatcher().cancelAll();
            // Reuses mWebSocketListener, so a successful reconnect goes through onOpen again,
            // re-registering the user and restarting the heartbeat.
            mWebSocket = mClient.newWebSocket(mRequest, mWebSocketListener);
            if (destroyed) {
                // If onDestroy ran while this socket was being created, it only cancelled the old
                // one, so the new socket is cancelled here.
                mWebSocket.cancel();
                return;
            }

            try {
                // Re-fetches the executing order so that events missed while disconnected are
                // reflected in the overlay.
                planPresenter.getExecuting();
            }catch (Exception e){
                e.printStackTrace();
            }


            super.onFailure(webSocket, t, response);
        }
    }

    /**
     * 心跳定时器runnable
     */
    public Runnable heartBeatRunnable = new Runnable() {
        @Override
        public void run() {
            // The send runs on a fresh thread each time, while the reposting below stays on
            // heartHandler's looper.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    mWebSocket.send("{\"type\":0}");
                }
            }).start();
            // Reposts itself every 30 s until onDestroy or onOpen removes it.
            heartHandler.postDelayed(this, HEART_BEAT_RATE);
        }
    };

    /**
     * 注册webscoket
     */
    public void initConfig() {
        // 注册webscoket
        // 1.连接
        mRequest = new Request.Builder().url(SOCKET_URL).build();
        // 2.mClient规范
        mClient = new OkHttpClient.Builder()
                .readTimeout(50, TimeUnit.SECONDS)
                .build();
        // 3.监听
        mWebSocketListener = new VVWebSocketListener();
        // 4.heart（先于连接，onOpen 会用到）
        heartHandler = new Handler();
        // 5.创建websocket
        mClient.dispatcher().cancelAll();
        // newWebSocket connects asynchronously; onOpen or onFailure of VVWebSocketListener reports
        // the outcome.
        mWebSocket = mClient.newWebSocket(mRequest, mWebSocketListener);
    }

    /**
     * heartHandler is assigned in initConfig, which must run before any socket callback or
     * onDestroy touches it.
     */
    Handler handler, heartHandler;

    @Override
    public void getNowPlanSuccess(NowExeOrder order) {
        // A null order leaves visibility unchanged; an order with id 0 or less hides the overlay
        // without replacing nowExeOrder.
        if (order != null) {
            if (order.getId() > 0) {
                nowExeOrder = order;
                mFloatLayout.setVisibility(View.VISIBLE);
            } else {
                mFloatLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void getNowPlanError() {
        // Any presenter error hides the overlay.
        mFloatLayout.setVisibility(View.GONE);
    }

    /**
     * Sets nowExeOrder from the "now_order" extra and shows the overlay for a positive id; a
     * missing extra leaves nowExeOrder null and visibility unchanged.
     */
    public class updateFloatView extends BroadcastReceiver{
        @Override
        public void onReceive(Context context, Intent intent) {
            nowExeOrder = (NowExeOrder) intent.getSerializableExtra("now_order");
            if(nowExeOrder != null){
                if(nowExeOrder.getId() > 0){
                    mFloatLayout.setVisibility(View.VISIBLE);
                }else {
                    mFloatLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Handles "VVUSER_CARD_VIEW_DDD": drops the current order and hides the overlay, so later
     * "VVUSER_CARD_VIEW_GONE" broadcasts cannot show it again until a new order is fetched.
     */
    public class UpdateFloatViewReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            nowExeOrder = null;
            mFloatLayout.setVisibility(View.GONE);
        }
    }
}
