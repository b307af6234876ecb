/*
 * Opens WebActivity through the same starter the profile rows use, then inspects it through
 * Robolectric's ShadowWebView. A content name has its HTML fetched and loaded with
 * loadDataWithBaseURL. An address goes straight to loadUrl, and an unknown name shows the server's
 * message in a snackbar. A link no activity can handle is taken by the WebViewClient and leaves
 * the page unchanged.
 */
package co.brivedex.multishoppingapp.features.activities.BaseActivity.web;

import org.junit.Test;
import org.robolectric.shadows.ShadowWebView;

import co.brivedex.multishoppingapp.ShopTestBase;
import co.brivedex.multishoppingapp.common.navigation.ActivityNavigator;
import stubs.server.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Web pages: a content name is fetched from the server and shown; a web address is loaded as it is. */
public class WebActivityTest extends ShopTestBase {

    /** As the profile's rows open it: a title and a content name or address. */
    private static WebActivity open(String title, String url) {
        return launch(WebActivity.class,
                startedBy(host -> ActivityNavigator.startActivityWithExtras(host, WebActivity.class, false, title, url)));
    }

    @Test
    public void theContentPageIsLoaded() {
        WebActivity screen = open("About us", "about");
        ShadowWebView web = shadowOf(screen.webview);
        // The content arrives from the server asynchronously, so the test waits until
        // loadDataWithBaseURL has been called.
        waitFor("the page content", () -> web.getLastLoadDataWithBaseURL() != null);

        assertTrue(web.getLastLoadDataWithBaseURL().data.contains("<p>Multi shopping brings the markets of your city"));
        assertEquals("About us", screen.toolbar_title.getText().toString());
    }

    @Test
    public void aWebAddressIsLoadedDirectly() {
        String url = ShopServer.baseUrl() + "payment/gateway/1";
        WebActivity screen = open("Gateway", url);
        // No wait here: an address is loaded directly while the activity is set up.
        assertEquals(url, shadowOf(screen.webview).getLastLoadedUrl());
    }

    @Test
    public void anUnknownPageShowsTheServersMessage() {
        WebActivity screen = open("Nothing", "nothing");
        waitForSnackbar(screen, "This page was not found.");
    }

    @Test
    public void aLinkThatNoAppOpensLeavesThePageAsItIs() {
        WebActivity screen = open("Gateway", ShopServer.baseUrl() + "payment/gateway/1");
        // With activity checking on, starting an intent that nothing resolves throws
        // ActivityNotFoundException, which the client must handle.
        shadowOf(app()).checkActivities(true);
        // true means the client consumed the link, so the WebView does not load it and the gateway
        // stays the last loaded address.
        assertTrue(shadowOf(screen.webview).getWebViewClient().shouldOverrideUrlLoading(screen.webview, "nobody-opens:this"));
        assertEquals(ShopServer.baseUrl() + "payment/gateway/1", shadowOf(screen.webview).getLastLoadedUrl());
    }
}
