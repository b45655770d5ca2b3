/*
 * Stand-in for a piece of the Google Mobile Ads SDK that the classes in app.webview.gmsg were
 * built against and that no reachable registry serves: only the members they call.
 */
package app.webview.gmsg;

import java.util.concurrent.CompletableFuture;

/** The result of a load, complete once the ad is there. */
public final class ResultFuture<T> extends CompletableFuture<T> {
}
