/*
 * Draws one dot per adapter item and highlights the current one. attachToRecyclerView hooks a
 * scroll listener and an adapter observer, and both lead to updateCurrentPage, which stores the
 * current position and redraws. Adapter changes also request a new layout, so onMeasure can resize
 * the row to the new item count.
 */
package com.lorsatra.app.android.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A row of dots, one per item of a horizontally paged RecyclerView, with the dot of the item in
 * view drawn in the theme's primary colour and the others in grey.
 */
class PageIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    /**
     * With density 2, radius is 8px and spacing 16px, so three dots span 3*16 + 2*16 = 80px.
     */
    private val radius = 4f * density
    private val spacing = 8f * density

    /**
     * The colour is resolved once, at construction; a later theme change doesn't recolour the
     * dots.
     */
    private val activePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = primaryColor() }
    private val inactivePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.LTGRAY }

    private var recyclerView: RecyclerView? = null
    private var observedAdapter: RecyclerView.Adapter<*>? = null
    private var currentPage = 0

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            updateCurrentPage()
        }
    }

    private val dataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            requestLayout()
            updateCurrentPage()
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = onChanged()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = onChanged()
    }

    /**
     * Follows the given list from now on. Calling it again, for the same list or another, moves
     * the indicator to that list.
     */
    fun attachToRecyclerView(recyclerView: RecyclerView) {
        // Detaching from the previous list and adapter first stops them from still moving this
        // indicator.
        this.recyclerView?.removeOnScrollListener(scrollListener)
        observedAdapter?.unregisterAdapterDataObserver(dataObserver)

        this.recyclerView = recyclerView
        recyclerView.addOnScrollListener(scrollListener)
        // The adapter must already be set on the list at this point for its changes to be
        // followed.
        observedAdapter = recyclerView.adapter?.also { it.registerAdapterDataObserver(dataObserver) }
        // Before the list has laid out any item, both lookups return NO_POSITION, so the first dot
        // stays active.
        currentPage = 0
        requestLayout()
        updateCurrentPage()
    }

    private fun pageCount(): Int = recyclerView?.adapter?.itemCount ?: 0

    private fun updateCurrentPage() {
        // Any other layout manager leaves currentPage unchanged.
        val layoutManager = recyclerView?.layoutManager as? LinearLayoutManager ?: return
        var page = layoutManager.findFirstCompletelyVisibleItemPosition()
        // In mid-swipe no item is fully visible, so the partly visible left item counts; moving
        // from 2 to 3, dot 2 stays lit until item 3 is fully shown.
        if (page == RecyclerView.NO_POSITION) page = layoutManager.findFirstVisibleItemPosition()
        // Redrawing only on a change avoids an invalidate for every scrolled pixel.
        if (page != RecyclerView.NO_POSITION && page != currentPage) {
            currentPage = page
            invalidate()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val count = pageCount()
        val dotsWidth = if (count > 0) count * 2 * radius + (count - 1) * spacing else 0f
        val width = paddingLeft + paddingRight + dotsWidth.toInt()
        val height = paddingTop + paddingBottom + (2 * radius).toInt()
        setMeasuredDimension(
            resolveSize(width, widthMeasureSpec),
            resolveSize(height, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = pageCount()
        // A single item still gets one dot's width from onMeasure but draws nothing.
        if (count <= 1) return

        val dotsWidth = count * 2 * radius + (count - 1) * spacing
        // drawCircle takes the centre, hence the added radius; width 100px, no padding, dotsWidth
        // 80px gives cx = 10 + 8 = 18.
        var cx = paddingLeft + (width - paddingLeft - paddingRight - dotsWidth) / 2 + radius
        val cy = paddingTop + (height - paddingTop - paddingBottom) / 2f
        for (i in 0 until count) {
            canvas.drawCircle(cx, cy, radius, if (i == currentPage) activePaint else inactivePaint)
            cx += 2 * radius + spacing
        }
    }

    private fun primaryColor(): Int {
        val value = TypedValue()
        // A colorPrimary that doesn't resolve to a plain colour value falls back to dark grey.
        return if (context.theme.resolveAttribute(androidx.appcompat.R.attr.colorPrimary, value, true) &&
            value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT
        ) value.data else Color.DKGRAY
    }
}
