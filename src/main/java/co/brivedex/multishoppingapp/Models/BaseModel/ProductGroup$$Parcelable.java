/*
 * Moves a ProductGroup tree through an Android Parcel: the id and name, then the images list, then
 * the all_children list, with each child going back through this same write and read. Both lists
 * carry a length prefix in which -1 stands for null, so a null list and an empty one stay
 * different after the round trip. One IdentityCollection is shared across the whole recursion, so
 * a group or image reachable twice in the tree is stored once and read back as one instance.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import java.util.ArrayList;

/**
 * Wrapper for ProductGroup, used to hand a group to the product list screens.
 */
@SuppressWarnings("unchecked")
public class ProductGroup$$Parcelable
    implements Parcelable, ParcelWrapper<co.brivedex.multishoppingapp.Models.BaseModel.ProductGroup>
{

  public static final Parcelable.Creator<ProductGroup$$Parcelable> CREATOR = new Parcelable.Creator<ProductGroup$$Parcelable>() {
    @Override
    public ProductGroup$$Parcelable createFromParcel(Parcel parcel) {
      return new ProductGroup$$Parcelable(ProductGroup$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public ProductGroup$$Parcelable[] newArray(int size) {
      return new ProductGroup$$Parcelable[size];
    }
  };

  private co.brivedex.multishoppingapp.Models.BaseModel.ProductGroup productGroup;

  public ProductGroup$$Parcelable(co.brivedex.multishoppingapp.Models.BaseModel.ProductGroup productGroup) {
    this.productGroup = productGroup;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(productGroup, parcel, flags, new IdentityCollection());
  }

  public static void write(co.brivedex.multishoppingapp.Models.BaseModel.ProductGroup productGroup, Parcel parcel, int flags, IdentityCollection identityMap) {
    // -1 from getKey means this group has not been written into this parcel yet; otherwise only
    // its number goes out.
    int identity = identityMap.getKey(productGroup);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(productGroup));
      parcel.writeInt(productGroup.getId());
      parcel.writeString(productGroup.getName());
      // -1 marks a null list, and a non-null list writes its size and then every element. For
      // example, two images write 2 followed by the two images, while an empty list writes just 0.
      if (productGroup.getImages() == null) {
          parcel.writeInt(-1);
      } else {
          parcel.writeInt(productGroup.getImages().size());
          for (co.brivedex.multishoppingapp.Models.BaseModel.Images item : productGroup.getImages()) {
              Images$$Parcelable.write(item, parcel, flags, identityMap);
          }
      }
      if (productGroup.getAll_children() == null) {
          parcel.writeInt(-1);
      } else {
          parcel.writeInt(productGroup.getAll_children().size());
          for (co.brivedex.multishoppingapp.Models.BaseModel.ProductGroup item : productGroup.getAll_children()) {
              // Each child recurses with the same identityMap. A child that also appears elsewhere
              // in the tree, or that is the group itself, is written as its number only, so the
              // writing does not loop.
              ProductGroup$$Parcelable.write(item, parcel, flags, identityMap);
          }
      }
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public co.brivedex.multishoppingapp.Models.BaseModel.ProductGroup getParcel() {
    return productGroup;
  }

  public static co.brivedex.multishoppingapp.Models.BaseModel.ProductGroup read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return (co.brivedex.multishoppingapp.Models.BaseModel.ProductGroup) identityMap.get(identity);
      }
    } else {
      int reservation = identityMap.reserve();
      co.brivedex.multishoppingapp.Models.BaseModel.ProductGroup productGroup = new co.brivedex.multishoppingapp.Models.BaseModel.ProductGroup();

      // The group is registered before its children are read, so a child entry that carries this
      // group's number resolves to this instance instead of recursing again.
      identityMap.put(reservation, productGroup);

      productGroup.setId(parcel.readInt());
      productGroup.setName(parcel.readString());
      java.util.List<co.brivedex.multishoppingapp.Models.BaseModel.Images> imagesList;
      int imagesSize = parcel.readInt();
      // A negative size comes from the -1 that write uses for a null list, so the field is set
      // back to null; a size of 0 gives an empty list.
      if (imagesSize < 0) {
          imagesList = null;
      } else {
          // The list is sized to the count read, so it does not grow while the loop adds entries.
          imagesList = new ArrayList<co.brivedex.multishoppingapp.Models.BaseModel.Images>(imagesSize);
          for (int index = 0; index < imagesSize; index++) {
              imagesList.add(Images$$Parcelable.read(parcel, identityMap));
          }
      }
      productGroup.setImages(imagesList);
      java.util.List<co.brivedex.multishoppingapp.Models.BaseModel.ProductGroup> all_childrenList;
      int all_childrenSize = parcel.readInt();
      if (all_childrenSize < 0) {
          all_childrenList = null;
      } else {
          all_childrenList = new ArrayList<co.brivedex.multishoppingapp.Models.BaseModel.ProductGroup>(all_childrenSize);
          for (int index = 0; index < all_childrenSize; index++) {
              // Children are read depth-first in the same order write emitted them, each with the
              // shared identityMap.
              all_childrenList.add(ProductGroup$$Parcelable.read(parcel, identityMap));
          }
      }
      productGroup.setAll_children(all_childrenList);
      identityMap.put(identity, productGroup);
      return productGroup;
    }
  }

}
