package com.google.umeng;

import android.app.Notification;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;
import com.umeng.cconfig.RemoteConfigSettings;
import com.umeng.cconfig.UMRemoteConfig;
import com.umeng.cconfig.listener.OnConfigStatusChangedListener;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.entity.UMessage;

import java.util.HashMap;

public class UpushApi {
    public static Context mContext;
    private static final String TAG = "UpushApi_xyz";

    //初始化所需参数
    public static String UMENG_KEY = "";
    public static String UMENG_CHANNEL = "";

    private static void init_args(String umeng_key, String umeng_channel) {
        UpushApi.UMENG_KEY = umeng_key;
        UpushApi.UMENG_CHANNEL = umeng_channel;
    }

    public static void onAppCreate(Context mContext, String umeng_key, String umeng_channel) {
        UpushApi.mContext = mContext;

        //读取并初始化所需参数
        init_args(umeng_key, umeng_channel);

        //远程配置
        init_remote_confit();

        //友盟Umeng被申请的appkey和渠道
        UMConfigure.init(mContext.getApplicationContext(), UMENG_KEY, UMENG_CHANNEL, 1, null);

        PushAgent pushAgent = PushAgent.getInstance(mContext.getApplicationContext());
        pushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                //注册成功会返回device token
                Log.d(TAG, "pushAgent.register ===>  success : " + deviceToken);
            }

            @Override
            public void onFailure(String s, String s1) {
                Log.d(TAG, "pushAgent.register ===>  onFailure : " + s + "  =====> " + s1);
            }
        });

        pushAgent.setMessageHandler(messageHandler);
    }

    //统计启动函数 on first Activity OnCreate called
    public static void onCreate(Context mContext) {
        UpushApi.mContext = mContext;

        PushAgent.getInstance(mContext.getApplicationContext()).onAppStart();

        //活跃统计信息, 激活云配置参数
        UMRemoteConfig.getInstance().activeFetchConfig();
    }


    public static String get_config_value(String _key, Object default_value) {
        String _value = UMRemoteConfig.getInstance().getConfigValue(_key);
        Log.d(TAG, _key + "  ===>  " + _value);

        if (_value == null) _value = "" + default_value;
        return _value;
    }

    public static void onResume() {
    }


    //友盟自定义事件统计
    public static void onUMengEvent(Context context, String event_id, String key, String value) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put(key, value);
        MobclickAgent.onEvent(context, event_id, map);
    }

    public static void init_remote_confit() {
        UMRemoteConfig.getInstance().init(mContext.getApplicationContext());

        UMRemoteConfig.getInstance().setConfigSettings(new RemoteConfigSettings.Builder()
                .setAutoUpdateModeEnabled(false)
                .build());

        UMRemoteConfig.getInstance().setOnNewConfigfecthed(new OnConfigStatusChangedListener() {
            public void onFetchComplete() {
                // 配置信息已经拉取完毕
                Log.i(TAG, "onFetchComplete");
                UMRemoteConfig.getInstance().activeFetchConfig();
            }

            public void onActiveComplete() {
                Log.i(TAG, "new config actived");
                String test = UMRemoteConfig.getInstance().getConfigValue("test");
                Log.d(TAG, "test : " + test);

                String test2 = UMRemoteConfig.getInstance().getConfigValue("test2");
                Log.d(TAG, "test2 : " + test2);
            }
        });

    }

    public static UmengMessageHandler messageHandler = new UmengMessageHandler() {

        /**
         * 自定义通知栏样式的回调方法
         */
        @Override
        public Notification getNotification(Context context, UMessage msg) {
            switch (msg.builder_id) {
                case 1:
                    Log.d(TAG, "getNotification msg.builder_id : " + msg.builder_id);
                default:
                    //默认为0，若填写的builder_id并不存在，也使用默认。
                    Log.d(TAG, "getNotification msg.builder_id : " +  msg.builder_id);
            }

            return super.getNotification(context, msg);
        }


        @Override
        public void dealWithCustomMessage(final Context context, final UMessage msg) {
            super.dealWithCustomMessage(context, msg);
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // 对自定义消息的处理方式，点击或者忽略
                    boolean isClickOrDismissed = true;
                    if (isClickOrDismissed) {
                        //自定义消息的点击统计
                        UTrack.getInstance(context).trackMsgClick(msg);
                    } else {
                        //自定义消息的忽略统计
                        UTrack.getInstance(context).trackMsgDismissed(msg);
                    }
                }
            });
        }

    };

}
