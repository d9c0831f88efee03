/* Stand-in for the Facebook login SDK, which is not served here: only what LoginChoiceActivity calls. */
package com.facebook;

import android.content.Intent;

public interface CallbackManager {

    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        /** The stand-in answers logins directly, so no activity result is ever its own. */
        public static CallbackManager create() {
            // Never claims a result, unlike the SDK, which handles the results of its own login
            // requests.
            return (requestCode, resultCode, data) -> false;
        }
    }
}
