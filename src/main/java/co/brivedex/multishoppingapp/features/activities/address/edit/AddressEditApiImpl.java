/*
 * Hands each AddressEditApi call, with its factory unchanged, to an ApiInterface held by one
 * lazily created shared instance.
 */
package co.brivedex.multishoppingapp.features.activities.address.edit;

import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Models.address.Address;
import co.brivedex.multishoppingapp.Models.address.AddressFactory;

import io.reactivex.Observable;

public class AddressEditApiImpl implements AddressEditApi {
    private static AddressEditApiImpl instance;
    private static ApiInterface apiInterface;

    /**
     * The first call sets the static apiInterface and creates the instance; every later call
     * returns that instance and ignores its argument.
     */
    public static AddressEditApiImpl getInstance(final ApiInterface apiInterface) {
        if (instance == null) {
            AddressEditApiImpl.apiInterface = apiInterface;
            instance = new AddressEditApiImpl();
        }
        return instance;
    }

    private AddressEditApiImpl() {

    }

    @Override
    public Observable<Address> editAddress(AddressFactory factory) {
        return apiInterface.editAddress(factory);
    }

    @Override
    public Observable<Address> addNewAddress(AddressFactory factory) {
        return apiInterface.addNewAddress(factory);
    }
}
