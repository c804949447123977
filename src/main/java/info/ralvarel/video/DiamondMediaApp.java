package info.ralvarel.video;

import android.app.Application;

/**
 * The application class that the manifest names. The host creates it before any other component,
 * and getInstance() returns that instance.
 */
public class DiamondMediaApp extends Application {

    private static DiamondMediaApp instance;

    public static DiamondMediaApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
