/* Stand-in for the Facebook login SDK, which is not served here: only what LoginChoiceActivity calls. */
package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collection;

public class LoginManager {

    private static final LoginManager INSTANCE = new LoginManager();

    /** The Facebook account signed in on the device; none until a run or a test signs one in. */
    private static JSONObject deviceAccount;

    private FacebookCallback<LoginResult> callback;

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    /** Signs a made-up account in on the device (a null field stays missing), or signs it out with a null id. */
    public static void signInOnDevice(String id, String name, String email) throws JSONException {
        deviceAccount = id == null ? null : new JSONObject().put("id", id).put("name", name).put("email", email);
        AccessToken.setCurrentAccessToken(null);
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        // Skips the SDK's login screen and callback manager; the device account answers at once.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (deviceAccount == null) {
                callback.onCancel();
                return;
            }
            AccessToken accessToken = new AccessToken(deviceAccount);
            AccessToken.setCurrentAccessToken(accessToken);
            callback.onSuccess(new LoginResult(accessToken));
        });
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }
}
