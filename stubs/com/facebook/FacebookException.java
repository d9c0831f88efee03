/* Stand-in for the Facebook login SDK, which is not served here: only what LoginChoiceActivity calls. */
package com.facebook;

public class FacebookException extends RuntimeException {

    public FacebookException(String message) {
        super(message);
    }
}
