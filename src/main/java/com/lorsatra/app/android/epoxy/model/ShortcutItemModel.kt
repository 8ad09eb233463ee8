/*
 * Binds one shortcut row: click and long-click listeners, a title, optional name, description and
 * amount lines that collapse when blank, a round image loaded from a URL or a drawable resource,
 * and a small sub-badge. bind sets every view on each call, so a recycled holder keeps nothing
 * from its previous item. unbind cancels any image load still pending for that view.
 */
package com.lorsatra.app.android.epoxy.model

import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lorsatra.app.android.R
import com.lorsatra.app.android.common.PicassoX
import com.lorsatra.app.android.epoxy.KotlinEpoxyHolder
import de.hdodenhof.circleimageview.CircleImageView

abstract class ShortcutItemModel : EpoxyModelWithHolder<ShortcutItemModel.ShortcutItemViewHolder>() {

    @EpoxyAttribute
    var itemClickListener: View.OnClickListener? = null
    @EpoxyAttribute
    var itemLongClickListener: View.OnLongClickListener? = null
    @EpoxyAttribute
    var title: String? = null
    @EpoxyAttribute
    var name: String? = null
    @EpoxyAttribute
    var description: String? = null
    @EpoxyAttribute
    var amount: String? = null
    @EpoxyAttribute
    var imageUrl: String? = null
    @EpoxyAttribute
    var fallbackIconRes: Int? = null

    /* For Sub icon */
    @EpoxyAttribute
    var integrationType: String? = null

    @EpoxyAttribute
    var bankCode: String? = null

    override fun bind(holder: ShortcutItemViewHolder) {
        holder.container.setOnClickListener(itemClickListener)
        holder.container.setOnLongClickListener(itemLongClickListener)
        holder.textViewTitle.text = title
        holder.textViewName.text = name
        // Text is trimmed before the emptiness test, so null or whitespace-only text such as "   "
        // hides the line; description and amount follow the same rule.
        holder.textViewName.visibility = if (TextUtils.isEmpty(name?.trim())) {
            View.GONE
        } else {
            View.VISIBLE
        }
        holder.textViewDescription.text = description
        holder.textViewDescription.visibility = if (TextUtils.isEmpty(description?.trim())) {
            View.GONE
        } else {
            View.VISIBLE
        }

        holder.textViewAmount.text = amount
        holder.textViewAmount.visibility = if (TextUtils.isEmpty(amount?.trim())) {
            View.GONE
        } else {
            View.VISIBLE
        }

        // With no URL and no fallback, the image is hidden. With no URL but a fallback, that
        // resource is loaded. With a URL, the fallback (or the default square image when none is
        // set) is shown while loading and on error.
        if (TextUtils.isEmpty(imageUrl?.trim())) {
            if (fallbackIconRes == null) {
                holder.imageView.visibility = View.GONE
            } else {
                holder.imageView.visibility = View.VISIBLE
                // The !! cannot throw, because this branch runs only after fallbackIconRes was
                // checked non-null; being a mutable property, it is not smart-cast.
                PicassoX.get().load(fallbackIconRes!!)
                    .fit()
                    .into(holder.imageView)
            }
        } else {
            holder.imageView.visibility = View.VISIBLE
            PicassoX.get().load(imageUrl)
                .error(fallbackIconRes ?: R.drawable.img_no_image_default_square)
                .placeholder(fallbackIconRes ?: R.drawable.img_no_image_default_square)
                .fit()
                .centerCrop()
                .into(holder.imageView)
        }

        // The badge shows only when integrationType equals "bakong" and bankCode is not "BAKONG",
        // both ignoring case. A null bankCode passes the second test, so type "Bakong" with no
        // bank code shows the badge.
        if ("bakong".equals(integrationType, ignoreCase = true)
            && (!"BAKONG".equals(bankCode, ignoreCase = true))
        ) {
            holder.imageViewSub.visibility = View.VISIBLE
        } else {
            holder.imageViewSub.visibility = View.GONE
        }
    }

    override fun unbind(holder: ShortcutItemViewHolder) {
        PicassoX.get().cancelRequest(holder.imageView)
    }

    class ShortcutItemViewHolder : KotlinEpoxyHolder() {
        val container: ConstraintLayout by bind(R.id.clMain)
        val imageView: CircleImageView by bind(R.id.imageView)
        val textViewTitle: AppCompatTextView by bind(R.id.tv_short_title)
        val textViewName: AppCompatTextView by bind(R.id.tv_short_name)
        val textViewDescription: AppCompatTextView by bind(R.id.tv_short_desc)
        val textViewAmount: AppCompatTextView by bind(R.id.tv_short_amount)
        val imageViewSub: CardView by bind(R.id.card_user_image_sub)
    }

}
