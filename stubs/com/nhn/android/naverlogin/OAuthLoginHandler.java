/* Stand-in for the Naver login SDK, which is not served here: only what LoginChoiceActivity calls. */
package com.nhn.android.naverlogin;

public abstract class OAuthLoginHandler {
    public abstract void run(boolean success);
}
