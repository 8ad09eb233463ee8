/*
 * Generic envelope that places any payload, or null, under a request field. default builds an
 * envelope that carries only a customer id.
 */
package com.lorsatra.app.android.v3.common.api.javacore

class JavaCoreRequest<T>(
    val request : T? = null
) {
    companion object {
        fun default(customerId: String) = JavaCoreDefaultRequestWrapper(customerId).toJavaCoreRequest()
    }
}
