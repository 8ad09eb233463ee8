package com.lorsatra.app.android.db

import timber.log.Timber

sealed class ResultOf<out T> {

    data class Success<out T>(val value: T) : ResultOf<T>()
    data class Failure(val message: String?, val throwable: Throwable?) : ResultOf<Nothing>() {

        /**
         * Logs with a fallback text when message is null.
         */
        fun e() = Timber.e(throwable, message ?: "unknown message")
    }

    companion object {
        /**
         * A successful Result holding null becomes Failure with a null throwable, so Success from
         * here never wraps null.
         */
        fun <T> from(result: Result<T>): ResultOf<T> {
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
        // A Success built directly with a null value still counts as unsuccessful.
        return if (this is Success) this.value != null else false
    }

    override fun toString(): String {
        return when (this) {
            is Success -> "[Success] {value=$value}"
            is Failure -> "[Failure] {message=$message\nthrowable=$throwable}"
        }
    }
}
