/*
 * Moves a Products.FullPrice through an Android Parcel as an identity number, followed the first
 * time the instance is met by four strings: sale_price, sale_price_with_discount,
 * sale_price_with_tax_and_discount and discount_percent. The prices stay strings from end to end,
 * so no rounding or number parsing happens here. Products$$Parcelable calls the static write and
 * read with its shared IdentityCollection, while writeToParcel and the CREATOR start a fresh one.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wrapper for Products.FullPrice.
 */
@SuppressWarnings("unchecked")
public class Products$FullPrice$$Parcelable
    implements Parcelable, ParcelWrapper<co.brivedex.multishoppingapp.Models.BaseModel.Products.FullPrice>
{

  public static final Parcelable.Creator<Products$FullPrice$$Parcelable> CREATOR = new Parcelable.Creator<Products$FullPrice$$Parcelable>() {
    @Override
    public Products$FullPrice$$Parcelable createFromParcel(Parcel parcel) {
      return new Products$FullPrice$$Parcelable(Products$FullPrice$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public Products$FullPrice$$Parcelable[] newArray(int size) {
      return new Products$FullPrice$$Parcelable[size];
    }
  };

  private co.brivedex.multishoppingapp.Models.BaseModel.Products.FullPrice fullPrice;

  public Products$FullPrice$$Parcelable(co.brivedex.multishoppingapp.Models.BaseModel.Products.FullPrice fullPrice) {
    this.fullPrice = fullPrice;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(fullPrice, parcel, flags, new IdentityCollection());
  }

  public static void write(co.brivedex.multishoppingapp.Models.BaseModel.Products.FullPrice fullPrice, Parcel parcel, int flags, IdentityCollection identityMap) {
    // -1 from getKey means this price block is new to the parcel; otherwise only its number is
    // written.
    int identity = identityMap.getKey(fullPrice);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(fullPrice));
      // All four values are strings, so a null price stays null after reading; their order is the
      // contract with read.
      parcel.writeString(fullPrice.getSale_price());
      parcel.writeString(fullPrice.getSale_price_with_discount());
      parcel.writeString(fullPrice.getSale_price_with_tax_and_discount());
      parcel.writeString(fullPrice.getDiscount_percent());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public co.brivedex.multishoppingapp.Models.BaseModel.Products.FullPrice getParcel() {
    return fullPrice;
  }

  public static co.brivedex.multishoppingapp.Models.BaseModel.Products.FullPrice read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // A known number returns the earlier instance; a number that is only reserved throws
    // ParcelerRuntimeException.
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return (co.brivedex.multishoppingapp.Models.BaseModel.Products.FullPrice) identityMap.get(identity);
      }
    } else {
      int reservation = identityMap.reserve();
      co.brivedex.multishoppingapp.Models.BaseModel.Products.FullPrice fullPrice = new co.brivedex.multishoppingapp.Models.BaseModel.Products.FullPrice();

      // The instance is registered under its reservation before its fields are read, as in every
      // wrapper here.
      identityMap.put(reservation, fullPrice);

      // The four strings are read back in the order write produced them: sale price, with
      // discount, with tax and discount, then discount percent.
      fullPrice.setSale_price(parcel.readString());
      fullPrice.setSale_price_with_discount(parcel.readString());
      fullPrice.setSale_price_with_tax_and_discount(parcel.readString());
      fullPrice.setDiscount_percent(parcel.readString());
      identityMap.put(identity, fullPrice);
      return fullPrice;
    }
  }

}
