/*
 * Gives Google Map markers a custom info window that shows the marker's title and snippet in one
 * inflated layout.
 */
package com.lorsatra.app.android.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.lorsatra.app.android.databinding.InfoWindowStoreBinding

class StoreInfoWindowAdapter(private val context: Context) : GoogleMap.InfoWindowAdapter {
    /**
     * The layout is inflated once and refilled for each marker instead of being inflated per call.
     */
    private val binding: InfoWindowStoreBinding =
        InfoWindowStoreBinding.inflate(LayoutInflater.from(context))

    override fun getInfoWindow(marker: Marker): View {
        binding.textViewTitle.text = marker.title
        binding.textViewSubtitle.text = marker.snippet
        return binding.root
    }

    /**
     * getInfoWindow never returns null, so the map uses that full window and never falls back to
     * this default frame.
     */
    override fun getInfoContents(marker: Marker): View? {
        return null
    }
}
