/*
 * Wraps one string, fixed at construction, so it travels as an object.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

public class StringHolder {

    String value;

    public StringHolder(String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }
}
