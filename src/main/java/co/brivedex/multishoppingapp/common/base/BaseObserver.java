/*
 * Adapts RxJava's Observer callbacks to four hooks: the constructor calls onStart, onNext forwards
 * to onSuccess, onError to onFailure and onComplete to onFinished. Because onStart runs inside the
 * constructor, it runs when the observer is created and before a subclass's own field initialisers
 * have run.
 */
package co.brivedex.multishoppingapp.common.base;

import io.reactivex.Observer;

/**
 * Observer of one request. onStart runs when the observer is created (that is, when the request is
 * subscribed), then onSuccess for each value, onFailure on an error and onFinished when the stream
 * completes. Subclasses add onSubscribe themselves to keep the Disposable.
 */
public abstract class BaseObserver<T> implements Observer<T> {

    public BaseObserver() {
        onStart();
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        // By the Rx contract onComplete doesn't follow an error, so onFinished doesn't run after
        // onFailure.
        onFailure(e);
    }

    @Override
    public void onComplete() {
        onFinished();
    }

    /** Runs before the request starts. */
    protected abstract void onStart();

    /** Runs with each value the request delivers. */
    protected abstract void onSuccess(T t);

    /** Runs when the request fails. */
    protected abstract void onFailure(Throwable e);

    /** Runs when the request has completed. */
    protected abstract void onFinished();
}
