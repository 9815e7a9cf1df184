/*
 * User plugin; YMSDK forwards init, ad events and exit to each.
 */
package com.ym.sdk.base;

import android.app.Activity;

public interface IUser {
    void init(Activity activity);

    void ADEvent(String iID, String position);

    void exit();
}
