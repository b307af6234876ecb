/*
 * Builds the OkHttp Cache through NetworkModule, using the Application taken from its provider
 * when get runs, not at construction. The resulting cache feeds OkHttpClientFactory.
 */
package co.brivedex.multishoppingapp.Injection;

import android.app.Application;

import javax.inject.Provider;

import okhttp3.Cache;

/**
 * Provides the OkHttp response cache, kept in the application's cache folder.
 */
public final class HttpCacheFactory implements Provider<Cache> {
  private final NetworkModule module;

  private final Provider<Application> applicationProvider;

  public HttpCacheFactory(NetworkModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Cache get() {
    // Without the DoubleCheck wrapper, each get would open another Cache over the same directory.
    return module.provideHttpCache(applicationProvider.get());
  }

  public static HttpCacheFactory create(NetworkModule module, Provider<Application> applicationProvider) {
    return new HttpCacheFactory(module, applicationProvider);
  }
}
