/*
 * Binds a layout with a RelativeLayout root to one image view and two text views. inflate builds
 * the tree and passes its root to bind, which resolves the three children by id. If any is
 * missing, bind throws a NullPointerException naming the first absent id. Otherwise the holder
 * exposes the three views, and getRoot returns the root.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

public final class ViewKhqrStandBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewQr;

  @NonNull
  public final AppCompatTextView textViewAccount;

  @NonNull
  public final AppCompatTextView textViewName;

  private ViewKhqrStandBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imageViewQr, @NonNull AppCompatTextView textViewAccount,
      @NonNull AppCompatTextView textViewName) {
    this.rootView = rootView;
    this.imageViewQr = imageViewQr;
    this.textViewAccount = textViewAccount;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewKhqrStandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewKhqrStandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the root, not parent, comes back for bind; a given parent
    // only shapes the layout params. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_khqr_stand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewKhqrStandBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run image, account text, then name text, and id is set before each. The failure path
    // below can therefore report which child was absent.
    missingId: {
      id = R.id.imageViewQr;
      AppCompatImageView imageViewQr = ViewBindings.findChildViewById(rootView, id);
      if (imageViewQr == null) {
        break missingId;
      }

      id = R.id.textViewAccount;
      AppCompatTextView textViewAccount = ViewBindings.findChildViewById(rootView, id);
      if (textViewAccount == null) {
        break missingId;
      }

      id = R.id.textViewName;
      AppCompatTextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      // The cast succeeds only if the layout's root is a RelativeLayout; otherwise it throws
      // ClassCastException.
      return new ViewKhqrStandBinding((RelativeLayout) rootView, imageViewQr, textViewAccount,
          textViewName);
    }
    // Example: with imageViewQr present but textViewAccount missing, id holds
    // R.id.textViewAccount. The message reads Missing required view with ID: followed by its
    // package:id/textViewAccount resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
