/*
 * Sets InviteActivity's injected API field directly, which works only from this package because
 * the field is package-private.
 */
package co.brivedex.multishoppingapp.features.activities.inviteFriend;

import co.brivedex.multishoppingapp.Injection.ApiInterface;

/**
 * Injector for the InviteActivity
 */
public final class InviteActivityInjector {
  public static void setApiInterface(InviteActivity target, ApiInterface arg) {
    target.apiInterface = arg;
  }
}
