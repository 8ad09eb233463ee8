/*
 * Push action type names: in-app, web link, another app, or a store link.
 */
package com.lorsatra.app.android.ui.master

object PushActionTypeName {
    const val IN_APP="IN_APP"
    const val EXTERNAL_WEB_LINK="EXTERNAL_WEB_LINK"
    const val EXTERNAL_APP="EXTERNAL_APP"
    const val STORE_LINK="STORE_LINK"
}
