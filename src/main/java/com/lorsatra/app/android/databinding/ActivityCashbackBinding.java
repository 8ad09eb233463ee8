/*
 * Gives typed access to the views of the cashback screen layout: the back button, logo, filter
 * row, scroll container, list and text labels. An inflate overload builds the layout and passes
 * its root to bind, or a caller can hand bind a root it already has. bind finds each required view
 * beneath the root in a fixed order. It returns a binding only when all of them are present, and
 * otherwise throws for the first one missing.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

public final class ActivityCashbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnNavBack;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final LinearLayout lytFilter;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtAll;

  @NonNull
  public final TextView txtEarned;

  @NonNull
  public final TextView txtExpired;

  @NonNull
  public final TextView txtExpiredValue;

  @NonNull
  public final TextView txtSpent;

  @NonNull
  public final TextView txtValue;

  /**
   * Private; instances come only from bind once every view lookup has succeeded.
   */
  private ActivityCashbackBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnNavBack, @NonNull ImageView imgLogo, @NonNull LinearLayout lytFilter,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recyclerView,
      @NonNull TextView txtAll, @NonNull TextView txtEarned, @NonNull TextView txtExpired,
      @NonNull TextView txtExpiredValue, @NonNull TextView txtSpent, @NonNull TextView txtValue) {
    this.rootView = rootView;
    this.btnNavBack = btnNavBack;
    this.imgLogo = imgLogo;
    this.lytFilter = lytFilter;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.txtAll = txtAll;
    this.txtEarned = txtEarned;
    this.txtExpired = txtExpired;
    this.txtExpiredValue = txtExpiredValue;
    this.txtSpent = txtSpent;
    this.txtValue = txtValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, the common case for setting an activity's content
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent's layout params still apply, and the view is added
    // manually afterwards. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_cashback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashbackBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.btnNavBack;
      // Each lookup searches the views under rootView. A null result skips the remaining checks
      // and goes straight to the error.
      ImageButton btnNavBack = ViewBindings.findChildViewById(rootView, id);
      if (btnNavBack == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.lytFilter;
      LinearLayout lytFilter = ViewBindings.findChildViewById(rootView, id);
      if (lytFilter == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txtAll;
      TextView txtAll = ViewBindings.findChildViewById(rootView, id);
      if (txtAll == null) {
        break missingId;
      }

      id = R.id.txtEarned;
      TextView txtEarned = ViewBindings.findChildViewById(rootView, id);
      if (txtEarned == null) {
        break missingId;
      }

      id = R.id.txtExpired;
      TextView txtExpired = ViewBindings.findChildViewById(rootView, id);
      if (txtExpired == null) {
        break missingId;
      }

      id = R.id.txtExpiredValue;
      TextView txtExpiredValue = ViewBindings.findChildViewById(rootView, id);
      if (txtExpiredValue == null) {
        break missingId;
      }

      id = R.id.txtSpent;
      TextView txtSpent = ViewBindings.findChildViewById(rootView, id);
      if (txtSpent == null) {
        break missingId;
      }

      id = R.id.txtValue;
      TextView txtValue = ViewBindings.findChildViewById(rootView, id);
      if (txtValue == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is not a LinearLayout.
      return new ActivityCashbackBinding((LinearLayout) rootView, btnNavBack, imgLogo, lytFilter,
          nestedScrollView, recyclerView, txtAll, txtEarned, txtExpired, txtExpiredValue, txtSpent,
          txtValue);
    }
    // Reached only through a break, with id still holding the first view that was not found.
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
