/*
 * Application entry point for the process: its onCreate initializes MiCenterApi first, then
 * UpushApi with the key and channel taken from XmParms.
 */
package com.google.littleDog;

import android.app.Application;

import com.google.micenter.utils.MiCenterApi;
import com.google.umeng.UpushApi;
import com.google.utils.XmParms;

public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        MiCenterApi.onAppOncreate(this);
        UpushApi.onAppCreate(this, XmParms.UMENG_KEY, XmParms.UMENG_CHANNEL);
    }
}
