/*
 * An autocomplete text field whose suggestion popup gets a white, rounded, outlined and raised
 * background. It also filters with any amount of input, so suggestions can be requested as soon as
 * it gains focus. Each constructor builds its own MaterialShapeDrawable with the same settings and
 * hands it to setDropDownBackgroundDrawable. onFocusChanged starts filtering, and enoughToFilter
 * returning true lets that run even for empty text.
 */
package com.lorsatra.app.android.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Rect
import android.util.AttributeSet
import android.util.TypedValue
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.lorsatra.app.android.R

class AutocompleteInputEditText : MaterialAutoCompleteTextView {

    /**
     * Passes null attributes, so no XML styling is read for this instance.
     */
    constructor(context: Context) : super(context, null) {
        // Apply custom styling
        val background = MaterialShapeDrawable().apply {
            strokeColor = ColorStateList.valueOf(Color.parseColor("#eeeeee"))
            // Every size is given in dp and converted, so the 1 dp stroke and the 4 dp radius and
            // elevation scale with screen density.
            strokeWidth = dpToPx(1f)
            val radius = dpToPx(4f)
            fillColor = ColorStateList.valueOf(Color.WHITE)
            elevation = dpToPx(4f)
            setCornerSize(radius)
        }
        setDropDownBackgroundDrawable(background)
    }

    /**
     * Uses editTextStyle as the default style attribute.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, R.attr.editTextStyle) {
        // Apply custom styling
        val background = MaterialShapeDrawable().apply {
            strokeColor = ColorStateList.valueOf(Color.parseColor("#eeeeee"))
            strokeWidth = dpToPx(1f)
            val radius = dpToPx(4f)
            fillColor = ColorStateList.valueOf(Color.WHITE)
            elevation = dpToPx(4f)
            setCornerSize(radius)
        }
        setDropDownBackgroundDrawable(background)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Apply custom styling
        val background = MaterialShapeDrawable().apply {
            strokeColor = ColorStateList.valueOf(Color.parseColor("#eeeeee"))
            strokeWidth = dpToPx(1f)
            val radius = dpToPx(4f)
            fillColor = ColorStateList.valueOf(Color.WHITE)
            elevation = dpToPx(4f)
            setCornerSize(radius)
        }
        setDropDownBackgroundDrawable(background)
    }

    /**
     * Scales by the display density, so 4 dp becomes 8 px at density 2.
     */
    private fun dpToPx(dp: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            resources.displayMetrics
        )
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        // filter stays null until a Filterable adapter is set, so gaining focus without one only
        // does the default handling.
        if (focused && filter != null) {
            performFiltering(text, 0)
        }
    }

    /**
     * Returning true lets filtering run for any text length, including empty text.
     */
    override fun enoughToFilter(): Boolean {
        return true
    }
}
