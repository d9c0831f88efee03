/* Stand-in for the Kakao login SDK, which is not served here: only what LoginChoiceActivity calls. */
package com.kakao.network;

public class ErrorResult {

    private final String message;

    public ErrorResult(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
