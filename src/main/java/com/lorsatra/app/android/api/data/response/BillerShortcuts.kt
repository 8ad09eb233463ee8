/*
 * Groups string codes for billers as compile-time constants, which are inlined at each use. Some
 * constant names differ from their values, for example HONGTENG maps to "offbill".
 */
package com.lorsatra.app.android.api.data.response

object BillerShortcuts {
    const val GLFP = "glfp"
    const val GLFINANCE = "glf"
    const val ANCO_GROUP = "anco"
    const val HONGTENG = "offbill"
    const val ANGKOR_ANG_FWUC = "offline"
    const val EDCPP = "edcpp"
    const val MPWT = "mpwt"
    const val PPWSA = "ppwsa"
    const val ANCO_CHREY_TUM = "anco_chrey_tum"
    const val JT_INTERNATIONAL = "jtico"
    const val BOREYKC = "boreykc"
    const val EAC = "eac"
    const val PENGHOUT_FMB = "phfmb"
    const val SKSWAS = "skswas"
    const val PPSWMA = "ppswma"
    const val PPSKT = "ppskt"
    const val SMART_AXIATA = "smartsax"
    const val BELTEI = "beltei"
}
