/*
 * Static helpers that assign ChatActivity's package-visible requestManager, apiService and
 * sessionManager fields, one field per method, from values the caller supplies.
 */
package co.brivedex.multishoppingapp.features.activities.chat;

import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.common.session.SessionManager;

import com.bumptech.glide.RequestManager;

public final class ChatActivityInjector {
    public static void injectRequestManager(ChatActivity instance, RequestManager requestManager) {
        instance.requestManager = requestManager;
    }

    public static void injectApiService(ChatActivity instance, ApiInterface apiService) {
        instance.apiService = apiService;
    }

    public static void injectSessionManager(ChatActivity instance, SessionManager sessionManager) {
        instance.sessionManager = sessionManager;
    }
}
