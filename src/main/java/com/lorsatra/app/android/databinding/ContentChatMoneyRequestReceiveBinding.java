/*
 * Binds the content_chat_money_request_receive layout: a LinearLayout root holding two Buttons,
 * two nested LinearLayouts, four TextViews and a plain View. Either inflate overload produces the
 * tree and hands it to bind, which looks up the nine children one after another and only then
 * calls the private constructor. A missing child stops the sequence and raises a
 * NullPointerException naming it. The root has no named field of its own and is reached only
 * through getRoot.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

public final class ContentChatMoneyRequestReceiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnChatReqMoneyAccept;

  @NonNull
  public final Button btnChatReqMoneyDeny;

  @NonNull
  public final LinearLayout layChatReqMoneyAccept;

  @NonNull
  public final LinearLayout layChatReqMoneyAcceptReject;

  @NonNull
  public final TextView tvChatReqMoneyAcceptTxt;

  @NonNull
  public final TextView tvChatReqMoneyGreen;

  @NonNull
  public final TextView tvChatReqMoneyH1;

  @NonNull
  public final TextView tvChatReqMoneyH2;

  /**
   * Declared as a plain View even though its name has the tv prefix, so only View methods are
   * available on it without a cast.
   */
  @NonNull
  public final View tvChatReqMoneySeparator;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ContentChatMoneyRequestReceiveBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnChatReqMoneyAccept, @NonNull Button btnChatReqMoneyDeny,
      @NonNull LinearLayout layChatReqMoneyAccept,
      @NonNull LinearLayout layChatReqMoneyAcceptReject,
      @NonNull TextView tvChatReqMoneyAcceptTxt, @NonNull TextView tvChatReqMoneyGreen,
      @NonNull TextView tvChatReqMoneyH1, @NonNull TextView tvChatReqMoneyH2,
      @NonNull View tvChatReqMoneySeparator) {
    this.rootView = rootView;
    this.btnChatReqMoneyAccept = btnChatReqMoneyAccept;
    this.btnChatReqMoneyDeny = btnChatReqMoneyDeny;
    this.layChatReqMoneyAccept = layChatReqMoneyAccept;
    this.layChatReqMoneyAcceptReject = layChatReqMoneyAcceptReject;
    this.tvChatReqMoneyAcceptTxt = tvChatReqMoneyAcceptTxt;
    this.tvChatReqMoneyGreen = tvChatReqMoneyGreen;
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
  public static ContentChatMoneyRequestReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a view that is added to a container later, or never; it is the same as
    // passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentChatMoneyRequestReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself, which bind needs; with true it
    // would return parent instead. The parent argument still decides which LayoutParams the root
    // receives.
    View root = inflater.inflate(R.layout.content_chat_money_request_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentChatMoneyRequestReceiveBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value survives the break and can name
    // the missing view below.
    int id;
    missingId: {
      // Lookups run in a fixed order, and when several views are missing only the first one met is
      // reported. For example, if btn_chat_req_money_deny and tv_chat_req_money_h1 are both
      // absent, the message names btn_chat_req_money_deny.
      id = R.id.btn_chat_req_money_accept;
      Button btnChatReqMoneyAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnChatReqMoneyAccept == null) {
        break missingId;
      }

      id = R.id.btn_chat_req_money_deny;
      Button btnChatReqMoneyDeny = ViewBindings.findChildViewById(rootView, id);
      if (btnChatReqMoneyDeny == null) {
        break missingId;
      }

      id = R.id.lay_chat_req_money_accept;
      LinearLayout layChatReqMoneyAccept = ViewBindings.findChildViewById(rootView, id);
      if (layChatReqMoneyAccept == null) {
        break missingId;
      }

      id = R.id.lay_chat_req_money_accept_reject;
      LinearLayout layChatReqMoneyAcceptReject = ViewBindings.findChildViewById(rootView, id);
      if (layChatReqMoneyAcceptReject == null) {
        break missingId;
      }

      id = R.id.tv_chat_req_money_accept_txt;
      TextView tvChatReqMoneyAcceptTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvChatReqMoneyAcceptTxt == null) {
        break missingId;
      }

      id = R.id.tv_chat_req_money_green;
      TextView tvChatReqMoneyGreen = ViewBindings.findChildViewById(rootView, id);
      if (tvChatReqMoneyGreen == null) {
        break missingId;
      }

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

      // Reached only when all nine lookups have succeeded. The cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new ContentChatMoneyRequestReceiveBinding((LinearLayout) rootView, btnChatReqMoneyAccept, btnChatReqMoneyDeny, layChatReqMoneyAccept, layChatReqMoneyAcceptReject, tvChatReqMoneyAcceptTxt, tvChatReqMoneyGreen, tvChatReqMoneyH1, tvChatReqMoneyH2, tvChatReqMoneySeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
