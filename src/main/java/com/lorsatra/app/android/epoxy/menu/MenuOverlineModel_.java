/*
 * Epoxy model for a menu overline title. It adds to MenuOverlineModel four optional listener
 * hooks, chaining setters and value equality. Setters store into this model's fields or the
 * superclass title, and the bind and visibility callbacks fire the stored listener around the base
 * behaviour. validateStateHasNotChangedSinceAdded checks, both before and after binding, that
 * nothing has changed the model since addTo. equals and hashCode decide whether the controller
 * treats two builds of the row as the same, and reset sets the listeners and the title back to
 * null.
 */
package com.lorsatra.app.android.epoxy.menu;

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
 * Full-width overline title of the menu grid. Every setter calls onMutation() first, so a change
 * after the model was added to a controller is caught.
 */
public class MenuOverlineModel_ extends MenuOverlineModel implements GeneratedModel<MenuOverlineModel.MenuOverlineViewHolder>, MenuOverlineModelBuilder {
  /**
   * Null means no callback. Each of the four listeners affects equality only by being set or not.
   */
  private OnModelBoundListener<MenuOverlineModel_, MenuOverlineViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<MenuOverlineModel_, MenuOverlineViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<MenuOverlineModel_, MenuOverlineViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<MenuOverlineModel_, MenuOverlineViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The base addTo runs first; addWithDebugValidation then records the model's state for the
    // later checks.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final MenuOverlineViewHolder object,
      final int position) {
    // Runs before the holder is bound, so a change made after addTo is reported together with its
    // position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final MenuOverlineViewHolder object, int position) {
    // The listener runs before the check, so a change the listener itself makes is caught by the
    // validation below.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public MenuOverlineModel_ onBind(OnModelBoundListener<MenuOverlineModel_, MenuOverlineViewHolder> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(MenuOverlineViewHolder object) {
    // The base unbind runs first, so the listener is told only after the holder has been unbound.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public MenuOverlineModel_ onUnbind(OnModelUnboundListener<MenuOverlineModel_, MenuOverlineViewHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final MenuOverlineViewHolder object) {
    // Here the listener runs before the base handling, which is the reverse of the order in
    // unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MenuOverlineModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MenuOverlineModel_, MenuOverlineViewHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final MenuOverlineViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public MenuOverlineModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MenuOverlineModel_, MenuOverlineViewHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public MenuOverlineModel_ title(CharSequence title) {
    onMutation();
    // The title is kept by the superclass; this method adds the mutation check and returns the
    // model for chaining.
    super.setTitle(title);
    return this;
  }

  /**
   * Getter overload with no argument; it returns what the superclass holds as the title.
   */
  public CharSequence title() {
    return super.getTitle();
  }

  @Override
  public MenuOverlineModel_ id(long id) {
    // The id overloads make no onMutation call of their own. They forward to the base id and
    // return this typed as MenuOverlineModel_, so chains keep the concrete type.
    super.id(id);
    return this;
  }

  @Override
  public MenuOverlineModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MenuOverlineModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MenuOverlineModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MenuOverlineModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public MenuOverlineModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MenuOverlineModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MenuOverlineModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public MenuOverlineModel_ show() {
    // show and hide forward to the base in the same way and return the concrete type.
    super.show();
    return this;
  }

  @Override
  public MenuOverlineModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MenuOverlineModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected MenuOverlineViewHolder createNewHolder(ViewParent parent) {
    // parent is unused; each call makes a new empty holder for the base model to bind.
    return new MenuOverlineViewHolder();
  }

  @Override
  public MenuOverlineModel_ reset() {
    // All four listeners are dropped before super.reset, so none of them can fire after a reset.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setTitle(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MenuOverlineModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    MenuOverlineModel_ that = (MenuOverlineModel_) o;
    // Listeners count only by presence. Two models with different non-null onBind listeners and
    // equal titles are equal, while a model with a listener and one without are not.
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
    // The title is compared with equals, and null matches only null.
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each step multiplies by 31 and adds a 0 or 1 flag, mirroring equals. With a base hash of 1
    // and only onBind set, the result goes 32, 992, 30752, 953312 and then, with a null title,
    // 29552672.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only the title, followed by the base toString.
    return "MenuOverlineModel_{"
        + "title=" + getTitle()
        + "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // The layout used when the caller does not call layout().
    return R.layout.component_menu_overline;
  }
}
