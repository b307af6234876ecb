/*
 * Builds an ApiInterface on each get() by taking Retrofit from its provider and handing it to
 * ApiModule, with no caching of its own.
 */
package co.brivedex.multishoppingapp.Injection;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Provides the API interface created by Retrofit.
 */
public final class ApiInterfaceFactory implements Provider<ApiInterface> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiInterfaceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiInterface get() {
    // Each call does a new Retrofit lookup and creates a new interface. AppInjectorImpl wraps this
    // factory in DoubleCheck so that it runs once.
    return module.provideApiInterface(retrofitProvider.get());
  }

  public static ApiInterfaceFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiInterfaceFactory(module, retrofitProvider);
  }
}
