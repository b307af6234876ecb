/*
 * Finds the WebActivity's views in the given root, stores them in its fields and wires the back
 * button's click to backPress. unbind clears those fields again. Utils raises an error in the
 * constructor if a required id is missing or has the wrong type. unbind may run only once, because
 * it clears target on the first call.
 */
package co.brivedex.multishoppingapp.features.activities.BaseActivity.web;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.multishoppingapp.mataco.R;

public class WebActivity_ViewBinding implements Unbinder {
    private WebActivity target;

    /**
     * Kept so that unbind can remove the click listener installed on it.
     */
    private View backButtonView;

    public WebActivity_ViewBinding(final WebActivity target, View source) {
        this.target = target;

        target.Refresh = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'Refresh'", SwipeRefreshLayout.class);
        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        // The toolbar_menu view is looked up once and used both as the toolbar_back field and as
        // the click source for backPress.
        View view = Utils.findRequiredView(source, R.id.toolbar_menu, "field 'toolbar_back' and method 'backPress'");
        target.toolbar_back = Utils.castView(view, R.id.toolbar_menu, "field 'toolbar_back'", ImageView.class);
        backButtonView = view;
        // The debouncing listener drops repeated clicks that arrive in quick succession, so a
        // double tap does not call backPress twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.backPress();
            }
        });
        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    }

    @Override
    public void unbind() {
        WebActivity target = this.target;
        // A second unbind finds target already null and throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.Refresh = null;
        target.toolbar_title = null;
        target.toolbar_back = null;
        target.webview = null;

        backButtonView.setOnClickListener(null);
        backButtonView = null;
    }
}
