package co.brivedex.multishoppingapp.features.fragments.marketDetail.parentItems.product.item;

import co.brivedex.multishoppingapp.Models.BaseModel.ProductAdvanceSearch;
import co.brivedex.multishoppingapp.Models.BaseModel.ProductListRequest;

import f.b.l_2;

/**
 * Runs a product search for one request. Callers subscribe to the result.
 */
public interface ProductSearchSource {
    l_2<ProductAdvanceSearch> searchProducts(ProductListRequest productSearchRequest);
}
