// Stand-in for the UM SDK module's stats plugin (not in this project): it logs each event it is given.
package com.ym.sdk.umsdk;

import android.util.Log;

import com.ym.sdk.base.IStats;

public class UMStatistics implements IStats {
    @Override
    public void reportEvent(String s, String s1, String s2, String s3) {
        Log.d("UMStatistics", "reportEvent " + s + ", " + s1 + ", " + s2 + ", " + s3);
    }
}
