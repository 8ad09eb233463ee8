/*
 * Binds the date_message_item layout, a LinearLayout root holding two text views for a date and a
 * day, to typed fields. Both inflate overloads lead to bind. bind finds the two children by id and
 * throws if either is absent, so every returned instance has all three references set.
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

public final class DateMessageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chatScreenDate;

  @NonNull
  public final TextView chatScreenDay;

  private DateMessageItemBinding(@NonNull LinearLayout rootView, @NonNull TextView chatScreenDate,
      @NonNull TextView chatScreenDay) {
    this.rootView = rootView;
    this.chatScreenDate = chatScreenDate;
    this.chatScreenDay = chatScreenDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are dropped, so a list or container that
    // adds this row later supplies its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching is wanted, because the root is added to parent on the
    // next lines. If attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.date_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateMessageItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // chat_screen_date is checked before chat_screen_day, so when both are missing the error names
    // chat_screen_date.
    missingId: {
      id = R.id.chat_screen_date;
      TextView chatScreenDate = ViewBindings.findChildViewById(rootView, id);
      if (chatScreenDate == null) {
        break missingId;
      }

      id = R.id.chat_screen_day;
      TextView chatScreenDay = ViewBindings.findChildViewById(rootView, id);
      if (chatScreenDay == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException after both
      // lookups have succeeded.
      return new DateMessageItemBinding((LinearLayout) rootView, chatScreenDate, chatScreenDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
