/*
 * Maps one page of a product search reply: results holds the product list and, under
 * paginate_for_products, the Pagination block whose last_page tells how many pages exist. Both
 * stay null when the reply lacks them.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Reply of shop/products/search: one page of products.
 */
public class ProductAdvanceSearch extends BaseResponse {
    @SerializedName("results")
    @Expose
    private Results results;

    public Results getResults() {
        return results;
    }

    public static class Results {
        @SerializedName("products")
        @Expose
        private List<Products> products;

        @SerializedName("paginate_for_products")
        @Expose
        private Pagination paginate_for_products;

        public List<Products> getProducts() {
            return products;
        }

        public Pagination getPaginate_for_products() {
            return paginate_for_products;
        }
    }
}
