/*
 * Stand-in for a piece of the Google Mobile Ads SDK that the classes in app.webview.gmsg were
 * built against and that no reachable registry serves: only the members they call.
 */
package app.webview.gmsg;

/** The web view an ad runs in, as a message handler receives it. */
public class AdWebViewImpl {
}
