package com.google.littleDog;

/**
 * Stand-in for the ad network's full screen inter ad (the ad network is not rebuilt): after the delay it logs
 * which ad it would show.
 */
public class FullScreenInterAd {

    public static void show_ad_delay(long delay_time) {
        AdStandIn.log_delayed("FullScreenInterAd", "show full screen inter ad", delay_time);
    }
}
