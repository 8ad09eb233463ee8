/*
 * Custom top bar that inflates its layout into itself. When created from XML, it reads its styled
 * attributes once to set the title, search field, divider line and an optional dark skin.
 * Afterwards, callers change the back action, title and search visibility through its public
 * methods, and can reach the search field directly.
 */
package com.lorsatra.app.android.v3.common

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.lorsatra.app.android.R
import com.lorsatra.app.android.databinding.ViewV3NavBarBinding
import com.lorsatra.app.android.v3.common.utility.GlobalVariables

class LorsaTraV3NavBar(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val binding =
        ViewV3NavBarBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Only views built from XML have attributes, so a view made in code keeps the layout's
        // defaults and also skips the cutout padding.
        attrs?.let {
            if (GlobalVariables.hasCutout) {
                binding.mainView.setPadding(0, 110, 0, 0)
            }
            // The TypedArray is recycled at the end of this block, so it must not be read after
            // the block.
            context.obtainStyledAttributes(it, R.styleable.LorsaTraV3NavBar, 0, 0).apply {
                // Attributes are read by index within R.styleable.LorsaTraV3NavBar, so these indices
                // must match that array's order.
                val title = getResourceId(4, 0)
                if (title != 0) {
                    binding.txtNavTitle.setText(title)
                }

                val showSearch = getBoolean(1, false)
                binding.edtSearch.visibility = if (showSearch) View.VISIBLE else View.GONE
                if (showSearch) {
                    // A missing or empty hint leaves the layout's own hint in place.
                    val searchHint = getString(3)
                    if (!TextUtils.isEmpty(searchHint)) {
                        binding.edtSearch.hint = searchHint
                    }
                }

                // The divider shows unless the attribute turns it off, but the dark skin below
                // hides it regardless, because it runs afterwards.
                val showHorizontalLine = getBoolean(0, true)
                binding.viwHorizontalLine.visibility = if (showHorizontalLine) View.VISIBLE else View.GONE

                val isDarkSkin = getBoolean(2, false)
                if (isDarkSkin) {
                    binding.mainView.setBackgroundResource(R.color.colorPrimary)
                    binding.btnNavBack.setImageResource(R.drawable.v3_ic_back)
                    binding.btnNavBack.setColorFilter(
                        ContextCompat.getColor(context, R.color.white)
                    )
                    binding.txtNavTitle.setTextColor(resources.getColor(R.color.white))
                    binding.viwHorizontalLine.visibility = View.GONE
                }
                recycle()
            }
        }
    }

    fun setNavBackClickListener(clickListener: OnClickListener) {
        binding.btnNavBack.setOnClickListener(clickListener)
    }

    fun setNavTitle(title: String) {
        binding.txtNavTitle.text = title
    }

    fun setNavTitle(@StringRes titleId: Int) {
        binding.txtNavTitle.setText(titleId)
    }

    val edtSearch: EditText
        get() = binding.edtSearch

    /**
     * Only toggles visibility; the field's text and hint are left as they are.
     */
    fun enableSearch(isEnabled: Boolean) {
        binding.edtSearch.visibility = if (isEnabled) View.VISIBLE else View.GONE
    }
}
