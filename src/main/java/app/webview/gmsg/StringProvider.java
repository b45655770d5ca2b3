/*
 * Supplies the current client settings' version string on each get; a null version fails the check
 * instead of being returned.
 */
package app.webview.gmsg;

import app.common.util.CommonUtil;

public final class StringProvider implements ValueProvider {
    public StringProvider(ServiceModule dependency) {
    }

    @Override
    public final Object get() {
        String versionString = ClientSettings.current.version;
        CommonUtil.checkNotNull(versionString, "Cannot return null from a non-@Nullable @Provides method");
        return versionString;
    }
}
