/*
 * Turns a Markets.Timeline into parcel data and back. After its identity key come seven Day
 * entries, one per weekday, each handled by Markets$Day$$Parcelable. The same IdentityCollection
 * is passed down to Day and on to WorkHour, so a Day or WorkHour object used for several weekdays
 * is written once and read back as one shared instance. read rebuilds the days in the order write
 * emits them, so the two sequences must change together.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wrapper for Markets.Timeline, Saturday first.
 */
@SuppressWarnings("unchecked")
public class Markets$Timeline$$Parcelable
    implements Parcelable, ParcelWrapper<co.brivedex.multishoppingapp.Models.BaseModel.Markets.Timeline>
{

  /**
   * The entry point Android uses for a top-level Timeline; a new identity map starts each time.
   */
  public static final Parcelable.Creator<Markets$Timeline$$Parcelable> CREATOR = new Parcelable.Creator<Markets$Timeline$$Parcelable>() {
    @Override
    public Markets$Timeline$$Parcelable createFromParcel(Parcel parcel) {
      return new Markets$Timeline$$Parcelable(Markets$Timeline$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public Markets$Timeline$$Parcelable[] newArray(int size) {
      return new Markets$Timeline$$Parcelable[size];
    }
  };

  private co.brivedex.multishoppingapp.Models.BaseModel.Markets.Timeline timeline;

  public Markets$Timeline$$Parcelable(co.brivedex.multishoppingapp.Models.BaseModel.Markets.Timeline timeline) {
    this.timeline = timeline;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(timeline, parcel, flags, new IdentityCollection());
  }

  public static void write(co.brivedex.multishoppingapp.Models.BaseModel.Markets.Timeline timeline, Parcel parcel, int flags, IdentityCollection identityMap) {
    // A Timeline already in the map is sent as its key alone.
    int identity = identityMap.getKey(timeline);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(timeline));
      // The days go out in a fixed order. For example, if Saturday and Sunday hold the same Day,
      // Sunday is written as the key recorded for Saturday.
      Markets$Day$$Parcelable.write(timeline.getSat(), parcel, flags, identityMap);
      Markets$Day$$Parcelable.write(timeline.getSun(), parcel, flags, identityMap);
      Markets$Day$$Parcelable.write(timeline.getMon(), parcel, flags, identityMap);
      Markets$Day$$Parcelable.write(timeline.getTue(), parcel, flags, identityMap);
      Markets$Day$$Parcelable.write(timeline.getWed(), parcel, flags, identityMap);
      Markets$Day$$Parcelable.write(timeline.getThu(), parcel, flags, identityMap);
      Markets$Day$$Parcelable.write(timeline.getFri(), parcel, flags, identityMap);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public co.brivedex.multishoppingapp.Models.BaseModel.Markets.Timeline getParcel() {
    return timeline;
  }

  public static co.brivedex.multishoppingapp.Models.BaseModel.Markets.Timeline read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return (co.brivedex.multishoppingapp.Models.BaseModel.Markets.Timeline) identityMap.get(identity);
      }
    } else {
      int reservation = identityMap.reserve();
      co.brivedex.multishoppingapp.Models.BaseModel.Markets.Timeline timeline = new co.brivedex.multishoppingapp.Models.BaseModel.Markets.Timeline();

      identityMap.put(reservation, timeline);

      // Reads mirror the write order; swapping two lines here would give each of those days the
      // other's hours.
      timeline.setSat(Markets$Day$$Parcelable.read(parcel, identityMap));
      timeline.setSun(Markets$Day$$Parcelable.read(parcel, identityMap));
      timeline.setMon(Markets$Day$$Parcelable.read(parcel, identityMap));
      timeline.setTue(Markets$Day$$Parcelable.read(parcel, identityMap));
      timeline.setWed(Markets$Day$$Parcelable.read(parcel, identityMap));
      timeline.setThu(Markets$Day$$Parcelable.read(parcel, identityMap));
      timeline.setFri(Markets$Day$$Parcelable.read(parcel, identityMap));
      // Registering under the parcel key lets later references to this Timeline return the same
      // object.
      identityMap.put(identity, timeline);
      return timeline;
    }
  }

}
