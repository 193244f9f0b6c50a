package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.content.Context;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;

/**
 * Stand-in for the Xiaomi game SDK (not served by any registry; sign-in is not rebuilt). miLogin answers
 * NOT_SIGNED_IN unless a test's own call to signIn has signed an account in; nothing else signs in.
 */
public class MiCommplatform {
    public static final int LOGIN_SUCCESS = 0;
    public static final int NOT_SIGNED_IN = -1;

    private static final MiCommplatform instance = new MiCommplatform();
    private static MiAccountInfo account;

    public static void setNeedCheckPayment(boolean needCheckPayment) {
    }

    /**
     * Empty here, so the listener is never called, unlike the real SDK's Init.
     */
    public static void Init(Context context, MiAppInfo appInfo, OnInitProcessListener listener) {
    }

    public static MiCommplatform getInstance() {
        return instance;
    }

    /** For tests only: the account that the next logins answer with, or null for none. */
    public static void signIn(MiAccountInfo accountInfo) {
        account = accountInfo;
    }

    public void onUserAgreed(Activity activity) {
    }

    public void miLogin(Activity activity, OnLoginProcessListener listener) {
        listener.finishLoginProcess(account == null ? NOT_SIGNED_IN : LOGIN_SUCCESS, account);
    }
}
