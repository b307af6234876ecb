/*
 * Opens the single Room database that holds the cart, lazily on the first request, and hands out
 * its CartDao.
 */
package co.brivedex.multishoppingapp.Core.saveData.RoomDatabase;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import co.brivedex.multishoppingapp.Models.BaseModel.CartItemEntity;

/**
 * Local database "Products". It holds the cart: one row per product with its count and chosen
 * side features.
 */
@Database(entities = {CartItemEntity.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    private static final String DATABASE_NAME = "Products";

    // volatile, together with the second null check in getInstance, lets two threads race on first
    // use and still build only one database.
    private static volatile AppDatabase instance;

    public abstract CartDao cartDao();

    /**
     * The one database of the app. Screens and adapters read the cart on the main thread, so
     * main-thread queries are allowed.
     */
    public static AppDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    // Uses the application context so the database does not hold on to the
                    // caller's activity, and the context passed in later calls is ignored. With
                    // destructive fallback, a schema version change that has no migration
                    // recreates the tables and the cart rows are lost.
                    instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, DATABASE_NAME)
                            .allowMainThreadQueries()
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return instance;
    }
}
