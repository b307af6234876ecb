/*
 * Reformats a price field after each edit. It strips commas, parses the rest as a long, writes it
 * back with US-style thousand groups and leaves the cursor at the end.
 */
package co.brivedex.multishoppingapp.Core.customViews;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Groups the digits of a price field in thousands while the user types ("50000" shows as
 * "50,000"); {@link #stripFormatting(String)} gives the plain digits back.
 */
public class PriceTextWatcher implements TextWatcher {

    private final EditText editText;
    /**
     * US symbols keep the separator a comma in every locale, and a comma is what stripFormatting
     * removes.
     */
    private final DecimalFormat format = new DecimalFormat("#,###", DecimalFormatSymbols.getInstance(Locale.US));

    public PriceTextWatcher(EditText editText) {
        this.editText = editText;
    }

    /** The text without its grouping separators. */
    public static String stripFormatting(String text) {
        return text.replace(",", "").trim();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String digits = stripFormatting(s.toString());
        // An empty field is left alone rather than shown as 0.
        if (digits.isEmpty()) {
            return;
        }
        String formatted;
        try {
            // Text that is not a whole number fitting in a long, such as "12.5" or twenty digits,
            // stays as typed. Example: "1234567" becomes "1,234,567".
            formatted = format.format(Long.parseLong(digits));
        } catch (NumberFormatException e) {
            return;
        }
        if (!formatted.equals(s.toString())) {
            // The watcher is detached while writing, so setText does not run this method again for
            // its own change.
            editText.removeTextChangedListener(this);
            editText.setText(formatted);
            // The cursor always moves to the end, even if the user was editing in the middle.
            editText.setSelection(formatted.length());
            editText.addTextChangedListener(this);
        }
    }
}
