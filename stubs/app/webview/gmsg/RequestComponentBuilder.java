/*
 * Stand-in for a piece of the Google Mobile Ads SDK that the classes in app.webview.gmsg were
 * built against and that no reachable registry serves: only the members they call.
 */
package app.webview.gmsg;

/** Builds one request's component from its module and options. */
public final class RequestComponentBuilder {
    public RequestModule requestModule;
    public AdOptions options;

    public RequestComponent createComponent() {
        return new RequestComponent(requestModule);
    }
}
