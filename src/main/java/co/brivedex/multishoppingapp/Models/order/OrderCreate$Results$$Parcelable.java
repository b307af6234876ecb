/*
 * Turns an OrderCreate.Results into an Android Parcel and back. The layout is an identity number,
 * the nested Factor_details, the bank URL string, and then the order list as a count followed by
 * each OrderList. Nested objects go through their own static write and read with the same
 * IdentityCollection, so an OrderList met twice in one pass is written once and comes back as one
 * shared instance. A count of -1 marks a null list, keeping null distinct from an empty list.
 */
package co.brivedex.multishoppingapp.Models.order;

import android.os.Parcel;
import android.os.Parcelable;

import co.brivedex.multishoppingapp.Models.BaseModel.OrderList$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class OrderCreate$Results$$Parcelable implements Parcelable, ParcelWrapper<OrderCreate.Results> {
  private OrderCreate.Results results$$0;

  public OrderCreate$Results$$Parcelable(OrderCreate.Results results$$2) {
    results$$0 = results$$2;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(results$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(OrderCreate.Results results$$1, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(results$$1);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(results$$1));
      OrderCreate$Factor_details$$Parcelable.write(results$$1.getFactor_details(), parcel, flags, identityMap);
      parcel.writeString(results$$1.getBank_url());
      // A null list writes -1 and no elements, while an empty list writes 0; the reader depends on
      // that difference.
      if (results$$1.getOrder() == null) {
        parcel.writeInt(-1);
      } else {
        // The size comes before the elements so the reader knows how many OrderList entries to
        // consume; for example, a list of 3 writes 3 and then three entries.
        parcel.writeInt(results$$1.getOrder().size());
        for (co.brivedex.multishoppingapp.Models.BaseModel.OrderList orderList : results$$1.getOrder()) {
          OrderList$$Parcelable.write(orderList, parcel, flags, identityMap);
        }
      }
    }
  }

  @Override
  public OrderCreate.Results getParcel() {
    return results$$0;
  }

  public static final Parcelable.Creator<OrderCreate$Results$$Parcelable> CREATOR = new Parcelable.Creator<OrderCreate$Results$$Parcelable>() {
    @Override
    public OrderCreate$Results$$Parcelable createFromParcel(Parcel parcel) {
      return new OrderCreate$Results$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public OrderCreate$Results$$Parcelable[] newArray(int size) {
      return new OrderCreate$Results$$Parcelable[size];
    }
  };

  /**
   * Reads in write order: identity, Factor_details, bank URL, count, then the elements.
   */
  public static OrderCreate.Results read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (OrderCreate.Results) identityMap.get(identity);
    }
    int rootProjectingId = identityMap.reserve();
  
    OrderCreate.Results results$$2 = new OrderCreate.Results();
    identityMap.put(rootProjectingId, results$$2);
    results$$2.setFactor_details(OrderCreate$Factor_details$$Parcelable.read(parcel, identityMap));
    results$$2.setBank_url(parcel.readString());
    // With a count of 2, two OrderList reads follow into a list of capacity 2. A count of 0 sets
    // an empty list, and any negative count, such as -1, leaves the field null.
    int order$$1__item_count = parcel.readInt();
    java.util.ArrayList<co.brivedex.multishoppingapp.Models.BaseModel.OrderList> order$$1__item;
    if (order$$1__item_count < 0) {
      order$$1__item = null;
    } else {
      // Sizing the list to the count avoids growing it while elements are added.
      order$$1__item = new java.util.ArrayList<co.brivedex.multishoppingapp.Models.BaseModel.OrderList>(order$$1__item_count);
      for (int i = 0;
          i < order$$1__item_count;
          i++) {
        co.brivedex.multishoppingapp.Models.BaseModel.OrderList order$$1__item_inner;
        order$$1__item_inner = OrderList$$Parcelable.read(parcel, identityMap);
        order$$1__item.add(order$$1__item_inner);
      }
    }
    // The list is set only after all its elements are read, and the object is stored under its
    // parcel identity last.
    results$$2.setOrder(order$$1__item);
    identityMap.put(identity, results$$2);
    return results$$2;
  }
}
