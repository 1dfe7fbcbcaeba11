// Stand-in for the JPush client SDK (cn.jpush.android, not served). Push registration needs JPush's
// servers and the app's key; neither exists in this build, so the client never registers: the
// registration id stays "" (the app then skips setAlias) and no push message ever arrives.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public class JPushInterface {

    private static final String TAG = "JPushInterface";

    public static void init(Context context) {
        Log.d(TAG, "init: push service not available, not registered");
    }

    /** Resumes a stopped push service; it was never started here. */
    public static void resumePush(Context context) {
    }

    /** The id JPush gave this device; "" while not registered. */
    public static String getRegistrationID(Context context) {
        return "";
    }

    /** Binds an alias to the registration; without one nothing is bound. */
    public static void setAlias(Context context, int sequence, String alias) {
        Log.d(TAG, "setAlias(" + sequence + ", " + alias + "): not registered");
    }
}
