/*
 * Code-entry field that draws one circle slot per character instead of showing the text: each slot
 * gets an outlined circle, which is filled once that position has a character. init sets up the
 * paints and reads android:maxLength from the XML attributes as the slot count. It also watches
 * the text, so the registered callback fires when the entered length equals that count. Clicking
 * the field moves the cursor to the end.
 */
package com.lorsatra.app.android.v3.common

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.Editable
import android.text.TextPaint
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.lorsatra.app.android.R

class LorsaTraV3OtpView : AppCompatEditText {

    /**
     * Default slot count, replaced in init by android:maxLength when that attribute is given.
     */
    private var otpCount = 6
    private var listener: ((String) -> Unit)? = null

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs)
    }

    /**
     * Set in init, which every constructor calls after these property initializers have run, so
     * onDraw can treat them as non-null.
     */
    private var textPaint: TextPaint? = null

    private var textEmptyPaint: TextPaint? = null

    private var linePaint: Paint? = null

    private var lineStroke = 1f // in dp

    private var lineStrokeSelected = 2f // in dp

    private val colors = intArrayOf(-0xff0100, -0x1000000, -0x777778)

    private var textWidths = FloatArray(4)

    @Override
    override fun onDraw(canvas: Canvas) {
        // Slot width is the inner width divided by otpCount. With 300 px of inner width and 6
        // slots, each slot is 50 px wide and its circles have a radius of 50 / 6 ≈ 8.3 px.
        val width = (width - paddingRight - paddingLeft).toFloat() / otpCount
        var startLeft = paddingLeft
        val bottom = height - paddingBottom
        val length = text!!.length
        paint.getTextWidths(text, 0, minOf(length, textWidths.size), textWidths)
        for (i in 0 until otpCount) {
            updateColorForLines(i == length)
            val radius = width / 6
            // Circles are centred at half of bottom, which is the height minus the bottom padding,
            // so top padding does not shift them.
            canvas.drawCircle(startLeft + width/2, bottom / 2f, radius, textEmptyPaint!!)
            if (text!!.length > i) {
                canvas.drawCircle(startLeft + width/2, bottom / 2f, radius, textPaint!!)
            }
            // Each step is truncated to whole pixels, so slots can drift slightly left of an exact
            // split.
            startLeft += width.toInt()
        }
    }

    private fun init(context: Context, attr: AttributeSet?) {
        val density = context.resources.displayMetrics.density
        lineStroke *= density
        lineStrokeSelected *= density
        textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
        textPaint!!.density = density
        textPaint!!.style = Paint.Style.FILL
        textPaint!!.textSize = textSize
        textPaint!!.color = ContextCompat.getColor(context, R.color.colorPrimary)
        textEmptyPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
        textEmptyPaint!!.style = Paint.Style.STROKE
        textEmptyPaint!!.textSize = textSize
        textEmptyPaint!!.strokeWidth = 2f
        textEmptyPaint!!.color = ContextCompat.getColor(context, R.color.v3_bank_otp_mask_border)
        linePaint = Paint(paint)
        linePaint!!.strokeWidth = lineStroke
        // Outside the layout editor, theme attributes overwrite the built-in default colours.
        if (!isInEditMode) {
            val value = TypedValue()
            context.theme.resolveAttribute(R.attr.colorControlActivated, value, true)
            colors[0] = value.data
            context.theme.resolveAttribute(R.attr.colorPrimaryDark, value, true)
            colors[1] = value.data
            context.theme.resolveAttribute(R.attr.colorControlHighlight, value, true)
            colors[2] = value.data
        }
        setBackgroundResource(0)
        // Falls back to otpCount when there are no attributes or maxLength is absent.
        val attributeCount = attr?.getAttributeIntValue(
            XML_NAMESPACE_ANDROID,
            MAX_LENGTH, otpCount
        ) ?: otpCount
        textWidths = FloatArray(attributeCount)
        otpCount = attributeCount
        // Keep the cursor at the end of the entered code
        super.setOnClickListener { setSelection(text!!.length) }
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val otp = text.toString()
                // Fires every time the text reaches exactly otpCount characters, including after
                // an edit that brings it back to full length.
                if (otp.length == otpCount) {
                    listener?.invoke(otp)
                }
            }
        })
    }

    /**
     * While the field has focus, the slot at the current text length, which is the next one to be
     * filled, gets the primary colour and the thicker stroke.
     */
    private fun updateColorForLines(next: Boolean) {
        if (isFocused) {
            linePaint?.strokeWidth = lineStrokeSelected
            linePaint?.color = ContextCompat.getColor(context, R.color.grey)
            if (next) {
                linePaint?.color = ContextCompat.getColor(context, R.color.colorPrimary)
            }
        } else {
            linePaint?.strokeWidth = lineStroke
            linePaint?.color = ContextCompat.getColor(context, R.color.grey)
        }
    }

    companion object {
        private const val MAX_LENGTH = "maxLength"
        private const val XML_NAMESPACE_ANDROID = "http://schemas.android.com/apk/res/android"
    }

    /**
     * Holds a single callback; a later call replaces the earlier one.
     */
    fun setOnOtpEntered(listener: (String) -> Unit) {
        this.listener = listener
    }
}
