// Stand-in for the small program module's user plugin (not in this project): it logs each call it is given.
package com.xm.smallprogram;

import android.app.Activity;
import android.util.Log;

import com.ym.sdk.base.IUser;

public class SmallProgramUser implements IUser {
    @Override
    public void init(Activity activity) {
        Log.d("SmallProgramUser", "init " + activity.getClass().getName());
    }

    @Override
    public void ADEvent(String iID, String position) {
        Log.d("SmallProgramUser", "ADEvent " + iID + ", " + position);
    }

    @Override
    public void exit() {
        Log.d("SmallProgramUser", "exit");
    }
}
