package com.google.littleDog;

/**
 * Stand-in for the ad network's reward video (the ad network is not rebuilt): after the delay it logs
 * which ad, and which reward type, it would show.
 */
public class Video_Ad {

    public static void postShowVideo_delay(int reward_type, long delay_time) {
        AdStandIn.log_delayed("Video_Ad", "show reward video, reward type " + reward_type, delay_time);
    }
}
