/*
 * Extends MenuProfileModel with a chainable API for a profile row in an Epoxy list, showing a
 * title, subtitle and avatar URL with click and dismiss handlers. Each setter calls onMutation,
 * stores the value through the superclass setter and returns this so calls can be chained. Bind,
 * unbind and visibility events from Epoxy are passed to optional listeners held here. equals and
 * hashCode compare the text fields by value but listeners only by presence, which drives Epoxy's
 * diffing. The row inflates R.layout.component_menu_profile unless layout is called.
 */
package com.lorsatra.app.android.epoxy.menu;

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

public class MenuProfileModel_ extends MenuProfileModel implements GeneratedModel<MenuProfileModel.MenuProfileViewHolder>, MenuProfileModelBuilder {
  /**
   * Optional callback run after every bind, once the superclass bind is done; set by onBind and
   * cleared by reset.
   */
  private OnModelBoundListener<MenuProfileModel_, MenuProfileViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<MenuProfileModel_, MenuProfileViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Optional callbacks for visibility changes; each is called before the superclass handles the
   * same event.
   */
  private OnModelVisibilityStateChangedListener<MenuProfileModel_, MenuProfileViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<MenuProfileModel_, MenuProfileViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Lets the superclass record this model's state when it is added, so the validate calls during
    // binding have a baseline to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final MenuProfileViewHolder object,
      final int position) {
    // Fails if the model was changed after addTo, for example by a setter called after adding; the
    // position goes into the error report.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final MenuProfileViewHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Checked again after the bound listener has run, so a listener that changes the model during
    // binding is caught as well.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public MenuProfileModel_ onBind(
      OnModelBoundListener<MenuProfileModel_, MenuProfileViewHolder> onModelBoundListener) {
    // onMutation makes the superclass refuse changes once the model has been added to a
    // controller, so every setter here must be called before addTo.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(MenuProfileViewHolder object) {
    // The superclass unbinds first, so the unbound listener sees the holder after that cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public MenuProfileModel_ onUnbind(
      OnModelUnboundListener<MenuProfileModel_, MenuProfileViewHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final MenuProfileViewHolder object) {
    // The listener is told before the superclass handles the visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MenuProfileModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MenuProfileModel_, MenuProfileViewHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final MenuProfileViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public MenuProfileModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MenuProfileModel_, MenuProfileViewHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public MenuProfileModel_ title(CharSequence title) {
    // Same pattern as every setter here: check for mutation, store through the superclass, return
    // this for chaining.
    onMutation();
    super.setTitle(title);
    return this;
  }

  /**
   * Getters go straight to the superclass and are not checked by onMutation.
   */
  public CharSequence title() {
    return super.getTitle();
  }

  @Override
  public MenuProfileModel_ subtitle(CharSequence subtitle) {
    onMutation();
    super.setSubtitle(subtitle);
    return this;
  }

  public CharSequence subtitle() {
    return super.getSubtitle();
  }

  @Override
  public MenuProfileModel_ avatarUrl(String avatarUrl) {
    onMutation();
    super.setAvatarUrl(avatarUrl);
    return this;
  }

  public String avatarUrl() {
    return super.getAvatarUrl();
  }

  @Override
  public MenuProfileModel_ itemClickListener(
      final OnModelClickListener<MenuProfileModel_, MenuProfileViewHolder> itemClickListener) {
    // A null listener clears click handling; otherwise the model-aware callback is wrapped into a
    // plain View.OnClickListener, which on a click hands this model and its holder to the
    // callback.
    onMutation();
    // Convert model listener to View listener for ease of use
    if (itemClickListener == null) {
      super.setItemClickListener(null);
    } else {
      super.setItemClickListener(new WrappedEpoxyModelClickListener<MenuProfileModel_, MenuProfileViewHolder>(itemClickListener));
    }
    return this;
  }

  @Override
  public MenuProfileModel_ itemClickListener(View.OnClickListener itemClickListener) {
    onMutation();
    super.setItemClickListener(itemClickListener);
    return this;
  }

  public View.OnClickListener itemClickListener() {
    return super.getItemClickListener();
  }

  @Override
  public MenuProfileModel_ itemDismissListener(
      final OnModelClickListener<MenuProfileModel_, MenuProfileViewHolder> itemDismissListener) {
    // Same wrapping as the click listener: null clears the dismiss handler, anything else is
    // wrapped into a View.OnClickListener.
    onMutation();
    // Convert model listener to View listener for ease of use
    if (itemDismissListener == null) {
      super.setItemDismissListener(null);
    } else {
      super.setItemDismissListener(new WrappedEpoxyModelClickListener<MenuProfileModel_, MenuProfileViewHolder>(itemDismissListener));
    }
    return this;
  }

  @Override
  public MenuProfileModel_ itemDismissListener(View.OnClickListener itemDismissListener) {
    onMutation();
    super.setItemDismissListener(itemDismissListener);
    return this;
  }

  public View.OnClickListener itemDismissListener() {
    return super.getItemDismissListener();
  }

  @Override
  public MenuProfileModel_ id(long id) {
    // The id overloads only narrow the return type, so after setting an id the chain can still
    // reach the menu-specific setters.
    super.id(id);
    return this;
  }

  @Override
  public MenuProfileModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MenuProfileModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MenuProfileModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MenuProfileModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public MenuProfileModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MenuProfileModel_ layout(int layoutRes) {
    // A layout set here takes the place of the default from getDefaultLayout.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MenuProfileModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public MenuProfileModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MenuProfileModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MenuProfileModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected MenuProfileViewHolder createNewHolder(ViewParent parent) {
    // Each new view gets its own empty holder instance.
    return new MenuProfileViewHolder();
  }

  @Override
  public MenuProfileModel_ reset() {
    // Clears every listener and property this class adds and then the superclass state, leaving
    // title, subtitle, avatarUrl and both view listeners null.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setTitle(null);
    super.setSubtitle(null);
    super.setAvatarUrl(null);
    super.setItemClickListener(null);
    super.setItemDismissListener(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // Only this exact model class can be equal, not other MenuProfileModel subclasses.
    if (!(o instanceof MenuProfileModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    MenuProfileModel_ that = (MenuProfileModel_) o;
    // Listeners count only by whether they are set: two models with different non-null listener
    // instances are equal, so rebuilding a model with new lambdas does not mark it as changed.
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
    // Text fields are compared by value, and a null matches only a null.
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (getSubtitle() != null ? !getSubtitle().equals(that.getSubtitle()) : that.getSubtitle() != null) {
      return false;
    }
    if (getAvatarUrl() != null ? !getAvatarUrl().equals(that.getAvatarUrl()) : that.getAvatarUrl() != null) {
      return false;
    }
    // Click and dismiss listeners are compared by presence only, like the lifecycle listeners
    // above.
    if ((getItemClickListener() == null) != (that.getItemClickListener() == null)) {
      return false;
    }
    if ((getItemDismissListener() == null) != (that.getItemDismissListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Matches equals: a listener adds 1 or 0 for presence. With base h and only onBind set, the
    // four listener steps give (31h+1)*31*31*31.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // A null text field adds 0, as the nullness checks in equals expect.
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getSubtitle() != null ? getSubtitle().hashCode() : 0);
    result = 31 * result + (getAvatarUrl() != null ? getAvatarUrl().hashCode() : 0);
    result = 31 * result + (getItemClickListener() != null ? 1 : 0);
    result = 31 * result + (getItemDismissListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Includes the five stored properties but not the bind or visibility listeners, then appends
    // the superclass string.
    return "MenuProfileModel_{"
        + "title=" + getTitle()
        + ", subtitle=" + getSubtitle()
        + ", avatarUrl=" + getAvatarUrl()
        + ", itemClickListener=" + getItemClickListener()
        + ", itemDismissListener=" + getItemDismissListener()
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used by Epoxy whenever layout was not called on this model.
    return R.layout.component_menu_profile;
  }
}
