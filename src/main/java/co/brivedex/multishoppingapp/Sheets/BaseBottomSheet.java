/*
 * Gives every bottom sheet the same lifecycle. onAttach forwards the context to onAttachContext,
 * and onCreateView inflates getLayoutId, binds views with ButterKnife, then calls initDependencies
 * and setupViews in that order. onViewCreated then calls onViewReady, and onDestroyView releases
 * the bindings.
 */
package co.brivedex.multishoppingapp.Sheets;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Base of every bottom sheet: inflates and binds the layout, lets the sheet inject its
 * dependencies, then set up its views.
 */
public abstract class BaseBottomSheet extends BottomSheetDialogFragment {

    /**
     * Holds the ButterKnife binding from onCreateView; set back to null once released.
     */
    private Unbinder unbinder;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        onAttachContext(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the dialog fragment adds the returned view itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        // Subclasses inject before setupViews so their views can use the injected fields.
        initDependencies();
        setupViews();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has returned, so requireView works here.
        onViewReady();
    }

    @Override
    public void onDestroyView() {
        // The null check skips unbinding when nothing was bound, and clearing the field stops a
        // second unbind.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    /** The sheet's layout. */
    @LayoutRes
    protected abstract int getLayoutId();

    /** Injects the sheet's fields and builds its presenter; runs before setupViews. */
    protected abstract void initDependencies();

    /** Sets up the bound views. */
    protected abstract void setupViews();

    /** Runs once the sheet's view is created. */
    protected void onViewReady() {
    }

    /** Receives the context the sheet is attached to. */
    protected void onAttachContext(Context context) {
    }
}
