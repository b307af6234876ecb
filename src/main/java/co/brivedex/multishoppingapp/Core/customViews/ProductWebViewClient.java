/*
 * Sends every link the page tries to follow out of the WebView as an ACTION_VIEW intent.
 */
package co.brivedex.multishoppingapp.Core.customViews;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Web view client of the product description: the description stays in the view, and links in
 * it open in the browser (or the app that handles them).
 */
public class ProductWebViewClient extends WebViewClient {

    @Override
    @SuppressWarnings("deprecation")
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Needed because the web view's context may not be an activity, and starting an activity
        // from a non-activity context without this flag throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        view.getContext().startActivity(intent);
        // Returning true tells the WebView not to load the URL itself, so the description stays on
        // screen.
        return true;
    }
}
