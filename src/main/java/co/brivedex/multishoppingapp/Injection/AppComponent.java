package co.brivedex.multishoppingapp.Injection;

import co.brivedex.multishoppingapp.Core.saveData.RoomDatabase.AppDatabase;
import co.brivedex.multishoppingapp.utils.preferences.PreferenceManager;

import retrofit2.Retrofit;

/**
 * Application-wide objects. DefaultAppComponent builds each once and then returns the same instance.
 */
public interface AppComponent {

    com.bumptech.glide.RequestManager getGlideRequestManager();

    Retrofit getRetrofit();

    AppDatabase getAppDatabase();

    PreferenceManager getPreferenceManager();
}
