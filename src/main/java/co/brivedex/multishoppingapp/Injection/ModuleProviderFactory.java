package co.brivedex.multishoppingapp.Injection;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Provides the API interface created by Retrofit.
 */
public final class ModuleProviderFactory implements Provider<ApiInterface> {
  private final AppModule2 module;

  private final Provider<Retrofit> retrofitProvider;

  public ModuleProviderFactory(AppModule2 module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiInterface get() {
    return module.provideApiInterface(retrofitProvider.get());
  }

  public static ModuleProviderFactory create(AppModule2 module, Provider<Retrofit> retrofitProvider) {
    return new ModuleProviderFactory(module, retrofitProvider);
  }
}
