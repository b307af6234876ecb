/*
 * Supplies a Glide RequestManager by asking NetworkModule for one, passing the Application and the
 * default RequestOptions taken from its two providers at call time. DefaultAppComponent wraps it
 * in DoubleCheck, so get runs once and both dependencies are fetched only then.
 */
package co.brivedex.multishoppingapp.Injection;

import android.app.Application;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import javax.inject.Provider;

/**
 * Provides the app-wide Glide request manager with the default options applied.
 */
public final class GlideRequestManagerFactory implements Provider<RequestManager> {
  private final NetworkModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<RequestOptions> requestOptionsProvider;

  public GlideRequestManagerFactory(NetworkModule module, Provider<Application> applicationProvider,
      Provider<RequestOptions> requestOptionsProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.requestOptionsProvider = requestOptionsProvider;
  }

  @Override
  public RequestManager get() {
    // The options provider is resolved here, so the manager starts with whatever
    // GlideRequestOptionsFactory produced as its defaults.
    return module.provideGlideRequestManager(applicationProvider.get(), requestOptionsProvider.get());
  }

  public static GlideRequestManagerFactory create(NetworkModule module, Provider<Application> applicationProvider,
      Provider<RequestOptions> requestOptionsProvider) {
    return new GlideRequestManagerFactory(module, applicationProvider, requestOptionsProvider);
  }
}
