/*
 * Fills ConversationActivity's requestManager and apiInterface fields by direct assignment, which
 * is why those fields are package-visible rather than private.
 */
package co.brivedex.multishoppingapp.features.activities.conversation;

import co.brivedex.multishoppingapp.Injection.ApiInterface;

import com.bumptech.glide.RequestManager;

public final class ConversationInjector {

    public static void injectRequestManager(ConversationActivity instance, RequestManager requestManager) {
        instance.requestManager = requestManager;
    }

    public static void injectApiInterface(ConversationActivity instance, ApiInterface apiInterface) {
        instance.apiInterface = apiInterface;
    }
}
