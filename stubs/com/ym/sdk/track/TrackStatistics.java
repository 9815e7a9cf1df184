// Stand-in for the track module's stats plugin (not in this project): it logs each event it is given.
package com.ym.sdk.track;

import android.util.Log;

import com.ym.sdk.base.IStats;

public class TrackStatistics implements IStats {
    @Override
    public void reportEvent(String s, String s1, String s2, String s3) {
        Log.d("TrackStatistics", "reportEvent " + s + ", " + s1 + ", " + s2 + ", " + s3);
    }
}
