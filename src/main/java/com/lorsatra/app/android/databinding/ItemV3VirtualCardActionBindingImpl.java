/*
 * Implements the card binding by tracking pending changes in a bit mask and writing only the
 * affected views when the base library runs executeBindings. Bit 0x1 marks the image, 0x2 the
 * name, and 0x4 a full refresh. Setters set their bit, notify listeners and request a rebind,
 * while invalidateAll sets only 0x4. The constructor takes the card root and the two child views
 * from the three slots filled by mapBindings, then forces a first full bind. Every read or write
 * of the mask happens under the object's lock, so setters on one thread and binding on another see
 * a consistent value.
 */
package com.lorsatra.app.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemV3VirtualCardActionBindingImpl extends ItemV3VirtualCardActionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.ImageView mboundView2;

  /**
   * Starts with every bit set, so the binding reports pending work until the constructor's
   * invalidateAll replaces the mask with 0x4.
   */
  private long mDirtyFlags = -1L;

  public ItemV3VirtualCardActionBindingImpl(
    @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks for three slots: index 0 is the card root, 1 the text view and 2 the image view; there
    // are no included layouts and no extra id lookups.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemV3VirtualCardActionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.google.android.material.card.MaterialCardView) bindings[0]
    );
    this.mboundView1 = (android.widget.TextView) bindings[1];
    // Each bound view's tag is cleared once it has been mapped; afterwards the root is tagged with
    // this binding through setRootTag.
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing. 0x4 on its own matches both masks in executeBindings (0x4 &
        // 0x6 and 0x4 & 0x5 are both nonzero), so every view is rewritten.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 12 and 13 go to the typed setters and any other id returns false; a value of the wrong
    // type throws ClassCastException at the cast.
    if (12 == variableId) {
      setItemImage((Drawable) variable);
    }
    else if (13 == variableId) {
      setItemName((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItemImage(@Nullable Drawable ItemImage) {
    this.mItemImage = ItemImage;
    synchronized(this) {
      // Bit 0x1 selects only the image branch: 0x1 & 0x5 is nonzero but 0x1 & 0x6 is zero, so the
      // text is left alone.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public void setItemName(@Nullable String ItemName) {
    this.mItemName = ItemName;
    synchronized(this) {
      // If only this setter ran, the mask is 0x2: 0x2 & 0x6 = 0x2 updates the text, and 0x2 & 0x5
      // = 0 skips the image.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the local field count is 0), so there is never a field
    // change to handle.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The mask is copied and cleared in one locked step. A setter that runs during the view
    // updates then sets a fresh bit and requests another pass, so its change is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.graphics.drawable.Drawable itemImage = mItemImage;
    java.lang.String itemName = mItemName;

    if ((dirtyFlags & 0x6L) != 0) {
        // A null itemName is passed through to the adapter unchanged.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemName);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, itemImage);
    }
  }
}
