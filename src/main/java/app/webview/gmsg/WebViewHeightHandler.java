/*
 * Applies a message's height parameter to a resizable web view: the text is parsed as an integer,
 * and the view is asked to lay out again only when the stored content height changes.
 */
package app.webview.gmsg;

import android.text.TextUtils;

import app.common.util.CommonUtil;

import java.util.Map;

public final class WebViewHeightHandler implements GmsgHandler {
    public final ResizableWebView webView;

    public WebViewHeightHandler(ResizableWebView view) {
        webView = view;
    }

    @Override
    public final void handle(Object webview, Map params) {
        AdWebViewImpl webViewImpl = (AdWebViewImpl) webview;
        if (params != null) {
            String height = (String)params.get("height");
            if (!TextUtils.isEmpty(height)) {
                try {
                    int parsedHeight = Integer.parseInt(height);
                    // The compare and update happen under the view's lock, as one step.
                    synchronized (webView) {
                        if (webView.contentHeight != parsedHeight) {
                            webView.contentHeight = parsedHeight;
                            webView.requestLayout();
                        }
                    }
                } catch (Exception ke) {
                    // Text such as "12px" makes parsing throw, so the error is logged and the
                    // stored height stays unchanged.
                    CommonUtil.logError("Exception occurred while getting webview content height", ke);
                }
            }
        }
    }
}
