/*
 * Immutable request body built only through create. The private constructor keeps callers on the
 * factory, and Gson writes both fields as strings.
 */
package co.brivedex.multishoppingapp.model.wallet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of payment/wallet/charge.
 */
public class ChargeRequest {
    /** Amount to add, digits only. */
    @SerializedName("amount")
    @Expose
    private String amount;

    /** Code of the gateway picked. */
    @SerializedName("bank_code")
    @Expose
    private String bank_code;

    private ChargeRequest(String amount, String bank_code) {
        this.amount = amount;
        this.bank_code = bank_code;
    }

    /**
     * No checks: the strings go out exactly as passed, null included.
     */
    public static ChargeRequest create(String amount, String bankCode) {
        return new ChargeRequest(amount, bankCode);
    }
}
