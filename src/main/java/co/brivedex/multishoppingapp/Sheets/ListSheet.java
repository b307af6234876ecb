/*
 * Gives bottom sheets a shared pick-one-entry flow. onViewReady finds the views and calls reload,
 * which sets the title, shows the progress bar and subscribes to the subclass's loadItems.
 * showItems fills the list with titleOf texts and checks the rows whose idOf equals getSelectedId;
 * a click hands the entry at that position to onItemPicked. Calls that are not list loads go
 * through submit, and every failure ends in showError. All subscriptions share one
 * CompositeDisposable, which onDestroyView clears.
 */
package co.brivedex.multishoppingapp.Sheets;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import co.brivedex.multishoppingapp.Models.BaseModel.BaseResponse;
import co.brivedex.multishoppingapp.mataco.R;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Base of the sheets that load a list from the server and let the user pick one entry: shows a
 * title, a loading indicator, then the entries with the current choice marked. A failed load
 * shows the server's message (or the generic server error) in place of the list.
 *
 * @param <T> the entry type
 */
public abstract class ListSheet<T> extends BaseBottomSheet {

    /**
     * Holds every load and submit subscription; it is cleared in onDestroyView so no result
     * arrives after the views are gone.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Entries of the last successful load, in display order. A click's position indexes straight
     * into this list, which works because the adapter's titles are built from it in the same
     * order.
     */
    private final List<T> items = new ArrayList<>();
    private TextView txtTitle;
    private TextView txtMessage;
    private ProgressBar progressBar;
    private ListView listView;

    /** Title shown at the top of the sheet. */
    protected abstract String getSheetTitle();

    /** Starts loading the entries. */
    protected abstract Observable<List<T>> loadItems();

    /**
     * Id of an entry, compared with getSelectedId to decide which row starts checked.
     */
    protected abstract int idOf(T item);

    /**
     * Text shown for the entry in its row.
     */
    protected abstract String titleOf(T item);

    /** Id of the entry to mark as the current choice (0 = none). */
    protected abstract int getSelectedId();

    /** Hands the picked entry back to the caller. */
    protected abstract void onItemPicked(T item);

    @Override
    public int getLayoutId() {
        return R.layout.sheet_list;
    }

    @Override
    public void setupViews() {
    }

    @Override
    public void onViewReady() {
        // The views are looked up before reload because reload and showLoading write to them at
        // once.
        View view = requireView();
        txtTitle = view.findViewById(R.id.txtTitle);
        txtMessage = view.findViewById(R.id.txtMessage);
        progressBar = view.findViewById(R.id.progressBar);
        listView = view.findViewById(R.id.listView);
        // Single choice mode keeps at most one row checked, so if several entries share the
        // selected id, the last one stays marked.
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setOnItemClickListener((parent, v, position, id) -> onItemPicked(items.get(position)));
        reload();
    }

    /** Loads the entries again (e.g. after the sheet moved to another step). */
    protected void reload() {
        // The title is set on every reload because a subclass may change it between steps.
        txtTitle.setText(getSheetTitle());
        showLoading(true);
        // Loading runs on the io scheduler and results come back on the main thread, where
        // showItems or showError touch the views. Each call adds another subscription to the
        // shared container.
        disposables.add(loadItems()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showItems, this::showError));
    }

    /** Runs a server call that is not a list load, showing the loading state meanwhile. */
    protected <R extends BaseResponse> void submit(Observable<R> call, io.reactivex.functions.Consumer<R> onSuccess) {
        // Shows the progress bar with the list hidden; on success the list comes back with its
        // previous entries.
        showLoading(true);
        disposables.add(call
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Only success == 1 counts. Any other value shows the response's user message,
                    // and a thrown error shows the generic message through showError.
                    if (response.getSuccess() == 1) {
                        showLoading(false);
                        onSuccess.accept(response);
                    } else
                        showError(new ServerMessage(response.getUser_message()));
                }, this::showError));
    }

    /**
     * The list of a response, or an error carrying the server's message when the response did
     * not succeed.
     */
    protected static <E> List<E> itemsOf(BaseResponse response, List<E> list) throws ServerMessage {
        // Throwing inside a map step turns a failed response into an error for showError, which
        // then shows the server's message.
        if (response.getSuccess() != 1)
            throw new ServerMessage(response.getUser_message());
        // A null list becomes an empty one, so showItems shows the empty message instead of
        // failing.
        return list != null ? list : new ArrayList<>();
    }

    private void showItems(List<T> loaded) {
        showLoading(false);
        items.clear();
        items.addAll(loaded);
        List<String> titles = new ArrayList<>();
        for (T item : items)
            titles.add(titleOf(item));
        listView.setAdapter(new ArrayAdapter<>(requireContext(), R.layout.item_sheet_choice, R.id.txtChoice, titles));
        // Example: ids 3, 5 and 7 with selected id 5 check row 1; a selected id such as 0 or -1
        // that matches nothing leaves every row unchecked.
        for (int i = 0; i < items.size(); i++) {
            if (idOf(items.get(i)) == getSelectedId())
                listView.setItemChecked(i, true);
        }
        // showLoading(false) hid the message above, so it is shown again here only for an empty
        // list.
        if (items.isEmpty()) {
            txtMessage.setText(R.string.listEmpty);
            txtMessage.setVisibility(View.VISIBLE);
        }
    }

    private void showError(Throwable error) {
        // txtMessage is null once onDestroyView has run, so this early return keeps a late error
        // from touching views that are gone.
        if (txtMessage == null)
            return;
        showLoading(false);
        listView.setVisibility(View.GONE);
        // Only a ServerMessage contributes its text. An empty or null one, or any other error such
        // as a network failure, falls back to the generic server error string.
        String message = error instanceof ServerMessage ? error.getMessage() : null;
        txtMessage.setText(message != null && !message.isEmpty() ? message : getString(R.string.serverErorr));
        txtMessage.setVisibility(View.VISIBLE);
    }

    private void showLoading(boolean loading) {
        // The progress bar and the list swap visibility and the message is always hidden, so each
        // new load or submit starts from the same state.
        progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        listView.setVisibility(loading ? View.GONE : View.VISIBLE);
        txtMessage.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        // Clearing disposes pending loads and submits before the views go away; txtMessage is
        // nulled right after so showError can tell the view is gone.
        disposables.clear();
        txtMessage = null;
        super.onDestroyView();
    }

    /** A failed answer of the server, with its user message. */
    protected static class ServerMessage extends Exception {
        ServerMessage(String message) {
            super(message);
        }
    }
}
