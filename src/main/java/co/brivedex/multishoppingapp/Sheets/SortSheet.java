/*
 * Offers either the market or the product sort set, chosen by withLocation from the arguments.
 * Entries are positions into the chosen label array, and titleOf shows the label at that position.
 * The row whose label text equals currentLabel starts checked. A pick sends the key at the same
 * position to the listener, which newInstance stores as a field, and then closes the sheet.
 */
package co.brivedex.multishoppingapp.Sheets;

import android.os.Bundle;

import co.brivedex.multishoppingapp.mataco.R;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/**
 * Picks the sort order of a list. Market lists (withLocation) sort by distance or alphabetically;
 * product lists by default order, alphabet, price or discount. The chosen order's key (the label
 * text its callers switch on) goes to the listener and the sheet closes.
 */
public class SortSheet extends ListSheet<Integer> {

    /** Keys of the market sorts, in display order. */
    static final String[] MARKET_SORT_KEYS = {"نزدیک ترین", "براساس حروف الفبا"};
    /**
     * Each LABELS array lines up with its KEYS array by position, so both must keep the same
     * length and order; the entry type is that position.
     */
    static final int[] MARKET_SORT_LABELS = {R.string.filterByLocation, R.string.filterByAlpha};
    /** Keys of the product sorts, in display order. */
    static final String[] PRODUCT_SORT_KEYS = {"پیش فرض", "حروف الفبا", "گران ترین به ارزان ترین",
            "ارزان ترین به گران ترین", "بیشترین درصد تخفیف", "کمترین درصد تخفیف"};
    static final int[] PRODUCT_SORT_LABELS = {R.string.all, R.string.filterByAlpha, R.string.filterByPriceMax,
            R.string.filterByPriceMin, R.string.filterByCommission, R.string.filterByCommission_min};

    private SortListener listener;
    private boolean withLocation;
    private String currentLabel;

    public static SortSheet newInstance(boolean withLocation, String currentLabel, SortListener listener) {
        Bundle args = new Bundle();
        args.putBoolean("withLocation", withLocation);
        args.putString("currentLabel", currentLabel);
        SortSheet sheet = new SortSheet();
        sheet.setArguments(args);
        sheet.listener = listener;
        return sheet;
    }

    @Override
    public void initDependencies() {
        if (getArguments() != null) {
            withLocation = getArguments().getBoolean("withLocation");
            currentLabel = getArguments().getString("currentLabel");
        }
    }

    /**
     * withLocation picks the market or the product set, and every method goes through this choice,
     * so all of them see the same array.
     */
    private int[] labels() {
        return withLocation ? MARKET_SORT_LABELS : PRODUCT_SORT_LABELS;
    }

    @Override
    protected String getSheetTitle() {
        return getString(R.string.sort);
    }

    @Override
    protected Observable<List<Integer>> loadItems() {
        // The entries are just the positions 0 to length - 1, for example 0 and 1 for markets.
        List<Integer> positions = new ArrayList<>();
        for (int i = 0; i < labels().length; i++)
            positions.add(i);
        return Observable.just(positions);
    }

    @Override
    protected int idOf(Integer item) {
        return item;
    }

    @Override
    protected String titleOf(Integer item) {
        return getString(labels()[item]);
    }

    @Override
    protected int getSelectedId() {
        for (int i = 0; i < labels().length; i++) {
            // The current sort is found by comparing each label's text with currentLabel. For
            // product lists, a currentLabel equal to the filterByPriceMax text checks row 2; no
            // match gives -1.
            if (getString(labels()[i]).equals(currentLabel))
                return i;
        }
        return -1;
    }

    @Override
    protected void onItemPicked(Integer item) {
        if (listener != null)
            listener.onSortSelected((withLocation ? MARKET_SORT_KEYS : PRODUCT_SORT_KEYS)[item]);
        dismiss();
    }

    /**
     * Receives the key of the chosen sort.
     */
    public interface SortListener {
        void onSortSelected(String sortKey);
    }
}
