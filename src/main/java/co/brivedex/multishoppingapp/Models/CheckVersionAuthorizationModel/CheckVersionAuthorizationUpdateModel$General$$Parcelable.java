/*
 * Copies a CheckVersionAuthorizationUpdateModel.General into an Android Parcel and back, called
 * from the update model's wrapper after the android part so both share its IdentityCollection. The
 * layout is an identity int followed by the change notes string, and read consumes them in that
 * order.
 */
package co.brivedex.multishoppingapp.Models.CheckVersionAuthorizationModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wrapper for CheckVersionAuthorizationUpdateModel.General.
 */
@SuppressWarnings("unchecked")
public class CheckVersionAuthorizationUpdateModel$General$$Parcelable
    implements Parcelable, ParcelWrapper<co.brivedex.multishoppingapp.Models.CheckVersionAuthorizationModel.CheckVersionAuthorizationUpdateModel.General>
{

  /**
   * Android finds this creator by its field name; each rebuild through it uses a new
   * IdentityCollection.
   */
  public static final Parcelable.Creator<CheckVersionAuthorizationUpdateModel$General$$Parcelable> CREATOR = new Parcelable.Creator<CheckVersionAuthorizationUpdateModel$General$$Parcelable>() {
    @Override
    public CheckVersionAuthorizationUpdateModel$General$$Parcelable createFromParcel(Parcel parcel) {
      return new CheckVersionAuthorizationUpdateModel$General$$Parcelable(CheckVersionAuthorizationUpdateModel$General$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public CheckVersionAuthorizationUpdateModel$General$$Parcelable[] newArray(int size) {
      return new CheckVersionAuthorizationUpdateModel$General$$Parcelable[size];
    }
  };

  private co.brivedex.multishoppingapp.Models.CheckVersionAuthorizationModel.CheckVersionAuthorizationUpdateModel.General generalModel;

  public CheckVersionAuthorizationUpdateModel$General$$Parcelable(co.brivedex.multishoppingapp.Models.CheckVersionAuthorizationModel.CheckVersionAuthorizationUpdateModel.General generalModel) {
    this.generalModel = generalModel;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Starting a new collection makes this notes object the root of its own parcel.
    write(generalModel, parcel, flags, new IdentityCollection());
  }

  public static void write(co.brivedex.multishoppingapp.Models.CheckVersionAuthorizationModel.CheckVersionAuthorizationUpdateModel.General generalModel, Parcel parcel, int flags, IdentityCollection identityMap) {
    // A repeat of an instance already written in this pass is written as its id alone.
    int identity = identityMap.getKey(generalModel);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // The id comes before the notes so read can register the rebuilt object under the same
      // number.
      parcel.writeInt(identityMap.put(generalModel));
      parcel.writeString(generalModel.getLatest_version_changes());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public co.brivedex.multishoppingapp.Models.CheckVersionAuthorizationModel.CheckVersionAuthorizationUpdateModel.General getParcel() {
    return generalModel;
  }

  /**
   * Reads the id first: a finished instance for it is returned as is, a reserved one still being
   * read throws, and a new id reads the notes string.
   */
  public static co.brivedex.multishoppingapp.Models.CheckVersionAuthorizationModel.CheckVersionAuthorizationUpdateModel.General read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return (co.brivedex.multishoppingapp.Models.CheckVersionAuthorizationModel.CheckVersionAuthorizationUpdateModel.General) identityMap.get(identity);
      }
    } else {
      int reservation = identityMap.reserve();
      co.brivedex.multishoppingapp.Models.CheckVersionAuthorizationModel.CheckVersionAuthorizationUpdateModel.General generalModel = new co.brivedex.multishoppingapp.Models.CheckVersionAuthorizationModel.CheckVersionAuthorizationUpdateModel.General();

      // The empty object is placed in the collection before the notes are read, marking it as in
      // progress.
      identityMap.put(reservation, generalModel);

      generalModel.setLatest_version_changes(parcel.readString());
      // Storing it under the parcel's id makes later references to that id return this same
      // object.
      identityMap.put(identity, generalModel);
      return generalModel;
    }
  }

}
