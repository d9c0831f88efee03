/*
 * Application subclass that holds the process-wide Dagger component and exposes itself through a
 * static accessor. Both are set only in onCreate, so getInstance and getMainComponent return null
 * before the application has been created.
 */
package kr.caltevo.mukin;

import android.app.Application;

public class MukinApp extends Application {

    private static MukinApp instance;

    private MainComponent mainComponent;

    public static MukinApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        mainComponent = DaggerMainComponent.builder()
                .mainModule(new MainModule(this))
                .build();
    }

    public MainComponent getMainComponent() {
        return mainComponent;
    }
}
