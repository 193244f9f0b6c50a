package com.google.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.google.littleDog.FullScreenInterAd;
import com.google.littleDog.SingleNewsFeed_Ad;
import com.google.littleDog.Video_Ad;

public class AdManager {

    private static final String TAG = "AdManager";
    private static final int SHOW_INTER = 0;
    private static final int SHOW_FULL_VIDEO = 1;

    public static Context mContext = null;

    private static int show_inter_count = 0;

    public static void onCreate(Context mContext) {
        AdManager.mContext = mContext;
    }

    public static void post_show_inter_anyway(long delay_time){
        if (is_in_shen_he()) {
            SingleNewsFeed_Ad.post_show_feed_ad(delay_time);
        } else {
            post_show_inter(delay_time);
        }
    }

    /**
     * 测试函数
     */
    private static void test() {
        post_show_full_video(500);
        post_show_inter(1500);

        //奖励视频
        int type = -1;
        post_show_reward_video(type, 2500);
    }

    //显示插屏
    public static void post_show_inter(long delay_time) {
        MiUtils.showLog(TAG, "post_show_inter : " + delay_time);
        mHandler.removeMessages(SHOW_INTER);
        mHandler.sendEmptyMessageDelayed(SHOW_INTER, delay_time);

    }

    public static void show_inter(){
        //审核期间直接跳出
        if (is_in_shen_he()) return;

        show_inter_count ++;
        if (XmParms.native_inter_loop_rate > MiUtils.get_random_int(0, 100)) {
            post_show_inter(XmParms.inter_ad_loop_time + MiUtils.get_random_int(0, 10000));
        }

        //插屏和全屏视频交替显示
        if (show_inter_count % XmParms.show_full_video_in_show_inter_count == 0) {
            MiUtils.showLog(TAG, "show full video in show some count inter");
            post_show_full_video(500);
        } else {
            SingleNewsFeed_Ad.post_show_feed_ad(500);
        }

    }

    public static void post_show_full_video(long delay_time) {
        mHandler.removeMessages(SHOW_FULL_VIDEO);
        mHandler.sendEmptyMessageDelayed(SHOW_FULL_VIDEO, delay_time);
    }

    public static void show_full_video(){
        MiUtils.showLog(TAG, "show_full_video");
        //审核期间直接跳出
        if (is_in_shen_he()) return;

        if (5 > MiUtils.get_random_int(0, 100)) {
            MiUtils.showLog(TAG, "show reward video in full video");
            post_show_reward_video(-1, 500);
        } else {
            //全屏视频
            FullScreenInterAd.show_ad_delay(500);
        }
    }

    //奖励视频
    public static void post_show_reward_video(int reward_type, long delay_time){
        MiUtils.showLog(TAG,"post_show_reward_video");
        Video_Ad.postShowVideo_delay(reward_type, delay_time);
    }


    public static boolean is_in_shen_he() {
        MiUtils.showLog("XmParms.web_config_version : " + XmParms.web_config_version);
        MiUtils.showLog("MiUtils.getVersionCode(mContext) : " + MiUtils.getVersionCode(mContext));
        boolean ret = (MiUtils.getVersionCode(mContext) >= XmParms.web_config_version);

        MiUtils.showLog("is in shen he : " + ret);
        return ret;
    }

    public static Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case SHOW_INTER:
                    show_inter();
                    break;
                case SHOW_FULL_VIDEO:
                    show_full_video();
                    break;
            }
        }
    };

}
