/*
 * Moves a CityBase through an Android Parcel by writing an identity key, then the id, then the
 * title, and reading them back in the same order. write and read both consult an
 * IdentityCollection that maps objects to integer keys. A city already handled in the pass is
 * written as its key alone and read back as the same instance. getParcel returns the wrapped city.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wrapper for CityBase.
 */
@SuppressWarnings("unchecked")
public class CityBase$$Parcelable
    implements Parcelable, ParcelWrapper<co.brivedex.multishoppingapp.Models.BaseModel.CityBase>
{

  public static final Parcelable.Creator<CityBase$$Parcelable> CREATOR = new Parcelable.Creator<CityBase$$Parcelable>() {
    @Override
    public CityBase$$Parcelable createFromParcel(Parcel parcel) {
      return new CityBase$$Parcelable(CityBase$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public CityBase$$Parcelable[] newArray(int size) {
      return new CityBase$$Parcelable[size];
    }
  };

  private co.brivedex.multishoppingapp.Models.BaseModel.CityBase cityBase;

  public CityBase$$Parcelable(co.brivedex.multishoppingapp.Models.BaseModel.CityBase cityBase) {
    this.cityBase = cityBase;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(cityBase, parcel, flags, new IdentityCollection());
  }

  public static void write(co.brivedex.multishoppingapp.Models.BaseModel.CityBase cityBase, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(cityBase);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(cityBase));
      // read takes the id first and the title second, so both sides must keep this order or the
      // values land in the wrong fields.
      parcel.writeInt(cityBase.getId());
      parcel.writeString(cityBase.getTitle());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public co.brivedex.multishoppingapp.Models.BaseModel.CityBase getParcel() {
    return cityBase;
  }

  public static co.brivedex.multishoppingapp.Models.BaseModel.CityBase read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return (co.brivedex.multishoppingapp.Models.BaseModel.CityBase) identityMap.get(identity);
      }
    } else {
      // The empty city goes under a reserved key before its fields are read, which is how a loop
      // back to it would be noticed.
      int reservation = identityMap.reserve();
      co.brivedex.multishoppingapp.Models.BaseModel.CityBase cityBase = new co.brivedex.multishoppingapp.Models.BaseModel.CityBase();

      identityMap.put(reservation, cityBase);

      cityBase.setId(parcel.readInt());
      cityBase.setTitle(parcel.readString());
      // Storing the city under the key from the parcel makes later uses of that key return this
      // same object.
      identityMap.put(identity, cityBase);
      return cityBase;
    }
  }

}
