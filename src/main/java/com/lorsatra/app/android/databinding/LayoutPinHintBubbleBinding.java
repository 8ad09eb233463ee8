/*
 * Binds the layout_pin_hint_bubble layout: a LinearLayout root holding an arrow image, an inner
 * LinearLayout box and a text view, each found by id. inflate creates the view with the optional
 * parent, attaches it only on request, and passes it to bind. bind checks bubbleArrow, then
 * bubbleBox, then tvBubbleText. It returns a binding only when all three exist; otherwise it
 * throws a NullPointerException that names the first id that was not found.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

public final class LayoutPinHintBubbleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bubbleArrow;

  /**
   * The inner container found by id bubbleBox, a separate view from the LinearLayout root.
   */
  @NonNull
  public final LinearLayout bubbleBox;

  /**
   * The text view inside the bubble; the caller sets its text.
   */
  @NonNull
  public final TextView tvBubbleText;

  private LayoutPinHintBubbleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bubbleArrow, @NonNull LinearLayout bubbleBox,
      @NonNull TextView tvBubbleText) {
    this.rootView = rootView;
    this.bubbleArrow = bubbleArrow;
    this.bubbleBox = bubbleBox;
    this.tvBubbleText = tvBubbleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPinHintBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPinHintBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.layout_pin_hint_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPinHintBubbleBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Because the ids are checked in this order, a layout missing both the arrow and the text
      // reports bubbleArrow.
      id = R.id.bubbleArrow;
      ImageView bubbleArrow = ViewBindings.findChildViewById(rootView, id);
      if (bubbleArrow == null) {
        break missingId;
      }

      id = R.id.bubbleBox;
      // A view with this id that is not a LinearLayout fails with ClassCastException instead of
      // the missing-id error.
      LinearLayout bubbleBox = ViewBindings.findChildViewById(rootView, id);
      if (bubbleBox == null) {
        break missingId;
      }

      id = R.id.tvBubbleText;
      TextView tvBubbleText = ViewBindings.findChildViewById(rootView, id);
      if (tvBubbleText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three children are found.
      return new LayoutPinHintBubbleBinding((LinearLayout) rootView, bubbleArrow, bubbleBox,
          tvBubbleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
