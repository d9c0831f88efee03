/* Stand-in for the Kakao login SDK, which is not served here: only what LoginChoiceActivity calls. */
package com.kakao.auth;

import com.kakao.util.exception.KakaoException;

public interface ISessionCallback {
    void onSessionOpened();

    void onSessionOpenFailed(KakaoException exception);
}
