/*
 * Checks where the current locale comes from: the flavor default while nothing is stored, then the
 * value written under KEY_CURRENT_LOCALE.
 */
package info.ralvarel.video.data;

import static org.junit.Assert.assertEquals;

import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import info.ralvarel.video.DiamondMediaApp;

@RunWith(RobolectricTestRunner.class)
public class SettingsWrapperTest {

    @Test
    public void currentLocaleIsTheStoredOneElseTheFlavorsDefault() {
        DiamondMediaApp app = DiamondMediaApp.getInstance();
        // Robolectric starts each test with empty preferences, so the flavor default applies.
        assertEquals("en", SettingsWrapper.getInstance(app).getCurrentLocale());

        // Written synchronously to the same default preferences that a new wrapper reads.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString(SettingsWrapper.KEY_CURRENT_LOCALE, "ru").commit();
        assertEquals("ru", SettingsWrapper.getInstance(app).getCurrentLocale());
    }
}
