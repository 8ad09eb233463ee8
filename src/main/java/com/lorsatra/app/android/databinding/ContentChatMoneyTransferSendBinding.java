/*
 * Binds the content_chat_money_transfer_send layout to typed references for its LinearLayout root,
 * three TextViews and a separator View. The field names match the transfer-receive binding, but
 * the fields are filled from a different layout resource. bind accepts any LinearLayout-rooted
 * tree that contains the four IDs, not only one inflated from this layout. The inflate overloads
 * end in bind, which must find all four children before it builds the instance.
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

public final class ContentChatMoneyTransferSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvChatTransferMoneyH1;

  @NonNull
  public final TextView tvChatTransferMoneyH2;

  @NonNull
  public final TextView tvChatTransferMoneyH3;

  @NonNull
  public final View tvChatTransferMoneySeparator;

  /**
   * Private; its only caller is bind, after every view has passed its null check.
   */
  private ContentChatMoneyTransferSendBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvChatTransferMoneyH1, @NonNull TextView tvChatTransferMoneyH2,
      @NonNull TextView tvChatTransferMoneyH3, @NonNull View tvChatTransferMoneySeparator) {
    this.rootView = rootView;
    this.tvChatTransferMoneyH1 = tvChatTransferMoneyH1;
    this.tvChatTransferMoneyH2 = tvChatTransferMoneyH2;
    this.tvChatTransferMoneyH3 = tvChatTransferMoneyH3;
    this.tvChatTransferMoneySeparator = tvChatTransferMoneySeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentChatMoneyTransferSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentChatMoneyTransferSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater returns the new layout root, which bind requires;
    // with true it would return parent, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.content_chat_money_transfer_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentChatMoneyTransferSendBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out of this block and skips the return, while id keeps the failing
    // ID for the message after the block.
    missingId: {
      id = R.id.tv_chat_transfer_money_h1;
      TextView tvChatTransferMoneyH1 = ViewBindings.findChildViewById(rootView, id);
      if (tvChatTransferMoneyH1 == null) {
        break missingId;
      }

      id = R.id.tv_chat_transfer_money_h2;
      TextView tvChatTransferMoneyH2 = ViewBindings.findChildViewById(rootView, id);
      if (tvChatTransferMoneyH2 == null) {
        break missingId;
      }

      id = R.id.tv_chat_transfer_money_h3;
      TextView tvChatTransferMoneyH3 = ViewBindings.findChildViewById(rootView, id);
      if (tvChatTransferMoneyH3 == null) {
        break missingId;
      }

      id = R.id.tv_chat_transfer_money_separator;
      // The separator is searched last, so if it and an earlier view are both missing, the earlier
      // view's ID is the one reported.
      View tvChatTransferMoneySeparator = ViewBindings.findChildViewById(rootView, id);
      if (tvChatTransferMoneySeparator == null) {
        break missingId;
      }

      return new ContentChatMoneyTransferSendBinding((LinearLayout) rootView,
          tvChatTransferMoneyH1, tvChatTransferMoneyH2, tvChatTransferMoneyH3,
          tvChatTransferMoneySeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
