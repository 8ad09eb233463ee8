/*
 * Makes ShortcutItemModel a chainable Epoxy model. Each fluent setter calls onMutation first, then
 * stores the value through the parent's setter and returns this. Listener fields held here are
 * called around the parent's bind, unbind and visibility callbacks. addTo, handlePreBind and
 * handlePostBind together check that the model is not changed between being added to a controller
 * and being bound. equals and hashCode compare data fields by value but listeners only by whether
 * they are set, which drives Epoxy's diffing, and reset nulls every field so an instance can be
 * reused.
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
import com.airbnb.epoxy.OnModelLongClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.lorsatra.app.android.R;

/**
 * Generated Epoxy model for row_shortcut.xml
 */
public class ShortcutItemModel_ extends ShortcutItemModel
    implements GeneratedModel<ShortcutItemModel.ShortcutItemViewHolder>, ShortcutItemModelBuilder {
  /**
   * The four lifecycle listeners are null when unset. The onBind, onUnbind and onVisibility
   * setters fill them, and reset clears them.
   */
  private OnModelBoundListener<ShortcutItemModel_, ShortcutItemModel.ShortcutItemViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ShortcutItemModel_, ShortcutItemModel.ShortcutItemViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ShortcutItemModel_, ShortcutItemModel.ShortcutItemViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ShortcutItemModel_, ShortcutItemModel.ShortcutItemViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registering with debug validation records the model's state at add time, which is what the
    // later bind-time checks compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final ShortcutItemModel.ShortcutItemViewHolder object, final int position) {
    // This check runs before binding, so a setter called after addTo but before the bind fails
    // here with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ShortcutItemModel.ShortcutItemViewHolder object,
      int position) {
    // The bound listener runs after the bind itself. The check that follows then catches a bind or
    // listener that changed the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ShortcutItemModel_ onBind(
      OnModelBoundListener<ShortcutItemModel_, ShortcutItemModel.ShortcutItemViewHolder> listener) {
    // onMutation runs before the field changes, so Epoxy can reject the change on a model already
    // added to a controller before anything is altered.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ShortcutItemModel.ShortcutItemViewHolder object) {
    // The parent's unbind runs before the unbound listener is told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ShortcutItemModel_ onUnbind(
      OnModelUnboundListener<ShortcutItemModel_, ShortcutItemModel.ShortcutItemViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final ShortcutItemModel.ShortcutItemViewHolder object) {
    // Unlike unbind, here the listener is told first and the parent handles the change afterwards;
    // onVisibilityChanged below uses the same order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ShortcutItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ShortcutItemModel_, ShortcutItemModel.ShortcutItemViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      final ShortcutItemModel.ShortcutItemViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ShortcutItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ShortcutItemModel_, ShortcutItemModel.ShortcutItemViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ShortcutItemModel_ title(String title) {
    // Every data setter below follows this same pattern: call onMutation, store through the
    // parent's setter, and return this for chaining. The matching no-argument overload returns the
    // stored value.
    onMutation();
    super.setTitle(title);
    return this;
  }

  public String title() {
    return super.getTitle();
  }

  @Override
  public ShortcutItemModel_ name(String name) {
    onMutation();
    super.setName(name);
    return this;
  }

  public String name() {
    return super.getName();
  }

  @Override
  public ShortcutItemModel_ imageUrl(String imageUrl) {
    onMutation();
    super.setImageUrl(imageUrl);
    return this;
  }

  public String imageUrl() {
    return super.getImageUrl();
  }

  @Override
  public ShortcutItemModel_ description(String description) {
    onMutation();
    super.setDescription(description);
    return this;
  }

  public String description() {
    return super.getDescription();
  }

  @Override
  public ShortcutItemModel_ amount(String amount) {
    onMutation();
    super.setAmount(amount);
    return this;
  }

  public String amount() {
    return super.getAmount();
  }

  @Override
  public ShortcutItemModel_ itemClickListener(
      final OnModelClickListener<ShortcutItemModel_, ShortcutItemModel.ShortcutItemViewHolder> itemClickListener) {
    onMutation();
    // A null listener is stored as null rather than wrapped, so equals and hashCode still see it
    // as unset. A non-null listener is wrapped into a View.OnClickListener that forwards clicks to
    // the model-aware callback.
    if (itemClickListener == null) {
      super.setItemClickListener(null);
    } else {
      super.setItemClickListener(new WrappedEpoxyModelClickListener<>(itemClickListener));
    }
    return this;
  }

  @Override
  public ShortcutItemModel_ itemClickListener(
      View.OnClickListener itemClickListener) {
    onMutation();
    super.setItemClickListener(itemClickListener);
    return this;
  }

  /**
   * This returns whatever was stored. After the model-aware overload is used, that is the
   * WrappedEpoxyModelClickListener and not the callback that was passed in.
   */
  public View.OnClickListener itemClickListener() {
    return super.getItemClickListener();
  }

  @Override
  public ShortcutItemModel_ itemLongClickListener(
      final OnModelLongClickListener<ShortcutItemModel_, ShortcutItemModel.ShortcutItemViewHolder> itemLongClickListener) {
    onMutation();
    // Same handling as the click listener: null stays null, and a non-null listener is wrapped
    // into a View.OnLongClickListener.
    if (itemLongClickListener == null) {
      super.setItemLongClickListener(null);
    } else {
      super.setItemLongClickListener(new WrappedEpoxyModelClickListener<>(itemLongClickListener));
    }
    return this;
  }

  @Override
  public ShortcutItemModel_ itemLongClickListener(
      View.OnLongClickListener itemLongClickListener) {
    onMutation();
    super.setItemLongClickListener(itemLongClickListener);
    return this;
  }

  public View.OnLongClickListener itemLongClickListener() {
    return super.getItemLongClickListener();
  }

  @Override
  public ShortcutItemModel_ fallbackIconRes(Integer fallbackIconRes) {
    onMutation();
    super.setFallbackIconRes(fallbackIconRes);
    return this;
  }

  public Integer fallbackIconRes() {
    return super.getFallbackIconRes();
  }

  @Override
  public ShortcutItemModel_ bankCode(String bankCode) {
    onMutation();
    super.setBankCode(bankCode);
    return this;
  }

  public String bankCode() {
    return super.getBankCode();
  }

  @Override
  public ShortcutItemModel_ integrationType(String integrationType) {
    onMutation();
    super.setIntegrationType(integrationType);
    return this;
  }

  public String integrationType() {
    return super.getIntegrationType();
  }

  @Override
  public ShortcutItemModel_ id(long id) {
    // The id, layout, spanSizeOverride and show/hide overrides only delegate to EpoxyModel and
    // narrow the return type, so chaining keeps the ShortcutItemModel_ type. Unlike the data
    // setters, they do not call onMutation here.
    super.id(id);
    return this;
  }

  @Override
  public ShortcutItemModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ShortcutItemModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ShortcutItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ShortcutItemModel_ id(CharSequence key, CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  @Override
  public ShortcutItemModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ShortcutItemModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ShortcutItemModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ShortcutItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ShortcutItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ShortcutItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ShortcutItemModel.ShortcutItemViewHolder createNewHolder(ViewParent parent) {
    // Each call returns a new holder, so no state carries over from other rows.
    return new ShortcutItemModel.ShortcutItemViewHolder();
  }

  @Override
  protected int getDefaultLayout() {
    // This layout is used when layout() has not set another resource.
    return R.layout.row_shortcut;
  }

  @Override
  public ShortcutItemModel_ reset() {
    // The listeners and every data field are nulled before super.reset, so a reused instance
    // carries no values or callbacks from its earlier use.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setTitle(null);
    super.setName(null);
    super.setImageUrl(null);
    super.setDescription(null);
    super.setAmount(null);
    super.setItemClickListener(null);
    super.setItemLongClickListener(null);
    super.setFallbackIconRes(null);
    super.setBankCode(null);
    super.setIntegrationType(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The check uses instanceof, so a subclass can compare equal. super.equals covers the base
    // model state, such as the id.
    if (!(o instanceof ShortcutItemModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ShortcutItemModel_ that = (ShortcutItemModel_) o;
    // Listeners count only as null or non-null. Swapping one click lambda for another leaves two
    // models equal, so a new listener instance alone does not make Epoxy see a change.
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
    // The text fields and fallbackIconRes are compared by value with null-safe checks: two nulls
    // are equal, and a null against any value is not.
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
      return false;
    }
    if (getImageUrl() != null ? !getImageUrl().equals(that.getImageUrl()) : that.getImageUrl() != null) {
      return false;
    }
    if (getDescription() != null ? !getDescription().equals(that.getDescription()) : that.getDescription() != null) {
      return false;
    }
    if (getAmount() != null ? !getAmount().equals(that.getAmount()) : that.getAmount() != null) {
      return false;
    }
    if ((getItemClickListener() == null) != (that.getItemClickListener() == null)) {
      return false;
    }
    if ((getItemLongClickListener() == null) != (that.getItemLongClickListener() == null)) {
      return false;
    }
    if (getFallbackIconRes() != null ? !getFallbackIconRes().equals(that.getFallbackIconRes()) : that.getFallbackIconRes() != null) {
      return false;
    }
    if (getBankCode() != null ? !getBankCode().equals(that.getBankCode()) : that.getBankCode() != null) {
      return false;
    }
    if (getIntegrationType() != null ? !getIntegrationType().equals(that.getIntegrationType()) : that.getIntegrationType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // hashCode mirrors equals field by field, so equal models hash alike. Each step computes
    // result = 31 * result + part, and a listener adds 1 when set and 0 when not. For example,
    // with a base hash of 7 and only the bound listener set, the first step gives 31 * 7 + 1 =
    // 218.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getName() != null ? getName().hashCode() : 0);
    result = 31 * result + (getImageUrl() != null ? getImageUrl().hashCode() : 0);
    result = 31 * result + (getDescription() != null ? getDescription().hashCode() : 0);
    result = 31 * result + (getAmount() != null ? getAmount().hashCode() : 0);
    result = 31 * result + (getItemClickListener() != null ? 1 : 0);
    result = 31 * result + (getItemLongClickListener() != null ? 1 : 0);
    result = 31 * result + (getFallbackIconRes() != null ? getFallbackIconRes().hashCode() : 0);
    result = 31 * result + (getBankCode() != null ? getBankCode().hashCode() : 0);
    result = 31 * result + (getIntegrationType() != null ? getIntegrationType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The string lists the data fields and the two click listeners, but not the four lifecycle
    // listeners, and then appends the base model's string.
    return "ShortcutItemModel_{"
        + "title=" + getTitle()
        + ", name=" + getName()
        + ", imageUrl=" + getImageUrl()
        + ", description=" + getDescription()
        + ", amount=" + getAmount()
        + ", itemClickListener=" + getItemClickListener()
        + ", itemLongClickListener=" + getItemLongClickListener()
        + ", fallbackIconRes=" + getFallbackIconRes()
        + ", bankCode=" + getBankCode()
        + ", integrationType=" + getIntegrationType()
        + "}"
        + super.toString();
  }
}
