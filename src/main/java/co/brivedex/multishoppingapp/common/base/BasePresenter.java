package co.brivedex.multishoppingapp.common.base;

/**
 * Lifecycle of every presenter: start when the screen starts or resumes, dispose when it goes away.
 */
public interface BasePresenter {

    /** Starts (or resumes) the presenter's work. */
    default void start() {
    }

    /** Cancels the requests the presenter still runs. */
    default void dispose() {
    }
}
