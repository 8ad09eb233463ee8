/*
 * Wraps StoreListModel with chaining setters for its item click listener, subtitle, title,
 * imageUrl, loading and enabled props, plus bind, unbind and visibility callbacks. Every prop
 * setter calls onMutation and then the parent's setter, so the values live in StoreListModel and
 * the getters read them back from there. equals and hashCode compare the strings by value, the two
 * flags directly, and the item click listener and four callback listeners only by whether they are
 * set. reset returns every prop to null or false and clears the listeners before the parent's
 * reset.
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

/**
 * One store row of the vertical store list. Every setter calls onMutation() first, so a change
 * after the model was added to a controller is caught.
 */
public class StoreListModel_ extends StoreListModel implements GeneratedModel<StoreListModel.StoreListViewHolder>, StoreListModelBuilder {
  /**
   * Invoked from handlePostBind with this model, the holder and its adapter position.
   */
  private OnModelBoundListener<StoreListModel_, StoreListViewHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Invoked from unbind after the parent's unbind has run.
   */
  private OnModelUnboundListener<StoreListModel_, StoreListViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<StoreListModel_, StoreListViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<StoreListModel_, StoreListViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo, so the validation sees the model already added to this controller.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final StoreListViewHolder object,
      final int position) {
    // Throws with this message if any prop or listener changed after addTo, as judged by equals
    // and hashCode.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final StoreListViewHolder object, int position) {
    // The bound listener runs before the check, so a listener that flips isLoading or edits text
    // is reported as a change during bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public StoreListModel_ onBind(OnModelBoundListener<StoreListModel_, StoreListViewHolder> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(StoreListViewHolder object) {
    // The listener runs after the parent's unbind.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public StoreListModel_ onUnbind(OnModelUnboundListener<StoreListModel_, StoreListViewHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final StoreListViewHolder object) {
    // The listener hears of the new state before the parent handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public StoreListModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StoreListModel_, StoreListViewHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final StoreListViewHolder object) {
    // All four values reach the listener unchanged before the parent handles them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public StoreListModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<StoreListModel_, StoreListViewHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public StoreListModel_ itemClickListener(final OnModelClickListener<StoreListModel_, StoreListViewHolder> itemClickListener) {
    // onMutation comes before either branch, so clearing the listener with null is also flagged.
    onMutation();
    // Convert model listener to View listener for ease of use
    if (itemClickListener == null) {
      super.setItemClickListener(null);
    } else {
      // The parent stores the wrapper, so itemClickListener() returns it rather than the model
      // listener passed in.
      super.setItemClickListener(new WrappedEpoxyModelClickListener<StoreListModel_, StoreListViewHolder>(itemClickListener));
    }
    return this;
  }

  @Override
  public StoreListModel_ itemClickListener(View.OnClickListener itemClickListener) {
    // Stored unwrapped, and replaces a listener set through the other overload, since both write
    // the same parent field.
    onMutation();
    super.setItemClickListener(itemClickListener);
    return this;
  }

  public View.OnClickListener itemClickListener() {
    return super.getItemClickListener();
  }

  @Override
  public StoreListModel_ subtitle(String subtitle) {
    // Null is accepted, and reset uses it; equals treats two null subtitles as equal.
    onMutation();
    super.setSubtitle(subtitle);
    return this;
  }

  public String subtitle() {
    return super.getSubtitle();
  }

  @Override
  public StoreListModel_ title(String title) {
    // Same pattern as subtitle: flag the change, then store through the parent.
    onMutation();
    super.setTitle(title);
    return this;
  }

  public String title() {
    return super.getTitle();
  }

  @Override
  public StoreListModel_ imageUrl(String imageUrl) {
    // The string is stored as given, with no check of its form here.
    onMutation();
    super.setImageUrl(imageUrl);
    return this;
  }

  public String imageUrl() {
    return super.getImageUrl();
  }

  @Override
  public StoreListModel_ isLoading(boolean isLoading) {
    // The parent's setter is setLoading; the state is read back through isLoading() in equals,
    // hashCode and toString.
    onMutation();
    super.setLoading(isLoading);
    return this;
  }

  @Override
  public StoreListModel_ isEnabled(boolean isEnabled) {
    // Stores through setEnabled; isEnabled() without arguments, used in equals, reads it back from
    // the parent.
    onMutation();
    super.setEnabled(isEnabled);
    return this;
  }

  @Override
  public StoreListModel_ id(long id) {
    // Each id, layout and span overload only narrows the return type to StoreListModel_ for
    // chaining.
    super.id(id);
    return this;
  }

  @Override
  public StoreListModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public StoreListModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public StoreListModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public StoreListModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public StoreListModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public StoreListModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public StoreListModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public StoreListModel_ show() {
    super.show();
    return this;
  }

  @Override
  public StoreListModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public StoreListModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected StoreListViewHolder createNewHolder(ViewParent parent) {
    // The holder needs no arguments, so parent is ignored.
    return new StoreListViewHolder();
  }

  @Override
  public StoreListModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // Props return through the parent's setters to null and false, so a reset model reads as not
    // loading and not enabled until set again.
    super.setItemClickListener(null);
    super.setSubtitle(null);
    super.setTitle(null);
    super.setImageUrl(null);
    super.setLoading(false);
    super.setEnabled(false);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof StoreListModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    StoreListModel_ that = (StoreListModel_) o;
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
    // Only the null-ness of the click listener counts, as with the callback listeners, while the
    // strings below compare by value, e.g. titles "A" and "a" differ.
    if ((getItemClickListener() == null) != (that.getItemClickListener() == null)) {
      return false;
    }
    if (getSubtitle() != null ? !getSubtitle().equals(that.getSubtitle()) : that.getSubtitle() != null) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (getImageUrl() != null ? !getImageUrl().equals(that.getImageUrl()) : that.getImageUrl() != null) {
      return false;
    }
    // The flags compare directly, so toggling isLoading alone makes two models unequal.
    if (isLoading() != that.isLoading()) {
      return false;
    }
    if (isEnabled() != that.isEnabled()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Each set listener or true flag adds 1. For super.hashCode() of 0, with everything null or
    // false except isEnabled true, every term is 0 until the last, which gives 1.
    result = 31 * result + (getItemClickListener() != null ? 1 : 0);
    result = 31 * result + (getSubtitle() != null ? getSubtitle().hashCode() : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getImageUrl() != null ? getImageUrl().hashCode() : 0);
    result = 31 * result + (isLoading() ? 1 : 0);
    result = 31 * result + (isEnabled() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the listener object itself, so two equal models can print differently when their
    // listeners are different objects.
    return "StoreListModel_{"
        + "itemClickListener=" + getItemClickListener()
        + ", subtitle=" + getSubtitle()
        + ", title=" + getTitle()
        + ", imageUrl=" + getImageUrl()
        + ", isLoading=" + isLoading()
        + ", isEnabled=" + isEnabled()
        + "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when no layout was set with layout(int).
    return R.layout.component_store_list;
  }
}
