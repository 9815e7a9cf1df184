// Stand-in for the allot module's stats plugin (not in this project): it logs each event it is given.
package com.ym.sdk.allot;

import android.util.Log;

import com.ym.sdk.base.IStats;

public class AllotStats implements IStats {
    @Override
    public void reportEvent(String s, String s1, String s2, String s3) {
        Log.d("AllotStats", "reportEvent " + s + ", " + s1 + ", " + s2 + ", " + s3);
    }
}
