// Stand-in for the CMY ad SDK's callback class (the SDK can't be had here): its methods do nothing.
package com.xm.newcmysdk.callback;

public class ADCallBack {
    public void adStatistics(String s, String s1, String s2, String s3) {
    }

    public void skipGame() {
    }

    public void postBackADS(String showSplashId, boolean isOnline) {
    }
}
