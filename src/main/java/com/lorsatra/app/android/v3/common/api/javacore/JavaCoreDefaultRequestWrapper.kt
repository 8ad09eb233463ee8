/*
 * Request body that carries only a customer id; the class is open, so other request types can
 * subclass it.
 */
package com.lorsatra.app.android.v3.common.api.javacore

open class JavaCoreDefaultRequestWrapper(
    val customerId: String
)
