/*
 * Static setters that assign MainActivity's five injected fields directly, one per dependency.
 * They rely on the fields being package-private, so this class must stay in the activity's
 * package. Each setter overwrites whatever value the field held.
 */
package co.brivedex.multishoppingapp.features.activities.mainActivity;

import co.brivedex.multishoppingapp.Core.saveData.RoomDatabase.AppDatabase;
import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.common.session.SessionManager;

import com.bumptech.glide.RequestManager;

import retrofit2.Retrofit;

/**
 * Injector for the MainActivity
 */
public final class MainActivityInjector {
  public static void setDatabase(MainActivity target, AppDatabase arg) {
    target.database = arg;
  }

  public static void setGlideManager(MainActivity target, RequestManager arg) {
    target.glideManager = arg;
  }

  public static void setRetrofit(MainActivity target, Retrofit arg) {
    target.retrofit = arg;
  }

  public static void setApiInterface(MainActivity target, ApiInterface arg) {
    target.apiInterface = arg;
  }

  public static void setPreferences(MainActivity target, SessionManager arg) {
    target.prefs = arg;
  }
}
