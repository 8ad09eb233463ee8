/*
 * Wraps the activity_update_language layout so its three buttons and the included navigation bar
 * can be reached as typed fields. inflate builds the view tree and passes its root to bind. bind
 * looks up each required child and returns a filled binding, or throws an exception that names the
 * first id it could not find.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

public final class ActivityUpdateLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCam;

  @NonNull
  public final Button btnChi;

  @NonNull
  public final Button btnEng;

  /**
   * Holds the binding for the included navigation layout, not the raw included view, so callers
   * reach that layout's own children through it.
   */
  @NonNull
  public final ContentCustomNavBinding include2;

  private ActivityUpdateLanguageBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCam,
      @NonNull Button btnChi, @NonNull Button btnEng, @NonNull ContentCustomNavBinding include2) {
    this.rootView = rootView;
    this.btnCam = btnCam;
    this.btnChi = btnChi;
    this.btnEng = btnEng;
    this.include2 = include2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root LayoutParams that suit parent, while
    // the inflater still returns the root itself; when attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_update_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateLanguageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // A failed lookup breaks out of this block with id still set to the failing id. For example,
    // if btn_chi is absent, btn_eng and include2 are never looked up and the error names btn_chi.
    missingId: {
      id = R.id.btn_cam;
      Button btnCam = ViewBindings.findChildViewById(rootView, id);
      if (btnCam == null) {
        break missingId;
      }

      id = R.id.btn_chi;
      Button btnChi = ViewBindings.findChildViewById(rootView, id);
      if (btnChi == null) {
        break missingId;
      }

      id = R.id.btn_eng;
      Button btnEng = ViewBindings.findChildViewById(rootView, id);
      if (btnEng == null) {
        break missingId;
      }

      id = R.id.include2;
      View include2 = ViewBindings.findChildViewById(rootView, id);
      if (include2 == null) {
        break missingId;
      }
      ContentCustomNavBinding binding_include2 = ContentCustomNavBinding.bind(include2);

      return new ActivityUpdateLanguageBinding((ConstraintLayout) rootView, btnCam, btnChi, btnEng,
          binding_include2);
    }
    // getResourceName turns the int id into its full "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
