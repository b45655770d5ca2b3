/*
 * Stand-in for a piece of the Google Mobile Ads SDK that the classes in app.webview.gmsg were
 * built against and that no reachable registry serves: only the members they call.
 */
package app.webview.gmsg;

/** A loaded ad, with the request and options it was loaded for. */
public final class LoadedAd {
    public final RequestModule request;
    public final AdOptions options;

    public LoadedAd(RequestModule request, AdOptions options) {
        this.request = request;
        this.options = options;
    }
}
