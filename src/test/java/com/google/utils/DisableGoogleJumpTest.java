/*
 * Tests the game activity's base class. startActivity lets ad activities and migamecenter links
 * through, and drops any other intent, null included. Before the review time, back leaves as
 * usual. After it, the first back shows the review dialog instead of leaving.
 */
package com.google.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.google.littleDog.ReviewGuide;
import com.unity3d.player.UnityPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class DisableGoogleJumpTest {

    /**
     * Review time is 60000 ms, and backdating gameStartTime by runMillis makes the game seem to
     * have run that long; e.g. 120000 is past it and 1000 is not.
     */
    private static UnityPlayerActivity startGame(long runMillis) {
        XmParms.needReview = true;
        XmParms.review_start_time = 60000;
        XmParms.gameStartTime = System.currentTimeMillis() - runMillis;
        return Robolectric.setupActivity(UnityPlayerActivity.class);
    }

    // Back as usual finishes the activity, or moves the task back when it is the task's root.
    private static boolean left(UnityPlayerActivity game) {
        return game.isFinishing() || shadowOf(game).isTaskMovedToBack();
    }

    @Test
    public void onlyAdAndGameCenterStartsGetThrough() {
        UnityPlayerActivity game = startGame(0);
        // An ad activity class, which the base class lets through.
        game.startActivity(new Intent().setClassName(game, "com.qq.e.ads.PortraitADActivity"));
        assertEquals("com.qq.e.ads.PortraitADActivity", shadowOf(game).getNextStartedActivity().getComponent().getClassName());
        game.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("migamecenter://details?pkg=x")));
        assertEquals("migamecenter://details?pkg=x", shadowOf(game).getNextStartedActivity().getDataString());

        game.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=x")));
        // Both the store link and null are dropped without throwing, so no start is recorded after
        // them.
        game.startActivity(null);
        assertNull(shadowOf(game).getNextStartedActivity());
    }

    @Test
    public void backLeavesBeforeTheReviewTime() {
        UnityPlayerActivity game = startGame(1000);
        game.onBackPressed();
        assertTrue(left(game));
        // No review dialog before the review time.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void backAfterTheReviewTimeAsksForAReviewOnce() {
        UnityPlayerActivity game = startGame(120000);
        game.onBackPressed();
        // The first back after the review time shows the dialog instead of leaving.
        assertFalse(left(game));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Drains the main looper so any work queued by the click has run before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ReviewGuide.getHasReview(game));
        assertTrue(shadowOf(game).getNextStartedActivity().getDataString().contains("migamecenter"));
        // After the review, back no longer asks and leaves as usual.
        game.onBackPressed();
        assertTrue(left(game));
    }
}
