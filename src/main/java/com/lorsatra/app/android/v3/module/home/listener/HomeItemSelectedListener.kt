/*
 * Declares one no-argument callback whose behavior comes entirely from its implementers.
 */
package com.lorsatra.app.android.v3.module.home.listener

interface HomeItemSelectedListener {
    fun checkStandardAndEkyc()
}
