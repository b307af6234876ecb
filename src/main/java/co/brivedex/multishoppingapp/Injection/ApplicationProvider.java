package co.brivedex.multishoppingapp.Injection;

import android.app.Application;

import g.a.a_2;

/**
 * Exposes the Application held by an AppModule through the a_2 interface.
 */
public final class ApplicationProvider implements a_2<Application> {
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
    e.a.b_2.c(application, "Cannot return null from a non-@Nullable @Provides method");
    return application;
  }
}
