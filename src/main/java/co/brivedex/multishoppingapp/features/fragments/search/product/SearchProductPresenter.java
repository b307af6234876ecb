/*
 * A single entry point that takes a full request and reports the outcome through the view rather
 * than a return value.
 */
package co.brivedex.multishoppingapp.features.fragments.search.product;

import co.brivedex.multishoppingapp.Models.BaseModel.ProductListRequest;
import co.brivedex.multishoppingapp.common.base.BasePresenter;

/**
 * Runs product searches for the product search tab and the bookmarked products list.
 */
public interface SearchProductPresenter extends BasePresenter {

    void search(ProductListRequest request);
}
