/*
 * Binds one photo slot in a resubmission list. Each bind shows either the upload button or the
 * remove button, rewires both click listeners to report to the shared listener, and loads the
 * image with Picasso.
 */
package com.lorsatra.app.android.ui.viewholder

import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.lorsatra.app.android.api.model.me.PhotoIdData
import com.lorsatra.app.android.common.PicassoX
import com.lorsatra.app.android.databinding.RowPhotoResubmitBinding
import com.lorsatra.app.android.ui.adapter.PhotoIdAdapter

class PhotoIdViewHolder(itemView: View, private val listener: PhotoIdAdapter.PhotoIdItemListener?) : RecyclerView.ViewHolder(itemView) {

    private val binding = RowPhotoResubmitBinding.bind(itemView)

    @JvmField var imageViewUpload: ImageView = binding.imgViewUploaded
    @JvmField var imageButtonUpload: ImageButton = binding.imgBtnUpload
    @JvmField var cardView: CardView = binding.cardPhotoPlaceholder
    @JvmField var buttonRemove: Button = binding.btnRemove

    fun bind(item: PhotoIdData) {
        // reset
        if(item.isUploadVisible) {
            imageButtonUpload.visibility = View.VISIBLE
            buttonRemove.visibility = View.GONE
        }
        else {
            imageButtonUpload.visibility = View.GONE
            buttonRemove.visibility = View.VISIBLE
        }

        // listener
        imageButtonUpload.setOnClickListener {
            listener?.onItemClick(true, absoluteAdapterPosition)
        }

        buttonRemove.setOnClickListener {
            listener?.onItemClick(false, absoluteAdapterPosition)
        }

        // set values
        cardView.preventCornerOverlap = true

        // load image
        if(item.uri != null) {
            PicassoX.get().load(item.file!!).centerCrop().fit().into(imageViewUpload)
        }
        else {
            PicassoX.get().load(item.resource).centerCrop().fit().into(imageViewUpload)
        }
    }
}
