/*
 * Pairs a token string with a user name, both required.
 */
package com.lorsatra.app.android.api.data.game

data class GameAccountToken(
    val token: String,
    val userName: String
)
