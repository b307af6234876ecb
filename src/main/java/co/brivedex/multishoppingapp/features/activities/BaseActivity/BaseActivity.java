/*
 * Template base screen: onCreate runs a fixed sequence of hooks that subclasses fill in, and
 * onDestroy tears down in reverse, stopping the subclass's work before the views are unbound.
 */
package co.brivedex.multishoppingapp.features.activities.BaseActivity;

import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of every screen: sets the layout, binds its views, lets the screen inject its dependencies
 * and then hands over to the screen's own setup. The view bindings are released in onDestroy.
 */
public abstract class BaseActivity extends AppCompatActivity {

    private Unbinder unbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, because ButterKnife looks the bound views up in
        // it.
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        // Injection runs after binding and before onActivityReady, so a screen's start-up code can
        // use both views and injected fields.
        injectDependencies();
        afterViewSetup();
        onActivityReady(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Runs before unbind so pending work is stopped while the view fields are still set.
        releaseResources();
        if (unbinder != null) {
            unbinder.unbind();
            // Cleared so a repeated onDestroy never calls unbind again, which throws once bindings
            // are cleared.
            unbinder = null;
        }
        super.onDestroy();
    }

    /** The screen's layout. */
    @LayoutRes
    protected abstract int getLayoutId();

    /** Injects the screen's fields and builds its presenter; runs after the views are bound. */
    protected abstract void injectDependencies();

    /** Runs once the views are bound and the dependencies injected. */
    protected void afterViewSetup() {
    }

    /** Starts the screen's work; runs last in onCreate. */
    protected abstract void onActivityReady(@Nullable Bundle savedInstanceState);

    /** Releases the presenter and its requests; runs in onDestroy before the views are unbound. */
    protected void releaseResources() {
    }
}
