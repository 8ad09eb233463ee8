package com.lorsatra.app.android.v3.module.home

import com.google.gson.Gson
import com.lorsatra.app.android.common.GsonProvider

/**
 * GsonSupplier provides the shared Gson instance.
 */
private val HomeV3Fragment.GsonSupplier: () -> Gson
    get() = { GsonProvider.shared }
