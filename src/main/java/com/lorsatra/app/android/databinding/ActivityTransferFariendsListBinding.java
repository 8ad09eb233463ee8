/*
 * Binds the activity_transfer_fariends_list layout into a holder of typed view references, and
 * inflates the layout first when asked. bind checks the required children in a fixed order, wraps
 * the view found at lay_main_nav in a ContentCustomNavBinding, and only then calls the
 * constructor. The first lookup that returns null stops the process with a NullPointerException
 * naming that id.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorsatra.app.android.R;

public final class ActivityTransferFariendsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutPhoneNumber;

  /**
   * Holds the nested binding built from the view at lay_main_nav, not that view itself.
   */
  @NonNull
  public final ContentCustomNavBinding layMainNav;

  @NonNull
  public final LinearLayout linLayContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlyLaySearch;

  private ActivityTransferFariendsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayoutPhoneNumber, @NonNull ContentCustomNavBinding layMainNav,
      @NonNull LinearLayout linLayContent, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlyLaySearch) {
    this.rootView = rootView;
    this.frameLayoutPhoneNumber = frameLayoutPhoneNumber;
    this.layMainNav = layMainNav;
    this.linLayContent = linLayContent;
    this.recyclerView = recyclerView;
    this.rlyLaySearch = rlyLaySearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferFariendsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferFariendsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true, the root is added by addView below,
    // which needs a non-null parent, and bind gets the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_transfer_fariends_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferFariendsListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.frameLayoutPhoneNumber;
      FrameLayout frameLayoutPhoneNumber = rootView.findViewById(id);
      if (frameLayoutPhoneNumber == null) {
        break missingId;
      }

      id = R.id.lay_main_nav;
      // Looked up as a plain View because only its presence is checked here; typed access comes
      // from the nested binding made next.
      View layMainNav = rootView.findViewById(id);
      if (layMainNav == null) {
        break missingId;
      }
      // Runs only after the null check above, so ContentCustomNavBinding.bind never gets null. It
      // also runs before the remaining lookups, so anything it throws surfaces ahead of a missing
      // lin_lay_content or any later id.
      ContentCustomNavBinding binding_layMainNav = ContentCustomNavBinding.bind(layMainNav);

      id = R.id.lin_lay_content;
      LinearLayout linLayContent = rootView.findViewById(id);
      if (linLayContent == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rly_lay_search;
      RelativeLayout rlyLaySearch = rootView.findViewById(id);
      if (rlyLaySearch == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityTransferFariendsListBinding((ConstraintLayout) rootView,
          frameLayoutPhoneNumber, binding_layMainNav, linLayContent, recyclerView, rlyLaySearch);
    }
    // id still holds the value set just before the failed lookup, so if only the list is missing,
    // the message names package:id/recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
