/*
 * Contract for fetching a page's content, as an Observable, from an address or key.
 */
package co.brivedex.multishoppingapp.features.activities.BaseActivity.web;

import co.brivedex.multishoppingapp.data.content.ContentResponse;

import io.reactivex.Observable;

public interface WebContentSource {
    Observable<ContentResponse> fetchWebContent(String url);

}
