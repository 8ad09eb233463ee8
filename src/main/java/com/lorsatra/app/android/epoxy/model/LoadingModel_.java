/*
 * Adds bind, unbind and visibility callbacks on top of LoadingModel, creating its view holder and
 * falling back to the component_loading layout. A controller calls addTo, and afterwards
 * handlePreBind and handlePostBind check that the model's state has not changed since then. The
 * four listener fields count toward that state only as set or not set, through equals and
 * hashCode. Setters return this as LoadingModel_ so calls can be chained. reset clears all four
 * listeners before the parent's reset.
 */
package com.lorsatra.app.android.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lorsatra.app.android.R;

/**
 * Loading row at the end of a list that loads more. Every setter calls onMutation() first, so a
 * change after the model was added to a controller is caught.
 */
public class LoadingModel_ extends LoadingModel implements GeneratedModel<LoadingModel.LoadingViewHolder>, LoadingModelBuilder {
  /**
   * Invoked from handlePostBind with this model, the holder and its adapter position; null means
   * no bound callback.
   */
  private OnModelBoundListener<LoadingModel_, LoadingViewHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Invoked from unbind after the parent's unbind has run; null means no callback.
   */
  private OnModelUnboundListener<LoadingModel_, LoadingViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Receives the raw visibility state int before the parent handles it; null skips the call.
   */
  private OnModelVisibilityStateChangedListener<LoadingModel_, LoadingViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Receives the visible percentages and pixel sizes before the parent handles them; null skips
   * the call.
   */
  private OnModelVisibilityChangedListener<LoadingModel_, LoadingViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo, so the validation sees the model already added to this controller.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final LoadingViewHolder object,
      final int position) {
    // Throws with this message if the model no longer matches its state at addTo, so a setter
    // called after adding is reported before the row is drawn.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final LoadingViewHolder object, int position) {
    // The bound listener runs before the second check, so a listener that changes this model is
    // reported with the "during the bind call" message.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public LoadingModel_ onBind(OnModelBoundListener<LoadingModel_, LoadingViewHolder> onModelBoundListener) {
    // onMutation runs before the field is written, so setting a listener after addTo is flagged
    // like any other change.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(LoadingViewHolder object) {
    // The listener runs after the parent's unbind, the reverse of the bound path, where the
    // listener runs before validation.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public LoadingModel_ onUnbind(OnModelUnboundListener<LoadingModel_, LoadingViewHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final LoadingViewHolder object) {
    // The listener hears of the new state before the parent handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public LoadingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LoadingModel_, LoadingViewHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final LoadingViewHolder object) {
    // All four values reach the listener unchanged, e.g. a row half on screen passes 50.0 for
    // percentVisibleHeight along with its visible height in pixels.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public LoadingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LoadingModel_, LoadingViewHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public LoadingModel_ id(long id) {
    // Each id and layout overload only narrows the return type to LoadingModel_, so a chain can go
    // on to onBind and the other setters here.
    super.id(id);
    return this;
  }

  @Override
  public LoadingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LoadingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LoadingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LoadingModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public LoadingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public LoadingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public LoadingModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public LoadingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LoadingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LoadingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected LoadingViewHolder createNewHolder(ViewParent parent) {
    // The holder needs no arguments, so parent is ignored.
    return new LoadingViewHolder();
  }

  @Override
  public LoadingModel_ reset() {
    // Listeners are cleared before super.reset so a reused model carries no callbacks from its
    // last use.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof LoadingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    LoadingModel_ that = (LoadingModel_) o;
    // Listeners are compared only as set or not set: two models with different non-null bound
    // listeners are equal, while one with and one without differ.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals, with each listener adding a 1 or 0 term. With super.hashCode() of 7 and only
    // the bound listener set, result goes 218, 6758, 209498, 6494438; large values wrap as int.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The class has no props of its own, so the braces are empty and the parent's text follows.
    return "LoadingModel_{"
        + "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when no layout was set with layout(int), so every LoadingModel_ without one shares this
    // resource.
    return R.layout.component_loading;
  }
}
