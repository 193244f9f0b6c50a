/*
 * Tests AdManager against the review gate. With versionCode 1 at or above web_config_version, the
 * app counts as in review, no interstitial is queued and a full video call shows only the feed ad.
 * Below it, a queued interstitial runs and an interstitial shows the feed ad plus a full-screen
 * ad. A 100% loop rate queues the next interstitial.
 */
package com.google.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.unity3d.player.UnityPlayerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    /**
     * The message code AdManager.mHandler uses for a queued interstitial.
     */
    private static final int SHOW_INTER = 0;

    /**
     * Runs one second of posted work, then counts how many log lines that ad tag has.
     */
    private static long shown(String tag) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return ShadowLog.getLogsForTag(tag).size();
    }

    @Before
    public void startGame() {
        Robolectric.setupActivity(UnityPlayerActivity.class);
        // Rate 0 stops show_inter from queueing a loop message unless a test raises it.
        XmParms.native_inter_loop_rate = 0;
    }

    @Test
    public void inReviewOnlyTheFeedAdShows() {
        // With versionCode 1, 1 >= 1 holds, so the app counts as in review.
        XmParms.web_config_version = 1; // versionCode 1
        AdManager.post_show_inter_anyway(0);
        assertFalse(AdManager.mHandler.hasMessages(SHOW_INTER));
        AdManager.show_full_video();
        assertEquals(1, shown("SingleNewsFeed_Ad"));
        assertEquals(0, shown("FullScreenInterAd") + shown("Video_Ad"));
    }

    @Test
    public void outOfReviewTheInterstitialAlternatesFeedAdAndFullVideo() {
        // 1 >= 2 is false, so the app is out of review.
        XmParms.web_config_version = 2;
        XmParms.show_full_video_in_show_inter_count = 2;
        AdManager.post_show_inter_anyway(0);
        assertTrue(AdManager.mHandler.hasMessages(SHOW_INTER));
        // Running the queued message removes it from the queue.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AdManager.mHandler.hasMessages(SHOW_INTER));
        AdManager.show_inter();
        assertEquals(1, shown("SingleNewsFeed_Ad"));
        // The sum accepts either full-screen kind, as long as exactly one logged once.
        assertEquals(1, shown("FullScreenInterAd") + shown("Video_Ad"));

        // At 100% the loop always queues the next interstitial.
        XmParms.native_inter_loop_rate = 100;
        AdManager.show_inter();
        assertTrue(AdManager.mHandler.hasMessages(SHOW_INTER));
    }
}
