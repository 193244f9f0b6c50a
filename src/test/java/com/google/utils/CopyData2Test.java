/*
 * Drives CopyData2 through the splash. Naming sdcard__little_dog copies its assets under external
 * storage once and saves HAS_COPY_ASSETS_FILE, and a later start skips the copy. A folder that
 * does not exist ends, after retries, in an error dialog with no game start.
 */
package com.google.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import com.google.littleDog.SplashActivity;
import com.unity3d.player.UnityPlayerActivity;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;

// The failed copy's retry count stays for the process, so it runs last.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner.class)
public class CopyData2Test {

    /**
     * Polls up to 500 times, 10 ms apart (about 5 s), until a start or a dialog appears; the real
     * sleeps give work outside the main looper time to finish.
     */
    private SplashActivity start(String dirs) throws InterruptedException {
        XmParms.COPY_ASSETS_DIR_NAME = dirs;
        XmParms.isNewVersion = false;
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        for (int i = 0; i < 500 && shadowOf(splash).peekNextStartedActivity() == null
                && ShadowAlertDialog.getLatestAlertDialog() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return splash;
    }

    @Test
    public void a_copiesTheFoldersOnceThenGoesStraightToTheGame() throws Exception {
        // These paths show that sdcard__little_dog lands in little_dog under external storage.
        File level = new File(FileUtils.sdCardPath + "/little_dog/level1.txt");
        File map = new File(FileUtils.sdCardPath + "/little_dog/data/map.txt");
        // Deleted first so the exists checks prove that this run copied them.
        level.delete();
        map.delete();

        SplashActivity splash = start("sdcard__little_dog");
        assertTrue(level.exists() && map.exists());
        assertTrue(PreferenceUtils.getBoolean(splash, "HAS_COPY_ASSETS_FILE", false, "utils_config"));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(UnityPlayerActivity.class.getName(), next.getComponent().getClassName());

        // With the copy flag saved, the second start copies nothing, so the deleted file stays
        // gone.
        level.delete();
        splash = start("sdcard__little_dog");
        assertFalse(level.exists());
        assertEquals(UnityPlayerActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void b_aMissingFolderEndsInTheErrorDialogAfterTheRetries() throws Exception {
        // b_ sorts after a_ under NAME_ASCENDING, so this failing copy and its retries run last.
        SplashActivity splash = start("sdcard__no_such_folder");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("错误", shadowOf(dialog).getTitle());
        // The failure never opens the game.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
