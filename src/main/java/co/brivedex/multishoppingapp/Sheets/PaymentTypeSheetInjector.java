/*
 * Static setter that fills PaymentTypeSheet's package-private sessionManager field, which titleOf
 * needs for the wallet row's currency.
 */
package co.brivedex.multishoppingapp.Sheets;

import co.brivedex.multishoppingapp.common.session.SessionManager;

/**
 * Sets the dependencies of PaymentTypeSheet; called by the app component.
 */
public final class PaymentTypeSheetInjector {

    public static void setSessionManager(PaymentTypeSheet instance, SessionManager sessionManager) {
        instance.sessionManager = sessionManager;
    }
}
