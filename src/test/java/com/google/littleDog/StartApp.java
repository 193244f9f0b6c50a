package com.google.littleDog;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.unity3d.player.UnityPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/**
 * Starts the app as Android does (the manifest's Application, then the launcher SplashActivity, then the game
 * activity it opens), lets the main looper run past the sign-in and Unity hook delays, and prints the app's log.
 * Not a test: run it with `mvn -q test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // Runs what the splash posted, such as the start of the game activity.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        // Null when the splash did not open the game, for example after a failed copy.
        if (next != null) {
            Robolectric.buildActivity(UnityPlayerActivity.class, next).setup();
            // Six seconds runs past the delayed sign-in check and its dialog, 3 and 3.5 seconds
            // in.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        }
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            System.out.println(item.type + " " + item.tag + ": " + item.msg + (item.throwable == null ? "" : " " + item.throwable));
        }
    }
}
