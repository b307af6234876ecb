/*
 * Moves an OrderDetailBase.Factor_details, which holds five double totals, through an Android
 * Parcel. write emits an identity number and then, the first time it sees the instance, the five
 * doubles. read mirrors that sequence, filling a freshly constructed object through its setters.
 * OrderDetailBase$Results$$Parcelable calls it with that caller's IdentityCollection;
 * writeToParcel and CREATOR use it on their own with a new collection.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class OrderDetailBase$Factor_details$$Parcelable
    implements Parcelable, ParcelWrapper<co.brivedex.multishoppingapp.Models.BaseModel.OrderDetailBase.Factor_details>
{

  public static final Parcelable.Creator<OrderDetailBase$Factor_details$$Parcelable> CREATOR = new Parcelable.Creator<OrderDetailBase$Factor_details$$Parcelable>() {
    @Override
    public OrderDetailBase$Factor_details$$Parcelable createFromParcel(Parcel parcel) {
      return new OrderDetailBase$Factor_details$$Parcelable(OrderDetailBase$Factor_details$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public OrderDetailBase$Factor_details$$Parcelable[] newArray(int size) {
      return new OrderDetailBase$Factor_details$$Parcelable[size];
    }
  };

  private co.brivedex.multishoppingapp.Models.BaseModel.OrderDetailBase.Factor_details factor_details;

  public OrderDetailBase$Factor_details$$Parcelable(co.brivedex.multishoppingapp.Models.BaseModel.OrderDetailBase.Factor_details factor_details) {
    this.factor_details = factor_details;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(factor_details, parcel, flags, new IdentityCollection());
  }

  public static void write(co.brivedex.multishoppingapp.Models.BaseModel.OrderDetailBase.Factor_details factor_details, Parcel parcel, int flags, IdentityCollection identityMap) {
    // Within one IdentityCollection, writing the same instance a second time costs a single int:
    // the identity number alone.
    int identity = identityMap.getKey(factor_details);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(factor_details));
      // The doubles go out as total_discount, total_price, total_count, total_received_points and
      // payable_price, and read takes them back in that order. Reordering either side swaps values
      // without any error; for example, total_price would land in total_discount.
      parcel.writeDouble(factor_details.getTotal_discount());
      parcel.writeDouble(factor_details.getTotal_price());
      parcel.writeDouble(factor_details.getTotal_count());
      parcel.writeDouble(factor_details.getTotal_received_points());
      parcel.writeDouble(factor_details.getPayable_price());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public co.brivedex.multishoppingapp.Models.BaseModel.OrderDetailBase.Factor_details getParcel() {
    return factor_details;
  }

  public static co.brivedex.multishoppingapp.Models.BaseModel.OrderDetailBase.Factor_details read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // containsKey is true for an identity already read in this pass. The shared instance is
    // returned rather than a copy, unless that identity is still only reserved.
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return (co.brivedex.multishoppingapp.Models.BaseModel.OrderDetailBase.Factor_details) identityMap.get(identity);
      }
    } else {
      // The instance is mapped under the reservation before its fields are filled and under the
      // read identity afterwards, the same two-step pattern every read in these wrappers follows.
      int reservation = identityMap.reserve();
      co.brivedex.multishoppingapp.Models.BaseModel.OrderDetailBase.Factor_details factor_details = new co.brivedex.multishoppingapp.Models.BaseModel.OrderDetailBase.Factor_details();

      identityMap.put(reservation, factor_details);

      factor_details.setTotal_discount(parcel.readDouble());
      factor_details.setTotal_price(parcel.readDouble());
      factor_details.setTotal_count(parcel.readDouble());
      factor_details.setTotal_received_points(parcel.readDouble());
      factor_details.setPayable_price(parcel.readDouble());
      // Only now is the identity mapped to a finished object, so later references to it in the
      // same parcel resolve through the lookup branch above.
      identityMap.put(identity, factor_details);
      return factor_details;
    }
  }

}
