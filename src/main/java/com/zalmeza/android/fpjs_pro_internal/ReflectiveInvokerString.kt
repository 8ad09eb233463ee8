/*
 * Builds a String by passing its owner, in a one-element array, to ReflectiveInvoker.dispatch,
 * along with four values drawn from IntSource.
 */
package com.zalmeza.android.fpjs_pro_internal

internal class ReflectiveInvokerString(private val owner: ReflectiveInvoker) : () -> String {
    override operator fun invoke(): String {
        val args = arrayOf<Any?>(owner)
        val first = IntSource.nextInt()
        val second = IntSource.nextInt()
        val third = IntSource.nextInt()
        // The fourth draw happens here, after the other three, and the draws are passed in the
        // order fourth, second, first, third.
        return ReflectiveInvoker.dispatch(IntSource.nextInt(), second, first, 1947440971, third, -1947440970, args) as String
    }
}
