/*
 * Epoxy model for the upgrade button row. It adds to MenuUpgradeButtonModel the four optional
 * listener hooks, a title and a click listener, with chaining setters. A model-aware click
 * listener is wrapped into a View.OnClickListener before the superclass stores it, so the
 * superclass only ever holds View listeners. Binding runs validation before and after the bound
 * listener to catch mutation since addTo. equals and hashCode compare the title by value and every
 * listener only by presence, and reset clears all of them.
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

/**
 * Full-width upgrade button of the menu grid. Every setter calls onMutation() first, so a change
 * after the model was added to a controller is caught.
 */
public class MenuUpgradeButtonModel_ extends MenuUpgradeButtonModel implements GeneratedModel<MenuUpgradeButtonModel.UpgradeButtonHolder>, MenuUpgradeButtonModelBuilder {
  /**
   * Null means no callback. These fields, like the click listener, affect equality only by being
   * set or not.
   */
  private OnModelBoundListener<MenuUpgradeButtonModel_, UpgradeButtonHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<MenuUpgradeButtonModel_, UpgradeButtonHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<MenuUpgradeButtonModel_, UpgradeButtonHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<MenuUpgradeButtonModel_, UpgradeButtonHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The base addTo runs first; addWithDebugValidation then records the model's state for the
    // later checks.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final UpgradeButtonHolder object,
      final int position) {
    // Runs before the holder is bound and reports, with its position, any change made after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final UpgradeButtonHolder object, int position) {
    // The listener runs before the check, so a change the listener itself makes is caught by the
    // validation below.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public MenuUpgradeButtonModel_ onBind(OnModelBoundListener<MenuUpgradeButtonModel_, UpgradeButtonHolder> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(UpgradeButtonHolder object) {
    // The base unbind runs first, so the listener is told only after the holder has been unbound.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public MenuUpgradeButtonModel_ onUnbind(OnModelUnboundListener<MenuUpgradeButtonModel_, UpgradeButtonHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final UpgradeButtonHolder object) {
    // Here the listener runs before the base handling, which is the reverse of the order in
    // unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MenuUpgradeButtonModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MenuUpgradeButtonModel_, UpgradeButtonHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final UpgradeButtonHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public MenuUpgradeButtonModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MenuUpgradeButtonModel_, UpgradeButtonHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public MenuUpgradeButtonModel_ title(CharSequence title) {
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
  public MenuUpgradeButtonModel_ itemClickListener(final OnModelClickListener<MenuUpgradeButtonModel_, UpgradeButtonHolder> itemClickListener) {
    onMutation();
    // Convert model listener to View listener for ease of use
    if (itemClickListener == null) {
      // A null model listener clears the stored click listener instead of wrapping null.
      super.setItemClickListener(null);
    } else {
      // The wrapper is the View.OnClickListener the superclass stores, and a click goes through it
      // to the given model listener.
      super.setItemClickListener(new WrappedEpoxyModelClickListener<MenuUpgradeButtonModel_, UpgradeButtonHolder>(itemClickListener));
    }
    return this;
  }

  @Override
  public MenuUpgradeButtonModel_ itemClickListener(View.OnClickListener itemClickListener) {
    onMutation();
    // A plain View listener is stored as it is, replacing any earlier wrapper.
    super.setItemClickListener(itemClickListener);
    return this;
  }

  /**
   * Returns the stored View listener. After the model-aware setter this is the wrapper, never the
   * OnModelClickListener that was passed in.
   */
  public View.OnClickListener itemClickListener() {
    return super.getItemClickListener();
  }

  @Override
  public MenuUpgradeButtonModel_ id(long id) {
    // The id overloads make no onMutation call of their own. They forward to the base id and
    // return this typed as MenuUpgradeButtonModel_.
    super.id(id);
    return this;
  }

  @Override
  public MenuUpgradeButtonModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MenuUpgradeButtonModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MenuUpgradeButtonModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MenuUpgradeButtonModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public MenuUpgradeButtonModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MenuUpgradeButtonModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MenuUpgradeButtonModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public MenuUpgradeButtonModel_ show() {
    // show and hide forward to the base in the same way and return the concrete type.
    super.show();
    return this;
  }

  @Override
  public MenuUpgradeButtonModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MenuUpgradeButtonModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected UpgradeButtonHolder createNewHolder(ViewParent parent) {
    // parent is unused; each call makes a new empty holder for the base model to bind.
    return new UpgradeButtonHolder();
  }

  @Override
  public MenuUpgradeButtonModel_ reset() {
    // The listeners, the title and the click listener are all cleared before super.reset, so no
    // callback fires after a reset.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setTitle(null);
    super.setItemClickListener(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MenuUpgradeButtonModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    MenuUpgradeButtonModel_ that = (MenuUpgradeButtonModel_) o;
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
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    // The click listener counts only by presence, like the four hooks. Replacing one listener with
    // another keeps the model equal, so the controller does not see that swap as a change.
    if ((getItemClickListener() == null) != (that.getItemClickListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each step multiplies by 31 and adds a flag or the title hash, in the same order as equals.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    // With a base hash of 0, a null title and only the click listener set, the result stays 0
    // through five steps and then becomes 31 × 0 + 1 = 1.
    result = 31 * result + (getItemClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The click listener is printed through its own toString, which is the wrapper after the
    // model-aware setter.
    return "MenuUpgradeButtonModel_{"
        + "title=" + getTitle()
        + ", itemClickListener=" + getItemClickListener()
        + "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // The layout used when the caller does not call layout().
    return R.layout.component_menu_button_upgrade;
  }
}
