/*
 * Builds the Retrofit instance through NetworkModule from the shared Gson and OkHttp client. Both
 * are pulled from their providers when get runs, so the first getRetrofit call cascades into
 * creating Gson, the cache, the preferences and the client.
 */
package co.brivedex.multishoppingapp.Injection;

import com.google.gson.Gson;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Provides the Retrofit instance for the server at the base_url setting.
 */
public final class RetrofitFactory implements Provider<Retrofit> {
  private final NetworkModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public RetrofitFactory(NetworkModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Gson is resolved before the client, and any exception thrown while building the client
    // surfaces as an exception from getRetrofit.
    return module.provideRetrofit(gsonProvider.get(), okHttpClientProvider.get());
  }

  public static RetrofitFactory create(NetworkModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new RetrofitFactory(module, gsonProvider, okHttpClientProvider);
  }
}
