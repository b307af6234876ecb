/*
 * Fetches one level of product groups from CategoryRepository for a parent id, on the io
 * scheduler, with results delivered on the main thread. A successful reply is reduced to its
 * group's all_children list. That list is handed back together with the same parentId, which is
 * how CategoryView tells top-level replies from child replies. The view's loading state is shown
 * around the request.
 */
package co.brivedex.multishoppingapp.features.fragments.category;

import android.util.Log;

import co.brivedex.multishoppingapp.Models.BaseModel.GroupSearchResponse;
import co.brivedex.multishoppingapp.Models.BaseModel.ProductGroup;
import co.brivedex.multishoppingapp.common.base.BaseObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the child groups of a parent group and hands them to CategoryView.
 */
public class CategoryPresenterImpl implements CategoryPresenter {

    private final CategoryView view;
    private final CategoryRepository repository;
    /**
     * Holds every running request so dispose can cancel them; clear keeps it usable afterwards.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public CategoryPresenterImpl(CategoryView view, CategoryRepository repository) {
        this.view = view;
        this.repository = repository;
        view.setPresenter(this);
    }

    @Override
    public void dispose() {
        disposables.clear();
    }

    @Override
    public void loadCategories(int parentId) {
        repository.fetchGroups(parentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<GroupSearchResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    protected void onStart() {
                        view.showLoading();
                    }

                    @Override
                    protected void onSuccess(GroupSearchResponse response) {
                        // A success code other than 1 shows the server's user_message and skips
                        // showCategories, so the view keeps what it had.
                        if (response.getSuccess() != 1) {
                            view.showMessage("" + response.getUser_message());
                            return;
                        }
                        // A null anywhere along results, group or all_children yields an empty
                        // list, which the view treats as an empty level rather than an error.
                        List<ProductGroup> groups = new ArrayList<>();
                        if (response.getResults() != null && response.getResults().getGroup() != null
                                && response.getResults().getGroup().getAll_children() != null)
                            groups = response.getResults().getGroup().getAll_children();
                        view.showCategories(parentId, groups);
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        Log.d("onError", ": " + e.getMessage());
                        // Hides the loading view here as well before showing the generic error.
                        view.hideLoading();
                        view.showError();
                    }

                    @Override
                    protected void onFinished() {
                        view.hideLoading();
                    }
                });
    }
}
