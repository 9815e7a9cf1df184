/*
 * Holds no state: each IUser call fetches CMYSDK.getInstance() afresh and hands the arguments on
 * unchanged.
 */
package com.ym.sdk.douyin;

import android.app.Activity;

import com.ym.sdk.base.IUser;

/** The user plugin that SDKRegisterca2c0dd8d names: hands the game's calls to CMYSDK. */
public class CMYUser implements IUser {
    @Override
    public void init(Activity activity) {
        CMYSDK.getInstance().init(activity);
    }

    @Override
    public void ADEvent(String iID, String position) {
        CMYSDK.getInstance().ADEvent(iID, position);
    }

    @Override
    public void exit() {
        CMYSDK.getInstance().exit();
    }
}
