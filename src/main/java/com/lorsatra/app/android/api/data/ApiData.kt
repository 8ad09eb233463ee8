/*
 * Holds the outcome of a request as a status with an optional message, payload and error code.
 * Because the constructor is private, instances come only from the companion factories, and each
 * factory fills just the fields that belong to its status.
 */
package com.lorsatra.app.android.api.data

class ApiData<T> private constructor(
    var status: Status,
    var message: String?,
    var data: T?,
    var errorCode: String? = null
) {
    enum class Status {
        NONE,
        PROCESSING,
        SUCCESS,
        ERROR,
        BLOCKED
    }

    companion object {
        fun <T> none(): ApiData<T> {
            return ApiData(Status.NONE, null, null)
        }

        fun <T> processing(): ApiData<T> {
            return ApiData(Status.PROCESSING, null, null)
        }

        /**
         * This is the only factory that sets a message and code, and both may be null.
         */
        fun <T> error(errorMessage: String? = null, code: String? = null): ApiData<T> {
            return ApiData(Status.ERROR, errorMessage, null, code)
        }

        fun <T> success(data: T? = null): ApiData<T> {
            return ApiData(Status.SUCCESS, null, data)
        }

        fun <T> blocked(): ApiData<T> {
            return ApiData(Status.BLOCKED, null, null)
        }
    }
}
