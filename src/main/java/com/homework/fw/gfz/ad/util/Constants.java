/*
 * Holds the ad configuration shared at runtime. This covers ad slot IDs copied from BuildConfig
 * and two mutable on/off switches that LaunchActivity overwrites from server replies. It also
 * provides getID, which packs the IDs into one string for ad initialisation.
 */
package com.homework.fw.gfz.ad.util;

import com.homework.fw.gfz.BuildConfig;

/**
 * Both switches start as true, and a failed switch request leaves them unchanged, so on that path
 * they stay true.
 */
public class Constants {
    //----------------------------------初始化应用内广告-------------------------------------------//

    public static final String APPID = BuildConfig.ZYAPPID;
    /**
     * 首启页请求信息保存要点
     * */
    public static String IS_FIRST_START = "IS_FIRST_START";

    /**
     * 决定广告内容开关
     * true 打开广告内容开关
     * false 关闭广告内容开关
     * -----------------------------头条开屏开关
     */
    public static boolean AD_JRTT_OFF = true;
    /**
     * -----------------------------腾讯开屏开关
     */
    public static boolean AD_Tencent_OFF = true;

    /**
     * Copied once at class load from BuildConfig, 0 here, and passed unchanged to ADHelper.init.
     */
    public static int AD_SHOW_ORDER = BuildConfig.AD_SHOW_ORDER;

    //初始化应用内广告

    /**
     * 这里是AppId
     */
    public static final String TencentAppId = BuildConfig.TencentAppId;
    /**
     * 这里是信息流ID
     */
    public static String Tencent_INFO_FLOW_ID = BuildConfig.Tencent_INFO_FLOW_ID;
    /**
     * 这里是左图信息流ID
     */
    public static final String Tencent_INFO_FLOW_LEFT_ID = BuildConfig.Tencent_INFO_FLOW_LEFT_ID;
    /**
     * 这里是插屏ID
     */
    public static final String Tencent_SCREEN_ID = BuildConfig.Tencent_SCREEN_ID;
    /**
     * 这里是视频ID
     */
    public static final String Tencent_VIDEO_ID = BuildConfig.Tencent_VIDEO_ID;
    /**
     * 这里是开屏ID
     */
    public static final String Tencent_COOPEN_ID = BuildConfig.Tencent_COOPEN_ID;
    /**
     * 这里是Banner ID
     */
    public static final String Tencent_Banner_ID = BuildConfig.Tencent_Banner_ID;

    /**
     * 这里是AppId
     */
    public static final String JRTT_APP_ID = BuildConfig.JRTT_APP_ID;
    /**
     * 这里是信息流ID
     */
    public static String JRTT_INFO_FLOW_ID = BuildConfig.JRTT_INFO_FLOW_ID;
    /**
     * 这里是左图信息流ID
     */
    public static String JRTT_INFO_FLOW_LEFT_ID = BuildConfig.JRTT_INFO_FLOW_LEFT_ID;
    /**
     * 这里是插屏ID
     */
    public static String JRTT_SCREEN_ID = BuildConfig.JRTT_SCREEN_ID;
    /**
     * 这里是视频ID
     */
    public static String JRTT_VIDEO_ID = BuildConfig.JRTT_VIDEO_ID;
    /**
     * 这里是开屏ID
     */
    public static String JRTT_COOPEN_ID = BuildConfig.JRTT_COOPEN_ID;
    /**
     * 这里是Banner ID
     */
    public static String JRTT_BANNER_ID = BuildConfig.JRTT_BANNER_ID;

    public static final String GaoDe_ID = BuildConfig.GaoDe_ID;

    public static final String YouDao_ID = BuildConfig.YouDao_ID;


    public static final String Url_TUIA = "https://engine.raisinsta.com/index/activity?appKey=YOUR_APP_KEY&adslotId=YOUR_ADSLOT_ID";

    public static String YMD = BuildConfig.YMD;

    /**
     * 用 "-" 拼接腾讯和头条的全部广告位ID
     */
    public static String getID() {
        // The order is fixed. The Tencent_ set comes first, then the JRTT_ set, each as app ID,
        // open, banner, screen, video, info-flow and left info-flow slots. With the BuildConfig
        // values this gives
        // "Appid-Open-Ban-Lscr-getTxswxt-Info-Info_left-Appid-Open-Ban-Lscr-Video-Info-Info_left",
        // 14 parts. Positions stay meaningful only while no ID contains a dash. Non-final fields
        // are read at call time, so changes to them show up here.
        return TencentAppId +
                "-" + Tencent_COOPEN_ID +
                "-" + Tencent_Banner_ID +
                "-" + Tencent_SCREEN_ID +
                "-" + Tencent_VIDEO_ID +
                "-" + Tencent_INFO_FLOW_ID +
                "-" + Tencent_INFO_FLOW_LEFT_ID +
                "-" + JRTT_APP_ID +
                "-" + JRTT_COOPEN_ID +
                "-" + JRTT_BANNER_ID +
                "-" + JRTT_SCREEN_ID +
                "-" + JRTT_VIDEO_ID +
                "-" + JRTT_INFO_FLOW_ID +
                "-" + JRTT_INFO_FLOW_LEFT_ID;
    }
}
