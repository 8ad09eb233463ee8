package com.lorsatra.app.android.epoxy.model;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface for creating {@link NotificationStatusModelModel_}.
 */
public interface NotificationStatusModelModelBuilder {
  /**
   * Set the id for this model
   */
  NotificationStatusModelModelBuilder id(long id);

  /**
   * Set the id for this model
   */
  NotificationStatusModelModelBuilder id(long id1, long id2);

  /**
   * Set the id for this model
   */
  NotificationStatusModelModelBuilder id(CharSequence id);

  /**
   * Set the id for this model
   */
  NotificationStatusModelModelBuilder id(CharSequence id1, long id2);

  /**
   * Set the id for this model
   */
  NotificationStatusModelModelBuilder id(CharSequence id1, CharSequence... idN);

  /**
   * Set the id for this model
   */
  NotificationStatusModelModelBuilder id(Number... ids);

  /**
   * Set the spanSize for this model
   */
  NotificationStatusModelModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Set the listener called after this model is bound.
   */
  NotificationStatusModelModelBuilder onBind(
      OnModelBoundListener<NotificationStatusModelModel_, NotificationStatusModel> onModelBoundListener
  );

  /**
   * Set the listener called after this model is unbound.
   */
  NotificationStatusModelModelBuilder onUnbind(
      OnModelUnboundListener<NotificationStatusModelModel_, NotificationStatusModel> onModelUnboundListener
  );

  /**
   * Set the listener called when the visibility state of this model changes.
   */
  NotificationStatusModelModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NotificationStatusModelModel_, NotificationStatusModel> onModelVisibilityStateChangedListener
  );

  /**
   * Set the listener called when the visible part of this model changes.
   */
  NotificationStatusModelModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<NotificationStatusModelModel_, NotificationStatusModel> onModelVisibilityChangedListener
  );

  /**
   * The callback when notification item is clicked
   */
  NotificationStatusModelModelBuilder clickListener(View.OnClickListener clickListener);

  /**
   * The callback when notification item is clicked
   */
  NotificationStatusModelModelBuilder clickListener(OnModelClickListener<NotificationStatusModelModel_, NotificationStatusModel> clickListener);

  /**
   * Overrides the inflated layout resource for the status item. Unlike the history builder, the
   * listeners here are typed with NotificationStatusModel directly as the bound view rather than a
   * separate holder, so a replacement layout must still inflate to that view.
   */
  NotificationStatusModelModelBuilder layout(int layoutRes);

}
