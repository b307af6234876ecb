package co.brivedex.multishoppingapp.features.fragments.product;

import co.brivedex.multishoppingapp.Models.BaseModel.ProductAdvanceSearch;
import co.brivedex.multishoppingapp.Models.BaseModel.ProductListRequest;

import f.b.l_2;

/**
 * Single search call for a product list request, returning its response stream.
 */
public interface ProductSearchSource {

    l_2<ProductAdvanceSearch> search(ProductListRequest productListRequest);

}
