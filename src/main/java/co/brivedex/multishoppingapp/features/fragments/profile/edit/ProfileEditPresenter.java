package co.brivedex.multishoppingapp.features.fragments.profile.edit;

import co.brivedex.multishoppingapp.common.base.BasePresenter;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Contract for the edit screen. Each text field goes as its own RequestBody part, and avatar and
 * card go as separate multipart parts.
 */
public interface ProfileEditPresenter extends BasePresenter {
    void loadProfile();
    void updateProfile(RequestBody fname, RequestBody lname,RequestBody province,RequestBody city,RequestBody streetHome,RequestBody streetWork,RequestBody no,RequestBody emile,
                       RequestBody merchantName,RequestBody merchantAddress,RequestBody merchantPhone,RequestBody merchantGallery, RequestBody merchantDescription, MultipartBody.Part avatar, MultipartBody.Part card);
}
