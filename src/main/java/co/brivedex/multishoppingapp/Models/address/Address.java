/*
 * Gson fills results with the list of AddressBase objects found under results.address; the class
 * only exposes that list.
 */
package co.brivedex.multishoppingapp.Models.address;

import co.brivedex.multishoppingapp.Models.BaseModel.BaseResponse;
import co.brivedex.multishoppingapp.Models.BaseModel.AddressBase;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Reply of the users/addresses calls: the user's saved addresses.
 */
public class Address extends BaseResponse {
    @SerializedName("results")
    @Expose
    private Results results;

    public Results getResults() {
        return results;
    }

    /**
     * Holds the results object; the list is null when the address key is absent.
     */
    public static class Results {
        @SerializedName("address")
        @Expose
        private List<AddressBase> address;

        public List<AddressBase> getAddress() {
            return address;
        }
    }
}
