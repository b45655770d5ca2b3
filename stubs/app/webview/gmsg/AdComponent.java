/*
 * Stand-in for a piece of the Google Mobile Ads SDK that the classes in app.webview.gmsg were
 * built against and that no reachable registry serves: only the members they call.
 */
package app.webview.gmsg;

/** The SDK's ad component: it makes a builder for each request's component. */
public class AdComponent {
    public RequestComponentBuilder newRequestComponentBuilder() {
        return new RequestComponentBuilder();
    }
}
