/*
 * Two identity document kinds: ID card or passport.
 */
package com.lorsatra.app.android.v3.common.enum_

enum class EkycDocType {
    ID_CARD,
    PASSPORT
}
