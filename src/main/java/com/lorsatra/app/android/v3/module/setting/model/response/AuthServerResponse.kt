package com.lorsatra.app.android.v3.module.setting.model.response

/**
 * Envelope of the auth server's replies: a status ("success" on success), a message and the data.
 */
class AuthServerResponse<T> {
    var code: String? = null
        private set
    var status: String? = null
        private set
    var message: String? = null
        private set
    var data: T? = null
        private set

    /**
     * Case-insensitive match; a missing status counts as failure.
     */
    val isSuccess: Boolean
        get() = "success".equals(status, true)

    fun hasData(): Boolean = data != null
}
