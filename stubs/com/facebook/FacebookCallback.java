/* Stand-in for the Facebook login SDK, which is not served here: only what LoginChoiceActivity calls. */
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
