/*
 * Each function gives a model-building block a short way to add one model type: it creates that
 * type's Model_ instance, runs the block on it through the builder interface, then adds it to the
 * collector. Because the block runs before add, every attribute set in it is already on the model
 * when the collector receives it.
 */
package com.lorsatra.app.android.epoxy.model

import com.airbnb.epoxy.ModelCollector

/**
 * JvmSynthetic keeps these functions out of Java's view, so only Kotlin callers use them.
 */
@JvmSynthetic
inline fun ModelCollector.loading(modelInitializer: LoadingModelBuilder.() -> Unit): Unit {
  val model_ = LoadingModel_()
  modelInitializer.invoke(model_)

  add(model_)
}

@JvmSynthetic
inline fun ModelCollector.notificationHistory(modelInitializer: NotificationHistoryModelBuilder.() -> Unit):
    Unit {
  val model_ = NotificationHistoryModel_()
  modelInitializer.invoke(model_)

  add(model_)
}

@JvmSynthetic
inline fun ModelCollector.shortcutHeader(modelInitializer: ShortcutHeaderModelBuilder.() -> Unit): Unit {
  val model_ = ShortcutHeaderModel_()
  modelInitializer.invoke(model_)

  add(model_)
}

@JvmSynthetic
inline fun ModelCollector.shortcutItem(modelInitializer: ShortcutItemModelBuilder.() -> Unit): Unit {
  val model_ = ShortcutItemModel_()
  modelInitializer.invoke(model_)

  add(model_)
}

@JvmSynthetic
inline fun ModelCollector.storeCard(modelInitializer: StoreCardModelBuilder.() -> Unit): Unit {
  val model_ = StoreCardModel_()
  modelInitializer.invoke(model_)

  add(model_)
}

@JvmSynthetic
inline fun ModelCollector.storeCardMore(modelInitializer: StoreCardMoreModelBuilder.() -> Unit): Unit
    {
  val model_ = StoreCardMoreModel_()
  modelInitializer.invoke(model_)

  add(model_)
}

@JvmSynthetic
inline fun ModelCollector.storeList(modelInitializer: StoreListModelBuilder.() -> Unit): Unit {
  val model_ = StoreListModel_()
  modelInitializer.invoke(model_)

  add(model_)
}
