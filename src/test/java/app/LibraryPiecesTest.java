/*
 * Runs under Robolectric and checks several library pieces in isolation. It covers the default for
 * data collection, how a user-agent string is joined from registered versions, how a height
 * message resizes a web view, where a client version string comes from, and how a bundle loader
 * builds its request. assertThrows is the shared helper for calls expected to throw a
 * NullPointerException with a given message.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.webview.gmsg.AdComponent;
import app.webview.gmsg.AdOptions;
import app.webview.gmsg.AdRequestContext;
import app.webview.gmsg.AdWebViewImpl;
import app.webview.gmsg.BundleLoader;
import app.webview.gmsg.ClientSettings;
import app.webview.gmsg.LoadedAd;
import app.webview.gmsg.RequestModule;
import app.webview.gmsg.ResizableWebView;
import app.webview.gmsg.ServiceModule;
import app.webview.gmsg.StringProvider;
import app.webview.gmsg.WebViewHeightHandler;

import b.c.c.n.a_2;
import b.c.c.n.b_2;
import b.c.c.n.c_2;
import b.c.c.n.d;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.inject.Provider;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {

    /**
     * Only a NullPointerException is caught. A call that returns normally fails with "no
     * exception", and any other exception escapes and fails the test. A null message expects an
     * exception whose getMessage() is null.
     */
    static void assertThrows(String message, Runnable call) {
        try {
            call.run();
            fail("no exception");
        } catch (NullPointerException e) {
            assertEquals(message, e.getMessage());
        }
    }

    @Test
    public void dataCollectionDefaultPrefersStoredThenManifestThenTrue() {
        Context context = RuntimeEnvironment.getApplication();
        // With nothing stored and no manifest entry, the default comes out true.
        assertTrue(new b.c.c.m.a_2(context, "app", null).dataCollectionDefaultEnabled.get());

        Bundle metaData = new Bundle();
        metaData.putBoolean("firebase_data_collection_default_enabled", false);
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).applicationInfo.metaData = metaData;
        assertFalse(new b.c.c.m.a_2(context, "app", null).dataCollectionDefaultEnabled.get());

        // A true stored in the device-protected preferences file keyed by the name "app" wins over
        // the manifest's false.
        context.createDeviceProtectedStorageContext().getSharedPreferences("com.google.firebase.common.prefs:app", Context.MODE_PRIVATE).edit()
                .putBoolean("firebase_data_collection_default_enabled", true).commit();
        assertTrue(new b.c.c.m.a_2(context, "app", null).dataCollectionDefaultEnabled.get());
        // The name "other" reads a different preferences file with nothing stored, so it falls
        // back to the manifest's false.
        assertFalse(new b.c.c.m.a_2(context, "other", null).dataCollectionDefaultEnabled.get());
    }

    @Test
    public void userAgentJoinsLibraryVersionsThenTheRegistry() {
        // A LinkedHashSet keeps insertion order, which fixes the order of the joined string.
        Set<a_2> libraries = new LinkedHashSet<>();
        libraries.add(new a_2("fire-core", "19.3.0"));
        libraries.add(new a_2("kotlin", "1.3.72"));
        ComponentContainer container = new ComponentContainer() {
            @SuppressWarnings("unchecked")
            @Override
            public <T> Set<T> setOf(Class<T> type) {
                // Only a request for b.c.c.n.e gets the two versions; every other type gets an
                // empty set.
                return type == b.c.c.n.e.class ? (Set<T>) libraries : Collections.emptySet();
            }

            public <T> T get(Class<T> type) { return null; }
            public <T> Provider<T> getProvider(Class<T> type) { return null; }
            public <T> Provider<Set<T>> setOfProvider(Class<T> type) { return null; }
        };
        // Cleared before and after, so entries added by other code do not change the expected
        // strings.
        d.getInstance().versions.clear();
        assertEquals("fire-core/19.3.0 kotlin/1.3.72", ((c_2) b_2.INSTANCE.create(container)).getUserAgent());
        d.getInstance().versions.add(new a_2("fire-analytics", "17.4.0"));
        // Entries in that list are expected after the container's set, joined by single spaces.
        assertEquals("fire-core/19.3.0 kotlin/1.3.72 fire-analytics/17.4.0", ((c_2) b_2.INSTANCE.create(container)).getUserAgent());
        d.getInstance().versions.clear();

        assertEquals(new a_2("kotlin", "1.3.72"), new a_2("kotlin", "1.3.72"));
        assertEquals(new a_2("kotlin", "1.3.72").hashCode(), new a_2("kotlin", "1.3.72").hashCode());
        assertNotEquals(new a_2("kotlin", "1.3.72"), new a_2("kotlin", "1.4"));
        assertEquals("LibraryVersion{libraryName=kotlin, version=1.3.72}", new a_2("kotlin", "1.3.72").toString());
        // A null for either field is expected to fail at construction, with a message naming that
        // field.
        assertThrows("Null libraryName", () -> new a_2(null, "1"));
        assertThrows("Null version", () -> new a_2("kotlin", null));
    }

    @Test
    public void heightMessageResizesTheWebViewOnce() {
        int[] layouts = {0};
        ResizableWebView view = new ResizableWebView(RuntimeEnvironment.getApplication()) {
            @Override
            public void requestLayout() {
                layouts[0]++;
                super.requestLayout();
            }
        };
        WebViewHeightHandler handler = new WebViewHeightHandler(view);
        // Zeroed after construction so that only layouts caused by the handle calls are counted.
        layouts[0] = 0;
        handler.handle(new AdWebViewImpl(), Map.of("height", "250"));
        // Handling the same height a second time is expected not to request another layout.
        handler.handle(new AdWebViewImpl(), Map.of("height", "250"));
        assertEquals(1, layouts[0]);
        // Measured with an exact width of 320 and an unspecified height, the view is expected to
        // take the 250 from the message.
        view.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        assertEquals(250, view.getMeasuredHeight());

        // An empty value, a null map and a non-numeric value each leave the height at 250 without
        // a new layout. The non-numeric one is expected to log a NumberFormatException under the
        // "Ads" tag.
        handler.handle(new AdWebViewImpl(), Map.of("height", ""));
        handler.handle(new AdWebViewImpl(), null);
        handler.handle(new AdWebViewImpl(), Map.of("height", "abc"));
        assertEquals(250, view.contentHeight);
        assertEquals(1, layouts[0]);
        assertTrue(ShadowLog.getLogsForTag("Ads").get(0).throwable instanceof NumberFormatException);
    }

    @Test
    public void clientVersionComesFromTheCurrentSettings() {
        ClientSettings.current = new ClientSettings("20.6.0");
        assertEquals("20.6.0", new StringProvider(new ServiceModule()).get());
        ClientSettings.current = new ClientSettings(null);
        assertThrows("Cannot return null from a non-@Nullable @Provides method", () -> new StringProvider(new ServiceModule()).get());
    }

    @Test
    public void bundleLoaderLoadsThisRequest() throws Exception {
        RequestModule.Builder shared = new RequestModule.Builder();
        AdRequestContext request = new AdRequestContext();
        Bundle extras = new Bundle();
        LoadedAd ad = new BundleLoader(new AdComponent(), shared, new AdOptions()).load(request, extras).get();
        assertSame(request, ad.request.requestContext);
        assertSame(extras, ad.request.extras);

        AdRequestContext second = new AdRequestContext();
        // With null options the load fails, yet the shared builder is expected to hold the second
        // request context already.
        assertThrows(null, () -> new BundleLoader(new AdComponent(), shared, null).load(second, extras));
        assertSame(second, shared.requestContext);
    }
}
