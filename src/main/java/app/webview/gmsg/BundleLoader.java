/*
 * Loads an ad for one request by filling the shared module builder with this request's context and
 * extras, building the module, and handing it with the options to a fresh request component whose
 * ad loader starts the load.
 */
package app.webview.gmsg;

import android.os.Bundle;

public final class BundleLoader extends AdLoader<LoadedAd> {
    public final RequestModule.Builder builder;
    public final AdComponent component;
    public final AdOptions options;

    public BundleLoader(AdComponent component, RequestModule.Builder builder, AdOptions options) {
        this.builder = builder;
        this.component = component;
        this.options = options;
    }

    @Override
    public final ResultFuture<LoadedAd> load(final AdRequestContext requestContext, Bundle bundle) {
        final RequestComponentBuilder builder = component.newRequestComponentBuilder();
        // The shared module builder is filled with this request's data before building.
        this.builder.requestContext = requestContext;
        this.builder.extras = bundle;
        builder.requestModule = this.builder.build();
        // Null options are detected only here, at load time, after the module has been built.
        if (options == null) {
            throw new NullPointerException();
        }
        builder.options = options;
        return builder.createComponent().adLoader().startLoad();
    }
}
