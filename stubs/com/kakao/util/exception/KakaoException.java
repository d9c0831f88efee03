/* Stand-in for the Kakao login SDK, which is not served here: only what LoginChoiceActivity calls. */
package com.kakao.util.exception;

public class KakaoException extends RuntimeException {

    public KakaoException(String message) {
        super(message);
    }
}
