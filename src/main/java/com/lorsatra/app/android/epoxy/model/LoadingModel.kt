/*
 * Declares a loading row model with no attributes and no bind logic, whose holder declares no
 * views.
 */
package com.lorsatra.app.android.epoxy.model

import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.lorsatra.app.android.epoxy.KotlinEpoxyHolder

@EpoxyModelClass
abstract class LoadingModel : EpoxyModelWithHolder<LoadingModel.LoadingViewHolder>() {

    class LoadingViewHolder : KotlinEpoxyHolder()
}
