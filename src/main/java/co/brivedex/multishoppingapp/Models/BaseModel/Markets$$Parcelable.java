/*
 * Writes a Markets object into an Android Parcel and rebuilds it on the other side, field by field
 * in one fixed order. write records each object in an IdentityCollection the first time it appears
 * and emits only its key when it appears again. read does the reverse and returns the instance
 * already built for a repeated key. Nested values (images, timeline, work hours) go through the
 * Images, Markets$Timeline and Markets$WorkHour wrappers with the same identity map, so the whole
 * graph shares one numbering. Lists carry a leading size, with -1 meaning null.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import java.util.ArrayList;

/**
 * Wrapper for Markets. Read mirrors write line by line, so a field must be added at the same
 * position in both.
 */
@SuppressWarnings("unchecked")
public class Markets$$Parcelable
    implements Parcelable, ParcelWrapper<co.brivedex.multishoppingapp.Models.BaseModel.Markets>
{

  /**
   * Android calls this to rebuild the wrapper; each call starts a new identity map, so repeated
   * instances are only shared within one parcel.
   */
  public static final Parcelable.Creator<Markets$$Parcelable> CREATOR = new Parcelable.Creator<Markets$$Parcelable>() {
    @Override
    public Markets$$Parcelable createFromParcel(Parcel parcel) {
      return new Markets$$Parcelable(Markets$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public Markets$$Parcelable[] newArray(int size) {
      return new Markets$$Parcelable[size];
    }
  };

  /**
   * The wrapped market; getParcel hands back this same instance.
   */
  private co.brivedex.multishoppingapp.Models.BaseModel.Markets markets;

  public Markets$$Parcelable(co.brivedex.multishoppingapp.Models.BaseModel.Markets markets) {
    this.markets = markets;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // A fresh map for each top-level write, so keys never carry over from an earlier parcel.
    write(markets, parcel, flags, new IdentityCollection());
  }

  public static void write(co.brivedex.multishoppingapp.Models.BaseModel.Markets markets, Parcel parcel, int flags, IdentityCollection identityMap) {
    // -1 means this market has not been written yet in the current stream.
    int identity = identityMap.getKey(markets);
    if (identity != -1) {
      // Already written, so only its key goes out; read then returns the instance it built for
      // that key, and a market referenced twice in one graph stays one object.
      parcel.writeInt(identity);
    } else {
      // put registers the market and returns its new key, which is written before the fields so
      // the reader sees the key first.
      parcel.writeInt(identityMap.put(markets));
      parcel.writeInt(markets.getId());
      parcel.writeString(markets.getTitle());
      parcel.writeString(markets.getIcon());
      parcel.writeString(markets.getCover());
      parcel.writeString(markets.getPhone());
      parcel.writeString(markets.getAddress());
      parcel.writeString(markets.getDescription());
      parcel.writeString(markets.getBrief_description());
      parcel.writeInt(markets.getCapacity());
      parcel.writeString(markets.getService_area());
      parcel.writeInt(markets.getFollowers_count());
      parcel.writeInt(markets.getProducts_count());
      parcel.writeInt(markets.getComments_count());
      parcel.writeInt(markets.getIs_favorite());
      // The boolean travels as an int, 1 for true and 0 for false.
      parcel.writeInt(markets.getIs_open() ? 1 : 0);
      parcel.writeInt(markets.getHave_delivery());
      parcel.writeInt(markets.getCustomer_discount_percent());
      parcel.writeDouble(markets.getLat());
      parcel.writeDouble(markets.getLng());
      parcel.writeString(markets.getInstagram());
      parcel.writeString(markets.getTelegram());
      parcel.writeString(markets.getWebsite());
      // The size prefix keeps null and empty apart: null writes -1, an empty list writes 0, and
      // three images write 3 followed by three Images entries.
      if (markets.getImages() == null) {
          parcel.writeInt(-1);
      } else {
          parcel.writeInt(markets.getImages().size());
          for (co.brivedex.multishoppingapp.Models.BaseModel.Images item : markets.getImages()) {
              Images$$Parcelable.write(item, parcel, flags, identityMap);
          }
      }
      // Nested wrappers get the same identityMap, so a timeline or work hour already written is
      // sent as its key only.
      Markets$Timeline$$Parcelable.write(markets.getTimeline(), parcel, flags, identityMap);
      parcel.writeDouble(markets.getScore());
      Markets$WorkHour$$Parcelable.write(markets.getWork_hour(), parcel, flags, identityMap);
      // Same size convention as images, with each element written as a plain int.
      if (markets.getPayment_types() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(markets.getPayment_types().size());
        for (Integer type : markets.getPayment_types()) {
          parcel.writeInt(type);
        }
      }
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public co.brivedex.multishoppingapp.Models.BaseModel.Markets getParcel() {
    return markets;
  }

  /**
   * Must read exactly what write wrote, in the same order: the key, then the fields, then the
   * lists and nested objects. Any mismatch shifts every later value.
   */
  public static co.brivedex.multishoppingapp.Models.BaseModel.Markets read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // A key seen earlier in this parcel refers to an object that is already registered.
    if (identityMap.containsKey(identity)) {
      // A key that is still only reserved has no finished object behind it, so reading stops with
      // ParcelerRuntimeException.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        // Known and filled, so the same instance is returned and shared references stay shared.
        return (co.brivedex.multishoppingapp.Models.BaseModel.Markets) identityMap.get(identity);
      }
    } else {
      // The empty market is registered before its fields are read, so nested reads that point back
      // to it get this instance.
      int reservation = identityMap.reserve();
      co.brivedex.multishoppingapp.Models.BaseModel.Markets markets = new co.brivedex.multishoppingapp.Models.BaseModel.Markets();

      identityMap.put(reservation, markets);

      markets.setId(parcel.readInt());
      markets.setTitle(parcel.readString());
      markets.setIcon(parcel.readString());
      markets.setCover(parcel.readString());
      markets.setPhone(parcel.readString());
      markets.setAddress(parcel.readString());
      markets.setDescription(parcel.readString());
      markets.setBrief_description(parcel.readString());
      markets.setCapacity(parcel.readInt());
      markets.setService_area(parcel.readString());
      markets.setFollowers_count(parcel.readInt());
      markets.setProducts_count(parcel.readInt());
      markets.setComments_count(parcel.readInt());
      markets.setIs_favorite(parcel.readInt());
      // Any value other than 1 reads as false, so only the 1 written for true restores true.
      markets.setIs_open(parcel.readInt() == 1);
      markets.setHave_delivery(parcel.readInt());
      markets.setCustomer_discount_percent(parcel.readInt());
      markets.setLat(parcel.readDouble());
      markets.setLng(parcel.readDouble());
      markets.setInstagram(parcel.readString());
      markets.setTelegram(parcel.readString());
      markets.setWebsite(parcel.readString());
      java.util.List<co.brivedex.multishoppingapp.Models.BaseModel.Images> imagesList;
      int imagesSize = parcel.readInt();
      // The writer's -1 for a null list comes back as null, and a size of 0 gives an empty
      // ArrayList.
      if (imagesSize < 0) {
          imagesList = null;
      } else {
          // The list is presized from the count just read; for example, a count of 3 is followed
          // by three Images reads.
          imagesList = new ArrayList<co.brivedex.multishoppingapp.Models.BaseModel.Images>(imagesSize);
          for (int index = 0; index < imagesSize; index++) {
              imagesList.add(Images$$Parcelable.read(parcel, identityMap));
          }
      }
      markets.setImages(imagesList);
      markets.setTimeline(Markets$Timeline$$Parcelable.read(parcel, identityMap));
      markets.setScore(parcel.readDouble());
      markets.setWork_hour(Markets$WorkHour$$Parcelable.read(parcel, identityMap));
      java.util.List<Integer> payment_typesList;
      // Same convention as images: a negative size means null, otherwise that many ints follow.
      int payment_typesSize = parcel.readInt();
      if (payment_typesSize < 0) {
        payment_typesList = null;
      } else {
        payment_typesList = new ArrayList<Integer>(payment_typesSize);
        for (int index = 0; index < payment_typesSize; index++) {
          payment_typesList.add(parcel.readInt());
        }
      }
      markets.setPayment_types(payment_typesList);
      // Filed under the key read from the parcel, so a later occurrence of that key returns this
      // market.
      identityMap.put(identity, markets);
      return markets;
    }
  }

}
