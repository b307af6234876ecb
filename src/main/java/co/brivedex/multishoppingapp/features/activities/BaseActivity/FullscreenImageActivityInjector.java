/*
 * Writes FullscreenImageActivity's package-private glide field from a separate class in the same
 * package, which is why the field cannot be private.
 */
package co.brivedex.multishoppingapp.features.activities.BaseActivity;

import com.bumptech.glide.RequestManager;

/**
 * Sets the dependencies of FullscreenImageActivity; called by the app component.
 */
public final class FullscreenImageActivityInjector {

    public static void injectGlide(FullscreenImageActivity instance, RequestManager glide) {
        instance.glide = glide;
    }
}
