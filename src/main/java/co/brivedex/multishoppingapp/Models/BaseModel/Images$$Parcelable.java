/*
 * Moves an Images object through an Android Parcel as an identity key, then its id, then its path.
 * An IdentityCollection gives every object an integer key, so a picture seen again in the same
 * pass is written and read back as its key alone. Android rebuilds the wrapper through CREATOR,
 * and getParcel returns the picture.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wrapper for Images. Read mirrors write field by field.
 */
@SuppressWarnings("unchecked")
public class Images$$Parcelable
    implements Parcelable, ParcelWrapper<co.brivedex.multishoppingapp.Models.BaseModel.Images>
{

  public static final Parcelable.Creator<Images$$Parcelable> CREATOR = new Parcelable.Creator<Images$$Parcelable>() {
    @Override
    public Images$$Parcelable createFromParcel(Parcel parcel) {
      return new Images$$Parcelable(Images$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public Images$$Parcelable[] newArray(int size) {
      return new Images$$Parcelable[size];
    }
  };

  private co.brivedex.multishoppingapp.Models.BaseModel.Images images;

  public Images$$Parcelable(co.brivedex.multishoppingapp.Models.BaseModel.Images images) {
    this.images = images;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(images, parcel, flags, new IdentityCollection());
  }

  public static void write(co.brivedex.multishoppingapp.Models.BaseModel.Images images, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(images);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(images));
      // A null path is written as a null string and comes back as null.
      parcel.writeInt(images.getId());
      parcel.writeString(images.getPath());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public co.brivedex.multishoppingapp.Models.BaseModel.Images getParcel() {
    return images;
  }

  public static co.brivedex.multishoppingapp.Models.BaseModel.Images read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // A reserved key means the object it names is still being read, so the read stops with an
      // exception instead of returning a half-built image.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return (co.brivedex.multishoppingapp.Models.BaseModel.Images) identityMap.get(identity);
      }
    } else {
      int reservation = identityMap.reserve();
      co.brivedex.multishoppingapp.Models.BaseModel.Images images = new co.brivedex.multishoppingapp.Models.BaseModel.Images();

      identityMap.put(reservation, images);

      images.setId(parcel.readInt());
      images.setPath(parcel.readString());
      // Registering the image under the parcel's key makes later references to that key return
      // this image.
      identityMap.put(identity, images);
      return images;
    }
  }

}
