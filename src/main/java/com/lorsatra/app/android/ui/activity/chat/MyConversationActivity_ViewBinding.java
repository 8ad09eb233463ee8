/*
 * Fills the view fields of a MyConversationActivity from its inflated layout and clears them again
 * on unbind. The constructor looks up every view by resource id in one fixed sequence, and each
 * lookup is required, so a layout that lacks an id or has the wrong type at one makes construction
 * throw. No click listeners are attached, so binding only assigns references. unbind is meant for
 * a single call after construction and resets every field it assigned to null.
 */
package com.lorsatra.app.android.ui.activity.chat;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.devlomi.record_view.RecordButton;
import com.devlomi.record_view.RecordView;
import com.lorsatra.app.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

import io.codetail.widget.RevealFrameLayout;

/**
 * Holds only the target reference; unlike a binder that attaches click handlers, it keeps no views
 * of its own.
 */
public final class MyConversationActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which treats a null value as a sign that the
   * bindings were already cleared.
   */
  private MyConversationActivity target;

  /**
   * Searches from the window's decor view, so this form works only once the activity's content
   * view has been set; otherwise the first lookup, for the message list, throws.
   */
  public MyConversationActivity_ViewBinding(MyConversationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source can be any view whose subtree contains all the ids below, for example a root inflated
   * separately, and not only the activity window.
   */
  public MyConversationActivity_ViewBinding(MyConversationActivity target, View source) {
    this.target = target;

    // Lookups run in order and stop at the first failure: if R.id.record_view were missing,
    // findRequiredViewAsType would throw IllegalStateException mentioning field 'recordView',
    // after the nine fields before it had already been assigned and with none after it set.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_message_list, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.sendMessageContent = Utils.findRequiredViewAsType(source, R.id.send_message_content, "field 'sendMessageContent'", EditText.class);
    target.sendTextButton = Utils.findRequiredViewAsType(source, R.id.message_send_button, "field 'sendTextButton'", ImageButton.class);
    // The view at img_user_profile_main is cast to CircleImageView, so the layout must declare
    // that class or a subclass at this id, or the cast check throws.
    target.imgUserGroupIcon = Utils.findRequiredViewAsType(source, R.id.img_user_profile_main, "field 'imgUserGroupIcon'", CircleImageView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.footer_snackbar, "field 'layout'", LinearLayout.class);
    target.sendAttachmentButton = Utils.findRequiredViewAsType(source, R.id.attachment_send_button, "field 'sendAttachmentButton'", ImageButton.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.conversation_activity_toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarStatus = Utils.findRequiredViewAsType(source, R.id.conversation_activity_toolbar_status, "field 'toolbarStatus'", TextView.class);
    // Both record widgets come from the record_view library, and the cast check requires the
    // layout to use those classes, or subclasses of them, at these ids.
    target.recordView = Utils.findRequiredViewAsType(source, R.id.record_view, "field 'recordView'", RecordView.class);
    target.recordButton = Utils.findRequiredViewAsType(source, R.id.record_button, "field 'recordButton'", RecordButton.class);
    target.chatBox = Utils.findRequiredViewAsType(source, R.id.chatbox, "field 'chatBox'", LinearLayout.class);
    // mRevealView and the two bottom action rows only need to be LinearLayouts; any subclass at
    // these ids passes the cast check.
    target.mRevealView = Utils.findRequiredViewAsType(source, R.id.reveal_items, "field 'mRevealView'", LinearLayout.class);
    target.linearLayBottomActionMain = Utils.findRequiredViewAsType(source, R.id.lay_option_chat_bottom_actions_main, "field 'linearLayBottomActionMain'", LinearLayout.class);
    target.linearLayBottomActionStickers = Utils.findRequiredViewAsType(source, R.id.lay_option_chat_bottom_actions_stickers, "field 'linearLayBottomActionStickers'", LinearLayout.class);
    target.gridViewStickers = Utils.findRequiredViewAsType(source, R.id.grid_view_view_sticker, "field 'gridViewStickers'", GridView.class);
    // The twelve sticker pack buttons are bound with one field per id, numbered 1 to 12; a
    // thirteenth would need a new field, a new lookup here and a new null in unbind.
    target.imgBtnStickerPack1 = Utils.findRequiredViewAsType(source, R.id.img_btn_sticker_1, "field 'imgBtnStickerPack1'", ImageButton.class);
    target.imgBtnStickerPack2 = Utils.findRequiredViewAsType(source, R.id.img_btn_sticker_2, "field 'imgBtnStickerPack2'", ImageButton.class);
    target.imgBtnStickerPack3 = Utils.findRequiredViewAsType(source, R.id.img_btn_sticker_3, "field 'imgBtnStickerPack3'", ImageButton.class);
    target.imgBtnStickerPack4 = Utils.findRequiredViewAsType(source, R.id.img_btn_sticker_4, "field 'imgBtnStickerPack4'", ImageButton.class);
    target.imgBtnStickerPack5 = Utils.findRequiredViewAsType(source, R.id.img_btn_sticker_5, "field 'imgBtnStickerPack5'", ImageButton.class);
    target.imgBtnStickerPack6 = Utils.findRequiredViewAsType(source, R.id.img_btn_sticker_6, "field 'imgBtnStickerPack6'", ImageButton.class);
    target.imgBtnStickerPack7 = Utils.findRequiredViewAsType(source, R.id.img_btn_sticker_7, "field 'imgBtnStickerPack7'", ImageButton.class);
    target.imgBtnStickerPack8 = Utils.findRequiredViewAsType(source, R.id.img_btn_sticker_8, "field 'imgBtnStickerPack8'", ImageButton.class);
    target.imgBtnStickerPack9 = Utils.findRequiredViewAsType(source, R.id.img_btn_sticker_9, "field 'imgBtnStickerPack9'", ImageButton.class);
    target.imgBtnStickerPack10 = Utils.findRequiredViewAsType(source, R.id.img_btn_sticker_10, "field 'imgBtnStickerPack10'", ImageButton.class);
    target.imgBtnStickerPack11 = Utils.findRequiredViewAsType(source, R.id.img_btn_sticker_11, "field 'imgBtnStickerPack11'", ImageButton.class);
    target.imgBtnStickerPack12 = Utils.findRequiredViewAsType(source, R.id.img_btn_sticker_12, "field 'imgBtnStickerPack12'", ImageButton.class);
    // These eight bottom-view buttons are typed AppCompatImageView, not ImageButton, so the layout
    // entries at these ids must be that class or a subclass.
    target.imgBtnBvPhoto = Utils.findRequiredViewAsType(source, R.id.img_btn_chat_photo, "field 'imgBtnBvPhoto'", AppCompatImageView.class);
    target.imgBtnBvCamera = Utils.findRequiredViewAsType(source, R.id.img_btn_bt_view_camera, "field 'imgBtnBvCamera'", AppCompatImageView.class);
    target.imgBtnBvStickers = Utils.findRequiredViewAsType(source, R.id.img_btn_bt_stickers, "field 'imgBtnBvStickers'", AppCompatImageView.class);
    target.imgBtnBvContacts = Utils.findRequiredViewAsType(source, R.id.img_btn_bt_contact, "field 'imgBtnBvContacts'", AppCompatImageView.class);
    target.imgBtnBvLocation = Utils.findRequiredViewAsType(source, R.id.img_btn_bt_location, "field 'imgBtnBvLocation'", AppCompatImageView.class);
    target.imgBtnBvPinkPack = Utils.findRequiredViewAsType(source, R.id.img_btn_bt_pink_pack, "field 'imgBtnBvPinkPack'", AppCompatImageView.class);
    target.imgBtnBvTransfer = Utils.findRequiredViewAsType(source, R.id.img_btn_bt_transfer, "field 'imgBtnBvTransfer'", AppCompatImageView.class);
    target.imgBtnBvReqMoney = Utils.findRequiredViewAsType(source, R.id.img_btn_bt_req_money, "field 'imgBtnBvReqMoney'", AppCompatImageView.class);
    // The stroke views use findRequiredView with no cast, so any View type is accepted; each one
    // matches by number the sticker button of the same index.
    target.viewStickerPack1 = Utils.findRequiredView(source, R.id.img_btn_sticker_1_stroke, "field 'viewStickerPack1'");
    target.viewStickerPack2 = Utils.findRequiredView(source, R.id.img_btn_sticker_2_stroke, "field 'viewStickerPack2'");
    target.viewStickerPack3 = Utils.findRequiredView(source, R.id.img_btn_sticker_3_stroke, "field 'viewStickerPack3'");
    target.viewStickerPack4 = Utils.findRequiredView(source, R.id.img_btn_sticker_4_stroke, "field 'viewStickerPack4'");
    target.viewStickerPack5 = Utils.findRequiredView(source, R.id.img_btn_sticker_5_stroke, "field 'viewStickerPack5'");
    target.viewStickerPack6 = Utils.findRequiredView(source, R.id.img_btn_sticker_6_stroke, "field 'viewStickerPack6'");
    target.viewStickerPack7 = Utils.findRequiredView(source, R.id.img_btn_sticker_7_stroke, "field 'viewStickerPack7'");
    target.viewStickerPack8 = Utils.findRequiredView(source, R.id.img_btn_sticker_8_stroke, "field 'viewStickerPack8'");
    target.viewStickerPack9 = Utils.findRequiredView(source, R.id.img_btn_sticker_9_stroke, "field 'viewStickerPack9'");
    target.viewStickerPack10 = Utils.findRequiredView(source, R.id.img_btn_sticker_10_stroke, "field 'viewStickerPack10'");
    target.viewStickerPack11 = Utils.findRequiredView(source, R.id.img_btn_sticker_11_stroke, "field 'viewStickerPack11'");
    target.viewStickerPack12 = Utils.findRequiredView(source, R.id.img_btn_sticker_12_stroke, "field 'viewStickerPack12'");
    // These three layouts have ids distinct from the imgBtnBv buttons above, so both sets must
    // exist in the layout.
    target.layChatTransfer = Utils.findRequiredViewAsType(source, R.id.lay_transfer, "field 'layChatTransfer'", LinearLayout.class);
    target.layChatReqMoney = Utils.findRequiredViewAsType(source, R.id.lay_req_money, "field 'layChatReqMoney'", LinearLayout.class);
    target.layChatPinkPack = Utils.findRequiredViewAsType(source, R.id.lay_pink_pack, "field 'layChatPinkPack'", LinearLayout.class);
    target.imgBtnClose = Utils.findRequiredViewAsType(source, R.id.img_btn_nav_close, "field 'imgBtnClose'", ImageButton.class);
    // RevealFrameLayout comes from the io.codetail library; this is the last lookup, so if it
    // fails, every earlier field is already set.
    target.revealFrameLayout = Utils.findRequiredViewAsType(source, R.id.reveal_frame_layout, "field 'revealFrameLayout'", RevealFrameLayout.class);
  }

  /**
   * Only drops references: the views stay attached to the window, and nothing here removes them
   * from the hierarchy.
   */
  @Override
  public void unbind() {
    MyConversationActivity target = this.target;
    // A second call sees null and throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the binding counts as released from this point; the local
    // copy is still used for the assignments below.
    this.target = null;

    // Every field set by the constructor is reset here, in the same order; a field added to the
    // constructor needs a matching line here, or the activity keeps that view after unbind.
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.sendMessageContent = null;
    target.sendTextButton = null;
    target.imgUserGroupIcon = null;
    target.layout = null;
    target.sendAttachmentButton = null;
    target.toolbarTitle = null;
    target.toolbarStatus = null;
    target.recordView = null;
    target.recordButton = null;
    target.chatBox = null;
    target.mRevealView = null;
    target.linearLayBottomActionMain = null;
    target.linearLayBottomActionStickers = null;
    target.gridViewStickers = null;
    target.imgBtnStickerPack1 = null;
    target.imgBtnStickerPack2 = null;
    target.imgBtnStickerPack3 = null;
    target.imgBtnStickerPack4 = null;
    target.imgBtnStickerPack5 = null;
    target.imgBtnStickerPack6 = null;
    target.imgBtnStickerPack7 = null;
    target.imgBtnStickerPack8 = null;
    target.imgBtnStickerPack9 = null;
    target.imgBtnStickerPack10 = null;
    target.imgBtnStickerPack11 = null;
    target.imgBtnStickerPack12 = null;
    target.imgBtnBvPhoto = null;
    target.imgBtnBvCamera = null;
    target.imgBtnBvStickers = null;
    target.imgBtnBvContacts = null;
    target.imgBtnBvLocation = null;
    target.imgBtnBvPinkPack = null;
    target.imgBtnBvTransfer = null;
    target.imgBtnBvReqMoney = null;
    target.viewStickerPack1 = null;
    target.viewStickerPack2 = null;
    target.viewStickerPack3 = null;
    target.viewStickerPack4 = null;
    target.viewStickerPack5 = null;
    target.viewStickerPack6 = null;
    target.viewStickerPack7 = null;
    target.viewStickerPack8 = null;
    target.viewStickerPack9 = null;
    target.viewStickerPack10 = null;
    target.viewStickerPack11 = null;
    target.viewStickerPack12 = null;
    target.layChatTransfer = null;
    target.layChatReqMoney = null;
    target.layChatPinkPack = null;
    target.imgBtnClose = null;
    target.revealFrameLayout = null;
  }
}
