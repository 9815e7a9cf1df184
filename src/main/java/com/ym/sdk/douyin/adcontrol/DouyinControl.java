/*
 * Turns the game's ad id into one show call on the CMY instance, passing each network's unit ids
 * from AppConfig; position is only logged. init only logs, and ErssControl and HWControl add
 * nothing, so all three behave the same.
 */
package com.ym.sdk.douyin.adcontrol;

import android.app.Activity;

import com.xm.newcmysdk.CMY;
import com.ym.sdk.douyin.AppConfig;
import com.ym.sdk.utils.LogUtil;

/** Shows the ads that CMYSDK preloads: "1" native, "2" full-screen video, "3" reward video. */
public class DouyinControl implements IControl {

    private static final String TAG = AppConfig.TAG;

    @Override
    public void init(Activity activity) {
        // Uses the runtime class name, so a subclass logs as itself, for example "ErssControl
        // init".
        LogUtil.d(TAG, getClass().getSimpleName() + " init");
    }

    @Override
    public void showAd(Activity activity, String iID, String position) {
        LogUtil.d(TAG, "showAd iID=" + iID + " position=" + position);
        // A null iID throws NullPointerException from the string switch; any other unknown value,
        // such as "4", only logs an error.
        switch (iID) {
            case "1":
                CMY.Companion.getInstance().showNative(
                        activity,
                        AppConfig.CSJ_FEED,
                        AppConfig.GDT_INTERID,
                        AppConfig.KS_FeedID);
                break;
            case "2":
                // Fixed "1" values sit third and fifth among the five ids, unlike the native
                // call's three ids; the reward call below has the same shape.
                CMY.Companion.getInstance().showFullScreenVideo(
                        activity,
                        AppConfig.CSJ_FULLSCRVIDEOID,
                        AppConfig.GDT_FULLSCRVIDEOID,
                        "1",
                        AppConfig.KS_FullVideoID,
                        "1");
                break;
            case "3":
                CMY.Companion.getInstance().showRewardVideo(
                        activity,
                        AppConfig.CSJ_VIDEOID,
                        AppConfig.GDT_VIDEOID,
                        "1",
                        AppConfig.KS_VideoID,
                        "1");
                break;
            default:
                LogUtil.e(TAG, "unknown iID " + iID + ": no ad shown");
        }
    }
}
