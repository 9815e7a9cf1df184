// Stand-in for the UM SDK module's app plugin (not in this project): it logs the application it is given.
package com.ym.sdk.umsdk;

import android.app.Application;
import android.util.Log;

import com.ym.sdk.base.IApplicationListener;

public class UMSDKProxyApplication implements IApplicationListener {
    @Override
    public void onProxyCreate(Application application) {
        Log.d("UMSDKProxyApplication", "onProxyCreate " + application.getClass().getName());
    }
}
