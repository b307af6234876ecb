/*
 * Moves an OrderCreate response through an Android Parcel. write lays out an identity number, then
 * the nested Results through OrderCreate$Results$$Parcelable, then success, the developer message
 * and the user message, and read consumes them in exactly that order. One IdentityCollection is
 * threaded through the nested writers and readers, so an object met twice is written once and
 * afterwards referenced by key. CREATOR starts each read with a fresh collection, just as
 * writeToParcel does for each write.
 */
package co.brivedex.multishoppingapp.Models.order;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class OrderCreate$$Parcelable implements Parcelable, ParcelWrapper<OrderCreate> {
  private OrderCreate orderCreate$$0;

  public OrderCreate$$Parcelable(OrderCreate orderCreate$$2) {
    orderCreate$$0 = orderCreate$$2;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(orderCreate$$0, parcel, flags, new IdentityCollection());
  }

  /**
   * The first sighting of an instance writes its new key followed by its fields; any later
   * sighting writes only the key.
   */
  public static void write(OrderCreate orderCreate$$1, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(orderCreate$$1);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // Field order here must match the reads below, since adding or reordering a field on one
      // side only would misalign every value after it.
      parcel.writeInt(identityMap.put(orderCreate$$1));
      OrderCreate$Results$$Parcelable.write(orderCreate$$1.getResults(), parcel, flags, identityMap);
      parcel.writeInt(orderCreate$$1.getSuccess());
      parcel.writeString(orderCreate$$1.getDeveloper_message());
      parcel.writeString(orderCreate$$1.getUser_message());
    }
  }

  @Override
  public OrderCreate getParcel() {
    return orderCreate$$0;
  }

  public static final Parcelable.Creator<OrderCreate$$Parcelable> CREATOR = new Parcelable.Creator<OrderCreate$$Parcelable>() {
    @Override
    public OrderCreate$$Parcelable createFromParcel(Parcel parcel) {
      return new OrderCreate$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public OrderCreate$$Parcelable[] newArray(int size) {
      return new OrderCreate$$Parcelable[size];
    }
  };

  public static OrderCreate read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (OrderCreate) identityMap.get(identity);
    }
    // The object is registered under a reserved id before its nested Results is read. A reference
    // back to it during that read then hits isReserved and fails instead of recursing.
    int rootProjectingId = identityMap.reserve();
  
    OrderCreate orderCreate$$2 = new OrderCreate();
    identityMap.put(rootProjectingId, orderCreate$$2);
    orderCreate$$2.setResults(OrderCreate$Results$$Parcelable.read(parcel, identityMap));
    orderCreate$$2.setSuccess(parcel.readInt());
    orderCreate$$2.setDeveloper_message(parcel.readString());
    orderCreate$$2.setUser_message(parcel.readString());
    // Only after all fields are set is the object stored under the identity read from the parcel,
    // which later references resolve to.
    identityMap.put(identity, orderCreate$$2);
    return orderCreate$$2;
  }
}
