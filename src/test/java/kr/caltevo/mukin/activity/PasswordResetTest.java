/*
 * Tests the password reset mail and the change it leads to. A reset for a known email mails a link
 * holding the email and a confirm code. Opening that link through the manifest's VIEW filter shows
 * the change section, and a change there updates the backend password and signs in. The refusal
 * tests cover a blank email, an email tied to a social sign-in, an unknown account, a blank
 * password, a wrong code and a cancelled change.
 */
package kr.caltevo.mukin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import kr.caltevo.mukin.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class PasswordResetTest extends LoginScreenTest {

    private static final String EMAIL = "mina@example.com";

    /**
     * Runs the whole request flow and returns the mailed link: a confirm dialog, the server reply
     * shown as a second dialog, then a chooser for a mail app.
     */
    private String requestResetMail() throws Exception {
        backend.addAccount(EMAIL, "미나", "secret12");
        LoginChoiceActivity activity = launch();
        type(activity, R.id.email, EMAIL);
        click(activity, R.id.password_reset_anchor);
        assertEquals(activity.getString(R.string.password_reset_check), latestDialogMessage());
        Dialog confirm = ShadowDialog.getLatestDialog();
        pressOk();
        // The reply's dialog appears only once the backend answers, so the test waits for a dialog
        // other than the confirm one.
        await(() -> ShadowDialog.getLatestDialog() != confirm);
        pressOk();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
        assertEquals(1, backend.outbox().size());
        // Each outbox entry has the form recipient|link; split takes a regex, so the pipe is
        // escaped.
        String[] mail = backend.outbox().get(0).split("\\|");
        assertEquals(EMAIL, mail[0]);
        return mail[1];
    }

    /** Opens the link as the manifest's VIEW filter receives it. */
    private static LoginChoiceActivity openLink(String link) {
        // Adds BROWSABLE to match how a browser or mail app opens the link.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        // Fails unless the manifest routes the link to LoginChoiceActivity.
        assertEquals(LoginChoiceActivity.class.getName(), target.activityInfo.name);
        return launch(intent);
    }

    @Test
    public void resetMailsALinkAndOpensTheMailApp() throws Exception {
        String link = requestResetMail();
        Uri uri = Uri.parse(link);
        assertEquals(EMAIL, uri.getQueryParameter("email"));
        assertFalse(uri.getQueryParameter("confirm_code").isEmpty());
    }

    @Test
    public void refusedResets() throws Exception {
        backend.addAccount("kakao-user@example.com", "카카오", "12345");
        LoginChoiceActivity activity = launch();

        // With a blank email, the confirm is pressed and the app refuses locally with a toast.
        click(activity, R.id.password_reset_anchor);
        pressOk();
        assertEquals(activity.getString(R.string.email_blank_error), latestToast());

        // An email stored as the social sign-in address cannot be reset. The typed email differs
        // only in letter case and is still caught.
        prefs().edit().putString("socialemail", "kakao-user@example.com").commit();
        type(activity, R.id.email, "Kakao-User@example.com");
        click(activity, R.id.password_reset_anchor);
        assertEquals(activity.getString(R.string.password_reset_social), latestDialogMessage());
        pressOk();

        // For an unknown account, the server's message shows as a toast and nothing is mailed.
        type(activity, R.id.email, "nobody@example.com");
        click(activity, R.id.password_reset_anchor);
        pressOk();
        awaitToast("No account for nobody@example.com.");
        assertTrue(backend.outbox().isEmpty());
    }

    @Test
    public void mailedLinkChangesThePasswordAndSignsIn() throws Exception {
        // Opening the mailed link switches the screen to change mode, with the email filled in
        // from the link.
        LoginChoiceActivity activity = openLink(requestResetMail());
        assertEquals(activity.getString(R.string.password_change), activity.getTitle().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.login_change_section).getVisibility());
        assertEquals(EMAIL, ((EditText) activity.findViewById(R.id.email)).getText().toString());

        type(activity, R.id.password, "newpass1");
        // A warning dialog asks first. After OK, the backend password changes and the new password
        // is saved together with a session.
        click(activity, R.id.password_change_button);
        assertEquals(activity.getString(R.string.password_change_warning), latestDialogMessage());
        pressOk();
        await(activity::isFinishing);
        assertEquals("newpass1", backend.passwordOf(EMAIL));
        assertEquals("newpass1", prefs().getString("login_password", ""));
        assertFalse(prefs().getString("session_token", "").isEmpty());
    }

    @Test
    public void refusedChanges() throws Exception {
        String link = requestResetMail();
        // Replaces the numeric code with one the server cannot accept.
        LoginChoiceActivity activity = openLink(link.replaceAll("confirm_code=\\d+", "confirm_code=000000x"));
        // A blank password is refused locally after confirming.
        click(activity, R.id.password_change_button);
        pressOk();
        assertEquals(activity.getString(R.string.password_blank_error), latestToast());

        type(activity, R.id.password, "newpass1");
        click(activity, R.id.password_change_button);
        pressOk();
        // The server's refusal leaves the old password in place.
        awaitToast("Invalid confirmation code.");
        assertEquals("secret12", backend.passwordOf(EMAIL));

        click(activity, R.id.password_change_button);
        // Cancelling the warning leaves change mode and shows the sign-in section again.
        pressDialogButton(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(activity.getString(R.string.login), activity.getTitle().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.login_action_section).getVisibility());
    }
}
