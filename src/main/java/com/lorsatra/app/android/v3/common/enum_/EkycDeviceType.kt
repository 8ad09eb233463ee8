/*
 * Three device states for eKYC: active, closed or blocked.
 */
package com.lorsatra.app.android.v3.common.enum_

enum class EkycDeviceType {
    ACTIVE,
    CLOSED,
    BLOCKED
}
