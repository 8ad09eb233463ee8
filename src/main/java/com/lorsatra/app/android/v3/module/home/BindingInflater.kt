package com.lorsatra.app.android.v3.module.home

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lorsatra.app.android.databinding.FragmentHomeV3Binding

/**
 * BindingInflater inflates the FragmentHomeV3Binding for HomeV3Fragment.
 */
private val HomeV3Fragment.BindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentHomeV3Binding
    get() = { inflater, container, attach ->
        FragmentHomeV3Binding.inflate(inflater, container, attach)
    }
