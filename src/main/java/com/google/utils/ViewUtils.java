/*
 * Holds the current activity and shows alert dialogs on it from any thread.
 */
package com.google.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

public class ViewUtils {

    //当前的Activity, 由SplashActivity和DisableGoogleJump在onCreate时设置
    public static Activity mActivity;

    //在主线程显示对话框, 按钮依次为确定/取消, listener为null时只关闭
    public static void show_dialog(final String title, final String message, final String[] buttons, final DialogInterface.OnClickListener[] listeners) {
        // mActivity must be set before this call, or it throws NullPointerException; run reads it
        // again, so the dialog uses whichever activity is current when the post runs.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                builder.setTitle(title);
                builder.setMessage(message);
                // Entries past the second are ignored, and listeners needs at least as many
                // entries as the buttons used.
                if (buttons.length > 0) builder.setPositiveButton(buttons[0], listeners[0]);
                if (buttons.length > 1) builder.setNegativeButton(buttons[1], listeners[1]);
                builder.create().show();
            }
        });
    }
}
