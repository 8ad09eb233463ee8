/*
 * Builder helpers for Epoxy menu models: each creates the matching Menu...Model_ class, applies
 * the caller's initializer lambda to it and adds it to the ModelCollector, such as a controller
 * inside buildModels. Being inline, the lambda is not allocated.
 */
package com.lorsatra.app.android.epoxy.menu

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.menuOverline(modelInitializer: MenuOverlineModelBuilder.() -> Unit) {
  MenuOverlineModel_()
      .apply(modelInitializer)
      .also { add(it) }

}

inline fun ModelCollector.menuProfile(modelInitializer: MenuProfileModelBuilder.() -> Unit) {
  MenuProfileModel_()
      .apply(modelInitializer)
      .also { add(it) }

}

inline fun ModelCollector.menuSquareItem(modelInitializer: MenuSquareItemModelBuilder.() -> Unit) {
  MenuSquareItemModel_()
      .apply(modelInitializer)
      .also { add(it) }

}

inline fun ModelCollector.menuUpgradeButton(modelInitializer: MenuUpgradeButtonModelBuilder.() -> Unit) {
  MenuUpgradeButtonModel_()
      .apply(modelInitializer)
      .also { add(it) }
}
