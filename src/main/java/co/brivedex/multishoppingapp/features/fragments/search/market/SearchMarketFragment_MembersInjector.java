/*
 * Each static method writes one dependency into one field without any check, so a null argument
 * leaves that field null. The apiInterface written here is what injectDependencies hands to
 * SearchMarketDataSourceImpl.getInstance. The session supplies the city ID for every search
 * request.
 */
package co.brivedex.multishoppingapp.features.fragments.search.market;

import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.common.session.SessionManager;

import com.bumptech.glide.RequestManager;

/**
 * Assigns injected dependencies to package-visible SearchMarketFragment fields. The fragment
 * triggers injection in injectDependencies, before it builds its presenter.
 */
public final class SearchMarketFragment_MembersInjector {
    public static void injectRequestManager(SearchMarketFragment instance,
                                            RequestManager requestManager) {
        instance.requestManager = requestManager;
    }

    public static void injectApiInterface(SearchMarketFragment instance,
                                          ApiInterface apiInterface) {
        instance.apiInterface = apiInterface;
    }

    public static void injectSession(SearchMarketFragment instance,
                                     SessionManager session) {
        instance.session = session;
    }
}
