package com.google.littleDog;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Stand-in for the ad network's reward video (the ad network is not rebuilt): after the delay it logs
 * which ad, and which reward type, it would show.
 */
public class Video_Ad {
    private static final String TAG = "Video_Ad";

    public static void postShowVideo_delay(final int reward_type, long delay_time) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.d(TAG, "show reward video, reward type " + reward_type);
            }
        }, delay_time);
    }
}
