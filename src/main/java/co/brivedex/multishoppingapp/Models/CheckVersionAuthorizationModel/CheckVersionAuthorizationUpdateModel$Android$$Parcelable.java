/*
 * Copies a CheckVersionAuthorizationUpdateModel.Android into an Android Parcel and back, and is
 * called from the update model's wrapper with that wrapper's IdentityCollection. The layout is an
 * identity int, the version string, a list size, then each store link through the AppLink wrapper;
 * read consumes exactly this sequence. A size of -1 stands for a null list, so null and empty
 * lists come back as they were.
 */
package co.brivedex.multishoppingapp.Models.CheckVersionAuthorizationModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import java.util.ArrayList;

/**
 * Wrapper for CheckVersionAuthorizationUpdateModel.Android.
 */
@SuppressWarnings("unchecked")
public class CheckVersionAuthorizationUpdateModel$Android$$Parcelable
    implements Parcelable, ParcelWrapper<co.brivedex.multishoppingapp.Models.CheckVersionAuthorizationModel.CheckVersionAuthorizationUpdateModel.Android>
{

  public static final Parcelable.Creator<CheckVersionAuthorizationUpdateModel$Android$$Parcelable> CREATOR = new Parcelable.Creator<CheckVersionAuthorizationUpdateModel$Android$$Parcelable>() {
    @Override
    public CheckVersionAuthorizationUpdateModel$Android$$Parcelable createFromParcel(Parcel parcel) {
      return new CheckVersionAuthorizationUpdateModel$Android$$Parcelable(CheckVersionAuthorizationUpdateModel$Android$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public CheckVersionAuthorizationUpdateModel$Android$$Parcelable[] newArray(int size) {
      return new CheckVersionAuthorizationUpdateModel$Android$$Parcelable[size];
    }
  };

  /**
   * The wrapped model; getParcel hands it back unchanged.
   */
  private co.brivedex.multishoppingapp.Models.CheckVersionAuthorizationModel.CheckVersionAuthorizationUpdateModel.Android androidModel;

  public CheckVersionAuthorizationUpdateModel$Android$$Parcelable(co.brivedex.multishoppingapp.Models.CheckVersionAuthorizationModel.CheckVersionAuthorizationUpdateModel.Android androidModel) {
    this.androidModel = androidModel;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(androidModel, parcel, flags, new IdentityCollection());
  }

  public static void write(co.brivedex.multishoppingapp.Models.CheckVersionAuthorizationModel.CheckVersionAuthorizationUpdateModel.Android androidModel, Parcel parcel, int flags, IdentityCollection identityMap) {
    // -1 means this instance has not been written in the current pass; a repeat is written as its
    // id alone.
    int identity = identityMap.getKey(androidModel);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(androidModel));
      // The version goes first because read sets it before reading the list size.
      parcel.writeString(androidModel.getLast_version());
      // A null list is written as size -1 with no items, and an empty list as size 0, so read can
      // tell them apart.
      if (androidModel.getAndroid_app_links() == null) {
          parcel.writeInt(-1);
      } else {
          // Example: two links write 2, then each link's id and its two strings, in list order.
          parcel.writeInt(androidModel.getAndroid_app_links().size());
          for (co.brivedex.multishoppingapp.Models.CheckVersionAuthorizationModel.CheckVersionAuthorizationUpdateModel.AppLink item : androidModel.getAndroid_app_links()) {
              CheckVersionAuthorizationUpdateModel$AppLink$$Parcelable.write(item, parcel, flags, identityMap);
          }
      }
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public co.brivedex.multishoppingapp.Models.CheckVersionAuthorizationModel.CheckVersionAuthorizationUpdateModel.Android getParcel() {
    return androidModel;
  }

  /**
   * Mirrors write: a known id returns the instance already rebuilt, a reserved one throws because
   * that instance is still mid-read, and a new id builds the model field by field.
   */
  public static co.brivedex.multishoppingapp.Models.CheckVersionAuthorizationModel.CheckVersionAuthorizationUpdateModel.Android read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return (co.brivedex.multishoppingapp.Models.CheckVersionAuthorizationModel.CheckVersionAuthorizationUpdateModel.Android) identityMap.get(identity);
      }
    } else {
      int reservation = identityMap.reserve();
      co.brivedex.multishoppingapp.Models.CheckVersionAuthorizationModel.CheckVersionAuthorizationUpdateModel.Android androidModel = new co.brivedex.multishoppingapp.Models.CheckVersionAuthorizationModel.CheckVersionAuthorizationUpdateModel.Android();

      // Registers the empty model in the collection before its fields are read, marking it as in
      // progress.
      identityMap.put(reservation, androidModel);

      androidModel.setLast_version(parcel.readString());
      java.util.List<co.brivedex.multishoppingapp.Models.CheckVersionAuthorizationModel.CheckVersionAuthorizationUpdateModel.AppLink> android_app_linksList;
      int android_app_linksSize = parcel.readInt();
      // Any negative size restores a null list, matching the -1 that write uses.
      if (android_app_linksSize < 0) {
          android_app_linksList = null;
      } else {
          // Sizing the list to the count read avoids regrowth; items come back in the order write
          // put them.
          android_app_linksList = new ArrayList<co.brivedex.multishoppingapp.Models.CheckVersionAuthorizationModel.CheckVersionAuthorizationUpdateModel.AppLink>(android_app_linksSize);
          for (int index = 0; index < android_app_linksSize; index++) {
              android_app_linksList.add(CheckVersionAuthorizationUpdateModel$AppLink$$Parcelable.read(parcel, identityMap));
          }
      }
      androidModel.setAndroid_app_links(android_app_linksList);
      // Stored under the parcel's id only after the list is set, so later references to that id
      // get the finished model.
      identityMap.put(identity, androidModel);
      return androidModel;
    }
  }

}
