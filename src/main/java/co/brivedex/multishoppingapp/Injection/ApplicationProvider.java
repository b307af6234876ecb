package co.brivedex.multishoppingapp.Injection;

import android.app.Application;

import javax.inject.Provider;

/**
 * Exposes the Application held by an AppModule through the Provider interface.
 */
public final class ApplicationProvider implements Provider<Application> {
  private final AppModule module;

  public ApplicationProvider(AppModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    // Every call goes through provideApplication, so the null check runs each time.
    return provideApplication(module);
  }

  public static ApplicationProvider create(AppModule module) {
    return new ApplicationProvider(module);
  }

  /**
   * Static, so it can be used without a provider instance.
   */
  public static Application provideApplication(AppModule instance) {
    Application application = instance.getApplication();
    // fails when the module holds no application
    dagger.internal.Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable @Provides method");
    return application;
  }
}
