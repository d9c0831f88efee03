/* Stand-in for the Naver login SDK, which is not served here: only what LoginChoiceActivity calls. */
package com.nhn.android.naverlogin;

public enum OAuthErrorCode {
    NONE(""),
    CLIENT_USER_CANCEL("user_cancel");

    private final String code;

    OAuthErrorCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
