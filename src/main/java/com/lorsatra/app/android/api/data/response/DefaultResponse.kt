/*
 * Base response fields, all null by default and writable only from inside this class.
 */
package com.lorsatra.app.android.api.data.response

open class DefaultResponse {
    var code: String? = null
        private set
    var message: String? = null
        private set
    var status: String? = null
        private set
    var errorCode: String? = null
        private set
}
