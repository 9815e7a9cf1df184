// Stand-in for the small program module's stats plugin (not in this project): it logs each event it is given.
package com.xm.smallprogram;

import android.util.Log;

import com.ym.sdk.base.IStats;

public class SmallProgramStatistics implements IStats {
    @Override
    public void reportEvent(String s, String s1, String s2, String s3) {
        Log.d("SmallProgramStatistics", "reportEvent " + s + ", " + s1 + ", " + s2 + ", " + s3);
    }
}
