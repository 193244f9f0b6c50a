/*
 * Tests the sign-in gate through MiCommplatform.signIn. When an account is signed in,
 * MiCenterApi.has_login turns true about three seconds after the game activity starts. When the
 * login fails, a non-cancelable dialog appears, and its positive button logs in again.
 */
package com.google.micenter.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.unity3d.player.UnityPlayerActivity;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MiCenterApiTest {

    /**
     * Advances the main looper's clock, running everything posted up to that time.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Clears the static account so one test's sign-in never carries into the next.
     */
    @After
    public void signOut() {
        MiCommplatform.signIn(null);
    }

    @Test
    public void credentialsComeFromTheProperties() {
        assertEquals("mi_center_app_id", MiCenterApi.APP_ID);
        assertEquals("mi_center_app_key", MiCenterApi.APP_KEY);
    }

    @Test
    public void aSignedInAccountPassesTheGate() {
        MiCenterApi.has_login = false;
        MiCommplatform.signIn(new MiAccountInfo());
        Robolectric.setupActivity(UnityPlayerActivity.class);
        // Pins the login between 2900 and 3000 ms after the activity starts.
        idle(2900);
        assertFalse(MiCenterApi.has_login);
        idle(100);
        assertTrue(MiCenterApi.has_login);
        idle(1000);
        // A successful login shows no dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void aFailedLoginShowsTheExitDialogWhichLogsInAgain() {
        MiCenterApi.has_login = false;
        Robolectric.setupActivity(UnityPlayerActivity.class);
        idle(3000);
        // Nothing has shown at 3000 ms, and the dialog has appeared by 3500 ms.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        idle(500);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // Not cancelable, so back cannot dismiss it without a login.
        assertFalse(shadowOf(dialog).isCancelable());

        // Signs in before the click so the retry succeeds; the dialog stays showing and keeps the
        // label checked below.
        MiCommplatform.signIn(new MiAccountInfo());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("继续登录", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        idle(100);
        assertTrue(MiCenterApi.has_login);
    }
}
