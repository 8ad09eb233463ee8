/*
 * Holds the status, message, code and errorCode fields of a server response. Each field starts as
 * null, and each setter is private, so code outside the class can only read these values.
 */
package com.lorsatra.app.android.v3.common.api.javacore

open class JavaCoreDefaultResponse {

    var status: String? = null
        private set

    var message: String? = null
        private set

    var code: String? = null
        private set

    var errorCode: String? = null
        private set

}
