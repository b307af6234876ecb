/*
 * Template for fragments: onCreateView inflates getLayoutId and binds ButterKnife, then runs
 * injectDependencies, the title step, initViews and, if isLoadOnStart, onViewReady, in that order.
 * onDestroyView runs releasePresenter before unbinding, so pending work stops while the view
 * fields are still set. The host listener is captured in onAttach and dropped in onDetach. The
 * title is sent again each time the fragment becomes visible.
 */
package co.brivedex.multishoppingapp.ui.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of every fragment: inflates and binds the layout, lets the fragment inject its
 * dependencies and set up its views, and talks to the host activity through
 * {@link FragmentListener}.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * What a fragment asks of its host activity.
     */
    public interface FragmentListener {

        /** Shows the fragment on top of the current tab's stack. */
        void showFragment(Fragment fragment);

        /** Sets the toolbar title; hasBack shows the back button. */
        void setToolbarTitle(String title, boolean hasBack);
    }

    /** The host activity when it implements FragmentListener, otherwise null. */
    protected FragmentListener fragmentHost;

    /**
     * Set in onCreateView and nulled after unbinding, so each created view is unbound exactly
     * once.
     */
    private Unbinder unbinder;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A host that doesn't implement the listener leaves fragmentHost null, and showTitle then
        // does nothing.
        if (context instanceof FragmentListener) {
            fragmentHost = (FragmentListener) context;
        }
        // The value attachActivity returns is discarded here; an override receives the context
        // already cast to Activity.
        if (context instanceof Activity) {
            attachActivity((Activity) context);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Nulled so a detached fragment keeps no reference to its former activity.
        fragmentHost = null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the FragmentManager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        // Binding comes first so that injectDependencies, initViews and onViewReady can all use
        // the bound view fields.
        unbinder = ButterKnife.bind(this, view);
        // Dependencies, including the presenter, must be in place before initViews and
        // onViewReady, which may start loading.
        injectDependencies();
        showTitle();
        initViews();
        if (isLoadOnStart()) {
            // Runs every time the view is recreated, for example when the fragment returns from
            // the back stack, so loading starts again each time.
            onViewReady();
        }
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing a hidden fragment doesn't call onCreateView again, so this is what puts its
        // title back when, for example, a tab returns.
        if (!hidden) {
            showTitle();
        }
    }

    /** Puts this fragment's title on the host's toolbar when the fragment has no toolbar of its own. */
    private void showTitle() {
        // Example: getTitle "Search" with useToolbar false and allowsBack true sets that title
        // with a back button, while a null title leaves the toolbar as it was.
        if (!useToolbar() && fragmentHost != null && getTitle() != null) {
            fragmentHost.setToolbarTitle(getTitle(), allowsBack());
        }
    }

    @Override
    public void onDestroyView() {
        // Released before unbind so that no presenter callback reaches the view fields after they
        // are nulled.
        releasePresenter();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    /** The fragment's layout. */
    @LayoutRes
    protected abstract int getLayoutId();

    /** Receives the host activity when the fragment is attached. */
    protected FragmentActivity attachActivity(Activity activity) {
        return (FragmentActivity) activity;
    }

    /** Title shown on the host's toolbar when {@link #useToolbar()} is false. */
    protected String getTitle() {
        return null;
    }

    /** Whether the fragment has a toolbar (or sets its titles) of its own; if not, its title goes on the host's. */
    protected boolean useToolbar() {
        return false;
    }

    /** Whether the host's toolbar shows the back button with this fragment's title. */
    protected boolean allowsBack() {
        return false;
    }

    /** Injects the fragment's fields and builds its presenter. */
    protected void injectDependencies() {
    }

    /** Sets up the bound views. */
    protected void initViews() {
    }

    /** Starts loading once the views are set up (only when {@link #isLoadOnStart()}). */
    protected void onViewReady() {
    }

    /** Whether {@link #onViewReady()} runs right after the views are set up. */
    protected boolean isLoadOnStart() {
        // Defaults to true. Returning false means the base class never calls onViewReady, so the
        // subclass has to trigger it some other way.
        return true;
    }

    /** Releases the presenter and its requests before the views are unbound. */
    protected void releasePresenter() {
    }
}
