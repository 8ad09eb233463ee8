/*
 * Binds the activity_chat_group_detail layout: a ConstraintLayout root with a user image card,
 * edit and upload buttons, a floating add-users button, a RecyclerView and an included navigation
 * layout. The two inflate overloads create the tree and hand its root to bind, which is the only
 * caller of the private constructor. bind fetches eleven children in a fixed order and returns a
 * binding only when all are present. Otherwise it throws with the resource name of the first one
 * missing.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lorsatra.app.android.R;

public final class ActivityChatGroupDetailBinding implements ViewBinding {
  /**
   * The layout root, exposed only through getRoot; the public fields are views below it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardUserImage;

  @NonNull
  public final ConstraintLayout constLayGroupChatTop;

  @NonNull
  public final FloatingActionButton fbAddUsers;

  @NonNull
  public final ImageButton imgBtnEdit;

  @NonNull
  public final ImageButton imgBtnUpload;

  @NonNull
  public final ImageView imgUserImage;

  /**
   * Binding for the included navigation layout, built by ContentCustomNavAccentBinding.bind; its
   * children are reached through this field.
   */
  @NonNull
  public final ContentCustomNavAccentBinding layMainNav;

  @NonNull
  public final LinearLayout linLayContent;

  @NonNull
  public final RecyclerView recyclerViewGroup;

  @NonNull
  public final TextView tvLabelRequests;

  @NonNull
  public final TextView tvUserName;

  /**
   * Receives views already checked for null by bind, so each field is set once and never changes.
   */
  private ActivityChatGroupDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardUserImage, @NonNull ConstraintLayout constLayGroupChatTop,
      @NonNull FloatingActionButton fbAddUsers, @NonNull ImageButton imgBtnEdit,
      @NonNull ImageButton imgBtnUpload, @NonNull ImageView imgUserImage,
      @NonNull ContentCustomNavAccentBinding layMainNav, @NonNull LinearLayout linLayContent,
      @NonNull RecyclerView recyclerViewGroup, @NonNull TextView tvLabelRequests,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.cardUserImage = cardUserImage;
    this.constLayGroupChatTop = constLayGroupChatTop;
    this.fbAddUsers = fbAddUsers;
    this.imgBtnEdit = imgBtnEdit;
    this.imgBtnUpload = imgBtnUpload;
    this.imgUserImage = imgUserImage;
    this.layMainNav = layMainNav;
    this.linLayContent = linLayContent;
    this.recyclerViewGroup = recyclerViewGroup;
    this.tvLabelRequests = tvLabelRequests;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither given parent layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left false here, so inflate returns this layout's root and bind can run on it.
    // Adding the root to the parent is a separate step.
    View root = inflater.inflate(R.layout.activity_chat_group_detail, parent, false);
    // Only safe with a non-null parent; a true flag with a null parent throws NullPointerException
    // at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatGroupDetailBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // Each lookup that returns null breaks out of this block. The throw after it then uses the id
    // of that failed lookup, so only the first absent view in lookup order is reported.
    missingId: {
      id = R.id.card_user_image;
      // findChildViewById looks below rootView. A view with this id but not a CardView fails with
      // ClassCastException at this assignment rather than breaking out.
      CardView cardUserImage = ViewBindings.findChildViewById(rootView, id);
      if (cardUserImage == null) {
        break missingId;
      }

      id = R.id.const_lay_group_chat_top;
      ConstraintLayout constLayGroupChatTop = ViewBindings.findChildViewById(rootView, id);
      if (constLayGroupChatTop == null) {
        break missingId;
      }

      id = R.id.fb_add_users;
      FloatingActionButton fbAddUsers = ViewBindings.findChildViewById(rootView, id);
      if (fbAddUsers == null) {
        break missingId;
      }

      id = R.id.img_btn_edit;
      ImageButton imgBtnEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnEdit == null) {
        break missingId;
      }

      id = R.id.img_btn_upload;
      ImageButton imgBtnUpload = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnUpload == null) {
        break missingId;
      }

      id = R.id.img_user_image;
      ImageView imgUserImage = ViewBindings.findChildViewById(rootView, id);
      if (imgUserImage == null) {
        break missingId;
      }

      id = R.id.lay_main_nav;
      // Taken as a plain View and passed to the nested binding's bind, which turns the included
      // layout into typed fields.
      View layMainNav = ViewBindings.findChildViewById(rootView, id);
      if (layMainNav == null) {
        break missingId;
      }
      ContentCustomNavAccentBinding binding_layMainNav = ContentCustomNavAccentBinding.bind(layMainNav);

      id = R.id.lin_lay_content;
      LinearLayout linLayContent = ViewBindings.findChildViewById(rootView, id);
      if (linLayContent == null) {
        break missingId;
      }

      id = R.id.recycler_view_group;
      RecyclerView recyclerViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewGroup == null) {
        break missingId;
      }

      id = R.id.tv_label_requests;
      TextView tvLabelRequests = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelRequests == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The cast requires the layout root to be a
      // ConstraintLayout.
      return new ActivityChatGroupDetailBinding((ConstraintLayout) rootView, cardUserImage,
          constLayGroupChatTop, fbAddUsers, imgBtnEdit, imgBtnUpload, imgUserImage,
          binding_layMainNav, linLayContent, recyclerViewGroup, tvLabelRequests, tvUserName);
    }
    // The int id is turned into its resource name, such as one ending in id/tv_user_name, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
