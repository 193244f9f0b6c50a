package com.unity3d.player;

import com.google.utils.DisableGoogleJump;

/**
 * Stand-in for the packed Unity game's activity (the game itself is not rebuilt): the activity that
 * SplashActivity opens, built on DisableGoogleJump as the packed game's is.
 */
public class UnityPlayerActivity extends DisableGoogleJump {
}
