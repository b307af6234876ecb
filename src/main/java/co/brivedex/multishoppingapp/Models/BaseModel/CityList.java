/*
 * Adds to the common reply a results object whose cities list holds CityBase items with id and
 * title. Results and the list are null when the JSON leaves them out.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Reply of locations/cities: the cities of a province, or those that have markets.
 */
public class CityList extends BaseResponse {
    @SerializedName("results")
    @Expose
    private Results results;

    public Results getResults() {
        return results;
    }

    public static class Results {
        @SerializedName("cities")
        @Expose
        private List<CityBase> cities;

        public List<CityBase> getCities() {
            return cities;
        }
    }
}
