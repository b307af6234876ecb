/*
 * Singleton data source that forwards profile reads and multipart updates to the ApiInterface and
 * returns its Observable unchanged. Threading, retries and error handling are left to the caller.
 */
package co.brivedex.multishoppingapp.features.fragments.profile.edit;

import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Models.profile.Profile;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ProfileEditRepository implements ProfileEditDataSource {

    private static ProfileEditRepository instance;

    /**
     * Static, so it is shared with the single instance. It is set only when that instance is first
     * created.
     */
    private static ApiInterface apiInterface;

    private ProfileEditRepository() {
    }

    /**
     * Only the first call stores appInterface. Later calls return the existing instance and ignore
     * their argument, so every caller uses the first ApiInterface.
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
    public Observable<Profile> updateProfile(RequestBody firstName, RequestBody lastName,RequestBody email,RequestBody tel,RequestBody birthDate,RequestBody deleteAvatar,RequestBody gender,RequestBody regionId,
                                      RequestBody cityId,RequestBody provinceId,RequestBody userGroups,RequestBody sheba, RequestBody accountNumber, MultipartBody.Part avatar, MultipartBody.Part imageSmall) {
        return apiInterface.updateProfile( firstName, lastName, email, tel, birthDate, deleteAvatar, gender, regionId,
                 cityId, provinceId, userGroups, sheba,  accountNumber,  avatar,  imageSmall);
    }

}
