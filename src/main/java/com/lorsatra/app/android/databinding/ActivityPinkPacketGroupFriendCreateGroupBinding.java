/*
 * Wraps the view tree inflated from R.layout.activity_pink_packet_group_friend_create_group in an
 * object with eleven public final fields. Ten hold child views and one holds a
 * ContentCustomNavBinding built from the view at R.id.lay_main_nav. Either inflate overload
 * creates the tree and hands its root to bind. bind resolves each id in a fixed order and reaches
 * the private constructor only when every lookup succeeded. Callers therefore receive either a
 * binding with every field set or an exception naming the first absent view; nothing else is kept
 * besides these references.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorsatra.app.android.R;

public final class ActivityPinkPacketGroupFriendCreateGroupBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot. It is distinct from the constLayBottomAction and
   * lstGrpMemberList containers, which are found by their own ids.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final CardView cardGroupImage;

  @NonNull
  public final ConstraintLayout constLayBottomAction;

  @NonNull
  public final TextInputEditText etGroupName;

  @NonNull
  public final ImageView imgUserImage;

  @NonNull
  public final ContentCustomNavBinding layMainNav;

  /**
   * Typed as ConstraintLayout, so bind requires the view with this id to be one; otherwise the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout lstGrpMemberList;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvListTitle;

  @NonNull
  public final TextInputLayout txtInputRemark;

  /**
   * Private, so bind is the only caller and has already checked every argument for null.
   */
  private ActivityPinkPacketGroupFriendCreateGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonNext, @NonNull CardView cardGroupImage,
      @NonNull ConstraintLayout constLayBottomAction, @NonNull TextInputEditText etGroupName,
      @NonNull ImageView imgUserImage, @NonNull ContentCustomNavBinding layMainNav,
      @NonNull ConstraintLayout lstGrpMemberList, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvAdd, @NonNull TextView tvListTitle,
      @NonNull TextInputLayout txtInputRemark) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.cardGroupImage = cardGroupImage;
    this.constLayBottomAction = constLayBottomAction;
    this.etGroupName = etGroupName;
    this.imgUserImage = imgUserImage;
    this.layMainNav = layMainNav;
    this.lstGrpMemberList = lstGrpMemberList;
    this.recyclerView = recyclerView;
    this.tvAdd = tvAdd;
    this.tvListTitle = tvListTitle;
    this.txtInputRemark = txtInputRemark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with a null parent and no attaching.
   */
  @NonNull
  public static ActivityPinkPacketGroupFriendCreateGroupBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPinkPacketGroupFriendCreateGroupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be built for the root. attachToRoot stays
    // false so that the returned view is the root itself.
    View root = inflater.inflate(R.layout.activity_pink_packet_group_friend_create_group, parent, false);
    // Attaching is done here, before bind. If bind later throws, the root remains in parent, and a
    // null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPinkPacketGroupFriendCreateGroupBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one aborts with its id.
    int id;
    // Each lookup first stores its id in id. After a break, id still holds the id that was not
    // found, for the message after the block.
    missingId: {
      id = R.id.buttonNext;
      Button buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.card_group_image;
      CardView cardGroupImage = ViewBindings.findChildViewById(rootView, id);
      if (cardGroupImage == null) {
        break missingId;
      }

      id = R.id.const_lay_bottom_action;
      ConstraintLayout constLayBottomAction = ViewBindings.findChildViewById(rootView, id);
      if (constLayBottomAction == null) {
        break missingId;
      }

      id = R.id.et_group_name;
      // Declared as TextInputEditText, so a plain EditText at this id fails the assignment with
      // ClassCastException rather than the missing-view exception.
      TextInputEditText etGroupName = ViewBindings.findChildViewById(rootView, id);
      if (etGroupName == null) {
        break missingId;
      }

      id = R.id.img_user_image;
      ImageView imgUserImage = ViewBindings.findChildViewById(rootView, id);
      if (imgUserImage == null) {
        break missingId;
      }

      id = R.id.lay_main_nav;
      View layMainNav = ViewBindings.findChildViewById(rootView, id);
      if (layMainNav == null) {
        break missingId;
      }
      // The view is wrapped before the later lookups run. If one of them fails, this nested
      // binding is built and then discarded.
      ContentCustomNavBinding binding_layMainNav = ContentCustomNavBinding.bind(layMainNav);

      id = R.id.lst_grp_member_list;
      ConstraintLayout lstGrpMemberList = ViewBindings.findChildViewById(rootView, id);
      if (lstGrpMemberList == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The search is limited to descendants of this rootView, so the same id used in other
      // layouts cannot match a view outside this tree.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_list_title;
      TextView tvListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvListTitle == null) {
        break missingId;
      }

      id = R.id.txt_input_remark;
      TextInputLayout txtInputRemark = ViewBindings.findChildViewById(rootView, id);
      if (txtInputRemark == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ActivityPinkPacketGroupFriendCreateGroupBinding((ConstraintLayout) rootView,
          buttonNext, cardGroupImage, constLayBottomAction, etGroupName, imgUserImage,
          binding_layMainNav, lstGrpMemberList, recyclerView, tvAdd, tvListTitle, txtInputRemark);
    }
    // The resource name makes the message readable; for example, if only tv_add is absent, the
    // message ends with that entry's full package:id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
