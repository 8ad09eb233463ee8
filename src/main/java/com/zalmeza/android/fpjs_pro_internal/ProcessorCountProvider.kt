/*
 * Reports the number of processors available to the JVM, read again on each call.
 */
package com.zalmeza.android.fpjs_pro_internal

internal class ProcessorCountProvider : Function0<Int> {
    override fun invoke(): Int = Runtime.getRuntime().availableProcessors()
}
