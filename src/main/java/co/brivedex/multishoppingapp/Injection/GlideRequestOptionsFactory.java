/*
 * Hands out NetworkModule's default Glide RequestOptions; DefaultAppComponent feeds the result
 * into GlideRequestManagerFactory, which sets it as the request manager's default.
 */
package co.brivedex.multishoppingapp.Injection;

import com.bumptech.glide.request.RequestOptions;

import javax.inject.Provider;

/**
 * Provides the default Glide request options.
 */
public final class GlideRequestOptionsFactory implements Provider<RequestOptions> {
  private final NetworkModule module;

  public GlideRequestOptionsFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public RequestOptions get() {
    return module.provideGlideRequestOptions();
  }

  public static GlideRequestOptionsFactory create(NetworkModule module) {
    return new GlideRequestOptionsFactory(module);
  }
}
