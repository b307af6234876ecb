package co.brivedex.multishoppingapp.features.fragments.product;

import android.util.Log;

import co.brivedex.multishoppingapp.Models.BaseModel.ProductAdvanceSearch;
import co.brivedex.multishoppingapp.Models.BaseModel.ProductListRequest;
import co.brivedex.multishoppingapp.utility.mvp.BaseObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Runs one search per loadProducts call and forwards the result to the view. Every subscription is
 * collected so onDestroy can cancel them together.
 */
public class ProductPresenterImpl implements ProductPresenter {

    private final ProductView view;

    //Data source
    private final ProductSearchSource source;
    //Use for cancel operator
    private final f.b.a0.b_2 disposables;

    public ProductPresenterImpl(ProductView view, ProductSearchSource source) {
        this.view = view;
        this.source = source;
        this.disposables = new f.b.a0.b_2();

        //To set presenter
        this.view.setPresenter(this);
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onDestroy() {
        disposables.d();
    }

    @Override
    public void loadProducts(ProductListRequest searchRequest) {
        source.search(searchRequest)
                .subscribeOn(f.b.h0.a_2.b())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ProductAdvanceSearch>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.c(d);
                    }

                    @Override
                    protected void onStart() {
                        view.showLoading();
                    }

                    @Override
                    protected void onResponse(ProductAdvanceSearch productAdvanceSearch) {
                        // Only success equal to 1 shows the products. Any other value shows the
                        // server's message, and the concatenation turns a null message into the
                        // text "null".
                        if (productAdvanceSearch.getSuccess()==1) {
                            view.showProducts(productAdvanceSearch);
                        }
                        else
                            view.showError("" +productAdvanceSearch.getUser_message());
                    }

                    @Override
                    protected void onFinish() {
                        view.hideLoading();
                    }

                    // Failures are only logged; the view receives no error message.
                    @Override
                    protected void onFailure(Throwable throwable) {
                        Log.d("onError",": " + throwable.getMessage());
                    }
                });
    }



}
