/*
 * Writes a User into an Android Parcel and rebuilds it in a fixed order: id, first name, last
 * name, mobile and avatar, then the city and province records through their own wrappers. One
 * IdentityCollection runs through the user and its nested records. A city or province instance
 * that appears again is stored as a key and read back as the same object. read registers the new
 * user before reading its fields, and again under its written key at the end.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wrapper for User. City and province are nested wrappers at fixed positions.
 */
@SuppressWarnings("unchecked")
public class User$$Parcelable
    implements Parcelable, ParcelWrapper<co.brivedex.multishoppingapp.Models.BaseModel.User>
{

  public static final Parcelable.Creator<User$$Parcelable> CREATOR = new Parcelable.Creator<User$$Parcelable>() {
    @Override
    public User$$Parcelable createFromParcel(Parcel parcel) {
      return new User$$Parcelable(User$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public User$$Parcelable[] newArray(int size) {
      return new User$$Parcelable[size];
    }
  };

  private co.brivedex.multishoppingapp.Models.BaseModel.User user;

  public User$$Parcelable(co.brivedex.multishoppingapp.Models.BaseModel.User user) {
    this.user = user;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(user, parcel, flags, new IdentityCollection());
  }

  public static void write(co.brivedex.multishoppingapp.Models.BaseModel.User user, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(user);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(user));
      // read takes these fields in exactly this order. A field added on one side only misaligns
      // every later read, including the nested records.
      parcel.writeInt(user.getId());
      parcel.writeString(user.getFirst_name());
      parcel.writeString(user.getLast_name());
      parcel.writeString(user.getMobile());
      parcel.writeString(user.getAvatar());
      // City goes before province, matching read, and both share identityMap with the user.
      CityBase$$Parcelable.write(user.getCity(), parcel, flags, identityMap);
      ProvinceBase$$Parcelable.write(user.getProvince(), parcel, flags, identityMap);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public co.brivedex.multishoppingapp.Models.BaseModel.User getParcel() {
    return user;
  }

  public static co.brivedex.multishoppingapp.Models.BaseModel.User read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        // A reserved key here means a nested record points back to a user that is not yet
        // finished.
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return (co.brivedex.multishoppingapp.Models.BaseModel.User) identityMap.get(identity);
      }
    } else {
      int reservation = identityMap.reserve();
      co.brivedex.multishoppingapp.Models.BaseModel.User user = new co.brivedex.multishoppingapp.Models.BaseModel.User();

      identityMap.put(reservation, user);

      // Fields are filled through setters on an instance built with the no-argument constructor.
      user.setId(parcel.readInt());
      user.setFirst_name(parcel.readString());
      user.setLast_name(parcel.readString());
      user.setMobile(parcel.readString());
      user.setAvatar(parcel.readString());
      user.setCity(CityBase$$Parcelable.read(parcel, identityMap));
      user.setProvince(ProvinceBase$$Parcelable.read(parcel, identityMap));
      identityMap.put(identity, user);
      return user;
    }
  }

}
