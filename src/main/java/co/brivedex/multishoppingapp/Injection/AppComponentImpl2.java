package co.brivedex.multishoppingapp.Injection;

import android.app.Application;

import co.brivedex.multishoppingapp.Core.saveData.RoomDatabase.AppDatabase;
import co.brivedex.multishoppingapp.utils.preferences.PreferenceManager;

import g.a.a_2;

import i.d0;

import retrofit2.Retrofit;

/**
 * Only the four getters of AppComponent are public; the other providers stay internal.
 */
public final class AppComponentImpl2 implements AppComponent {
  private a_2<Application> applicationProvider;

  private a_2<d0> okHttpClientProvider;

  private a_2<Retrofit> retrofitProvider;

  private a_2<com.bumptech.glide.j_2> glideRequestManagerProvider;

  private a_2<AppDatabase> appDatabaseProvider;

  private a_2<d.b.b.f_2> gsonProvider;

  private a_2<com.bumptech.glide.q.h_2> glideRequestOptionsProvider;

  private a_2<i.h_2> httpClientProvider;

  private a_2<PreferenceManager> preferenceManagerProvider;

  /**
   * Private; instances come only from Builder.build.
   */
  private AppComponentImpl2(AppModule appModule, NetworkModule networkModule) {
    initialize(appModule, networkModule);

  }

  public static Builder builder() {
    return new Builder();
  }

  // every provider is wrapped so that its instance is created once and then reused
  private void initialize(final AppModule appModule, final NetworkModule networkModule) {
    // Creation order follows dependencies. Retrofit needs gson and okHttp, and okHttp needs the
    // http client and preferences, which both need the application.
    this.gsonProvider = e.a.a_2.a(GsonFactory.create(networkModule));
    this.applicationProvider = e.a.a_2.a(ApplicationProvider.create(appModule));
    this.httpClientProvider = e.a.a_2.a(HttpClientFactory.create(networkModule,
        applicationProvider));
    this.preferenceManagerProvider = e.a.a_2.a(PreferenceManagerFactory.create(networkModule,
        applicationProvider));
    this.okHttpClientProvider = e.a.a_2.a(OkHttpClientFactory.create(networkModule,
        httpClientProvider, preferenceManagerProvider));
    this.retrofitProvider = e.a.a_2.a(RetrofitFactory.create(networkModule, gsonProvider,
        okHttpClientProvider));
    this.appDatabaseProvider = e.a.a_2.a(AppDatabaseFactory.create(networkModule,
        applicationProvider));
    // Glide options are created before the request manager, which takes them as an input.
    this.glideRequestOptionsProvider = e.a.a_2.a(GlideRequestOptionsFactory.create(networkModule));
    this.glideRequestManagerProvider = e.a.a_2.a(GlideRequestManagerFactory.create(networkModule,
        applicationProvider, glideRequestOptionsProvider));
  }

  @Override
  public com.bumptech.glide.j_2 getGlideRequestManager() {
    // Reads the shared request manager.
    return glideRequestManagerProvider.get();
  }

  @Override
  public Retrofit getRetrofit() {
    return retrofitProvider.get();
  }

  @Override
  public AppDatabase getAppDatabase() {
    return appDatabaseProvider.get();
  }

  @Override
  public PreferenceManager getPreferenceManager() {
    return preferenceManagerProvider.get();
  }

  /**
   * Collects the modules before construction. Only appModule is mandatory.
   */
  public static final class Builder {
    private NetworkModule networkModule;

    private AppModule appModule;

    private Builder() {
    }

    public Builder networkModule(NetworkModule networkModule) {
      e.a.b_2.b(networkModule);
      this.networkModule = networkModule;
      return this;
    }

    public Builder appModule(AppModule appModule) {
      e.a.b_2.b(appModule);
      this.appModule = appModule;
      return this;
    }

    public AppComponent build() {
      // the application module is required, the network module falls back to a default one
      e.a.b_2.a(appModule, AppModule.class);
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      return new AppComponentImpl2(appModule, networkModule);
    }
  }
}
