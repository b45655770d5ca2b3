/*
 * Stand-in for a piece of the Google Mobile Ads SDK that the classes in app.webview.gmsg were
 * built against and that no reachable registry serves: only the members they call.
 */
package app.webview.gmsg;

import android.content.Context;
import android.webkit.WebView;

/** A web view whose measured height is the height of its content, as its page reports it. */
public class ResizableWebView extends WebView {
    public int contentHeight;

    public ResizableWebView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), contentHeight);
    }
}
