/*
 * Holds the construction steps for the shared objects, each taking as parameters the results of
 * other methods: the client is built from the cache and the preferences, and Retrofit from Gson
 * and the client. The preferences object does double duty, since the client's interceptor reads
 * the login token from it on every request.
 */
package co.brivedex.multishoppingapp.Injection;

import android.app.Application;
import android.text.TextUtils;

import co.brivedex.multishoppingapp.App;
import co.brivedex.multishoppingapp.Core.saveData.RoomDatabase.AppDatabase;
import co.brivedex.multishoppingapp.mataco.R;
import co.brivedex.multishoppingapp.utils.preferences.PreferenceManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the app-wide network, storage and image objects. Each method is called once through its
 * factory; DefaultAppComponent keeps the results.
 */
public class NetworkModule {

    /** Size of the HTTP response cache in the app's cache folder. */
    private static final long CACHE_SIZE = 10 * 1024 * 1024;

    /**
     * Used for the connect, read and write limits alike; each is a separate 30-second limit, not a
     * total for the whole call.
     */
    private static final int TIMEOUT_SECONDS = 30;

    public NetworkModule() {
    }

    Gson provideGson() {
        // Lenient mode lets Gson accept JSON that strict parsing would reject, such as unquoted
        // names.
        return new GsonBuilder().setLenient().create();
    }

    Cache provideHttpCache(Application application) {
        // 10 * 1024 * 1024 allows 10,485,760 bytes of responses stored under getCacheDir.
        return new Cache(application.getCacheDir(), CACHE_SIZE);
    }

    PreferenceManager providePreferenceManager(Application application) {
        return new PreferenceManager(application);
    }

    /**
     * Every request carries the saved login token as "Authorization: Bearer <token>" once the
     * user has signed in.
     */
    OkHttpClient provideOkHttpClient(Cache cache, PreferenceManager preferenceManager) {
        return new OkHttpClient.Builder()
                .cache(cache)
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    // header replaces any value of the same name, so a caller's Accept header, and
                    // its Authorization header whenever a token is stored, is overwritten.
                    Request.Builder request = chain.request().newBuilder()
                            .header("Accept", "application/json");
                    // The token is read on every request, not when the client is built, so signing
                    // in or out takes effect on the next call without rebuilding the client.
                    String token = preferenceManager.getToken();
                    // A null or empty token leaves the Authorization header off, so such requests
                    // carry only the Accept header.
                    if (!TextUtils.isEmpty(token))
                        request.header("Authorization", "Bearer " + token);
                    return chain.proceed(request.build());
                })
                .build();
    }

    /**
     * The server address is the base_url setting.
     */
    Retrofit provideRetrofit(Gson gson, OkHttpClient okHttpClient) {
        // The base URL is read through App.getContext, not the Application the other methods
        // receive; Retrofit.Builder rejects a base URL whose path does not end in a slash.
        return new Retrofit.Builder()
                .baseUrl(App.getContext().getString(R.string.base_url))
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    AppDatabase provideAppDatabase(Application application) {
        return AppDatabase.getInstance(application);
    }

    RequestOptions provideGlideRequestOptions() {
        return new RequestOptions();
    }

    RequestManager provideGlideRequestManager(Application application, RequestOptions requestOptions) {
        // setDefaultRequestOptions applies the options to every load made through this manager;
        // being tied to the Application, it follows the app's lifecycle rather than an activity's.
        return Glide.with(application).setDefaultRequestOptions(requestOptions);
    }
}
