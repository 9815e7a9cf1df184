/*
 * One lazily built instance is shared by all ad kinds. adStatistics keeps the base class's
 * handling first and then relays the same four values through YMStats.
 */
package com.ym.sdk.douyin;

import com.xm.newcmysdk.callback.ADCallBack;
import com.ym.sdk.plugins.YMStats;

/** The callback of the preloaded ads: their statistics go to the stats plugins. */
public class AdReportCallback extends ADCallBack {

    private static AdReportCallback instance;

    public static AdReportCallback getInstance() {
        if (instance == null) {
            instance = new AdReportCallback();
        }
        return instance;
    }

    @Override
    public void adStatistics(String s, String s1, String s2, String s3) {
        super.adStatistics(s, s1, s2, s3);
        YMStats.getInstance().reportEvent(s, s1, s2, s3);
    }
}
