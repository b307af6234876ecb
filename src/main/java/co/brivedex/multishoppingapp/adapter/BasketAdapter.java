/*
 * Shows cart items in a RecyclerView as one of two row kinds, each with its own way of holding the
 * count. getItemViewType chooses the kind from selectMode and showLoading, onCreateViewHolder
 * builds the matching holder, and onBindViewHolder hands it the CartItem at that position. The
 * plain row re-reads the stored count from cartDao on every bind and keeps it on the Products
 * object. The checkbox row keeps the count on the CartItem itself. Holders reach back into the
 * adapter through setItemSelected when a count falls to zero, and they share the adapter's
 * cartDao, requestManager and currency session.
 */
package co.brivedex.multishoppingapp.adapter;

import android.annotation.SuppressLint;
import android.text.Html;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.brivedex.multishoppingapp.App;
import co.brivedex.multishoppingapp.Core.saveData.RoomDatabase.AppDatabase;
import co.brivedex.multishoppingapp.Core.saveData.RoomDatabase.CartDao;
import co.brivedex.multishoppingapp.Models.BaseModel.CartItem;
import co.brivedex.multishoppingapp.Models.BaseModel.CartItemEntity;
import co.brivedex.multishoppingapp.Models.BaseModel.Products;
import co.brivedex.multishoppingapp.common.utils.AppUtils;
import co.brivedex.multishoppingapp.common.session.SessionManager;
import co.brivedex.multishoppingapp.mataco.R;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Cart list adapter. Each row writes count changes through to cartDao, then notifies the listener
 * and sends a cart size on App.getRxBus().
 */
public class BasketAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Copied into each holder when onCreateViewHolder creates it. Holders call it without a null
     * check.
     */
    private ProductChangeListener listener;
    private RequestManager requestManager;
    /**
     * Null until setItems or appendItems runs. getItemCount reports null as 0, and both setters
     * copy the list they are given.
     */
    private List<CartItem> items;
    /**
     * When true, getItemViewType gives type 2 (checkbox row) instead of type 1, unless showLoading
     * is set.
     */
    private boolean selectMode;
    private SessionManager currencyProvider;
    private CartDao cartDao;
    /**
     * When true, the last position becomes the loading row (type 3) and every other position
     * becomes type 1, whatever selectMode says.
     */
    private boolean showLoading = false;


    /**
     * Keeps Glide for cover images and the session for the currency suffix shown after prices.
     * Takes the cart DAO once from localDb.getInstance(App.getContext()), and every holder uses
     * that single DAO.
     */
    public BasketAdapter(RequestManager Glide, SessionManager currencyProvider, AppDatabase localDb) {
        try {
            this.requestManager = Glide;
            this.currencyProvider = currencyProvider;
            this.cartDao = localDb.getInstance(App.getContext()).cartDao();

        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }
    }

    /**
     * Copies the current list and then appends newItems. A failing copy, such as from a null list,
     * starts an empty one. With 3 rows and 2 new items, only notifyItemRangeInserted(3, 2) is
     * sent. Starting from an empty list, the whole list is refreshed instead.
     */
    public void appendItems(List<CartItem> newItems) {
        try {
            this.items = new ArrayList<>(this.items);
        } catch (Exception e) {
            this.items = new ArrayList<>();
        }

        if (items.size() > 0) {
            int sizeBeforeAdd = this.items.size();
            this.items.addAll(newItems);
            notifyItemRangeInserted(sizeBeforeAdd, newItems.size());
        } else {
            this.items.addAll(newItems);
            notifyDataSetChanged();
        }

    }

    /**
     * Empties the list in place. A null list stays null, and getItemCount still reports 0 for it.
     */
    public void clear() {
        if (items != null)
            items.clear();
        notifyDataSetChanged();
    }


    /**
     * Rebinds every row. showLoading keeps its current value.
     */
    public void refreshLoadingState(boolean showLoading) {
        notifyDataSetChanged();
    }

    /**
     * Copies the list, so later changes to the caller's list do not reach the adapter. A null
     * argument leaves an empty list.
     */
    public void setItems(List<CartItem> items) {
        try {
            this.items = new ArrayList<>(items);
        } catch (Exception e) {
            this.items = new ArrayList<>();
        }

        notifyDataSetChanged();

    }

    public void setListener(ProductChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Sets the product's selected flag and redraws only that row. Holders call this with
     * getAdapterPosition() when a count reaches 0. With an empty list, the method only refreshes.
     */
    public void setItemSelected(int position, boolean isSelected) {
        if (items.size() > 0) {
            items.get(position).getProduct().setSelected(isSelected);
            notifyItemChanged(position);
        } else {
            notifyDataSetChanged();
        }

    }


    /**
     * Rebinds everything, so each row is recreated as the other row kind.
     */
    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
        notifyDataSetChanged();
    }

    public void refreshSelection(boolean isSelected) {
        notifyDataSetChanged();

    }


    @Override
    public int getItemCount() {
        if (items == null)
            return 0;

        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // Uses the item's hashCode as the id. RecyclerView relies on these ids only when stable
        // ids are turned on.
        return items.get(position).hashCode();
    }

    @Override
    public int getItemViewType(int position) {
        // Example with showLoading and 5 items: position 4 gives 3, and positions 0 to 3 give 1.
        if (showLoading)
            return position == items.size() - 1 ? 3 : 1;
        else
            return selectMode ? 2 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A LoadingHolder matches neither branch, so it receives no data.
        if (holder instanceof ContactViewSelectHolder) {
            ((ContactViewSelectHolder) holder).bind(items.get(position));

        } else if (holder instanceof ContactViewEditHolder) {
            ((ContactViewEditHolder) holder).bind(items.get(position));

        }

    }

    /**
     * Each new holder stores the listener current at this moment, so setListener has to run before
     * the first rows are created.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 1: plain row, 2: row with selection checkbox, 3: loading row
        switch (viewType) {
            case 1:
                return new ContactViewSelectHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_selected, parent, false), listener);

            case 2:
                return new ContactViewEditHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_checked, parent, false), listener);

            case 3:
                return new LoadingHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false));
        }

        return null;

    }

    /**
     * Receives the Products whose count a row action changed. A row or basket tap delivers it
     * twice.
     */
    public interface ProductChangeListener {
        void onProductChanged(Products product);
    }


    /**
     * Shows item_loading for view type 3. It has no bound fields.
     */
    public class LoadingHolder extends RecyclerView.ViewHolder {

        LoadingHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Row for view type 1 (item_product_selected). The count lives on the Products object and is
     * refreshed from cartDao on each bind. The count field only displays, and changes come through
     * the plus, minus and basket icons or a tap on the row.
     */
    public class ContactViewSelectHolder extends RecyclerView.ViewHolder {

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


        private final ProductChangeListener listener;

        ContactViewSelectHolder(View itemView, ProductChangeListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.listener = listener;
        }

        /**
         * Fills a recycled row from the cart item. Every view, visibility and click listener is
         * set again, so nothing from the previously shown item remains, apart from the price texts
         * when the product has no full price.
         */
        @SuppressLint("SetTextI18n")
        void bind(CartItem cartItem) {
            txtTitle.setText(cartItem.getProduct().getName());
            txtDesc.setText(cartItem.getProduct().getBrief_description());
            txtDesc.setVisibility(cartItem.getProduct().getBrief_description() != null && !cartItem.getProduct().getBrief_description().equals("") ? View.VISIBLE : View.GONE);

            requestManager.load(cartItem.getProduct().getCover()).into(imgLogo);
            // Overwrites the product's count with the stored one, so the row shows what cartDao
            // holds rather than the count the list was loaded with.
            cartItem.getProduct().setCount(cartDao.getCount(cartItem.getProduct().getId()));

            // The price and discount are set only when a full price exists. A price of "0" keeps
            // its space but is hidden (INVISIBLE), while a "0" discount removes the badge entirely
            // (GONE).
            if (cartItem.getProduct().getFull_price() != null) {
                txtPrice.setText(AppUtils.formatPrice(cartItem.getProduct().getFull_price().getSale_price_with_discount()) + " " + currencyProvider.getCurrency());
                txtPrice.setVisibility(cartItem.getProduct().getFull_price().getSale_price_with_discount().equals("0") ? View.INVISIBLE : View.VISIBLE);
                // Html.fromHtml turns the percent into large bold text, so "15" shows as a big
                // bold 15%.
                txtPercent.setText(Html.fromHtml("<big><b>" + cartItem.getProduct().getFull_price().getDiscount_percent() + "%</b></big>"));
                txtPercent.setVisibility(!cartItem.getProduct().getFull_price().getDiscount_percent().equals("0") ? View.VISIBLE : View.GONE);
            }

            // Decimal input is allowed only when decimal_shopping is not 0. The field is then
            // disabled and unfocusable, so it only displays the count.
            edtCnts.setInputType(cartItem.getProduct().getDecimal_shopping() == 0 ? InputType.TYPE_CLASS_NUMBER : InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            edtCnts.setEnabled(false);
            edtCnts.setClickable(false);
            edtCnts.setFocusable(false);
            // With decimal_shopping 1 the raw double is printed, such as 2.5. Otherwise Math.round
            // rounds half up, so 2.5 shows as 3.
            edtCnts.setText((cartItem.getProduct().getDecimal_shopping() == 1) ? cartItem.getProduct().getCount() + "" : (int) Math.round(cartItem.getProduct().getCount()) + "");
            imgBasket.setVisibility(cartItem.getProduct().getCount() > 0 ? View.GONE : View.VISIBLE);
            layoutCount.setVisibility(cartItem.getProduct().getCount() == 0 ? View.GONE : View.VISIBLE);
            imgBasket.setVisibility(cartItem.getProduct().getFull_price() == null || !cartItem.getProduct().getFull_price().getSale_price_with_discount().equals("0") ? View.VISIBLE : View.GONE);

            // Publishes the number of cart rows, as text, on each bind.
            App.getRxBus().send("" + cartDao.getAll().size());
            // Listeners are replaced on every bind so that each one acts on the item now shown.
            imgBasket.setOnClickListener(v -> onBasketClicked(cartItem, v));
            imgPluse.setOnClickListener(v -> onPlusClicked(cartItem, v));
            imgMinus.setOnClickListener(v -> onMinusClicked(cartItem, v));

            // Products with side features lose the plus and minus icons. Together with the basket
            // rule below, a tap on the whole row is then the only way to add one.
            imgMinus.setVisibility(cartItem.getProduct().getSideFeatures()!=null && cartItem.getProduct().getSideFeatures().size() > 0 ? View.GONE : View.VISIBLE);
            imgPluse.setVisibility(cartItem.getProduct().getSideFeatures()!=null && cartItem.getProduct().getSideFeatures().size() > 0 ? View.GONE : View.VISIBLE);
            // This is the last visibility write to imgBasket in bind: the icon shows only while
            // the product has no count and no side features (the counter shows otherwise).
            imgBasket.setVisibility(cartItem.getProduct().getCount() > 0 || cartItem.getProduct().getSideFeatures()!=null && cartItem.getProduct().getSideFeatures().size() > 0 ? View.GONE : View.VISIBLE);

            itemView.setOnClickListener(v -> onItemClicked(cartItem, v));
        }

        /**
         * addProduct already notifies the listener, so a row or basket tap reports the same
         * product twice.
         */
        private void addToCart(Products product) {
            addProduct(product);
            listener.onProductChanged(product);
        }

        private void onItemClicked(CartItem cartItem, View v) {
            addToCart(cartItem.getProduct());
        }


        private void onMinusClicked(CartItem cartItem, View v) {
            // The count never drops below 0: a count of 1 or less (0.5 of a decimal product)
            // becomes 0. The new count is stored before any deletion.
            cartItem.getProduct().setCount(cartItem.getProduct().getCount() <= 1 ? 0 : cartItem.getProduct().getCount() - 1);
            edtCnts.setText((cartItem.getProduct().getDecimal_shopping() == 1) ? cartItem.getProduct().getCount() + "" : (int) Math.round(cartItem.getProduct().getCount()) + "");
            cartDao.updateCount(cartItem.getProduct().getId(),
                    cartItem.getProduct().getCount());

            // At 0, the row is unselected through the adapter and the cart entry is deleted.
            // Unlike addProduct, this path sends no cart size on the bus.
            if (cartItem.getProduct().getCount() == 0) {
                setItemSelected(getAdapterPosition(), false);
                cartDao.deleteById(cartItem.getProduct().getId());

            }
            listener.onProductChanged(cartItem.getProduct());
        }

        private void onPlusClicked(CartItem cartItem, View v) {
            addProduct(cartItem.getProduct());
        }

        private void onBasketClicked(CartItem cartItem, View v) {
            addToCart(cartItem.getProduct());

        }

        /**
         * Adds one unit unless the stock limit is reached. With existing_number 3, a count of 2
         * becomes 3, while a count of 3 stays 3. The entry is written through cartDao.insert with
         * the new count and side features. Going from 0 to 1 also swaps the basket icon for the
         * counter. The cart size and the listener call run even when nothing was added.
         */
        void addProduct(Products product) {

            // a negative stock count means the stock is not limited
            if (product.getExisting_number() < 0) {
                if (product.getCount() != 0) {
                    product.setCount(product.getCount()+1);
                    edtCnts.setText((product.getDecimal_shopping() == 1) ? product.getCount() + "" : (int) Math.round(product.getCount()) + "");
                    cartDao.insert(new CartItemEntity(product.getId(), product.getCount(), product.getSideFeatures()));
                } else {
                    product.setCount(product.getCount() + 1);
                    edtCnts.setText((product.getDecimal_shopping() == 1) ? product.getCount() + "" : (int) Math.round(product.getCount()) + "");
                    cartDao.insert(new CartItemEntity(product.getId(), product.getCount(), product.getSideFeatures()));
                    imgBasket.setVisibility(View.GONE);
                    layoutCount.setVisibility(View.VISIBLE);
                }
            } else if (product.getCount() < product.getExisting_number()) {
                if (product.getCount() != 0) {
                    product.setCount(product.getCount() + 1);
                    edtCnts.setText((product.getDecimal_shopping() == 1) ? product.getCount() + "" : (int) Math.round(product.getCount()) + "");
                    cartDao.insert(new CartItemEntity(product.getId(), product.getCount(), product.getSideFeatures()));
                } else {
                    product.setCount(product.getCount() + 1);
                    edtCnts.setText((product.getDecimal_shopping() == 1) ? product.getCount() + "" : (int) Math.round(product.getCount()) + "");
                    cartDao.insert(new CartItemEntity(product.getId(), product.getCount(), product.getSideFeatures()));
                    imgBasket.setVisibility(View.GONE);
                    layoutCount.setVisibility(View.VISIBLE);
                }
            }

            App.getRxBus().send("" + cartDao.getAll().size());
            listener.onProductChanged(product);
        }
    }

    /**
     * Row for view type 2 (item_product_checked), used in select mode. The count lives on the
     * CartItem and is not re-read from cartDao. The checkbox stores a selection flag on the
     * product, separate from the selected flag that setItemSelected sets.
     */
    public class ContactViewEditHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgLogo)
        ImageView imgLogo;
        @BindView(R.id.txtTitle)
        TextView txtTitle;
        @BindView(R.id.txtPercent)
        TextView txtPercent;
        @BindView(R.id.txtDesc)
        TextView txtDesc;
        @BindView(R.id.txtMarketTitle)
        TextView txtMarketTitle;
        @BindView(R.id.txtPrice)
        TextView txtPrice;
        @BindView(R.id.edtCnts)
        EditText edtCnts;
        @BindView(R.id.imgMinus)
        ImageView imgMinus;
        @BindView(R.id.imgPluse)
        ImageView imgPluse;
        @BindView(R.id.cbSelect)
        AppCompatCheckBox cbSelect;

        @BindView(R.id.ConstraintLayoutf2)
        ConstraintLayout layoutCount;

        private final ProductChangeListener listener;


        ContactViewEditHolder(View itemView, ProductChangeListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.listener = listener;
        }

        @SuppressLint("SetTextI18n")
        void bind(CartItem cartItem) {
            txtTitle.setText(cartItem.getProduct().getName());
            txtDesc.setText(cartItem.getProduct().getBrief_description());
            txtDesc.setVisibility(cartItem.getProduct().getBrief_description() != null && !cartItem.getProduct().getBrief_description().equals("") ? View.VISIBLE : View.GONE);

            // The market title is always hidden in this row.
            txtMarketTitle.setVisibility(View.GONE);

            requestManager.load(cartItem.getProduct().getCover()).into(imgLogo);

            // Taken from the CartItem as loaded. Plus and minus update this same value.
            double count = cartItem.getCount();

            edtCnts.setInputType(cartItem.getProduct().getDecimal_shopping() == 0 ? InputType.TYPE_CLASS_NUMBER : InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            edtCnts.setEnabled(false);
            edtCnts.setClickable(false);
            edtCnts.setFocusable(false);
            // Math.round returns a long here, so a count of 3.0 shows as 3 without a cast.
            edtCnts.setText((cartItem.getProduct().getDecimal_shopping() == 1) ? count + "" : Math.round(count) + "");

            if (cartItem.getProduct().getFull_price() != null) {
                txtPrice.setText(AppUtils.formatPrice(cartItem.getProduct().getFull_price().getSale_price_with_discount()) + " " + currencyProvider.getCurrency());
                txtPrice.setVisibility(cartItem.getProduct().getFull_price().getSale_price_with_discount().equals("0") ? View.INVISIBLE : View.VISIBLE);
                txtPercent.setText(Html.fromHtml("<big><b>" + cartItem.getProduct().getFull_price().getDiscount_percent() + "%</b></big>"));
                txtPercent.setVisibility(!cartItem.getProduct().getFull_price().getDiscount_percent().equals("0") ? View.VISIBLE : View.GONE);
            }
            // The counter is hidden for products with side features, and also when the price with
            // tax and discount is "0". This checks a different price field from the one txtPrice
            // displays.
            layoutCount.setVisibility(cartItem.getProduct().getSideFeatures() != null && cartItem.getProduct().getSideFeatures().size() != 0 ? View.GONE :
                                        cartItem.getProduct().getFull_price() != null && cartItem.getProduct().getFull_price().getSale_price_with_tax_and_discount().equals("0")? View.GONE:View.VISIBLE);

            // Both listeners are rebound on each bind so they act on the current item.
            imgPluse.setOnClickListener(v -> onPlusClicked(cartItem, v));
            imgMinus.setOnClickListener(v -> onMinusClicked(cartItem, v));

            // The checkbox state lives on the product, so it survives row recycling. The previous
            // item's listener is dropped first, so setChecked does not write onto that item.
            cbSelect.setOnCheckedChangeListener(null);
            cbSelect.setChecked(cartItem.getProduct().isCbSelected());
            cbSelect.setOnCheckedChangeListener((compoundButton, b) -> {
                cartItem.getProduct().setCbSelected(b);
            });


        }

        private void onMinusClicked(CartItem cartItem, View v) {
            // The count never drops below 0: a count of 1 or less becomes 0. At zero the entry is
            // deleted after the zero count has been stored.
            cartItem.setCount(cartItem.getCount() <= 1 ? 0 : cartItem.getCount() - 1);
            edtCnts.setText((cartItem.getProduct().getDecimal_shopping() == 1) ? cartItem.getCount() + "" : (int) Math.round(cartItem.getCount()) + "");
            cartDao.updateCount(cartItem.getProduct().getId(),
                    cartItem.getCount());

            if (cartItem.getCount() == 0) {
                setItemSelected(getAdapterPosition(), false);
                cartDao.deleteById(cartItem.getProduct().getId());

            }

            // The cart size here comes from AppUtils.getCartCount, not from getAll().size() as in
            // the other holder.
            App.getRxBus().send("" + AppUtils.getCartCount(cartDao));

            listener.onProductChanged(cartItem.getProduct());
        }

        private void onPlusClicked(CartItem cartItem, View v) {
            increment(cartItem);
        }

        /**
         * Adds one with no stock check and writes through updateCount instead of insert. A decimal
         * count of 1.5 becomes 2.5.
         */
        void increment(CartItem cartItem) {
            cartItem.setCount(cartItem.getCount() + 1);

            edtCnts.setText((cartItem.getProduct().getDecimal_shopping() == 1) ? cartItem.getCount() + "" : (int) Math.round(cartItem.getCount()) + "");
            cartDao.updateCount(cartItem.getProduct().getId(),
                    cartItem.getCount());

            App.getRxBus().send("" + AppUtils.getCartCount(cartDao));

            listener.onProductChanged(cartItem.getProduct());


        }

    }

}
