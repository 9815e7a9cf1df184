/*
 * Splash screen that waits for two signals, the permission flow finishing and the ad SDK's
 * positioning callback, before starting the ad platform and then either showing a portrait splash
 * ad or going straight to the game activity. A static handler is shared by these callbacks: its
 * delayed timeout message forces the jump to the game if no ad result arrives, and setting it to
 * null marks that the jump has already happened. The positioning result goes to YMSDK.ydk, and the
 * splash ad's id and source go to AppConfig for the later start-game report.
 */
package com.ym.sdk;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.xm.newcmysdk.CMY;
import com.xm.newcmysdk.callback.ADCallBack;
import com.xm.newcmysdk.callback.ADSchemeCallBack;
import com.ym.sdk.douyin.AppConfig;
import com.ym.sdk.douyin.R;
import com.ym.sdk.plugins.YMStats;
import com.ym.sdk.splash.BaseSplashActivity;
import com.ym.sdk.utils.LogUtil;

public class SplashActivity extends BaseSplashActivity implements Handler.Callback {

    public static final String TAG = AppConfig.TAG;
    /**
     * Serves both as the delay in milliseconds and as the message's what code, which is how
     * handleMessage recognises the timeout.
     */
    private static final int TIME_OUT = 6 * 1000;
    /**
     * Replaced in initAd by a handler that calls back into this class; startActivity sets it to
     * null, and later calls return early while it is null.
     */
    private static Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Counts calls to initAd; the ad flow starts once it reaches 2, with one call from
     * requestPermissionAfter and one from the positioning callback, in either order.
     */
    private volatile int showAdCondition = 0;

    @Override
    public void requestPermissionBefore() {
        setContentView(R.layout.activity_splash);
        loadCMYData();
    }

    @Override
    public void requestPermissionResultCallback(boolean allGranted) {

    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void requestPermissionAfter() {
        initAd();
    }

    private void loadCMYData(){
        //初始化广告配置(开屏广告有用)
        CMY.Companion.getInstance()
                .setGDTAppId(AppConfig.GDT_APPID)
                .setMTGAppId(AppConfig.HL_APPID, AppConfig.HL_APPKEY)
                .setNAAppId(AppConfig.CSJ_APPID)
                .setKSAppId(AppConfig.KS_AppID)
                .initData(this, new ADSchemeCallBack() {
                    @Override
                    public void onPositioningCallBack(String s) {
                        LogUtil.d("ydk = " + s);
                        // Stored globally for CMYSDK.init, where the value "99" enables XM payment
                        // for the Douyin variant.
                        YMSDK.ydk = s;
                        initAd();
                    }

                    @Override
                    public void getFailed(String s) {

                    }

                    @Override
                    public void onlineSolution() {

                    }

                    @Override
                    public void localPlan() {

                    }
                });
    }

    private synchronized void initAd() {
        showAdCondition++;
        if (showAdCondition>=2){
            // 超时消息由本类的 handleMessage 处理
            handler = new Handler(Looper.getMainLooper(), this);
            // If postBackADS has not cleared this message within 6000 ms, handleMessage jumps to
            // the game.
            handler.sendEmptyMessageDelayed(TIME_OUT, TIME_OUT);
            runOnUiThread(() -> {
                //开启开屏广告请求
                CMY.Companion.getInstance().initAD(SplashActivity.this);
                // Only a portrait request gets the splash ad; any other orientation goes straight
                // to the game.
                if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                    //竖屏开屏
                    showSplashAd();
                } else {
                    startActivity();
                }
            });
        }
    }

    private void showSplashAd() {
        CMY.Companion.getInstance().showSplash(
                this,
                AppConfig.CSJ_SPLASHID,
                AppConfig.GDT_SPLASHID,
                AppConfig.KS_SplashID,
                "1",
                findViewById(R.id.na_splash_container),
                new ADCallBack() {
                    @Override
                    public void adStatistics(String s, String s1, String s2, String s3) {
                        super.adStatistics(s, s1, s2, s3);
                        YMStats.getInstance().reportEvent(s, s1, s2, s3);
                    }

                    @Override
                    public void skipGame() {
                        super.skipGame();
                        SplashActivity.this.startActivity();
                    }

                    @Override
                    public void postBackADS(String showSplashId, boolean isOnline) {
                        super.postBackADS(showSplashId, isOnline);
                        // Clears the pending timeout but keeps the handler non-null, so a later
                        // skipGame can still reach the game.
                        if(handler!=null){
                            handler.removeCallbacksAndMessages(null);
                        }
                        // Read by reportStartGameActivity as "<id>_<type>", e.g. "123_Online";
                        // without this callback the defaults give "ff_Local".
                        AppConfig.showSplashId = showSplashId;
                        if(isOnline){
                            AppConfig.idType = "Online";
                        }
                    }
                });
    }

    private void startActivity() {
        // Once-only guard: the first caller clears pending messages and nulls the handler, and any
        // later caller (timeout, skipGame or landscape path) returns here.
        if(handler!=null){
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }else {
            return;
        }
        LogUtil.e(TAG, "跳过开屏广告");
        try {
            String targetClass = "com.qiyimao.UnityPlayerActivity";
            // getIdentifier returns 0 when no HEALTH_CLASS string resource exists, so the default
            // class is kept.
            int resId = getResources().getIdentifier("HEALTH_CLASS", "string", getPackageName());
            if (resId > 0) {
                targetClass = getString(resId);
                LogUtil.d(TAG, "startActivity: " +targetClass);
            }
            startActivity(new Intent(this, Class.forName(targetClass)));
            finish();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == TIME_OUT) {
            startActivity();
        }
        return false;
    }
}
