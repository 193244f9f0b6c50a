/*
 * Startup checks: the manifest Application is MyApplication, and the splash hands off to
 * UnityPlayerActivity and finishes. The game activity then becomes the activity held by ViewUtils,
 * MiCenterApi and AdManager. A second test checks the toast shown by the UnityHook call.
 */
package com.google.littleDog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.micenter.utils.MiCenterApi;
import com.google.utils.AdManager;
import com.google.utils.ViewUtils;
import com.google.utils.XmParms;
import com.unity3d.player.UnityPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import dev.rd.unityhook.UnityHook;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherOpensTheGameActivityWhichStartsItsParts() {
        // Cleared so no asset folders are copied on this run.
        XmParms.COPY_ASSETS_DIR_NAME = "";
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);

        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // Robolectric records started activities instead of launching them, so the test builds the
        // game activity from this intent itself.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(UnityPlayerActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        UnityPlayerActivity game = Robolectric.buildActivity(UnityPlayerActivity.class, next).setup().get();
        // Each static must point at the game activity, not at the finished splash.
        assertSame(game, ViewUtils.mActivity);
        assertSame(game, MiCenterApi.mContext);
        assertSame(game, AdManager.mContext);
    }

    @Test
    public void unityHookSaysHelloWithAToast() {
        Robolectric.setupActivity(UnityPlayerActivity.class);
        UnityHook.hello_java(0);
        assertEquals("阿森来追你啦, 小心哦!", ShadowToast.getTextOfLatestToast());
    }
}
