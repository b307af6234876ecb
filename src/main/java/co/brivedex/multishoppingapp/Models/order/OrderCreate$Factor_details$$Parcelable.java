/*
 * Carries an OrderCreate.Factor_details through an Android Parcel as an identity number followed
 * by five doubles: total discount, total price, total count, total received points and payable
 * price. OrderCreate$Results$$Parcelable also calls the static write and read, passing its shared
 * IdentityCollection. writeToParcel and CREATOR start their own collection for standalone use.
 * Because the doubles carry no names, position alone ties each value to its setter.
 */
package co.brivedex.multishoppingapp.Models.order;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class OrderCreate$Factor_details$$Parcelable implements Parcelable, ParcelWrapper<OrderCreate.Factor_details> {
  private OrderCreate.Factor_details factor_details$$0;

  public OrderCreate$Factor_details$$Parcelable(OrderCreate.Factor_details factor_details$$2) {
    factor_details$$0 = factor_details$$2;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(factor_details$$0, parcel, flags, new IdentityCollection());
  }

  /**
   * An object already written in this pass sends only its key. Otherwise the key goes out with the
   * five doubles: 4 bytes for the key plus 8 for each double, 44 bytes in all.
   */
  public static void write(OrderCreate.Factor_details factor_details$$1, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(factor_details$$1);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(factor_details$$1));
      parcel.writeDouble(factor_details$$1.getTotal_discount());
      parcel.writeDouble(factor_details$$1.getTotal_price());
      // total_count is a double in the model, so it is written and read as a double rather than an
      // int.
      parcel.writeDouble(factor_details$$1.getTotal_count());
      parcel.writeDouble(factor_details$$1.getTotal_received_points());
      parcel.writeDouble(factor_details$$1.getPayable_price());
    }
  }

  @Override
  public OrderCreate.Factor_details getParcel() {
    return factor_details$$0;
  }

  public static final Parcelable.Creator<OrderCreate$Factor_details$$Parcelable> CREATOR = new Parcelable.Creator<OrderCreate$Factor_details$$Parcelable>() {
    @Override
    public OrderCreate$Factor_details$$Parcelable createFromParcel(Parcel parcel) {
      return new OrderCreate$Factor_details$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public OrderCreate$Factor_details$$Parcelable[] newArray(int size) {
      return new OrderCreate$Factor_details$$Parcelable[size];
    }
  };

  /**
   * Returns the instance already rebuilt when its identity repeats. A reserved identity means the
   * object is still being built, so ParcelerRuntimeException is thrown.
   */
  public static OrderCreate.Factor_details read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (OrderCreate.Factor_details) identityMap.get(identity);
    }
    int rootProjectingId = identityMap.reserve();
  
    OrderCreate.Factor_details factor_details$$2 = new OrderCreate.Factor_details();
    identityMap.put(rootProjectingId, factor_details$$2);
    // These five reads must stay in the same order as the writes; swapping two setters, for
    // example price and discount, would silently exchange their values.
    factor_details$$2.setTotal_discount(parcel.readDouble());
    factor_details$$2.setTotal_price(parcel.readDouble());
    factor_details$$2.setTotal_count(parcel.readDouble());
    factor_details$$2.setTotal_received_points(parcel.readDouble());
    factor_details$$2.setPayable_price(parcel.readDouble());
    // Registering the object under the parcel identity after its fields are filled lets later
    // references to the same key return this instance.
    identityMap.put(identity, factor_details$$2);
    return factor_details$$2;
  }
}
