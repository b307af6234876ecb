/*
 * Moves an OrderDetailBase through an Android Parcel by writing its results tree, then the success
 * flag and two message strings, and reading them back in the same fixed order. The nested Results
 * goes to OrderDetailBase$Results$$Parcelable, which in turn hands Factor_details and OrderList to
 * their own wrappers. One IdentityCollection is passed down for each top-level call, so an object
 * reached twice in that pass is stored once. writeToParcel and CREATOR are the Android entry
 * points; other wrappers can call the static write and read directly.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class OrderDetailBase$$Parcelable
    implements Parcelable, ParcelWrapper<co.brivedex.multishoppingapp.Models.BaseModel.OrderDetailBase>
{

  /**
   * Android finds this static field by the name CREATOR when rebuilding the wrapper. Each rebuild
   * starts a fresh IdentityCollection, so shared-instance tracking never spans two parcels.
   */
  public static final Parcelable.Creator<OrderDetailBase$$Parcelable> CREATOR = new Parcelable.Creator<OrderDetailBase$$Parcelable>() {
    @Override
    public OrderDetailBase$$Parcelable createFromParcel(Parcel parcel) {
      return new OrderDetailBase$$Parcelable(OrderDetailBase$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public OrderDetailBase$$Parcelable[] newArray(int size) {
      return new OrderDetailBase$$Parcelable[size];
    }
  };

  private co.brivedex.multishoppingapp.Models.BaseModel.OrderDetailBase orderDetailBase;

  public OrderDetailBase$$Parcelable(co.brivedex.multishoppingapp.Models.BaseModel.OrderDetailBase orderDetailBase) {
    this.orderDetailBase = orderDetailBase;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(orderDetailBase, parcel, flags, new IdentityCollection());
  }

  public static void write(co.brivedex.multishoppingapp.Models.BaseModel.OrderDetailBase orderDetailBase, Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey returns -1 for an instance not yet written in this pass. Otherwise only its identity
    // number is emitted, and read hands back the instance it has already rebuilt.
    int identity = identityMap.getKey(orderDetailBase);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(orderDetailBase));
      // The parcel carries no field names, so this order must match read exactly: results,
      // success, developer message, user message. success and the two messages come through
      // getters that OrderDetailBase inherits from BaseResponse.
      OrderDetailBase$Results$$Parcelable.write(orderDetailBase.getResults(), parcel, flags, identityMap);
      parcel.writeInt(orderDetailBase.getSuccess());
      parcel.writeString(orderDetailBase.getDeveloper_message());
      parcel.writeString(orderDetailBase.getUser_message());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public co.brivedex.multishoppingapp.Models.BaseModel.OrderDetailBase getParcel() {
    return orderDetailBase;
  }

  public static co.brivedex.multishoppingapp.Models.BaseModel.OrderDetailBase read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // An identity that is still only reserved means this object is being read inside its own
      // construction, which cannot be resolved, so the read stops with ParcelerRuntimeException.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return (co.brivedex.multishoppingapp.Models.BaseModel.OrderDetailBase) identityMap.get(identity);
      }
    } else {
      // The new instance is mapped under a reserved slot before its nested results are read, and
      // under the identity number only after every field is set.
      int reservation = identityMap.reserve();
      co.brivedex.multishoppingapp.Models.BaseModel.OrderDetailBase orderDetailBase = new co.brivedex.multishoppingapp.Models.BaseModel.OrderDetailBase();

      identityMap.put(reservation, orderDetailBase);

      orderDetailBase.setResults(OrderDetailBase$Results$$Parcelable.read(parcel, identityMap));
      orderDetailBase.setSuccess(parcel.readInt());
      orderDetailBase.setDeveloper_message(parcel.readString());
      orderDetailBase.setUser_message(parcel.readString());
      identityMap.put(identity, orderDetailBase);
      return orderDetailBase;
    }
  }

}
