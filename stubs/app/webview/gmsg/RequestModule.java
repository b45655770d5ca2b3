/*
 * Stand-in for a piece of the Google Mobile Ads SDK that the classes in app.webview.gmsg were
 * built against and that no reachable registry serves: only the members they call.
 */
package app.webview.gmsg;

import android.os.Bundle;

/** One request's data, built by the shared Builder. */
public final class RequestModule {
    public final AdRequestContext requestContext;
    public final Bundle extras;

    public RequestModule(AdRequestContext requestContext, Bundle extras) {
        this.requestContext = requestContext;
        this.extras = extras;
    }

    public static final class Builder {
        public AdRequestContext requestContext;
        public Bundle extras;

        public RequestModule build() {
            return new RequestModule(requestContext, extras);
        }
    }
}
