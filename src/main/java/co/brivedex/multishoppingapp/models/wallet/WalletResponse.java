/*
 * Gson model of the wallet reply. data holds a numeric balance and a list of transactions, each
 * with id, amount, type, description and created_at. The balance is parsed as a long while each
 * transaction's amount stays a string, so adding transactions up requires parsing them first.
 */
package co.brivedex.multishoppingapp.models.wallet;

import co.brivedex.multishoppingapp.Models.BaseModel.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Reply of wallet/transactions: the wallet balance and its history.
 */
public class WalletResponse extends BaseResponse {
    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * Null when the reply has no data key, and then neither the balance nor the list can be read.
     */
    public static class Data {
        @SerializedName("balance")
        @Expose
        private long balance;

        /**
         * Null when the key is missing; an empty array gives an empty list.
         */
        @SerializedName("transactions")
        @Expose
        private List<Transaction> transactions;

        public long getBalance() {
            return balance;
        }

        public List<Transaction> getTransactions() {
            return transactions;
        }
    }

    /**
     * One movement of the wallet.
     */
    public static class Transaction {
        @SerializedName("id")
        @Expose
        private int id;

        @SerializedName("amount")
        @Expose
        private String amount;

        /** 1 for money in, 2 for money out. */
        @SerializedName("type")
        @Expose
        private int type;

        @SerializedName("description")
        @Expose
        private String description;

        /**
         * Kept as the raw string the server sends; no date parsing happens in this class.
         */
        @SerializedName("created_at")
        @Expose
        private String created_at;

        public int getId() {
            return id;
        }

        public String getAmount() {
            return amount;
        }

        public int getType() {
            return type;
        }

        public String getDescription() {
            return description;
        }

        public String getCreated_at() {
            return created_at;
        }
    }
}
