/*
 * Binds a list of wallet transactions to rows of item_wallet_transaction. setItems copies the
 * caller's list and rebinds everything, getItemCount reports its size, and onBindViewHolder fills
 * each row's three text views from one transaction. The sign and the colour of the amount come
 * from the same test against TYPE_DEPOSIT, so they always agree, and the amount is formatted
 * through AppUtils.formatPrice. The activity supplies both the layout inflater and the colour
 * resources.
 */
package co.brivedex.multishoppingapp.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import co.brivedex.multishoppingapp.common.utils.AppUtils;
import co.brivedex.multishoppingapp.mataco.R;
import co.brivedex.multishoppingapp.models.wallet.WalletResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Wallet transaction history: description, date and amount; money in (type 1) is shown with "+"
 * in the deposit colour, money out with "-" in the withdrawal colour.
 */
public class WalletTransactionAdapter extends RecyclerView.Adapter<WalletTransactionAdapter.TransactionViewHolder> {

    /**
     * Transaction type of a deposit (charge); every other type takes money out.
     */
    public static final int TYPE_DEPOSIT = 1;

    private final Activity activity;
    private final WalletResponse.Data data;
    /**
     * Starts empty, so getItemCount returns 0 before the first setItems.
     */
    private List<WalletResponse.Transaction> items = new ArrayList<>();

    public WalletTransactionAdapter(Activity activity, WalletResponse.Data data) {
        this.activity = activity;
        this.data = data;
    }

    public void setItems(List<WalletResponse.Transaction> items) {
        // Copying means later changes to the caller's list don't reach the adapter without a
        // notify; a null list becomes an empty one.
        this.items = items != null ? new ArrayList<>(items) : new ArrayList<>();
        // Every row is rebound because the new list may differ at any position.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public TransactionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TransactionViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_wallet_transaction, parent, false));
    }

    @Override
    public void onBindViewHolder(TransactionViewHolder holder, int position) {
        WalletResponse.Transaction transaction = items.get(position);
        // Any type other than 1 counts as money out, e.g. type 2 with amount 5000 shows "-5,000"
        // in the withdrawal colour.
        boolean deposit = transaction.getType() == TYPE_DEPOSIT;
        // Text is set on every bind, with a placeholder when a value is missing, so a recycled row
        // never keeps the previous transaction's description or date.
        holder.txtDesc.setText(transaction.getDescription() != null ? transaction.getDescription() : " - ");
        holder.txtDate.setText(transaction.getCreated_at() != null ? transaction.getCreated_at() : "");
        // String.valueOf turns the amount into text that formatPrice parses back, e.g. a deposit
        // of 1500000 shows "+1,500,000".
        holder.txtPrice.setText((deposit ? "+" : "-") + AppUtils.formatPrice(String.valueOf(transaction.getAmount())));
        // Both branches set a colour, so a recycled row never keeps the colour of another
        // transaction.
        holder.txtPrice.setTextColor(ContextCompat.getColor(activity, deposit ? R.color.transactionDeposit : R.color.transactionWithdraw));
    }

    static class TransactionViewHolder extends RecyclerView.ViewHolder {
        final TextView txtDesc;
        final TextView txtDate;
        final TextView txtPrice;

        TransactionViewHolder(View itemView) {
            super(itemView);
            // Views are looked up once per holder, so binding doesn't search the row again.
            txtDesc = itemView.findViewById(R.id.txtDesc);
            txtDate = itemView.findViewById(R.id.txtDate);
            txtPrice = itemView.findViewById(R.id.txtPrice);
        }
    }
}
