/*
 * App plugin hook, called once from YMSDK.onAppCreate with the Application.
 */
package com.ym.sdk.base;

import android.app.Application;

public interface IApplicationListener {
    void onProxyCreate(Application application);
}
