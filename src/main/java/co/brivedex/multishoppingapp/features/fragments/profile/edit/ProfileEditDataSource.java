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

    Observable<Profile> updateProfile(RequestBody fname, RequestBody lname, RequestBody province, RequestBody city, RequestBody streetHome, RequestBody streetWork, RequestBody no, RequestBody emile,
                                      RequestBody merchantName, RequestBody merchantAddress, RequestBody merchantPhone, RequestBody merchantGallery, RequestBody merchantDescription, MultipartBody.Part avatar, MultipartBody.Part card);
}
