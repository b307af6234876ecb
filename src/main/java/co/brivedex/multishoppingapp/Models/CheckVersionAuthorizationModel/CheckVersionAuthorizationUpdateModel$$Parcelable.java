/*
 * Copies a CheckVersionAuthorizationUpdateModel into an Android Parcel and back. write puts an
 * identity int first and then hands the android part and the general part to their own wrappers,
 * all sharing one IdentityCollection. read consumes the same ints and parts in the same order, so
 * the two methods must change together. The shared collection lets an instance seen twice be
 * written once and then referred to by its id.
 */
package co.brivedex.multishoppingapp.Models.CheckVersionAuthorizationModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wrapper for CheckVersionAuthorizationUpdateModel, used to hand the update data to the update
 * screen.
 */
@SuppressWarnings("unchecked")
public class CheckVersionAuthorizationUpdateModel$$Parcelable
    implements Parcelable, ParcelWrapper<co.brivedex.multishoppingapp.Models.CheckVersionAuthorizationModel.CheckVersionAuthorizationUpdateModel>
{

  /**
   * Android looks this field up by name to rebuild the wrapper; each rebuild starts a fresh
   * IdentityCollection, so ids never carry over from one parcel to another.
   */
  public static final Parcelable.Creator<CheckVersionAuthorizationUpdateModel$$Parcelable> CREATOR = new Parcelable.Creator<CheckVersionAuthorizationUpdateModel$$Parcelable>() {
    @Override
    public CheckVersionAuthorizationUpdateModel$$Parcelable createFromParcel(Parcel parcel) {
      return new CheckVersionAuthorizationUpdateModel$$Parcelable(CheckVersionAuthorizationUpdateModel$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public CheckVersionAuthorizationUpdateModel$$Parcelable[] newArray(int size) {
      return new CheckVersionAuthorizationUpdateModel$$Parcelable[size];
    }
  };

  private co.brivedex.multishoppingapp.Models.CheckVersionAuthorizationModel.CheckVersionAuthorizationUpdateModel checkVersionAuthorizationUpdateModel;

  public CheckVersionAuthorizationUpdateModel$$Parcelable(co.brivedex.multishoppingapp.Models.CheckVersionAuthorizationModel.CheckVersionAuthorizationUpdateModel checkVersionAuthorizationUpdateModel) {
    this.checkVersionAuthorizationUpdateModel = checkVersionAuthorizationUpdateModel;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // The fresh collection makes this model the root of the written graph.
    write(checkVersionAuthorizationUpdateModel, parcel, flags, new IdentityCollection());
  }

  public static void write(co.brivedex.multishoppingapp.Models.CheckVersionAuthorizationModel.CheckVersionAuthorizationUpdateModel checkVersionAuthorizationUpdateModel, Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey gives -1 for an instance not yet written in this pass; otherwise only its earlier id
    // is written, costing one int.
    int identity = identityMap.getKey(checkVersionAuthorizationUpdateModel);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // put assigns the id, which is written ahead of the fields so read can register the rebuilt
      // instance under the same number; writing android then general matches read's order.
      parcel.writeInt(identityMap.put(checkVersionAuthorizationUpdateModel));
      CheckVersionAuthorizationUpdateModel$Android$$Parcelable.write(checkVersionAuthorizationUpdateModel.getAndroid(), parcel, flags, identityMap);
      CheckVersionAuthorizationUpdateModel$General$$Parcelable.write(checkVersionAuthorizationUpdateModel.getGeneral(), parcel, flags, identityMap);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public co.brivedex.multishoppingapp.Models.CheckVersionAuthorizationModel.CheckVersionAuthorizationUpdateModel getParcel() {
    return checkVersionAuthorizationUpdateModel;
  }

  /**
   * Reads the id and returns the instance already rebuilt for it, or builds a new one and fills
   * its two parts.
   */
  public static co.brivedex.multishoppingapp.Models.CheckVersionAuthorizationModel.CheckVersionAuthorizationUpdateModel read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // A reserved id belongs to an instance whose parts are still being read higher up, which
      // read cannot hand out half-built, so it throws.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return (co.brivedex.multishoppingapp.Models.CheckVersionAuthorizationModel.CheckVersionAuthorizationUpdateModel) identityMap.get(identity);
      }
    } else {
      int reservation = identityMap.reserve();
      co.brivedex.multishoppingapp.Models.CheckVersionAuthorizationModel.CheckVersionAuthorizationUpdateModel checkVersionAuthorizationUpdateModel = new co.brivedex.multishoppingapp.Models.CheckVersionAuthorizationModel.CheckVersionAuthorizationUpdateModel();

      // Registering the empty instance before reading its parts marks it as in progress; only once
      // both parts are set is it stored under the parcel's id for later references.
      identityMap.put(reservation, checkVersionAuthorizationUpdateModel);

      checkVersionAuthorizationUpdateModel.setAndroid(CheckVersionAuthorizationUpdateModel$Android$$Parcelable.read(parcel, identityMap));
      checkVersionAuthorizationUpdateModel.setGeneral(CheckVersionAuthorizationUpdateModel$General$$Parcelable.read(parcel, identityMap));
      identityMap.put(identity, checkVersionAuthorizationUpdateModel);
      return checkVersionAuthorizationUpdateModel;
    }
  }

}
