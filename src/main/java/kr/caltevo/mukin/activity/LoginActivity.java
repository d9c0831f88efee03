/*
 * Runs the sign-in flow. attemptLogin checks the two fields, login or socialLogin posts to the
 * backend, and requestSession parses the JSON reply and either saves the session in preferences or
 * shows the error. The stored session_token sets the screen's mode: isPasswordLocked reads it,
 * updatePasswordToggle locks the fields and turns the button into sign-out, and clearSession
 * empties it. Subclasses hear of each outcome through the protected hooks. They need the injected
 * fields and bound views in place before any of these methods runs.
 */
package kr.caltevo.mukin.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;

import java.net.HttpURLConnection;

import javax.inject.Inject;

import kr.caltevo.mukin.R;
import kr.caltevo.mukin.api.RestApi;
import kr.caltevo.mukin.data.request.LoginRequest;
import kr.caltevo.mukin.data.request.SocialLoginRequest;
import kr.caltevo.mukin.helper.PreferenceHelper;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The sign-in form shared by the login screens: field checks, the backend's session calls, the
 * saved session and the progress and dialog helpers. A subclass puts its own view into the form.
 */
public abstract class LoginActivity extends AppCompatActivity {

    /**
     * Passwords shorter than this fail the local check. For example, "sec" (3 characters) is
     * refused and "secret12" (8) passes.
     */
    private static final int MIN_PASSWORD_LENGTH = 5;

    @Inject
    PreferenceHelper preferenceHelper;
    @Inject
    RestApi restApi;
    @BindView(R.id.email)
    EditText emailEt;
    @BindView(R.id.password)
    EditText passwordEt;

    /**
     * Credentials of the last successful sign-in, set only in saveSession next to the copies it
     * writes to preferences.
     */
    String loginEmail;
    String loginPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the shared layout; inflateContainerView depends on it, because login_form is looked
        // up in this layout.
        setContentView(R.layout.activity_login);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, not only on creation, so the subclass can
        // refresh what it shows each time.
        onLoginScreenShown();
    }

    /**
     * Adds the subclass's view into login_form. This must come after setContentView; otherwise
     * findViewById returns null and the cast call throws.
     */
    protected void inflateContainerView(View view) {
        ((ViewGroup) findViewById(R.id.login_form)).addView(view);
    }

    /**
     * The one button both signs in and, while a session is stored, signs out. Clicks from other
     * view ids match no case and do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_button:
                if (isPasswordLocked()) {
                    onLogoutRequested();
                } else {
                    attemptLogin();
                }
                break;
        }
    }

    /**
     * Validates both fields before any network call. Both are checked so that both can show
     * errors, and the email check runs second, so focus lands on the email field when both fail.
     * For example, an empty email with password "sec" marks both fields and focuses the email.
     */
    private void attemptLogin() {
        // Clears errors left over from the previous attempt.
        emailEt.setError(null);
        passwordEt.setError(null);
        String email = emailEt.getText().toString();
        String password = passwordEt.getText().toString();
        EditText invalidField = null;

        if (password.isEmpty()) {
            passwordEt.setError(getString(R.string.error_field_required));
            invalidField = passwordEt;
        } else if (password.length() < MIN_PASSWORD_LENGTH) {
            passwordEt.setError(getString(R.string.error_invalid_password));
            invalidField = passwordEt;
        }
        if (email.isEmpty()) {
            emailEt.setError(getString(R.string.error_field_required));
            invalidField = emailEt;
        } else if (!email.contains("@")) {
            emailEt.setError(getString(R.string.error_invalid_email));
            invalidField = emailEt;
        }

        // Any failed check stops here; otherwise the raw field text goes to login unchanged.
        if (invalidField != null) {
            invalidField.requestFocus();
        } else {
            login(email, password);
        }
    }

    /**
     * Hides the form behind the spinner and posts the email and password to user/session.
     */
    protected void login(String email, String password) {
        showProgress(true);
        requestSession(restApi.login(new LoginRequest(email, password)), email, password);
    }

    /**
     * Works like login but posts the social profile to user/register?login=true. The password
     * passed here is the one saveSession stores.
     */
    protected void socialLogin(String email, String name, String socialId, String profileUrl,
                               String socialLogin, String password) {
        showProgress(true);
        requestSession(restApi.socialLogin(
                new SocialLoginRequest(email, name, socialId, profileUrl, socialLogin, password)),
                email, password);
    }

    /**
     * Sends the call asynchronously. On Android, Retrofit delivers onResponse and onFailure on the
     * main thread, so the callbacks can touch views directly.
     */
    private void requestSession(Call<ResponseBody> call, String email, String password) {
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The spinner is hidden first, so the form comes back whatever the reply holds.
                hideProgress();
                ResponseBody responseBody = response.body();
                ResponseBody errorResponseBody = response.errorBody();
                try {
                    // A successful body may still carry an "error" object. That case is treated as
                    // a refusal, and only a body without one is saved as a session.
                    if (responseBody != null) {
                        JSONObject resultJson = new JSONObject(responseBody.string());
                        if (resultJson.has("error")) {
                            handleApiError(resultJson.getJSONObject("error"));
                        } else {
                            saveSession(resultJson, email, password);
                        }
                    } else if (errorResponseBody != null) {
                        handleApiError(new JSONObject(errorResponseBody.string()).getJSONObject("error"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showMessage(getString(R.string.common_api_error));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hideProgress();
                t.printStackTrace();
                showMessage(getString(R.string.common_api_error));
            }
        });
    }

    /**
     * Reads id first and session_token inside the first save, so if either key is missing
     * getString throws before anything is written. The same id is stored as both user_id and
     * df_id. The lock state is refreshed before the subclass hook runs, so the screen already
     * shows sign-out.
     */
    private void saveSession(JSONObject session, String email, String password) throws Exception {
        String id = session.getString("id");
        preferenceHelper.saveString("session_token", session.getString("session_token"));
        preferenceHelper.saveString("user_id", id);
        preferenceHelper.saveString("df_id", id);
        preferenceHelper.saveString("login_email", email);
        preferenceHelper.saveString("login_password", password);
        loginEmail = email;
        loginPassword = password;
        updatePasswordToggle();
        onLoginSucceeded(email, password);
    }

    /**
     * Shows the server's message, or an empty toast when none is given. A 401 while a token is
     * stored means the stored token was refused, so the sign-in is reset. For example,
     * {"code":401,"message":"..."} with a saved token calls onLoginReset. A missing code reads as
     * 0 and resets nothing.
     */
    protected void handleApiError(JSONObject errorJson) {
        showMessage(errorJson.optString("message"));
        if (errorJson.optInt("code") == HttpURLConnection.HTTP_UNAUTHORIZED && isPasswordLocked()) {
            onLoginReset();
        }
    }

    private void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Swaps the spinner and the form: true shows only the spinner, and false shows only the form.
     */
    protected void showProgress(boolean show) {
        findViewById(R.id.login_progress).setVisibility(show ? View.VISIBLE : View.GONE);
        findViewById(R.id.login_form).setVisibility(show ? View.GONE : View.VISIBLE);
    }

    protected void hideProgress() {
        showProgress(false);
    }

    /**
     * Two-button dialog. A null listener leaves its button only dismissing the dialog.
     */
    protected void showConfirmDialog(String message, DialogInterface.OnClickListener okListener,
                                     DialogInterface.OnClickListener cancelListener) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, okListener)
                .setNegativeButton(android.R.string.cancel, cancelListener)
                .show();
    }

    protected void showAlertDialog(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, okListener)
                .show();
    }

    /** The user is signed in: the fields hold the saved account and the button signs out. */
    protected boolean isPasswordLocked() {
        // Any non-empty stored token counts as signed in, whether or not the server still accepts
        // it. The value is "" when the token was never saved and after clearSession.
        return !preferenceHelper.getString("session_token").isEmpty();
    }

    /**
     * Always fills the email from preferences, but fills the password only while a token is
     * stored, then applies the matching lock state.
     */
    protected void restoreSavedEmail() {
        emailEt.setText(preferenceHelper.getString("login_email"));
        if (isPasswordLocked()) {
            passwordEt.setText(preferenceHelper.getString("login_password"));
        }
        updatePasswordToggle();
    }

    /**
     * Derives the lock state from the stored token, locks or unlocks both fields and relabels the
     * button, then lets the subclass adjust its own views.
     */
    protected void updatePasswordToggle() {
        boolean locked = isPasswordLocked();
        emailEt.setEnabled(!locked);
        passwordEt.setEnabled(!locked);
        ((Button) findViewById(R.id.login_button)).setText(locked ? R.string.logout : R.string.login);
        onPasswordModeChanged();
    }

    /**
     * Empties the token, the user id and the password, leaving login_email and df_id as they are.
     * Refreshing the toggle then unlocks the fields and restores the sign-in label.
     */
    private void clearSession() {
        preferenceHelper.saveString("session_token", "");
        preferenceHelper.saveString("user_id", "");
        preferenceHelper.saveString("login_password", "");
        updatePasswordToggle();
    }

    /**
     * By default this only reports RESULT_OK to the caller.
     */
    protected void onLoginSucceeded(String email, String password) {
        setResult(RESULT_OK);
    }

    /**
     * By default, sign-out only drops the stored session.
     */
    protected void onLogoutRequested() {
        clearSession();
    }

    protected void onLoginReset() {
        clearSession();
    }

    /**
     * Called from every onResume.
     */
    protected abstract void onLoginScreenShown();

    /**
     * Called at the end of every updatePasswordToggle, after the fields and the button have been
     * updated.
     */
    protected abstract void onPasswordModeChanged();
}
