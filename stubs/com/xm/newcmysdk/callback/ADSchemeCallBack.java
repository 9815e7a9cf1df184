// Stand-in for the CMY ad SDK's answer to initData (the SDK can't be had here).
package com.xm.newcmysdk.callback;

public interface ADSchemeCallBack {
    void onPositioningCallBack(String s);

    void getFailed(String s);

    void onlineSolution();

    void localPlan();
}
