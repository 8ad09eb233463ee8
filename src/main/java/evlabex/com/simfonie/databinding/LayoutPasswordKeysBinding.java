/*
 * Binds a twelve-key password pad in a LinearLayout root: ten digit keys plus keyEx and keyReset,
 * each a SquareTextView. Either inflate overload expands the layout and passes its root to bind.
 * bind looks each key up by id in a fixed order and constructs the holder only when all twelve are
 * found. Adding a key means adding a field, a constructor parameter and a lookup block before the
 * final return.
 */
package evlabex.com.simfonie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import evlabex.com.context.widgets.SquareTextView;
import evlabex.com.simfonie.R;

public final class LayoutPasswordKeysBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SquareTextView keyEight;

  /**
   * keyEx and keyReset are bound exactly like the digit keys; nothing in this class tells them
   * apart beyond their ids.
   */
  @NonNull
  public final SquareTextView keyEx;

  @NonNull
  public final SquareTextView keyFive;

  @NonNull
  public final SquareTextView keyFour;

  @NonNull
  public final SquareTextView keyNine;

  @NonNull
  public final SquareTextView keyOne;

  @NonNull
  public final SquareTextView keyReset;

  @NonNull
  public final SquareTextView keySeven;

  @NonNull
  public final SquareTextView keySix;

  @NonNull
  public final SquareTextView keyThree;

  @NonNull
  public final SquareTextView keyTwo;

  @NonNull
  public final SquareTextView keyZero;

  /**
   * The constructor is private, so instances come only from bind; arguments are stored without
   * null checks because bind has already turned any null lookup into an exception.
   */
  private LayoutPasswordKeysBinding(@NonNull LinearLayout rootView,
      @NonNull SquareTextView keyEight, @NonNull SquareTextView keyEx,
      @NonNull SquareTextView keyFive, @NonNull SquareTextView keyFour,
      @NonNull SquareTextView keyNine, @NonNull SquareTextView keyOne,
      @NonNull SquareTextView keyReset, @NonNull SquareTextView keySeven,
      @NonNull SquareTextView keySix, @NonNull SquareTextView keyThree,
      @NonNull SquareTextView keyTwo, @NonNull SquareTextView keyZero) {
    this.rootView = rootView;
    this.keyEight = keyEight;
    this.keyEx = keyEx;
    this.keyFive = keyFive;
    this.keyFour = keyFour;
    this.keyNine = keyNine;
    this.keyOne = keyOne;
    this.keyReset = keyReset;
    this.keySeven = keySeven;
    this.keySix = keySix;
    this.keyThree = keyThree;
    this.keyTwo = keyTwo;
    this.keyZero = keyZero;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPasswordKeysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPasswordKeysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is a separate addView so that the
    // pad is added once and only on request.
    View root = inflater.inflate(R.layout.layout_password_keys, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPasswordKeysBinding bind(@NonNull View rootView) {
    // The first child not found breaks out and is reported by its id.
    int id;
    // Lookups run in alphabetical field order, not keypad order, so when several keys are missing
    // only the first in this order is reported. For example, a layout lacking keyEx and keyOne
    // reports keyEx.
    missingId: {
      id = R.id.keyEight;
      SquareTextView keyEight = ViewBindings.findChildViewById(rootView, id);
      if (keyEight == null) {
        break missingId;
      }

      id = R.id.keyEx;
      SquareTextView keyEx = ViewBindings.findChildViewById(rootView, id);
      if (keyEx == null) {
        break missingId;
      }

      id = R.id.keyFive;
      SquareTextView keyFive = ViewBindings.findChildViewById(rootView, id);
      if (keyFive == null) {
        break missingId;
      }

      id = R.id.keyFour;
      SquareTextView keyFour = ViewBindings.findChildViewById(rootView, id);
      if (keyFour == null) {
        break missingId;
      }

      id = R.id.keyNine;
      SquareTextView keyNine = ViewBindings.findChildViewById(rootView, id);
      if (keyNine == null) {
        break missingId;
      }

      id = R.id.keyOne;
      SquareTextView keyOne = ViewBindings.findChildViewById(rootView, id);
      if (keyOne == null) {
        break missingId;
      }

      id = R.id.keyReset;
      SquareTextView keyReset = ViewBindings.findChildViewById(rootView, id);
      if (keyReset == null) {
        break missingId;
      }

      id = R.id.keySeven;
      SquareTextView keySeven = ViewBindings.findChildViewById(rootView, id);
      if (keySeven == null) {
        break missingId;
      }

      id = R.id.keySix;
      SquareTextView keySix = ViewBindings.findChildViewById(rootView, id);
      if (keySix == null) {
        break missingId;
      }

      id = R.id.keyThree;
      SquareTextView keyThree = ViewBindings.findChildViewById(rootView, id);
      if (keyThree == null) {
        break missingId;
      }

      id = R.id.keyTwo;
      SquareTextView keyTwo = ViewBindings.findChildViewById(rootView, id);
      if (keyTwo == null) {
        break missingId;
      }

      // keyZero is the last lookup, so its id is reported only when the other eleven keys were all
      // found.
      id = R.id.keyZero;
      SquareTextView keyZero = ViewBindings.findChildViewById(rootView, id);
      if (keyZero == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded. A root that is not a
      // LinearLayout but has all twelve keys fails with ClassCastException instead of the
      // missing-id error.
      return new LayoutPasswordKeysBinding((LinearLayout) rootView, keyEight, keyEx, keyFive,
          keyFour, keyNine, keyOne, keyReset, keySeven, keySix, keyThree, keyTwo, keyZero);
    }
    // The numeric id left by the failed lookup is resolved to its resource name; a layout without
    // keyReset, for example, gives a message ending in keyReset.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
