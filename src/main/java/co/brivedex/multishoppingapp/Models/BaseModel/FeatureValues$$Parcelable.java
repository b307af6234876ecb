/*
 * Moves a FeatureValues through an Android Parcel as an identity key, then its value string, then
 * its count, and reads them back in that order. An IdentityCollection shared by write and read
 * gives each object an integer key. An object repeated in one pass is sent as its key only and
 * comes back as the same instance. Android rebuilds the wrapper through CREATOR, and getParcel
 * returns the object.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wrapper for FeatureValues.
 */
@SuppressWarnings("unchecked")
public class FeatureValues$$Parcelable
    implements Parcelable, ParcelWrapper<co.brivedex.multishoppingapp.Models.BaseModel.FeatureValues>
{

  public static final Parcelable.Creator<FeatureValues$$Parcelable> CREATOR = new Parcelable.Creator<FeatureValues$$Parcelable>() {
    @Override
    public FeatureValues$$Parcelable createFromParcel(Parcel parcel) {
      return new FeatureValues$$Parcelable(FeatureValues$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public FeatureValues$$Parcelable[] newArray(int size) {
      return new FeatureValues$$Parcelable[size];
    }
  };

  private co.brivedex.multishoppingapp.Models.BaseModel.FeatureValues featureValues;

  public FeatureValues$$Parcelable(co.brivedex.multishoppingapp.Models.BaseModel.FeatureValues featureValues) {
    this.featureValues = featureValues;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(featureValues, parcel, flags, new IdentityCollection());
  }

  public static void write(co.brivedex.multishoppingapp.Models.BaseModel.FeatureValues featureValues, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(featureValues);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(featureValues));
      // value goes out before count to match read. A null value is written as a null string and
      // read back as null.
      parcel.writeString(featureValues.getValue());
      parcel.writeInt(featureValues.getCount());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public co.brivedex.multishoppingapp.Models.BaseModel.FeatureValues getParcel() {
    return featureValues;
  }

  public static co.brivedex.multishoppingapp.Models.BaseModel.FeatureValues read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return (co.brivedex.multishoppingapp.Models.BaseModel.FeatureValues) identityMap.get(identity);
      }
    } else {
      // reserve gives a placeholder key, so the object is registered while its value and count are
      // still being read.
      int reservation = identityMap.reserve();
      co.brivedex.multishoppingapp.Models.BaseModel.FeatureValues featureValues = new co.brivedex.multishoppingapp.Models.BaseModel.FeatureValues();

      identityMap.put(reservation, featureValues);

      featureValues.setValue(parcel.readString());
      featureValues.setCount(parcel.readInt());
      // After this step, later uses of the same key in the parcel resolve to this instance instead
      // of creating a new one.
      identityMap.put(identity, featureValues);
      return featureValues;
    }
  }

}
