/*
 * Binds the lay_exp_card_sub layout: a RelativeLayout root with two RecyclerViews and two
 * RelativeLayouts found by id. inflate creates the view with the optional parent, attaches it only
 * on request, and passes it to bind. bind checks the four ids one at a time in a fixed order. If
 * all four are found, it builds the binding; the first id that is missing ends the labeled block.
 * Control then falls to a NullPointerException carrying that id's resource name.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

public final class LayExpCardSubBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under recycler_view_sub_exp; its adapter and layout manager are not set here.
   */
  @NonNull
  public final RecyclerView recyclerViewSubExp;

  @NonNull
  public final RecyclerView recyclerViewSubExpHeader;

  /**
   * The RelativeLayout with id relay_sub_exp, which is separate from the root even though both are
   * RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout relaySubExp;

  @NonNull
  public final RelativeLayout relaySubExpHeader;

  private LayExpCardSubBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerViewSubExp,
      @NonNull RecyclerView recyclerViewSubExpHeader, @NonNull RelativeLayout relaySubExp,
      @NonNull RelativeLayout relaySubExpHeader) {
    this.rootView = rootView;
    this.recyclerViewSubExp = recyclerViewSubExp;
    this.recyclerViewSubExpHeader = recyclerViewSubExpHeader;
    this.relaySubExp = relaySubExp;
    this.relaySubExpHeader = relaySubExpHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayExpCardSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayExpCardSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.lay_exp_card_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayExpCardSubBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Order matters for the error: with several ids missing, the message names the earliest one
      // in this sequence.
      id = R.id.recycler_view_sub_exp;
      // findChildViewById infers the RecyclerView type from the variable; a view with this id of
      // another type fails with ClassCastException, not the missing-id error.
      RecyclerView recyclerViewSubExp = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSubExp == null) {
        break missingId;
      }

      id = R.id.recycler_view_sub_exp_header;
      RecyclerView recyclerViewSubExpHeader = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSubExpHeader == null) {
        break missingId;
      }

      id = R.id.relay_sub_exp;
      RelativeLayout relaySubExp = ViewBindings.findChildViewById(rootView, id);
      if (relaySubExp == null) {
        break missingId;
      }

      id = R.id.relay_sub_exp_header;
      RelativeLayout relaySubExpHeader = ViewBindings.findChildViewById(rootView, id);
      if (relaySubExpHeader == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of another type throws ClassCastException
      // only after all four lookups succeed.
      return new LayExpCardSubBinding((RelativeLayout) rootView, recyclerViewSubExp,
          recyclerViewSubExpHeader, relaySubExp, relaySubExpHeader);
    }
    // id holds the last id assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
