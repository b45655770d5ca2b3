/*
 * Stand-in for a piece of the Google Mobile Ads SDK that the classes in app.webview.gmsg were
 * built against and that no reachable registry serves: only the members they call.
 */
package app.webview.gmsg;

import android.os.Bundle;

/** Loads an ad for a request. */
public abstract class AdLoader<T> {
    public abstract ResultFuture<T> load(AdRequestContext requestContext, Bundle extras);
}
