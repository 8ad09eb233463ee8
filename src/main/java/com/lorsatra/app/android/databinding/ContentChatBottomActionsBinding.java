/*
 * Wraps the view tree of the content_chat_bottom_actions layout and exposes its id'd views as
 * typed final fields. Both inflate overloads build the tree with a LayoutInflater and pass its
 * root to bind, and bind is the only caller of the private constructor. bind looks up each child
 * id in a fixed order and stops at the first one it cannot find, throwing with that id's resource
 * name. When all are present it passes the found views, in constructor parameter order, to a new
 * binding. The root itself fills two fields, rootView and revealItems.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.app.android.R;

/**
 * Every field is final and assigned once in the constructor, so a binding keeps pointing at the
 * views found during bind even if the hierarchy is changed later.
 */
public final class ContentChatBottomActionsBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object is also stored in revealItems, since bind casts the root
   * for both.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as GridView, so if the layout gives this id to a view of another class, the
   * assignment in bind fails with a ClassCastException rather than producing null.
   */
  @NonNull
  public final GridView gridViewViewSticker;

  /**
   * This field and the following seven share the AppCompatImageView type, so the compiler would
   * not notice two of them being swapped in the constructor call in bind; their order there must
   * match the parameter list.
   */
  @NonNull
  public final AppCompatImageView imgBtnBtContact;

  @NonNull
  public final AppCompatImageView imgBtnBtLocation;

  @NonNull
  public final AppCompatImageView imgBtnBtPinkPack;

  @NonNull
  public final AppCompatImageView imgBtnBtReqMoney;

  @NonNull
  public final AppCompatImageView imgBtnBtStickers;

  @NonNull
  public final AppCompatImageView imgBtnBtTransfer;

  @NonNull
  public final AppCompatImageView imgBtnBtViewCamera;

  @NonNull
  public final AppCompatImageView imgBtnChatPhoto;

  /**
   * The sticker buttons and their Stroke views are ordered by id name as text, which puts 10, 11
   * and 12 between 1 and 2 rather than after 9; the constructor and bind use this same order.
   */
  @NonNull
  public final ImageButton imgBtnSticker1;

  @NonNull
  public final ImageButton imgBtnSticker10;

  /**
   * Each Stroke field is typed only as View, so a view of any class carrying this id passes the
   * lookup in bind.
   */
  @NonNull
  public final View imgBtnSticker10Stroke;

  @NonNull
  public final ImageButton imgBtnSticker11;

  @NonNull
  public final View imgBtnSticker11Stroke;

  @NonNull
  public final ImageButton imgBtnSticker12;

  @NonNull
  public final View imgBtnSticker12Stroke;

  /**
   * Listed after sticker 12's stroke rather than next to sticker 1, following the text order of
   * the id names; this position is repeated in the constructor and in bind.
   */
  @NonNull
  public final View imgBtnSticker1Stroke;

  @NonNull
  public final ImageButton imgBtnSticker2;

  @NonNull
  public final View imgBtnSticker2Stroke;

  @NonNull
  public final ImageButton imgBtnSticker3;

  @NonNull
  public final View imgBtnSticker3Stroke;

  @NonNull
  public final ImageButton imgBtnSticker4;

  @NonNull
  public final View imgBtnSticker4Stroke;

  @NonNull
  public final ImageButton imgBtnSticker5;

  @NonNull
  public final View imgBtnSticker5Stroke;

  @NonNull
  public final ImageButton imgBtnSticker6;

  @NonNull
  public final View imgBtnSticker6Stroke;

  @NonNull
  public final ImageButton imgBtnSticker7;

  @NonNull
  public final View imgBtnSticker7Stroke;

  @NonNull
  public final ImageButton imgBtnSticker8;

  @NonNull
  public final View imgBtnSticker8Stroke;

  @NonNull
  public final ImageButton imgBtnSticker9;

  @NonNull
  public final View imgBtnSticker9Stroke;

  /**
   * The binding changes no view state, so showing or hiding this container or the sticker
   * container below is left to the code that uses these fields.
   */
  @NonNull
  public final LinearLayout layOptionChatBottomActionsMain;

  @NonNull
  public final LinearLayout layOptionChatBottomActionsStickers;

  @NonNull
  public final LinearLayout layPinkPack;

  @NonNull
  public final LinearLayout layReqMoney;

  @NonNull
  public final LinearLayout layTransfer;

  @NonNull
  public final LinearLayout linearLayoutCamera;

  @NonNull
  public final LinearLayout linearLayoutContacts;

  @NonNull
  public final LinearLayout linearLayoutLocation;

  @NonNull
  public final LinearLayout linearLayoutPhoto;

  @NonNull
  public final LinearLayout linearLayoutStickers;

  /**
   * Not looked up by id: bind casts the root to LinearLayout and stores it here as well as in
   * rootView, so both fields name one object and a change made through either is seen through the
   * other.
   */
  @NonNull
  public final LinearLayout revealItems;

  /**
   * Private, so instances come only from bind; it stores each argument unchanged and checks
   * nothing, relying on bind to have rejected any failed lookup first.
   */
  private ContentChatBottomActionsBinding(@NonNull LinearLayout rootView,
      @NonNull GridView gridViewViewSticker, @NonNull AppCompatImageView imgBtnBtContact,
      @NonNull AppCompatImageView imgBtnBtLocation, @NonNull AppCompatImageView imgBtnBtPinkPack,
      @NonNull AppCompatImageView imgBtnBtReqMoney, @NonNull AppCompatImageView imgBtnBtStickers,
      @NonNull AppCompatImageView imgBtnBtTransfer, @NonNull AppCompatImageView imgBtnBtViewCamera,
      @NonNull AppCompatImageView imgBtnChatPhoto, @NonNull ImageButton imgBtnSticker1,
      @NonNull ImageButton imgBtnSticker10, @NonNull View imgBtnSticker10Stroke,
      @NonNull ImageButton imgBtnSticker11, @NonNull View imgBtnSticker11Stroke,
      @NonNull ImageButton imgBtnSticker12, @NonNull View imgBtnSticker12Stroke,
      @NonNull View imgBtnSticker1Stroke, @NonNull ImageButton imgBtnSticker2,
      @NonNull View imgBtnSticker2Stroke, @NonNull ImageButton imgBtnSticker3,
      @NonNull View imgBtnSticker3Stroke, @NonNull ImageButton imgBtnSticker4,
      @NonNull View imgBtnSticker4Stroke, @NonNull ImageButton imgBtnSticker5,
      @NonNull View imgBtnSticker5Stroke, @NonNull ImageButton imgBtnSticker6,
      @NonNull View imgBtnSticker6Stroke, @NonNull ImageButton imgBtnSticker7,
      @NonNull View imgBtnSticker7Stroke, @NonNull ImageButton imgBtnSticker8,
      @NonNull View imgBtnSticker8Stroke, @NonNull ImageButton imgBtnSticker9,
      @NonNull View imgBtnSticker9Stroke, @NonNull LinearLayout layOptionChatBottomActionsMain,
      @NonNull LinearLayout layOptionChatBottomActionsStickers, @NonNull LinearLayout layPinkPack,
      @NonNull LinearLayout layReqMoney, @NonNull LinearLayout layTransfer,
      @NonNull LinearLayout linearLayoutCamera, @NonNull LinearLayout linearLayoutContacts,
      @NonNull LinearLayout linearLayoutLocation, @NonNull LinearLayout linearLayoutPhoto,
      @NonNull LinearLayout linearLayoutStickers, @NonNull LinearLayout revealItems) {
    this.rootView = rootView;
    this.gridViewViewSticker = gridViewViewSticker;
    this.imgBtnBtContact = imgBtnBtContact;
    this.imgBtnBtLocation = imgBtnBtLocation;
    this.imgBtnBtPinkPack = imgBtnBtPinkPack;
    this.imgBtnBtReqMoney = imgBtnBtReqMoney;
    this.imgBtnBtStickers = imgBtnBtStickers;
    this.imgBtnBtTransfer = imgBtnBtTransfer;
    this.imgBtnBtViewCamera = imgBtnBtViewCamera;
    this.imgBtnChatPhoto = imgBtnChatPhoto;
    this.imgBtnSticker1 = imgBtnSticker1;
    this.imgBtnSticker10 = imgBtnSticker10;
    this.imgBtnSticker10Stroke = imgBtnSticker10Stroke;
    this.imgBtnSticker11 = imgBtnSticker11;
    this.imgBtnSticker11Stroke = imgBtnSticker11Stroke;
    this.imgBtnSticker12 = imgBtnSticker12;
    this.imgBtnSticker12Stroke = imgBtnSticker12Stroke;
    this.imgBtnSticker1Stroke = imgBtnSticker1Stroke;
    this.imgBtnSticker2 = imgBtnSticker2;
    this.imgBtnSticker2Stroke = imgBtnSticker2Stroke;
    this.imgBtnSticker3 = imgBtnSticker3;
    this.imgBtnSticker3Stroke = imgBtnSticker3Stroke;
    this.imgBtnSticker4 = imgBtnSticker4;
    this.imgBtnSticker4Stroke = imgBtnSticker4Stroke;
    this.imgBtnSticker5 = imgBtnSticker5;
    this.imgBtnSticker5Stroke = imgBtnSticker5Stroke;
    this.imgBtnSticker6 = imgBtnSticker6;
    this.imgBtnSticker6Stroke = imgBtnSticker6Stroke;
    this.imgBtnSticker7 = imgBtnSticker7;
    this.imgBtnSticker7Stroke = imgBtnSticker7Stroke;
    this.imgBtnSticker8 = imgBtnSticker8;
    this.imgBtnSticker8Stroke = imgBtnSticker8Stroke;
    this.imgBtnSticker9 = imgBtnSticker9;
    this.imgBtnSticker9Stroke = imgBtnSticker9Stroke;
    this.layOptionChatBottomActionsMain = layOptionChatBottomActionsMain;
    this.layOptionChatBottomActionsStickers = layOptionChatBottomActionsStickers;
    this.layPinkPack = layPinkPack;
    this.layReqMoney = layReqMoney;
    this.layTransfer = layTransfer;
    this.linearLayoutCamera = linearLayoutCamera;
    this.linearLayoutContacts = linearLayoutContacts;
    this.linearLayoutLocation = linearLayoutLocation;
    this.linearLayoutPhoto = linearLayoutPhoto;
    this.linearLayoutStickers = linearLayoutStickers;
    this.revealItems = revealItems;
  }

  /**
   * Satisfies ViewBinding, with the return type narrowed from View to LinearLayout so callers need
   * no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params from, so the root's
   * layout attributes take effect only once the caller adds it to a container.
   */
  @NonNull
  public static ContentChatBottomActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentChatBottomActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params suited to parent
    // without adding the root; attaching by hand below keeps bind receiving the layout root, not
    // the parent.
    View root = inflater.inflate(R.layout.content_chat_bottom_actions, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if an id is missing the exception is thrown after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Also usable on an already inflated root. Each child is searched for below the root with
   * ViewBindings.findChildViewById, and id holds the id currently being tried, so the message
   * after the block names the failed one. A root that is not a LinearLayout is cast only after
   * every lookup succeeds, so a missing id is reported before any ClassCastException.
   */
  @NonNull
  public static ContentChatBottomActionsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its ID below.
    int id;
    // The labeled block is not a loop: break jumps straight past it, and the return at its end is
    // the only way to leave bind without an exception.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so only one id is reported; if
      // both img_btn_sticker_3 and lay_pink_pack are absent, the message names the sticker id
      // because it is checked first.
      id = R.id.grid_view_view_sticker;
      // The generic return of findChildViewById is an unchecked cast, so a view of another class
      // under this id throws ClassCastException at this assignment instead of reaching the null
      // check.
      GridView gridViewViewSticker = ViewBindings.findChildViewById(rootView, id);
      if (gridViewViewSticker == null) {
        break missingId;
      }

      id = R.id.img_btn_bt_contact;
      AppCompatImageView imgBtnBtContact = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnBtContact == null) {
        break missingId;
      }

      id = R.id.img_btn_bt_location;
      AppCompatImageView imgBtnBtLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnBtLocation == null) {
        break missingId;
      }

      id = R.id.img_btn_bt_pink_pack;
      AppCompatImageView imgBtnBtPinkPack = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnBtPinkPack == null) {
        break missingId;
      }

      id = R.id.img_btn_bt_req_money;
      AppCompatImageView imgBtnBtReqMoney = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnBtReqMoney == null) {
        break missingId;
      }

      id = R.id.img_btn_bt_stickers;
      AppCompatImageView imgBtnBtStickers = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnBtStickers == null) {
        break missingId;
      }

      id = R.id.img_btn_bt_transfer;
      AppCompatImageView imgBtnBtTransfer = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnBtTransfer == null) {
        break missingId;
      }

      id = R.id.img_btn_bt_view_camera;
      AppCompatImageView imgBtnBtViewCamera = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnBtViewCamera == null) {
        break missingId;
      }

      id = R.id.img_btn_chat_photo;
      AppCompatImageView imgBtnChatPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnChatPhoto == null) {
        break missingId;
      }

      id = R.id.img_btn_sticker_1;
      ImageButton imgBtnSticker1 = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnSticker1 == null) {
        break missingId;
      }

      // Sticker 10 is checked straight after sticker 1, matching the field order, so a layout
      // missing both sticker 2 and sticker 10 reports sticker 10.
      id = R.id.img_btn_sticker_10;
      ImageButton imgBtnSticker10 = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnSticker10 == null) {
        break missingId;
      }

      id = R.id.img_btn_sticker_10_stroke;
      View imgBtnSticker10Stroke = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnSticker10Stroke == null) {
        break missingId;
      }

      id = R.id.img_btn_sticker_11;
      ImageButton imgBtnSticker11 = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnSticker11 == null) {
        break missingId;
      }

      id = R.id.img_btn_sticker_11_stroke;
      View imgBtnSticker11Stroke = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnSticker11Stroke == null) {
        break missingId;
      }

      id = R.id.img_btn_sticker_12;
      ImageButton imgBtnSticker12 = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnSticker12 == null) {
        break missingId;
      }

      id = R.id.img_btn_sticker_12_stroke;
      View imgBtnSticker12Stroke = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnSticker12Stroke == null) {
        break missingId;
      }

      id = R.id.img_btn_sticker_1_stroke;
      View imgBtnSticker1Stroke = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnSticker1Stroke == null) {
        break missingId;
      }

      id = R.id.img_btn_sticker_2;
      ImageButton imgBtnSticker2 = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnSticker2 == null) {
        break missingId;
      }

      id = R.id.img_btn_sticker_2_stroke;
      View imgBtnSticker2Stroke = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnSticker2Stroke == null) {
        break missingId;
      }

      id = R.id.img_btn_sticker_3;
      ImageButton imgBtnSticker3 = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnSticker3 == null) {
        break missingId;
      }

      id = R.id.img_btn_sticker_3_stroke;
      View imgBtnSticker3Stroke = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnSticker3Stroke == null) {
        break missingId;
      }

      id = R.id.img_btn_sticker_4;
      ImageButton imgBtnSticker4 = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnSticker4 == null) {
        break missingId;
      }

      id = R.id.img_btn_sticker_4_stroke;
      View imgBtnSticker4Stroke = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnSticker4Stroke == null) {
        break missingId;
      }

      id = R.id.img_btn_sticker_5;
      ImageButton imgBtnSticker5 = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnSticker5 == null) {
        break missingId;
      }

      id = R.id.img_btn_sticker_5_stroke;
      View imgBtnSticker5Stroke = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnSticker5Stroke == null) {
        break missingId;
      }

      id = R.id.img_btn_sticker_6;
      ImageButton imgBtnSticker6 = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnSticker6 == null) {
        break missingId;
      }

      id = R.id.img_btn_sticker_6_stroke;
      View imgBtnSticker6Stroke = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnSticker6Stroke == null) {
        break missingId;
      }

      id = R.id.img_btn_sticker_7;
      ImageButton imgBtnSticker7 = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnSticker7 == null) {
        break missingId;
      }

      id = R.id.img_btn_sticker_7_stroke;
      View imgBtnSticker7Stroke = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnSticker7Stroke == null) {
        break missingId;
      }

      id = R.id.img_btn_sticker_8;
      ImageButton imgBtnSticker8 = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnSticker8 == null) {
        break missingId;
      }

      id = R.id.img_btn_sticker_8_stroke;
      View imgBtnSticker8Stroke = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnSticker8Stroke == null) {
        break missingId;
      }

      id = R.id.img_btn_sticker_9;
      ImageButton imgBtnSticker9 = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnSticker9 == null) {
        break missingId;
      }

      id = R.id.img_btn_sticker_9_stroke;
      View imgBtnSticker9Stroke = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnSticker9Stroke == null) {
        break missingId;
      }

      // The remaining containers are found the same way, and each is required, so removing any of
      // them from the layout makes bind throw rather than leave a field null.
      id = R.id.lay_option_chat_bottom_actions_main;
      LinearLayout layOptionChatBottomActionsMain = ViewBindings.findChildViewById(rootView, id);
      if (layOptionChatBottomActionsMain == null) {
        break missingId;
      }

      id = R.id.lay_option_chat_bottom_actions_stickers;
      LinearLayout layOptionChatBottomActionsStickers = ViewBindings.findChildViewById(rootView, id);
      if (layOptionChatBottomActionsStickers == null) {
        break missingId;
      }

      id = R.id.lay_pink_pack;
      LinearLayout layPinkPack = ViewBindings.findChildViewById(rootView, id);
      if (layPinkPack == null) {
        break missingId;
      }

      id = R.id.lay_req_money;
      LinearLayout layReqMoney = ViewBindings.findChildViewById(rootView, id);
      if (layReqMoney == null) {
        break missingId;
      }

      id = R.id.lay_transfer;
      LinearLayout layTransfer = ViewBindings.findChildViewById(rootView, id);
      if (layTransfer == null) {
        break missingId;
      }

      // These ids are spelled in camelCase in the layout, and the R.id constants keep that exact
      // spelling, so renaming them there changes the names used here.
      id = R.id.linearLayoutCamera;
      LinearLayout linearLayoutCamera = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCamera == null) {
        break missingId;
      }

      id = R.id.linearLayoutContacts;
      LinearLayout linearLayoutContacts = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutContacts == null) {
        break missingId;
      }

      id = R.id.linearLayoutLocation;
      LinearLayout linearLayoutLocation = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutLocation == null) {
        break missingId;
      }

      id = R.id.linearLayoutPhoto;
      LinearLayout linearLayoutPhoto = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPhoto == null) {
        break missingId;
      }

      id = R.id.linearLayoutStickers;
      LinearLayout linearLayoutStickers = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutStickers == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast rather than searched for, which
      // throws ClassCastException if the layout root is not a LinearLayout.
      LinearLayout revealItems = (LinearLayout) rootView;

      // The root is cast again for rootView, so rootView and revealItems end up as the same
      // object; the arguments must stay in the constructor's exact parameter order.
      return new ContentChatBottomActionsBinding((LinearLayout) rootView, gridViewViewSticker,
          imgBtnBtContact, imgBtnBtLocation, imgBtnBtPinkPack, imgBtnBtReqMoney, imgBtnBtStickers,
          imgBtnBtTransfer, imgBtnBtViewCamera, imgBtnChatPhoto, imgBtnSticker1, imgBtnSticker10,
          imgBtnSticker10Stroke, imgBtnSticker11, imgBtnSticker11Stroke, imgBtnSticker12,
          imgBtnSticker12Stroke, imgBtnSticker1Stroke, imgBtnSticker2, imgBtnSticker2Stroke,
          imgBtnSticker3, imgBtnSticker3Stroke, imgBtnSticker4, imgBtnSticker4Stroke,
          imgBtnSticker5, imgBtnSticker5Stroke, imgBtnSticker6, imgBtnSticker6Stroke,
          imgBtnSticker7, imgBtnSticker7Stroke, imgBtnSticker8, imgBtnSticker8Stroke,
          imgBtnSticker9, imgBtnSticker9Stroke, layOptionChatBottomActionsMain,
          layOptionChatBottomActionsStickers, layPinkPack, layReqMoney, layTransfer,
          linearLayoutCamera, linearLayoutContacts, linearLayoutLocation, linearLayoutPhoto,
          linearLayoutStickers, revealItems);
    }
    // Reached only by a break; getResourceName turns the numeric id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers are not forced to handle it, and it is thrown
    // before any binding object exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
