/*
 * Adds nothing to SessionManager; it only exposes the same storage under a second type name.
 */
package co.brivedex.multishoppingapp.utils.preferences;

import android.content.Context;

import co.brivedex.multishoppingapp.common.session.SessionManager;

/**
 * The session store under the name the app component provides it by.
 */
public class PreferenceManager extends SessionManager {

    public PreferenceManager(Context context) {
        super(context);
    }
}
