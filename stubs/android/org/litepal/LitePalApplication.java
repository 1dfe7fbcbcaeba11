// Stand-in for LitePal (not served): the Application that hands LitePal its Context.
package org.litepal;

import android.app.Application;
import android.content.Context;

public class LitePalApplication extends Application {
    private static Context sContext;

    public LitePalApplication() {
        sContext = this;
    }

    /** The context LitePal opens its database with: the running Application, else the one given. */
    public static Context getContext() {
        try {
            Context app = (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            if (app != null) {
                return app;
            }
        } catch (Exception ignored) {
            // fall back to the stored context
        }
        if (sContext == null) {
            throw new IllegalStateException("LitePal has no Context: no Application is running");
        }
        return sContext;
    }
}
