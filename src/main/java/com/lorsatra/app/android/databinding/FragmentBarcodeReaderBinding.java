/*
 * Holds typed references to the barcode reader layout's FrameLayout root, its close and torch
 * buttons and its PinkBarcodeScanner. Both inflate methods inflate that layout and pass the root
 * to bind. bind looks up each child by id and either builds an instance or throws, so an instance
 * never exists with a view missing.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;
import com.lorsatra.app.android.widget.PinkBarcodeScanner;

public final class FragmentBarcodeReaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageButton imageButtonClose;

  @NonNull
  public final AppCompatImageButton imageButtonTorch;

  /**
   * The layout element with this id must be a PinkBarcodeScanner, because the lookup result is
   * assigned to that type.
   */
  @NonNull
  public final PinkBarcodeScanner qrCodeReaderView;

  /**
   * Kept private so that instances come only from bind, after every lookup has succeeded.
   */
  private FragmentBarcodeReaderBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageButton imageButtonClose,
      @NonNull AppCompatImageButton imageButtonTorch,
      @NonNull PinkBarcodeScanner qrCodeReaderView) {
    this.rootView = rootView;
    this.imageButtonClose = imageButtonClose;
    this.imageButtonTorch = imageButtonTorch;
    this.qrCodeReaderView = qrCodeReaderView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent, so the root is neither attached nor given layout parameters from a
   * parent.
   */
  @NonNull
  public static FragmentBarcodeReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBarcodeReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attaching, so parent only supplies layout parameters and the
    // attach is done separately below.
    View root = inflater.inflate(R.layout.fragment_barcode_reader, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBarcodeReaderBinding bind(@NonNull View rootView) {
    // Each view is looked up in turn; the first missing id is reported.
    int id;
    // A break from this labeled block skips the return and leaves id holding the lookup that
    // failed; for example, a null torch button leaves id at R.id.imageButtonTorch.
    missingId: {
      id = R.id.imageButtonClose;
      AppCompatImageButton imageButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonClose == null) {
        break missingId;
      }

      id = R.id.imageButtonTorch;
      AppCompatImageButton imageButtonTorch = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonTorch == null) {
        break missingId;
      }

      id = R.id.qrCodeReaderView;
      PinkBarcodeScanner qrCodeReaderView = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeReaderView == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root passed in is a FrameLayout.
      return new FragmentBarcodeReaderBinding((FrameLayout) rootView, imageButtonClose,
          imageButtonTorch, qrCodeReaderView);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
