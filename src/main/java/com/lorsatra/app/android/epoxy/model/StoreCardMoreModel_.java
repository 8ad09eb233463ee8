/*
 * Epoxy model class that extends StoreCardMoreModel with chainable setters, optional bound,
 * unbound and visibility listeners, and the equality rules Epoxy uses when diffing models. The
 * setters for listeners, the click listener and the enabled flag call onMutation before storing a
 * value, so Epoxy's debug validation can report changes made after the model joined a controller.
 * The controller calls addTo while building. Each bind then runs handlePreBind, bind and
 * handlePostBind, and unbind runs when the view is recycled. The stored listeners are invoked at
 * those points. The card view is inflated from R.layout.component_store_card_more unless layout()
 * sets another resource.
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

public class StoreCardMoreModel_ extends StoreCardMoreModel
        implements GeneratedModel<StoreCardMoreModel.StoreCardMoreViewHolder>, StoreCardMoreModelBuilder {
  /**
   * Set through onBind. Null means no callback. Like the other listener fields, it counts in
   * equals and hashCode only by whether it is null.
   */
  private OnModelBoundListener<StoreCardMoreModel_, StoreCardMoreModel.StoreCardMoreViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<StoreCardMoreModel_, StoreCardMoreModel.StoreCardMoreViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<StoreCardMoreModel_, StoreCardMoreModel.StoreCardMoreViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<StoreCardMoreModel_, StoreCardMoreModel.StoreCardMoreViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Registers with the controller first, then lets Epoxy's debug validation record the model's
   * current hashCode so later changes can be detected.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final StoreCardMoreModel.StoreCardMoreViewHolder object, final int position) {
    // When debug validation is on, this throws if the hashCode differs from the one recorded in
    // addTo, so a setter called after adding the model is caught before the view shows stale data.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  /**
   * Runs after bind, so the listener sees a filled holder. The check that follows catches a bind
   * or listener that changed the model during binding.
   */
  @Override
  public void handlePostBind(final StoreCardMoreModel.StoreCardMoreViewHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);

  }

  @Override
  public StoreCardMoreModel_ onBind(
      OnModelBoundListener<StoreCardMoreModel_, StoreCardMoreModel.StoreCardMoreViewHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(StoreCardMoreModel.StoreCardMoreViewHolder object) {
    // The superclass unbind runs before the listener is told, which is the reverse of the order
    // used for visibility state below.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public StoreCardMoreModel_ onUnbind(
      OnModelUnboundListener<StoreCardMoreModel_, StoreCardMoreModel.StoreCardMoreViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final StoreCardMoreViewHolder object) {
    // The listener is notified before the superclass handler runs.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {

      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public StoreCardMoreModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StoreCardMoreModel_, StoreCardMoreModel.StoreCardMoreViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final StoreCardMoreModel.StoreCardMoreViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {

      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public StoreCardMoreModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<StoreCardMoreModel_, StoreCardMoreModel.StoreCardMoreViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public StoreCardMoreModel_ itemClickListener(
      final OnModelClickListener<StoreCardMoreModel_, StoreCardMoreModel.StoreCardMoreViewHolder> itemClickListener) {
    onMutation();
    // A null listener clears the click handler. Otherwise the model-aware listener is wrapped in
    // WrappedEpoxyModelClickListener so it can be stored as a plain View.OnClickListener.
    if (itemClickListener == null) {
      super.setItemClickListener(null);
    } else {
      super.setItemClickListener(new WrappedEpoxyModelClickListener<>(itemClickListener));
    }
    return this;
  }

  @Override
  public StoreCardMoreModel_ itemClickListener(View.OnClickListener itemClickListener) {
    onMutation();
    super.setItemClickListener(itemClickListener);
    return this;
  }

  public View.OnClickListener itemClickListener() {
    return super.getItemClickListener();
  }

  @Override
  public StoreCardMoreModel_ isEnabled(boolean isEnabled) {
    onMutation();
    super.setEnabled(isEnabled);
    return this;
  }

  @Override
  public boolean isEnabled() {
    return super.isEnabled();
  }

  /**
   * These id, layout, span and visibility overloads only delegate to EpoxyModel and narrow the
   * return type, so chained calls keep the generated type.
   */
  @Override
  public StoreCardMoreModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public StoreCardMoreModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public StoreCardMoreModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public StoreCardMoreModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public StoreCardMoreModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public StoreCardMoreModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public StoreCardMoreModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public StoreCardMoreModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public StoreCardMoreModel_ show() {
    super.show();
    return this;
  }

  @Override
  public StoreCardMoreModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public StoreCardMoreModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected StoreCardMoreModel.StoreCardMoreViewHolder createNewHolder(ViewParent parent) {
    // The parent is not used. The holder is created empty for Epoxy to bind to the inflated view.
    return new StoreCardMoreModel.StoreCardMoreViewHolder();
  }

  @Override
  public StoreCardMoreModel_ reset() {
    // Clears every listener and the click handler and sets enabled to false before the superclass
    // reset, so a reused model starts unconfigured.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setItemClickListener(null);
    super.setEnabled(false);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof StoreCardMoreModel_)) return false;
    if (!super.equals(o)) return false;
    StoreCardMoreModel_ that = (StoreCardMoreModel_) o;
    // Listeners are compared only by whether they are set. Replacing one non-null listener with
    // another therefore keeps two models equal, and Epoxy's diff will not rebind for that change
    // alone.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((getItemClickListener() == null) != (that.getItemClickListener() == null)) {
      return false;
    }
    if (isEnabled() != that.isEnabled()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Follows the same null-only view of listeners as equals, so equal models hash alike. Example:
    // with superclass hash h, no listeners, no click handler and isEnabled false, the result is h
    // times 31 to the sixth power (wrapping on overflow). Setting only isEnabled adds 1.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getItemClickListener() != null ? 1 : 0);
    result = 31 * result + (isEnabled() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the click listener and the enabled flag are printed here, followed by the superclass's
    // own text. The four lifecycle listeners are omitted.
    return "StoreCardMoreModel_{"
        + "itemClickListener=" + getItemClickListener()
        + ", isEnabled=" + isEnabled()
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Epoxy falls back to this resource when layout(int) was never called.
    return R.layout.component_store_card_more;
  }
}
