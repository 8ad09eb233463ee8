/*
 * Binds the dialog_logout_timeout layout, a MaterialCardView root with a top image, a RadioGroup,
 * four RadioButtons and a title. The root also fills the public contentCard field, so contentCard
 * and getRoot() return the same card. Either inflate overload ends in bind. bind looks up the
 * children by id in the order bgTop, rb1m, rb2m, rb30s, rb3m, rgTimeout, tvTitle and throws at the
 * first absent one.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lorsatra.app.android.R;

public final class DialogLogoutTimeoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView bgTop;

  /**
   * Holds the root card itself, the same object getRoot returns, not a separate child.
   */
  @NonNull
  public final MaterialCardView contentCard;

  @NonNull
  public final RadioButton rb1m;

  @NonNull
  public final RadioButton rb2m;

  @NonNull
  public final RadioButton rb30s;

  @NonNull
  public final RadioButton rb3m;

  /**
   * Found separately from the four radio buttons. bind checks only that each id exists under the
   * root, not that the buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup rgTimeout;

  @NonNull
  public final TextView tvTitle;

  private DialogLogoutTimeoutBinding(@NonNull MaterialCardView rootView, @NonNull ImageView bgTop,
      @NonNull MaterialCardView contentCard, @NonNull RadioButton rb1m, @NonNull RadioButton rb2m,
      @NonNull RadioButton rb30s, @NonNull RadioButton rb3m, @NonNull RadioGroup rgTimeout,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bgTop = bgTop;
    this.contentCard = contentCard;
    this.rb1m = rb1m;
    this.rb2m = rb2m;
    this.rb30s = rb30s;
    this.rb3m = rb3m;
    this.rgTimeout = rgTimeout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLogoutTimeoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the card's layout_ attributes are ignored and the caller attaches it,
    // for instance as dialog content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLogoutTimeoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach even when attachToParent is true; addView does. A null parent
    // with true throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_logout_timeout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLogoutTimeoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.bgTop;
      ImageView bgTop = ViewBindings.findChildViewById(rootView, id);
      if (bgTop == null) {
        break missingId;
      }

      // Takes the root as the card without a search, so this line never takes the missing-id exit.
      // A root that is not a MaterialCardView fails here with ClassCastException, before any radio
      // button is looked up.
      MaterialCardView contentCard = (MaterialCardView) rootView;

      id = R.id.rb1m;
      RadioButton rb1m = ViewBindings.findChildViewById(rootView, id);
      if (rb1m == null) {
        break missingId;
      }

      id = R.id.rb2m;
      RadioButton rb2m = ViewBindings.findChildViewById(rootView, id);
      if (rb2m == null) {
        break missingId;
      }

      // The lookup order is the field order, so rb30s comes after rb1m and rb2m. If rb2m and rb30s
      // are both missing, the message names rb2m.
      id = R.id.rb30s;
      RadioButton rb30s = ViewBindings.findChildViewById(rootView, id);
      if (rb30s == null) {
        break missingId;
      }

      id = R.id.rb3m;
      RadioButton rb3m = ViewBindings.findChildViewById(rootView, id);
      if (rb3m == null) {
        break missingId;
      }

      id = R.id.rgTimeout;
      RadioGroup rgTimeout = ViewBindings.findChildViewById(rootView, id);
      if (rgTimeout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The same card is passed twice, as rootView and as contentCard.
      return new DialogLogoutTimeoutBinding((MaterialCardView) rootView, bgTop, contentCard, rb1m,
          rb2m, rb30s, rb3m, rgTimeout, tvTitle);
    }
    // The id reported is the last one assigned before the break, which is the first absent view in
    // lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
