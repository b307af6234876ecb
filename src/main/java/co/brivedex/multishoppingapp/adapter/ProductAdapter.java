/*
 * Feeds a RecyclerView of products in one of two row styles, chosen for all rows at once by the
 * selectionMode flag: a plain row with old and new price and a discount badge, or a row whose
 * plus, minus and basket controls read and write product counts through the cart DAO. The list is
 * replaced by setProducts, extended by appendProducts, or matched to a new list by updateProducts,
 * which removes, inserts and then moves rows, notifying each change. Both holders use the
 * adapter's Glide RequestManager, currency source and cart DAO, and pass row clicks to the
 * listener from setListener.
 */
package co.brivedex.multishoppingapp.adapter;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.brivedex.multishoppingapp.App;
import co.brivedex.multishoppingapp.Core.saveData.RoomDatabase.AppDatabase;
import co.brivedex.multishoppingapp.Core.saveData.RoomDatabase.CartDao;
import co.brivedex.multishoppingapp.Models.BaseModel.CartItemEntity;
import co.brivedex.multishoppingapp.Models.BaseModel.Products;
import co.brivedex.multishoppingapp.common.utils.AppUtils;
import co.brivedex.multishoppingapp.common.session.SessionManager;
import co.brivedex.multishoppingapp.mataco.R;

import com.bumptech.glide.RequestManager;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Null until setProducts or appendProducts runs; getItemCount treats null as an empty list.
     */
    private List<Products> products;
    /**
     * Holders copy this when they are created, so it must be set before rows are made; a later
     * setListener reaches only holders created afterwards.
     */
    private OnProductClickListener listener;
    private RequestManager requestManager;
    private final CartDao basketDao;
    private SessionManager currencyProvider;
    /**
     * True gives every row view type 0, the plain item_product layout; false gives type 1,
     * item_product_selected with the cart controls.
     */
    private boolean selectionMode;

    public ProductAdapter(RequestManager requestManager, SessionManager currencyProvider, AppDatabase appDatabase) {
        try {

            this.requestManager = requestManager;
            this.currencyProvider = currencyProvider;
            // The cart DAO is fetched once here through getInstance with the application context
            // and kept for the adapter's lifetime.
            basketDao = appDatabase.getInstance(App.getContext()).cartDao();
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // Only types 0 and 1 come from getItemViewType; any other value would leave the holder
        // null.
        switch (viewType) {
            case 0:
                viewHolder = new ContactViewNormalHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product, parent, false), listener);
                break;
            case 1:
                viewHolder = new ContactViewSelectHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_selected, parent, false), listener);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ContactViewSelectHolder) {
            ContactViewSelectHolder itemHolder = (ContactViewSelectHolder) holder;
            itemHolder.bind(products.get(position));
        } else if (holder instanceof ContactViewNormalHolder) {
            ContactViewNormalHolder itemNormalHolder = (ContactViewNormalHolder) holder;
            itemNormalHolder.bind(products.get(position));

        }
    }


    @Override
    public int getItemViewType(int position) {
        int viewType;
        if (selectionMode)
            viewType = 0;
        else
            viewType = 1;


        return viewType;
    }

    @Override
    public long getItemId(int position) {
        return products.get(position).hashCode();
    }

    private void insertItem(int position, Products p) {
        products.add(position, p);
        // Notifying just this position lets RecyclerView animate one inserted row instead of
        // rebinding the whole list.
        notifyItemInserted(position);
    }

    private void insertMissing(List<Products> newProducts) {
        int count = newProducts.size();
        for (int i = 0; i < count; i++) {
            Products product = newProducts.get(i);
            // Membership uses Products.equals. Inserting at the product's index in the new list
            // stays in range because absent rows were removed first, so every earlier product of
            // the new list is already present.
            if (!products.contains(product)) {
                insertItem(i, product);
            }
        }
    }

    private void removeAbsent(List<Products> newProducts) {
        // Walking from the end keeps the indices not yet visited valid after each removal.
        for (int i = products.size() - 1; i >= 0; i--) {
            Products product = products.get(i);
            if (!newProducts.contains(product)) {
                removeItemAt(i);
            }
        }

    }

    private void reorderItems(List<Products> newProducts) {
        // Example: old [A,B,C], new [C,A]. removeAbsent leaves [A,C]; here toIndex 1 finds A at 0
        // and moves it, giving [C,A]; toIndex 0 then finds C already in place.
        for (int toIndex = newProducts.size() - 1; toIndex >= 0; toIndex--) {
            Products product = newProducts.get(toIndex);
            int fromIndex = products.indexOf(product);
            if (fromIndex >= 0 && fromIndex != toIndex) {
                moveItem(fromIndex, toIndex);
            }
        }
    }

    private void moveItem(int fromIndex, int toIndex) {
        Products product = products.remove(fromIndex);
        products.add(toIndex, product);
        notifyItemMoved(fromIndex, toIndex);
    }

    private void removeItemAt(int i) {
        products.remove(i);
        notifyItemRemoved(i);
    }

    // ViewHolder
    class ContactViewNormalHolder extends RecyclerView.ViewHolder {
        private final OnProductClickListener clickListener;
        @BindView(R.id.imgLogo)
        ImageView imgLogo;
        @BindView(R.id.txtTitle)
        TextView txtTitle;
        @BindView(R.id.txtDiscont)
        TextView txtDiscont;
        @BindView(R.id.txtPrice)
        TextView txtPrice;
        @BindView(R.id.txtOldPrice)
        TextView txtOldPrice;
        @BindView(R.id.txtShopTitle)
        TextView txtShopTitle;
        @BindView(R.id.relativeLayout3)
        RelativeLayout layoutDiscont;


        ContactViewNormalHolder(View itemView, OnProductClickListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.clickListener = listener;
        }

        private void openDetails(Products products, View view) {
            // The view argument is not read; only the product goes to the listener.
            clickListener.onProductSelected(products);
        }


        @SuppressLint("SetTextI18n")
        void bind(Products products) {
            txtTitle.setSelected(true);
            txtTitle.setText(products.getName());
            requestManager.load(products.getCover()).into(imgLogo);

            // OR-ing the flag keeps the strike-through set, so repeated binds on a recycled view
            // leave it unchanged.
            txtOldPrice.setPaintFlags(txtOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            // With no full price, none of the price, discount or shop-title views are set in this
            // bind.
            if (products.getFull_price() != null) {
                // The struck-out old price shows only when the sale price differs from the taxed
                // and discounted one; INVISIBLE keeps its space. Example: sale 120, final 100
                // shows 120 struck out and 100 with the currency.
                txtOldPrice.setVisibility(!products.getFull_price().getSale_price().equals(products.getFull_price().getSale_price_with_tax_and_discount()) ? View.VISIBLE : View.INVISIBLE);
                txtOldPrice.setText(AppUtils.formatPrice(products.getFull_price().getSale_price()) + " " + currencyProvider.getCurrency());

                txtPrice.setText(AppUtils.formatPrice(products.getFull_price().getSale_price_with_tax_and_discount()) + " " + currencyProvider.getCurrency());

                String discontText = "<big><b>" + products.getFull_price().getDiscount_percent() + "</b></big>" + " %";

                txtDiscont.setText(Html.fromHtml(discontText));
                // Only the exact text "0" hides the badge, and GONE also removes its space.
                layoutDiscont.setVisibility(products.getFull_price().getDiscount_percent().equals("0") ? View.GONE : View.VISIBLE);
                txtShopTitle.setText(products.getMarket().getTitle());

                txtPrice.setVisibility(!products.getFull_price().getSale_price_with_tax_and_discount().equals("0") ? View.VISIBLE : View.INVISIBLE);


            }


            // The click listener is replaced on every bind so it carries the product now shown,
            // not one from an earlier use of this view.
            itemView.setOnClickListener(view -> openDetails(products, view));

        }


    }

    /**
     * Also acts as the TextWatcher of its own count field, so numbers typed there are written to
     * the cart.
     */
    public class ContactViewSelectHolder extends RecyclerView.ViewHolder implements TextWatcher {
        @BindView(R.id.imgLogo)
        ImageView imgLogo;
        @BindView(R.id.txtTitle)
        TextView txtTitle;
        @BindView(R.id.txtDesc)
        TextView txtDesc;
        @BindView(R.id.txtPrice)
        TextView txtPrice;
        @BindView(R.id.txtPercent)
        TextView txtPercent;
        @BindView(R.id.txtMarketTitle)
        TextView txtMarketTitle;
        @BindView(R.id.edtCnts)
        EditText edtCnts;
        @BindView(R.id.imgMinus)
        ImageView imgMinus;
        @BindView(R.id.imgPluse)
        ImageView imgPluse;
        @BindView(R.id.imgBasket)
        ImageView imgBasket;
        @BindView(R.id.ConstraintLayoutf2)
        ConstraintLayout layoutCount;

        private final ProductAdapter.OnProductClickListener clickListener;


        ContactViewSelectHolder(View itemView, OnProductClickListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.clickListener = listener;
        }

        private void addToBasket(Products product, View view) {
            // Only a product not yet in the cart is added; with any count above 0 the basket tap
            // does nothing.
            if (product.getCount() == 0) {
                product.setCount(product.getCount() + 1);
                // Products with flag 1 show the raw double, e.g. "1.0"; others show it rounded,
                // e.g. "1". Because bind leaves the watcher attached, this setText also fires
                // afterTextChanged, which writes the same count.
                edtCnts.setText(product.getDecimal_shopping() == 1 ? product.getCount() + "" : (int) Math.round(product.getCount()) + "");
                basketDao.insert(new CartItemEntity(product.getId(), product.getCount(), product.getSideFeatures()));
                imgBasket.setVisibility(View.GONE);
                layoutCount.setVisibility(View.VISIBLE);
            }
        }

        private void increaseCount(Products product, View view) {

            // Example: 2.5 becomes 3.5, shown as "3.5" for a decimal product or "4" otherwise, as
            // Math.round rounds half up.
            product.setCount(product.getCount() + 1);
            edtCnts.setText(product.getDecimal_shopping() == 1 ? product.getCount() + "" : (int) Math.round(product.getCount()) + "");
            basketDao.insert(new CartItemEntity(product.getId(), product.getCount(), product.getSideFeatures()));

        }

        /**
         * Never goes below 0: a count of 1 or less (0.5 of a decimal product) becomes 0. At 0 the
         * count is first updated, then the cart row is deleted.
         */
        private void decreaseCount(Products product, View view) {
            product.setCount(product.getCount() <= 1 ? 0 : product.getCount() - 1);

            edtCnts.setText(product.getDecimal_shopping() == 1 ? product.getCount() + "" : (int) Math.round(product.getCount()) + "");
            basketDao.updateCount(product.getId(), product.getCount());
            if (product.getCount() == 0) {
                // setItemSelected clears the product's selected flag and asks for a rebind of this
                // row, which reads the count back from the cart.
                setItemSelected(getAdapterPosition(), false);
                basketDao.deleteById(product.getId());
            }
        }

        private void openDetails(Products products, View view) {
            clickListener.onProductSelected(products);
        }


        @SuppressLint("SetTextI18n")
        void bind(Products products) {

            txtTitle.setText(products.getName());
            txtDesc.setText(products.getBrief_description());
            txtDesc.setVisibility(products.getBrief_description() != null && !products.getBrief_description().equals("") ? View.VISIBLE : View.GONE);
            txtMarketTitle.setText(products.getMarket() != null ? products.getMarket().getTitle() : "");
            requestManager.load(products.getCover()).into(imgLogo);
            // The cart is the source of the count: each bind overwrites the product's count with
            // the stored value, so a count set only on the object does not survive a rebind.
            products.setCount(basketDao.getCount(products.getId()));


            if (products.getFull_price() != null) {
                String DiscontText = "<big><b>" + products.getFull_price().getDiscount_percent() + "%</b></big>";
                txtPercent.setText(Html.fromHtml(DiscontText));
                txtPercent.setVisibility(!products.getFull_price().getDiscount_percent().equals("0") ? View.VISIBLE : View.GONE);
                txtPrice.setText(AppUtils.formatPrice(products.getFull_price().getSale_price_with_tax_and_discount() + "") + " " + currencyProvider.getCurrency());
            }


            // Flag 0 allows whole numbers only; any other value also allows a decimal point, while
            // the text below shows the raw double only for flag 1.
            edtCnts.setInputType(products.getDecimal_shopping() == 0 ? InputType.TYPE_CLASS_NUMBER : InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

            // The watcher is detached while the stored count is shown, so binding writes nothing
            // to the cart; it is attached once again for the user's own edits.
            edtCnts.removeTextChangedListener(this);
            edtCnts.setText(products.getDecimal_shopping() == 1 ? products.getCount() + "" : (int) Math.round(products.getCount()) + "");
            edtCnts.addTextChangedListener(this);


            imgBasket.setVisibility(products.getCount() > 0 ? View.GONE : View.VISIBLE);
            layoutCount.setVisibility(products.getCount() == 0 ? View.GONE : View.VISIBLE);
            // This replaces the basket visibility set two lines up: since && binds tighter than
            // ||, the basket hides when the count is above 0 or the final price is exactly "0".
            // Example: count 0 with price "0" hides both basket and counter.
            imgBasket.setVisibility(products.getCount() > 0 || products.getFull_price() != null && products.getFull_price().getSale_price_with_tax_and_discount().equals("0") ? View.GONE : View.VISIBLE);

            // Every bind sends the cart count from AppUtils.getCartCount, as a string, on the
            // RxBus.
            App.getRxBus().send(AppUtils.getCartCount(basketDao) + "");

            imgBasket.setOnClickListener(view -> addToBasket(products, view));
            imgPluse.setOnClickListener(view -> increaseCount(products, view));
            imgMinus.setOnClickListener(view -> decreaseCount(products, view));

            itemView.setOnClickListener(view -> openDetails(products, view));

        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {


            try {
                // Empty text, e.g. after clearing the field, writes nothing, so the stored count
                // stays.
                if (!editable.toString().equals("")) {
                    // BigDecimal rejects text such as "." or "-"; the NumberFormatException is
                    // caught below and that edit is ignored.
                    BigDecimal value = new BigDecimal(editable.toString());

                    // The product is looked up in the adapter's list by this holder's current
                    // position, not taken from the one captured in bind.
                    products.get(getAdapterPosition()).setCount(Double.parseDouble(value.toString()));
                    basketDao.insert(new CartItemEntity(products.get(getAdapterPosition()).getId(), Double.parseDouble(value.toString()), products.get(getAdapterPosition()).getSideFeatures()));
                    App.getRxBus().send(AppUtils.getCartCount(basketDao) + "");
                }

            } catch (NumberFormatException error) {
            }
        }


    }

    public interface OnProductClickListener {
        void onProductSelected(Products products);
    }

    public void appendProducts(List<Products> products) {

        try {
            // Copying gives the adapter its own list; when the list is still null the copy throws
            // NullPointerException and an empty list is used instead.
            this.products = new ArrayList<>(this.products);

        } catch (Exception e) {
            this.products = new ArrayList<>();
        }
        // A non-empty list gets only the new range notified, e.g. 10 rows plus 5 gives
        // notifyItemRangeInserted(10, 5); an empty one is redrawn whole.
        if (this.products.size() > 0) {
            int size = this.products.size();
            this.products.addAll(products);
            notifyItemRangeInserted(size, products.size());
        } else {
            this.products.addAll(products);
            notifyDataSetChanged();
        }
    }

    public void updateProducts(List<Products> products) {
        // Order matters: removing first keeps insertMissing's indices in range, and reordering
        // last puts the remaining rows into the new order.
        removeAbsent(products);
        insertMissing(products);
        reorderItems(products);
    }

    public void clearProducts() {
        if (this.products != null) {
            this.products.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * The network flag is not read; every call redraws all rows.
     */
    public void refresh(boolean hasNetworkConnection) {
        notifyDataSetChanged();
    }

    public void setProducts(List<Products> products) {
        try {
            // A private copy, so later changes to the caller's list do not reach the adapter; a
            // null list makes the copy throw and an empty list is used.
            this.products = new ArrayList<>(products);
        } catch (Exception e) {
            this.products = new ArrayList<>();
        }

        notifyDataSetChanged();
    }

    public void setListener(OnProductClickListener listener) {
        this.listener = listener;
    }

    public void setItemSelected(int position, boolean selected) {
        // With an empty list there is no row to mark, so everything is redrawn; otherwise position
        // must be a valid index.
        if (products.size() > 0) {
            products.get(position).setSelected(selected);
            notifyItemChanged(position);
        } else {
            notifyDataSetChanged();
        }
    }

    public void setSelectionMode(boolean selectionMode) {
        this.selectionMode = selectionMode;
        // Every row's view type depends on the flag, so all rows are rebuilt.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return products == null ? 0 : products.size();
    }
}
