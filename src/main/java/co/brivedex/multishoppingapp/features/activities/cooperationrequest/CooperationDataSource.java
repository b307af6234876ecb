package co.brivedex.multishoppingapp.features.activities.cooperationrequest;

import co.brivedex.multishoppingapp.Models.cooperation.CooperationMessage;
import co.brivedex.multishoppingapp.Models.cooperation.CooperationResponse;

import f.b.l_2;

/**
 * Sends one cooperation message. CooperationRemoteSource hands it to ApiInterface.
 */
public interface CooperationDataSource {
    l_2<CooperationResponse> sendCooperationRequest(CooperationMessage cooperationMessage);

}
