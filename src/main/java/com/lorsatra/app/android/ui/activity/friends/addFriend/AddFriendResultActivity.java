/*
 * Shows the friend a request was just sent to, read as JSON from the "int_friend_obj" extra: full
 * name, formatted phone, a pending-acceptance line and a profile picture. Without extras the
 * screen stays unfilled. Bad JSON, or a null parse result, logs the error and finishes. Leaving by
 * back or by the close button reports RESULT_OK, which EnterPhoneNumberActivity uses to finish
 * itself and pass success further up.
 */
package com.lorsatra.app.android.ui.activity.friends.addFriend;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lorsatra.app.android.R;
import com.lorsatra.app.android.api.model.friend.Friend;
import com.lorsatra.app.android.common.GsonProvider;
import com.lorsatra.app.android.common.PicassoX;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.ui.activity.BaseActivity;

import java.util.Objects;

import timber.log.Timber;

public final class AddFriendResultActivity extends BaseActivity {
  @BindView(R.id.img_btn_nav_notification) ImageButton imageButtonClose;
  @BindView(R.id.img_btn_nav_menu) AppCompatImageButton imageButtonBack;
  @BindView(R.id.tv_nav_header1) TextView textViewHeader;
  @BindView(R.id.tv_user_name) TextView textViewUsername;
  @BindView(R.id.tv_user_phone) TextView textViewPhone;
  @BindView(R.id.tv_pending) TextView textViewPending;
  @BindView(R.id.buttonNext) Button buttonWallet;
  @BindView(R.id.img_user_image) ImageView imageViewProfile;

  private Friend friend = null;

  /**
   * Throws NullPointerException when no friend was parsed; onCreate calls it only after checking
   * that friend is non-null.
   */
  public Friend getFriend() {
    return Objects.requireNonNull(friend);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle extras = getIntent().getExtras();
    if (extras == null) return;

    // Swaps the header's back button for a close button; both lead to onBackPressed.
    imageButtonBack.setVisibility(View.GONE);
    imageButtonClose.setVisibility(View.VISIBLE);
    imageButtonClose.setOnClickListener(view -> onBackPressed());

    String jsonFriend = extras.getString("int_friend_obj");
    Gson gson = GsonProvider.getShared();
    try {
      friend = gson.fromJson(jsonFriend, Friend.class);
    } catch (JsonSyntaxException e) {
      Timber.e(e);
      finish();
    }

    // Gson returns null for a null or empty JSON string, and a syntax error leaves friend null, so
    // this check covers both cases.
    if (friend == null) {
      Timber.e(new IllegalStateException("friend == null"));
      finish();
      return;
    }

    textViewHeader.setText(R.string.txt_friends);

    String name = String.format("%s %s", getFriend().getFirstName(), getFriend().getLastName());
    textViewUsername.setText(name);
    textViewPhone.setText(Utils.getFormattedNumberForDisplay(getFriend().getPhone1()));
    String pendingStr = getResources().getString(R.string.pending_acceptance_from)
            + " " + getFriend().getFirstName() + " " + getFriend().getLastName();
    textViewPending.setText(pendingStr);

    // Clips the image to the view's outline so the picture takes the shape of the view's
    // background.
    imageViewProfile.setClipToOutline(true);
    String imageUrl = "https://s3-ap-southeast-1.amazonaws.com/example-bucket/" +
            "documents/customers/" + getFriend().getUuid() + "/profile/" +
            "main" + "/" + getFriend().getMainImageName();

    // The default icon shows while the picture loads, and also replaces it if the load fails.
    PicassoX.get()
            .load(imageUrl)
            .placeholder(R.drawable.pp_profile_icon_default)
            .error(R.drawable.pp_profile_icon_default)
            .into(imageViewProfile);
  }

  @Override
  public void onBackPressed() {
    // Every exit reports RESULT_OK, so the screens that opened this one treat closing it as a
    // completed add.
    setResult(RESULT_OK);
    finish();
  }

  @Override
  protected int getLayoutResourceId() {
    return R.layout.activity_friend_friend_added;
  }
}
