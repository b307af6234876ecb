package co.brivedex.multishoppingapp.features.fragments.profile.edit;

import co.brivedex.multishoppingapp.common.base.BasePresenter;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Contract for the edit screen. Each text field goes as its own RequestBody part, and avatar and
 * imageSmall go as separate multipart parts.
 */
public interface ProfileEditPresenter extends BasePresenter {
    void loadProfile();
    void updateProfile(RequestBody firstName, RequestBody lastName,RequestBody email,RequestBody tel,RequestBody birthDate,RequestBody deleteAvatar,RequestBody gender,RequestBody regionId,
                       RequestBody cityId,RequestBody provinceId,RequestBody userGroups,RequestBody sheba, RequestBody accountNumber, MultipartBody.Part avatar, MultipartBody.Part imageSmall);
}
