/*
 * Small helpers: debug logging, a bounded random int, this app's versionCode and the milliseconds
 * elapsed since a start time.
 */
package com.google.utils;

import android.content.Context;
import android.util.Log;

import java.util.Random;

public class MiUtils {
    private static final String TAG = "MiUtils";
    private static final Random random = new Random();

    public static void showLog(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void showLog(String msg) {
        showLog(TAG, msg);
    }

    //[min, max) 之间的随机数
    public static int get_random_int(int min, int max) {
        // nextInt needs max greater than min; e.g. min 2, max 5 gives 2 + nextInt(3), so 2, 3 or
        // 4.
        return min + random.nextInt(max - min);
    }

    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
            // 0 when the package info lookup fails.
            return 0;
        }
    }

    //游戏运行了多久(毫秒)
    public static long getGameRunTime(long start_time) {
        // E.g. a start time 60000 ms ago returns about 60000.
        return System.currentTimeMillis() - start_time;
    }
}
