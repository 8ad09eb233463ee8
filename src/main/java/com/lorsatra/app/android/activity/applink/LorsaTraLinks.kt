/*
 * Annotation carrying link strings, kept at runtime so reflection can read them.
 */
package com.lorsatra.app.android.activity.applink

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
annotation class LorsaTraLinks(vararg val value: String)
