/*
 * App plugin whose only effect is obtaining the CMYSDK instance during application start, before
 * any activity exists.
 */
package com.ym.sdk.douyin;

import android.app.Application;

import com.ym.sdk.base.IApplicationListener;

/** The app plugin that SDKRegisterca2c0dd8d names. */
public class CMYProxyApplication implements IApplicationListener {
    @Override
    public void onProxyCreate(Application application) {
        // First reached here, on the main thread, before any other caller.
        CMYSDK.getInstance();
    }
}
