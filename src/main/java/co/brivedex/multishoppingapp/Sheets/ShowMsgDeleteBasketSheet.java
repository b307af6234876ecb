/*
 * Asks for confirmation before a basket removal. newInstance stores the cart and listener as
 * fields. The confirm button passes that same cart object to the listener, which does the removal,
 * and the cancel button just closes the sheet.
 */
package co.brivedex.multishoppingapp.Sheets;

import android.view.View;
import android.widget.Button;

import co.brivedex.multishoppingapp.Models.BaseModel.CartBase;
import co.brivedex.multishoppingapp.mataco.R;

/**
 * Asks the user to confirm removing the selected items from the basket. Confirming hands the
 * cart back to the listener and closes the sheet.
 */
public class ShowMsgDeleteBasketSheet extends BaseBottomSheet {

    private CartBase cart;
    private DeleteBasketListener listener;

    public static ShowMsgDeleteBasketSheet newInstance(CartBase cart, DeleteBasketListener listener) {
        ShowMsgDeleteBasketSheet sheet = new ShowMsgDeleteBasketSheet();
        sheet.cart = cart;
        sheet.listener = listener;
        return sheet;
    }

    @Override
    public int getLayoutId() {
        return R.layout.sheet_delete_basket;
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
        Button btnConfirm = view.findViewById(R.id.btnConfirm);
        Button btnCancel = view.findViewById(R.id.btnCancel);
        btnConfirm.setOnClickListener(v -> {
            // Without a listener nothing is removed. The cart, which may be null, is passed as
            // given, and the sheet closes in both cases.
            if (listener != null)
                listener.onBasketDeleted(cart);
            dismiss();
        });
        btnCancel.setOnClickListener(v -> dismiss());
    }

    /**
     * Removes the selected items once the user confirms.
     */
    public interface DeleteBasketListener {
        void onBasketDeleted(CartBase cart);
    }
}
