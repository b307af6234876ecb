/*
 * Declares the two profile calls: one reads the current profile, and the other sends each field as
 * its own request-body part, with the avatar and a small image as file parts.
 */
package co.brivedex.multishoppingapp.features.fragments.profile.edit;

import co.brivedex.multishoppingapp.Models.profile.Profile;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Source of the signed-in user's profile: read it, and send the edited profile as multipart parts.
 */
public interface ProfileEditDataSource {

    Observable<Profile> getProfile();

    /**
     * ProfileEditFragment passes null for the parts it does not send.
     */
    Observable<Profile> updateProfile(RequestBody firstName, RequestBody lastName, RequestBody email, RequestBody tel, RequestBody birthDate, RequestBody deleteAvatar, RequestBody gender, RequestBody regionId,
                                      RequestBody cityId, RequestBody provinceId, RequestBody userGroups, RequestBody sheba, RequestBody accountNumber, MultipartBody.Part avatar, MultipartBody.Part imageSmall);
}
