/*
 * Shows a titled page inside a WebView, either by loading a web address directly or by asking the
 * presenter for HTML content that it wraps in a styled page. injectDependencies reads the title
 * and address from the launching intent and builds the presenter, so it must run before
 * onActivityReady starts the first load through onRefresh. The swipe-refresh spinner doubles as
 * the load indicator: the chrome client and the presenter callbacks both switch it, and the scroll
 * listener enables the swipe only at the top of the page. WebPageClient keeps http and https links
 * in the WebView and hands every other scheme to other apps.
 */
package co.brivedex.multishoppingapp.features.activities.BaseActivity.web;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.ViewTreeObserver;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.multishoppingapp.App;
import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.common.snackbar.SnackbarUtils;
import co.brivedex.multishoppingapp.data.content.ContentResponse;
import co.brivedex.multishoppingapp.features.activities.BaseActivity.BaseActivity;
import co.brivedex.multishoppingapp.mataco.R;

public class WebActivity extends BaseActivity implements WebPageView, SwipeRefreshLayout.OnRefreshListener, ViewTreeObserver.OnScrollChangedListener {

    /**
     * Serves both as the pull-to-refresh control and as the loading spinner; it is assigned by the
     * view binding before any callback here uses it.
     */
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout Refresh;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.toolbar_menu)
    ImageView toolbar_back;
    @BindView(R.id.webview)
    WebView webview;
    /**
     * Filled through WebActivityApiInjector during the component injection in injectDependencies,
     * before the content source is created from it.
     */
    ApiInterface apiInterface;
    private WebActivity activity;
    /**
     * Read from the "titlePage" and "url" intent extras; both stay null when the intent has no
     * extras.
     */
    private String pageTitle;
    private String pageUrl;

    private WebPresenter presenter;

    /**
     * Runs on every refresh, so all settings and both clients are applied again each time. content
     * is treated as an address when isUrl is true and as an HTML body fragment otherwise.
     */
    private void loadWebContent(boolean isUrl, String content) {

        webview.getSettings().setBuiltInZoomControls(false);
        webview.getSettings().setDatabaseEnabled(true);
        webview.getSettings().setDomStorageEnabled(true);
        webview.getSettings().setGeolocationEnabled(true);
        webview.getSettings().setSaveFormData(true);
        webview.getSettings().setSavePassword(true);
        webview.getSettings().setLoadWithOverviewMode(true);
        webview.getSettings().setUseWideViewPort(true);
        webview.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        webview.setScrollbarFadingEnabled(false);
        // With false only the in-memory cache is cleared; files cached on disk are kept.
        webview.clearCache(false);
        webview.getSettings().setAllowFileAccess(false);
        webview.getSettings().setAllowFileAccessFromFileURLs(false);
        webview.getSettings().setAllowUniversalAccessFromFileURLs(false);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webview.setPadding(0, 0, 0, 0);
        webview.getSettings().setDefaultTextEncodingName("utf-8");
        webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // The third-party cookie setting exists only from API 21, so older versions skip it.
        if (Build.VERSION.SDK_INT >= 21) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(webview, true);
        }
        webview.getSettings().setPluginState(WebSettings.PluginState.ON);

        webview.setWebChromeClient(new WebChromeClient() {
            // Activity.setProgress takes 0 to 10000, so the 0–100 value is scaled by 100, e.g. 42
            // becomes 4200. The spinner is switched on for every update and off only at exactly
            // 100.
            public void onProgressChanged(WebView view, int progress) {
                Refresh.setRefreshing(true);
                setProgress(progress * 100);
                if (progress == 100) {
                    Refresh.setRefreshing(false);
                }
            }
        });
        webview.setWebViewClient(new WebPageClient());

        // A fragment is wrapped in a page whose style sets a font from the app assets and
        // justifies the text. The asset folder is used as the base URL so the font's asset path
        // shares the page's origin.
        if (!isUrl) {
            content =
                    "<html><head>"
                            + "<style type=\"text/css\">"
                            + "@font-face {font-family: MyFont;src: url(\"file:///android_asset/fonts/IRANSansMobile_Light.ttf\")}"
                            + "body {font-family: MyFont;font-size: medium;text-align: justify;}"
                            + "</style></head>"
                            + "<body>"
                            + "" + content
                            + "</body></html>";
            webview.loadDataWithBaseURL("file:///android_asset/", content, "text/html; charset=utf-8", "utf-8", null);
        } else {
            webview.loadUrl(content);
        }

    }

    @Override
    public void showContent(ContentResponse response) {
        // The "" + prefix turns a null content into the text "null" instead of passing null on.
        loadWebContent(false, "" + response.getData().getContent());
    }

    @Override
    public void showError(String msg) {

        // toolbar_back is used only as the anchor view for the snackbar.
        SnackbarUtils.show(activity, toolbar_back, msg);

    }

    @Override
    public void hideLoading() {

        Refresh.setRefreshing(false);
    }

    @Override
    public void showServerError() {

        SnackbarUtils.show(activity, toolbar_back, activity.getResources().getString(R.string.serverErorr));

    }

    @Override
    public void showLoading() {
        Refresh.setRefreshing(true);
    }

    @Override
    public void onActivityReady(Bundle savedInstanceState) {
        // Relies on pageTitle and pageUrl read earlier in injectDependencies. The final onRefresh
        // call performs the first load without any swipe from the user.
        Refresh.setColorSchemeResources(R.color.refresh1, R.color.refresh2, R.color.refresh3);
        toolbar_title.setText(pageTitle);
        Refresh.setOnRefreshListener(this);
        // Registers onScrollChanged so that the swipe gesture follows the page's scroll position.
        webview.getViewTreeObserver().addOnScrollChangedListener(this);
        onRefresh();
    }

    @Override
    public void injectDependencies() {

        ((App) getApplication()).getAppComponent().injectWebActivity(this);
        activity = this;
        // The presenter's constructor also calls setPresenter on this activity, which assigns the
        // same instance again. getInstance keeps the ApiInterface from its first call, so the
        // injected apiInterface is used only when no instance exists yet.
        presenter = new WebPresenterImpl(this, WebContentSourceImpl.getInstance(apiInterface));
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            pageTitle = extras.getString("titlePage");
            pageUrl = extras.getString("url");

        }
    }

    @Override
    public void releaseResources() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public void setPresenter(WebPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onScrollChanged() {
        // Pull-to-refresh is only available while the page is scrolled to the top
        if (webview.getScrollY() == 0) {

            Refresh.setEnabled(true);

        } else {

            Refresh.setEnabled(false);

        }

    }
    @OnClick(R.id.toolbar_menu)
    void backPress() {
        onBackPressed();
    }
    @Override
    public void onRefresh() {

        // This is a substring test anywhere in the value. A value containing http: or https: loads
        // straight into the WebView. Any other value, such as a plain key, goes to the presenter,
        // whose fetched HTML comes back through showContent.
        if (pageUrl.contains("https:") || pageUrl.contains("http:"))
            loadWebContent(true, pageUrl);
        else
            presenter.loadUrl(pageUrl);
    }

    private class WebPageClient extends WebViewClient {

        /**
         * Any load error replaces the page with a blank one instead of the WebView's own error
         * page.
         */
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            webview.stopLoading();
            webview.loadUrl("about:blank");
        }

        /**
         * Cancelling the handler stops loading any page that has a certificate error, so such a
         * page is never shown.
         */
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            handler.cancel();
        }

        /**
         * Returning false lets the WebView load http and https itself. Returning true marks the
         * link as handled, so the WebView does not navigate, even when no app accepted the VIEW
         * intent, e.g. a tel or mailto link.
         */
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.startsWith("http:") || url.startsWith("https:")) {
                return false;
            } else {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                // BROWSABLE limits the intent to activities declared as openable from a browser
                // link.
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                try {
                    view.getContext().startActivity(intent);
                } catch (android.content.ActivityNotFoundException e) {
                    // no installed app opens this link: the page stays as it is
                }
                return true;
            }
        }
    }

}
