/* Stand-in for the Naver login SDK, which is not served here: only what LoginChoiceActivity calls. */
package com.nhn.android.naverlogin;

import android.content.Context;

public class OAuthLogin {

    private static final OAuthLogin INSTANCE = new OAuthLogin();

    /** The access token of the Naver account signed in on the device; none until one is signed in. */
    private static String deviceAccountToken;

    private String accessToken;
    private OAuthErrorCode lastErrorCode = OAuthErrorCode.NONE;
    private String lastErrorDesc = "";

    public static OAuthLogin getInstance() {
        return INSTANCE;
    }

    /** Signs a made-up account in on the device by its access token, or signs it out with null. */
    public static void signInOnDevice(String accessToken) {
        deviceAccountToken = accessToken;
        INSTANCE.accessToken = null;
    }

    /**
     * Ignored here; the SDK keeps these client settings for its logins.
     */
    public void init(Context context, String clientId, String clientSecret, String clientName) {
        // The stand-in has no Naver client to register.
    }

    /** What the login button runs: hands the device account's token to the handler. */
    public void startOauthLoginActivity(Context context, OAuthLoginHandler handler) {
        accessToken = deviceAccountToken;
        boolean success = accessToken != null;
        lastErrorCode = success ? OAuthErrorCode.NONE : OAuthErrorCode.CLIENT_USER_CANCEL;
        lastErrorDesc = success ? "" : "No Naver account on this device";
        handler.run(success);
    }

    public String getAccessToken(Context context) {
        return accessToken;
    }

    public OAuthErrorCode getLastErrorCode(Context context) {
        return lastErrorCode;
    }

    public String getLastErrorDesc(Context context) {
        return lastErrorDesc;
    }

    public void logout(Context context) {
        accessToken = null;
    }

    public boolean logoutAndDeleteToken(Context context) {
        accessToken = null;
        return true;
    }
}
