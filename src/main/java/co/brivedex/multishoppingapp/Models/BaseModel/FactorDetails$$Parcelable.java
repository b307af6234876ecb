/*
 * Moves a FactorDetails through an Android Parcel: six doubles and a nested CurrencyUnit, which
 * CurrencyUnit$$Parcelable handles with the same IdentityCollection. write sends an int identity
 * and, only for an instance not yet written in this pass, total_discount, total_price,
 * total_count, total_received_points, discount_percent, the currency unit and payable_price. read
 * restores them in the same sequence, and writeToParcel and CREATOR each begin with an empty
 * collection.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class FactorDetails$$Parcelable
        implements Parcelable, ParcelWrapper<co.brivedex.multishoppingapp.Models.BaseModel.FactorDetails> {

    private co.brivedex.multishoppingapp.Models.BaseModel.FactorDetails factorDetails;

    public FactorDetails$$Parcelable(co.brivedex.multishoppingapp.Models.BaseModel.FactorDetails factorDetails) {
        this.factorDetails = factorDetails;
    }

    public static co.brivedex.multishoppingapp.Models.BaseModel.FactorDetails read(
            android.os.Parcel parcel, org.parceler.IdentityCollection identityMap) {
        // A known identity is a back-reference; the stored object is returned without reading
        // further.
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved identity is still under construction in this read, so the loop is
            // reported instead of returning a partial object.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (co.brivedex.multishoppingapp.Models.BaseModel.FactorDetails) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        co.brivedex.multishoppingapp.Models.BaseModel.FactorDetails factorDetails =
                new co.brivedex.multishoppingapp.Models.BaseModel.FactorDetails();
        // Registered under its reservation before the nested currency unit read, which shares this
        // identityMap.
        identityMap.put(reservation, factorDetails);
        factorDetails.setTotal_discount(parcel.readDouble());
        factorDetails.setTotal_price(parcel.readDouble());
        factorDetails.setTotal_count(parcel.readDouble());
        factorDetails.setTotal_received_points(parcel.readDouble());
        factorDetails.setDiscount_percent(parcel.readDouble());
        // The currency unit block lies between discount_percent and payable_price, so
        // payable_price is only read correctly if CurrencyUnit$$Parcelable reads exactly what its
        // write produced.
        factorDetails.setCurrency_unit(CurrencyUnit$$Parcelable.read(parcel, identityMap));
        factorDetails.setPayable_price(parcel.readDouble());
        identityMap.put(identity, factorDetails);
        return factorDetails;
    }

    public static void write(co.brivedex.multishoppingapp.Models.BaseModel.FactorDetails factorDetails, android.os.Parcel parcel, int flags, org.parceler.IdentityCollection identityMap) {
        // -1 means not yet written in this pass; a repeat writes only its id.
        int id = identityMap.getKey(factorDetails);
        if (id != -1) {
            parcel.writeInt(id);
        } else {
            id = identityMap.put(factorDetails);
            parcel.writeInt(id);
            parcel.writeDouble(factorDetails.getTotal_discount());
            parcel.writeDouble(factorDetails.getTotal_price());
            parcel.writeDouble(factorDetails.getTotal_count());
            parcel.writeDouble(factorDetails.getTotal_received_points());
            parcel.writeDouble(factorDetails.getDiscount_percent());
            CurrencyUnit$$Parcelable.write(factorDetails.getCurrency_unit(), parcel, flags, identityMap);
            parcel.writeDouble(factorDetails.getPayable_price());
        }
    }

    @Override
    public co.brivedex.multishoppingapp.Models.BaseModel.FactorDetails getParcel() {
        return factorDetails;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        // An empty collection per call keeps back-references within this one write.
        write(factorDetails, parcel, flags, new org.parceler.IdentityCollection());
    }

    public static final Parcelable.Creator<FactorDetails$$Parcelable> CREATOR = new Parcelable.Creator<FactorDetails$$Parcelable>() {
        @Override
        public FactorDetails$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new FactorDetails$$Parcelable(read(parcel, new org.parceler.IdentityCollection()));
        }

        @Override
        public FactorDetails$$Parcelable[] newArray(int size) {
            return new FactorDetails$$Parcelable[size];
        }
    };

}
