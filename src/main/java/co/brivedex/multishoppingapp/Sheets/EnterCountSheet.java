/*
 * Opens with the arguments from newInstance, which initDependencies reads into fields; onViewReady
 * then fills the views and wires the confirm button. Each tap runs parseCount on the trimmed text.
 * A null result shows the error that matches the product type and keeps the sheet open; any other
 * result goes to the listener and closes the sheet.
 */
package co.brivedex.multishoppingapp.Sheets;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import co.brivedex.multishoppingapp.mataco.R;

import java.math.BigDecimal;

/**
 * Lets the user type how many units of a product to buy, in the product's unit. Products sold in
 * whole units (decimal_shopping 0) take whole numbers only; decimal products (1) also take
 * fractions. A valid count goes to the listener and the sheet closes.
 */
public class EnterCountSheet extends BaseBottomSheet {

    /** decimal_shopping value of products that may be bought in fractions. */
    public static final int DECIMAL_SHOPPING = 1;

    /**
     * Kept in a field rather than in the arguments, since a listener cannot be put in a Bundle.
     */
    private EnterCountListener listener;
    private String count;
    private String unit;
    private int decimalShopping;

    public static EnterCountSheet newInstance(String count, String unit, int decimalShopping, EnterCountListener listener) {
        Bundle args = new Bundle();
        args.putString("count", count);
        args.putString("unit", unit);
        args.putInt("decimalShopping", decimalShopping);
        EnterCountSheet sheet = new EnterCountSheet();
        sheet.setArguments(args);
        sheet.listener = listener;
        return sheet;
    }

    @Override
    public int getLayoutId() {
        return R.layout.sheet_enter_count;
    }

    @Override
    public void initDependencies() {
        // Without arguments the fields keep their defaults: null texts and decimalShopping 0, so
        // the sheet takes whole numbers.
        if (getArguments() != null) {
            count = getArguments().getString("count");
            unit = getArguments().getString("unit");
            decimalShopping = getArguments().getInt("decimalShopping");
        }
    }

    @Override
    public void setupViews() {
    }

    @Override
    public void onViewReady() {
        View view = requireView();
        EditText edtCount = view.findViewById(R.id.edtCount);
        TextView txtUnit = view.findViewById(R.id.txtUnit);
        TextView txtError = view.findViewById(R.id.txtError);
        Button btnConfirm = view.findViewById(R.id.btnConfirm);
        boolean decimal = decimalShopping == DECIMAL_SHOPPING;
        // Whole products get a keyboard without the decimal point; parseCount still checks the
        // text.
        edtCount.setInputType(decimal ? InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL : InputType.TYPE_CLASS_NUMBER);
        edtCount.setText(count != null ? count : "");
        // Puts the cursor after the prefilled count.
        edtCount.setSelection(edtCount.getText().length());
        txtUnit.setText(unit != null ? unit : "");
        btnConfirm.setOnClickListener(v -> {
            String entered = parseCount(edtCount.getText().toString().trim(), decimal);
            if (entered == null) {
                txtError.setText(decimal ? R.string.enterValidCount : R.string.enterWholeCount);
                txtError.setVisibility(View.VISIBLE);
                return;
            }
            if (listener != null)
                listener.onCountEntered(entered);
            dismiss();
        });
    }

    /**
     * The count as plain decimal text, or null when it is not a positive number or has a fraction
     * while the product is sold in whole units.
     */
    static String parseCount(String text, boolean decimal) {
        BigDecimal value;
        try {
            // Empty or non-numeric text throws here and becomes null.
            value = new BigDecimal(text);
        } catch (NumberFormatException e) {
            return null;
        }
        // Zero and negatives are rejected: "0" and "-2" both give null.
        if (value.signum() <= 0)
            return null;
        // Dropping trailing zeros gives "3.00" scale 0, so it counts as whole, while "2.50"
        // becomes 2.5 with scale 1 and is refused for whole products.
        value = value.stripTrailingZeros();
        if (!decimal && value.scale() > 0)
            return null;
        // toPlainString avoids exponent form: "10" strips to 1E+1 but comes back as "10".
        return value.toPlainString();
    }

    /**
     * Receives the count the user entered, as decimal text.
     */
    public interface EnterCountListener {
        void onCountEntered(String count);
    }
}
