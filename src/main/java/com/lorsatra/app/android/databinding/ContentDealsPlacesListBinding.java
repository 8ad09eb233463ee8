/*
 * Wraps the views of the content_deals_places_list layout so callers reach its four RecyclerViews
 * and three TextViews through typed fields instead of repeated id lookups. Either inflate overload
 * builds the view tree and hands it to bind, which finds every required child and builds the
 * binding. bind can also be called on a tree that is already inflated. An instance exists only
 * after every lookup succeeded, so each field is non-null and stays tied to the same view object.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

public final class ContentDealsPlacesListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewFeatured;

  @NonNull
  public final RecyclerView recyclerViewHeader;

  @NonNull
  public final RecyclerView recyclerViewNearBy;

  @NonNull
  public final RecyclerView recyclerViewRecommend;

  @NonNull
  public final TextView tvFeaturedH;

  @NonNull
  public final TextView tvNearH;

  @NonNull
  public final TextView tvRecommendH;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after all seven
   * lookups returned a view.
   */
  private ContentDealsPlacesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewFeatured, @NonNull RecyclerView recyclerViewHeader,
      @NonNull RecyclerView recyclerViewNearBy, @NonNull RecyclerView recyclerViewRecommend,
      @NonNull TextView tvFeaturedH, @NonNull TextView tvNearH, @NonNull TextView tvRecommendH) {
    this.rootView = rootView;
    this.recyclerViewFeatured = recyclerViewFeatured;
    this.recyclerViewHeader = recyclerViewHeader;
    this.recyclerViewNearBy = recyclerViewNearBy;
    this.recyclerViewRecommend = recyclerViewRecommend;
    this.tvFeaturedH = tvFeaturedH;
    this.tvNearH = tvNearH;
    this.tvRecommendH = tvRecommendH;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDealsPlacesListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDealsPlacesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets parent supply layout params without attaching; the addView below
    // attaches only on request, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.content_deals_places_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDealsPlacesListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every break leaves this block and falls through to the throw after it, and the only other
    // exit is the return at its end, so the error path runs only when a lookup returned null.
    // Lookups stop at the first missing view, so only that id is reported.
    missingId: {
      id = R.id.recycler_view_featured;
      // findChildViewById searches the root's children and their subtrees, not the root itself; a
      // view with this id that is not a RecyclerView makes this assignment throw
      // ClassCastException.
      RecyclerView recyclerViewFeatured = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFeatured == null) {
        break missingId;
      }

      id = R.id.recycler_view_header;
      RecyclerView recyclerViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHeader == null) {
        break missingId;
      }

      id = R.id.recycler_view_near_by;
      RecyclerView recyclerViewNearBy = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewNearBy == null) {
        break missingId;
      }

      id = R.id.recycler_view_recommend;
      RecyclerView recyclerViewRecommend = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRecommend == null) {
        break missingId;
      }

      id = R.id.tv_featured_h;
      TextView tvFeaturedH = ViewBindings.findChildViewById(rootView, id);
      if (tvFeaturedH == null) {
        break missingId;
      }

      id = R.id.tv_near_h;
      TextView tvNearH = ViewBindings.findChildViewById(rootView, id);
      if (tvNearH == null) {
        break missingId;
      }

      id = R.id.tv_recommend_h;
      TextView tvRecommendH = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendH == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a missing child is reported before a root of the
      // wrong class can raise ClassCastException.
      return new ContentDealsPlacesListBinding((ConstraintLayout) rootView, recyclerViewFeatured,
          recyclerViewHeader, recyclerViewNearBy, recyclerViewRecommend, tvFeaturedH, tvNearH,
          tvRecommendH);
    }
    // getResourceName yields "package:type/entry", for example
    // "com.lorsatra.app.android:id/tv_near_h".
    String missingId = rootView.getResources().getResourceName(id);
    // If only the second lookup fails, the message names recycler_view_header even though later
    // views were never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
