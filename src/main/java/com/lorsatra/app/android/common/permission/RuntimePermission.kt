/*
 * Wraps permission name strings in an inline value type, so the permission checks take typed
 * arrays instead of bare strings.
 */
@file:JvmMultifileClass
@file:JvmName("RuntimePermissionKt")

package com.lorsatra.app.android.common.permission

@JvmInline
value class RuntimePermission(
    val value: String,
) {
    override fun toString() = "RuntimePermission(value='$value')"
}

inline fun permissionOf(name: String) = RuntimePermission(name).value

inline fun Array<String>.asRuntimePermissions() = map { RuntimePermission(it) }.toTypedArray()
