/*
 * Wraps values as Success results, maps, folds or checks Resolution values, and turns a Success
 * holding null into an Error.
 */
package ru.renrevia.base

inline fun <T> T.toSuccess(): Resolution.Success<T> = Resolution.Success(this)

inline fun <T> T.toProgressableSuccess(): ProgressResolution.Success<T> =
    ProgressResolution.Success(this)

/**
 * The mapper runs only on Success, and that Success's warnings are kept in the result; an Error is
 * returned as it is.
 */
inline fun <T, R> Resolution<T>.successMap(mapper: (T) -> R): Resolution<R> =
    when (this) {
        is Resolution.Success -> Resolution.Success(mapper(value), warnings)
        is Resolution.Error -> this
    }

fun <T> Resolution<T>.nullAsError(): Resolution<T> {
    return when (this) {
        is Resolution.Success -> if (value != null) Resolution.Success(value, warnings) else Resolution.Error()
        is Resolution.Error -> Resolution.Error()
    }
}

inline fun <T, R> Resolution<T>.fold(onSuccess: (T) -> R, onError: (Resolution.Error) -> R): R =
    when (this) {
        is Resolution.Success -> onSuccess(value)
        is Resolution.Error -> onError(this)
    }

val <T> Resolution<T>.isSuccess: Boolean
    get() = this is Resolution.Success
