/*
 * Keeps one process-wide content source that forwards every fetch to the ApiInterface it was first
 * created with.
 */
package co.brivedex.multishoppingapp.features.activities.BaseActivity.web;

import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.data.content.ContentResponse;

import io.reactivex.Observable;

public class WebContentSourceImpl implements WebContentSource {

    private static WebContentSourceImpl instance;
    /**
     * Static and set only once, in the first getInstance call.
     */
    private static ApiInterface apiInterface;

    private WebContentSourceImpl() {
    }

    /**
     * Only the first call stores its argument: getInstance(a) followed by getInstance(b) returns,
     * both times, an instance that uses a.
     */
    public static WebContentSourceImpl getInstance(ApiInterface apiInterface) {

        if (instance == null) {

            WebContentSourceImpl.apiInterface = apiInterface;
            instance = new WebContentSourceImpl();

        }
        return instance;
    }

    @Override
    public Observable<ContentResponse> fetchWebContent(String url) {
        return apiInterface.getApiWebContent(url);
    }
}
