package co.brivedex.multishoppingapp.features.fragments.profile.edit;

import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Models.profile.Profile;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Process-wide singleton that forwards both calls to ApiInterface without caching anything.
 */
public class ProfileEditRepository implements ProfileEditDataSource {

    private static ProfileEditRepository instance;

    private static ApiInterface apiInterface;

    private ProfileEditRepository() {
    }

    /**
     * Only the first caller's ApiInterface is stored. Arguments passed on later calls are ignored.
     */
    public static ProfileEditRepository getInstance(ApiInterface appInterface) {
        if (instance == null) {
            apiInterface = appInterface;
            instance = new ProfileEditRepository();
        }
        return instance;
    }

    @Override
    public Observable<Profile> getProfile() {
        return apiInterface.getProfile();
    }

    @Override
    public Observable<Profile> updateProfile(RequestBody fname, RequestBody lname,RequestBody province,RequestBody city,RequestBody streetHome,RequestBody streetWork,RequestBody no,RequestBody emile,
                                      RequestBody merchantName,RequestBody merchantAddress,RequestBody merchantPhone,RequestBody merchantGallery, RequestBody merchantDescription, MultipartBody.Part avatar, MultipartBody.Part card) {
        // Argument order must match the API method exactly. All thirteen text parts share the type
        // RequestBody, so a swapped pair would still compile.
        return apiInterface.updateProfile( fname, lname, province, city, streetHome, streetWork, no, emile,
                 merchantName, merchantAddress, merchantPhone, merchantGallery,  merchantDescription,  avatar,  card);
    }

}
