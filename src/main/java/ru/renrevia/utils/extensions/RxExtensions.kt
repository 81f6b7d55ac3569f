/*
 * Guards emitter calls against disposal and applies the usual thread pair to every RxJava stream
 * type: work subscribes on the IO pool and results are delivered on the Android main thread.
 */
package ru.renrevia.utils.extensions

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Once the subscriber has disposed, values and completion are dropped instead of sent.
 */
fun <T : Any> ObservableEmitter<T>.onNextSafe(value: T) {
    if (!isDisposed) {
        onNext(value)
    }
}

fun <T> ObservableEmitter<T>.onCompleteSafe() {
    if (!isDisposed) {
        onComplete()
    }
}

/**
 * Without this check an error after disposal would go to RxJavaPlugins as undeliverable.
 */
fun <T> ObservableEmitter<T>.onErrorSafe(error: Throwable) {
    if (!isDisposed) {
        onError(error)
    }
}

fun <T> Observable<T>.applyObservableSchedulers(): Observable<T> {
    // subscribeOn picks the upstream thread, observeOn moves downstream callbacks to the main
    // thread.
    return compose { observable ->
        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}

fun <T> Flowable<T>.applyFlowableSchedulers(): Flowable<T> {
    return compose { observable ->
        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}

fun <T> Single<T>.applySingleSchedulers(): Single<T> {
    return compose { observable ->
        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}

fun Completable.applyCompletableSchedulers(): Completable {
    return compose { observable ->
        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}

/** The same schedulers under the one name the older callers use for every stream type. */
fun <T> Observable<T>.applySchedulers(): Observable<T> = applyObservableSchedulers()

fun <T> Flowable<T>.applySchedulers(): Flowable<T> = applyFlowableSchedulers()

fun <T> Single<T>.applySchedulers(): Single<T> = applySingleSchedulers()

fun Completable.applySchedulers(): Completable = applyCompletableSchedulers()
