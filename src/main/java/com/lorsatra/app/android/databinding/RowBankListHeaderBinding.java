/*
 * Holds typed references to the row_bank_list_header layout: a ConstraintLayout root containing an
 * image, an inner ConstraintLayout, a RecyclerView and a header label. inflate creates the views
 * and passes the root to bind, which looks up the four children in order and builds the binding
 * only if all of them exist. A missing child ends bind with a NullPointerException naming it, so
 * callers get either a full binding or none.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

public final class RowBankListHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgUserImage;

  @NonNull
  public final ConstraintLayout layHeader;

  @NonNull
  public final RecyclerView svMain;

  @NonNull
  public final AppCompatTextView tvHeaderLabel;

  private RowBankListHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgUserImage, @NonNull ConstraintLayout layHeader,
      @NonNull RecyclerView svMain, @NonNull AppCompatTextView tvHeaderLabel) {
    this.rootView = rootView;
    this.imgUserImage = imgUserImage;
    this.layHeader = layHeader;
    this.svMain = svMain;
    this.tvHeaderLabel = tvHeaderLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBankListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBankListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below so the value returned here is the layout root, which bind
    // expects, not the parent.
    View root = inflater.inflate(R.layout.row_bank_list_header, parent, false);
    // parent must be non-null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBankListHeaderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // Leaving this block early skips the constructor and goes to the error path, with id set to
    // the view that was not found.
    missingId: {
      id = R.id.img_user_image;
      ImageView imgUserImage = ViewBindings.findChildViewById(rootView, id);
      if (imgUserImage == null) {
        break missingId;
      }

      id = R.id.lay_header;
      ConstraintLayout layHeader = ViewBindings.findChildViewById(rootView, id);
      if (layHeader == null) {
        break missingId;
      }

      id = R.id.sv_main;
      RecyclerView svMain = ViewBindings.findChildViewById(rootView, id);
      if (svMain == null) {
        break missingId;
      }

      // Unlike the snake_case ids above, this id is written tvHeaderLabel, and it must match the
      // layout's id exactly.
      id = R.id.tvHeaderLabel;
      AppCompatTextView tvHeaderLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderLabel == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new RowBankListHeaderBinding((ConstraintLayout) rootView, imgUserImage, layHeader,
          svMain, tvHeaderLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
