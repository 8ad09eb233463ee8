/*
 * Draws each nullable string entry of an ArrayAdapter that starts with an empty list into its own
 * inflated row, reusing the recycled view when one is passed in.
 */
package com.lorsatra.app.android.activity.billpayment.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.lorsatra.app.android.R

/**
 * Resource id 0 is passed because getView inflates its own layout rather than using ArrayAdapter's
 * default row creation.
 */
class ConsumerArrayAdapter(context: Context) : ArrayAdapter<String?>(
    context, 0, ArrayList()
) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.context).inflate(
                R.layout.item_simple_autocomplete, parent, false
            )
        }

        val textView = convertView?.findViewById<TextView?>(R.id.textView)
        textView?.text = getItem(position)
        return convertView!!
    }
}
