/*
 * Builds the payment-type choices locally instead of loading them from the server: loadItems keeps
 * each of the four type codes the market allows and pairs it with its label. The payment title and
 * wallet balance come from the arguments, the market from a field set in newInstance, and
 * sessionManager from the app component in initDependencies. The row matching paymentTitle starts
 * checked and the wallet row shows the balance with the currency. The picked PaymentTypeItem goes
 * out on the app bus before the sheet closes.
 */
package co.brivedex.multishoppingapp.Sheets;

import android.os.Bundle;

import co.brivedex.multishoppingapp.App;
import co.brivedex.multishoppingapp.Models.BaseModel.Markets;
import co.brivedex.multishoppingapp.Models.BaseModel.PaymentTypeItem;
import co.brivedex.multishoppingapp.common.session.SessionManager;
import co.brivedex.multishoppingapp.common.utils.AppUtils;
import co.brivedex.multishoppingapp.mataco.R;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/**
 * Picks how to pay for an order: the payment types the market accepts (cash on delivery, online,
 * wallet, credit), the wallet line showing the wallet balance. The chosen PaymentTypeItem goes
 * out on the app bus and the sheet closes.
 */
public class PaymentTypeSheet extends ListSheet<PaymentTypeItem> {

    /**
     * Payment type codes. They are matched against the market's payment_types list and are what
     * idOf returns, so they must stay distinct.
     */
    public static final int TYPE_CASH = 48;
    public static final int TYPE_ONLINE = 49;
    public static final int TYPE_WALLET = 50;
    public static final int TYPE_CREDIT = 113;

    /** Set by PaymentTypeSheetInjector. */
    SessionManager sessionManager;
    /**
     * Kept only in this field, not in the arguments; a null market lists all four types.
     */
    private Markets market;
    private String paymentTitle;
    /**
     * Balance shown in the wallet row, formatted with AppUtils.formatPrice and followed by the
     * session currency.
     */
    private int walletBalance;

    public static PaymentTypeSheet newInstance(String paymentTitle, int walletBalance, Markets market) {
        Bundle args = new Bundle();
        args.putString("paymentTitle", paymentTitle);
        args.putInt("walletBalance", walletBalance);
        PaymentTypeSheet sheet = new PaymentTypeSheet();
        sheet.setArguments(args);
        sheet.market = market;
        return sheet;
    }

    @Override
    public void initDependencies() {
        App.getInstance().getAppComponent().injectPaymentTypeSheet(this);
        if (getArguments() != null) {
            paymentTitle = getArguments().getString("paymentTitle");
            walletBalance = getArguments().getInt("walletBalance");
        }
    }

    @Override
    protected String getSheetTitle() {
        return getString(R.string.choosePaymentType);
    }

    @Override
    protected Observable<List<PaymentTypeItem>> loadItems() {
        List<Integer> allowed = market != null ? market.getPayment_types() : null;
        // types and titles are parallel arrays, so entry i pairs a code with its label. A type is
        // kept when the market gives no list, an empty list, or a list containing its code; for
        // example, a list holding only TYPE_CASH and TYPE_WALLET yields those two rows in array
        // order.
        int[] types = {TYPE_CASH, TYPE_ONLINE, TYPE_WALLET, TYPE_CREDIT};
        int[] titles = {R.string.paymentTypeCash, R.string.paymentTypeOnline, R.string.paymentTypeWallet, R.string.paymentTypeCredit};
        List<PaymentTypeItem> items = new ArrayList<>();
        for (int i = 0; i < types.length; i++) {
            if (allowed == null || allowed.isEmpty() || allowed.contains(types[i]))
                items.add(new PaymentTypeItem(getString(titles[i]), types[i]));
        }
        // Observable.just emits the ready list, which still passes through the schedulers in
        // reload like a server load.
        return Observable.just(items);
    }

    @Override
    protected int idOf(PaymentTypeItem item) {
        return item.getType();
    }

    @Override
    protected String titleOf(PaymentTypeItem item) {
        // Only the wallet row gets the balance text, so sessionManager must have been injected by
        // the time rows are built.
        if (item.getType() == TYPE_WALLET)
            return getString(R.string.paymentTypeWalletBalance, item.getTitle(),
                    AppUtils.formatPrice(String.valueOf(walletBalance)), sessionManager.getCurrency());
        return item.getTitle();
    }

    @Override
    protected int getSelectedId() {
        // The current choice is found by comparing paymentTitle with the plain labels, not with
        // the wallet-balance text. No match gives -1, so no row is checked.
        int[] types = {TYPE_CASH, TYPE_ONLINE, TYPE_WALLET, TYPE_CREDIT};
        int[] titles = {R.string.paymentTypeCash, R.string.paymentTypeOnline, R.string.paymentTypeWallet, R.string.paymentTypeCredit};
        for (int i = 0; i < types.length; i++) {
            if (getString(titles[i]).equals(paymentTitle))
                return types[i];
        }
        return -1;
    }

    @Override
    protected void onItemPicked(PaymentTypeItem item) {
        // The whole item goes out on the app bus, and the sheet then closes.
        App.getRxBus().send(item);
        dismiss();
    }
}
