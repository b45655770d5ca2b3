/*
 * Stand-in for a piece of the Google Mobile Ads SDK that the classes in app.webview.gmsg were
 * built against and that no reachable registry serves: only the members they call.
 */
package app.webview.gmsg;

/** What an ad request was made from. */
public final class AdRequestContext {
}
