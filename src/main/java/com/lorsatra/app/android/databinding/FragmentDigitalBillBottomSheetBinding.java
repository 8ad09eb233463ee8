/*
 * Wraps the bill bottom-sheet layout, whose root is a MaterialCardView, and exposes its seven
 * child views as fields so callers need no id lookups. Callers either inflate the layout through
 * one of the inflate overloads, both of which end in bind, or pass an existing root straight to
 * bind. bind resolves every child before it builds the object, so a returned binding never holds a
 * null view. A layout that lacks any of the ids fails at once with a NullPointerException naming
 * that id.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lorsatra.app.android.R;

public final class FragmentDigitalBillBottomSheetBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot; its type is fixed by the cast in bind.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final TextView btnRetry;

  @NonNull
  public final ImageButton btnShare;

  @NonNull
  public final LinearLayout containerPdfPages;

  @NonNull
  public final LinearLayout layoutError;

  @NonNull
  public final ScrollView scrollPdf;

  @NonNull
  public final TextView tvTitle;

  private FragmentDigitalBillBottomSheetBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageButton btnClose, @NonNull TextView btnRetry, @NonNull ImageButton btnShare,
      @NonNull LinearLayout containerPdfPages, @NonNull LinearLayout layoutError,
      @NonNull ScrollView scrollPdf, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnRetry = btnRetry;
    this.btnShare = btnShare;
    this.containerPdfPages = containerPdfPages;
    this.layoutError = layoutError;
    this.scrollPdf = scrollPdf;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDigitalBillBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDigitalBillBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater uses parent only to build the root's
    // layout params. The view is then added by hand below, so attachToParent true with a null
    // parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_digital_bill_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDigitalBillBottomSheetBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are absent the error names the earliest
      // one, starting with btn_close.
      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      TextView btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ImageButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.container_pdf_pages;
      LinearLayout containerPdfPages = ViewBindings.findChildViewById(rootView, id);
      if (containerPdfPages == null) {
        break missingId;
      }

      id = R.id.layout_error;
      LinearLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.scroll_pdf;
      ScrollView scrollPdf = ViewBindings.findChildViewById(rootView, id);
      if (scrollPdf == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a MaterialCardView.
      return new FragmentDigitalBillBottomSheetBinding((MaterialCardView) rootView, btnClose,
          btnRetry, btnShare, containerPdfPages, layoutError, scrollPdf, tvTitle);
    }
    // Turns the numeric id into its full name, e.g. "com.lorsatra.app.android:id/btn_close".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
