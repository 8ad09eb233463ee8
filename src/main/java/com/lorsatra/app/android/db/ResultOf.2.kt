package com.lorsatra.app.android.db

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.lorsatra.app.android.common.asNetworkFailure
import com.lorsatra.app.android.common.isNetworkException
import java.net.UnknownHostException

/**
 * Any Throwable, including Errors, is turned into a Failure here instead of propagating to the
 * caller.
 */
fun <T> resultOfCatching(block: () -> T): ResultOf<T> {
    return try {
        block().asSuccess()
    } catch (e: Throwable) {
        ResultOf.Failure(throwable = e)
    }
}

fun <T> LiveData<ResultOf<T>>.observeResult(
    lifecycleOwner: LifecycleOwner,
    observer: (ResultOf<T>) -> Unit
) = observe(lifecycleOwner, Observer { observer(it) })

fun <T> T.asSuccess(): ResultOf.Success<T> =
    ResultOf.Success(this)

/**
 * localizedMessage wins over the given message. Among network exceptions, only
 * UnknownHostException gets asNetworkFailure; the others build the same generic Failure as
 * non-network ones.
 */
fun <T: Throwable> T.asFailure(message: String? = null): ResultOf.Failure =
    if (isNetworkException().not()) {
        ResultOf.Failure(message = localizedMessage ?: message, throwable = this)
    } else {
        (this as? UnknownHostException)?.asNetworkFailure() ?: ResultOf.Failure(message = localizedMessage ?: message, throwable = this)
    }

/**
 * When isSuccess is false, exceptionOrNull holds the cause, so the Failure always carries a
 * throwable.
 */
fun <T> Result<T>.asResultOf(): ResultOf<T> =
    if (isSuccess) getOrThrow().asSuccess()
    else ResultOf.Failure(throwable = exceptionOrNull())

inline fun <T> ResultOf<T>.onSuccess(block: (value: T) -> Unit) {
    when (this) {
        is ResultOf.Success -> block(value)
        is ResultOf.Failure -> Unit
    }
}

inline fun <T> ResultOf<T>.onFailure(block: (message: String?, throwable: Throwable?) -> Unit) {
    when (this) {
        is ResultOf.Success -> Unit
        is ResultOf.Failure -> block(message, throwable)
    }
}

inline fun <T, R> ResultOf<T>.map(transform: (value: T) -> R): ResultOf<R> =
    when (this) {
        is ResultOf.Success -> transform(value).asSuccess()
        is ResultOf.Failure -> this
    }

/**
 * A null result from transform becomes a Failure holding IllegalStateException("value is null").
 */
inline fun <T, R> ResultOf<T>.mapNotNull(transform: (value: T) -> R): ResultOf<R> =
    when (this) {
        is ResultOf.Success -> transform(value)
            .asSuccess()
            .failureWhenNull()
        is ResultOf.Failure -> this
    }

fun <T> ResultOf<T>.failureWhenNull(): ResultOf<T> =
    when (this) {
        is ResultOf.Success -> value?.asSuccess() ?: ResultOf.Failure(throwable = IllegalStateException("value is null"))
        is ResultOf.Failure -> this
    }

/**
 * Returns null both for a Failure and for a Success that holds null.
 */
fun <T> ResultOf<T>.getOrNull(): T? =
    if (this is ResultOf.Success) value else null

fun <T> ResultOf<T>.getOrDefault(defaultValue: T): T =
    if (this is ResultOf.Success) value else defaultValue

inline fun <T> ResultOf<T>.getOrDefault(defaultValue: () -> T): T =
    if (this is ResultOf.Success) value else defaultValue()

/**
 * A Failure with no throwable throws IllegalStateException with its message, which may itself be
 * null.
 */
fun <T> ResultOf<T>.getOrThrow(): T = when (this) {
    is ResultOf.Success -> value
    is ResultOf.Failure -> throw throwable
        ?: IllegalStateException(message)
}
