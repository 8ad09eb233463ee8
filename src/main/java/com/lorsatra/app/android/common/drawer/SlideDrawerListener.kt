/*
 * Shifts a root view sideways as the drawer slides, leaving onDrawerOpened to subclasses.
 */
package com.lorsatra.app.android.common.drawer

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout

abstract class SlideDrawerListener(private val root: View) : DrawerLayout.DrawerListener {

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
        // At offset 0.5 with a 300 px drawer, the root moves 150 px.
        root.translationX = slideOffset * drawerView.width
    }

    override fun onDrawerClosed(drawerView: View) = Unit

    override fun onDrawerStateChanged(newState: Int) = Unit
}
