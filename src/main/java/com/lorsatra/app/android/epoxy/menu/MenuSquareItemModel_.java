/*
 * Wraps MenuSquareItemModel as a chainable builder for an Epoxy list: each property setter calls
 * onMutation, writes the parent's field and returns this. It also holds four optional listeners,
 * which the bind, unbind and visibility callbacks invoke. handlePreBind and handlePostBind check
 * that nothing changed after the model was added to a controller. equals and hashCode compare the
 * icon and title by value but the listeners and the LiveData only by whether they are null, so
 * replacing one non-null listener with another does not count as a change when Epoxy diffs models.
 */
package com.lorsatra.app.android.epoxy.menu;

import android.view.View;
import android.view.ViewParent;

import androidx.lifecycle.LiveData;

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

public class MenuSquareItemModel_ extends MenuSquareItemModel
    implements GeneratedModel<MenuSquareItemModel.MenuSquareViewHolder>, MenuSquareItemModelBuilder {
  /**
   * Called from handlePostBind once the view has been bound; null means no callback.
   */
  private OnModelBoundListener<MenuSquareItemModel_, MenuSquareItemModel.MenuSquareViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<MenuSquareItemModel_, MenuSquareItemModel.MenuSquareViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<MenuSquareItemModel_, MenuSquareItemModel.MenuSquareViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<MenuSquareItemModel_, MenuSquareItemModel.MenuSquareViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the parent has added the model, so the state recorded here is the one that later
    // validateStateHasNotChangedSinceAdded calls compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final MenuSquareItemModel.MenuSquareViewHolder object, final int position) {
    // Runs before the view is bound, so any setter called after addTo is reported here rather than
    // showing up as a stale view.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final MenuSquareItemModel.MenuSquareViewHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs before the post-bind check, so a listener that changes the model is
      // caught by the validation that follows.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public MenuSquareItemModel_ onBind(
      OnModelBoundListener<MenuSquareItemModel_, MenuSquareItemModel.MenuSquareViewHolder> listener) {
    // Every listener and property setter calls onMutation before writing, which lets Epoxy report
    // changes made to a model that is already added.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(MenuSquareItemModel.MenuSquareViewHolder object) {
    // The parent releases the holder first, so the unbound listener sees the holder after the
    // parent's cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public MenuSquareItemModel_ onUnbind(
      OnModelUnboundListener<MenuSquareItemModel_, MenuSquareItemModel.MenuSquareViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final MenuSquareItemModel.MenuSquareViewHolder object) {
    // Unlike unbind, the listener here runs before the parent's handling.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MenuSquareItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MenuSquareItemModel_, MenuSquareItemModel.MenuSquareViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final MenuSquareItemModel.MenuSquareViewHolder object) {
    // Same order as onVisibilityStateChanged: the listener first, then the parent.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public MenuSquareItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MenuSquareItemModel_, MenuSquareItemModel.MenuSquareViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MenuSquareItemModel_ iconRes(Integer iconRes) {
    onMutation();
    super.setIconRes(iconRes);
    return this;
  }

  /**
   * Unprefixed getters mirror the setters' names and read the parent's stored value directly.
   */
  public Integer iconRes() {
    return super.getIconRes();
  }

  @Override
  public MenuSquareItemModel_ titleRes(Integer titleRes) {
    onMutation();
    super.setTitleRes(titleRes);
    return this;
  }

  public Integer titleRes() {
    return super.getTitleRes();
  }

  @Override
  public MenuSquareItemModel_ itemClickListener(
      final OnModelClickListener<MenuSquareItemModel_, MenuSquareItemModel.MenuSquareViewHolder> itemClickListener) {
    onMutation();
    // A null listener clears the click handler instead of being wrapped; a non-null one is wrapped
    // so a click passes this model and its holder to the listener.
    if (itemClickListener == null) {
      super.setItemClickListener(null);
    } else {
      super.setItemClickListener(new WrappedEpoxyModelClickListener<>(itemClickListener));
    }
    return this;
  }

  @Override
  public MenuSquareItemModel_ itemClickListener(View.OnClickListener itemClickListener) {
    onMutation();
    // The plain View overload stores the listener unwrapped, replacing any model-aware listener
    // set earlier.
    super.setItemClickListener(itemClickListener);
    return this;
  }

  public View.OnClickListener itemClickListener() {
    return super.getItemClickListener();
  }

  @Override
  public MenuSquareItemModel_ isEnabled(boolean isEnabled) {
    onMutation();
    super.setEnabled(isEnabled);
    return this;
  }

  @Override
  public boolean isEnabled() {
    return super.isEnabled();
  }

  @Override
  public MenuSquareItemModel_ badgeTextLiveData(LiveData<CharSequence> badgeTextLiveData) {
    onMutation();
    super.setBadgeTextLiveData(badgeTextLiveData);
    return this;
  }

  public LiveData<CharSequence> badgeTextLiveData() {
    return super.getBadgeTextLiveData();
  }

  @Override
  public MenuSquareItemModel_ id(long id) {
    // The id, layout, span and show/hide overloads only delegate to the parent and narrow the
    // return type so chains keep this class's setters.
    super.id(id);
    return this;
  }

  @Override
  public MenuSquareItemModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MenuSquareItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MenuSquareItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MenuSquareItemModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public MenuSquareItemModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MenuSquareItemModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MenuSquareItemModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public MenuSquareItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MenuSquareItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MenuSquareItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected MenuSquareItemModel.MenuSquareViewHolder createNewHolder(ViewParent parent) {
    // The parent view is not used; each call returns a fresh, empty holder.
    return new MenuSquareItemModel.MenuSquareViewHolder();
  }

  @Override
  public MenuSquareItemModel_ reset() {
    // Restores every field to its empty state: no listeners, null icon and title, no click
    // handler, disabled and no badge data, then resets the parent's fields.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setIconRes(null);
    super.setTitleRes(null);
    super.setItemClickListener(null);
    super.setEnabled(false);
    super.setBadgeTextLiveData(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // Any object that is not this class is unequal, even if it extends MenuSquareItemModel.
    if (!(o instanceof MenuSquareItemModel_)) return false;
    if (!super.equals(o)) return false;
    MenuSquareItemModel_ that = (MenuSquareItemModel_) o;
    // Listeners are compared only on whether they are set, because listener objects are usually
    // recreated on each build and would otherwise make every model look changed.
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
    // Integer.equals compares values, so two separately boxed resource ids that hold the same
    // value are equal; the null checks make null match only null.
    if (getIconRes() != null ? !getIconRes().equals(that.getIconRes()) : that.getIconRes() != null) {
      return false;
    }
    if (getTitleRes() != null ? !getTitleRes().equals(that.getTitleRes()) : that.getTitleRes() != null) {
      return false;
    }
    if ((getItemClickListener() == null) != (that.getItemClickListener() == null)) {
      return false;
    }
    if (isEnabled() != that.isEnabled()) {
      return false;
    }
    // The badge LiveData is compared only on whether it is set, so swapping one LiveData for
    // another is not seen as a change.
    if ((getBadgeTextLiveData() == null) != (that.getBadgeTextLiveData() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field by field so equal models hash alike: each listener, the click handler
    // and the LiveData add 1 if set, else 0. For example, with only the bound listener set, the
    // first step gives 31 × parent hash + 1.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getIconRes() != null ? getIconRes().hashCode() : 0);
    result = 31 * result + (getTitleRes() != null ? getTitleRes().hashCode() : 0);
    result = 31 * result + (getItemClickListener() != null ? 1 : 0);
    result = 31 * result + (isEnabled() ? 1 : 0);
    result = 31 * result + (getBadgeTextLiveData() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the five properties before the parent's own string; the four lifecycle listeners are
    // left out.
    return "MenuSquareItemModel_{"
        + "iconRes=" + getIconRes()
        + ", titleRes=" + getTitleRes()
        + ", itemClickListener=" + getItemClickListener()
        + ", isEnabled=" + isEnabled()
        + ", badgeTextLiveData=" + getBadgeTextLiveData()
        + "}"
        + super.toString();
  }
}
