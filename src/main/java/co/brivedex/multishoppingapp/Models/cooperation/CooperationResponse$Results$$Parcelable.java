/*
 * Wraps a CooperationResponse.Results so it can travel in an Android Parcel. The static write and
 * read pair does the work, and CREATOR rebuilds the wrapper on the receiving side. The parcel
 * carries only an identity number for each instance. An IdentityCollection passed through one
 * write or read pass makes a repeated reference come back as the same object.
 */
package co.brivedex.multishoppingapp.Models.cooperation;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CooperationResponse$Results$$Parcelable implements Parcelable, ParcelWrapper<CooperationResponse.Results> {
  private CooperationResponse.Results results$$0;

  public CooperationResponse$Results$$Parcelable(CooperationResponse.Results results$$2) {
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

  /**
   * If this instance was already written in the same pass, only its existing key is written.
   * Otherwise it is put in the map and the new key is written, so the reader can resolve later
   * repeats. A getKey result of -1 marks an unseen instance.
   */
  public static void write(CooperationResponse.Results results$$1, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(results$$1);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(results$$1));
    }
  }

  @Override
  public CooperationResponse.Results getParcel() {
    return results$$0;
  }

  public static final Parcelable.Creator<CooperationResponse$Results$$Parcelable> CREATOR = new Parcelable.Creator<CooperationResponse$Results$$Parcelable>() {
    @Override
    public CooperationResponse$Results$$Parcelable createFromParcel(Parcel parcel) {
      return new CooperationResponse$Results$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public CooperationResponse$Results$$Parcelable[] newArray(int size) {
      return new CooperationResponse$Results$$Parcelable[size];
    }
  };

  /**
   * Reads one identity number. If that number is already known, the stored instance is returned,
   * but a reserved, unfinished id means a loop and throws. Otherwise a fresh Results is registered
   * under both a reserved id and the identity just read.
   */
  public static CooperationResponse.Results read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (CooperationResponse.Results) identityMap.get(identity);
    }
    // Reserving an id before the object is complete lets any nested read that points back to it be
    // detected as a loop.
    int rootProjectingId = identityMap.reserve();
  
    CooperationResponse.Results results$$2 = new CooperationResponse.Results();
    identityMap.put(rootProjectingId, results$$2);
    identityMap.put(identity, results$$2);
    return results$$2;
  }
}
