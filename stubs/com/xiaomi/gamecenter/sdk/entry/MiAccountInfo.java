package com.xiaomi.gamecenter.sdk.entry;

/** Stand-in for the Xiaomi game SDK's signed-in account (the SDK is not served; sign-in is not rebuilt). */
public class MiAccountInfo {
}
