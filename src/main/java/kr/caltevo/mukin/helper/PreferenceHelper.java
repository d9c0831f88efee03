/*
 * Reads and writes strings in the app's private preferences file named mukin. Being
 * singleton-scoped, one instance serves the whole component, so every injected user shares the
 * same stored session.
 */
package kr.caltevo.mukin.helper;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PreferenceHelper {

    private final SharedPreferences preferences;

    @Inject
    public PreferenceHelper(Context context) {
        preferences = context.getSharedPreferences("mukin", Context.MODE_PRIVATE);
    }

    /** Returns "" for a key that was never saved. */
    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public void saveString(String key, String value) {
        // apply writes to disk in the background, but getString sees the new value at once.
        preferences.edit().putString(key, value).apply();
    }
}
