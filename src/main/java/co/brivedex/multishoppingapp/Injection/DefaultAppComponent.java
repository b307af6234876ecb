/*
 * Wires the app-wide objects together. Builder collects an AppModule and an optional
 * NetworkModule, and the private constructor runs initialize, which chains one factory per object
 * and wraps each in DoubleCheck. Nothing is built until a getter is first called. Calling
 * getRetrofit, for example, pulls Gson and then the OkHttp client, which in turn pulls the cache
 * and the PreferenceManager. Each of those stays the same instance on later calls, so
 * getPreferenceManager returns the very object the client's interceptor reads its token from.
 */
package co.brivedex.multishoppingapp.Injection;

import android.app.Application;

import co.brivedex.multishoppingapp.Core.saveData.RoomDatabase.AppDatabase;
import co.brivedex.multishoppingapp.utils.preferences.PreferenceManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Only the four getters of AppComponent are public; the other providers stay internal.
 */
public final class DefaultAppComponent implements AppComponent {
  /**
   * Shared by the cache, preference, database and Glide factories, each of which calls get on it
   * only when it first needs the Application.
   */
  private Provider<Application> applicationProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<com.bumptech.glide.RequestManager> glideRequestManagerProvider;

  private Provider<AppDatabase> appDatabaseProvider;

  private Provider<com.google.gson.Gson> gsonProvider;

  private Provider<com.bumptech.glide.request.RequestOptions> glideRequestOptionsProvider;

  private Provider<okhttp3.Cache> httpCacheProvider;

  /**
   * Read both by getPreferenceManager and, through OkHttpClientFactory, by the client's
   * interceptor, so both see the same stored token.
   */
  private Provider<PreferenceManager> preferenceManagerProvider;

  /**
   * Private; instances come only from Builder.build.
   */
  private DefaultAppComponent(AppModule appModule, NetworkModule networkModule) {
    // Every provider field is assigned here before the component is returned, so a getter never
    // meets a null provider.
    initialize(appModule, networkModule);

  }

  public static Builder builder() {
    // Each call returns a fresh Builder, and a component built from it shares no instances with a
    // component from another builder.
    return new Builder();
  }

  // every provider is wrapped so that its instance is created once and then reused
  private void initialize(final AppModule appModule, final NetworkModule networkModule) {
    // Creation order follows dependencies. Retrofit needs gson and okHttp, and okHttp needs the
    // http cache and preferences, which both need the application.
    this.gsonProvider = DoubleCheck.provider(GsonFactory.create(networkModule));
    // Must be assigned before the factories below are created, because each factory stores the
    // provider reference it is handed; passing this field while still null would make their later
    // get calls fail.
    this.applicationProvider = DoubleCheck.provider(ApplicationProvider.create(appModule));
    this.httpCacheProvider = DoubleCheck.provider(HttpCacheFactory.create(networkModule,
        applicationProvider));
    this.preferenceManagerProvider = DoubleCheck.provider(PreferenceManagerFactory.create(networkModule,
        applicationProvider));
    this.okHttpClientProvider = DoubleCheck.provider(OkHttpClientFactory.create(networkModule,
        httpCacheProvider, preferenceManagerProvider));
    this.retrofitProvider = DoubleCheck.provider(RetrofitFactory.create(networkModule, gsonProvider,
        okHttpClientProvider));
    this.appDatabaseProvider = DoubleCheck.provider(AppDatabaseFactory.create(networkModule,
        applicationProvider));
    // Glide options are created before the request manager, which takes them as an input.
    this.glideRequestOptionsProvider = DoubleCheck.provider(GlideRequestOptionsFactory.create(networkModule));
    this.glideRequestManagerProvider = DoubleCheck.provider(GlideRequestManagerFactory.create(networkModule,
        applicationProvider, glideRequestOptionsProvider));
  }

  @Override
  public com.bumptech.glide.RequestManager getGlideRequestManager() {
    // Reads the shared request manager.
    return glideRequestManagerProvider.get();
  }

  /**
   * The first call builds Gson, the cache, the preferences and the client in turn; later calls
   * return that same Retrofit.
   */
  @Override
  public Retrofit getRetrofit() {
    return retrofitProvider.get();
  }

  /**
   * The database is fetched through its factory on the first call and reused after that.
   */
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
      // Rejects null at once, so a null module fails here rather than later inside build.
      Preconditions.checkNotNull(networkModule);
      this.networkModule = networkModule;
      return this;
    }

    public Builder appModule(AppModule appModule) {
      Preconditions.checkNotNull(appModule);
      this.appModule = appModule;
      return this;
    }

    public AppComponent build() {
      // the application module is required, the network module falls back to a default one
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // A NetworkModule made with its no-argument constructor is used when none was set, so
      // builder().appModule(m).build() is enough.
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      return new DefaultAppComponent(appModule, networkModule);
    }
  }
}
