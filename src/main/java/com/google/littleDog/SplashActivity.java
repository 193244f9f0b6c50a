/*
 * Launcher activity: onCreate makes this the current ViewUtils activity, then calls UpushApi and
 * CopyData2 in that order. gotoNextActivity logs its reason, opens UnityPlayerActivity and
 * finishes the splash.
 */
package com.google.littleDog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.umeng.UpushApi;
import com.google.utils.CopyData2;
import com.google.utils.MiUtils;
import com.google.utils.ViewUtils;
import com.unity3d.player.UnityPlayerActivity;

public class SplashActivity extends Activity {

    private static final String TAG = "SplashActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the calls below, so any dialog they show through ViewUtils attaches to this
        // activity.
        ViewUtils.mActivity = this;

        UpushApi.onCreate(this);
        CopyData2.onCreate(this);
    }

    //进入游戏
    public void gotoNextActivity(String reason) {
        MiUtils.showLog(TAG, "gotoNextActivity : " + reason);
        // Posted to the UI thread so callers on any thread can use it; finish removes the splash
        // from the back stack.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(SplashActivity.this, UnityPlayerActivity.class));
                finish();
            }
        });
    }
}
