package garvomex.organicchemistrybasics;

import android.content.Context;

import b.c.b.b.e0.i;

public class Application extends android.app.Application {
    public static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything else runs, so Application.appContext is usable from here on,
        // including in the next line.
        appContext=this;
        i.a(i.a(R.string.theme_pref, "System default"));
    }
}
