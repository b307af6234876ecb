/*
 * Writes an AddressBase into an Android Parcel and rebuilds it, with Parceler's IdentityCollection
 * tracking objects already handled. write and read must handle the fields in exactly the same
 * order and types: id, title, address, the nested CityBase, contact number, delivery cost, default
 * flag, latitude, longitude and selected flag. CREATOR rebuilds the wrapper from a parcel, and
 * getParcel hands back the wrapped address.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wrapper for AddressBase, used to hand an address to the edit screen.
 */
@SuppressWarnings("unchecked")
public class AddressBase$$Parcelable
    implements Parcelable, ParcelWrapper<co.brivedex.multishoppingapp.Models.BaseModel.AddressBase>
{

  /**
   * Android calls createFromParcel when unparcelling; each read starts a fresh IdentityCollection,
   * so identities are shared only within one parcel.
   */
  public static final Parcelable.Creator<AddressBase$$Parcelable> CREATOR = new Parcelable.Creator<AddressBase$$Parcelable>() {
    @Override
    public AddressBase$$Parcelable createFromParcel(Parcel parcel) {
      return new AddressBase$$Parcelable(AddressBase$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public AddressBase$$Parcelable[] newArray(int size) {
      return new AddressBase$$Parcelable[size];
    }
  };

  private co.brivedex.multishoppingapp.Models.BaseModel.AddressBase addressBase;

  public AddressBase$$Parcelable(co.brivedex.multishoppingapp.Models.BaseModel.AddressBase addressBase) {
    this.addressBase = addressBase;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // A new IdentityCollection per writeToParcel means identity numbers restart for each parcel,
    // matching the fresh collection CREATOR uses when reading.
    write(addressBase, parcel, flags, new IdentityCollection());
  }

  public static void write(co.brivedex.multishoppingapp.Models.BaseModel.AddressBase addressBase, Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey returns -1 for an address not yet written; otherwise only its identity number is
    // written, so an address reached twice is stored once.
    int identity = identityMap.getKey(addressBase);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // put assigns the next identity number, which is written ahead of the fields so read can
      // register the object under it.
      parcel.writeInt(identityMap.put(addressBase));
      parcel.writeInt(addressBase.getId());
      parcel.writeString(addressBase.getTitle());
      parcel.writeString(addressBase.getAddress());
      // The city is written inline with the same identity map, so a city shared by several
      // addresses goes into the parcel only once.
      CityBase$$Parcelable.write(addressBase.getCity(), parcel, flags, identityMap);
      parcel.writeString(addressBase.getContact_number());
      parcel.writeDouble(addressBase.getDelivery_cost());
      parcel.writeInt(addressBase.getIs_default());
      parcel.writeDouble(addressBase.getLat());
      parcel.writeDouble(addressBase.getLng());
      // The flag goes in as 1 or 0 through writeInt, and read turns it back into a boolean by
      // comparing with 1.
      parcel.writeInt(addressBase.isSelected() ? 1 : 0);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public co.brivedex.multishoppingapp.Models.BaseModel.AddressBase getParcel() {
    return addressBase;
  }

  public static co.brivedex.multishoppingapp.Models.BaseModel.AddressBase read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // A known identity means this object was already read earlier in the parcel, so the same
    // instance is returned instead of a copy.
    if (identityMap.containsKey(identity)) {
      // A reserved identity belongs to an object still being built; reaching it again means the
      // object refers back to itself during construction, which read cannot resolve.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return (co.brivedex.multishoppingapp.Models.BaseModel.AddressBase) identityMap.get(identity);
      }
    } else {
      // The slot is reserved and filled with the empty address before any fields are read, so the
      // nested city read can refer back to this address by identity.
      int reservation = identityMap.reserve();
      co.brivedex.multishoppingapp.Models.BaseModel.AddressBase addressBase = new co.brivedex.multishoppingapp.Models.BaseModel.AddressBase();

      identityMap.put(reservation, addressBase);

      addressBase.setId(parcel.readInt());
      addressBase.setTitle(parcel.readString());
      addressBase.setAddress(parcel.readString());
      addressBase.setCity(CityBase$$Parcelable.read(parcel, identityMap));
      addressBase.setContact_number(parcel.readString());
      addressBase.setDelivery_cost(parcel.readDouble());
      addressBase.setIs_default(parcel.readInt());
      addressBase.setLat(parcel.readDouble());
      addressBase.setLng(parcel.readDouble());
      // Any stored value other than 1 reads as false.
      addressBase.setSelected(parcel.readInt() == 1);
      // The address is also stored under the identity number read from the parcel, the key that
      // later references to it in the same parcel carry.
      identityMap.put(identity, addressBase);
      return addressBase;
    }
  }

}
