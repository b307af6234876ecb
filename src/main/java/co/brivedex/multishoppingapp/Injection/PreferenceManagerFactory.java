/*
 * Produces a PreferenceManager for the Application through NetworkModule. One cached instance
 * serves both the component's getter and OkHttpClientFactory, where the interceptor reads the
 * token from it.
 */
package co.brivedex.multishoppingapp.Injection;

import android.app.Application;

import co.brivedex.multishoppingapp.utils.preferences.PreferenceManager;

import javax.inject.Provider;

/**
 * Provides the saved session and settings of the app.
 */
public final class PreferenceManagerFactory implements Provider<PreferenceManager> {
  private final NetworkModule module;

  private final Provider<Application> applicationProvider;

  public PreferenceManagerFactory(NetworkModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PreferenceManager get() {
    // The Application is resolved from its provider here, so it is created on first need rather
    // than when the factory is made.
    return module.providePreferenceManager(applicationProvider.get());
  }

  public static PreferenceManagerFactory create(NetworkModule module, Provider<Application> applicationProvider) {
    return new PreferenceManagerFactory(module, applicationProvider);
  }
}
