/*
 * Carries an OrderList through an Android Parcel field by field. The nested address, market,
 * status, comment, pay type, user and each order line are handed to their own wrappers. write and
 * read walk the same fixed sequence and pass one IdentityCollection down. An object reached twice
 * in one pass, such as a single Literal instance held as both pay_type and status, is written once
 * and read back as one shared instance. The order-detail list has a length prefix, with -1
 * standing for null.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import java.util.ArrayList;

@SuppressWarnings("unchecked")
public class OrderList$$Parcelable
    implements Parcelable, ParcelWrapper<co.brivedex.multishoppingapp.Models.BaseModel.OrderList>
{

  public static final Parcelable.Creator<OrderList$$Parcelable> CREATOR = new Parcelable.Creator<OrderList$$Parcelable>() {
    @Override
    public OrderList$$Parcelable createFromParcel(Parcel parcel) {
      return new OrderList$$Parcelable(OrderList$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public OrderList$$Parcelable[] newArray(int size) {
      return new OrderList$$Parcelable[size];
    }
  };

  private co.brivedex.multishoppingapp.Models.BaseModel.OrderList orderList;

  public OrderList$$Parcelable(co.brivedex.multishoppingapp.Models.BaseModel.OrderList orderList) {
    this.orderList = orderList;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // A fresh IdentityCollection here limits shared-instance tracking to this single parcel write.
    write(orderList, parcel, flags, new IdentityCollection());
  }

  public static void write(co.brivedex.multishoppingapp.Models.BaseModel.OrderList orderList, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(orderList);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // put assigns and returns the identity number for the new instance. It is written before any
      // field, so read can register the object before it reads the nested records.
      parcel.writeInt(identityMap.put(orderList));
      // From here to the end, the sequence must match read step for step: address, discount,
      // price, count, created_at, description, the details list, tracking code, market, order
      // status, rate, points, comment, pay type, id, the two descriptions, user, payable price and
      // status.
      AddressModel$$Parcelable.write(orderList.getAddress(), parcel, flags, identityMap);
      parcel.writeString(orderList.getTotal_discount());
      parcel.writeString(orderList.getTotal_price());
      parcel.writeDouble(orderList.getTotal_count());
      parcel.writeString(orderList.getCreated_at());
      parcel.writeString(orderList.getDescription());
      // Length prefix for the list: null is written as -1, an empty list as 0 with no items after
      // it, and a two-item list as 2 followed by two OrderDetail records.
      if (orderList.getOrder_detail() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(orderList.getOrder_detail().size());
        for (co.brivedex.multishoppingapp.Models.BaseModel.OrderDetail orderDetail : orderList.getOrder_detail()) {
          OrderDetail$$Parcelable.write(orderDetail, parcel, flags, identityMap);
        }
      }
      parcel.writeString(orderList.getTracking_code());
      Markets$$Parcelable.write(orderList.getMarket(), parcel, flags, identityMap);
      OrderStatus$$Parcelable.write(orderList.getOrder_status(), parcel, flags, identityMap);
      // rate has no Gson annotations in OrderList, but it still travels in the parcel, so a value
      // set in code survives the round trip.
      parcel.writeInt(orderList.getRate());
      parcel.writeInt(orderList.getTotal_received_points());
      OrderComment$$Parcelable.write(orderList.getComment(), parcel, flags, identityMap);
      // pay_type and status both go through Literal$$Parcelable with the shared collection. If
      // they hold the same instance, the second write is only its identity number.
      Literal$$Parcelable.write(orderList.getPay_type(), parcel, flags, identityMap);
      parcel.writeInt(orderList.getId());
      parcel.writeString(orderList.getMarket_description());
      parcel.writeString(orderList.getManager_description());
      User$$Parcelable.write(orderList.getUser(), parcel, flags, identityMap);
      parcel.writeString(orderList.getPayable_price());
      Literal$$Parcelable.write(orderList.getStatus(), parcel, flags, identityMap);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public co.brivedex.multishoppingapp.Models.BaseModel.OrderList getParcel() {
    return orderList;
  }

  public static co.brivedex.multishoppingapp.Models.BaseModel.OrderList read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        // Returns the instance already rebuilt in this pass, so references that were shared when
        // written stay shared after reading.
        return (co.brivedex.multishoppingapp.Models.BaseModel.OrderList) identityMap.get(identity);
      }
    } else {
      int reservation = identityMap.reserve();
      co.brivedex.multishoppingapp.Models.BaseModel.OrderList orderList = new co.brivedex.multishoppingapp.Models.BaseModel.OrderList();

      identityMap.put(reservation, orderList);

      orderList.setAddress(AddressModel$$Parcelable.read(parcel, identityMap));
      orderList.setTotal_discount(parcel.readString());
      orderList.setTotal_price(parcel.readString());
      orderList.setTotal_count(parcel.readDouble());
      orderList.setCreated_at(parcel.readString());
      orderList.setDescription(parcel.readString());
      java.util.List<co.brivedex.multishoppingapp.Models.BaseModel.OrderDetail> orderDetail;
      int size = parcel.readInt();
      // a negative size marks a null list
      if (size < 0) {
        orderDetail = null;
      } else {
        // The list is created with the size just read, and elements are read in turn. A size of 3,
        // for example, consumes three consecutive OrderDetail records before tracking_code is
        // read.
        orderDetail = new ArrayList<co.brivedex.multishoppingapp.Models.BaseModel.OrderDetail>(size);
        for (int index = 0; index < size; index++) {
          orderDetail.add(OrderDetail$$Parcelable.read(parcel, identityMap));
        }
      }
      // This may set null, which restores exactly what write saw when it emitted -1.
      orderList.setOrder_detail(orderDetail);
      orderList.setTracking_code(parcel.readString());
      orderList.setMarket(Markets$$Parcelable.read(parcel, identityMap));
      orderList.setOrder_status(OrderStatus$$Parcelable.read(parcel, identityMap));
      orderList.setRate(parcel.readInt());
      orderList.setTotal_received_points(parcel.readInt());
      orderList.setComment(OrderComment$$Parcelable.read(parcel, identityMap));
      orderList.setPay_type(Literal$$Parcelable.read(parcel, identityMap));
      orderList.setId(parcel.readInt());
      orderList.setMarket_description(parcel.readString());
      orderList.setManager_description(parcel.readString());
      orderList.setUser(User$$Parcelable.read(parcel, identityMap));
      orderList.setPayable_price(parcel.readString());
      orderList.setStatus(Literal$$Parcelable.read(parcel, identityMap));
      // The identity is mapped only after every field is set, so identity lookups find this object
      // only once it is complete.
      identityMap.put(identity, orderList);
      return orderList;
    }
  }

}
