package com.lorsatra.app.android.v3.common

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.lorsatra.app.android.R
import com.lorsatra.app.android.databinding.ViewV3SpinnerBinding
import timber.log.Timber

/**
 * Labelled spinner view that shows its items in a dialog when tapped.
 */
class LorsaTraV3Spinner(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val binding: ViewV3SpinnerBinding =
        ViewV3SpinnerBinding.inflate(LayoutInflater.from(context), this, true)

    var defaultSelectedItemLabel: String? = null

    fun setOnClickOverride(value: (() -> Unit)?) { onClickOverride = value }

    @set:JvmName("onClickOverride") var onClickOverride: (() -> Unit)? = null

    var items: List<Any>? = null
        private set
    private var selectedIndex: Int? = null

    fun setListener(value: ((Any?) -> Unit)?) { listener = value }

    @set:JvmName("listener") var listener: ((Any?) -> Unit)? = null

    init {
        // Read custom attributes if available
        attrs?.let {
            // Attributes are read by position in R.styleable.LorsaTraV3Spinner, so indices 0, 1 and 2
            // depend on the declaration order there. Reordering the styleable changes which
            // attribute each read returns.
            val typedArray = context.obtainStyledAttributes(
                it,
                R.styleable.LorsaTraV3Spinner,
                0,
                0
            )
            
            // Set label from attribute
            val labelResId = typedArray.getResourceId(2, 0)
            if (labelResId != 0) {
                binding.txtLabel.setText(labelResId)
            } else {
                binding.txtLabel.visibility = View.VISIBLE
            }

            // Set placeholder from attribute
            val placeholderResId = typedArray.getResourceId(0, 0)
            if (placeholderResId != 0) {
                binding.txtValue.setText(placeholderResId)
                // Keeps the placeholder so syncDisplayedItem can show it again whenever no valid
                // item is selected.
                defaultSelectedItemLabel = binding.txtValue.text.toString()
            } else {
                binding.txtValue.text = ""
            }

            // Set leading icon from attribute
            val leadingIconResId = typedArray.getResourceId(1, 0)
            if (leadingIconResId != 0) {
                binding.imgLeading.setImageResource(leadingIconResId)
            } else {
                // Default: show leading icon
                binding.imgLeading.visibility = View.VISIBLE
            }

            // Must stay after the last read, because reading a recycled TypedArray throws.
            typedArray.recycle()
        }

        binding.root.setOnClickListener {
            if (isEnabled) {
                // invoke() returns Unit, which is never null, so the dialog opens only when no
                // override is set. Disabled views ignore taps.
                onClickOverride?.invoke() ?: displayOptions()
            }
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        if (enabled) {
            binding.imgDropdown.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary))
        } else {
            binding.imgDropdown.setColorFilter(Color.GRAY)
        }
    }

    /**
     * Allows changing the leading icon dynamically
     * @param resId Drawable resource ID
     */
    fun setLeadingImageResource(resId: Int) {
        binding.imgLeading.setImageResource(resId)
    }


    fun setLabel(label: String?) {
        binding.txtLabel.text = label
    }

    // --- Selection helpers ---
    fun setItems(items: List<Any>, selectedIndex: Int? = null) {
        // Replacing the items never calls the listener. Only setSelectedIndex notifies.
        this.items = items
        this.selectedIndex = selectedIndex
        syncDisplayedItem()
    }

    fun setSelectedIndex(index: Int?) {
        this.selectedIndex = index
        syncDisplayedItem()
        // Fires even when the index is null or out of range, and then passes null.
        listener?.invoke(getSelectedItem())
    }

    fun getSelectedItem(): Any? {
        val arr = items
        val idx = selectedIndex
        // A negative or out-of-range index gives null instead of throwing. For example, index 3
        // with 3 items gives null.
        return if (arr != null && idx != null && idx in 0 until arr.size) arr[idx] else null
    }

    @get:JvmName("selectedItem") val selectedItem: Any? get() = getSelectedItem()

    fun clearItems() {
        // selectedIndex is kept, but the next setItems always overwrites it.
        items = null
        syncDisplayedItem()
    }

    private fun syncDisplayedItem() {
        val item = getSelectedItem()
        binding.txtValue.text = item?.toString() ?: defaultSelectedItemLabel
    }

    private fun displayOptions() {
        val itemsList = items ?: return

        val builder = AlertDialog.Builder(context)
        builder.setTitle(binding.txtLabel.text)
        val labels = itemsList.map { it.toString() }.toTypedArray()
        // which indexes labels, which has the same order as itemsList, so it maps straight back to
        // an item.
        builder.setItems(labels) { _, which ->
            setSelectedIndex(which)
        }
        builder.show()
    }

    /**
     * Sets the text to display for this spinner
     * @param text Text to display, or null to show placeholder
     */
    fun setSelectionText(text: String?) {
        // Changes the text only. Selection and listener are untouched, and the next
        // syncDisplayedItem overwrites this text.
        binding.txtValue.text = text ?: defaultSelectedItemLabel ?: ""
        Timber.d("LorsaTraV3Spinner: setSelectionText \u2192 $text")
    }

    /**
     * Overload for country selection
     *
     * @param countryName Display name of country
     */
    fun setSelectedCountry(countryName: String) {
        setSelectionText(countryName)
    }
}
