package info.ralvarel.video.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import info.ralvarel.video.service.BuildVersion;

/**
 * The app's settings, kept in the default SharedPreferences of the application.
 */
public class SettingsWrapper {

    public static final String KEY_CURRENT_LOCALE = "currentLocale";

    private final SharedPreferences preferences;

    private SettingsWrapper(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }

    /**
     * A new wrapper each call, so none outlives the application whose settings it reads.
     */
    public static SettingsWrapper getInstance(Context context) {
        return new SettingsWrapper(context);
    }

    /**
     * The stored content locale, else the flavor's default.
     */
    public String getCurrentLocale() {
        return preferences.getString(KEY_CURRENT_LOCALE, BuildVersion.getDefaultContentLocale());
    }
}
