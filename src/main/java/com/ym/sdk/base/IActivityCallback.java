/*
 * Hook that YMSDK.init fires after every user plugin has initialised.
 */
package com.ym.sdk.base;

public interface IActivityCallback {
    void onCreate();
}
