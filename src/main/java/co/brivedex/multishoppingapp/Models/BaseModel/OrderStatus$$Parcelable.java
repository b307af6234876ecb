/*
 * Moves an OrderStatus through an Android Parcel as an identity number, followed by its id, title
 * and color the first time the instance is met. writeToParcel and the CREATOR each start their own
 * IdentityCollection. Other wrappers call the static write and read with a shared collection, so a
 * status referenced twice in one parcel is stored once and read back as one instance.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wrapper for OrderStatus.
 */
@SuppressWarnings("unchecked")
public class OrderStatus$$Parcelable
    implements Parcelable, ParcelWrapper<co.brivedex.multishoppingapp.Models.BaseModel.OrderStatus>
{

  public static final Parcelable.Creator<OrderStatus$$Parcelable> CREATOR = new Parcelable.Creator<OrderStatus$$Parcelable>() {
    @Override
    public OrderStatus$$Parcelable createFromParcel(Parcel parcel) {
      return new OrderStatus$$Parcelable(OrderStatus$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public OrderStatus$$Parcelable[] newArray(int size) {
      return new OrderStatus$$Parcelable[size];
    }
  };

  private co.brivedex.multishoppingapp.Models.BaseModel.OrderStatus orderStatus;

  public OrderStatus$$Parcelable(co.brivedex.multishoppingapp.Models.BaseModel.OrderStatus orderStatus) {
    this.orderStatus = orderStatus;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(orderStatus, parcel, flags, new IdentityCollection());
  }

  public static void write(co.brivedex.multishoppingapp.Models.BaseModel.OrderStatus orderStatus, Parcel parcel, int flags, IdentityCollection identityMap) {
    // -1 from getKey marks an instance that is new to this parcel.
    int identity = identityMap.getKey(orderStatus);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // put records the instance and returns its number; writing that number first lets read
      // register the instance before its fields.
      parcel.writeInt(identityMap.put(orderStatus));
      // The order id, title, color must match the reads in read one for one.
      parcel.writeInt(orderStatus.getId());
      parcel.writeString(orderStatus.getTitle());
      parcel.writeString(orderStatus.getColor());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public co.brivedex.multishoppingapp.Models.BaseModel.OrderStatus getParcel() {
    return orderStatus;
  }

  public static co.brivedex.multishoppingapp.Models.BaseModel.OrderStatus read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // An already registered number returns that instance; a number that is only reserved throws,
    // because that instance is still being built.
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return (co.brivedex.multishoppingapp.Models.BaseModel.OrderStatus) identityMap.get(identity);
      }
    } else {
      int reservation = identityMap.reserve();
      co.brivedex.multishoppingapp.Models.BaseModel.OrderStatus orderStatus = new co.brivedex.multishoppingapp.Models.BaseModel.OrderStatus();

      // Filling the reservation straight away means a reference to this number met later resolves
      // to this object.
      identityMap.put(reservation, orderStatus);

      orderStatus.setId(parcel.readInt());
      orderStatus.setTitle(parcel.readString());
      orderStatus.setColor(parcel.readString());
      // The instance is also stored under the number taken from the stream, which is the number
      // later references to this status carry.
      identityMap.put(identity, orderStatus);
      return orderStatus;
    }
  }

}
