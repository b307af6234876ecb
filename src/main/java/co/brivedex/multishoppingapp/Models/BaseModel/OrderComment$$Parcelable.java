/*
 * Lets an OrderComment travel inside an Android Parcel, for example as an Intent extra or in a
 * Bundle. writeToParcel and the CREATOR each start a fresh IdentityCollection and pass it to the
 * static write and read. Other wrappers call write and read with their own shared collection when
 * an OrderComment sits inside a larger object. The stream holds an identity number, followed by
 * the user comment the first time an instance is met, and read must consume exactly what write
 * produced, in the same order.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wrapper for OrderComment.
 */
@SuppressWarnings("unchecked")
public class OrderComment$$Parcelable
    implements Parcelable, ParcelWrapper<co.brivedex.multishoppingapp.Models.BaseModel.OrderComment>
{

  /**
   * Android looks up this field by the name CREATOR to rebuild the wrapper from a parcel; newArray
   * serves typed arrays of wrappers.
   */
  public static final Parcelable.Creator<OrderComment$$Parcelable> CREATOR = new Parcelable.Creator<OrderComment$$Parcelable>() {
    @Override
    public OrderComment$$Parcelable createFromParcel(Parcel parcel) {
      // A new IdentityCollection per unparcel keeps identity numbers scoped to this one parcel.
      return new OrderComment$$Parcelable(OrderComment$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public OrderComment$$Parcelable[] newArray(int size) {
      return new OrderComment$$Parcelable[size];
    }
  };

  private co.brivedex.multishoppingapp.Models.BaseModel.OrderComment orderComment;

  public OrderComment$$Parcelable(co.brivedex.multishoppingapp.Models.BaseModel.OrderComment orderComment) {
    this.orderComment = orderComment;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(orderComment, parcel, flags, new IdentityCollection());
  }

  public static void write(co.brivedex.multishoppingapp.Models.BaseModel.OrderComment orderComment, Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey gives -1 for an instance not yet written into this parcel; any other value means it
    // was written earlier, so only its number is repeated.
    int identity = identityMap.getKey(orderComment);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // The number goes out before the field so that read can register the instance first; the
      // comment string follows it.
      parcel.writeInt(identityMap.put(orderComment));
      parcel.writeString(orderComment.getUser_comment());
    }
  }

  @Override
  public int describeContents() {
    // 0 tells Android the parcel carries no file descriptors.
    return 0;
  }

  @Override
  public co.brivedex.multishoppingapp.Models.BaseModel.OrderComment getParcel() {
    return orderComment;
  }

  public static co.brivedex.multishoppingapp.Models.BaseModel.OrderComment read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // A known number means the comment came earlier in the stream, so the same instance is
    // returned rather than a copy; a number that is still only reserved means an instance is being
    // read inside itself, and reading stops with an exception.
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return (co.brivedex.multishoppingapp.Models.BaseModel.OrderComment) identityMap.get(identity);
      }
    } else {
      int reservation = identityMap.reserve();
      co.brivedex.multishoppingapp.Models.BaseModel.OrderComment orderComment = new co.brivedex.multishoppingapp.Models.BaseModel.OrderComment();

      // The empty instance is registered under its reservation before any field is read, so a
      // later reference to it resolves to this object.
      identityMap.put(reservation, orderComment);

      // This reads the only field that write emits; a new field must be added at the same position
      // in both methods.
      orderComment.setUser_comment(parcel.readString());
      identityMap.put(identity, orderComment);
      return orderComment;
    }
  }

}
