/*
 * Maps a bank display name, compared ignoring case, to a short account code. For example, "aba
 * bank" gives ABA, while null or unknown names give an empty string.
 */
package com.lorsatra.app.android.ui.master

object SdkBankAccount {

    @JvmStatic
    fun getAccount(name:String?):String{
        return when {
            "ABA Bank".equals(name,true) -> "ABA"
            "Sathapana Bank".equals(name,true) -> "Sathapana"
            "Amret MFI".equals(name,true) -> "Amret".uppercase()
            "Phillip".equals(name,true) -> "plb".uppercase()
            "Acleda Bank".equals(name,true) -> "ACLEDA".uppercase()
            else -> ""
        }
    }
}
