/*
 * Binds the dialog_fragment_remote_popup layout, a FrameLayout root holding a close image button,
 * a ContentLoadingProgressBar and a RecyclerView. An instance is created either through inflate or
 * directly with an existing root through bind. bind fetches the three children by id and returns a
 * binding only when each one exists. The binding only exposes these views; filling the list,
 * showing progress and reacting to the close button are left to code that holds the instance.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

public final class DialogFragmentRemotePopupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageButton imageButtonClose;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  /**
   * bind sets no adapter or layout manager, so any such setup comes from the layout or from the
   * caller.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private DialogFragmentRemotePopupBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageButton imageButtonClose, @NonNull ContentLoadingProgressBar progressBar,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.imageButtonClose = imageButtonClose;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentRemotePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the FrameLayout's layout_ attributes are ignored and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentRemotePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, because addView below does it when asked. A true
    // flag with a null parent throws there.
    View root = inflater.inflate(R.layout.dialog_fragment_remote_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentRemotePopupBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // The order is imageButtonClose, progressBar, recyclerView. A layout lacking both progressBar
    // and recyclerView reports progressBar.
    missingId: {
      id = R.id.imageButtonClose;
      AppCompatImageButton imageButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonClose == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast to FrameLayout comes last, so a root of another type throws ClassCastException
      // only after every child was found.
      return new DialogFragmentRemotePopupBinding((FrameLayout) rootView, imageButtonClose,
          progressBar, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
