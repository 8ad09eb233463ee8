/*
 * Binds the content_chat_money_request_send layout, a LinearLayout root with two TextViews and a
 * separator View. inflate builds the tree, and bind resolves the three children in order. It
 * returns a binding only when all three are present; otherwise it throws with the name of the
 * first missing ID.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

public final class ContentChatMoneyRequestSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvChatReqMoneyH1;

  @NonNull
  public final TextView tvChatReqMoneyH2;

  @NonNull
  public final View tvChatReqMoneySeparator;

  private ContentChatMoneyRequestSendBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvChatReqMoneyH1, @NonNull TextView tvChatReqMoneyH2,
      @NonNull View tvChatReqMoneySeparator) {
    this.rootView = rootView;
    this.tvChatReqMoneyH1 = tvChatReqMoneyH1;
    this.tvChatReqMoneyH2 = tvChatReqMoneyH2;
    this.tvChatReqMoneySeparator = tvChatReqMoneySeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentChatMoneyRequestSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentChatMoneyRequestSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only, and attaching is done below with addView, so the
    // value returned is the inflated layout and not the parent.
    View root = inflater.inflate(R.layout.content_chat_money_request_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentChatMoneyRequestSendBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so that after a break the message below can name
    // exactly that view.
    int id;
    missingId: {
      id = R.id.tv_chat_req_money_h1;
      TextView tvChatReqMoneyH1 = ViewBindings.findChildViewById(rootView, id);
      if (tvChatReqMoneyH1 == null) {
        break missingId;
      }

      id = R.id.tv_chat_req_money_h2;
      TextView tvChatReqMoneyH2 = ViewBindings.findChildViewById(rootView, id);
      if (tvChatReqMoneyH2 == null) {
        break missingId;
      }

      id = R.id.tv_chat_req_money_separator;
      View tvChatReqMoneySeparator = ViewBindings.findChildViewById(rootView, id);
      if (tvChatReqMoneySeparator == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view error.
      return new ContentChatMoneyRequestSendBinding((LinearLayout) rootView, tvChatReqMoneyH1,
          tvChatReqMoneyH2, tvChatReqMoneySeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
