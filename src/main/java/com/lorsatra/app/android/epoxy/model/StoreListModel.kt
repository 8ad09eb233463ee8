/*
 * Epoxy model for one store row with a round image, title, distance subtitle and loading spinner.
 * bind pushes every attribute onto the views held by StoreListViewHolder. The holder's own unbind
 * undoes the parts that would carry into the next row: the pending image load, the click listener,
 * the disabled state and the spinner.
 */
package com.lorsatra.app.android.epoxy.model

import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lorsatra.app.android.R
import com.lorsatra.app.android.common.PicassoX
import com.lorsatra.app.android.epoxy.KotlinEpoxyHolder
import de.hdodenhof.circleimageview.CircleImageView

abstract class StoreListModel : EpoxyModelWithHolder<StoreListModel.StoreListViewHolder>() {

    @EpoxyAttribute
    var itemClickListener: View.OnClickListener? = null

    @EpoxyAttribute
    var title: String? = null

    @EpoxyAttribute
    var subtitle: String? = null

    @EpoxyAttribute
    var imageUrl: String? = null

    @EpoxyAttribute
    var isLoading = false

    @EpoxyAttribute
    var isEnabled = true

    class StoreListViewHolder : KotlinEpoxyHolder() {
        val imageView by bind<CircleImageView>(R.id.imageView)
        val textViewTitle by bind<AppCompatTextView>(R.id.textViewTitle)
        val textViewSubtitle by bind<AppCompatTextView>(R.id.textViewSubtitle)
        val constraintLayout by bind<ConstraintLayout>(R.id.container)
        val progressBar by bind<ProgressBar>(R.id.progressBar)

        fun unbind() {
            // Cancelling the image request keeps a slow load from finishing into a view that now
            // shows another store.
            PicassoX.get().cancelRequest(imageView)
            constraintLayout.setOnClickListener(null)
            constraintLayout.isEnabled = true
            progressBar.visibility = View.GONE
        }
    }

    override fun bind(holder: StoreListViewHolder) {
        holder.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
        holder.constraintLayout.setOnClickListener(itemClickListener)
        holder.constraintLayout.isEnabled = isEnabled
        // The same drawable serves as placeholder and error image, so a load that fails shows the
        // default picture; fit waits until the view is measured before resizing.
        PicassoX.get()
            .load(imageUrl)
            .placeholder(R.drawable.img_no_image_default_square)
            .error(R.drawable.img_no_image_default_square)
            .centerCrop()
            .fit()
            .into(holder.imageView)
        holder.textViewTitle.text = title
        // The subtitle is not shown as is: it is passed as the format argument of the distance
        // template.
        holder.textViewSubtitle.text =
            holder.textViewSubtitle.context.getString(R.string.template_distance_away, subtitle)
    }

    override fun unbind(holder: StoreListViewHolder) {
        holder.unbind()
    }
}
