/*
 * Declares an empty class; the shown code gives it no members.
 */
package com.lorsatra.app.android.activity.applink

class AppLinkModule
