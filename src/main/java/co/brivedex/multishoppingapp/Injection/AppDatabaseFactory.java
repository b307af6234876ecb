/*
 * Delegates to NetworkModule.provideAppDatabase, passing the Application from its provider, each
 * time get() is called.
 */
package co.brivedex.multishoppingapp.Injection;

import android.app.Application;

import co.brivedex.multishoppingapp.Core.saveData.RoomDatabase.AppDatabase;

import javax.inject.Provider;

/**
 * Provides the local Room database that holds the cart.
 */
public final class AppDatabaseFactory implements Provider<AppDatabase> {
  private final NetworkModule module;

  private final Provider<Application> applicationProvider;

  public AppDatabaseFactory(NetworkModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppDatabase get() {
    // Nothing is kept here, so whether callers share one database depends on what
    // provideAppDatabase returns.
    return module.provideAppDatabase(applicationProvider.get());
  }

  public static AppDatabaseFactory create(NetworkModule module, Provider<Application> applicationProvider) {
    return new AppDatabaseFactory(module, applicationProvider);
  }
}
