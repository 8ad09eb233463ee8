/*
 * Produces the device ABI as an Outcome by passing a block to a helper found through
 * ReflectiveAccess. The helper is taken from the cache first and resolved only on a miss, then
 * invoked as a static method with the block. The block throws DeviceCheckException when
 * DeviceCheck reports no support; otherwise it returns holder.abi() and throws a
 * NullPointerException if that is null.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.graphics.Color
import android.text.TextUtils
import android.view.ViewConfiguration
import java.lang.reflect.Method

class AbiFetcher(private val holder: AbiHolder) {

    @Suppress("UNCHECKED_CAST")
    fun fetchAbi(): Outcome<String, Throwable> {
        val block: () -> String = {
            if (!DeviceCheck.isSupported()) {
                throw DeviceCheckException()
            }
            holder.abi()!!
        }
        return try {
            // The helper is resolved by reflection and called with its first parameter left at its default
            val method = (ReflectiveAccess.cachedMethod(853678683)
                ?: ReflectiveAccess.resolveMethod(
                    (40619 - TextUtils.getOffsetBefore("", 0)).toChar(),
                    52 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                    222 - Color.argb(0, 0, 0, 0),
                    991024125,
                    false,
                    "component5",
                    arrayOf(
                        Long::class.javaPrimitiveType,
                        Function0::class.java,
                        Int::class.javaPrimitiveType,
                        Any::class.java,
                    ),
                )) as Method
            method.invoke(null, 0L, block, 1, null) as Outcome<String, Throwable>
        } catch (e: Throwable) {
            // Method.invoke wraps anything the helper throws in an InvocationTargetException, so
            // its cause is rethrown to surface the original error; an exception with no cause,
            // such as a failed cast, is rethrown unchanged.
            throw e.cause ?: e
        }
    }
}
