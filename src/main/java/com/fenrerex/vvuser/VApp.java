package com.fenrerex.vvuser;

import android.app.Activity;

import com.fenrerex.vvuser.service.VVActivityLifecycle;

import java.util.ArrayList;
import java.util.List;

/**
 * The application: keeps itself as {@link #app}, the screens of a multi-step flow, and the activity lifecycle counter.
 */
public class VApp extends MyMultiDexApplication {

    public static VApp app;

    private final List<Activity> activities = new ArrayList<>();

    public static VApp get() {
        return app;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        registerActivityLifecycleCallbacks(new VVActivityLifecycle());
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    /**
     * Finishes every screen added with {@link #addActivity(Activity)}.
     */
    public void clearAllActivity() {
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
