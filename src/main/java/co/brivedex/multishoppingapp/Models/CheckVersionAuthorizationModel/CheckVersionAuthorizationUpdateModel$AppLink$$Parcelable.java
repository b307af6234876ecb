/*
 * Copies a CheckVersionAuthorizationUpdateModel.AppLink into an Android Parcel and back; the
 * Android wrapper calls write and read once per list item, passing its own IdentityCollection. The
 * layout is an identity int, then the market link and market logo strings, and read takes them in
 * that order.
 */
package co.brivedex.multishoppingapp.Models.CheckVersionAuthorizationModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wrapper for CheckVersionAuthorizationUpdateModel.AppLink.
 */
@SuppressWarnings("unchecked")
public class CheckVersionAuthorizationUpdateModel$AppLink$$Parcelable
    implements Parcelable, ParcelWrapper<co.brivedex.multishoppingapp.Models.CheckVersionAuthorizationModel.CheckVersionAuthorizationUpdateModel.AppLink>
{

  /**
   * Used when the link wrapper is itself parcelled; a fresh IdentityCollection per rebuild keeps
   * ids local to one parcel.
   */
  public static final Parcelable.Creator<CheckVersionAuthorizationUpdateModel$AppLink$$Parcelable> CREATOR = new Parcelable.Creator<CheckVersionAuthorizationUpdateModel$AppLink$$Parcelable>() {
    @Override
    public CheckVersionAuthorizationUpdateModel$AppLink$$Parcelable createFromParcel(Parcel parcel) {
      return new CheckVersionAuthorizationUpdateModel$AppLink$$Parcelable(CheckVersionAuthorizationUpdateModel$AppLink$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public CheckVersionAuthorizationUpdateModel$AppLink$$Parcelable[] newArray(int size) {
      return new CheckVersionAuthorizationUpdateModel$AppLink$$Parcelable[size];
    }
  };

  private co.brivedex.multishoppingapp.Models.CheckVersionAuthorizationModel.CheckVersionAuthorizationUpdateModel.AppLink appLink;

  public CheckVersionAuthorizationUpdateModel$AppLink$$Parcelable(co.brivedex.multishoppingapp.Models.CheckVersionAuthorizationModel.CheckVersionAuthorizationUpdateModel.AppLink appLink) {
    this.appLink = appLink;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(appLink, parcel, flags, new IdentityCollection());
  }

  public static void write(co.brivedex.multishoppingapp.Models.CheckVersionAuthorizationModel.CheckVersionAuthorizationUpdateModel.AppLink appLink, Parcel parcel, int flags, IdentityCollection identityMap) {
    // A link already written in this pass is written again as its id alone, so the same object
    // listed twice costs one int the second time.
    int identity = identityMap.getKey(appLink);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // The new id precedes the two strings; swapping the strings here without swapping them in
      // read would put the logo into the link field.
      parcel.writeInt(identityMap.put(appLink));
      parcel.writeString(appLink.getMarket_link());
      parcel.writeString(appLink.getMarket_logo());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public co.brivedex.multishoppingapp.Models.CheckVersionAuthorizationModel.CheckVersionAuthorizationUpdateModel.AppLink getParcel() {
    return appLink;
  }

  /**
   * Returns the link already rebuilt for a known id, throws on an id still reserved by an
   * unfinished read, or reads a new link.
   */
  public static co.brivedex.multishoppingapp.Models.CheckVersionAuthorizationModel.CheckVersionAuthorizationUpdateModel.AppLink read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return (co.brivedex.multishoppingapp.Models.CheckVersionAuthorizationModel.CheckVersionAuthorizationUpdateModel.AppLink) identityMap.get(identity);
      }
    } else {
      int reservation = identityMap.reserve();
      co.brivedex.multishoppingapp.Models.CheckVersionAuthorizationModel.CheckVersionAuthorizationUpdateModel.AppLink appLink = new co.brivedex.multishoppingapp.Models.CheckVersionAuthorizationModel.CheckVersionAuthorizationUpdateModel.AppLink();

      // Registers the empty link before its strings are read, as the other wrappers do.
      identityMap.put(reservation, appLink);

      // readString gives back null where write wrote null.
      appLink.setMarket_link(parcel.readString());
      appLink.setMarket_logo(parcel.readString());
      // From here on the parcel's id resolves to this finished link.
      identityMap.put(identity, appLink);
      return appLink;
    }
  }

}
