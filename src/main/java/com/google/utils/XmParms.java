/*
 * Mutable static settings with default values, read by other code and overwritten directly by the
 * tests.
 */
package com.google.utils;

/**
 * 游戏参数, 默认值
 */
public class XmParms {
    //友盟Umeng的appkey和渠道 (占位, 换成游戏自己的)
    public static String UMENG_KEY = "YOUR_UMENG_KEY";
    public static String UMENG_CHANNEL = "YOUR_UMENG_CHANNEL";

    //versionCode >= web_config_version 时为审核期间
    public static int web_config_version = 1;
    //插屏循环的概率(百分比)和间隔(毫秒)
    public static int native_inter_loop_rate = 50;
    public static long inter_ad_loop_time = 30000;
    //每显示几次插屏显示一次全屏视频
    public static int show_full_video_in_show_inter_count = 3;

    //要拷贝的assets目录, 逗号分隔
    public static String COPY_ASSETS_DIR_NAME = "";
    public static boolean isNewVersion = false;

    //游戏开始时间和多久后(毫秒)引导评论
    public static long gameStartTime = System.currentTimeMillis();
    /**
     * 5 * 60 * 1000 = 300000 ms, i.e. five minutes.
     */
    public static long review_start_time = 5 * 60 * 1000;
    public static boolean needReview = true;
}
