/*
 * Declares an empty interface with no members to implement.
 */
package com.lorsatra.app.android.common.version

interface UnsupportedAppUpdate
