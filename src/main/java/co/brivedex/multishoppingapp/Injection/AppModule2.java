package co.brivedex.multishoppingapp.Injection;

import retrofit2.Retrofit;

/**
 * Provides the API interface of the screen injector.
 */
public class AppModule2 {

    public AppModule2() {
    }

    ApiInterface provideApiInterface(Retrofit retrofit) {
        return retrofit.create(ApiInterface.class);
    }
}
