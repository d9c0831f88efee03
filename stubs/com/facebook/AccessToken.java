/* Stand-in for the Facebook login SDK, which is not served here: only what LoginChoiceActivity calls. */
package com.facebook;

import org.json.JSONObject;

public class AccessToken {

    private static AccessToken current;

    /** The profile of the account the token was given for, as the Graph API answers it. */
    final JSONObject account;

    public AccessToken(JSONObject account) {
        this.account = account;
    }

    public static AccessToken getCurrentAccessToken() {
        return current;
    }

    public static void setCurrentAccessToken(AccessToken accessToken) {
        current = accessToken;
    }
}
