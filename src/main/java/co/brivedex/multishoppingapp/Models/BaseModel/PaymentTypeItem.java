/*
 * Immutable pair of a display title and a numeric type code, set once in the constructor and only
 * read afterwards; the constructor accepts any int as the type.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

/**
 * A payment type the customer picked in the payment type sheet; sent on the app bus.
 */
public class PaymentTypeItem {
    private String title;

    /** 48 cash, 49 online, 50 wallet, 113 credit. */
    private int type;

    public PaymentTypeItem(String title, int type) {
        this.title = title;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }
}
