/*
 * Moves a Products.CountUnit through an Android Parcel as an identity number, followed by its
 * title the first time the instance is met. Products$$Parcelable calls the static write and read
 * with its own IdentityCollection, so a count unit shared by several products in one parcel is
 * stored once. writeToParcel and the CREATOR start a fresh collection when a count unit is
 * parcelled on its own.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wrapper for Products.CountUnit.
 */
@SuppressWarnings("unchecked")
public class Products$CountUnit$$Parcelable
    implements Parcelable, ParcelWrapper<co.brivedex.multishoppingapp.Models.BaseModel.Products.CountUnit>
{

  public static final Parcelable.Creator<Products$CountUnit$$Parcelable> CREATOR = new Parcelable.Creator<Products$CountUnit$$Parcelable>() {
    @Override
    public Products$CountUnit$$Parcelable createFromParcel(Parcel parcel) {
      return new Products$CountUnit$$Parcelable(Products$CountUnit$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public Products$CountUnit$$Parcelable[] newArray(int size) {
      return new Products$CountUnit$$Parcelable[size];
    }
  };

  private co.brivedex.multishoppingapp.Models.BaseModel.Products.CountUnit countUnit;

  public Products$CountUnit$$Parcelable(co.brivedex.multishoppingapp.Models.BaseModel.Products.CountUnit countUnit) {
    this.countUnit = countUnit;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(countUnit, parcel, flags, new IdentityCollection());
  }

  public static void write(co.brivedex.multishoppingapp.Models.BaseModel.Products.CountUnit countUnit, Parcel parcel, int flags, IdentityCollection identityMap) {
    // -1 marks a count unit that is new to this parcel; otherwise its earlier number is enough.
    int identity = identityMap.getKey(countUnit);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // put returns the number that read will see first, and the title follows it.
      parcel.writeInt(identityMap.put(countUnit));
      parcel.writeString(countUnit.getTitle());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public co.brivedex.multishoppingapp.Models.BaseModel.Products.CountUnit getParcel() {
    return countUnit;
  }

  public static co.brivedex.multishoppingapp.Models.BaseModel.Products.CountUnit read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // A registered number hands back the shared instance; a number that is still only reserved
    // throws.
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return (co.brivedex.multishoppingapp.Models.BaseModel.Products.CountUnit) identityMap.get(identity);
      }
    } else {
      int reservation = identityMap.reserve();
      co.brivedex.multishoppingapp.Models.BaseModel.Products.CountUnit countUnit = new co.brivedex.multishoppingapp.Models.BaseModel.Products.CountUnit();

      // Filling the reservation before the title is read means any back reference to this number
      // resolves to this object.
      identityMap.put(reservation, countUnit);

      // The title is the only field, read at the position where write put it.
      countUnit.setTitle(parcel.readString());
      identityMap.put(identity, countUnit);
      return countUnit;
    }
  }

}
