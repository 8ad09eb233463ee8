package com.lorsatra.app.android.v3.module.card.model

/** Status of a card request. */
enum class CardRequestStatus {
    /**
     * Declaration order fixes ordinal and compareTo, so reordering entries changes both.
     */
    PENDING,
    APPROVED,
    SHIPPED,
    COMPLETED,
    REJECTED
}
