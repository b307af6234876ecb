package co.brivedex.multishoppingapp.common.base;

/**
 * A screen driven by a presenter of type P.
 */
public interface BaseView<P> {

    /** Hands the view its presenter. */
    default void setPresenter(P presenter) {
    }
}
