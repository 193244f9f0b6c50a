package com.google.micenter.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnInitProcessListener;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;

import java.io.InputStream;
import java.util.List;
import java.util.Properties;

public class MiCenterApi implements OnLoginProcessListener, OnInitProcessListener {

    private static final String TAG = "MiCenterApi";

    private static MiCenterApi mListener;

    private static final int LOGIN = 0;
    private static final int SHOW_EXIT_DIALOG = 1;

    public static Context mContext;
    public static boolean has_login;

    public static String APP_ID = "YOUR_MI_APP_ID";
    public static String APP_KEY = "YOUR_MI_APP_KEY";


    private static Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case LOGIN:
                    login();
                    break;
                case SHOW_EXIT_DIALOG:
                    show_exit_dialog();
                    break;
            }
        }
    };

    public static void onCreate(Context mContext) {
        MiCenterApi.mContext = mContext;

        init();
    }


    public static void init_args() {
        try (InputStream inputStream = mContext.getAssets().open("mi_center.properties")) {
            Properties properties = new Properties();
            properties.load(inputStream);

            APP_ID = properties.getProperty("APP_ID", APP_ID);
            APP_KEY = properties.getProperty("APP_KEY", APP_KEY);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void onAppOncreate(Context mContext) {
        MiCenterApi.mContext = mContext;
        mListener = new MiCenterApi();
        MiCommplatform.setNeedCheckPayment(false);

        //读取配置参数
        init_args();

        MiAppInfo miAppInfo = new MiAppInfo();
        miAppInfo.setAppId(APP_ID);
        miAppInfo.setAppKey(APP_KEY);
        MiCommplatform.Init(mContext.getApplicationContext(), miAppInfo, mListener);

    }

    private static void init() {
        MiCommplatform.getInstance().onUserAgreed((Activity) mContext);
        post_login(3000);
    }


    private static void post_login(int delay_time) {
        mHandler.removeMessages(LOGIN);
        mHandler.sendEmptyMessageDelayed(LOGIN, delay_time);
    }

    private static void login() {
        MiCommplatform.getInstance().miLogin((Activity) mContext, mListener);
    }

    @Override
    public void finishLoginProcess(int code, MiAccountInfo accountInfo) {
        Log.d(TAG, "finishLoginProcess : " + code);
        if (code == 0) {
            Log.d(TAG, "登录成功 : " + code);

            //登录成功做事情
            has_login = true;
        } else {
            //登录失败做事情
            Log.d(TAG, "登录失败 : " + code);

            post_show_exit_dialog();
        }
    }

    public static void post_show_exit_dialog() {
        mHandler.removeMessages(SHOW_EXIT_DIALOG);
        mHandler.sendEmptyMessageDelayed(SHOW_EXIT_DIALOG, 500);
    }


    public static void show_exit_dialog() {
        try {

            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            builder.setTitle("提示");
            builder.setMessage("该游戏必须登录且实名认证后才能继续游玩, 您确定要退出游戏吗?");
            builder.setCancelable(false);

            builder.setPositiveButton("继续登录", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    post_login(100);
                }
            });

            builder.setNegativeButton("退出游戏", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    ((Activity) mContext).finish();
                    System.exit(0);
                }
            });

            AlertDialog dialog = builder.create();

            dialog.show();
        } catch (Exception e) {
            Log.d(TAG, "show_exit_dialog error : " + e.toString());
        }

    }

    @Override
    public void finishInitProcess(List<String> paramList, int paramInt) {
    }

    @Override
    public void onMiSplashEnd() {

    }
}
