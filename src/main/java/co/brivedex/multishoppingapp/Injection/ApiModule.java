/*
 * Turns a Retrofit instance into an implementation of ApiInterface.
 */
package co.brivedex.multishoppingapp.Injection;

import retrofit2.Retrofit;

/**
 * Provides the API interface of the screen injector.
 */
public class ApiModule {

    public ApiModule() {
    }

    ApiInterface provideApiInterface(Retrofit retrofit) {
        // Each call creates a new implementation object.
        return retrofit.create(ApiInterface.class);
    }
}
