/*
 * Static setters that write a session manager, a Retrofit instance and an API interface straight
 * into the package-visible fields of an OtpCode instance; none of them checks or copies the value.
 */
package co.brivedex.multishoppingapp.features.activities.enterPorcess.otpProcess.OtpCode;

import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.common.session.SessionManager;

import retrofit2.Retrofit;

public final class OtpCodeInjector {

    public static void setSessionManager(OtpCode target, SessionManager sessionManager) {
        target.sessionManager = sessionManager;
    }

    public static void setRetrofit(OtpCode target, Retrofit retrofit) {
        target.retrofit = retrofit;
    }

    public static void setApiInterface(OtpCode target, ApiInterface apiInterface) {
        target.apiInterface = apiInterface;
    }
}
