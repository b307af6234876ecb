/*
 * Sends a CooperationMessage and returns the server's CooperationResponse as an RxJava Observable.
 */
package co.brivedex.multishoppingapp.features.activities.cooperationrequest;

import co.brivedex.multishoppingapp.Models.cooperation.CooperationMessage;
import co.brivedex.multishoppingapp.Models.cooperation.CooperationResponse;

import io.reactivex.Observable;

public interface CooperationDataSource {
    Observable<CooperationResponse> sendCooperationRequest(CooperationMessage cooperationMessage);

}
