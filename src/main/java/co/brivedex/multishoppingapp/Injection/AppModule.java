/*
 * Holds the Application passed at construction and hands it back through a package-private getter.
 */
package co.brivedex.multishoppingapp.Injection;

import android.app.Application;

public class AppModule {

    Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    Application getApplication() {
        return application;
    }
}
