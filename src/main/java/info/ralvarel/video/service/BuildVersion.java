/*
 * Answers feature questions for the current build by comparing BuildConfig.FLAVOR with fixed
 * flavor strings, and for some flavors also with the locale stored in SettingsWrapper. Each method
 * returns a fixed default for flavors it does not list.
 */
package info.ralvarel.video.service;

import android.content.Context;

import info.ralvarel.video.BuildConfig;
import info.ralvarel.video.DiamondMediaApp;
import info.ralvarel.video.data.SettingsWrapper;

public class BuildVersion {

    /**
     * One flavor always sorts descending; another does so only when the stored locale is "ru", and
     * it reads settings through the application singleton, so that instance must already exist
     * when this is called.
     */
    public static boolean isSortDesc() {
        if ("marathon20".equals(BuildConfig.FLAVOR)) {
            return true;
        }

        if ("successpsy".equals(BuildConfig.FLAVOR)) {
            SettingsWrapper settings =
                    SettingsWrapper.getInstance(DiamondMediaApp.getInstance().getApplicationContext());

            return settings.getCurrentLocale().equals("ru");
        }

        return false;
    }

    public static boolean isSortAsc() {
        if ("yoga30".equals(BuildConfig.FLAVOR)) {
            return true;
        }

        return false;
    }


    /**
     * hideMplanLink covers these four flavors plus one more, so a flavor that hides this link also
     * hides that one.
     */
    public static boolean hideRalvaRelLink() {
        if ("marathon20".equals(BuildConfig.FLAVOR) ||
            "successmotivation".equals(BuildConfig.FLAVOR) ||
            "ralvarel".equals(BuildConfig.FLAVOR) ||
            "yoga30".equals(BuildConfig.FLAVOR)) {
            return true;
        }

        return false;
    }

    public static boolean hideMplanLink() {
        if ("marathon20".equals(BuildConfig.FLAVOR) ||
            "successmotivation".equals(BuildConfig.FLAVOR) ||
            "ralvarel".equals(BuildConfig.FLAVOR) ||
            "successfactor".equals(BuildConfig.FLAVOR) ||
            "yoga30".equals(BuildConfig.FLAVOR)) {
            return true;
        }

        return false;
    }

    /**
     * The audio link is shown for only one flavor, and only while its stored locale is "ru"; every
     * other flavor or locale hides it.
     */
    public static boolean hideAudioLink(Context context) {
        if (!"ralvarel".equals(BuildConfig.FLAVOR)) {
            return true;
        }

        SettingsWrapper settings = SettingsWrapper.getInstance(context);
        String lang = settings.getCurrentLocale();

        if (lang.equals("ru")) {
            return false;
        }

        return true;
    }

    /**
     * These five flavors default to English content; every other flavor falls back to "ru".
     */
    public static String getDefaultContentLocale() {
        if ("ralvarel".equals(BuildConfig.FLAVOR) ||
            "amwayhome".equals(BuildConfig.FLAVOR) ||
            "artistry".equals(BuildConfig.FLAVOR) ||
            "espring".equals(BuildConfig.FLAVOR) ||
            "nutrilite".equals(BuildConfig.FLAVOR) ) {
            return "en";
        }

        return "ru";
    }
}
