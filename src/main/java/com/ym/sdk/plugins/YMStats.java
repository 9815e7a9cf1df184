/*
 * Singleton relay that logs each event under the shared tag and passes it to every stats plugin in
 * level order. It rereads YMSDK's list on each call, so before onAppCreate only the log line
 * happens.
 */
package com.ym.sdk.plugins;

import com.ym.sdk.YMSDK;
import com.ym.sdk.base.IStats;
import com.ym.sdk.utils.LogUtil;

public class YMStats {

    private static YMStats instance;

    private YMStats() {
    }

    public static YMStats getInstance() {
        if (instance == null) {
            instance = new YMStats();
        }
        return instance;
    }

    public void reportEvent(String s, String s1, String s2, String s3) {
        LogUtil.d("reportEvent " + s + ", " + s1 + ", " + s2 + ", " + s3);
        for (IStats stats : YMSDK.getInstance().getStats()) {
            stats.reportEvent(s, s1, s2, s3);
        }
    }
}
