package b.c.c.m;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.google.firebase.events.Publisher;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Holds whether Firebase data collection is enabled by default, read from the shared preferences
 * or from the 'firebase_data_collection_default_enabled' meta-data in the application's manifest.
 */
public class a_2 {
    public final Context deviceProtectedContext;
    public final SharedPreferences sharedPreferences;
    public final AtomicBoolean dataCollectionDefaultEnabled;

    public a_2(Context context, String firebaseAppName, Publisher publisher) {
        // On API 24 and above, when the context is not device-protected storage, the device-protected storage
        // context is used; otherwise the given context is kept.
        this.deviceProtectedContext =
                (Build.VERSION.SDK_INT >= 24 && !ContextCompat.isDeviceProtectedStorage(context))
                        ? (Build.VERSION.SDK_INT >= 24
                        ? context.createDeviceProtectedStorageContext()
                        : null)
                        : context;

        // Preferences come from deviceProtectedContext, so they can be read while the device is
        // still locked, and each Firebase app name gets its own file, e.g. name "x" reads
        // "com.google.firebase.common.prefs:x".
        sharedPreferences =
                this.deviceProtectedContext.getSharedPreferences(
                        "com.google.firebase.common.prefs:" + firebaseAppName, Context.MODE_PRIVATE);

        boolean defaultDataCollectionEnabled;
        // A stored preference wins over the manifest. The contains check is needed because
        // getBoolean's default alone would hide the manifest fallback.
        if (sharedPreferences.contains("firebase_data_collection_default_enabled")) {
            defaultDataCollectionEnabled =
                    sharedPreferences.getBoolean("firebase_data_collection_default_enabled", true);
        } else { // Fall back to AndroidManifest values and default to enabled.
            try {
                // The manifest lookup goes through deviceProtectedContext.
                PackageManager packageManager = this.deviceProtectedContext.getPackageManager();
                if (packageManager != null) {
                    ApplicationInfo applicationInfo =
                            packageManager.getApplicationInfo(
                                    this.deviceProtectedContext.getPackageName(), PackageManager.GET_META_DATA);
                    if (applicationInfo != null
                            && applicationInfo.metaData != null
                            && applicationInfo.metaData.containsKey(
                            "firebase_data_collection_default_enabled")) {
                        defaultDataCollectionEnabled =
                                applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
                    } else {
                        defaultDataCollectionEnabled = true;
                    }
                } else {
                    defaultDataCollectionEnabled = true;
                }

            } catch (PackageManager.NameNotFoundException e) {
                // An unknown package falls back to enabled, the same as missing meta-data.
                defaultDataCollectionEnabled = true;
            }
        }
        // Resolved once here; true unless the preference or meta-data says false.
        dataCollectionDefaultEnabled = new AtomicBoolean(defaultDataCollectionEnabled);
    }
}
