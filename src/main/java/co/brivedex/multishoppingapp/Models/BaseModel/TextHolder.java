/*
 * Wraps one string, fixed at construction and read back through getText.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

public class TextHolder {

    private String value;

    public TextHolder(String value) {
        this.value = value;
    }

    public String getText() {
        return this.value;
    }
}
