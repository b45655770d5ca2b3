package b.c.b.b.e0;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AppCompatDelegate;

import garvomex.organicchemistrybasics.Application;

/**
 * The app's stored settings, kept in its default shared preferences under keys given as string
 * resources, and the theme they name.
 */
public class AppPreferences {

    public static SharedPreferences getPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(Application.appContext);
    }

    /**
     * The string stored under the key named by keyRes, or defaultValue when none is stored.
     */
    public static String getString(int keyRes, String defaultValue) {
        return getPreferences().getString(Application.appContext.getString(keyRes), defaultValue);
    }

    public static void putInt(int keyRes, int value) {
        getPreferences().edit().putInt(Application.appContext.getString(keyRes), value).apply();
    }

    /**
     * Applies a theme name from themeListArray: "Light" and "Dark" force the night mode off or
     * on, anything else follows the system.
     */
    public static void applyTheme(String theme) {
        if (theme.equals("Light")) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        } else if (theme.equals("Dark")) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        }
    }
}
