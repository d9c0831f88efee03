/*
 * Before each test, setup starts the backend on the REST base URL's port and clears the Kakao,
 * Naver and Facebook device sign-ins. The helpers launch the activity, type into and click views,
 * press dialog buttons, and read the latest toast or dialog. Clicks run the main looper until
 * idle, and await polls for results that arrive from the backend.
 */
package kr.caltevo.mukin.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.facebook.login.LoginManager;
import com.kakao.auth.Session;
import com.nhn.android.naverlogin.OAuthLogin;

import java.util.function.BooleanSupplier;

import kr.caltevo.mukin.R;
import kr.caltevo.mukin.backend.BackendServer;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Drives LoginChoiceActivity as a user does, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public abstract class LoginScreenTest {

    /**
     * Handle on the running backend, used to add accounts and to read mailed links and passwords.
     */
    BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        backend = BackendServer.start(Uri.parse(
                RuntimeEnvironment.getApplication().getString(R.string.rest_api_base_url)).getPort());
        // null leaves no account signed in for each service, so a test that needs one signs it in
        // itself.
        Session.signInOnDevice(null);
        OAuthLogin.signInOnDevice(null);
        LoginManager.signInOnDevice(null, null, null);
    }

    /**
     * setup() takes the activity through create, start and resume before it is returned.
     */
    static LoginChoiceActivity launch(Intent intent) {
        return Robolectric.buildActivity(LoginChoiceActivity.class, intent).setup().get();
    }

    static LoginChoiceActivity launch() {
        return launch(new Intent(RuntimeEnvironment.getApplication(), LoginChoiceActivity.class));
    }

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("mukin", 0);
    }

    /**
     * Sets the text directly; no click or focus change happens.
     */
    static void type(LoginChoiceActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static void click(LoginChoiceActivity activity, int id) {
        activity.findViewById(id).performClick();
        // Runs the queued main-looper work, so dialogs and toasts raised by the click exist for
        // the next assertion. Network replies may still need await.
        idle();
    }

    static void pressDialogButton(int which) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        idle();
    }

    static void pressOk() {
        pressDialogButton(DialogInterface.BUTTON_POSITIVE);
    }

    static String latestDialogMessage() {
        // Reads the text through the platform's message view id.
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        return message.getText().toString();
    }

    static String latestToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static void idle() {
        // Runs only the tasks already queued on the main looper; it does not wait for other
        // threads.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main looper run until the condition holds, for at most five seconds. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // 250 rounds of 20 ms make the five seconds. Each round gives the backend time to answer,
        // then delivers its callbacks on the main looper. The condition is checked once more after
        // the loop, so a success on the last round still passes.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue("timed out waiting", condition.getAsBoolean());
    }

    /** Waits for the backend's answer to show as a toast. */
    static void awaitToast(String text) throws InterruptedException {
        await(() -> text.equals(latestToast()));
    }

    static void signInByEmail(LoginChoiceActivity activity, String email, String password)
            throws InterruptedException {
        type(activity, R.id.email, email);
        type(activity, R.id.password, password);
        click(activity, R.id.login_button);
        // A sign-in counts as complete once the activity is finishing.
        await(activity::isFinishing);
    }
}
