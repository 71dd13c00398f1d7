// Stand-in for MVPArms (com.jess.arms), not served by any registry: Observable transformers used
// with compose().
package com.jess.arms.utils;

import com.jess.arms.mvp.BaseView;
import com.trello.rxlifecycle.LifecycleProvider;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public final class RxUtils {
    private RxUtils() {
    }

    /** Work on io, results on the main thread; the view shows loading meanwhile. */
    public static <T> Observable.Transformer<T, T> applySchedulers(final BaseView view) {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                return observable.subscribeOn(Schedulers.io())
                        .doOnSubscribe(new Action0() {
                            @Override
                            public void call() {
                                view.showLoading();
                            }
                        })
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doAfterTerminate(new Action0() {
                            @Override
                            public void call() {
                                view.hideLoading();
                            }
                        });
            }
        };
    }

    /**
     * Ties the stream to the life of the view's screen (RxLifecycle): it stops when the activity
     * or fragment reaches the event that ends the state it was subscribed in (at the latest when
     * it is destroyed). A view that is neither gets the stream unchanged.
     */
    public static <T> Observable.Transformer<T, T> bindToLifecycle(BaseView view) {
        if (view instanceof LifecycleProvider) {
            return ((LifecycleProvider<?>) view).bindToLifecycle();
        }
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                return observable;
            }
        };
    }
}
