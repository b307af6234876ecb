/*
 * Shows a closed-market notice for the market given to newInstance, which sets the market and
 * listener as plain fields with no arguments bundle. onViewReady puts the market's title into the
 * message and wires two buttons: open hands the market to the listener, and cancel only closes the
 * sheet.
 */
package co.brivedex.multishoppingapp.Sheets;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import co.brivedex.multishoppingapp.Models.BaseModel.Markets;
import co.brivedex.multishoppingapp.mataco.R;

/**
 * Tells the user that a market is closed now. The user may still open the market to look at it
 * (the listener opens it) or close the notice.
 */
public class ShowMsgCloseMarketSheet extends BaseBottomSheet {

    private Markets market;
    private CloseMarketListener listener;

    public static ShowMsgCloseMarketSheet newInstance(Markets market, CloseMarketListener listener) {
        ShowMsgCloseMarketSheet sheet = new ShowMsgCloseMarketSheet();
        sheet.market = market;
        sheet.listener = listener;
        return sheet;
    }

    @Override
    public int getLayoutId() {
        return R.layout.sheet_close_market;
    }

    @Override
    public void initDependencies() {
    }

    @Override
    public void setupViews() {
    }

    @Override
    public void onViewReady() {
        View view = requireView();
        TextView txtMessage = view.findViewById(R.id.txtMessage);
        Button btnOpenMarket = view.findViewById(R.id.btnOpenMarket);
        Button btnCancel = view.findViewById(R.id.btnCancel);
        // A null market or title puts an empty string into the formatted message.
        txtMessage.setText(getString(R.string.marketClosedMessage, market != null && market.getTitle() != null ? market.getTitle() : ""));
        btnOpenMarket.setOnClickListener(v -> {
            // The listener is told only when both it and the market exist; the sheet closes either
            // way.
            if (listener != null && market != null)
                listener.openMarket(market);
            dismiss();
        });
        btnCancel.setOnClickListener(v -> dismiss());
    }

    /**
     * Opens the closed market when the user chooses to look at it anyway.
     */
    public interface CloseMarketListener {
        void openMarket(Markets market);
    }
}
