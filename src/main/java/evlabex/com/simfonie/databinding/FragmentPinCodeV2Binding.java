/*
 * Gives typed, direct access to the views of the fragment_pin_code_v2 layout, so callers avoid
 * repeated id lookups. Callers either inflate the layout through one of the two inflate methods,
 * which both finish in bind, or hand an already inflated view tree straight to bind. bind looks up
 * each required child by id in a fixed order. It then either builds the binding from all of them
 * or throws, naming the first id it could not find. The instance keeps only final references read
 * once from the tree, so a view tree rebuilt later needs a fresh binding.
 */
package evlabex.com.simfonie.databinding;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import evlabex.com.simfonie.R;

/**
 * Holder for one inflated pin screen: every field is final and assigned once in the private
 * constructor, so the only way to get an instance is bind, reached directly or through inflate.
 */
public final class FragmentPinCodeV2Binding implements ViewBinding {
  /**
   * Same object as pinRootV2, because bind casts the one root view for both; getRoot hands this
   * reference out.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final ImageView close;

  /**
   * code1 to code6 come from the separate ids code_1 to code_6, and bind requires all six, so
   * removing any of them from the layout makes bind throw.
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
   * The key fields are TextViews except keyEx, so code that treats all keys alike by setting text
   * cannot include keyEx.
   */
  @NonNull
  public final TextView keyEight;

  /**
   * Declared as ImageView, unlike the sibling key fields; the layout must keep this id on an
   * ImageView-compatible view, or the assignment in bind fails its cast.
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
   * The keypad containers are looked up by their own ids, separately from the key views, so a
   * layout edit must keep both sets of ids for bind to succeed.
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
   * Not found by id: bind casts the root view itself, so this is the same reference as rootView
   * and needs no matching child id in the layout.
   */
  @NonNull
  public final RelativeLayout pinRootV2;

  @NonNull
  public final TextView userMessage;

  /**
   * Private, and many arguments share a type, so the argument order in bind must match this list
   * exactly; swapping two TextView arguments still compiles but binds the wrong view to a field.
   */
  private FragmentPinCodeV2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView backArrow,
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
      @NonNull RelativeLayout pinRootV2, @NonNull TextView userMessage) {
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
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use layout-specific
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the inflater has no container from which to build layout params for the
   * root; pass a parent through the three-argument form when those params matter.
   */
  @NonNull
  public static FragmentPinCodeV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPinCodeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below. With true, LayoutInflater returns the parent
    // rather than the layout root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_pin_code_v2, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, because the addView call
    // below dereferences it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds every required id. The root itself must be a RelativeLayout,
   * or the cast further down throws ClassCastException.
   */
  @NonNull
  public static FragmentPinCodeV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A successful pass returns from inside the block, so the code after it runs only when a
    // lookup broke out. Since checks run in order, if both close and code_3 are missing, the
    // message names close.
    missingId: {
      id = R.id.back_arrow;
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

      // Placed between lookups: with a non-RelativeLayout root, this cast throws only after every
      // earlier lookup has succeeded, and before userMessage is checked.
      RelativeLayout pinRootV2 = (RelativeLayout) rootView;

      // Checked after the cast, so a tree missing userMessage whose root is also the wrong type
      // reports a ClassCastException, not the missing-view message.
      id = R.id.userMessage;
      TextView userMessage = ViewBindings.findChildViewById(rootView, id);
      if (userMessage == null) {
        break missingId;
      }

      // Casts the root a second time and passes it in two argument slots, which is why rootView
      // and pinRootV2 end up as the same object.
      return new FragmentPinCodeV2Binding((RelativeLayout) rootView, backArrow, close, code1, code2,
          code3, code4, code5, code6, container, errorMessage, errorView, footerMessage, keyEight,
          keyEx, keyFive, keyFour, keyNine, keyOne, keyReset, keySeven, keySix, keyThree, keyTwo,
          keyZero, keypad0Cont, keypad1Cont, keypad2Cont, keypad3Cont, keypad4Cont, keypad5Cont,
          keypad6Cont, keypad7Cont, keypad8Cont, keypad9Cont, keypadDelCont, keypadResetCont,
          keypadView, pinRootV2, userMessage);
    }
    // Reached only by a break, with id still holding the failed lookup; getResourceName turns that
    // int into its full resource name, such as the one for R.id.close when close is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that doesn't match this class as an unchecked NullPointerException, so
    // nothing forces callers to handle it, and it surfaces at inflate or bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
