/*
 * Wraps the reply from the launch check: BaseResponse's common fields plus one results object. It
 * has no setter, so only Gson fills it.
 */
package co.brivedex.multishoppingapp.Models.CheckVersionAuthorizationModel;

import co.brivedex.multishoppingapp.Models.BaseModel.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of application/start, asked once at launch.
 */
public class CheckVersionAuthorizationResponse extends BaseResponse {
    @SerializedName("results")
    @Expose
    private CheckVersionAuthorizationResultsModel results;

    /**
     * Null when the reply carries no results object.
     */
    public CheckVersionAuthorizationResultsModel getResults() {
        return results;
    }
}
