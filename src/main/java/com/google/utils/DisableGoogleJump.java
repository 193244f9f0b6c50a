package com.google.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import com.google.littleDog.ReviewGuide;
import com.google.micenter.utils.MiCenterApi;

import dev.rd.unityhook.UnityHook;

public class DisableGoogleJump extends Activity {

    private final String TAG_TAG = "xyz";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewUtils.mActivity = this;

        MiCenterApi.onCreate(this);
        AdManager.onCreate(this);
        UnityHook.init(this);
    }

    @Override
    public void startActivity(Intent intent) {

        if (intent != null) {

            try {
                String cls_name = "";
                String intent_str = "";
                try {
                    cls_name  = intent.getComponent().getClassName();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    intent_str = intent.getData().toString();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                Log.e(TAG_TAG, cls_name);
                Log.e(TAG_TAG, intent_str);

                //拒绝google play 市场的跳转
                if (cls_name.contains("com.google.yexiaolong.VideoActivity") || cls_name.contains("miui") || cls_name.contains("xiaomi")
                        || cls_name.contains("com.miui.zeus.mimo.sdk.activityProxy.ProxyActivity") || cls_name.contains("com.ij.gdt.view.AdVideoActivity")
                        || cls_name.contains("com.unity3d.ads") || cls_name.contains("com.vungle") || cls_name.contains("com.facebook.ads")
                        || cls_name.contains("sigmob") || cls_name.contains("bytedance") || cls_name.contains("com.qq.e.ads")) {
                    Log.e(TAG_TAG, "I am be call... ");
                    super.startActivity(intent);
                    Log.e(TAG_TAG, "I am be call  end... ");
                } else if (intent_str.contains("migamecenter")){ //允许跳转到小米游戏中心
                    super.startActivity(intent);
                }

            } catch (Exception e) {
                Log.e(TAG_TAG, "DisableGoogleJump.startActivity(Intent intent)  出异常了");
                e.printStackTrace();
            }
        } else {
            Log.e(TAG_TAG, "intent 是空的");
        }

    }


    @Override
    public void onBackPressed() {
        if (has_call_review_guide()) {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode && !has_call_review_guide()) return true;
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == event.getKeyCode() && !has_call_review_guide()) return true;
        return super.dispatchKeyEvent(event);
    }

    private boolean has_call_review_guide() {
        try {
            Log.e(TAG_TAG, "点击了返回键....");
            if(MiUtils.getGameRunTime(XmParms.gameStartTime) > XmParms.review_start_time && XmParms.needReview && !ReviewGuide.getHasReview(this)) {//显示评论窗口
                ReviewGuide.showReviewViewVisible();
                Log.e(TAG_TAG, "点击了返回键2....");
                return false;
            }
        } catch (Exception e) {

        }

        return true;
    }
}
