/*
 * Writes the Glide request manager and API interface straight into MessageActivity's
 * package-private fields; each method sets one field and does nothing else.
 */
package co.brivedex.multishoppingapp.features.activities.message;

import co.brivedex.multishoppingapp.Injection.ApiInterface;

import com.bumptech.glide.RequestManager;

/**
 * Sets the dependencies of MessageActivity; called by the app component.
 */
public final class MessageActivityInjector {

    public static void injectRequestManager(MessageActivity instance, RequestManager requestManager) {
        instance.requestManager = requestManager;
    }

    public static void injectApiInterface(MessageActivity instance, ApiInterface apiInterface) {
        instance.apiInterface = apiInterface;
    }
}
