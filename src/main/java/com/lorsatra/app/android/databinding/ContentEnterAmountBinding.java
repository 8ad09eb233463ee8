/*
 * Binds the content_enter_amount layout: an EditText, a TextInputLayout and a currency TextView
 * inside a FrameLayout root. inflate builds the tree and delegates to bind, which checks three
 * child ids in order and throws on the first one missing. lytAmount is not looked up; it is the
 * root itself, so lytAmount and getRoot() return the same FrameLayout.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.lorsatra.app.android.R;

public final class ContentEnterAmountBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText edtAmount;

  @NonNull
  public final FrameLayout lytAmount;

  @NonNull
  public final TextInputLayout tilAmount;

  @NonNull
  public final TextView txtCurrency;

  /**
   * Private; instances come only from bind, after every required view was found.
   */
  private ContentEnterAmountBinding(@NonNull FrameLayout rootView, @NonNull EditText edtAmount,
      @NonNull FrameLayout lytAmount, @NonNull TextInputLayout tilAmount,
      @NonNull TextView txtCurrency) {
    this.rootView = rootView;
    this.edtAmount = edtAmount;
    this.lytAmount = lytAmount;
    this.tilAmount = tilAmount;
    this.txtCurrency = txtCurrency;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentEnterAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentEnterAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root is attached by addView only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.content_enter_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentEnterAmountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.edt_amount;
      EditText edtAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtAmount == null) {
        break missingId;
      }

      // findChildViewById only searches below the root, so the root's own id could not be found
      // that way; the root is reused, and the cast throws ClassCastException if it is not a
      // FrameLayout.
      FrameLayout lytAmount = (FrameLayout) rootView;

      id = R.id.til_amount;
      TextInputLayout tilAmount = ViewBindings.findChildViewById(rootView, id);
      if (tilAmount == null) {
        break missingId;
      }

      id = R.id.txt_currency;
      TextView txtCurrency = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrency == null) {
        break missingId;
      }

      return new ContentEnterAmountBinding((FrameLayout) rootView, edtAmount, lytAmount, tilAmount,
          txtCurrency);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For a missing txt_currency the message reads "Missing required view with ID:
    // com.lorsatra.app.android:id/txt_currency".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
