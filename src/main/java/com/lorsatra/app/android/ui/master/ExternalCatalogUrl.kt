/*
 * Lottery home address template whose single %1$s slot is filled by String.format.
 */
package com.lorsatra.app.android.ui.master

object ExternalCatalogUrl {
    const val LOTTERY_HOME="http://lottery-test.example/lotteryhome/%1\$s/kh"
}
