/*
 * Lets Room keep a list of SideFeatures in one text column by writing it as JSON with Gson and
 * reading it back.
 */
package co.brivedex.multishoppingapp.Core.saveData.RoomDatabase;

import androidx.room.TypeConverter;

import co.brivedex.multishoppingapp.Models.BaseModel.SideFeatures;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Stores a cart row's side features as JSON text.
 */
public class Converters {

    private static final Gson gson = new Gson();

    /**
     * The full generic type is needed because List<SideFeatures>.class cannot be written. Without
     * it Gson would read the elements back as maps instead of SideFeatures.
     */
    private static final Type SIDE_FEATURES_TYPE = new TypeToken<List<SideFeatures>>() {
    }.getType();

    @TypeConverter
    public static String fromSideFeatures(List<SideFeatures> sideFeatures) {
        // A null list stays null in the column, while an empty list becomes "[]".
        return sideFeatures == null ? null : gson.toJson(sideFeatures, SIDE_FEATURES_TYPE);
    }

    @TypeConverter
    public static List<SideFeatures> toSideFeatures(String json) {
        return json == null ? null : gson.fromJson(json, SIDE_FEATURES_TYPE);
    }
}
