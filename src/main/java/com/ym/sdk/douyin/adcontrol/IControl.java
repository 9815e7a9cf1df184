/*
 * Ad controller contract: set up per activity, then show ads by id.
 */
package com.ym.sdk.douyin.adcontrol;

import android.app.Activity;

public interface IControl {
    void init(Activity activity);

    void showAd(Activity activity, String iID, String position);
}
