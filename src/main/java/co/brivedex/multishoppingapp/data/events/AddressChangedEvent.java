/*
 * Immutable event carrying two flags set in the constructor; receivers read changed to decide
 * whether to reload the address list.
 */
package co.brivedex.multishoppingapp.data.events;

/**
 * Sent on the app bus after an address was saved or deleted, so screens showing the user's
 * addresses reload them.
 */
public class AddressChangedEvent {

    private final boolean deleted;

    private final boolean changed;

    /**
     * Arguments come in the order (deleted, changed), and since both are boolean, swapping them
     * would put each flag in the wrong field.
     */
    public AddressChangedEvent(boolean deleted, boolean changed) {
        this.deleted = deleted;
        this.changed = changed;
    }

    /**
     * true when the addresses changed and must be loaded again.
     */
    public boolean isChanged() {
        return changed;
    }
}
