/*
 * Parcels an OrderDetailBase.Results, which holds a Factor_details and an OrderList, by handing
 * each to its own wrapper. write and read pass the caller's IdentityCollection down the tree, so
 * an instance reached twice in one pass is emitted once and rebuilt as one shared object.
 * OrderDetailBase$$Parcelable calls these static methods for its results field.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class OrderDetailBase$Results$$Parcelable
    implements Parcelable, ParcelWrapper<co.brivedex.multishoppingapp.Models.BaseModel.OrderDetailBase.Results>
{

  public static final Parcelable.Creator<OrderDetailBase$Results$$Parcelable> CREATOR = new Parcelable.Creator<OrderDetailBase$Results$$Parcelable>() {
    @Override
    public OrderDetailBase$Results$$Parcelable createFromParcel(Parcel parcel) {
      return new OrderDetailBase$Results$$Parcelable(OrderDetailBase$Results$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public OrderDetailBase$Results$$Parcelable[] newArray(int size) {
      return new OrderDetailBase$Results$$Parcelable[size];
    }
  };

  private co.brivedex.multishoppingapp.Models.BaseModel.OrderDetailBase.Results results;

  public OrderDetailBase$Results$$Parcelable(co.brivedex.multishoppingapp.Models.BaseModel.OrderDetailBase.Results results) {
    this.results = results;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(results, parcel, flags, new IdentityCollection());
  }

  public static void write(co.brivedex.multishoppingapp.Models.BaseModel.OrderDetailBase.Results results, Parcel parcel, int flags, IdentityCollection identityMap) {
    // -1 from getKey marks an instance not yet written in this pass; any other value means only
    // that number goes out.
    int identity = identityMap.getKey(results);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(results));
      // Factor_details is written before the order, and read takes them in the same sequence. A
      // mismatch here would shift every value that follows in the parcel, including the long
      // OrderList record.
      OrderDetailBase$Factor_details$$Parcelable.write(results.getFactor_details(), parcel, flags, identityMap);
      OrderList$$Parcelable.write(results.getOrder(), parcel, flags, identityMap);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public co.brivedex.multishoppingapp.Models.BaseModel.OrderDetailBase.Results getParcel() {
    return results;
  }

  public static co.brivedex.multishoppingapp.Models.BaseModel.OrderDetailBase.Results read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        // The identity is known but its object is still being built, so no finished instance
        // exists to return.
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return (co.brivedex.multishoppingapp.Models.BaseModel.OrderDetailBase.Results) identityMap.get(identity);
      }
    } else {
      // The slot is claimed before the nested reads, so the children built next take their own
      // entries in the shared collection.
      int reservation = identityMap.reserve();
      co.brivedex.multishoppingapp.Models.BaseModel.OrderDetailBase.Results results = new co.brivedex.multishoppingapp.Models.BaseModel.OrderDetailBase.Results();

      identityMap.put(reservation, results);

      results.setFactor_details(OrderDetailBase$Factor_details$$Parcelable.read(parcel, identityMap));
      results.setOrder(OrderList$$Parcelable.read(parcel, identityMap));
      // The identity now points at the completed Results for any later reference in this parcel.
      identityMap.put(identity, results);
      return results;
    }
  }

}
