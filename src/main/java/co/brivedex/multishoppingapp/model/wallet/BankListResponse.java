/*
 * Gson model of the bank list reply: the BaseResponse fields plus results.banks, a list of
 * gateways each with code, title and logo. The checked flag carries no Gson annotations and exists
 * only for the list screen's selection. Every getter can return null when the matching key is
 * missing from the JSON.
 */
package co.brivedex.multishoppingapp.model.wallet;

import co.brivedex.multishoppingapp.Models.BaseModel.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Reply of payment/banks: the bank gateways a payment can go through.
 */
public class BankListResponse extends BaseResponse {
    /**
     * Null when the reply has no results object, so callers check it before calling getBanks.
     */
    @SerializedName("results")
    @Expose
    private Results results;

    public Results getResults() {
        return results;
    }

    public static class Results {
        @SerializedName("banks")
        @Expose
        private List<BankItem> banks;

        /**
         * Null if the banks key is absent, since Gson leaves a missing field at its default; an
         * empty array gives an empty list.
         */
        public List<BankItem> getBanks() {
            return banks;
        }
    }

    /**
     * One bank gateway.
     */
    public static class BankItem {
        /** Sent back in the charge request. */
        @SerializedName("code")
        @Expose
        private String code;

        @SerializedName("title")
        @Expose
        private String title;

        @SerializedName("logo")
        @Expose
        private String logo;

        /** Picked in the list; not sent to or read from the server. */
        private boolean checked;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public boolean isChecked() {
            return checked;
        }

        /**
         * Only in-memory state: setting it on one item leaves the others untouched, so a
         * single-choice list must clear the rest itself.
         */
        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
