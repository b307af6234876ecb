/*
 * Moves an AddressModel through an Android Parcel. write puts out an identity key and then the
 * address string, and read takes them back in the same order. A shared IdentityCollection maps
 * each object to an integer key. An instance met twice in one pass is therefore sent only as its
 * key the second time and comes back as the same object. Android rebuilds the wrapper through
 * CREATOR, and getParcel returns the model.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wrapper for AddressModel.
 */
@SuppressWarnings("unchecked")
public class AddressModel$$Parcelable
    implements Parcelable, ParcelWrapper<co.brivedex.multishoppingapp.Models.BaseModel.AddressModel>
{

  public static final Parcelable.Creator<AddressModel$$Parcelable> CREATOR = new Parcelable.Creator<AddressModel$$Parcelable>() {
    @Override
    public AddressModel$$Parcelable createFromParcel(Parcel parcel) {
      // Each parcel gets a fresh IdentityCollection, so keys never carry over from one parcel to
      // another.
      return new AddressModel$$Parcelable(AddressModel$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public AddressModel$$Parcelable[] newArray(int size) {
      return new AddressModel$$Parcelable[size];
    }
  };

  private co.brivedex.multishoppingapp.Models.BaseModel.AddressModel addressModel;

  public AddressModel$$Parcelable(co.brivedex.multishoppingapp.Models.BaseModel.AddressModel addressModel) {
    this.addressModel = addressModel;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(addressModel, parcel, flags, new IdentityCollection());
  }

  public static void write(co.brivedex.multishoppingapp.Models.BaseModel.AddressModel addressModel, Parcel parcel, int flags, IdentityCollection identityMap) {
    // A key other than -1 means this instance was already written in this pass, so only its key
    // goes out.
    int identity = identityMap.getKey(addressModel);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(addressModel));
      parcel.writeString(addressModel.getAddress());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public co.brivedex.multishoppingapp.Models.BaseModel.AddressModel getParcel() {
    return addressModel;
  }

  public static co.brivedex.multishoppingapp.Models.BaseModel.AddressModel read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // A reserved key belongs to an object that is still being built, so meeting it again is a loop
    // the reader cannot finish.
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return (co.brivedex.multishoppingapp.Models.BaseModel.AddressModel) identityMap.get(identity);
      }
    } else {
      int reservation = identityMap.reserve();
      co.brivedex.multishoppingapp.Models.BaseModel.AddressModel addressModel = new co.brivedex.multishoppingapp.Models.BaseModel.AddressModel();

      identityMap.put(reservation, addressModel);

      addressModel.setAddress(parcel.readString());
      identityMap.put(identity, addressModel);
      return addressModel;
    }
  }

}
