/*
 * Moves a Products object through an Android Parcel as an identity number, followed the first time
 * the instance is met by its scalar fields. Next come the nested count unit, full price, images,
 * market, related products and side features, and finally the two selection flags. Nested objects
 * go through their own wrappers' static write and read with the same IdentityCollection, so
 * identity numbers are shared across the whole object graph of one parcel. read mirrors write step
 * by step, so any field added, removed or reordered must change in both at the same position.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import java.util.ArrayList;

/**
 * Wrapper for Products. Related products are written through this same wrapper; a product met
 * twice in one parcel is written once and read back as the same instance.
 */
@SuppressWarnings("unchecked")
public class Products$$Parcelable
    implements Parcelable, ParcelWrapper<co.brivedex.multishoppingapp.Models.BaseModel.Products>
{

  /**
   * Android finds this field by the name CREATOR; each createFromParcel starts a fresh collection,
   * so numbers never leak between parcels.
   */
  public static final Parcelable.Creator<Products$$Parcelable> CREATOR = new Parcelable.Creator<Products$$Parcelable>() {
    @Override
    public Products$$Parcelable createFromParcel(Parcel parcel) {
      return new Products$$Parcelable(Products$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public Products$$Parcelable[] newArray(int size) {
      return new Products$$Parcelable[size];
    }
  };

  private co.brivedex.multishoppingapp.Models.BaseModel.Products products;

  public Products$$Parcelable(co.brivedex.multishoppingapp.Models.BaseModel.Products products) {
    this.products = products;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(products, parcel, flags, new IdentityCollection());
  }

  public static void write(co.brivedex.multishoppingapp.Models.BaseModel.Products products, Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey is -1 for a product not yet in this parcel; a known product writes only its number.
    int identity = identityMap.getKey(products);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // put registers the product and returns its number before any field is written, so a related
      // product that points back at this one is written as that number.
      parcel.writeInt(identityMap.put(products));
      parcel.writeInt(products.getId());
      parcel.writeString(products.getName());
      parcel.writeString(products.getBrand());
      parcel.writeString(products.getBrief_description());
      parcel.writeString(products.getDescription());
      parcel.writeString(products.getCover());
      parcel.writeString(products.getCatalog());
      // count and existing_number travel as doubles, and decimal_shopping and is_bookmarked as
      // ints, matching the read calls below.
      parcel.writeDouble(products.getCount());
      parcel.writeInt(products.getDecimal_shopping());
      parcel.writeDouble(products.getExisting_number());
      parcel.writeInt(products.getIs_bookmarked());
      // The count unit and full price follow the scalars, each through its own wrapper with the
      // shared identityMap.
      Products$CountUnit$$Parcelable.write(products.getCount_unit(), parcel, flags, identityMap);
      Products$FullPrice$$Parcelable.write(products.getFull_price(), parcel, flags, identityMap);
      // Lists carry a size prefix, or -1 when the list is null, so null and empty lists stay
      // different after reading.
      if (products.getImages() == null) {
          parcel.writeInt(-1);
      } else {
          parcel.writeInt(products.getImages().size());
          for (co.brivedex.multishoppingapp.Models.BaseModel.Images item : products.getImages()) {
              Images$$Parcelable.write(item, parcel, flags, identityMap);
          }
      }
      Markets$$Parcelable.write(products.getMarket(), parcel, flags, identityMap);
      if (products.getRelated_products() == null) {
          parcel.writeInt(-1);
      } else {
          parcel.writeInt(products.getRelated_products().size());
          for (co.brivedex.multishoppingapp.Models.BaseModel.Products item : products.getRelated_products()) {
              // This recurses with the same identityMap. If product A lists itself, or lists a
              // product that lists A back, the second meeting writes only A's number, so the
              // writing ends.
              Products$$Parcelable.write(item, parcel, flags, identityMap);
          }
      }
      if (products.getSideFeatures() == null) {
          parcel.writeInt(-1);
      } else {
          parcel.writeInt(products.getSideFeatures().size());
          for (co.brivedex.multishoppingapp.Models.BaseModel.SideFeatures item : products.getSideFeatures()) {
              SideFeatures$$Parcelable.write(item, parcel, flags, identityMap);
          }
      }
      // Booleans are written as 1 or 0.
      parcel.writeInt(products.isSelected() ? 1 : 0);
      parcel.writeInt(products.isCbSelected() ? 1 : 0);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public co.brivedex.multishoppingapp.Models.BaseModel.Products getParcel() {
    return products;
  }

  public static co.brivedex.multishoppingapp.Models.BaseModel.Products read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // A number already present returns the product read earlier in this parcel; a number that is
    // only reserved throws ParcelerRuntimeException.
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return (co.brivedex.multishoppingapp.Models.BaseModel.Products) identityMap.get(identity);
      }
    } else {
      int reservation = identityMap.reserve();
      co.brivedex.multishoppingapp.Models.BaseModel.Products products = new co.brivedex.multishoppingapp.Models.BaseModel.Products();

      // The empty product is registered under its reservation before the related products are
      // read, so a back reference resolves to this instance.
      identityMap.put(reservation, products);

      products.setId(parcel.readInt());
      products.setName(parcel.readString());
      products.setBrand(parcel.readString());
      products.setBrief_description(parcel.readString());
      products.setDescription(parcel.readString());
      products.setCover(parcel.readString());
      products.setCatalog(parcel.readString());
      products.setCount(parcel.readDouble());
      products.setDecimal_shopping(parcel.readInt());
      products.setExisting_number(parcel.readDouble());
      products.setIs_bookmarked(parcel.readInt());
      products.setCount_unit(Products$CountUnit$$Parcelable.read(parcel, identityMap));
      products.setFull_price(Products$FullPrice$$Parcelable.read(parcel, identityMap));
      java.util.List<co.brivedex.multishoppingapp.Models.BaseModel.Images> imagesList;
      int imagesSize = parcel.readInt();
      // A negative size, which is the -1 from write, restores null; zero restores an empty list.
      if (imagesSize < 0) {
          imagesList = null;
      } else {
          imagesList = new ArrayList<co.brivedex.multishoppingapp.Models.BaseModel.Images>(imagesSize);
          for (int index = 0; index < imagesSize; index++) {
              imagesList.add(Images$$Parcelable.read(parcel, identityMap));
          }
      }
      products.setImages(imagesList);
      products.setMarket(Markets$$Parcelable.read(parcel, identityMap));
      java.util.List<co.brivedex.multishoppingapp.Models.BaseModel.Products> related_productsList;
      int related_productsSize = parcel.readInt();
      if (related_productsSize < 0) {
          related_productsList = null;
      } else {
          related_productsList = new ArrayList<co.brivedex.multishoppingapp.Models.BaseModel.Products>(related_productsSize);
          for (int index = 0; index < related_productsSize; index++) {
              // For example, if write emitted 3 for three related products and the second had
              // already been written earlier, the loop reads three entries and the second comes
              // back as the existing instance from identityMap.
              related_productsList.add(Products$$Parcelable.read(parcel, identityMap));
          }
      }
      products.setRelated_products(related_productsList);
      java.util.List<co.brivedex.multishoppingapp.Models.BaseModel.SideFeatures> sideFeaturesList;
      int sideFeaturesSize = parcel.readInt();
      if (sideFeaturesSize < 0) {
          sideFeaturesList = null;
      } else {
          sideFeaturesList = new ArrayList<co.brivedex.multishoppingapp.Models.BaseModel.SideFeatures>(sideFeaturesSize);
          for (int index = 0; index < sideFeaturesSize; index++) {
              sideFeaturesList.add(SideFeatures$$Parcelable.read(parcel, identityMap));
          }
      }
      products.setSideFeatures(sideFeaturesList);
      // Only an exact 1 gives true, mirroring the 1 or 0 from write.
      products.setSelected(parcel.readInt() == 1);
      products.setCbSelected(parcel.readInt() == 1);
      // The product is also stored under the number from the stream, which later references carry.
      identityMap.put(identity, products);
      return products;
    }
  }

}
