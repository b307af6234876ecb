/*
 * Maps a response whose "results" object lists regions. getResults().getRegions() returns null
 * rather than an empty list when Gson found no "regions" key.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class RegionResponse extends BaseResponse {


  @Expose
  @SerializedName("results")
  private ResultData results;

  public ResultData getResults() {
    return results;
  }


  public static class ResultData {
    @Expose
    @SerializedName("regions")
    private List<RegionBase> regions;

    public List<RegionBase> getRegions() {
      return regions;
    }
  }

}
