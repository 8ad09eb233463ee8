/*
 * Plain holder for a customer's refresh token with its type and scope.
 */
package com.lorsatra.app.android.v3.module.setting.model

class AuthServerToken(
    val customerId: String,
    val tokenType: String,
    val scope: String,
    val refreshToken: String
)
