/*
 * Stand-in for the Google Mobile Ads SDK's common utilities, which no reachable registry serves:
 * only the members this app's classes call.
 */
package app.common.util;

import android.util.Log;

public final class CommonUtil {

    public static <T> T checkNotNull(T reference, String errorMessage) {
        if (reference == null) {
            throw new NullPointerException(errorMessage);
        }
        return reference;
    }

    public static void logError(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
