/*
 * Binds the activity_registration_simfonie layout, whose root is a RelativeLayout holding a
 * toolbar with its title text, a default image and two frame containers. inflate inflates the
 * layout and passes the root to bind. bind looks up the five required children one by one and, on
 * the first failure, throws a NullPointerException carrying that view's resource name. The
 * instance only holds references; getRoot returns the RelativeLayout.
 */
package evlabex.com.simfonie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import evlabex.com.simfonie.R;

public final class ActivityRegistrationSimfonieBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actionBarTitle;

  @NonNull
  public final ImageView defaultImg;

  @NonNull
  public final FrameLayout gifContainer;

  @NonNull
  public final FrameLayout placeHolder;

  @NonNull
  public final Toolbar toolbar;

  private ActivityRegistrationSimfonieBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actionBarTitle, @NonNull ImageView defaultImg,
      @NonNull FrameLayout gifContainer, @NonNull FrameLayout placeHolder,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.actionBarTitle = actionBarTitle;
    this.defaultImg = defaultImg;
    this.gifContainer = gifContainer;
    this.placeHolder = placeHolder;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistrationSimfonieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistrationSimfonieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters. When attachToParent is true it must be non-null,
    // since addView is called on it below.
    View root = inflater.inflate(R.layout.activity_registration_simfonie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistrationSimfonieBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in id.
    int id;
    missingId: {
      // Checks run in declaration order: actionBarTitle, defaultImg, gifContainer, placeHolder,
      // toolbar. When several views are absent, only the first one in this order is reported.
      id = R.id.actionBarTitle;
      TextView actionBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionBarTitle == null) {
        break missingId;
      }

      id = R.id.defaultImg;
      ImageView defaultImg = ViewBindings.findChildViewById(rootView, id);
      if (defaultImg == null) {
        break missingId;
      }

      id = R.id.gifContainer;
      FrameLayout gifContainer = ViewBindings.findChildViewById(rootView, id);
      if (gifContainer == null) {
        break missingId;
      }

      id = R.id.placeHolder;
      FrameLayout placeHolder = ViewBindings.findChildViewById(rootView, id);
      if (placeHolder == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The RelativeLayout cast comes last, after all five lookups. A root of another type with
      // every child present therefore fails with ClassCastException instead of the missing-view
      // error.
      return new ActivityRegistrationSimfonieBinding((RelativeLayout) rootView, actionBarTitle,
          defaultImg, gifContainer, placeHolder, toolbar);
    }
    // Example: with defaultImg absent, the block breaks right after its check and id stays
    // R.id.defaultImg. gifContainer, placeHolder and toolbar are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
