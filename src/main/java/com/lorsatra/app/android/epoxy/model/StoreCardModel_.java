/*
 * Epoxy model class that puts a chainable builder API on top of StoreCardModel. Each field and
 * listener setter calls onMutation and then stores the value through the superclass setter, and a
 * matching no-argument method reads it back. The four optional lifecycle listeners are kept here
 * and called from the bind, unbind and visibility callbacks that Epoxy drives. equals and hashCode
 * cover every bound field but compare listeners only by whether they are set, so Epoxy's diffing
 * and its add-time and bind-time state checks notice data changes but not the swap of one listener
 * for another. reset puts every field back to null or false.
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

public class StoreCardModel_ extends StoreCardModel
    implements GeneratedModel<StoreCardModel.StoreCardViewHolder>, StoreCardModelBuilder {
  /**
   * Optional callback run from handlePostBind after each bind; null means none, and reset clears
   * it.
   */
  private OnModelBoundListener<StoreCardModel_, StoreCardViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<StoreCardModel_, StoreCardViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<StoreCardModel_, StoreCardViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<StoreCardModel_, StoreCardViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The superclass add runs first, then addWithDebugValidation records the model's state so
    // later calls to validateStateHasNotChangedSinceAdded can detect changes made after adding.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final StoreCardViewHolder object, final int position) {
    // Fails if a setter changed the model after it was added, checked against the state recorded
    // in addTo; the position identifies the item in the report.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final StoreCardViewHolder object, int position) {
    // The bound listener runs before the second check, so a change made inside the listener or
    // during bind is caught by it.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public StoreCardModel_ onBind(
      OnModelBoundListener<StoreCardModel_, StoreCardViewHolder> onModelBoundListener) {
    // onMutation guards against changing a model that has already been added to a controller; each
    // field and listener setter in this class calls it before writing.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(StoreCardViewHolder object) {
    // The superclass unbind runs before the listener, which is the reverse of the two visibility
    // callbacks below.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public StoreCardModel_ onUnbind(
      OnModelUnboundListener<StoreCardModel_, StoreCardViewHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final StoreCardViewHolder object) {
    // The listener sees the new state before the superclass handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public StoreCardModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StoreCardModel_, StoreCardViewHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final StoreCardViewHolder object) {
    // As with the state callback, the listener is told first and the superclass second.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public StoreCardModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<StoreCardModel_, StoreCardViewHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public StoreCardModel_ storeName(CharSequence storeName) {
    onMutation();
    super.setStoreName(storeName);
    return this;
  }

  public CharSequence storeName() {
    return super.getStoreName();
  }

  @Override
  public StoreCardModel_ branchName(CharSequence branchName) {
    onMutation();
    super.setBranchName(branchName);
    return this;
  }

  public CharSequence branchName() {
    return super.getBranchName();
  }

  @Override
  public StoreCardModel_ rating(CharSequence rating) {
    onMutation();
    super.setRating(rating);
    return this;
  }

  public CharSequence rating() {
    return super.getRating();
  }

  @Override
  public StoreCardModel_ distance(CharSequence distance) {
    onMutation();
    super.setDistance(distance);
    return this;
  }

  public CharSequence distance() {
    return super.getDistance();
  }

  @Override
  public StoreCardModel_ logoUrl(String logoUrl) {
    onMutation();
    super.setLogoUrl(logoUrl);
    return this;
  }

  public String logoUrl() {
    return super.getLogoUrl();
  }

  @Override
  public StoreCardModel_ coverUrl(String coverUrl) {
    onMutation();
    super.setCoverUrl(coverUrl);
    return this;
  }

  public String coverUrl() {
    return super.getCoverUrl();
  }

  @Override
  public StoreCardModel_ itemClickListener(
      final OnModelClickListener<StoreCardModel_, StoreCardViewHolder> listener) {
    onMutation();
    // A null listener clears the click handler. Otherwise the model-aware listener is wrapped into
    // a plain View.OnClickListener, so both overloads store the same kind of value and equals sees
    // only whether one is set.
    if (listener == null) {
      super.setItemClickListener(null);
    } else {
      super.setItemClickListener(new WrappedEpoxyModelClickListener<>(listener));
    }

    return this;
  }

  @Override
  public StoreCardModel_ itemClickListener(View.OnClickListener itemClickListener) {
    onMutation();
    super.setItemClickListener(itemClickListener);
    return this;
  }

  public View.OnClickListener itemClickListener() {
    return super.getItemClickListener();
  }

  @Override
  public StoreCardModel_ isLoading(boolean isLoading) {
    onMutation();
    // Like the text setters, this goes through onMutation, so toggling loading on an added model
    // is refused rather than silently applied.
    super.setLoading(isLoading);
    return this;
  }

  @Override
  public boolean isLoading() {
    return super.isLoading();
  }

  @Override
  public StoreCardModel_ isEnabled(boolean isEnable) {
    onMutation();
    super.setEnabled(isEnable);
    return this;
  }

  @Override
  public boolean isEnabled() {
    return super.isEnabled();
  }

  @Override
  public StoreCardModel_ id(long id) {
    // The id, layout, span and show/hide overrides only delegate to the superclass and narrow the
    // return type for chaining; they make no onMutation call of their own here.
    super.id(id);
    return this;
  }

  @Override
  public StoreCardModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public StoreCardModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public StoreCardModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public StoreCardModel_ id(CharSequence key1, CharSequence... keys2) {
    super.id(key1, keys2);
    return this;
  }

  @Override
  public StoreCardModel_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public StoreCardModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public StoreCardModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public StoreCardModel_ show() {
    super.show();
    return this;
  }

  @Override
  public StoreCardModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public StoreCardModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected StoreCardViewHolder createNewHolder(ViewParent parent) {
    // Each call returns a new, empty holder, and the parent argument is not used.
    return new StoreCardViewHolder();
  }

  @Override
  public StoreCardModel_ reset() {
    // Listeners are cleared first, then every bound field goes back to null or false before the
    // superclass resets its own state, leaving the model as if newly built.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setStoreName(null);
    super.setBranchName(null);
    super.setRating(null);
    super.setDistance(null);
    super.setLogoUrl(null);
    super.setCoverUrl(null);
    super.setItemClickListener(null);
    super.setLoading(false);
    super.setEnabled(false);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof StoreCardModel_)) return false;
    if (!super.equals(o)) return false;
    StoreCardModel_ that = (StoreCardModel_) o;
    // Listeners count only by presence: two models with different non-null listeners are equal, so
    // replacing a listener alone does not make the diff rebind the view.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // Text and URL fields use null-safe equals: two nulls match, while null against a value does
    // not.
    if (getStoreName() != null ? !getStoreName().equals(that.getStoreName()) : that.getStoreName() != null) return false;
    if (getBranchName() != null ? !getBranchName().equals(that.getBranchName()) : that.getBranchName() != null) return false;
    if (getRating() != null ? !getRating().equals(that.getRating()) : that.getRating() != null) return false;
    if (getDistance() != null ? !getDistance().equals(that.getDistance()) : that.getDistance() != null) return false;
    if (getLogoUrl() != null ? !getLogoUrl().equals(that.getLogoUrl()) : that.getLogoUrl() != null) return false;
    if (getCoverUrl() != null ? !getCoverUrl().equals(that.getCoverUrl()) : that.getCoverUrl() != null) return false;
    // The click listener is compared by presence only, like the lifecycle listeners above.
    if ((getItemClickListener() == null) != (that.getItemClickListener() == null)) return false;
    if (isLoading() != that.isLoading()) return false;
    if (isEnabled() != that.isEnabled()) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field by field so that equal models get equal hashes. Each step computes
    // result = 31 * result + term, where a set listener or a true flag adds 1. For example, with a
    // superclass hash of 0 and only the bound listener set, the first step gives 31 * 0 + 1 = 1
    // and the next gives 31 * 1 + 0 = 31.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getStoreName() != null ? getStoreName().hashCode() : 0);
    result = 31 * result + (getBranchName() != null ? getBranchName().hashCode() : 0);
    result = 31 * result + (getRating() != null ? getRating().hashCode() : 0);
    result = 31 * result + (getDistance() != null ? getDistance().hashCode() : 0);
    result = 31 * result + (getLogoUrl() != null ? getLogoUrl().hashCode() : 0);
    result = 31 * result + (getCoverUrl() != null ? getCoverUrl().hashCode() : 0);
    result = 31 * result + (getItemClickListener() != null ? 1 : 0);
    result = 31 * result + (isLoading() ? 1 : 0);
    result = 31 * result + (isEnabled() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lifecycle listeners are left out, and the superclass text is appended after the closing
    // brace.
    return "StoreCardModel_{"
        + "storeName=" + getStoreName()
        + ", branchName=" + getBranchName()
        + ", rating=" + getRating()
        + ", distance=" + getDistance()
        + ", logoUrl=" + getLogoUrl()
        + ", coverUrl=" + getCoverUrl()
        + ", itemClickListener=" + getItemClickListener()
        + ", isLoading=" + isLoading()
        + ", isEnabled=" + isEnabled()
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when no layout has been set through layout(int).
    return R.layout.component_store_card;
  }
}
