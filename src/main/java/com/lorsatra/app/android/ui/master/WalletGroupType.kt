/*
 * Wallet group names in the fixed order Lite, Standard, Plus, with exact-match lookups of the
 * neighbouring group.
 */
package com.lorsatra.app.android.ui.master

object WalletGroupType {
    const val LITE="Pi Pay Lite"
    const val STANDARD="Pi Pay Standard"
    const val PLUS="Pi Pay Plus"

    private val indices=listOf(LITE,STANDARD, PLUS)
    @JvmStatic
    fun afterOrNull(value:String):String?{
        val index=indices.indexOf(value)
        if(index==-1)
            return null
        // PLUS has no next entry, so afterOrNull(PLUS) is null, and an unknown name is null too.
        return indices.getOrNull(index+1)
    }

    @JvmStatic
    fun beforeOrNull(value:String):String?{
        val index=indices.indexOf(value)
        if(index==-1)
            return null
        // For LITE, index 0 minus 1 is out of range, so the result is null.
        return indices.getOrNull(index-1)
    }

}
