/*
 * Callbacks the category presenter drives: one delivers a level of child groups keyed by its
 * parent id, and the others toggle the loading state or report a message or a generic error.
 */
package co.brivedex.multishoppingapp.features.fragments.category;

import co.brivedex.multishoppingapp.Models.BaseModel.ProductGroup;
import co.brivedex.multishoppingapp.common.base.BaseView;

import java.util.List;

/**
 * The category list as its presenter sees it.
 */
public interface CategoryView extends BaseView<CategoryPresenter> {

    /**
     * The child groups of the group parentId (0: the top level), possibly empty.
     */
    void showCategories(int parentId, List<ProductGroup> groups);

    void showMessage(String message);

    void showError();

    void showLoading();

    void hideLoading();
}
