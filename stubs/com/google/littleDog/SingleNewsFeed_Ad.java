package com.google.littleDog;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Stand-in for the ad network's feed ad (the ad network is not rebuilt): after the delay it logs
 * which ad it would show.
 */
public class SingleNewsFeed_Ad {
    private static final String TAG = "SingleNewsFeed_Ad";

    public static void post_show_feed_ad(long delay_time) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.d(TAG, "show feed ad");
            }
        }, delay_time);
    }
}
