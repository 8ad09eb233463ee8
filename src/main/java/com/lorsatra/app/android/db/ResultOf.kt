/*
 * Models an operation outcome as Success holding a value or Failure holding an optional message
 * and throwable. Helpers convert from Kotlin Result and try blocks, transform values while passing
 * a Failure through unchanged, and unwrap with null, default or rethrow; LiveData results can be
 * observed with a plain lambda.
 */
package com.lorsatra.app.android.db

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.lorsatra.app.android.common.asNetworkFailure
import com.lorsatra.app.android.common.isNetworkException
import java.net.UnknownHostException
import timber.log.Timber

sealed class ResultOf<out T> {

    data class Success<out T>(val value: T) : ResultOf<T>()
    data class Failure(val message: String? = null, val throwable: Throwable?) : ResultOf<Nothing>() {

        /**
         * Logs through Timber with the throwable and a fallback text when message is null.
         */
        fun e() = Timber.e(throwable, message ?: "unknown message")
    }

    companion object {
        /**
         * A successful Result holding null becomes a Failure with a null throwable; a failed
         * Result keeps its exception, and both get the same message text.
         */
        fun <T> from(result: Result<T?>): ResultOf<T> {
            val value = if (result.isFailure) null else result.getOrNull()

            return if (result.isSuccess && value != null) {
                Success(value)
            } else {
                Failure("result value was null", result.exceptionOrNull())
            }
        }
    }

    fun valueOrNull(): T? {
        return when (this) {
            is Success -> this.value
            else -> null
        }
    }

    fun isSuccessful(): Boolean {
        // A Success wrapping null counts as unsuccessful here, though valueOrNull and onSuccess
        // still treat it as Success.
        return if (this is Success) this.value != null else false
    }

    inline fun onSuccess(block: (value: T) -> Unit) {
        when (this) {
            is Success -> block(value)
            is Failure -> Unit
        }
    }

    inline fun onFailure(block: (message: String?, throwable: Throwable?) -> Unit) {
        when (this) {
            is Success -> Unit
            is Failure -> block(message, throwable)
        }
    }

    inline fun <R> map(transform: (value: T) -> R): ResultOf<R> =
        when (this) {
            is Success -> transform(value).asSuccess()
            is Failure -> this
        }

    inline fun <R> flatMapSuccess(transform: (value: T) -> ResultOf<R>): ResultOf<R> =
        when (this) {
            is Success -> transform(value)
            is Failure -> this
        }

    /**
     * For example, a Success("a") whose transform returns null becomes a Failure carrying
     * IllegalStateException.
     */
    inline fun <R : Any> mapNotNull(transform: (value: T) -> R?): ResultOf<R> =
        when (this) {
            is Success -> transform(value)
                ?.asSuccess()
                ?: Failure(throwable = IllegalStateException("value is null"))
            is Failure -> this
        }

    override fun toString(): String {
        return when (this) {
            is Success -> "[Success] {value=$value}"
            is Failure -> "[Failure] {message=$message\nthrowable=$throwable}"
        }
    }
}

/**
 * Catches Throwable, so Errors as well as Exceptions become Failure, with no message set.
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
 * The throwable's localized message wins over the given message; only an UnknownHostException
 * among network exceptions goes through asNetworkFailure, others get the plain Failure.
 */
fun <T: Throwable> T.asFailure(message: String? = null): ResultOf.Failure =
    if (isNetworkException().not()) {
        ResultOf.Failure(message = localizedMessage ?: message, throwable = this)
    } else {
        (this as? UnknownHostException)?.asNetworkFailure() ?: ResultOf.Failure(message = localizedMessage ?: message, throwable = this)
    }

/**
 * A successful Result always yields Success, even when its value is null.
 */
fun <T> Result<T>.asResultOf(): ResultOf<T> =
    if (isSuccess) getOrThrow().asSuccess()
    else ResultOf.Failure(throwable = exceptionOrNull())

fun <T> ResultOf<T>.failureWhenNull(): ResultOf<T> =
    when (this) {
        is ResultOf.Success -> value?.asSuccess() ?: ResultOf.Failure(throwable = IllegalStateException("value is null"))
        is ResultOf.Failure -> this
    }

fun <T> ResultOf<T>.getOrNull(): T? =
    if (this is ResultOf.Success) value else null

fun <T> ResultOf<T>.getOrDefault(defaultValue: T): T =
    if (this is ResultOf.Success) value else defaultValue

inline fun <T> ResultOf<T>.getOrDefault(defaultValue: () -> T): T =
    if (this is ResultOf.Success) value else defaultValue()

/**
 * Rethrows the stored throwable, or an IllegalStateException built from the message when none was
 * stored.
 */
fun <T> ResultOf<T>.getOrThrow(): T = when (this) {
    is ResultOf.Success -> value
    is ResultOf.Failure -> throw throwable
        ?: IllegalStateException(message)
}
