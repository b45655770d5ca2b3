/*
 * Stand-in for a piece of the Google Mobile Ads SDK that the classes in app.webview.gmsg were
 * built against and that no reachable registry serves: only the members they call.
 */
package app.webview.gmsg;

import java.util.Map;

/** Handles one kind of message that an ad's web page sends. */
public interface GmsgHandler {
    void handle(Object webView, Map params);
}
