/*
 * Stores the application context in the static appContext, which other classes use for resource
 * lookups, and applies the saved theme when the process starts, falling back to "System default".
 */
package garvomex.organicchemistrybasics;

import android.content.Context;

import b.c.b.b.e0.AppPreferences;

public class Application extends android.app.Application {
    public static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext=this;
        AppPreferences.applyTheme(AppPreferences.getString(R.string.theme_pref, "System default"));
    }
}
