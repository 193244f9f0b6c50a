package com.google.littleDog;

/**
 * Stand-in for the ad network's feed ad (the ad network is not rebuilt): after the delay it logs
 * which ad it would show.
 */
public class SingleNewsFeed_Ad {

    public static void post_show_feed_ad(long delay_time) {
        AdStandIn.log_delayed("SingleNewsFeed_Ad", "show feed ad", delay_time);
    }
}
