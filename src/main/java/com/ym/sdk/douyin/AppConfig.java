/*
 * Global ad configuration: each id is read once from YMSDK.getParams when the class is first
 * loaded, so the params must be available by then, and later changes to them are not seen here.
 * Two fields, showSplashId and idType, are mutable state written by SplashActivity's splash ad
 * callback and read by CMYSDK's start-game report.
 */
package com.ym.sdk.douyin;

import com.ym.sdk.YMSDK;

//全局广告参数
public final class AppConfig {

    /**
     * 日志tag，打印包含"cmy_douyin"的日志
     */
    public static String TAG = "cmy_douyin";

    // 穿山甲
    public static String CSJ_APPID = YMSDK.getParams("CSJAppID");
    public static String CSJ_INTERID = YMSDK.getParams("CSJInsertID");
    public static String CSJ_VIDEOID = YMSDK.getParams("CSJVideoID");
    public static String CSJ_FULLSCRVIDEOID = YMSDK.getParams("CSJFullVideoID");
    public static String CSJ_BANNERID = YMSDK.getParams("CSJBannerID");
    //穿山甲开屏广告代码位
    public static String CSJ_SPLASHID =  YMSDK.getParams("CSJSplashID");
    // 穿山甲信息流广告代码位
    public static String CSJ_FEED = YMSDK.getParams("CSJFeedID");

    // 海量
    public static String HL_APPID = YMSDK.getParams("HLAppID");
    public static String HL_APPKEY = YMSDK.getParams("HLAppKey");
    public static String HL_INTERID = YMSDK.getParams("HLInsertID");
    public static String HL_VIDEOID = YMSDK.getParams("HLVideoID");
    public static String HL_FULLSCRVIDEOID = YMSDK.getParams("HLFullVideoID");
    public static String HL_BANNERID = YMSDK.getParams("HLBannerID");

    //优量汇
    public static String GDT_APPID = YMSDK.getParams("GDTAppID");
    public static String GDT_INTERID = YMSDK.getParams("GDTInsertID");
    public static String GDT_VIDEOID = YMSDK.getParams("GDTVideoID");
    public static String GDT_FULLSCRVIDEOID = YMSDK.getParams("GDTFullVideoID");
    public static String GDT_BANNERID = YMSDK.getParams("GDTBannerID");
    //优量汇开屏广告代码位
    public static String GDT_SPLASHID =  YMSDK.getParams("GDTSplashID");

    //快手
    public static String KS_AppID = "".equals(YMSDK.getParams("KSAppID")) ? "1" : YMSDK.getParams("KSAppID");
    public static String KS_SplashID = "".equals(YMSDK.getParams("KSSplashID")) ? "1" : YMSDK.getParams("KSSplashID");
    public static String KS_BannerID = "".equals(YMSDK.getParams("KSBannerID")) ? "1" : YMSDK.getParams("KSBannerID");
    public static String KS_FeedID = "".equals(YMSDK.getParams("KSFeedID")) ? "1" : YMSDK.getParams("KSFeedID");
    public static String KS_VideoID = "".equals(YMSDK.getParams("KSVideoID")) ? "1" : YMSDK.getParams("KSVideoID");
    public static String KS_FullVideoID = "".equals(YMSDK.getParams("KSFullVideoID")) ? "1" : YMSDK.getParams("KSFullVideoID");

    //包名渠道
    public static String VariantDesc = YMSDK.getParams("variantDesc");

    /**
     * Defaults kept until SplashActivity's postBackADS overwrites them; the report label built
     * from them is then "ff_Local".
     */
    public static String showSplashId = "ff";
    public static String idType = "Local";
    //是否播放视频的状态
    public static boolean playingState = false;
}
