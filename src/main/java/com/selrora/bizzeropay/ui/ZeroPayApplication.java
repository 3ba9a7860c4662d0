/*
 * Application class that installs MultiDex support as soon as the base context is attached.
 */
package com.selrora.bizzeropay.ui;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

public class ZeroPayApplication extends Application {
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }
}
