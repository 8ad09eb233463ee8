/*
 * Declares an annotation class with no parameters or meta-annotations.
 */
package com.lorsatra.app.android.activity.menu

annotation class HomeMenuItemMarker
