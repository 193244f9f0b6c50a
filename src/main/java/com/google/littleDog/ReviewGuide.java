/*
 * Asks the player for a review in a two-button dialog. The first button saves HAS_REVIEW as true
 * in the utils_config preferences and opens the game center details page for this package.
 * getHasReview reads that flag back, and is false until the first button has been pressed.
 */
package com.google.littleDog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.google.utils.PreferenceUtils;
import com.google.utils.ViewUtils;

//引导玩家去小米游戏中心评论
public class ReviewGuide {

    private static final String HAS_REVIEW = "HAS_REVIEW";

    public static boolean getHasReview(Context context) {
        return PreferenceUtils.getBoolean(context, HAS_REVIEW, false, "utils_config");
    }

    public static void showReviewViewVisible() {
        // The second listener is null, so the second button only closes the dialog and leaves the
        // flag unchanged.
        ViewUtils.show_dialog("好评", "喜欢这个游戏吗? 去小米游戏中心给个好评吧!", new String[]{"去好评", "下次吧"}, new DialogInterface.OnClickListener[]{
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Uses ViewUtils.mActivity rather than a passed context, so an activity
                        // must have set it before the button is pressed.
                        Activity activity = ViewUtils.mActivity;
                        // The flag is saved before the start, so it stays true even if starting
                        // the link throws.
                        PreferenceUtils.setBoolean(activity, HAS_REVIEW, true, "utils_config");
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("migamecenter://details?pkg=" + activity.getPackageName())));
                    }
                }, null});
    }
}
