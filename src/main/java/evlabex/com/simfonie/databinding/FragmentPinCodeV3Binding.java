/*
 * Gives typed, direct access to the views of the fragment_pin_code_v3 layout, which has a
 * ConstraintLayout root. The two inflate methods finish in bind, or callers pass an existing tree
 * to bind themselves. bind resolves each required child by id in declaration order and returns a
 * binding only when all are present; otherwise it throws with the first missing id. Fields are
 * final and read once, so a changed view tree needs a new binding.
 */
package evlabex.com.simfonie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import evlabex.com.simfonie.R;

/**
 * Instances come only from bind, since the constructor is private and every field is assigned once
 * there.
 */
public final class FragmentPinCodeV3Binding implements ViewBinding {
  /**
   * Unlike the v2 binding, no public field aliases the root; getRoot is the only accessor for it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnNavBack;

  /**
   * Typed as the third-party CircleImageView, so the layout must declare that exact view class
   * under these ids for bind's assignments to succeed.
   */
  @NonNull
  public final CircleImageView imgReceiver;

  @NonNull
  public final CircleImageView imgReceiver2;

  @NonNull
  public final TextView keyEight;

  /**
   * An ImageButton here, whereas the v2 binding types keyEx as ImageView; code shared between the
   * two screens cannot rely on one field type.
   */
  @NonNull
  public final ImageButton keyEx;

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
  public final FrameLayout lytNav;

  @NonNull
  public final LinearLayout lytPinMask;

  @NonNull
  public final LinearLayout lytPreview;

  @NonNull
  public final TableLayout tblKeys;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtFee;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtNavTitle;

  @NonNull
  public final TextView txtReceiverLabel;

  @NonNull
  public final TextView txtReceiverValue;

  @NonNull
  public final TextView txtToLabel;

  /**
   * Argument order must match the call in bind exactly: most arguments are TextViews, so a swap
   * compiles and silently binds the wrong view.
   */
  private FragmentPinCodeV3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnNavBack, @NonNull CircleImageView imgReceiver,
      @NonNull CircleImageView imgReceiver2, @NonNull TextView keyEight,
      @NonNull ImageButton keyEx, @NonNull TextView keyFive, @NonNull TextView keyFour,
      @NonNull TextView keyNine, @NonNull TextView keyOne, @NonNull TextView keyReset,
      @NonNull TextView keySeven, @NonNull TextView keySix, @NonNull TextView keyThree,
      @NonNull TextView keyTwo, @NonNull FrameLayout lytNav,
      @NonNull LinearLayout lytPinMask, @NonNull LinearLayout lytPreview,
      @NonNull TableLayout tblKeys, @NonNull TextView txtAmount, @NonNull TextView txtFee,
      @NonNull TextView txtMessage, @NonNull TextView txtNavTitle,
      @NonNull TextView txtReceiverLabel, @NonNull TextView txtReceiverValue,
      @NonNull TextView txtToLabel) {
    this.rootView = rootView;
    this.btnNavBack = btnNavBack;
    this.imgReceiver = imgReceiver;
    this.imgReceiver2 = imgReceiver2;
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
    this.lytNav = lytNav;
    this.lytPinMask = lytPinMask;
    this.lytPreview = lytPreview;
    this.tblKeys = tblKeys;
    this.txtAmount = txtAmount;
    this.txtFee = txtFee;
    this.txtMessage = txtMessage;
    this.txtNavTitle = txtNavTitle;
    this.txtReceiverLabel = txtReceiverLabel;
    this.txtReceiverValue = txtReceiverValue;
    this.txtToLabel = txtToLabel;
  }

  /**
   * Narrows the return type to ConstraintLayout so callers can use it without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the inflater cannot build layout params for the root from a container; use
   * the three-argument form when they matter.
   */
  @NonNull
  public static FragmentPinCodeV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPinCodeV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false: with true, LayoutInflater would return the parent, which
    // bind would then search and cast instead of the layout root.
    View root = inflater.inflate(R.layout.fragment_pin_code_v3, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, since addView is
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout; that cast happens only at the return, after all lookups
   * have passed.
   */
  @NonNull
  public static FragmentPinCodeV3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Code after this block runs only when a lookup breaks out. Lookups run in declaration order,
    // so with both imgReceiver2 and txtFee absent, the message names imgReceiver2.
    missingId: {
      id = R.id.btnNavBack;
      ImageButton btnNavBack = ViewBindings.findChildViewById(rootView, id);
      if (btnNavBack == null) {
        break missingId;
      }

      id = R.id.imgReceiver;
      // Declared as CircleImageView, so the found view must be that class; findChildViewById
      // returns null only when no view with the id is found.
      CircleImageView imgReceiver = ViewBindings.findChildViewById(rootView, id);
      if (imgReceiver == null) {
        break missingId;
      }

      id = R.id.imgReceiver2;
      CircleImageView imgReceiver2 = ViewBindings.findChildViewById(rootView, id);
      if (imgReceiver2 == null) {
        break missingId;
      }

      id = R.id.keyEight;
      TextView keyEight = ViewBindings.findChildViewById(rootView, id);
      if (keyEight == null) {
        break missingId;
      }

      id = R.id.keyEx;
      ImageButton keyEx = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.lytNav;
      FrameLayout lytNav = ViewBindings.findChildViewById(rootView, id);
      if (lytNav == null) {
        break missingId;
      }

      id = R.id.lytPinMask;
      LinearLayout lytPinMask = ViewBindings.findChildViewById(rootView, id);
      if (lytPinMask == null) {
        break missingId;
      }

      id = R.id.lytPreview;
      LinearLayout lytPreview = ViewBindings.findChildViewById(rootView, id);
      if (lytPreview == null) {
        break missingId;
      }

      id = R.id.tblKeys;
      TableLayout tblKeys = ViewBindings.findChildViewById(rootView, id);
      if (tblKeys == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtFee;
      TextView txtFee = ViewBindings.findChildViewById(rootView, id);
      if (txtFee == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtNavTitle;
      TextView txtNavTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtNavTitle == null) {
        break missingId;
      }

      id = R.id.txtReceiverLabel;
      TextView txtReceiverLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtReceiverLabel == null) {
        break missingId;
      }

      id = R.id.txtReceiverValue;
      TextView txtReceiverValue = ViewBindings.findChildViewById(rootView, id);
      if (txtReceiverValue == null) {
        break missingId;
      }

      id = R.id.txtToLabel;
      TextView txtToLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtToLabel == null) {
        break missingId;
      }

      // The single root cast sits here, so a wrong root type shows up as ClassCastException only
      // on a tree that already holds every required id.
      return new FragmentPinCodeV3Binding((ConstraintLayout) rootView, btnNavBack, imgReceiver,
          imgReceiver2, keyEight, keyEx, keyFive, keyFour, keyNine, keyOne, keyReset, keySeven,
          keySix, keyThree, keyTwo, lytNav, lytPinMask, lytPreview, tblKeys, txtAmount, txtFee,
          txtMessage, txtNavTitle, txtReceiverLabel, txtReceiverValue, txtToLabel);
    }
    // id still holds the lookup that failed; getResourceName converts that int into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
