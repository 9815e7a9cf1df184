// Stand-in for the small program module's app plugin (not in this project): it logs the application it is given.
package com.xm.smallprogram;

import android.app.Application;
import android.util.Log;

import com.ym.sdk.base.IApplicationListener;

public class SmallProgramProxyApplication implements IApplicationListener {
    @Override
    public void onProxyCreate(Application application) {
        Log.d("SmallProgramProxyApplication", "onProxyCreate " + application.getClass().getName());
    }
}
