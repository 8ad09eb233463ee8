package com.lorsatra.app.android.epoxy.model;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface for creating {@link NotificationHistoryModel_}.
 */
public interface NotificationHistoryModelBuilder {
  /**
   * Set the id for this model
   */
  NotificationHistoryModelBuilder id(long id);

  /**
   * Set the id for this model
   */
  NotificationHistoryModelBuilder id(long id1, long id2);

  /**
   * Set the id for this model
   */
  NotificationHistoryModelBuilder id(CharSequence id);

  /**
   * Set the id for this model
   */
  NotificationHistoryModelBuilder id(CharSequence id1, long id2);

  /**
   * Set the id for this model
   */
  NotificationHistoryModelBuilder id(CharSequence id1, CharSequence... idN);

  /**
   * Set the id for this model
   */
  NotificationHistoryModelBuilder id(Number... ids);

  /**
   * Set the spanSize for this model
   */
  NotificationHistoryModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The callback when notification item is clicked
   */
  NotificationHistoryModelBuilder clickListener(View.OnClickListener clickListener);

  /**
   * The callback when notification item is clicked
   */
  NotificationHistoryModelBuilder clickListener(OnModelClickListener<NotificationHistoryModel_, NotificationHistoryModel.NotificationHistoryViewHolder> clickListener);

  /**
   * Is the item enabled
   */
  NotificationHistoryModelBuilder isEnabled(boolean isEnabled);

  /**
   * Notification Title
   */
  NotificationHistoryModelBuilder title(CharSequence title);

  /**
   * Notification body
   */
  NotificationHistoryModelBuilder body(CharSequence body);

  /**
   * Notification date and time
   */
  NotificationHistoryModelBuilder dateTime(CharSequence dateTime);

  /**
   * Set the listener called after this model is bound.
   * <p>
   * Marks the model as having changed data.
   */
  NotificationHistoryModelBuilder onBind(
      OnModelBoundListener<NotificationHistoryModel_, NotificationHistoryModel.NotificationHistoryViewHolder> onModelBoundListener
  );

  /**
   * Set the listener called after this model is unbound.
   * <p>
   * Marks the model as having changed data.
   */
  NotificationHistoryModelBuilder onUnbind(
      OnModelUnboundListener<NotificationHistoryModel_, NotificationHistoryModel.NotificationHistoryViewHolder> onModelUnboundListener
  );

  /**
   * Set the listener called when the visibility state of this model changes.
   * <p>
   * Marks the model as having changed data.
   */
  NotificationHistoryModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NotificationHistoryModel_, NotificationHistoryModel.NotificationHistoryViewHolder> onModelVisibilityStateChangedListener
  );

  /**
   * Set the listener called when the visible part of this model changes.
   * <p>
   * Marks the model as having changed data.
   */
  NotificationHistoryModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<NotificationHistoryModel_, NotificationHistoryModel.NotificationHistoryViewHolder> onModelVisibilityChangedListener
  );

  /**
   * Overrides the layout resource inflated for this item. Without a call,
   * NotificationHistoryModel_ falls back to R.layout.component_notification_history, so any
   * replacement layout must carry the same views the holder binds. Returns the builder so the call
   * can sit anywhere in a chain.
   */
  NotificationHistoryModelBuilder layout(int layoutRes);

}
