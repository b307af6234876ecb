/*
 * Lists saved addresses with tap, edit and delete actions, plus an adapter-wide loading state.
 * setAddresses and setLoading each trigger a full redraw, and bind reads the current loading flag
 * to show the progress bar in place of the delete icon on every row. A tap passes the bound
 * AddressBase, while edit and delete pass the row's current adapter position, so the listener must
 * look that position up in its own copy of the list.
 */
package co.brivedex.multishoppingapp.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.brivedex.multishoppingapp.Models.BaseModel.AddressBase;
import co.brivedex.multishoppingapp.mataco.R;

import java.util.ArrayList;
import java.util.List;

public class ManageAddressListAdapter extends RecyclerView.Adapter<ManageAddressListAdapter.ContactViewHolder> {

    private List<AddressBase> addresses;
    private AddressActionListener listener;

    /**
     * One flag for the whole list, not per row, so while it is true every row shows progress and
     * hides delete.
     */
    private boolean loading;


    public ManageAddressListAdapter() {
        addresses = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(ContactViewHolder holder, int position) {
        holder.bind(addresses.get(position));
    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_address_manage, parent, false);
        return new ContactViewHolder(view, listener);
    }

    /**
     * The list reference is stored as given, and null is allowed because getItemCount treats it as
     * empty.
     */
    public void setAddresses(List<AddressBase> addresses) {
        this.addresses = addresses;
        notifyDataSetChanged();
    }

    public void setListener(AddressActionListener listener) {
        this.listener = listener;
    }

    /**
     * A full redraw is needed so bind runs again and every visible row picks up the new progress
     * and delete visibility.
     */
    public void setLoading(boolean loading) {
        this.loading = loading;
        notifyDataSetChanged();

    }

    @Override
    public int getItemCount() {
        if (addresses == null) return 0;
        return addresses.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are never shared between positions.
        return position;
    }

    public class ContactViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_title)
        TextView title;

        @BindView(R.id.txt_address)
        TextView txt_address;

        @BindView(R.id.img_edit)
        ImageView img_edit;

        @BindView(R.id.img_delete)
        ImageView img_delete;

        @BindView(R.id.progressBar)
        ProgressBar progressBar;


        private AddressActionListener listener;

        ContactViewHolder(View view, AddressActionListener listener) {
            super(view);
            ButterKnife.bind(this, view);
            this.listener = listener;
        }

        private void handleClick(AddressBase details, View view) {
            this.listener.onAddressClick(details);
        }

        private void handleEditClick(View view) {
            // getAdapterPosition is read when the icon is tapped, so it reflects any insert or
            // remove since bind. It can be RecyclerView.NO_POSITION (-1) while a row is being
            // removed, so the listener should check before indexing.
            this.listener.onEditAddress(getAdapterPosition());
        }

        private void handleDeleteClick(View view) {
            this.listener.onDeleteAddress(getAdapterPosition());
        }

        @SuppressLint("SetTextI18n")
        void bind(AddressBase address) {
            progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
            // The delete icon turns INVISIBLE rather than GONE, so the edit icon stays in place
            // while loading.
            img_delete.setVisibility(loading ? View.INVISIBLE : View.VISIBLE);
            // Falls back from a non-empty title to the city's title, then to " - ". For example,
            // an empty title and city "Paris" show "Paris", while a null title and null city show
            // " - ".
            String addressTitle = (address.getTitle() != null && !address.getTitle().equals("") ? address.getTitle() : address.getCity() != null ? address.getCity().getTitle() : " - ");
            title.setText(addressTitle);
            txt_address.setText(address.getAddress());

            itemView.setOnClickListener(v -> handleClick(address, v));
            // Edit and delete use method references because they need no bound item, only the
            // position looked up when clicked.
            img_edit.setOnClickListener(this::handleEditClick);
            img_delete.setOnClickListener(this::handleDeleteClick);

        }
    }

    public interface AddressActionListener {

        void onAddressClick(AddressBase details);

        void onEditAddress(int position);

        void onDeleteAddress(int position);
    }
}
