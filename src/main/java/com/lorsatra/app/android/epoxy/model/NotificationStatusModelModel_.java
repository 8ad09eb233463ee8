/*
 * Drives a NotificationStatusModel view directly, with a single prop, its click listener. Setting
 * that prop marks bit 0 of assignedAttributes_epoxyGeneratedModel and calls onMutation. bind
 * pushes the listener into the view, the two-argument bind does so only when its null-ness differs
 * from the previous model, and unbind clears it. handlePostBind calls the view's postBinding after
 * the bound listener and the state check have run. equals and hashCode see every listener only as
 * set or not set, so swapping one non-null listener for another is not a change.
 */
package com.lorsatra.app.android.epoxy.model;

import android.view.View;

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

import java.util.BitSet;

/**
 * Model of the NotificationStatusModel view (the row that asks to turn notifications on). Binding
 * hands the click listener to the view, then calls its postBinding. The row spans the full width.
 */
public class NotificationStatusModelModel_ extends EpoxyModel<NotificationStatusModel> implements GeneratedModel<NotificationStatusModel>, NotificationStatusModelModelBuilder {
  /**
   * One bit per prop; bit 0 is the click listener, set by both clickListener overloads and cleared
   * by reset, which is why the set holds a single bit.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);

  /**
   * Invoked from handlePostBind before the state check and before postBinding.
   */
  private OnModelBoundListener<NotificationStatusModelModel_, NotificationStatusModel> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Invoked from unbind while the view still holds this model's click listener.
   */
  private OnModelUnboundListener<NotificationStatusModelModel_, NotificationStatusModel> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Receives the visibility state int before the parent handles it.
   */
  private OnModelVisibilityStateChangedListener<NotificationStatusModelModel_, NotificationStatusModel> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Receives the visible percentages and pixel sizes before the parent handles them.
   */
  private OnModelVisibilityChangedListener<NotificationStatusModelModel_, NotificationStatusModel> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bitset index: 0
   */
  private View.OnClickListener clickListener_OnClickListener = (View.OnClickListener) null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo, so the validation sees the model already added to this controller.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final NotificationStatusModel object,
      final int position) {
    // Throws with this message if the state no longer matches the state recorded at addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(final NotificationStatusModel object) {
    super.bind(object);
    // super.bind runs first; a null listener is passed to the view as null, which clears any
    // listener it still holds.
    object.setClickListener(clickListener_OnClickListener);
  }

  @Override
  public void bind(final NotificationStatusModel object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to compare, so the full single-argument bind
    // runs instead.
    if (!(previousModel instanceof NotificationStatusModelModel_)) {
      bind(object);
      return;
    }
    NotificationStatusModelModel_ that = (NotificationStatusModelModel_) previousModel;
    // Only the parent bind runs unconditionally; the click listener is pushed only in the case
    // below.
    super.bind(object);

    // Listeners count as changed only when one of the two is set and the other is not.
    if (((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null))) {
      // Example: previous null and now set, or the reverse, calls setClickListener; both set, even
      // to different objects, skips it.
      object.setClickListener(clickListener_OnClickListener);
    }
  }

  @Override
  public void handlePostBind(final NotificationStatusModel object, int position) {
    // The bound listener runs before the check, so a listener that changes this model fails it,
    // and postBinding is reached only if the check passes.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    // The view's @AfterPropsSet method runs once all props are set.
    object.postBinding();
  }

  @Override
  public NotificationStatusModelModel_ onBind(
      OnModelBoundListener<NotificationStatusModelModel_, NotificationStatusModel> listener) {
    // onMutation runs before the field is written, so setting a listener after addTo is flagged.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(NotificationStatusModel object) {
    // The unbind listener still sees the view with this model's click listener, which is removed
    // only afterwards.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // A callback prop is cleared, so a recycled view does not keep this model's listener.
    object.setClickListener((View.OnClickListener) null);
  }

  @Override
  public NotificationStatusModelModel_ onUnbind(
      OnModelUnboundListener<NotificationStatusModelModel_, NotificationStatusModel> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final NotificationStatusModel object) {
    // The listener hears of the new state before the parent handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public NotificationStatusModelModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NotificationStatusModelModel_, NotificationStatusModel> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final NotificationStatusModel object) {
    // All four values reach the listener unchanged before the parent handles them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public NotificationStatusModelModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<NotificationStatusModelModel_, NotificationStatusModel> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Set a click listener that will provide the parent view, model, and adapter position of the
   * clicked view. This will clear the normal View.OnClickListener if one has been set
   */
  @Override
  public NotificationStatusModelModel_ clickListener(
      final OnModelClickListener<NotificationStatusModelModel_, NotificationStatusModel> clickListener) {
    // The bit is set and onMutation called even for a null argument, so passing null still counts
    // as an assignment.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    if (clickListener == null) {
      this.clickListener_OnClickListener = null;
    }
    else {
      // Both overloads write the same field, so the later call replaces the earlier one, whichever
      // type it was.
      this.clickListener_OnClickListener = new WrappedEpoxyModelClickListener<NotificationStatusModelModel_, NotificationStatusModel>(clickListener);
    }
    return this;
  }

  /**
   * <i>Optional</i>: Default value is (View.OnClickListener) null
   */
  @Override
  public NotificationStatusModelModel_ clickListener(View.OnClickListener clickListener) {
    // Stored as given, without wrapping, and replaces a wrapped listener set through the other
    // overload.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.clickListener_OnClickListener = clickListener;
    return this;
  }

  /**
   * Returns the wrapper when the model-click overload was used, not the listener that was passed
   * in.
   */
  public View.OnClickListener clickListener() {
    return clickListener_OnClickListener;
  }

  @Override
  public NotificationStatusModelModel_ id(long id) {
    // Each id, layout and span overload only narrows the return type to
    // NotificationStatusModelModel_ for chaining.
    super.id(id);
    return this;
  }

  @Override
  public NotificationStatusModelModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public NotificationStatusModelModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public NotificationStatusModelModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public NotificationStatusModelModel_ id(CharSequence id1, CharSequence... idN) {
    super.id(id1, idN);
    return this;
  }

  @Override
  public NotificationStatusModelModel_ id(CharSequence id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public NotificationStatusModelModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public NotificationStatusModelModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public NotificationStatusModelModel_ show() {
    super.show();
    return this;
  }

  @Override
  public NotificationStatusModelModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public NotificationStatusModelModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public NotificationStatusModelModel_ reset() {
    // Listeners, the assignment bit and the click listener all return to their defaults before
    // super.reset, matching a freshly built model.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    this.clickListener_OnClickListener = (View.OnClickListener) null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof NotificationStatusModelModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    NotificationStatusModelModel_ that = (NotificationStatusModelModel_) o;
    if (((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if (((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if (((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if (((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null))) {
      return false;
    }
    // The click listener counts only by null-ness here too, so this matches the rule the
    // two-argument bind uses.
    if (((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null))) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Mirrors equals term by term. With super.hashCode() of 0 and only the click listener set, the
    // first four steps stay 0 and the last gives 31*0+1 = 1.
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (clickListener_OnClickListener != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Prints the listener object's own toString, so two equal models can print differently.
    return "NotificationStatusModelModel_{" +
        "clickListener_OnClickListener=" + clickListener_OnClickListener +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returns the whole span count at every position, e.g. 3 in a three-column grid and 1 in a
    // single column.
    return totalSpanCount;
  }

  @Override
  protected int getDefaultLayout() {
    // Used when no layout was set with layout(int).
    return R.layout.component_notification_status;
  }
}
