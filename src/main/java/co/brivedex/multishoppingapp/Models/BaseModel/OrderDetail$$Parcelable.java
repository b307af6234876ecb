/*
 * Moves an OrderDetail through an Android Parcel: the id as an int, the count as a double, the
 * product, then the rate as an int. The product is written and read with Products$$Parcelable
 * using the same IdentityCollection, so a product shared by several order lines of one parcel is
 * stored once and comes back as one instance. writeToParcel and the CREATOR each open a fresh
 * collection. The static write and read are the entry points when an OrderDetail is nested in
 * something larger.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wrapper for OrderDetail.
 */
@SuppressWarnings("unchecked")
public class OrderDetail$$Parcelable
    implements Parcelable, ParcelWrapper<co.brivedex.multishoppingapp.Models.BaseModel.OrderDetail>
{

  public static final Parcelable.Creator<OrderDetail$$Parcelable> CREATOR = new Parcelable.Creator<OrderDetail$$Parcelable>() {
    @Override
    public OrderDetail$$Parcelable createFromParcel(Parcel parcel) {
      return new OrderDetail$$Parcelable(OrderDetail$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public OrderDetail$$Parcelable[] newArray(int size) {
      return new OrderDetail$$Parcelable[size];
    }
  };

  private co.brivedex.multishoppingapp.Models.BaseModel.OrderDetail orderDetail;

  public OrderDetail$$Parcelable(co.brivedex.multishoppingapp.Models.BaseModel.OrderDetail orderDetail) {
    this.orderDetail = orderDetail;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(orderDetail, parcel, flags, new IdentityCollection());
  }

  public static void write(co.brivedex.multishoppingapp.Models.BaseModel.OrderDetail orderDetail, Parcel parcel, int flags, IdentityCollection identityMap) {
    // -1 means this line has not yet been written into the parcel; otherwise only its earlier
    // number is written.
    int identity = identityMap.getKey(orderDetail);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(orderDetail));
      // The field order is the contract with read: id, count, product, rate. Reading them in any
      // other order would load the bytes of the double into the wrong field and misalign
      // everything after it.
      parcel.writeInt(orderDetail.getId());
      parcel.writeDouble(orderDetail.getCount());
      // Passing identityMap on, instead of a new collection, lets a product already written
      // earlier in this parcel go out as its number alone.
      Products$$Parcelable.write(orderDetail.getProduct(), parcel, flags, identityMap);
      parcel.writeInt(orderDetail.getRate());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public co.brivedex.multishoppingapp.Models.BaseModel.OrderDetail getParcel() {
    return orderDetail;
  }

  public static co.brivedex.multishoppingapp.Models.BaseModel.OrderDetail read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // A number already in the map returns the instance read earlier; a number that is only
    // reserved signals an instance loop and throws ParcelerRuntimeException.
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return (co.brivedex.multishoppingapp.Models.BaseModel.OrderDetail) identityMap.get(identity);
      }
    } else {
      int reservation = identityMap.reserve();
      co.brivedex.multishoppingapp.Models.BaseModel.OrderDetail orderDetail = new co.brivedex.multishoppingapp.Models.BaseModel.OrderDetail();

      // Registering the line before its product is read means a reference back to this line, met
      // while reading the product, resolves to this instance.
      identityMap.put(reservation, orderDetail);

      orderDetail.setId(parcel.readInt());
      orderDetail.setCount(parcel.readDouble());
      orderDetail.setProduct(Products$$Parcelable.read(parcel, identityMap));
      orderDetail.setRate(parcel.readInt());
      identityMap.put(identity, orderDetail);
      return orderDetail;
    }
  }

}
