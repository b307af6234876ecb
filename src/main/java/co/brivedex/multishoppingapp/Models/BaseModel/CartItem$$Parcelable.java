/*
 * Writes a CartItem into an Android Parcel and rebuilds it, together with its Products and its
 * SideFeatures list, using Products$$Parcelable and SideFeatures$$Parcelable. CartBase$$Parcelable
 * calls the static read and write once per cart line and passes in its own IdentityCollection, so
 * identities are shared across the whole cart. The layout is an int identity, followed only on
 * first occurrence by the fields in a fixed order that read and write must both keep.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import java.util.ArrayList;

public class CartItem$$Parcelable
        implements Parcelable, ParcelWrapper<co.brivedex.multishoppingapp.Models.BaseModel.CartItem> {

    private co.brivedex.multishoppingapp.Models.BaseModel.CartItem cartItem;

    public CartItem$$Parcelable(co.brivedex.multishoppingapp.Models.BaseModel.CartItem cartItem) {
        this.cartItem = cartItem;
    }

    public static co.brivedex.multishoppingapp.Models.BaseModel.CartItem read(android.os.Parcel parcel,
                                                                               org.parceler.IdentityCollection identityMap) {
        // A known identity is a back-reference: the stored item is returned and nothing more is
        // read for it.
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // Reserved means this item is still under construction higher in the same call chain,
            // a loop that cannot be resolved, so reading stops.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (co.brivedex.multishoppingapp.Models.BaseModel.CartItem) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        co.brivedex.multishoppingapp.Models.BaseModel.CartItem cartItem =
                new co.brivedex.multishoppingapp.Models.BaseModel.CartItem();
        // The empty item is registered before the nested product and features are read, and those
        // are read with the same identityMap.
        identityMap.put(reservation, cartItem);
        // The order is tax_amount, product, total_price, discount_amount, count, discount,
        // features, payable_price, box_count, and it must mirror write field for field.
        cartItem.setTax_amount(parcel.readDouble());
        cartItem.setProduct(Products$$Parcelable.read(parcel, identityMap));
        cartItem.setTotal_price(parcel.readDouble());
        cartItem.setDiscount_amount(parcel.readDouble());
        cartItem.setCount(parcel.readDouble());
        cartItem.setDiscount(parcel.readDouble());
        int size = parcel.readInt();
        ArrayList<co.brivedex.multishoppingapp.Models.BaseModel.SideFeatures> list;
        // -1 marks a null feature list, while 0 yields an empty list.
        if (size < 0) {
            list = null;
        } else {
            list = new ArrayList<co.brivedex.multishoppingapp.Models.BaseModel.SideFeatures>(size);
            for (int i = 0; i < size; i++) {
                list.add(SideFeatures$$Parcelable.read(parcel, identityMap));
            }
        }
        cartItem.setProduct_side_features(list);
        cartItem.setPayable_price(parcel.readDouble());
        // box_count is the only int field, read with readInt to match writeInt; reading it as a
        // double would consume the wrong number of bytes and misalign whatever follows in the
        // cart.
        cartItem.setBox_count(parcel.readInt());
        identityMap.put(identity, cartItem);
        return cartItem;
    }

    public static void write(co.brivedex.multishoppingapp.Models.BaseModel.CartItem cartItem,
                             android.os.Parcel parcel,
                             int flags,
                             org.parceler.IdentityCollection identityMap) {
        int id = identityMap.getKey(cartItem);
        if (id != -1) {
            parcel.writeInt(id);
        } else {
            id = identityMap.put(cartItem);
            parcel.writeInt(id);
            parcel.writeDouble(cartItem.getTax_amount());
            // The product block sits inside the item's block. A product already written earlier in
            // the same pass appears here only as its id.
            Products$$Parcelable.write(cartItem.getProduct(), parcel, flags, identityMap);
            parcel.writeDouble(cartItem.getTotal_price());
            parcel.writeDouble(cartItem.getDiscount_amount());
            parcel.writeDouble(cartItem.getCount());
            parcel.writeDouble(cartItem.getDiscount());
            // For example, two features write 2 and then two feature blocks, while a null list
            // writes only -1.
            if (cartItem.getProduct_side_features() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(cartItem.getProduct_side_features().size());
                for (co.brivedex.multishoppingapp.Models.BaseModel.SideFeatures feature : cartItem.getProduct_side_features()) {
                    SideFeatures$$Parcelable.write(feature, parcel, flags, identityMap);
                }
            }
            parcel.writeDouble(cartItem.getPayable_price());
            parcel.writeInt(cartItem.getBox_count());
        }
    }

    @Override
    public co.brivedex.multishoppingapp.Models.BaseModel.CartItem getParcel() {
        return cartItem;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        // An empty collection per call means identities are shared only within this one write.
        write(cartItem, parcel, flags, new org.parceler.IdentityCollection());
    }


    public static final Parcelable.Creator<CartItem$$Parcelable> CREATOR = new Parcelable.Creator<CartItem$$Parcelable>() {
        @Override
        public CartItem$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new CartItem$$Parcelable(read(parcel, new org.parceler.IdentityCollection()));
        }

        @Override
        public CartItem$$Parcelable[] newArray(int size) {
            return new CartItem$$Parcelable[size];
        }
    };

}
