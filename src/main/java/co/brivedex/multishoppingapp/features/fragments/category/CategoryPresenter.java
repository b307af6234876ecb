package co.brivedex.multishoppingapp.features.fragments.category;

import co.brivedex.multishoppingapp.common.base.BasePresenter;

/**
 * Loads one level of product groups.
 */
public interface CategoryPresenter extends BasePresenter {

    /**
     * Requests the direct children of the group with this id (0 for the top level).
     */
    void loadCategories(int parentId);
}
