/*
 * Maps a response whose "results" object lists provinces. Callers read
 * getResults().getProvinces(), which is null rather than empty when Gson found no "provinces" key.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class ProvinceResponse extends BaseResponse {


  @Expose
  @SerializedName("results")
  private ResultData results;

  public ResultData getResults() {
    return results;
  }


  public static class ResultData {
    @Expose
    @SerializedName("provinces")
    private List<ProvinceBase> provinces;

    public List<ProvinceBase> getProvinces() {
      return provinces;
    }
  }

}
