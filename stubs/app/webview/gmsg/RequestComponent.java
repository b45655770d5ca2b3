/*
 * Stand-in for a piece of the Google Mobile Ads SDK that the classes in app.webview.gmsg were
 * built against and that no reachable registry serves: only the members they call.
 */
package app.webview.gmsg;

/** One request's component; its loader loads the ad for that request. */
public final class RequestComponent {
    public final RequestModule requestModule;

    public RequestComponent(RequestModule requestModule) {
        this.requestModule = requestModule;
    }

    public Loader adLoader() {
        return new Loader();
    }

    public final class Loader {
        /** No ad service is reached: the ad for this request is there at once. */
        public ResultFuture<LoadedAd> startLoad() {
            ResultFuture<LoadedAd> result = new ResultFuture<>();
            result.complete(new LoadedAd(requestModule));
            return result;
        }
    }
}
