package com.google.littleDog;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Stand-in for the ad network's full screen inter ad (the ad network is not rebuilt): after the delay it logs
 * which ad it would show.
 */
public class FullScreenInterAd {
    private static final String TAG = "FullScreenInterAd";

    public static void show_ad_delay(long delay_time) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.d(TAG, "show full screen inter ad");
            }
        }, delay_time);
    }
}
