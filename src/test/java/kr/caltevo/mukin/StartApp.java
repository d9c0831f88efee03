/*
 * Boots the app under Robolectric the way the launcher would. The backend listens on the port of
 * the configured REST base URL, and the launcher activity is resolved from the package manager and
 * taken through setup. printControls then walks the view tree depth first, printing what a user
 * could see.
 */
package kr.caltevo.mukin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import kr.caltevo.mukin.backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: Robolectric is this app's host here. Starts the backend stand-in, launches the
 * activity that the manifest names for the launcher and prints its title and visible controls.
 * Run it with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The port is read from the same resource MainModule builds RestApi from, so the app's
        // requests reach this server.
        BackendServer.start(Uri.parse(context.getString(R.string.rest_api_base_url)).getPort());
        // Returns null if the manifest names no launcher activity, and then the next statement
        // throws.
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcherClass =
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start, post-create, resume and visible, so the onResume hooks have
        // run before anything is printed.
        Activity activity = Robolectric.buildActivity(launcherClass, launcher).setup().get();
        System.out.println("Screen: " + activity.getTitle());
        printControls(activity.findViewById(android.R.id.content));
    }

    /**
     * Stops at any view that is not VISIBLE, so a hidden layout's children are skipped as well.
     * Edit fields print as [hint: text], and other text views print only when they hold text.
     */
    private static void printControls(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof EditText) {
            System.out.println("  [" + ((EditText) view).getHint() + ": " + ((EditText) view).getText() + "]");
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printControls(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
