/*
 * Adds a NotificationStatusModel view from a model-building block: it creates the Model_, applies
 * the block through the builder, then adds the model.
 */
package com.lorsatra.app.android.epoxy.model

import com.airbnb.epoxy.ModelCollector

@JvmSynthetic
inline fun ModelCollector.notificationStatusModel(modelInitializer: NotificationStatusModelModelBuilder.() -> Unit): Unit {
  val model_ = NotificationStatusModelModel_()
  modelInitializer.invoke(model_)

  add(model_)
}
