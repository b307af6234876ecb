/*
 * Writes a SideFeatures into an Android Parcel and rebuilds it: first the title, then a value
 * count followed by each FeatureValues through FeatureValues$$Parcelable. The same
 * IdentityCollection is passed down to every value, so an instance met twice is written once and
 * read back as one shared object. read registers the new SideFeatures before reading its values,
 * and again under the written key at the end. That is how repeats and loops are recognised.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import java.util.ArrayList;

/**
 * Wrapper for SideFeatures. A value count of -1 marks a null list, as in the other wrappers.
 */
@SuppressWarnings("unchecked")
public class SideFeatures$$Parcelable
    implements Parcelable, ParcelWrapper<co.brivedex.multishoppingapp.Models.BaseModel.SideFeatures>
{

  public static final Parcelable.Creator<SideFeatures$$Parcelable> CREATOR = new Parcelable.Creator<SideFeatures$$Parcelable>() {
    @Override
    public SideFeatures$$Parcelable createFromParcel(Parcel parcel) {
      return new SideFeatures$$Parcelable(SideFeatures$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public SideFeatures$$Parcelable[] newArray(int size) {
      return new SideFeatures$$Parcelable[size];
    }
  };

  private co.brivedex.multishoppingapp.Models.BaseModel.SideFeatures sideFeatures;

  public SideFeatures$$Parcelable(co.brivedex.multishoppingapp.Models.BaseModel.SideFeatures sideFeatures) {
    this.sideFeatures = sideFeatures;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Each top-level write starts with an empty collection, so keys only have meaning within one
    // parcel.
    write(sideFeatures, parcel, flags, new IdentityCollection());
  }

  public static void write(co.brivedex.multishoppingapp.Models.BaseModel.SideFeatures sideFeatures, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(sideFeatures);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // The key goes first so read can decide, before any field, whether this is a repeat.
      parcel.writeInt(identityMap.put(sideFeatures));
      parcel.writeString(sideFeatures.getFeature_title());
      if (sideFeatures.getFeature_values() == null) {
          parcel.writeInt(-1);
      } else {
          // Example: two values write 2 followed by two FeatureValues records. An empty list
          // writes 0 and reads back as an empty list, not null.
          parcel.writeInt(sideFeatures.getFeature_values().size());
          for (co.brivedex.multishoppingapp.Models.BaseModel.FeatureValues item : sideFeatures.getFeature_values()) {
              // Passing identityMap on lets a FeatureValues shared by several features be stored
              // once.
              FeatureValues$$Parcelable.write(item, parcel, flags, identityMap);
          }
      }
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public co.brivedex.multishoppingapp.Models.BaseModel.SideFeatures getParcel() {
    return sideFeatures;
  }

  public static co.brivedex.multishoppingapp.Models.BaseModel.SideFeatures read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        // A key is reserved only while its instance is being filled, so seeing it here means the
        // data refers back into an unfinished object.
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return (co.brivedex.multishoppingapp.Models.BaseModel.SideFeatures) identityMap.get(identity);
      }
    } else {
      int reservation = identityMap.reserve();
      co.brivedex.multishoppingapp.Models.BaseModel.SideFeatures sideFeatures = new co.brivedex.multishoppingapp.Models.BaseModel.SideFeatures();

      identityMap.put(reservation, sideFeatures);

      sideFeatures.setFeature_title(parcel.readString());
      java.util.List<co.brivedex.multishoppingapp.Models.BaseModel.FeatureValues> feature_valuesList;
      int feature_valuesSize = parcel.readInt();
      // Any negative size becomes null, not just -1, so a null list survives the round trip.
      if (feature_valuesSize < 0) {
          feature_valuesList = null;
      } else {
          // Sized up front to the count; entries are read in the order write wrote them.
          feature_valuesList = new ArrayList<co.brivedex.multishoppingapp.Models.BaseModel.FeatureValues>(feature_valuesSize);
          for (int index = 0; index < feature_valuesSize; index++) {
              feature_valuesList.add(FeatureValues$$Parcelable.read(parcel, identityMap));
          }
      }
      sideFeatures.setFeature_values(feature_valuesList);
      // Stored under the key from the parcel, so later references to that key resolve to this
      // object.
      identityMap.put(identity, sideFeatures);
      return sideFeatures;
    }
  }

}
