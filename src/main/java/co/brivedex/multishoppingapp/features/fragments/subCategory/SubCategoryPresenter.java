/*
 * Work the fragment asks for: toggle a market's favourite flag and search markets; start and
 * dispose come from BasePresenter.
 */
package co.brivedex.multishoppingapp.features.fragments.subCategory;

import co.brivedex.multishoppingapp.Models.BaseModel.ProductListRequest;
import co.brivedex.multishoppingapp.common.base.BasePresenter;

public interface SubCategoryPresenter extends BasePresenter {

    void toggleFavorite(int market_id);

    void fetchMarkets(ProductListRequest body);


}
