/*
 * Writes a ProvinceBase into an Android Parcel and rebuilds it, as id then title, behind a
 * Parcelable that Android recreates through CREATOR. Both directions go through an
 * IdentityCollection. write puts each instance's key ahead of its fields, and read uses that key
 * to return an instance it has already built, so a province written twice comes back as one shared
 * object. User$$Parcelable calls write and read directly with its own collection, so a province
 * nested in a user joins that same map.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wrapper for ProvinceBase.
 */
@SuppressWarnings("unchecked")
public class ProvinceBase$$Parcelable
    implements Parcelable, ParcelWrapper<co.brivedex.multishoppingapp.Models.BaseModel.ProvinceBase>
{

  /**
   * Each top-level read gets a fresh IdentityCollection, so keys from one parcel never carry into
   * another.
   */
  public static final Parcelable.Creator<ProvinceBase$$Parcelable> CREATOR = new Parcelable.Creator<ProvinceBase$$Parcelable>() {
    @Override
    public ProvinceBase$$Parcelable createFromParcel(Parcel parcel) {
      return new ProvinceBase$$Parcelable(ProvinceBase$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public ProvinceBase$$Parcelable[] newArray(int size) {
      return new ProvinceBase$$Parcelable[size];
    }
  };

  private co.brivedex.multishoppingapp.Models.BaseModel.ProvinceBase provinceBase;

  public ProvinceBase$$Parcelable(co.brivedex.multishoppingapp.Models.BaseModel.ProvinceBase provinceBase) {
    this.provinceBase = provinceBase;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(provinceBase, parcel, flags, new IdentityCollection());
  }

  public static void write(co.brivedex.multishoppingapp.Models.BaseModel.ProvinceBase provinceBase, Parcel parcel, int flags, IdentityCollection identityMap) {
    // A result of -1 means the instance has not been written yet in this parcel. A known instance
    // is written as its key alone and its fields are skipped.
    int identity = identityMap.getKey(provinceBase);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(provinceBase));
      // read takes the fields in this order, int before string. A field added here without the
      // same step in read shifts every value after it.
      parcel.writeInt(provinceBase.getId());
      parcel.writeString(provinceBase.getTitle());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public co.brivedex.multishoppingapp.Models.BaseModel.ProvinceBase getParcel() {
    return provinceBase;
  }

  public static co.brivedex.multishoppingapp.Models.BaseModel.ProvinceBase read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // A reserved key belongs to an instance still being built, so meeting it again means a loop
      // that cannot be resolved.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return (co.brivedex.multishoppingapp.Models.BaseModel.ProvinceBase) identityMap.get(identity);
      }
    } else {
      int reservation = identityMap.reserve();
      co.brivedex.multishoppingapp.Models.BaseModel.ProvinceBase provinceBase = new co.brivedex.multishoppingapp.Models.BaseModel.ProvinceBase();

      // The empty instance is registered under the reservation before its fields are read, so the
      // map knows it while it is being filled.
      identityMap.put(reservation, provinceBase);

      provinceBase.setId(parcel.readInt());
      provinceBase.setTitle(parcel.readString());
      identityMap.put(identity, provinceBase);
      return provinceBase;
    }
  }

}
