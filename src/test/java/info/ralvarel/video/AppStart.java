/*
 * Starts the app under Robolectric and prints, without asserting, what the settings, the build
 * switches and the provider metadata give, for reading by hand.
 */
package info.ralvarel.video;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import info.ralvarel.video.data.MediaProviderMetaData;
import info.ralvarel.video.data.SettingsWrapper;
import info.ralvarel.video.service.BuildVersion;

/**
 * Starts the app in Robolectric, the stand-in for the Android host, and prints what its jobs compute.
 * Run with: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        // The runner has already called DiamondMediaApp.onCreate, so this returns the host's
        // application and not null.
        DiamondMediaApp app = DiamondMediaApp.getInstance();
        System.out.println("application: " + app.getClass().getName() + " (" + BuildConfig.FLAVOR + ")");
        // Shows the stored locale, or the flavor default when nothing is stored.
        System.out.println("current content locale: " + SettingsWrapper.getInstance(app).getCurrentLocale());
        System.out.println("default content locale: " + BuildVersion.getDefaultContentLocale());
        System.out.println("sort desc: " + BuildVersion.isSortDesc() + ", sort asc: " + BuildVersion.isSortAsc());
        // Only the audio switch takes a context; the other two take none.
        System.out.println("hide RalvaRel link: " + BuildVersion.hideRalvaRelLink()
                + ", hide Mplan link: " + BuildVersion.hideMplanLink()
                + ", hide audio link: " + BuildVersion.hideAudioLink(app));
        // Each line pairs a content URI with its directory MIME type.
        System.out.println("media URI: " + MediaProviderMetaData.MEDIA_URI + " -> " + MediaProviderMetaData.MEDIA_CONTENT_TYPE);
        System.out.println("audio URI: " + MediaProviderMetaData.AUDIO_URI + " -> " + MediaProviderMetaData.AUDIO_CONTENT_TYPE);
    }
}
