/*
 * Builds the notification-history row model through chainable setters that store the click
 * listener, enabled flag, title, body and date-time in the parent class, while the four lifecycle
 * listeners live in fields here. Each setter calls onMutation before writing and returns this, so
 * calls can be chained. After addTo, the model's hash is recorded, and handlePreBind and
 * handlePostBind compare against it, so a setter called after adding or during binding is caught.
 * equals and hashCode compare the text fields and enabled flag by value but the listeners only by
 * whether they are set, and this shapes both that check and Epoxy's diffing.
 */
package com.lorsatra.app.android.epoxy.model;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.lorsatra.app.android.R;

public class NotificationHistoryModel_ extends NotificationHistoryModel implements GeneratedModel<NotificationHistoryModel.NotificationHistoryViewHolder>, NotificationHistoryModelBuilder {
  /**
   * Optional callback invoked from handlePostBind; null means no callback. The three fields below
   * work the same way for unbind and the two visibility events.
   */
  private OnModelBoundListener<NotificationHistoryModel_, NotificationHistoryModel.NotificationHistoryViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<NotificationHistoryModel_, NotificationHistoryModel.NotificationHistoryViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<NotificationHistoryModel_, NotificationHistoryModel.NotificationHistoryViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<NotificationHistoryModel_, NotificationHistoryModel.NotificationHistoryViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // Registering with the controller must come first; addWithDebugValidation then records the
    // state that the later validate calls compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final NotificationHistoryModel.NotificationHistoryViewHolder object, final int position) {
    // Runs before the holder is bound and fails if any setter changed the model after it was added
    // to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final NotificationHistoryModel.NotificationHistoryViewHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs before the validation below, so a listener that mutates the model during
      // binding is also reported.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public NotificationHistoryModel_ onBind(
      OnModelBoundListener<NotificationHistoryModel_, NotificationHistoryModel.NotificationHistoryViewHolder> listener) {
    // Every setter calls onMutation before writing, which lets Epoxy reject changes to a model
    // already added to a controller.
    onMutation();
    onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(NotificationHistoryModel.NotificationHistoryViewHolder object) {
    // The base unbind runs before the unbound listener, the opposite order from the two visibility
    // callbacks below, where the listener runs first.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public NotificationHistoryModel_ onUnbind(
      OnModelUnboundListener<NotificationHistoryModel_, NotificationHistoryModel.NotificationHistoryViewHolder> listener) {
    onMutation();
    onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final NotificationHistoryModel.NotificationHistoryViewHolder object) {
    // The listener is notified before the base class handles the new visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public NotificationHistoryModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NotificationHistoryModel_, NotificationHistoryModel.NotificationHistoryViewHolder> listener) {
    onMutation();
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      final NotificationHistoryModel.NotificationHistoryViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public NotificationHistoryModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<NotificationHistoryModel_, NotificationHistoryModel.NotificationHistoryViewHolder> listener) {
    onMutation();
    onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public NotificationHistoryModel_ clickListener(OnModelClickListener<NotificationHistoryModel_, NotificationHistoryModel.NotificationHistoryViewHolder> clickListener_) {
    onMutation();
    // Passing null clears the click listener; otherwise the model-typed listener is wrapped so it
    // can be stored as a plain View.OnClickListener.
    if (clickListener_ == null) {
      super.setClickListener(null);
    } else {
      // The wrapper forwards clicks to the model-typed listener, which then receives this model
      // and its holder rather than just the view.
      super.setClickListener(new WrappedEpoxyModelClickListener<>(clickListener_));
    }
    return this;
  }

  @Override
  public NotificationHistoryModel_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    super.setClickListener(clickListener);
    return this;
  }

  /**
   * Returns whatever was stored, which may be the wrapper built above rather than the listener
   * passed in.
   */
  public View.OnClickListener clickListener() {
    return super.getClickListener();
  }

  @Override
  public NotificationHistoryModel_ isEnabled(boolean isEnabled_) {
    onMutation();
    super.setEnabled(isEnabled_);
    return this;
  }

  @Override
  public boolean isEnabled() {
    return super.isEnabled();
  }

  @Override
  public NotificationHistoryModel_ title(CharSequence title) {
    onMutation();
    super.setTitle(title);
    return this;
  }

  public CharSequence title() {
    return super.getTitle();
  }

  @Override
  public NotificationHistoryModel_ body(CharSequence body) {
    onMutation();
    super.setBody(body);
    return this;
  }

  public CharSequence body() {
    return super.getBody();
  }

  @Override
  public NotificationHistoryModel_ dateTime(CharSequence dateTime) {
    onMutation();
    super.setDateTime(dateTime);
    return this;
  }

  public CharSequence dateTime() {
    return super.getDateTime();
  }

  @Override
  public NotificationHistoryModel_ id(long id) {
    // The id, layout, span-size and visibility overrides only delegate and narrow the return type,
    // so a chain started on this class keeps its concrete type.
    super.id(id);
    return this;
  }

  @Override
  public NotificationHistoryModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public NotificationHistoryModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public NotificationHistoryModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public NotificationHistoryModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public NotificationHistoryModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public NotificationHistoryModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public NotificationHistoryModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public NotificationHistoryModel_ show() {
    super.show();
    return this;
  }

  @Override
  public NotificationHistoryModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public NotificationHistoryModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected NotificationHistoryModel.NotificationHistoryViewHolder createNewHolder(
      ViewParent parent) {
    // Each holder starts as a fresh instance; the parent view is not used here.
    return new NotificationHistoryModel.NotificationHistoryViewHolder();
  }

  @Override
  public NotificationHistoryModel_ reset() {
    // Restores defaults: no listeners, enabled false and null texts; super.reset runs last to
    // clear the base model's own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setClickListener(null);
    super.setEnabled(false);
    super.setTitle(null);
    super.setBody(null);
    super.setDateTime(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof NotificationHistoryModel_)) return false;
    // The base class equality is checked before any field here is compared.
    if (!super.equals(o)) return false;
    NotificationHistoryModel_ that = (NotificationHistoryModel_) o;
    // Listeners compare only by being set or unset, so two models with different non-null
    // listeners still count as equal, and replacing one listener with another does not make the
    // model look changed.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // The click listener follows the same presence-only rule as the lifecycle listeners.
    if ((getClickListener() == null) != (that.getClickListener() == null)) return false;
    if (isEnabled() != that.isEnabled()) return false;
    // Null-safe comparison: two null titles match, while a null title never matches a non-null
    // one; body and date-time follow the same rule.
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) return false;
    if (getBody() != null ? !getBody().equals(that.getBody()) : that.getBody() != null) return false;
    if (getDateTime() != null ? !getDateTime().equals(that.getDateTime()) : that.getDateTime() != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals so that equal models hash alike: each listener slot adds 1 or 0, and each
    // text adds its own hash or 0. With everything unset, enabled false and all texts null, the
    // result is the base hash h times 31 to the ninth power, with int overflow wrapping.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getClickListener() != null ? 1 : 0);
    result = 31 * result + (isEnabled() ? 1 : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getBody() != null ? getBody().hashCode() : 0);
    result = 31 * result + (getDateTime() != null ? getDateTime().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the click listener and the stored fields are printed; the four lifecycle listeners are
    // left out, and the base model's string is appended after the closing brace.
    return "NotificationHistoryModel_{"
        + "clickListener=" + getClickListener()
        + ", isEnabled=" + isEnabled()
        + ", title=" + getTitle()
        + ", body=" + getBody()
        + ", dateTime=" + getDateTime()
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when layout is never called on the builder.
    return R.layout.component_notification_history;
  }
}
