/* Stand-in for the Kakao login SDK, which is not served here: only what LoginChoiceActivity calls. */
package com.kakao.auth;

import android.content.Intent;

import com.kakao.usermgmt.response.MeV2Response;
import com.kakao.util.exception.KakaoException;

import java.util.ArrayList;
import java.util.List;

public class Session {

    private static final Session CURRENT = new Session();

    /** The Kakao account signed in on the device; none until a run or a test signs one in. */
    private static MeV2Response deviceAccount;

    private final List<ISessionCallback> callbacks = new ArrayList<>();
    private MeV2Response openAccount;

    public static Session getCurrentSession() {
        return CURRENT;
    }

    /** Signs a made-up account in on the device, or signs it out with null. */
    public static void signInOnDevice(MeV2Response account) {
        deviceAccount = account;
        CURRENT.close();
    }

    public void addCallback(ISessionCallback callback) {
        callbacks.add(callback);
    }

    public void clearCallbacks() {
        callbacks.clear();
    }

    public boolean checkAndImplicitOpen() {
        openAccount = deviceAccount;
        for (ISessionCallback callback : new ArrayList<>(callbacks)) {
            if (openAccount != null) {
                callback.onSessionOpened();
            } else {
                callback.onSessionOpenFailed(new KakaoException("No Kakao account on this device"));
            }
        }
        return openAccount != null;
    }

    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Always false, unlike the SDK, which returns true for results of its own login.
        return false;
    }

    /** The account of the open session, or null when the session is closed. */
    public MeV2Response getOpenAccount() {
        return openAccount;
    }

    public void close() {
        openAccount = null;
    }
}
