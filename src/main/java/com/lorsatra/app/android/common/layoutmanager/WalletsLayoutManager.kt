/*
 * Declares a LinearLayoutManager subclass that adds no behaviour of its own; each of its three
 * constructors passes its arguments unchanged to the matching LinearLayoutManager constructor.
 */
package com.lorsatra.app.android.common.layoutmanager

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager

class WalletsLayoutManager : LinearLayoutManager {
    constructor(context: Context) : super(context)
    constructor(context: Context, orientation: Int, reverseLayout: Boolean) : super(context, orientation, reverseLayout)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)
}
