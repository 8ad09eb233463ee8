/*
 * Implements the nav content binding by mapping the seven children and the root into eight slots
 * and handing them to the base constructor. Because there are no variables, the dirty mask only
 * ever carries the full-refresh bit 0x1, and executeBindings has nothing to write. executeBindings
 * only clears that bit, so hasPendingBindings turns false after the first pass.
 */
package com.lorsatra.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsatra.app.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class NavV3HomeContentBindingImpl extends NavV3HomeContentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each child's resource id to its slot in the array that mapBindings returns; slot 0 is
   * left for the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tvSearch, 1);
    sViewsWithIds.put(R.id.imgLanguage, 2);
    sViewsWithIds.put(R.id.imgWalletType, 3);
    sViewsWithIds.put(R.id.img_notification, 4);
    sViewsWithIds.put(R.id.img_btn_nav_notification, 5);
    sViewsWithIds.put(R.id.img_user_image, 6);
    sViewsWithIds.put(R.id.img_darkMode, 7);
  }

  private long mDirtyFlags = -1L;

  public NavV3HomeContentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots: the root plus the seven children listed above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private NavV3HomeContentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slots are reordered to fit the base parameters. For example, img_btn_nav_notification
    // sits in slot 5 but is the first child passed, and tvSearch from slot 1 is passed last.
    super(bindingComponent, root, 0
      , (TextView) bindings[5]
      , (ImageView) bindings[7]
      , (CircleImageView) bindings[2]
      , (ImageView) bindings[4]
      , (CircleImageView) bindings[6]
      , (ImageView) bindings[3]
      , (ConstraintLayout) bindings[0]
      , (TextView) bindings[1]
    );
    // Only the root's tag is cleared; the children were mapped by id, not by tag.
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit this binding uses; it just marks a pending pass.
        mDirtyFlags = 0x1L;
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
    // No variable ids are handled, yet every id returns true and nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The mask is cleared under the lock; no views are written, since there is nothing bound.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
