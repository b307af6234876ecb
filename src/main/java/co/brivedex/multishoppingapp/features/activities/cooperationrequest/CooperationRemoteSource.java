/*
 * Lazily created singleton that sends cooperation requests by delegating to
 * ApiInterface.sendCooperationRequest.
 */
package co.brivedex.multishoppingapp.features.activities.cooperationrequest;

import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Models.cooperation.CooperationMessage;
import co.brivedex.multishoppingapp.Models.cooperation.CooperationResponse;

import io.reactivex.Observable;

public class CooperationRemoteSource implements CooperationDataSource {
    private static CooperationRemoteSource instance;
    private static ApiInterface apiInterface;

    /**
     * The ApiInterface from the first call is kept in a static field. Later calls get the same
     * instance regardless of the argument they pass.
     */
    public static CooperationRemoteSource getInstance(ApiInterface apiInterface) {
        if (instance == null) {
            CooperationRemoteSource.apiInterface = apiInterface;
            instance = new CooperationRemoteSource();
        }
        return instance;
    }

    @Override
    public Observable<CooperationResponse> sendCooperationRequest(CooperationMessage cooperationMessage) {
        return apiInterface.sendCooperationRequest(cooperationMessage);
    }

}
