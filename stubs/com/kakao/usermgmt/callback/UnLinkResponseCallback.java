/* Stand-in for the Kakao login SDK, which is not served here: only what LoginChoiceActivity calls. */
package com.kakao.usermgmt.callback;

import com.kakao.network.ErrorResult;

public abstract class UnLinkResponseCallback {
    public abstract void onSessionClosed(ErrorResult errorResult);

    public abstract void onSuccess(Long result);

    public abstract void onNotSignedUp();
}
