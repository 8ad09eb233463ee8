/*
 * Binds the views of the activity_solid_waste_payments layout to typed final fields, so callers
 * reach them without repeated lookups. Both inflate overloads build the view tree from that layout
 * and hand its root to bind. bind looks up each required child by id, in field-name order, and
 * calls the private constructor only when every lookup succeeded. The first id that is not found
 * stops the search and becomes a NullPointerException naming that resource. The root must be a
 * FrameLayout because bind casts it, and the same object backs both getRoot and frameLayoutRoot.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.widget.WalletsRecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds one reference per required view. Each field is set once by the private constructor, and
 * only bind calls that constructor, so a built instance never carries a null view.
 */
public final class ActivitySolidWastePaymentsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object as frameLayoutRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final ConstraintLayout constrainLayoutServiceProvider;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatImageView consumerIcon;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final View dividerView;

  @NonNull
  public final View dividerViewProvider;

  @NonNull
  public final TextInputEditText editTextAmount;

  @NonNull
  public final TextInputEditText editTextRemark;

  @NonNull
  public final FrameLayout frameLayoutLoading;

  /**
   * Not looked up by id: bind casts the root to fill it, so it always equals getRoot().
   */
  @NonNull
  public final FrameLayout frameLayoutRoot;

  @NonNull
  public final AppCompatImageButton imageButtonClose;

  @NonNull
  public final CircleImageView imageViewLogo;

  @NonNull
  public final MaterialTextView labelChoose;

  @NonNull
  public final LinearLayoutCompat linearLayoutFields;

  @NonNull
  public final MaterialTextView materialTextViewCategory;

  @NonNull
  public final MaterialTextView materialTextViewCurrency;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final WalletsRecyclerView recyclerViewWallets;

  @NonNull
  public final AppCompatImageView serviceProviderIcon;

  @NonNull
  public final View statusBarOverlay;

  @NonNull
  public final TextInputLayout textInputLayoutAmount;

  @NonNull
  public final MaterialTextView textViewBalance;

  @NonNull
  public final MaterialTextView textViewConsumerLabel1;

  @NonNull
  public final MaterialTextView textViewConsumerNumber;

  @NonNull
  public final MaterialTextView textViewFee;

  @NonNull
  public final MaterialTextView textViewServiceProviderLabel;

  @NonNull
  public final MaterialTextView textViewServiceProviderName;

  @NonNull
  public final MaterialTextView textViewTitle;

  @NonNull
  public final MaterialTextView textViewTotalPayment;

  /**
   * Its layout id is tv_label_bill_history, so an error about this view shows that id and not this
   * field name.
   */
  @NonNull
  public final MaterialTextView tvLabelBillHistory;

  private ActivitySolidWastePaymentsBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton buttonNext, @NonNull ConstraintLayout constrainLayoutServiceProvider,
      @NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView consumerIcon,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull View dividerView,
      @NonNull View dividerViewProvider, @NonNull TextInputEditText editTextAmount,
      @NonNull TextInputEditText editTextRemark, @NonNull FrameLayout frameLayoutLoading,
      @NonNull FrameLayout frameLayoutRoot, @NonNull AppCompatImageButton imageButtonClose,
      @NonNull CircleImageView imageViewLogo, @NonNull MaterialTextView labelChoose,
      @NonNull LinearLayoutCompat linearLayoutFields,
      @NonNull MaterialTextView materialTextViewCategory,
      @NonNull MaterialTextView materialTextViewCurrency, @NonNull NestedScrollView nestedScrollView,
      @NonNull WalletsRecyclerView recyclerViewWallets, @NonNull AppCompatImageView serviceProviderIcon,
      @NonNull View statusBarOverlay, @NonNull TextInputLayout textInputLayoutAmount,
      @NonNull MaterialTextView textViewBalance, @NonNull MaterialTextView textViewConsumerLabel1,
      @NonNull MaterialTextView textViewConsumerNumber, @NonNull MaterialTextView textViewFee,
      @NonNull MaterialTextView textViewServiceProviderLabel,
      @NonNull MaterialTextView textViewServiceProviderName,
      @NonNull MaterialTextView textViewTitle, @NonNull MaterialTextView textViewTotalPayment,
      @NonNull MaterialTextView tvLabelBillHistory) {
    // Stores the arguments as given with no checks, because bind only passes views it has already
    // found to be non-null.
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.constrainLayoutServiceProvider = constrainLayoutServiceProvider;
    this.constraintLayout = constraintLayout;
    this.consumerIcon = consumerIcon;
    this.coordinatorLayout = coordinatorLayout;
    this.dividerView = dividerView;
    this.dividerViewProvider = dividerViewProvider;
    this.editTextAmount = editTextAmount;
    this.editTextRemark = editTextRemark;
    this.frameLayoutLoading = frameLayoutLoading;
    this.frameLayoutRoot = frameLayoutRoot;
    this.imageButtonClose = imageButtonClose;
    this.imageViewLogo = imageViewLogo;
    this.labelChoose = labelChoose;
    this.linearLayoutFields = linearLayoutFields;
    this.materialTextViewCategory = materialTextViewCategory;
    this.materialTextViewCurrency = materialTextViewCurrency;
    this.nestedScrollView = nestedScrollView;
    this.recyclerViewWallets = recyclerViewWallets;
    this.serviceProviderIcon = serviceProviderIcon;
    this.statusBarOverlay = statusBarOverlay;
    this.textInputLayoutAmount = textInputLayoutAmount;
    this.textViewBalance = textViewBalance;
    this.textViewConsumerLabel1 = textViewConsumerLabel1;
    this.textViewConsumerNumber = textViewConsumerNumber;
    this.textViewFee = textViewFee;
    this.textViewServiceProviderLabel = textViewServiceProviderLabel;
    this.textViewServiceProviderName = textViewServiceProviderName;
    this.textViewTitle = textViewTitle;
    this.textViewTotalPayment = textViewTotalPayment;
    this.tvLabelBillHistory = tvLabelBillHistory;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the layout's outer view with its concrete FrameLayout type, so it can be used as a
    // FrameLayout without a cast.
    return rootView;
  }

  @NonNull
  public static ActivitySolidWastePaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: with no parent, the root gets no container layout params and is
    // added nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySolidWastePaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the layout's own root rather than parent,
    // and bind needs that root. The parent is still passed so the root gets layout params that
    // suit it.
    View root = inflater.inflate(R.layout.activity_solid_waste_payments, parent, false);
    // Attaching is done here by hand. A true flag with a null parent fails on this call with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any lookup failure in bind also surfaces from inflate, so inflating a layout that lacks one
    // of the ids throws.
    return bind(root);
  }

  @NonNull
  public static ActivitySolidWastePaymentsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call to the shared error
    // path below, without a nested if per view.
    missingId: {
      // id is updated before each lookup so that, after a break, it names exactly the missing
      // view. Lookups run in field-name order, so if textViewFee and textViewTitle are both
      // absent, the error names textViewFee.
      id = R.id.buttonNext;
      // findChildViewById returns whatever type the variable asks for. A view with this id but of
      // another class therefore fails here with a ClassCastException rather than the missing-view
      // error.
      MaterialButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.constrainLayoutServiceProvider;
      ConstraintLayout constrainLayoutServiceProvider = ViewBindings.findChildViewById(rootView, id);
      if (constrainLayoutServiceProvider == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.consumerIcon;
      AppCompatImageView consumerIcon = ViewBindings.findChildViewById(rootView, id);
      if (consumerIcon == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.dividerView;
      // Declared as a plain View, so any view class with this id is accepted; only its presence is
      // checked.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.dividerViewProvider;
      View dividerViewProvider = ViewBindings.findChildViewById(rootView, id);
      if (dividerViewProvider == null) {
        break missingId;
      }

      id = R.id.editTextAmount;
      TextInputEditText editTextAmount = ViewBindings.findChildViewById(rootView, id);
      if (editTextAmount == null) {
        break missingId;
      }

      id = R.id.editTextRemark;
      TextInputEditText editTextRemark = ViewBindings.findChildViewById(rootView, id);
      if (editTextRemark == null) {
        break missingId;
      }

      id = R.id.frameLayoutLoading;
      FrameLayout frameLayoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutLoading == null) {
        break missingId;
      }

      // The root is cast directly rather than searched for by id, so frameLayoutRoot and getRoot()
      // are one object. A root that is not a FrameLayout throws ClassCastException here, after the
      // earlier lookups have already run.
      FrameLayout frameLayoutRoot = (FrameLayout) rootView;

      id = R.id.imageButtonClose;
      AppCompatImageButton imageButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonClose == null) {
        break missingId;
      }

      id = R.id.imageViewLogo;
      CircleImageView imageViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogo == null) {
        break missingId;
      }

      id = R.id.labelChoose;
      MaterialTextView labelChoose = ViewBindings.findChildViewById(rootView, id);
      if (labelChoose == null) {
        break missingId;
      }

      id = R.id.linearLayoutFields;
      LinearLayoutCompat linearLayoutFields = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFields == null) {
        break missingId;
      }

      id = R.id.materialTextViewCategory;
      MaterialTextView materialTextViewCategory = ViewBindings.findChildViewById(rootView, id);
      if (materialTextViewCategory == null) {
        break missingId;
      }

      id = R.id.materialTextViewCurrency;
      MaterialTextView materialTextViewCurrency = ViewBindings.findChildViewById(rootView, id);
      if (materialTextViewCurrency == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerViewWallets;
      WalletsRecyclerView recyclerViewWallets = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewWallets == null) {
        break missingId;
      }

      id = R.id.serviceProviderIcon;
      AppCompatImageView serviceProviderIcon = ViewBindings.findChildViewById(rootView, id);
      if (serviceProviderIcon == null) {
        break missingId;
      }

      id = R.id.statusBarOverlay;
      View statusBarOverlay = ViewBindings.findChildViewById(rootView, id);
      if (statusBarOverlay == null) {
        break missingId;
      }

      id = R.id.textInputLayoutAmount;
      TextInputLayout textInputLayoutAmount = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutAmount == null) {
        break missingId;
      }

      id = R.id.textViewBalance;
      MaterialTextView textViewBalance = ViewBindings.findChildViewById(rootView, id);
      if (textViewBalance == null) {
        break missingId;
      }

      id = R.id.textViewConsumerLabel1;
      MaterialTextView textViewConsumerLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewConsumerLabel1 == null) {
        break missingId;
      }

      id = R.id.textViewConsumerNumber;
      MaterialTextView textViewConsumerNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewConsumerNumber == null) {
        break missingId;
      }

      id = R.id.textViewFee;
      MaterialTextView textViewFee = ViewBindings.findChildViewById(rootView, id);
      if (textViewFee == null) {
        break missingId;
      }

      id = R.id.textViewServiceProviderLabel;
      MaterialTextView textViewServiceProviderLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewServiceProviderLabel == null) {
        break missingId;
      }

      id = R.id.textViewServiceProviderName;
      MaterialTextView textViewServiceProviderName = ViewBindings.findChildViewById(rootView, id);
      if (textViewServiceProviderName == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      MaterialTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textViewTotalPayment;
      MaterialTextView textViewTotalPayment = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalPayment == null) {
        break missingId;
      }

      // This resource id uses underscores, unlike the field, so a missing view here is reported as
      // id/tv_label_bill_history.
      id = R.id.tv_label_bill_history;
      MaterialTextView tvLabelBillHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelBillHistory == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. rootView is cast again for the
      // private root field, so the same object is passed twice.
      return new ActivitySolidWastePaymentsBinding((FrameLayout) rootView, buttonNext,
          constrainLayoutServiceProvider, constraintLayout, consumerIcon, coordinatorLayout,
          dividerView, dividerViewProvider, editTextAmount, editTextRemark, frameLayoutLoading,
          frameLayoutRoot, imageButtonClose, imageViewLogo, labelChoose, linearLayoutFields,
          materialTextViewCategory, materialTextViewCurrency, nestedScrollView, recyclerViewWallets,
          serviceProviderIcon, statusBarOverlay, textInputLayoutAmount, textViewBalance,
          textViewConsumerLabel1, textViewConsumerNumber, textViewFee, textViewServiceProviderLabel,
          textViewServiceProviderName, textViewTitle, textViewTotalPayment, tvLabelBillHistory);
    }
    // id still holds the value assigned just before the break, which is the missing view.
    // getResourceName gives it in package:type/name form, e.g.
    // "com.lorsatra.app.android:id/buttonNext".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so code that catches that type also
    // catches this case. The message ends with the full resource name of the first id not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
