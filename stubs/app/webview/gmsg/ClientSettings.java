/*
 * Stand-in for a piece of the Google Mobile Ads SDK that the classes in app.webview.gmsg were
 * built against and that no reachable registry serves: only the members they call.
 */
package app.webview.gmsg;

/** The settings this client runs with; current is set when the SDK starts. */
public final class ClientSettings {
    public static volatile ClientSettings current;

    public final String version;

    public ClientSettings(String version) {
        this.version = version;
    }
}
