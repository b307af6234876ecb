/*
 * Converts a CartBase and its CartItem list to and from an Android Parcel, so that a cart can be
 * put in an Intent or Bundle. The static write and read methods define one layout and must mirror
 * each other exactly. Each instance starts with an int identity, and its fields follow only the
 * first time that instance is met. Items go through CartItem$$Parcelable with the same
 * IdentityCollection, so an object shared inside one cart is written once. writeToParcel and
 * CREATOR are the Parcelable entry points; each starts an empty IdentityCollection, and getParcel
 * returns the wrapped cart.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import java.util.ArrayList;

public class CartBase$$Parcelable
        implements Parcelable, ParcelWrapper<co.brivedex.multishoppingapp.Models.BaseModel.CartBase> {

    /**
     * The cart set by the constructor; writeToParcel serializes it and getParcel returns it.
     */
    private co.brivedex.multishoppingapp.Models.BaseModel.CartBase cartBase;

    public CartBase$$Parcelable(co.brivedex.multishoppingapp.Models.BaseModel.CartBase cartBase) {
        this.cartBase = cartBase;
    }

    @SuppressWarnings("unchecked")
    public static co.brivedex.multishoppingapp.Models.BaseModel.CartBase read(android.os.Parcel parcel,
                                                                               org.parceler.IdentityCollection identityMap) {
        // The leading int is either a new identity followed by fields, or a back-reference to an
        // instance already read in this pass, which is returned without reading more data.
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved identity belongs to an instance still being built higher up this same
            // read chain, so returning it would hand out a half-filled object; reading aborts with
            // an exception instead.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (co.brivedex.multishoppingapp.Models.BaseModel.CartBase) identityMap.get(identity);
        }
        // The empty cart is registered under a reservation before any field is read, and it is
        // stored again under the parcel's identity once it is complete.
        int reservation = identityMap.reserve();
        co.brivedex.multishoppingapp.Models.BaseModel.CartBase cartBase =
                new co.brivedex.multishoppingapp.Models.BaseModel.CartBase();
        identityMap.put(reservation, cartBase);
        // The order must match write exactly: seven strings, then the item count and the items. A
        // parcel carries no field names, so adding or swapping a field on one side shifts every
        // later read.
        cartBase.setDate(parcel.readString());
        cartBase.setDelivery_cost(parcel.readString());
        cartBase.setTotal_discount(parcel.readString());
        cartBase.setPayable(parcel.readString());
        cartBase.setTotal_price(parcel.readString());
        cartBase.setTotal_received_points(parcel.readString());
        cartBase.setTotal_tax(parcel.readString());
        int size = parcel.readInt();
        ArrayList<co.brivedex.multishoppingapp.Models.BaseModel.CartItem> list;
        // A negative size is the -1 null marker from write, so a null item list stays null; a size
        // of 0 gives an empty list, not null.
        if (size < 0) {
            list = null;
        } else {
            list = new ArrayList<co.brivedex.multishoppingapp.Models.BaseModel.CartItem>(size);
            for (int i = 0; i < size; i++) {
                list.add(CartItem$$Parcelable.read(parcel, identityMap));
            }
        }
        cartBase.setItems(list);
        identityMap.put(identity, cartBase);
        return cartBase;
    }

    @SuppressWarnings("unchecked")
    public static void write(co.brivedex.multishoppingapp.Models.BaseModel.CartBase cartBase,
                             android.os.Parcel parcel,
                             int flags,
                             org.parceler.IdentityCollection identityMap) {
        // getKey returns -1 for an instance not yet written in this pass; for a repeat, only its
        // id is written, so a second reference costs one int instead of the whole cart.
        int id = identityMap.getKey(cartBase);
        if (id != -1) {
            parcel.writeInt(id);
        } else {
            id = identityMap.put(cartBase);
            parcel.writeInt(id);
            parcel.writeString(cartBase.getDate());
            parcel.writeString(cartBase.getDelivery_cost());
            parcel.writeString(cartBase.getTotal_discount());
            parcel.writeString(cartBase.getPayable());
            parcel.writeString(cartBase.getTotal_price());
            parcel.writeString(cartBase.getTotal_received_points());
            parcel.writeString(cartBase.getTotal_tax());
            // Writing -1 for null lets read tell a missing list from an empty one, which is
            // written as 0 with nothing after it.
            if (cartBase.getItems() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(cartBase.getItems().size());
                for (co.brivedex.multishoppingapp.Models.BaseModel.CartItem item : cartBase.getItems()) {
                    CartItem$$Parcelable.write(item, parcel, flags, identityMap);
                }
            }
        }
    }

    @Override
    public co.brivedex.multishoppingapp.Models.BaseModel.CartBase getParcel() {
        return cartBase;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Standard Parcelable interface for writing data.
     */
    @Override
    public void
    writeToParcel(android.os.Parcel parcel,
                  int flags) {
        // A new IdentityCollection per call limits back-references to this single top-level write,
        // matching the empty collection that createFromParcel starts with.
        write(cartBase, parcel, flags, new org.parceler.IdentityCollection());
    }


    public static final Parcelable.Creator<CartBase$$Parcelable> CREATOR
            = new Parcelable.Creator<CartBase$$Parcelable>() {
        @Override
        public CartBase$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new CartBase$$Parcelable(read(parcel, new org.parceler.IdentityCollection()));
        }

        @Override
        public CartBase$$Parcelable[] newArray(int size) {
            return new CartBase$$Parcelable[size];
        }
    };

}
