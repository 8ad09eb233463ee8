/*
 * Wraps ShortcutHeaderModel with chaining setters for its title and drawableStart props and with
 * bind, unbind and visibility callbacks. Each prop setter calls onMutation and then the parent's
 * setter, and each getter reads the parent's getter, so the values live in ShortcutHeaderModel.
 * equals and hashCode compare the two props by value and the four listeners only by whether they
 * are set. The checks in handlePreBind and handlePostBind look for a change made after addTo.
 * reset clears the listeners and both props before the parent's reset.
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
 * Header row above a group of shortcuts, with its title and start icon. Every setter calls
 * onMutation() first, so a change after the model was added to a controller is caught.
 */
public class ShortcutHeaderModel_ extends ShortcutHeaderModel implements GeneratedModel<ShortcutHeaderModel.ShortcutHeaderViewHolder>, ShortcutHeaderModelBuilder {
  /**
   * Invoked from handlePostBind with this model, the holder and its adapter position.
   */
  private OnModelBoundListener<ShortcutHeaderModel_, ShortcutHeaderViewHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Invoked from unbind after the parent's unbind has run.
   */
  private OnModelUnboundListener<ShortcutHeaderModel_, ShortcutHeaderViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ShortcutHeaderModel_, ShortcutHeaderViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ShortcutHeaderModel_, ShortcutHeaderViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo, so the validation sees the model already added to this controller.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ShortcutHeaderViewHolder object,
      final int position) {
    // Throws with this message if a setter changed the model after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ShortcutHeaderViewHolder object, int position) {
    // The bound listener runs before the check, so a listener that edits the title or icon is
    // reported as a change during bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ShortcutHeaderModel_ onBind(OnModelBoundListener<ShortcutHeaderModel_, ShortcutHeaderViewHolder> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(ShortcutHeaderViewHolder object) {
    // The listener runs after the parent's unbind.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ShortcutHeaderModel_ onUnbind(OnModelUnboundListener<ShortcutHeaderModel_, ShortcutHeaderViewHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ShortcutHeaderViewHolder object) {
    // The listener hears of the new state before the parent handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ShortcutHeaderModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ShortcutHeaderModel_, ShortcutHeaderViewHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ShortcutHeaderViewHolder object) {
    // All four values reach the listener unchanged before the parent handles them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ShortcutHeaderModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ShortcutHeaderModel_, ShortcutHeaderViewHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public ShortcutHeaderModel_ title(CharSequence title) {
    // onMutation comes before setTitle, so the change is flagged before the value moves; null is
    // accepted and is also the reset value.
    onMutation();
    super.setTitle(title);
    return this;
  }

  public CharSequence title() {
    return super.getTitle();
  }

  @Override
  public ShortcutHeaderModel_ drawableStart(Integer drawableStart) {
    // Same order as title: flag first, then store through the parent.
    onMutation();
    super.setDrawableStart(drawableStart);
    return this;
  }

  public Integer drawableStart() {
    // May return null, the value after reset or when never set.
    return super.getDrawableStart();
  }

  @Override
  public ShortcutHeaderModel_ id(long id) {
    // Each id, layout and span overload only narrows the return type to ShortcutHeaderModel_ for
    // chaining.
    super.id(id);
    return this;
  }

  @Override
  public ShortcutHeaderModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ShortcutHeaderModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ShortcutHeaderModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ShortcutHeaderModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ShortcutHeaderModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ShortcutHeaderModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ShortcutHeaderModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ShortcutHeaderModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ShortcutHeaderModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ShortcutHeaderModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ShortcutHeaderViewHolder createNewHolder(ViewParent parent) {
    // The holder needs no arguments, so parent is ignored.
    return new ShortcutHeaderViewHolder();
  }

  @Override
  public ShortcutHeaderModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // Props go back through the parent's setters because the values are held in
    // ShortcutHeaderModel, not in this class.
    super.setTitle(null);
    super.setDrawableStart(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ShortcutHeaderModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ShortcutHeaderModel_ that = (ShortcutHeaderModel_) o;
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
    // Null-safe: two nulls match, while null and a value differ. A String and another CharSequence
    // type with the same characters can still count as different under equals.
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    // Integer values are compared with equals, not ==, so two separately boxed equal values still
    // match.
    if (getDrawableStart() != null ? !getDrawableStart().equals(that.getDrawableStart()) : that.getDrawableStart() != null) {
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
    // A null prop adds 0, so a null title and a title whose hashCode is 0 give the same term,
    // while equals still tells them apart.
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getDrawableStart() != null ? getDrawableStart().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints both props by value ahead of the parent's text.
    return "ShortcutHeaderModel_{"
        + "title=" + getTitle()
        + ", drawableStart=" + getDrawableStart()
        + "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when no layout was set with layout(int).
    return R.layout.row_shortcut_header;
  }
}
