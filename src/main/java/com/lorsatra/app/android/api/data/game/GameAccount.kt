/*
 * Wraps one GameAccountToken; equality and copy derive from that token alone.
 */
package com.lorsatra.app.android.api.data.game

data class GameAccount(
    val token: GameAccountToken
)
