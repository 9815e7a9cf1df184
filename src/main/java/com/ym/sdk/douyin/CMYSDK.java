/*
 * Lazily created singleton that sets up the game's ad layer when init receives the game activity:
 * it may start XM payment, registers a start-game report on YMSDK's activity callback, initialises
 * and preloads native, full-screen and reward video ads with one shared report callback,
 * optionally shows a banner, and picks an ad controller from the variant description. ADEvent
 * later forwards ad requests to that controller with the activity stored by init, so init must run
 * first. exit asks for confirmation and ends the process when the user confirms.
 */
package com.ym.sdk.douyin;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Build;

import com.xm.newcmysdk.CMY;
import com.ym.sdk.YMSDK;
import com.ym.sdk.base.IActivityCallback;
import com.ym.sdk.douyin.adcontrol.DouyinControl;
import com.ym.sdk.douyin.adcontrol.ErssControl;
import com.ym.sdk.douyin.adcontrol.HWControl;
import com.ym.sdk.douyin.adcontrol.IControl;
import com.ym.sdk.plugins.YMStats;
import com.ym.sdk.utils.LogUtil;

import smspay.sdk.xm.com.smssdk.XMPaySDK;

/**
 * CMYSDK工具类
 * 你可以选择在这里控制广告显示
 */
class CMYSDK {

    private Activity actcontext;
    private static CMYSDK instance = null;
    private IControl adControl;
    private static String TAG = AppConfig.TAG;


    /**
     * Copied from YMSDK.ydk in init, which SplashActivity sets from the positioning callback.
     */
    private String ydk = "0";

    private CMYSDK() {

    }

    static CMYSDK getInstance() {
        if (instance == null) {
            instance = new CMYSDK();
        }
        return instance;
    }

    void init(Activity context) {
            this.actcontext = context;
            ydk = YMSDK.ydk;
            //XM支付初始化
            if (AppConfig.VariantDesc.contains("抖音")) {
                if ("99".equals(ydk)) {
                    LogUtil.e(TAG, "XM支付初始化");
                    XMPaySDK.Companion.getInstance().init(context);
                }
            }
            cbsetup();
            loadCMYAd(context);
            //判断变体
            if (AppConfig.VariantDesc.contains("233")) {
                adControl = new ErssControl();
                LogUtil.e(TAG, "233控制器初始化");
            } else if (AppConfig.VariantDesc.contains("抖音")) {
                adControl = new DouyinControl();
                LogUtil.e(TAG, "抖音控制器初始化");
            } else if (AppConfig.VariantDesc.contains("华为")) {
                adControl = new HWControl();
                LogUtil.e(TAG, "华为控制器初始化");
            }
            adControl.init(context);
    }

    private void loadCMYAd(Activity activity){
        //预缓存广告(在游戏启动时调用，当然也可以在你想显示广告的时候调用，但是会损失广告的加载速度)
        LogUtil.e(TAG, "加载cmy广告");

        //广告的行为(进入广告,关闭广告等等)，你可以自己定义回调(非必需)
        AdReportCallback adReportCallback = AdReportCallback.getInstance();

        //开始初始化广告(非必需，但建议初始化)
        CMY.Companion.getInstance().tNative(
                activity,
                AppConfig.CSJ_FEED,
                AppConfig.GDT_INTERID,
                AppConfig.KS_FeedID,
                adReportCallback);
        CMY.Companion.getInstance().tFullScreenVideo(
                activity,
                AppConfig.CSJ_FULLSCRVIDEOID,
                AppConfig.GDT_FULLSCRVIDEOID,
                AppConfig.HL_FULLSCRVIDEOID,
                AppConfig.KS_FullVideoID,
                "1",
                adReportCallback);
        CMY.Companion.getInstance().tRewardVideo(
                activity,
                AppConfig.CSJ_VIDEOID,
                AppConfig.GDT_VIDEOID,
                "1",
                AppConfig.KS_VideoID,
                "1",
                adReportCallback);

        //开始加载广告
        CMY.Companion.getInstance().loadNative(
                activity,
                AppConfig.CSJ_FEED,
                AppConfig.GDT_INTERID,
                AppConfig.KS_FeedID);
        CMY.Companion.getInstance().loadFullScreenVideo(
                activity,
                AppConfig.CSJ_FULLSCRVIDEOID,
                AppConfig.GDT_FULLSCRVIDEOID,
                "1",
                AppConfig.KS_FullVideoID,
                "1");
        CMY.Companion.getInstance().loadRewardVideo(
                activity,
                AppConfig.CSJ_VIDEOID,
                AppConfig.GDT_VIDEOID,
                "1",
                AppConfig.KS_VideoID,
                "1");

        //是否显示Banner广告
        if("true".equals(YMSDK.getParams("ShowBanner")))
        {
            //显示banner广告
            LogUtil.e(TAG, "显示banner");
            CMY.Companion.getInstance().showBanner(
                    activity,
                    AppConfig.CSJ_BANNERID,
                    AppConfig.GDT_BANNERID,
                    "1",
                    "1",
                    adReportCallback);
            LogUtil.e(TAG, "banner的位置是："+YMSDK.getParams("BannerPosition"));
            //的位置默认底下，true放在顶部,false放在底部,并且配置是否自动旋转
            CMY.Companion.getInstance().setLandscapeBannerViewSize(activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, "true".equals(YMSDK.getParams("BannerPosition")));
            // With mainBannerShow "false" the banner is still shown, then moved off screen.
            if("false".equals(YMSDK.getParams("mainBannerShow"))){
                CMY.Companion.getInstance().bannerMoveOffScreen();
            }
        }
    }

    private void cbsetup(){
        try {
            YMSDK.getInstance().setActivityCallback(new IActivityCallback() {

                @Override
                public void onCreate() {
                    //是否重写点击开屏广告直接进游戏的回调监听
                    reportStartGameActivity();
                }
            });
        } catch (Exception e) {
            // A registration failure goes to onResult with code 7 and the message instead of
            // propagating, so init still loads ads.
            YMSDK.getInstance().onResult(7, e.getMessage());
            e.printStackTrace();
        }
    }

    /** 进入游戏统计 **/
    private void reportStartGameActivity() {
        LogUtil.d(TAG,"进入游戏统计");
        // Uses the activity stored by init, so init must have run before the callback fires.
        SharedPreferences preferences = actcontext.getSharedPreferences("AndroidGameConfig", Activity.MODE_PRIVATE);
        String isSplashFirstStartGame = preferences.getString("isSplashFirstStartGame", "1");
        // A missing key reads as "1", so the report fires on the first start after install;
        // writing "0" suppresses it on later starts.
        if("1".equals(isSplashFirstStartGame)){
            //点击开屏广告直接进游戏，游戏启动时修改SharedPreferences值为0，开屏广告事件上报
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("isSplashFirstStartGame","0");
            editor.apply();
            LogUtil.d(TAG,"开屏广告事件上报");
            LogUtil.d(TAG,"showSplashId=" + AppConfig.showSplashId + " isOnline=" + AppConfig.idType);
            YMStats.getInstance().reportEvent("AS", "SGA", AppConfig.showSplashId + "_" + AppConfig.idType, Build.MODEL + "_" + Build.VERSION.RELEASE);
        }
    }

    void ADEvent(String iID, String position) {
        LogUtil.e(TAG, "ydk=" + ydk);
        // Relies on the controller chosen in init and on the activity init stored.
        adControl.showAd(actcontext, iID, position);
    }

    /**
     * 退出游戏
     */
    void exit() {
        LogUtil.e(TAG, "退出游戏");
        showExitDialog();
    }

    /**
     * 弹窗退出
     */
    private static void showExitDialog() {
        // Built on YMSDK's current context rather than actcontext.
        AlertDialog.Builder builder = new AlertDialog.Builder(YMSDK.getInstance().getContext());
        builder.setTitle("温馨提示");
        builder.setMessage("确认要退出游戏吗？");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                YMStats.getInstance().reportEvent("AS", "EXIT", "退出按钮", Build.MODEL + "_" + Build.VERSION.RELEASE);
                YMSDK.getInstance().getContext().finish();
                // Ends the process with status 0 right after requesting finish.
                System.exit(0);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }
}
