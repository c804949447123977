/*
 * Checks the switches of the flavor the tests build with: sorting and the two links stay off,
 * English is the default, and the audio link is hidden.
 */
package info.ralvarel.video.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import info.ralvarel.video.DiamondMediaApp;
import info.ralvarel.video.data.SettingsWrapper;

@RunWith(RobolectricTestRunner.class)
public class BuildVersionTest {

    @Test
    public void amwayhomeSwitches() {
        // Both sort switches are off, so neither descending nor ascending order is forced.
        assertFalse(BuildVersion.isSortDesc());
        assertFalse(BuildVersion.isSortAsc());
        assertFalse(BuildVersion.hideRalvaRelLink());
        assertFalse(BuildVersion.hideMplanLink());
        assertEquals("en", BuildVersion.getDefaultContentLocale());
    }

    @Test
    public void audioLinkHiddenByFlavorWhateverTheLocale() {
        DiamondMediaApp app = DiamondMediaApp.getInstance();
        // A stored Russian locale must not bring the audio link back for this flavor.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString(SettingsWrapper.KEY_CURRENT_LOCALE, "ru").commit();
        assertTrue(BuildVersion.hideAudioLink(app));
    }
}
