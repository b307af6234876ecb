/*
 * Lists delivery times, with the fast-delivery label first and then the slots from the
 * delivery_time_slots array, and sends the picked text on the app bus. Entries are plain strings
 * whose id is their index in times, so the current deliveryTime is found by its text.
 */
package co.brivedex.multishoppingapp.Sheets;

import android.os.Bundle;

import co.brivedex.multishoppingapp.App;
import co.brivedex.multishoppingapp.mataco.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.Observable;

/**
 * Picks the delivery time of an order: fast delivery or one of the day's time slots. The chosen
 * text goes out on the app bus and the sheet closes.
 */
public class TimeListSheet extends ListSheet<String> {

    private final List<String> times = new ArrayList<>();
    private String deliveryTime;

    public static TimeListSheet newInstance(String deliveryTime) {
        Bundle args = new Bundle();
        args.putString("deliveryTime", deliveryTime);
        TimeListSheet sheet = new TimeListSheet();
        sheet.setArguments(args);
        return sheet;
    }

    @Override
    public void initDependencies() {
        if (getArguments() != null)
            deliveryTime = getArguments().getString("deliveryTime");
        // The list is cleared before filling so a repeated call does not duplicate entries. Fast
        // delivery always sits at index 0, so the first slot is at index 1.
        times.clear();
        times.add(getString(R.string.fastTimeDelivery));
        times.addAll(Arrays.asList(getResources().getStringArray(R.array.delivery_time_slots)));
    }

    @Override
    protected String getSheetTitle() {
        return getString(R.string.chooseDeliveryTime);
    }

    @Override
    protected Observable<List<String>> loadItems() {
        // A copy is emitted so the list ListSheet receives is separate from times.
        return Observable.just(new ArrayList<>(times));
    }

    @Override
    protected int idOf(String item) {
        // The id is the index in times; equal texts would share the index of the first.
        return times.indexOf(item);
    }

    @Override
    protected String titleOf(String item) {
        return item;
    }

    @Override
    protected int getSelectedId() {
        // Example: a deliveryTime equal to the second slot gives 2, while an unknown or null time
        // gives -1, so no row is checked.
        return deliveryTime != null ? times.indexOf(deliveryTime) : -1;
    }

    @Override
    protected void onItemPicked(String item) {
        App.getRxBus().send(item);
        dismiss();
    }
}
