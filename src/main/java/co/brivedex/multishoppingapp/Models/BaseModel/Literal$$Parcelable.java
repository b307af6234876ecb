/*
 * Moves a Literal through an Android Parcel as an identity key followed by its title, and reads
 * them back in that order. A shared IdentityCollection maps objects to integer keys, so an object
 * repeated in one pass is written as its key alone and restored as the same instance. Android
 * rebuilds the wrapper through CREATOR, and getParcel returns the object.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wrapper for Literal.
 */
@SuppressWarnings("unchecked")
public class Literal$$Parcelable
    implements Parcelable, ParcelWrapper<co.brivedex.multishoppingapp.Models.BaseModel.Literal>
{

  public static final Parcelable.Creator<Literal$$Parcelable> CREATOR = new Parcelable.Creator<Literal$$Parcelable>() {
    @Override
    public Literal$$Parcelable createFromParcel(Parcel parcel) {
      return new Literal$$Parcelable(Literal$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public Literal$$Parcelable[] newArray(int size) {
      return new Literal$$Parcelable[size];
    }
  };

  private co.brivedex.multishoppingapp.Models.BaseModel.Literal literal;

  public Literal$$Parcelable(co.brivedex.multishoppingapp.Models.BaseModel.Literal literal) {
    this.literal = literal;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Each writeToParcel starts a new IdentityCollection, so identity keys hold within one parcel
    // only.
    write(literal, parcel, flags, new IdentityCollection());
  }

  public static void write(co.brivedex.multishoppingapp.Models.BaseModel.Literal literal, Parcel parcel, int flags, IdentityCollection identityMap) {
    // -1 means this Literal has not been written in this pass yet; any other key stands for the
    // copy already written.
    int identity = identityMap.getKey(literal);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(literal));
      parcel.writeString(literal.getTitle());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public co.brivedex.multishoppingapp.Models.BaseModel.Literal getParcel() {
    return literal;
  }

  public static co.brivedex.multishoppingapp.Models.BaseModel.Literal read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return (co.brivedex.multishoppingapp.Models.BaseModel.Literal) identityMap.get(identity);
      }
    } else {
      int reservation = identityMap.reserve();
      co.brivedex.multishoppingapp.Models.BaseModel.Literal literal = new co.brivedex.multishoppingapp.Models.BaseModel.Literal();

      // Placing the new object under a reserved key before its title is read lets a loop back to
      // it be detected.
      identityMap.put(reservation, literal);

      literal.setTitle(parcel.readString());
      identityMap.put(identity, literal);
      return literal;
    }
  }

}
