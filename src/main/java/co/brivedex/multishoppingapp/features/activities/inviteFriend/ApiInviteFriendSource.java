/*
 * Supplies the invite-friend data by passing the request straight to the shared API interface,
 * through one lazily created instance.
 */
package co.brivedex.multishoppingapp.features.activities.inviteFriend;

import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.data.models.InviteResponse;

import io.reactivex.Observable;

public class ApiInviteFriendSource implements InviteFriendSource {

    private static ApiInviteFriendSource instance = null;
    private static ApiInterface apiService;

    private ApiInviteFriendSource() {
    }

    /**
     * Only the first call stores its ApiInterface; later calls return that same instance and leave
     * the stored service unchanged.
     */
    public static ApiInviteFriendSource getInstance(ApiInterface apiService) {
        if (instance == null) {
            ApiInviteFriendSource.apiService = apiService;
            instance = new ApiInviteFriendSource();
        }
        return instance;
    }


    @Override
    public Observable<InviteResponse> fetchInviteInfo() {
        return apiService.inviteFriend();
    }
}
