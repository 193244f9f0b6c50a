package com.google.littleDog;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/** Shared by the ad stand-ins (the ad network is not rebuilt): after the delay, logs which ad would show. */
class AdStandIn {

    static void log_delayed(final String tag, final String message, long delay_time) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.d(tag, message);
            }
        }, delay_time);
    }
}
