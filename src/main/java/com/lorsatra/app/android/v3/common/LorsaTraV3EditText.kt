/*
 * Builds a compound input field: a label, a prefix and leading and trailing icons placed around an
 * EditText. init reads the XML attributes once, and the setters let code change those parts later.
 * When the edit field gains or loses focus, both this layout and the label take the same selected
 * state, so selector drawables and colours can react to it. Text read back is trimmed.
 */
package com.lorsatra.app.android.v3.common

import android.content.Context
import android.text.InputFilter
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import com.lorsatra.app.android.R
import com.lorsatra.app.android.databinding.ViewV3EditTextBinding

class LorsaTraV3EditText(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val binding: ViewV3EditTextBinding

    init {
        // With attachToRoot set to true, the layout's children are added straight into this
        // LinearLayout.
        binding = ViewV3EditTextBinding.inflate(LayoutInflater.from(context), this, true)

        attrs?.let {
            // Indices into R.styleable.LorsaTraV3EditText
            val attributes = context.obtainStyledAttributes(it, R.styleable.LorsaTraV3EditText, 0, 0)

            // Each index must match the attribute's position in R.styleable.LorsaTraV3EditText.
            val label = attributes.getResourceId(3, 0)
            // A resource id of 0 means the attribute is absent. The label and both icons are then
            // hidden and the hint is cleared, but the prefix is left as the layout has it.
            if (label != 0) binding.txtLabel.setText(label)
            else binding.txtLabel.visibility = View.GONE

            val hint = attributes.getResourceId(2, 0)
            if (hint != 0) binding.edtValue.setHint(hint)
            else binding.edtValue.hint = null

            val leadingIcon = attributes.getResourceId(5, 0)
            if (leadingIcon != 0) binding.imgLeading.setImageResource(leadingIcon)
            else binding.imgLeading.visibility = View.GONE

            val trailingIcon = attributes.getResourceId(6, 0)
            if (trailingIcon != 0) binding.imgTrailing.setImageResource(trailingIcon)
            else binding.imgTrailing.visibility = View.GONE

            val prefix = attributes.getString(4)
            if (!TextUtils.isEmpty(prefix)) binding.txtPrefix.text = prefix

            // 0 keeps the input type already set in the layout.
            val inputType = attributes.getInt(1, 0)
            if (inputType != 0) binding.edtValue.inputType = inputType

            val maxLength = attributes.getInt(0, 0)
            // This replaces every existing filter. For example, maxLength 10 caps the input at 10
            // characters, and 0 adds no limit.
            if (maxLength != 0) binding.edtValue.filters = arrayOf(InputFilter.LengthFilter(maxLength))

            // The TypedArray must be recycled after use so it can be reused.
            attributes.recycle()
        }

        binding.edtValue.setOnFocusChangeListener { _, hasFocus ->
            isSelected = hasFocus
            binding.txtLabel.isSelected = hasFocus
        }
    }

    fun getEditText(): EditText = editText

    /**
     * The getter gets its own JVM name so it does not clash with the explicit getEditText
     * function. The same applies to text below.
     */
    @get:JvmName("editText") val editText: EditText
        get() = binding.edtValue

    /**
     * For example, "  abc " is returned as "abc".
     */
    fun getText(): String {
        return binding.edtValue.text.toString().trim()
    }

    fun setText(text: String) {
        binding.edtValue.setText(text)
    }

    @get:JvmName("text") @set:JvmName("text") var text: String
        get() = getText()
        set(value) = setText(value)

    fun setLeadingImageResource(@DrawableRes iconId: Int) {
        binding.imgLeading.setImageResource(iconId)
        binding.imgLeading.visibility = View.VISIBLE
    }

    fun setTrailingImageResource(@DrawableRes iconId: Int, onClickListener: OnClickListener? = null) {
        binding.imgTrailing.setImageResource(iconId)
        binding.imgTrailing.visibility = View.VISIBLE
        // A null listener keeps any listener set earlier rather than clearing it.
        onClickListener?.let { binding.imgTrailing.setOnClickListener(it) }
    }

    fun setLabel(label: String?) {
        binding.txtLabel.text = label
        // The label becomes visible even when it is null, because init may have hidden it.
        binding.txtLabel.visibility = View.VISIBLE
    }

    fun setHint(hint: String?) {
        binding.edtValue.hint = hint
    }

    fun setPrefix(prefix: String?) {
        binding.txtPrefix.text = prefix
    }
}
