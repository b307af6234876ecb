/*
 * Delegates to NetworkModule.provideGson on each get; the caching wrapper in DefaultAppComponent
 * makes the result one Gson shared with Retrofit's converter.
 */
package co.brivedex.multishoppingapp.Injection;

import com.google.gson.Gson;

import javax.inject.Provider;

/**
 * Provides the app's Gson through NetworkModule.provideGson.
 */
public final class GsonFactory implements Provider<Gson> {
  private final NetworkModule module;

  public GsonFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return module.provideGson();
  }

  public static GsonFactory create(NetworkModule module) {
    return new GsonFactory(module);
  }
}
