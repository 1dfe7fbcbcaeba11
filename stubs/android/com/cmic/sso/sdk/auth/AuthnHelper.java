// Stand-in for the China Mobile one-tap login SDK (com.cmic.sso.sdk, not served). One-tap login needs
// the carrier's gateway, reached over the SIM's mobile data; this build has no such service, so every
// request answers, on the main thread, the way the SDK does when it can't get a number: a JSONObject with
// a failure resultCode and no token. 200010: no SIM / IMSI unreadable; 200022: no network;
// 200027: no mobile data (e.g. Wi-Fi only); 200023: gateway not reached (timeout).
package com.cmic.sso.sdk.auth;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.cmic.sso.sdk.AuthThemeConfig;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthnHelper {

    private static final String TAG = "AuthnHelper";
    private static AuthnHelper instance;
    private static boolean debugMode;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AuthThemeConfig themeConfig;

    private AuthnHelper(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized AuthnHelper getInstance(Context context) {
        if (instance == null) {
            instance = new AuthnHelper(context);
        }
        return instance;
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public void setAuthThemeConfig(AuthThemeConfig config) {
        themeConfig = config;
    }

    /** Pre-fetches the masked number of the SIM. */
    public void getPhoneInfo(String appId, String appKey, long timeoutMs, TokenListener listener, int requestCode) {
        answer(listener, requestCode);
    }

    /** Shows the carrier's authorisation page and returns a login token. */
    public void loginAuth(String appId, String appKey, TokenListener listener, int requestCode) {
        answer(listener, requestCode);
    }

    /** Closes the authorisation page; none is shown by this stand-in. */
    public void quitAuthActivity() {
    }

    /** Closes the SMS fallback page; none is shown by this stand-in. */
    public void quitSmsActivity() {
    }

    private void answer(final TokenListener listener, final int requestCode) {
        final JSONObject result = new JSONObject();
        try {
            String[] failure = failure();
            result.put("resultCode", failure[0]);
            result.put("desc", failure[1]);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        if (debugMode) Log.d(TAG, "request " + requestCode + " -> " + result);
        if (listener == null) return;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onGetTokenComplete(requestCode, result);
            }
        });
    }

    private String[] failure() {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm == null || tm.getSimState() != TelephonyManager.SIM_STATE_READY) {
            return new String[]{"200010", "imsi获取失败或没有sim卡"};
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return new String[]{"200022", "无网络"};
        }
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return new String[]{"200027", "无数据网络"};
        }
        return new String[]{"200023", "请求超时"};
    }
}
