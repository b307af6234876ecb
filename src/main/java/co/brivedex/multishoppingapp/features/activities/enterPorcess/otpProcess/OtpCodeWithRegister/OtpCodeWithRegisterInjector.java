/*
 * Static setters that assign a session manager, a Retrofit instance and an API interface to the
 * package-visible fields of an OtpCodeWithRegister activity. They are the only writes to those
 * fields shown here.
 */
package co.brivedex.multishoppingapp.features.activities.enterPorcess.otpProcess.OtpCodeWithRegister;

import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.common.session.SessionManager;

import retrofit2.Retrofit;

public final class OtpCodeWithRegisterInjector {

    public static void setSessionManager(OtpCodeWithRegister target, SessionManager sessionManager) {
        target.sessionManager = sessionManager;
    }
    public static void setRetrofit(OtpCodeWithRegister target, Retrofit retrofit) {
        target.retrofit = retrofit;
    }
    public static void setApiInterface(OtpCodeWithRegister target, ApiInterface apiInterface) {
        target.apiInterface = apiInterface;
    }
}
