/*
 * Five statuses: not found, init, success, retry and blocked.
 */
package com.lorsatra.app.android.v3.common.enum_

enum class EkycType {
    NOT_FOUND,
    INIT,
    SUCCESS,
    RETRY,
    BLOCKED
}
