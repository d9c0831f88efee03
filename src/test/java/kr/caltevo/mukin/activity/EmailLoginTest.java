/*
 * Checks email sign-in end to end against the backend: the first screen's sections, what a
 * successful sign-in writes to preferences, field checks and server refusals that save nothing,
 * sign-out of a saved session, clearing of a token the server refuses, and how back behaves. Each
 * test uses a backend started in LoginScreenTest's setup.
 */
package kr.caltevo.mukin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.facebook.AccessToken;
import com.facebook.login.LoginManager;
import com.kakao.auth.Session;
import com.nhn.android.naverlogin.OAuthLogin;

import kr.caltevo.mukin.R;

import org.junit.Test;

public class EmailLoginTest extends LoginScreenTest {

    @Test
    public void launcherOpensTheLoginScreen() {
        LoginChoiceActivity activity = launch();
        // A plain launch shows the sign-in section and hides the password-change section.
        assertEquals(activity.getString(R.string.login), activity.getTitle().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.login_action_section).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.login_change_section).getVisibility());
    }

    @Test
    public void signInSavesTheSessionAndLoadsTheSocialLink() throws Exception {
        // addAccount returns the new account's id, which the sign-in must store under both user_id
        // and df_id.
        int id = backend.addAccount("mina@example.com", "미나", "secret12");
        LoginChoiceActivity activity = launch();
        signInByEmail(activity, "mina@example.com", "secret12");

        assertFalse(prefs().getString("session_token", "").isEmpty());
        assertEquals(String.valueOf(id), prefs().getString("user_id", ""));
        assertEquals(String.valueOf(id), prefs().getString("df_id", ""));
        assertEquals("mina@example.com", prefs().getString("login_email", ""));
        assertEquals("secret12", prefs().getString("login_password", ""));
        // The social link is stored after the screen has finished, so it is polled for. An email
        // account gets empty strings for sociallogin and socialemail. Passing null as the default
        // makes a missing key fail these checks instead of passing as "".
        await(() -> prefs().contains("socialid"));
        assertEquals("", prefs().getString("sociallogin", null));
        assertEquals("", prefs().getString("socialemail", null));
    }

    @Test
    public void refusedSignInsSaveNothing() throws Exception {
        backend.addAccount("mina@example.com", "미나", "secret12");
        LoginChoiceActivity activity = launch();
        EditText email = activity.findViewById(R.id.email);
        EditText password = activity.findViewById(R.id.password);

        // With the password filled and the email empty, only the email field shows the required
        // error.
        type(activity, R.id.password, "secret12");
        click(activity, R.id.login_button);
        assertEquals(activity.getString(R.string.error_field_required), email.getError().toString());

        // An email without "@" is refused locally.
        type(activity, R.id.email, "mina.example.com");
        click(activity, R.id.login_button);
        assertEquals(activity.getString(R.string.error_invalid_email), email.getError().toString());

        type(activity, R.id.email, "mina@example.com");
        // Three characters is below the five-character minimum. The email is now valid, so only
        // the password error shows.
        type(activity, R.id.password, "sec");
        click(activity, R.id.login_button);
        assertEquals(activity.getString(R.string.error_invalid_password), password.getError().toString());
        // None of the local refusals reached the server, so no toast has been shown yet.
        assertNull(latestToast());

        // A well-formed but wrong password reaches the server. Its refusal text comes back as a
        // toast while the screen stays open and no token is stored.
        type(activity, R.id.password, "wrong-password");
        click(activity, R.id.login_button);
        awaitToast("Invalid credentials supplied.");
        assertFalse(activity.isFinishing());
        assertEquals("", prefs().getString("session_token", ""));
    }

    @Test
    public void loginButtonSignsOutASavedSession() throws Exception {
        // Signs in through the Facebook button to get a stored session, then relaunches so the
        // screen opens in sign-out mode.
        LoginManager.signInOnDevice("fb-77", "Mina Kim", "mina@example.com");
        click(launch(), R.id.facebook_button);
        await(() -> !prefs().getString("df_id", "").isEmpty());

        LoginChoiceActivity activity = launch();
        Button loginButton = activity.findViewById(R.id.login_button);
        assertEquals(activity.getString(R.string.logout), loginButton.getText().toString());
        assertFalse(activity.findViewById(R.id.email).isEnabled());
        // The same button now signs out. The token and df_id are emptied, the Facebook, Kakao and
        // Naver sign-ins are dropped, and the fields unlock.
        click(activity, R.id.login_button);

        assertEquals("", prefs().getString("session_token", null));
        assertEquals("", prefs().getString("df_id", null));
        assertNull(AccessToken.getCurrentAccessToken());
        assertNull(Session.getCurrentSession().getOpenAccount());
        assertNull(OAuthLogin.getInstance().getAccessToken(activity));
        assertTrue(activity.findViewById(R.id.email).isEnabled());
        assertEquals(activity.getString(R.string.login), loginButton.getText().toString());
    }

    @Test
    public void refusedSessionTokenIsCleared() throws Exception {
        // Seeds a token the backend does not know. After launch, the test waits for the token to
        // be emptied, then expects df_id to be cleared too and the form unlocked.
        prefs().edit().putString("session_token", "expired-token").putString("df_id", "9")
                .putString("login_email", "mina@example.com").putString("login_password", "secret12").commit();
        LoginChoiceActivity activity = launch();
        await(() -> prefs().getString("session_token", "").isEmpty());
        assertEquals("", prefs().getString("df_id", null));
        assertTrue(activity.findViewById(R.id.password).isEnabled());
    }

    @Test
    public void backMovesTheTaskBackOnlyWithoutACompleteSignIn() {
        LoginChoiceActivity activity = launch();
        // With nothing saved, back moves the task to the background and finishes the activity.
        activity.onBackPressed();
        assertTrue(shadowOf(activity).isTaskMovedToBack());
        assertTrue(activity.isFinishing());

        // A complete saved sign-in (email, password, user id and token) makes back leave the task
        // where it is.
        prefs().edit().putString("login_email", "mina@example.com").putString("login_password", "secret12")
                .putString("user_id", "3").putString("session_token", "token-3").commit();
        activity = launch();
        activity.onBackPressed();
        assertFalse(shadowOf(activity).isTaskMovedToBack());
    }
}
