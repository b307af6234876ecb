/*
 * Wraps one boolean, fixed at construction, so it can be passed around as an object.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

public class BooleanHolder {

    boolean enabled;

    public BooleanHolder(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean getEnabled() {
        return this.enabled;
    }
}
