/*
 * Builds the OkHttp client through NetworkModule, fetching the Cache and the PreferenceManager
 * from their providers only when get runs. Because both providers are the component's cached ones,
 * the client's interceptor reads the same PreferenceManager that getPreferenceManager returns, and
 * RetrofitFactory receives the finished client.
 */
package co.brivedex.multishoppingapp.Injection;

import co.brivedex.multishoppingapp.utils.preferences.PreferenceManager;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

/**
 * Provides the OkHttpClient that adds the saved token to every request.
 */
public final class OkHttpClientFactory implements Provider<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<Cache> cacheProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public OkHttpClientFactory(NetworkModule module, Provider<Cache> cacheProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public OkHttpClient get() {
    // The cache provider is resolved first, then the preferences; on the first call, each is
    // created here if nothing has asked for it before.
    return module.provideOkHttpClient(cacheProvider.get(), preferenceManagerProvider.get());
  }

  public static OkHttpClientFactory create(NetworkModule module, Provider<Cache> cacheProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new OkHttpClientFactory(module, cacheProvider, preferenceManagerProvider);
  }
}
