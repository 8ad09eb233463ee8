/*
 * Extension that wraps any receiver, including null, as the request field of a new
 * JavaCoreRequest.
 */
@file:JvmName("JavaCoreRequestKt")

package com.lorsatra.app.android.v3.common.api.javacore

fun <T> T.toJavaCoreRequest() = JavaCoreRequest(this)
