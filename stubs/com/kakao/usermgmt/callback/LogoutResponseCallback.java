/* Stand-in for the Kakao login SDK, which is not served here: only what LoginChoiceActivity calls. */
package com.kakao.usermgmt.callback;

public abstract class LogoutResponseCallback {
    public abstract void onCompleteLogout();
}
