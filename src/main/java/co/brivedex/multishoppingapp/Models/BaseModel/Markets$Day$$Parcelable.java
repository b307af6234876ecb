/*
 * Wraps a Markets.Day for an Android Parcel. write sends an identity key followed by the morning
 * WorkHour, and read rebuilds a Day from that key and the WorkHour wrapper's output. Both methods
 * use the caller's IdentityCollection, so a WorkHour already seen in the stream is written and
 * read back as a key only. The Timeline wrapper calls these methods once per weekday.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wrapper for Markets.Day.
 */
@SuppressWarnings("unchecked")
public class Markets$Day$$Parcelable
    implements Parcelable, ParcelWrapper<co.brivedex.multishoppingapp.Models.BaseModel.Markets.Day>
{

  /**
   * Builds a Day from a parcel that holds a Day at its top level, starting with a new identity
   * map.
   */
  public static final Parcelable.Creator<Markets$Day$$Parcelable> CREATOR = new Parcelable.Creator<Markets$Day$$Parcelable>() {
    @Override
    public Markets$Day$$Parcelable createFromParcel(Parcel parcel) {
      return new Markets$Day$$Parcelable(Markets$Day$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public Markets$Day$$Parcelable[] newArray(int size) {
      return new Markets$Day$$Parcelable[size];
    }
  };

  private co.brivedex.multishoppingapp.Models.BaseModel.Markets.Day day;

  public Markets$Day$$Parcelable(co.brivedex.multishoppingapp.Models.BaseModel.Markets.Day day) {
    this.day = day;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(day, parcel, flags, new IdentityCollection());
  }

  public static void write(co.brivedex.multishoppingapp.Models.BaseModel.Markets.Day day, Parcel parcel, int flags, IdentityCollection identityMap) {
    // -1 means this Day is new to the stream; otherwise only its key is written.
    int identity = identityMap.getKey(day);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(day));
      // The morning shift is the only field carried, so the parcel holds the key plus one WorkHour
      // entry.
      Markets$WorkHour$$Parcelable.write(day.getMorning(), parcel, flags, identityMap);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public co.brivedex.multishoppingapp.Models.BaseModel.Markets.Day getParcel() {
    return day;
  }

  public static co.brivedex.multishoppingapp.Models.BaseModel.Markets.Day read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return (co.brivedex.multishoppingapp.Models.BaseModel.Markets.Day) identityMap.get(identity);
      }
    } else {
      // Reserves a slot and registers the new Day before reading its morning, in the same order
      // the Markets wrapper uses.
      int reservation = identityMap.reserve();
      co.brivedex.multishoppingapp.Models.BaseModel.Markets.Day day = new co.brivedex.multishoppingapp.Models.BaseModel.Markets.Day();

      identityMap.put(reservation, day);

      day.setMorning(Markets$WorkHour$$Parcelable.read(parcel, identityMap));
      // Stored under the key read from the parcel, so repeated references to it resolve to this
      // Day.
      identityMap.put(identity, day);
      return day;
    }
  }

}
