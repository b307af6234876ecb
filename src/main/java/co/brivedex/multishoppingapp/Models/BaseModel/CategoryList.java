/*
 * Carries a list of integer category ids that Gson reads or writes under the key "categories".
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public class CategoryList {


  @Expose
  @SerializedName("categories")
  ArrayList<Integer> categories;
}
