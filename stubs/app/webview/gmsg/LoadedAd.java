/*
 * Stand-in for a piece of the Google Mobile Ads SDK that the classes in app.webview.gmsg were
 * built against and that no reachable registry serves: only the members they call.
 */
package app.webview.gmsg;

/** A loaded ad, with the request it was loaded for. */
public final class LoadedAd {
    public final RequestModule request;

    public LoadedAd(RequestModule request) {
        this.request = request;
    }
}
