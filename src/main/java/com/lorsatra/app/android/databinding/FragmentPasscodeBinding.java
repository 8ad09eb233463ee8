/*
 * Exposes each required view of the fragment_passcode layout as a typed final field, so callers
 * skip repeated id lookups. Both inflate overloads build the tree from that layout, optionally add
 * it to a parent, and pass its root to bind. bind looks up each child id in a fixed order. Only
 * when every one is found does it hand them all to the private constructor; otherwise it throws a
 * NullPointerException naming the first id it could not find. The root must be a RelativeLayout,
 * because bind casts it and stores it twice, as rootView and as pinRootV2.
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
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

public final class FragmentPasscodeBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind stores the same object in pinRootV2, so the
   * two always refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final ImageView close;

  /**
   * code1 through code6 come from ids code_1 through code_6 and are all required, so a layout that
   * lacks any of them makes bind throw instead of returning.
   */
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

  /**
   * All key fields are TextViews except keyEx, which is an ImageView. Each field type must match
   * the class the layout declares for that id, because bind assigns each lookup result to a
   * variable of that type.
   */
  @NonNull
  public final TextView keyEight;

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
   * This view is not found by id: bind casts the root itself to RelativeLayout, so this field and
   * getRoot() return the same instance.
   */
  @NonNull
  public final RelativeLayout pinRootV2;

  @NonNull
  public final AppCompatTextView userMessage;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field of a constructed binding
   * is null. The parameters are positional and must stay in the same order as the call in bind.
   */
  private FragmentPasscodeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backArrow,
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

  /**
   * Returns the view that inflate produced or that was given to bind. After inflate with
   * attachToParent true, that view already has parent as its parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no layout params from a
   * container, and the caller must add the root to a container itself.
   */
  @NonNull
  public static FragmentPasscodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls addView on
   * it directly.
   */
  @NonNull
  public static FragmentPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the layout's own root rather
    // than parent. Passing parent still lets the inflater build layout params for the root, and
    // the explicit addView below does any attaching.
    View root = inflater.inflate(R.layout.fragment_passcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree built from fragment_passcode. Because of Java generics,
   * each lookup's result is cast to the variable's declared type at the assignment. An id that
   * points to a different view class therefore fails there with a ClassCastException rather than
   * the missing-view message.
   */
  @NonNull
  public static FragmentPasscodeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path
    // below, with id still set. Example: if back_arrow is present and close is absent, id is
    // R.id.close when the break runs, so the message names close even if later ids are also
    // missing.
    missingId: {
      id = R.id.back_arrow;
      // findChildViewById searches the root's descendants, not the root itself, which is why
      // pinRootV2 is taken by a cast further down instead of a lookup.
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.code_1;
      ImageView code1 = ViewBindings.findChildViewById(rootView, id);
      if (code1 == null) {
        break missingId;
      }

      id = R.id.code_2;
      ImageView code2 = ViewBindings.findChildViewById(rootView, id);
      if (code2 == null) {
        break missingId;
      }

      id = R.id.code_3;
      ImageView code3 = ViewBindings.findChildViewById(rootView, id);
      if (code3 == null) {
        break missingId;
      }

      id = R.id.code_4;
      ImageView code4 = ViewBindings.findChildViewById(rootView, id);
      if (code4 == null) {
        break missingId;
      }

      id = R.id.code_5;
      ImageView code5 = ViewBindings.findChildViewById(rootView, id);
      if (code5 == null) {
        break missingId;
      }

      id = R.id.code_6;
      ImageView code6 = ViewBindings.findChildViewById(rootView, id);
      if (code6 == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.error_view;
      FrameLayout errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.footer_message;
      TextView footerMessage = ViewBindings.findChildViewById(rootView, id);
      if (footerMessage == null) {
        break missingId;
      }

      id = R.id.keyEight;
      TextView keyEight = ViewBindings.findChildViewById(rootView, id);
      if (keyEight == null) {
        break missingId;
      }

      id = R.id.keyEx;
      ImageView keyEx = ViewBindings.findChildViewById(rootView, id);
      if (keyEx == null) {
        break missingId;
      }

      id = R.id.keyFive;
      TextView keyFive = ViewBindings.findChildViewById(rootView, id);
      if (keyFive == null) {
        break missingId;
      }

      id = R.id.keyFour;
      TextView keyFour = ViewBindings.findChildViewById(rootView, id);
      if (keyFour == null) {
        break missingId;
      }

      id = R.id.keyNine;
      TextView keyNine = ViewBindings.findChildViewById(rootView, id);
      if (keyNine == null) {
        break missingId;
      }

      id = R.id.keyOne;
      TextView keyOne = ViewBindings.findChildViewById(rootView, id);
      if (keyOne == null) {
        break missingId;
      }

      id = R.id.keyReset;
      TextView keyReset = ViewBindings.findChildViewById(rootView, id);
      if (keyReset == null) {
        break missingId;
      }

      id = R.id.keySeven;
      TextView keySeven = ViewBindings.findChildViewById(rootView, id);
      if (keySeven == null) {
        break missingId;
      }

      id = R.id.keySix;
      TextView keySix = ViewBindings.findChildViewById(rootView, id);
      if (keySix == null) {
        break missingId;
      }

      id = R.id.keyThree;
      TextView keyThree = ViewBindings.findChildViewById(rootView, id);
      if (keyThree == null) {
        break missingId;
      }

      id = R.id.keyTwo;
      TextView keyTwo = ViewBindings.findChildViewById(rootView, id);
      if (keyTwo == null) {
        break missingId;
      }

      id = R.id.keyZero;
      TextView keyZero = ViewBindings.findChildViewById(rootView, id);
      if (keyZero == null) {
        break missingId;
      }

      id = R.id.keypad_0_cont;
      FrameLayout keypad0Cont = ViewBindings.findChildViewById(rootView, id);
      if (keypad0Cont == null) {
        break missingId;
      }

      id = R.id.keypad_1_cont;
      FrameLayout keypad1Cont = ViewBindings.findChildViewById(rootView, id);
      if (keypad1Cont == null) {
        break missingId;
      }

      id = R.id.keypad_2_cont;
      FrameLayout keypad2Cont = ViewBindings.findChildViewById(rootView, id);
      if (keypad2Cont == null) {
        break missingId;
      }

      id = R.id.keypad_3_cont;
      FrameLayout keypad3Cont = ViewBindings.findChildViewById(rootView, id);
      if (keypad3Cont == null) {
        break missingId;
      }

      id = R.id.keypad_4_cont;
      FrameLayout keypad4Cont = ViewBindings.findChildViewById(rootView, id);
      if (keypad4Cont == null) {
        break missingId;
      }

      id = R.id.keypad_5_cont;
      FrameLayout keypad5Cont = ViewBindings.findChildViewById(rootView, id);
      if (keypad5Cont == null) {
        break missingId;
      }

      id = R.id.keypad_6_cont;
      FrameLayout keypad6Cont = ViewBindings.findChildViewById(rootView, id);
      if (keypad6Cont == null) {
        break missingId;
      }

      id = R.id.keypad_7_cont;
      FrameLayout keypad7Cont = ViewBindings.findChildViewById(rootView, id);
      if (keypad7Cont == null) {
        break missingId;
      }

      id = R.id.keypad_8_cont;
      FrameLayout keypad8Cont = ViewBindings.findChildViewById(rootView, id);
      if (keypad8Cont == null) {
        break missingId;
      }

      id = R.id.keypad_9_cont;
      FrameLayout keypad9Cont = ViewBindings.findChildViewById(rootView, id);
      if (keypad9Cont == null) {
        break missingId;
      }

      id = R.id.keypad_del_cont;
      FrameLayout keypadDelCont = ViewBindings.findChildViewById(rootView, id);
      if (keypadDelCont == null) {
        break missingId;
      }

      id = R.id.keypad_reset_cont;
      FrameLayout keypadResetCont = ViewBindings.findChildViewById(rootView, id);
      if (keypadResetCont == null) {
        break missingId;
      }

      id = R.id.keypad_view;
      TableLayout keypadView = ViewBindings.findChildViewById(rootView, id);
      if (keypadView == null) {
        break missingId;
      }

      // The cast sits between two lookups. A root that is not a RelativeLayout throws
      // ClassCastException here only if every earlier id was found; if an earlier id is missing,
      // that id is reported instead.
      RelativeLayout pinRootV2 = (RelativeLayout) rootView;

      id = R.id.userMessage;
      AppCompatTextView userMessage = ViewBindings.findChildViewById(rootView, id);
      if (userMessage == null) {
        break missingId;
      }

      // The root reaches the constructor twice, once as rootView and once as pinRootV2, and both
      // are the same RelativeLayout.
      return new FragmentPasscodeBinding((RelativeLayout) rootView, backArrow, close, code1, code2,
          code3, code4, code5, code6, container, errorMessage, errorView, footerMessage, keyEight,
          keyEx, keyFive, keyFour, keyNine, keyOne, keyReset, keySeven, keySix, keyThree, keyTwo,
          keyZero, keypad0Cont, keypad1Cont, keypad2Cont, keypad3Cont, keypad4Cont, keypad5Cont,
          keypad6Cont, keypad7Cont, keypad8Cont, keypad9Cont, keypadDelCont, keypadResetCont,
          keypadView, pinRootV2, userMessage);
    }
    // id still holds the last id assigned before the break, which is the one whose view was
    // absent. getResourceName turns it into the package:type/entry form, for example
    // com.lorsatra.app.android:id/close.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means neither bind nor inflate ever returns a partly filled binding. The
    // exception propagates unchanged out of both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
