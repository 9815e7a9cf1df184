// Stand-in for the allot module's user plugin (not in this project): it logs each call it is given.
package com.ym.sdk.allot;

import android.app.Activity;
import android.util.Log;

import com.ym.sdk.base.IUser;

public class AllotUser implements IUser {
    @Override
    public void init(Activity activity) {
        Log.d("AllotUser", "init " + activity.getClass().getName());
    }

    @Override
    public void ADEvent(String iID, String position) {
        Log.d("AllotUser", "ADEvent " + iID + ", " + position);
    }

    @Override
    public void exit() {
        Log.d("AllotUser", "exit");
    }
}
