/*
 * Shopping basket screen that keeps product ids, counts and side features in a local database
 * table and asks the server, through BasketPresenter, to price those rows page by page.
 * loadLocalCart reads the table and requests the current page. onCartLoaded writes the returned
 * items back, binds totals and list on page 1 or appends items on later pages, and updates the app
 * cart counter. Scrolling to the end advances page up to lastPage, while onResume, showing the
 * fragment again and onRefresh restart at page 1. Deleting runs through edit mode, a confirmation
 * sheet given this fragment as listener, and onBasketDeleted.
 */
package co.brivedex.multishoppingapp.features.fragments.basket;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.multishoppingapp.App;
import co.brivedex.multishoppingapp.Core.saveData.RoomDatabase.AppDatabase;
import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Models.BaseModel.Cart;
import co.brivedex.multishoppingapp.Models.BaseModel.CartBase;
import co.brivedex.multishoppingapp.Models.BaseModel.CartItem;
import co.brivedex.multishoppingapp.Models.BaseModel.CartItemEntity;
import co.brivedex.multishoppingapp.Models.BaseModel.Products;
import co.brivedex.multishoppingapp.Models.product.ProductPageRequest;
import co.brivedex.multishoppingapp.Sheets.ShowMsgDeleteBasketSheet;
import co.brivedex.multishoppingapp.adapter.BasketAdapter;
import co.brivedex.multishoppingapp.common.navigation.ActivityNavigator;
import co.brivedex.multishoppingapp.common.session.SessionManager;
import co.brivedex.multishoppingapp.common.snackbar.SnackbarUtils;
import co.brivedex.multishoppingapp.common.utils.AppUtils;
import co.brivedex.multishoppingapp.features.activities.payment.PaymentActivity;
import co.brivedex.multishoppingapp.mataco.R;
import co.brivedex.multishoppingapp.ui.base.BaseFragment;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

public class BasketFragment extends BaseFragment implements BasketView, BasketAdapter.ProductChangeListener, SwipeRefreshLayout.OnRefreshListener, ShowMsgDeleteBasketSheet.DeleteBasketListener {
    @BindView(R.id.rvProduct)
    RecyclerView rvProduct;

    @BindView(R.id.txtEditBasket)
    TextView txtEditBasket;
    @BindView(R.id.txtDoneEditBasket)
    TextView txtDoneEditBasket;

    @BindView(R.id.txtTotalPrice)
    TextView txtTotalPrice;
    @BindView(R.id.txtOffPrice)
    TextView txtOffPrice;
    @BindView(R.id.txtOffPercent)
    TextView txtOffPercent;

    @BindView(R.id.txtCountBasket)
    TextView txtCountBasket;
    @BindView(R.id.txtPriceSubText)
    TextView txtPriceSubText;
    @BindView(R.id.imgDelete)
    ImageView imgDelete;

    @BindView(R.id.progressBar)
    View loading;


    @BindView(R.id.empty_view)
    View empty_view;
    @BindView(R.id.empty_view_title1)
    TextView empty_title1;
    @BindView(R.id.empty_view_image)
    ImageView empty_image;

    @BindString(R.string.loading)
    String strLoading;
    @BindString(R.string.payblePrice)
    String strWithoutTax;
    @BindString(R.string.payblePriceTax)
    String strWithTax;
    @BindString(R.string.basket)
    String strBasket;
    /**
     * glide, currencyFormatter, database and apiInterface are filled by injectBasketFragment.
     * setupRecycler hands the first three to the adapter, so injection has to run before it.
     */
    RequestManager glide;
    SessionManager currencyFormatter;
    AppDatabase database;
    ApiInterface apiInterface;
    private LinearLayoutManager layoutManager;
    private FragmentActivity activity;
    private BasketPresenter presenter;
    private BasketAdapter adapter;


    /**
     * Rows of the local cart table as last read. onBasketDeleted matches them to cartItems by
     * product id to find the row to delete.
     */
    private List<CartItemEntity> localItems = new ArrayList<>();



    /**
     * Items of the cart last bound, which are what the list shows. onBasketDeleted checks each
     * item's isCbSelected flag here.
     */
    private List<CartItem> cartItems = new ArrayList<>();
    /**
     * Cart last bound, or null once an empty table has been read. Edit mode, delete and payment do
     * nothing, or only show a message, while it is null.
     */
    private CartBase cart;
    /**
     * Page of the next request, starting at 1. A page-1 response replaces the shown cart, and any
     * later page is appended.
     */
    private int page = 1;
    /**
     * Blocks further scroll fetches until onCartLoaded or onServerError clears it.
     */
    private boolean loadingMore = false;
    /**
     * Last page from the server's pagination. It stays 0 until a response carries pagination, so
     * before that the check page < lastPage blocks every scroll fetch.
     */
    private int lastPage;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_basket;
    }

    @Override
    public String getTitle() {
        return strBasket;
    }

    @Override
    public void initViews() {
        setupRecycler();
    }

    @Override
    public void injectDependencies() {
        App.getInstance().getAppComponent().injectBasketFragment(this);

        // The repository is built from apiInterface, so this line must follow the inject call or
        // it receives null.
        presenter = new BasketPresenterImpl(this, BasketRepository.getInstance(apiInterface));
    }

    @Override
    public boolean useToolbar() {
        return false;
    }

    @Override
    public void onViewReady() {

    }

    @Override
    public void releasePresenter() {
        presenter.dispose();
    }

    @Override
    public FragmentActivity attachActivity(Activity activity) {
        // Keeps the cast activity for the layout manager, snackbars and resources. The cast throws
        // for an activity that is not a FragmentActivity.
        return this.activity = (FragmentActivity) activity;
    }

    @SuppressLint("CheckResult")
    private void setupRecycler() {
        rvProduct.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(activity);
        rvProduct.setLayoutManager(layoutManager);
        rvProduct.setItemViewCacheSize(10);
        rvProduct.setDrawingCacheEnabled(false);
        rvProduct.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_LOW);

        adapter = new BasketAdapter(glide, currencyFormatter,database);
        // Must be set before setAdapter, because RecyclerView rejects a change to this flag once
        // the adapter has observers.
        adapter.setHasStableIds(true);
        adapter.setListener(this);
        // The adapter starts out of selection mode. onEditClick turns these three switches on, and
        // every onCartLoaded turns them off again.
        adapter.refreshLoadingState(false);
        adapter.refreshSelection(false);
        adapter.setSelectMode(false);
        rvProduct.setAdapter(adapter);

        txtEditBasket.setOnClickListener(this::onEditClick);
        txtDoneEditBasket.setOnClickListener(this::onDoneEditClick);
        // The end is reached when the first visible position plus the visible count covers every
        // item. For example, first 7, 3 visible and 10 total gives 10 >= 10. firstVisibleItem is
        // -1 when nothing is laid out, which the last check excludes.
        rvProduct.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                if (!loadingMore && (firstVisibleItem + visibleItemCount) >= totalItemCount
                        && (firstVisibleItem >= 0)) {
                    // The flag is set before the page check. Once page has reached lastPage no
                    // request goes out, and the flag stays set until the next onCartLoaded or
                    // onServerError. With lastPage 3, the first end scroll sends page 2 and a
                    // later one sends page 3.
                    loadingMore = true;
                    if (page < lastPage) {
                        page++;
                        // loadLocalCart rereads the table and sends the new page number together
                        // with every local row.
                        loadLocalCart();
                    }
                }
            }
        });
    }


    /**
     * Ignored until a cart has loaded. It swaps the edit label for the done label and switches the
     * adapter into selection mode.
     */
    private void onEditClick(View view) {
        if (cart != null) {
            txtEditBasket.setVisibility(View.GONE);
            txtDoneEditBasket.setVisibility(View.VISIBLE);
            adapter.setSelectMode(true);
            adapter.refreshSelection(true);
            adapter.refreshLoadingState(true);
        }
    }

    private void onDoneEditClick(View view) {
        // Done opens the delete confirmation instead of just leaving edit mode. When delete shows
        // no sheet, the done label stays visible.
        delete();
    }

    @Override
    public void onRefresh() {
        // Restarts from page 1 with an empty adapter. loadLocalCart then either requests page 1 or
        // shows the empty basket.
        AppUtils.resetView(imgDelete);
        localItems.clear();
        page = 1;
        if (adapter != null) adapter.clear();
        loadLocalCart();
    }

    @Override
    public void onCartLoaded(Cart cart) {
        // lastPage changes only when the response carries pagination, so a response without it
        // keeps the previous value.
        if (cart.getResults() != null && cart.getResults().getPagination() != null)
            lastPage = cart.getResults().getPagination().getLast_page();

        // Every response leaves edit mode and unlocks scroll loading, so a selection in progress
        // is dropped whenever a page arrives.
        loadingMore = false;
        imgDelete.setVisibility(View.GONE);
        adapter.setSelectMode(false);
        adapter.refreshSelection(false);
        adapter.refreshLoadingState(false);

        if (cart.getResults() != null && cart.getResults().getCart() != null && cart.getResults().getCart().getItems() != null)
            for (int i = 0; i < cart.getResults().getCart().getItems().size(); i++) {
                // Each returned item is written back with its product id, count and side features,
                // so the local table follows what the server priced.
                database.getInstance(App.getInstance()).cartDao().insert(new CartItemEntity(cart.getResults().getCart().getItems().get(i).getProduct().getId(), cart.getResults().getCart().getItems().get(i).getCount(),cart.getResults().getCart().getItems().get(i).getProduct_side_features()));
            }

        // Page 1 replaces the whole bound cart, totals included. Later pages only append items, so
        // the totals still come from page 1.
        if (page == 1) {
            if (cart.getResults() != null && cart.getResults().getCart() != null) {
                this.cart = cart.getResults().getCart();
                bindCart(cart.getResults().getCart());

                if (cart.getResults().getCart().getItems() != null && cart.getResults().getCart().getItems().size() > 0) {
                    showEmptyState(2);
                } else {
                    showEmptyState(0);
                }
            } else
                showEmptyState(0);

        } else {
            if (cart.getResults() != null && cart.getResults().getCart() != null)
                adapter.appendItems(cart.getResults().getCart().getItems());
        }
        // The counter is recomputed from the table after the inserts, not from the response, and
        // is passed on as a String.
        App.getCartCounter().setCount(AppUtils.getCartCount(database.getInstance(App.getInstance()).cartDao()) + "");
    }

    @Override
    public void onProductChanged(Products product) {
        // Any change reported by the adapter reloads page 1 with the table's current rows, which
        // drops appended pages.
        refreshCartView();
    }

    @Override
    public void onHiddenChanged(boolean visible) {
        super.onHiddenChanged(visible);
        // Fragment passes its hidden flag as this argument, so this branch runs when the fragment
        // is shown again.
        if (!visible) {
            onRefresh();
            // Rebinds the cart held before the reload, and the reload's response binds again when
            // it arrives. If loadLocalCart found an empty table, it has set cart to null and
            // nothing is rebound.
            if (cart != null)
                bindCart(cart);
        }
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBasketDeleted(CartBase cart) {
        // Each checked item is matched to a local row by product id, and that row is deleted. The
        // break stops at the first match, so one row is removed per checked item. For example,
        // with items 5 and 8 and only 8 checked, the row for 8 is deleted and item 8 leaves
        // cartItems.
        selectedItems.clear();
        for (int i = 0; i < cartItems.size(); i++) {
            if (cartItems.get(i).getProduct().isCbSelected()) {
                selectedItems.add(cartItems.get(i));
                for (int j = 0; j < localItems.size(); j++) {
                    if (localItems.get(j).getProductId() == cartItems.get(i).getProduct().getId()) {
                        database.getInstance(App.getInstance()).cartDao().delete(localItems.get(j));
                        break;
                    }
                }
            }
        }
        localItems.clear();
        // Reread after the deletes so localItems matches the table again.
        localItems = database.getInstance(App.getInstance()).cartDao().getAll();
        cartItems.removeAll(selectedItems);
        // The cart argument shadows the field, so the cart passed in is bound here, not the one
        // held before.
        if (cart != null)
            bindCart(cart);
        // Afterwards refreshCartView either requests page 1 for the remaining rows or shows the
        // empty basket.
        refreshCartView();
        App.getCartCounter().setCount(AppUtils.getCartCount(database.getInstance(App.getInstance()).cartDao()) + "");


    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public void onError(String message) {


        SnackbarUtils.show(activity, rvProduct, message);

        // Any message passed to onError empties the whole local table and sets the count and price
        // labels to the fixed empty-basket text.
        database.getInstance(App.getInstance()).cartDao().deleteAll();
        txtCountBasket.setText(requireContext().getString(R.string.countBasket, "۰", "۰"));
        txtTotalPrice.setText("۰ " + currencyFormatter.getCurrency());
        txtOffPrice.setText("۰ " + currencyFormatter.getCurrency());
        showEmptyState(0);

        // The counter here is the row count of the now-empty table, whereas the other paths use
        // AppUtils.getCartCount.
        App.getCartCounter().setCount(database.getInstance(App.getInstance()).cartDao().getAll().size() + "");
        if (imgDelete != null) imgDelete.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {

        // Only restores the list. txtCountBasket keeps the loading text from showLoading until
        // bindCart or an empty-basket reset writes it.
        rvProduct.setVisibility(View.VISIBLE);
        loading.setVisibility(View.GONE);

    }


    @Override
    public void onServerError() {
        // A failed later page is requested again at the next scroll to the end.
        if (page > 1) page--;
        loadingMore = false;
        loading.setVisibility(View.GONE);
        rvProduct.setVisibility(View.VISIBLE);
        SnackbarUtils.show(activity, rvProduct,
                activity.getResources().getString(R.string.serverErorr));
    }

    @Override
    public void showLoading() {
        loading.setVisibility(View.VISIBLE);
        // The count label doubles as the loading message while the request runs.
        txtCountBasket.setText(strLoading);
        rvProduct.setVisibility(View.GONE);
    }


    // 0: empty basket, 1: no internet, 2: show the list
    @SuppressLint("SetTextI18n")
    private void showEmptyState(int condition) {
        // Codes 0 and 1 rely on these two lines to show the empty view, and code 2 reverses them.
        // Any other value leaves the empty view with its previous image and text.
        empty_view.setVisibility(View.VISIBLE);
        rvProduct.setVisibility(View.GONE);

        switch (condition) {
            case 0:
                // Only the empty-basket case clears the adapter. The no-internet case keeps the
                // old rows behind the empty view.
                if (adapter != null) adapter.clear();
                empty_image.setImageResource(R.drawable.empty);
                empty_title1.setText(activity.getResources().getString(R.string.basketEmpty));
                break;
            case 1:
                empty_image.setImageResource(R.drawable.net);
                empty_title1.setText(activity.getResources().getString(R.string.nointernet));
                break;
            case 2:
                empty_view.setVisibility(View.GONE);
                rvProduct.setVisibility(View.VISIBLE);
                break;
        }

    }

    @SuppressLint("SetTextI18n")
    private void bindCart(CartBase cart) {
        // Formats countBasket with the number of items in this cart and its total_count. For
        // example, 3 items and total_count 5 are passed as "3" and "5".
        txtCountBasket.setText(requireContext().getString(R.string.countBasket, cart.getItems().size() + "",
                cart.getTotal_count() + ""));

        txtTotalPrice.setText(AppUtils.formatPrice(cart.getPayable()) + " " + currencyFormatter.getCurrency());
        txtOffPrice.setText(AppUtils.formatPrice(cart.getTotal_discount()) + " " + currencyFormatter.getCurrency());

        // cartItems and cart now point at the bound cart, so delete and onBasketDeleted act on
        // what is shown.
        cartItems = cart.getItems();
        this.cart = cart;

        adapter.setItems(cart.getItems());

        if (imgDelete != null) imgDelete.setVisibility(View.GONE);
        // A total_tax of "" or "0" selects strWithoutTax, and any other value selects strWithTax.
        // For example, "0" gives the without-tax text and "1200" the with-tax text.
        txtPriceSubText.setText((cart.getTotal_tax().equals("") || cart.getTotal_tax().equals("0")) ? strWithoutTax : strWithTax);

    }

    @Override
    public void setPresenter(BasketPresenter presenter) {
        // Replaces the presenter built in injectDependencies, so later loadCart and dispose calls
        // go to this one.
        this.presenter = presenter;
    }

    /**
     * The binding class wires imgDelete's click to this method.
     */
    @OnClick(R.id.imgDelete)
    void delete() {
        // No sheet opens without a loaded cart holding at least one item. This fragment is passed
        // to the sheet as its DeleteBasketListener.
        if (cart != null && cartItems.size() > 0) {
            ShowMsgDeleteBasketSheet sheet = ShowMsgDeleteBasketSheet.newInstance(cart, this);
            AppUtils.showSheet(activity, sheet);
        }
    }

    private void loadLocalCart() {
        // The server is asked only when the table has rows. An empty table resets the screen to an
        // empty basket and sets cart to null.
        localItems.clear();
        localItems = database.getInstance(App.getInstance()).cartDao().getAll();
        if (localItems.size() > 0) {
            txtEditBasket.setVisibility(View.VISIBLE);
            showEmptyState(2);
            // Every request carries the page number and every local row, so each page is priced
            // from the same set of rows.
            presenter.loadCart(new ProductPageRequest(page, localItems));

        } else {
            txtEditBasket.setVisibility(View.GONE);
            showEmptyState(0);

            cart = null;
            txtCountBasket.setText(requireContext().getString(R.string.countBasket, "۰", "۰"));
            txtTotalPrice.setText("۰ " + currencyFormatter.getCurrency());
            txtOffPrice.setText("۰ " + currencyFormatter.getCurrency());
            if (imgDelete != null) imgDelete.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.layerPayment)
    void nextStage() {
        // Hands the last bound cart to PaymentActivity. Without one, only a message is shown.
        if (cart != null)
            ActivityNavigator.startWithData(activity, PaymentActivity.class, false, cart);

        else
            SnackbarUtils.show(activity, rvProduct,
                    activity.getResources().getString(R.string.selectProduct));

    }

    /**
     * Scratch list filled inside onBasketDeleted and used only for the removeAll on cartItems.
     */
    private List<CartItem> selectedItems = new ArrayList<>();


    /**
     * The branch is chosen from the local table as read now. Rows left are requested again from
     * page 1, so the totals and the list are rebuilt from the first page.
     */
    private void refreshCartView() {
        localItems = database.getInstance(App.getInstance()).cartDao().getAll();
        if (localItems.size() > 0) {
            txtEditBasket.setVisibility(View.VISIBLE);
            txtDoneEditBasket.setVisibility(View.GONE);
            showEmptyState(2);
            // The first read only chooses the branch. The list is cleared and read again just
            // before the request.
            localItems.clear();
            localItems = database.getInstance(App.getInstance()).cartDao().getAll();
            // Resetting page makes the response take the page-1 path, which rebinds the totals.
            page = 1;
            presenter.loadCart(new ProductPageRequest(page, localItems));
        } else {
            txtEditBasket.setVisibility(View.GONE);
            showEmptyState(0);

            cart = null;
            txtCountBasket.setText(requireContext().getString(R.string.countBasket, "۰", "۰"));
            txtTotalPrice.setText("۰ " + currencyFormatter.getCurrency());
            txtOffPrice.setText("۰ " + currencyFormatter.getCurrency());
            if (imgDelete != null) imgDelete.setVisibility(View.GONE);
            txtEditBasket.setVisibility(View.GONE);
            txtDoneEditBasket.setVisibility(View.GONE);

        }
    }

    /**
     * Each call runs the same reload as onRefresh, then rebinds the previous cart straight away.
     */
    @Override
    public void onResume() {
        super.onResume();
        onRefresh();
        if (cart != null)
            bindCart(cart);
    }


}
