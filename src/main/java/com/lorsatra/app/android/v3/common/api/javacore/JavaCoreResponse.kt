/*
 * Reads an inner JavaCoreResponseWrapper and exposes its status, message, code, error code and
 * payload. Every getter returns null when the wrapper itself is absent. The message, errorCode and
 * data properties delegate to those getters under plain JvmName accessor names.
 */
package com.lorsatra.app.android.v3.common.api.javacore

class JavaCoreResponse<T> {

    private var response: JavaCoreResponseWrapper<T>? = null

    fun getStatus(): String? {
        return response?.status
    }

    /**
     * Compares the status with "success" ignoring case, so "SUCCESS" counts as success, while a
     * null status or a missing wrapper gives false.
     */
    val isSuccess: Boolean
        get() = "success".equals(getStatus(), true)

    fun getMessage(): String? {
        return response?.message
    }

    fun getCode(): String? {
        return response?.code
    }

    fun getErrorCode(): String? {
        return response?.errorCode
    }

    fun getData(): T? {
        return response?.data
    }

    @get:JvmName("message") val message: String? get() = getMessage()
    @get:JvmName("errorCode") val errorCode: String? get() = getErrorCode()
    @get:JvmName("data") val data: T? get() = getData()
}
