/*
 * Moves a CurrencyUnit through an Android Parcel as an identity key followed by its title, and
 * reads them back in that order. A shared IdentityCollection gives each object an integer key. An
 * instance that appears again in the same pass is written as its key only and restored as the same
 * object. Android rebuilds the wrapper through CREATOR, and getParcel returns the unit.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wrapper for CurrencyUnit.
 */
@SuppressWarnings("unchecked")
public class CurrencyUnit$$Parcelable
    implements Parcelable, ParcelWrapper<co.brivedex.multishoppingapp.Models.BaseModel.CurrencyUnit>
{

  public static final Parcelable.Creator<CurrencyUnit$$Parcelable> CREATOR = new Parcelable.Creator<CurrencyUnit$$Parcelable>() {
    @Override
    public CurrencyUnit$$Parcelable createFromParcel(Parcel parcel) {
      return new CurrencyUnit$$Parcelable(CurrencyUnit$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public CurrencyUnit$$Parcelable[] newArray(int size) {
      return new CurrencyUnit$$Parcelable[size];
    }
  };

  private co.brivedex.multishoppingapp.Models.BaseModel.CurrencyUnit currencyUnit;

  public CurrencyUnit$$Parcelable(co.brivedex.multishoppingapp.Models.BaseModel.CurrencyUnit currencyUnit) {
    this.currencyUnit = currencyUnit;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(currencyUnit, parcel, flags, new IdentityCollection());
  }

  public static void write(co.brivedex.multishoppingapp.Models.BaseModel.CurrencyUnit currencyUnit, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(currencyUnit);
    // getKey returns -1 for an instance not yet written. Any other key means the instance went out
    // earlier in this pass, so only that key is repeated.
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // The key comes before the title so that read can tell from the key alone whether a title
      // follows.
      parcel.writeInt(identityMap.put(currencyUnit));
      parcel.writeString(currencyUnit.getTitle());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public co.brivedex.multishoppingapp.Models.BaseModel.CurrencyUnit getParcel() {
    return currencyUnit;
  }

  public static co.brivedex.multishoppingapp.Models.BaseModel.CurrencyUnit read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        // A finished instance under this key is returned as it is, so two references to one object
        // read back as one object.
        return (co.brivedex.multishoppingapp.Models.BaseModel.CurrencyUnit) identityMap.get(identity);
      }
    } else {
      int reservation = identityMap.reserve();
      co.brivedex.multishoppingapp.Models.BaseModel.CurrencyUnit currencyUnit = new co.brivedex.multishoppingapp.Models.BaseModel.CurrencyUnit();

      identityMap.put(reservation, currencyUnit);

      currencyUnit.setTitle(parcel.readString());
      identityMap.put(identity, currencyUnit);
      return currencyUnit;
    }
  }

}
