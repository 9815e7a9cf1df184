// Stand-in for the CMY ad SDK, an ad service that isn't rebuilt here: each call is logged under
// the tag "CMY", and a shown ad is reported to the callback of its kind, with the unit id given.
package com.xm.newcmysdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.FrameLayout;

import com.xm.newcmysdk.callback.ADCallBack;
import com.xm.newcmysdk.callback.ADSchemeCallBack;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public final class CMY {

    public static final Companion Companion = new Companion();
    private static final CMY instance = new CMY();

    /** The callback that each kind's t… call (or showBanner) was given. */
    private final Map<String, ADCallBack> callbacks = new HashMap<>();

    public static final class Companion {
        public CMY getInstance() {
            return instance;
        }
    }

    private static CMY log(String call, Object... args) {
        Log.d("CMY", call + Arrays.toString(args));
        return instance;
    }

    private void keep(String kind, ADCallBack callBack, String... ids) {
        log("t" + kind, (Object[]) ids);
        callbacks.put(kind, callBack);
    }

    private void show(String kind, String... ids) {
        log("show" + kind, (Object[]) ids);
        ADCallBack callBack = callbacks.get(kind);
        if (callBack != null) {
            callBack.adStatistics("AD", kind, ids[0], "show");
        }
    }

    public CMY setGDTAppId(String id) {
        return log("setGDTAppId", id);
    }

    public CMY setMTGAppId(String id, String key) {
        return log("setMTGAppId", id, key);
    }

    public CMY setNAAppId(String id) {
        return log("setNAAppId", id);
    }

    public CMY setKSAppId(String id) {
        return log("setKSAppId", id);
    }

    public void initData(Activity activity, ADSchemeCallBack callBack) {
        log("initData");
        callBack.onPositioningCallBack("0");
    }

    public void initAD(Activity activity) {
        log("initAD");
    }

    /** The splash ad's answer comes later, on the main thread, as a loaded ad's does. */
    public void showSplash(Activity activity, String csjId, String gdtId, String ksId, String hlId,
                           FrameLayout container, ADCallBack callBack) {
        log("showSplash", csjId, gdtId, ksId, hlId);
        new Handler(Looper.getMainLooper()).post(() -> {
            callBack.postBackADS(csjId, false);
            callBack.skipGame();
        });
    }

    public void tNative(Activity activity, String csjId, String gdtId, String ksId, ADCallBack callBack) {
        keep("Native", callBack, csjId, gdtId, ksId);
    }

    public void tFullScreenVideo(Activity activity, String csjId, String gdtId, String hlId, String ksId,
                                 String otherId, ADCallBack callBack) {
        keep("FullScreenVideo", callBack, csjId, gdtId, hlId, ksId, otherId);
    }

    public void tRewardVideo(Activity activity, String csjId, String gdtId, String hlId, String ksId,
                             String otherId, ADCallBack callBack) {
        keep("RewardVideo", callBack, csjId, gdtId, hlId, ksId, otherId);
    }

    public void loadNative(Activity activity, String... ids) {
        log("loadNative", (Object[]) ids);
    }

    public void loadFullScreenVideo(Activity activity, String... ids) {
        log("loadFullScreenVideo", (Object[]) ids);
    }

    public void loadRewardVideo(Activity activity, String... ids) {
        log("loadRewardVideo", (Object[]) ids);
    }

    public void showNative(Activity activity, String... ids) {
        show("Native", ids);
    }

    public void showFullScreenVideo(Activity activity, String... ids) {
        show("FullScreenVideo", ids);
    }

    public void showRewardVideo(Activity activity, String... ids) {
        show("RewardVideo", ids);
    }

    public void showBanner(Activity activity, String csjId, String gdtId, String hlId, String ksId, ADCallBack callBack) {
        callbacks.put("Banner", callBack);
        show("Banner", csjId, gdtId, hlId, ksId);
    }

    public void setLandscapeBannerViewSize(boolean landscape, boolean top) {
        log("setLandscapeBannerViewSize", landscape, top);
    }

    public void bannerMoveOffScreen() {
        log("bannerMoveOffScreen");
    }
}
