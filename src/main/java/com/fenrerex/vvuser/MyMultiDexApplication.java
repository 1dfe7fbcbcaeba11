/*
 * Application class based on LitePalApplication that installs MultiDex in attachBaseContext, so
 * the extra dex files are loaded before other startup code runs.
 */
package com.fenrerex.vvuser;

import android.content.Context;
import android.support.multidex.MultiDex;

import org.litepal.LitePalApplication;

public class MyMultiDexApplication extends LitePalApplication {
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }
}
