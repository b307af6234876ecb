/*
 * Response model that adds a results object holding a CooperationMessage, under the JSON keys
 * results and message, to what BaseResponse holds. It has no getters, so its fields are reached
 * only by reflection.
 */
package co.brivedex.multishoppingapp.Models.cooperation;

import co.brivedex.multishoppingapp.Models.BaseModel.BaseResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CooperationResponse extends BaseResponse implements Serializable {

    @Expose
    @SerializedName("results")
    private Results results;

    public static class Results {

        @Expose
        @SerializedName("message")
        private CooperationMessage message;

    }


}
