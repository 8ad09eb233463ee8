/*
 * Builds a holder for the dialog_fragment_pin layout, with typed references to its code images,
 * keypad key views, key containers, message views and root. The inflate overloads create the tree
 * and pass its root to bind. bind looks up each child by id one after another, stops at the first
 * null with a NullPointerException naming that id, and otherwise passes every view to the private
 * constructor. The root is stored twice, as rootView, which getRoot returns, and as pinRootV2, and
 * both point at the same RelativeLayout.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.lorsatra.app.android.R;

public final class DialogFragmentPinBinding implements ViewBinding {
  /**
   * The same object as pinRootV2; getRoot returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView code1;

  @NonNull
  public final ImageView code2;

  @NonNull
  public final ImageView code3;

  @NonNull
  public final ImageView code4;

  @NonNull
  public final ImageView code5;

  @NonNull
  public final ImageView code6;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final FrameLayout errorView;

  @NonNull
  public final TextView footerMessage;

  @NonNull
  public final TextView keyEight;

  /**
   * Unlike the other key fields, which are TextViews, this one is an ImageView, so the lookup in
   * bind expects an image view at keyEx.
   */
  @NonNull
  public final ImageView keyEx;

  @NonNull
  public final TextView keyFive;

  @NonNull
  public final TextView keyFour;

  @NonNull
  public final TextView keyNine;

  @NonNull
  public final TextView keyOne;

  @NonNull
  public final TextView keyReset;

  @NonNull
  public final TextView keySeven;

  @NonNull
  public final TextView keySix;

  @NonNull
  public final TextView keyThree;

  @NonNull
  public final TextView keyTwo;

  @NonNull
  public final TextView keyZero;

  /**
   * The keypad_0_cont to keypad_9_cont FrameLayouts, then keypadDelCont and keypadResetCont, are
   * separate fields from the key text views, and each is looked up on its own in bind.
   */
  @NonNull
  public final FrameLayout keypad0Cont;

  @NonNull
  public final FrameLayout keypad1Cont;

  @NonNull
  public final FrameLayout keypad2Cont;

  @NonNull
  public final FrameLayout keypad3Cont;

  @NonNull
  public final FrameLayout keypad4Cont;

  @NonNull
  public final FrameLayout keypad5Cont;

  @NonNull
  public final FrameLayout keypad6Cont;

  @NonNull
  public final FrameLayout keypad7Cont;

  @NonNull
  public final FrameLayout keypad8Cont;

  @NonNull
  public final FrameLayout keypad9Cont;

  @NonNull
  public final FrameLayout keypadDelCont;

  @NonNull
  public final FrameLayout keypadResetCont;

  @NonNull
  public final TableLayout keypadView;

  /**
   * Not found by id: bind assigns the root view itself here, so it can never be missing, and it is
   * the same object as rootView.
   */
  @NonNull
  public final RelativeLayout pinRootV2;

  @NonNull
  public final AppCompatTextView userMessage;

  /**
   * Only bind calls this. Many parameters share a type, such as six ImageViews in a row and a run
   * of FrameLayouts. If two are swapped, here or at the call in bind, the code still compiles but
   * quietly binds the wrong views, so the argument order must match the field order.
   */
  private DialogFragmentPinBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backArrow,
      @NonNull ImageView close, @NonNull ImageView code1, @NonNull ImageView code2,
      @NonNull ImageView code3, @NonNull ImageView code4, @NonNull ImageView code5,
      @NonNull ImageView code6, @NonNull LinearLayout container, @NonNull TextView errorMessage,
      @NonNull FrameLayout errorView, @NonNull TextView footerMessage, @NonNull TextView keyEight,
      @NonNull ImageView keyEx, @NonNull TextView keyFive, @NonNull TextView keyFour,
      @NonNull TextView keyNine, @NonNull TextView keyOne, @NonNull TextView keyReset,
      @NonNull TextView keySeven, @NonNull TextView keySix, @NonNull TextView keyThree,
      @NonNull TextView keyTwo, @NonNull TextView keyZero, @NonNull FrameLayout keypad0Cont,
      @NonNull FrameLayout keypad1Cont, @NonNull FrameLayout keypad2Cont,
      @NonNull FrameLayout keypad3Cont, @NonNull FrameLayout keypad4Cont,
      @NonNull FrameLayout keypad5Cont, @NonNull FrameLayout keypad6Cont,
      @NonNull FrameLayout keypad7Cont, @NonNull FrameLayout keypad8Cont,
      @NonNull FrameLayout keypad9Cont, @NonNull FrameLayout keypadDelCont,
      @NonNull FrameLayout keypadResetCont, @NonNull TableLayout keypadView,
      @NonNull RelativeLayout pinRootV2, @NonNull AppCompatTextView userMessage) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.close = close;
    this.code1 = code1;
    this.code2 = code2;
    this.code3 = code3;
    this.code4 = code4;
    this.code5 = code5;
    this.code6 = code6;
    this.container = container;
    this.errorMessage = errorMessage;
    this.errorView = errorView;
    this.footerMessage = footerMessage;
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
    this.keypad0Cont = keypad0Cont;
    this.keypad1Cont = keypad1Cont;
    this.keypad2Cont = keypad2Cont;
    this.keypad3Cont = keypad3Cont;
    this.keypad4Cont = keypad4Cont;
    this.keypad5Cont = keypad5Cont;
    this.keypad6Cont = keypad6Cont;
    this.keypad7Cont = keypad7Cont;
    this.keypad8Cont = keypad8Cont;
    this.keypad9Cont = keypad9Cont;
    this.keypadDelCont = keypadDelCont;
    this.keypadResetCont = keypadResetCont;
    this.keypadView = keypadView;
    this.pinRootV2 = pinRootV2;
    this.userMessage = userMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentPinBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the returned root is detached and has no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout's root and not the parent. The parent
    // is still passed so the root's layout params can be built from it.
    View root = inflater.inflate(R.layout.dialog_fragment_pin, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds these ids with the expected classes and whose root is a
   * RelativeLayout. findViewById searches the root and all its descendants.
   */
  @NonNull
  public static DialogFragmentPinBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookups run in the order below, and that order decides which id gets reported. For
    // example, if keyOne and keyTwo are both absent, keyOne is checked first, so the error names
    // keyOne.
    missingId: {
      id = R.id.back_arrow;
      ImageView backArrow = rootView.findViewById(id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.code_1;
      ImageView code1 = rootView.findViewById(id);
      if (code1 == null) {
        break missingId;
      }

      id = R.id.code_2;
      ImageView code2 = rootView.findViewById(id);
      if (code2 == null) {
        break missingId;
      }

      id = R.id.code_3;
      ImageView code3 = rootView.findViewById(id);
      if (code3 == null) {
        break missingId;
      }

      id = R.id.code_4;
      ImageView code4 = rootView.findViewById(id);
      if (code4 == null) {
        break missingId;
      }

      id = R.id.code_5;
      ImageView code5 = rootView.findViewById(id);
      if (code5 == null) {
        break missingId;
      }

      id = R.id.code_6;
      ImageView code6 = rootView.findViewById(id);
      if (code6 == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.error_message;
      TextView errorMessage = rootView.findViewById(id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.error_view;
      FrameLayout errorView = rootView.findViewById(id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.footer_message;
      TextView footerMessage = rootView.findViewById(id);
      if (footerMessage == null) {
        break missingId;
      }

      id = R.id.keyEight;
      TextView keyEight = rootView.findViewById(id);
      if (keyEight == null) {
        break missingId;
      }

      // Assigned to an ImageView, so if a view with this id exists but is of another class, it
      // fails with ClassCastException, not with the missing-view error.
      id = R.id.keyEx;
      ImageView keyEx = rootView.findViewById(id);
      if (keyEx == null) {
        break missingId;
      }

      id = R.id.keyFive;
      TextView keyFive = rootView.findViewById(id);
      if (keyFive == null) {
        break missingId;
      }

      id = R.id.keyFour;
      TextView keyFour = rootView.findViewById(id);
      if (keyFour == null) {
        break missingId;
      }

      id = R.id.keyNine;
      TextView keyNine = rootView.findViewById(id);
      if (keyNine == null) {
        break missingId;
      }

      id = R.id.keyOne;
      TextView keyOne = rootView.findViewById(id);
      if (keyOne == null) {
        break missingId;
      }

      id = R.id.keyReset;
      TextView keyReset = rootView.findViewById(id);
      if (keyReset == null) {
        break missingId;
      }

      id = R.id.keySeven;
      TextView keySeven = rootView.findViewById(id);
      if (keySeven == null) {
        break missingId;
      }

      id = R.id.keySix;
      TextView keySix = rootView.findViewById(id);
      if (keySix == null) {
        break missingId;
      }

      id = R.id.keyThree;
      TextView keyThree = rootView.findViewById(id);
      if (keyThree == null) {
        break missingId;
      }

      id = R.id.keyTwo;
      TextView keyTwo = rootView.findViewById(id);
      if (keyTwo == null) {
        break missingId;
      }

      id = R.id.keyZero;
      TextView keyZero = rootView.findViewById(id);
      if (keyZero == null) {
        break missingId;
      }

      id = R.id.keypad_0_cont;
      FrameLayout keypad0Cont = rootView.findViewById(id);
      if (keypad0Cont == null) {
        break missingId;
      }

      id = R.id.keypad_1_cont;
      FrameLayout keypad1Cont = rootView.findViewById(id);
      if (keypad1Cont == null) {
        break missingId;
      }

      id = R.id.keypad_2_cont;
      FrameLayout keypad2Cont = rootView.findViewById(id);
      if (keypad2Cont == null) {
        break missingId;
      }

      id = R.id.keypad_3_cont;
      FrameLayout keypad3Cont = rootView.findViewById(id);
      if (keypad3Cont == null) {
        break missingId;
      }

      id = R.id.keypad_4_cont;
      FrameLayout keypad4Cont = rootView.findViewById(id);
      if (keypad4Cont == null) {
        break missingId;
      }

      id = R.id.keypad_5_cont;
      FrameLayout keypad5Cont = rootView.findViewById(id);
      if (keypad5Cont == null) {
        break missingId;
      }

      id = R.id.keypad_6_cont;
      FrameLayout keypad6Cont = rootView.findViewById(id);
      if (keypad6Cont == null) {
        break missingId;
      }

      id = R.id.keypad_7_cont;
      FrameLayout keypad7Cont = rootView.findViewById(id);
      if (keypad7Cont == null) {
        break missingId;
      }

      id = R.id.keypad_8_cont;
      FrameLayout keypad8Cont = rootView.findViewById(id);
      if (keypad8Cont == null) {
        break missingId;
      }

      id = R.id.keypad_9_cont;
      FrameLayout keypad9Cont = rootView.findViewById(id);
      if (keypad9Cont == null) {
        break missingId;
      }

      id = R.id.keypad_del_cont;
      FrameLayout keypadDelCont = rootView.findViewById(id);
      if (keypadDelCont == null) {
        break missingId;
      }

      id = R.id.keypad_reset_cont;
      FrameLayout keypadResetCont = rootView.findViewById(id);
      if (keypadResetCont == null) {
        break missingId;
      }

      // Expected to be a TableLayout; a view of any other class at keypad_view fails the
      // assignment with ClassCastException.
      id = R.id.keypad_view;
      TableLayout keypadView = rootView.findViewById(id);
      if (keypadView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout. id is not updated
      // at this step, but because nothing here can break out of the block, the stale value is
      // never reported.
      RelativeLayout pinRootV2 = (RelativeLayout) rootView;

      // The view at userMessage must be an AppCompatTextView; any other class fails the assignment
      // with ClassCastException.
      id = R.id.userMessage;
      AppCompatTextView userMessage = rootView.findViewById(id);
      if (userMessage == null) {
        break missingId;
      }

      // The root is cast again and passed twice, once as rootView and once as pinRootV2, so both
      // fields reference one object.
      return new DialogFragmentPinBinding((RelativeLayout) rootView, backArrow, close, code1, code2,
          code3, code4, code5, code6, container, errorMessage, errorView, footerMessage, keyEight,
          keyEx, keyFive, keyFour, keyNine, keyOne, keyReset, keySeven, keySix, keyThree, keyTwo,
          keyZero, keypad0Cont, keypad1Cont, keypad2Cont, keypad3Cont, keypad4Cont, keypad5Cont,
          keypad6Cont, keypad7Cont, keypad8Cont, keypad9Cont, keypadDelCont, keypadResetCont,
          keypadView, pinRootV2, userMessage);
    }
    // Turns the numeric id of the first failed lookup into a resource name such as
    // package:id/keyEx, so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown whenever any required view is absent; the error is never logged and skipped, so a
    // caller cannot get a partly filled holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
