/*
 * Application entry point that hands start-up to YMSDK's plugin loading.
 */
package com.ym.sdk;

import android.app.Application;

public class YMApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        YMSDK.getInstance().onAppCreate(this);
    }
}
