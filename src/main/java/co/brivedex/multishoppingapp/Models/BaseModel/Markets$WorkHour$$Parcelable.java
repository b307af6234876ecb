/*
 * Serialises a Markets.WorkHour as an identity key followed by its from and to strings, and
 * rebuilds it in the same order. The Markets, Day and Timeline wrappers call write and read with
 * their own IdentityCollection. A WorkHour referenced from several places is therefore written
 * once, and later references carry only its key.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wrapper for Markets.WorkHour.
 */
@SuppressWarnings("unchecked")
public class Markets$WorkHour$$Parcelable
    implements Parcelable, ParcelWrapper<co.brivedex.multishoppingapp.Models.BaseModel.Markets.WorkHour>
{

  /**
   * Used when a WorkHour is the top-level value of a parcel.
   */
  public static final Parcelable.Creator<Markets$WorkHour$$Parcelable> CREATOR = new Parcelable.Creator<Markets$WorkHour$$Parcelable>() {
    @Override
    public Markets$WorkHour$$Parcelable createFromParcel(Parcel parcel) {
      return new Markets$WorkHour$$Parcelable(Markets$WorkHour$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public Markets$WorkHour$$Parcelable[] newArray(int size) {
      return new Markets$WorkHour$$Parcelable[size];
    }
  };

  private co.brivedex.multishoppingapp.Models.BaseModel.Markets.WorkHour workHour;

  public Markets$WorkHour$$Parcelable(co.brivedex.multishoppingapp.Models.BaseModel.Markets.WorkHour workHour) {
    this.workHour = workHour;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(workHour, parcel, flags, new IdentityCollection());
  }

  public static void write(co.brivedex.multishoppingapp.Models.BaseModel.Markets.WorkHour workHour, Parcel parcel, int flags, IdentityCollection identityMap) {
    // A key other than -1 means this object was already written in the stream.
    int identity = identityMap.getKey(workHour);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(workHour));
      // Both strings are written as they are, with no parsing, and from always comes before to.
      parcel.writeString(workHour.getFrom());
      parcel.writeString(workHour.getTo());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public co.brivedex.multishoppingapp.Models.BaseModel.Markets.WorkHour getParcel() {
    return workHour;
  }

  public static co.brivedex.multishoppingapp.Models.BaseModel.Markets.WorkHour read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return (co.brivedex.multishoppingapp.Models.BaseModel.Markets.WorkHour) identityMap.get(identity);
      }
    } else {
      int reservation = identityMap.reserve();
      co.brivedex.multishoppingapp.Models.BaseModel.Markets.WorkHour workHour = new co.brivedex.multishoppingapp.Models.BaseModel.Markets.WorkHour();

      identityMap.put(reservation, workHour);

      // Read in the same order as written, from first and then to.
      workHour.setFrom(parcel.readString());
      workHour.setTo(parcel.readString());
      identityMap.put(identity, workHour);
      return workHour;
    }
  }

}
