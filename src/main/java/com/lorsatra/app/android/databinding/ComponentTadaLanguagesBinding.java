/*
 * Binds the languages layout, a LinearLayoutCompat root with four AppCompatTextView children. bind
 * maps each snake_case id, such as text_view_en, to its camelCase field, such as textViewEn. Both
 * inflate overloads delegate to bind, which resolves the four views once and builds the binding
 * through the private constructor.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

public final class ComponentTadaLanguagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView textViewEn;

  @NonNull
  public final AppCompatTextView textViewJp;

  @NonNull
  public final AppCompatTextView textViewKm;

  @NonNull
  public final AppCompatTextView textViewZh;

  private ComponentTadaLanguagesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView textViewEn, @NonNull AppCompatTextView textViewJp,
      @NonNull AppCompatTextView textViewKm, @NonNull AppCompatTextView textViewZh) {
    this.rootView = rootView;
    this.textViewEn = textViewEn;
    this.textViewJp = textViewJp;
    this.textViewKm = textViewKm;
    this.textViewZh = textViewZh;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentTadaLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless, detached inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentTadaLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, a parent only supplies layout params; addView below attaches, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.component_tada_languages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentTadaLanguagesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run en, jp, km, then zh, and the first absent id is reported. For example, when
      // both text_view_km and text_view_zh are missing, text_view_km is named.
      id = R.id.text_view_en;
      AppCompatTextView textViewEn = ViewBindings.findChildViewById(rootView, id);
      if (textViewEn == null) {
        break missingId;
      }

      id = R.id.text_view_jp;
      AppCompatTextView textViewJp = ViewBindings.findChildViewById(rootView, id);
      if (textViewJp == null) {
        break missingId;
      }

      id = R.id.text_view_km;
      AppCompatTextView textViewKm = ViewBindings.findChildViewById(rootView, id);
      if (textViewKm == null) {
        break missingId;
      }

      id = R.id.text_view_zh;
      AppCompatTextView textViewZh = ViewBindings.findChildViewById(rootView, id);
      if (textViewZh == null) {
        break missingId;
      }

      // The root cast happens only after all four lookups succeed, so a wrong root type shows up
      // as ClassCastException only when every child is present.
      return new ComponentTadaLanguagesBinding((LinearLayoutCompat) rootView, textViewEn,
          textViewJp, textViewKm, textViewZh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
