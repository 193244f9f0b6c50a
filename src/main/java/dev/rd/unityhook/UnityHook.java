/*
 * Delays a load step by five seconds through a shared static Handler: init stores the activity and
 * queues a LOAD_SO message, which the handler sends to load_so; a HELLO_JAVA message would instead
 * log and show a long toast on the stored activity.
 */
package dev.rd.unityhook;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

public class UnityHook {
    private static final String TAG = "hook_xyz";
    private static Activity mActivity;
    /**
     * The no-argument Handler binds to the looper of the thread that first initializes this class.
     */
    private static Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case LOAD_SO:
                    load_so();
                    break;
                case HELLO_JAVA:
                    hello_java(11);
                    break;
                default:
                    break;
            }
        }
    };
    private static final int LOAD_SO = 0;
    private static final int HELLO_JAVA = 1;

    public static void init(Activity activity_){
        mActivity = activity_;
        post_load_so();
    }

    public static void post_load_so(){
        // Removing any pending LOAD_SO first makes repeated calls restart the 5000 ms wait rather
        // than queue several loads.
        mHandler.removeMessages(LOAD_SO);
        mHandler.sendEmptyMessageDelayed(LOAD_SO,5000);
    }

    // Currently loads nothing.
    public static void load_so(){
    }

    public static void hello_java(int delay_time){
        Log.e(TAG, "阿森来啦");
        // mActivity must already be set by init.
        Toast.makeText(mActivity, "阿森来追你啦, 小心哦!", Toast.LENGTH_LONG).show();
    }
}
