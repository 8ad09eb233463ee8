/*
 * Binds the views of the activity_conversation layout to typed fields, so callers reach them
 * without repeated lookups. The inflate overloads turn the layout resource into a view tree and
 * hand its root to bind. bind looks up eight child views by id and either returns an instance
 * holding them or throws NullPointerException naming the first id it could not find. Once built,
 * an instance does no further lookups, so its fields keep pointing at the views found at bind
 * time.
 */
package com.lorsatra.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.devlomi.record_view.RecordButton;
import com.devlomi.record_view.RecordView;
import com.lorsatra.app.android.R;

import io.codetail.widget.RevealFrameLayout;

public final class ActivityConversationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout footerSnackbar;

  @NonNull
  public final View getAbove;

  @NonNull
  public final RelativeLayout recordAudioLayout;

  @NonNull
  public final RecordButton recordButton;

  @NonNull
  public final RecordView recordView;

  @NonNull
  public final RecyclerView recyclerviewMessageList;

  @NonNull
  public final RevealFrameLayout revealFrameLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private ActivityConversationBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout footerSnackbar, @NonNull View getAbove,
      @NonNull RelativeLayout recordAudioLayout, @NonNull RecordButton recordButton,
      @NonNull RecordView recordView, @NonNull RecyclerView recyclerviewMessageList,
      @NonNull RevealFrameLayout revealFrameLayout,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.footerSnackbar = footerSnackbar;
    this.getAbove = getAbove;
    this.recordAudioLayout = recordAudioLayout;
    this.recordButton = recordButton;
    this.recordView = recordView;
    this.recyclerviewMessageList = recyclerviewMessageList;
    this.revealFrameLayout = revealFrameLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the root gets no layout params from
    // a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, so parent only supplies the root's layout params.
    // Attaching is done separately below, which is why a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConversationBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // Lookups run in field order, from footer_snackbar to swipe_refresh_layout. If footer_snackbar
    // is found but get_above is not, id still holds R.id.get_above when the break skips the
    // return, so the exception names get_above.
    missingId: {
      id = R.id.footer_snackbar;
      LinearLayout footerSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (footerSnackbar == null) {
        break missingId;
      }

      id = R.id.get_above;
      View getAbove = ViewBindings.findChildViewById(rootView, id);
      if (getAbove == null) {
        break missingId;
      }

      id = R.id.record_audio_layout;
      RelativeLayout recordAudioLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordAudioLayout == null) {
        break missingId;
      }

      id = R.id.record_button;
      RecordButton recordButton = ViewBindings.findChildViewById(rootView, id);
      if (recordButton == null) {
        break missingId;
      }

      id = R.id.record_view;
      RecordView recordView = ViewBindings.findChildViewById(rootView, id);
      if (recordView == null) {
        break missingId;
      }

      id = R.id.recyclerview_message_list;
      RecyclerView recyclerviewMessageList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewMessageList == null) {
        break missingId;
      }

      id = R.id.reveal_frame_layout;
      RevealFrameLayout revealFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (revealFrameLayout == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null. The cast throws ClassCastException
      // if the root is any type other than RelativeLayout.
      return new ActivityConversationBinding((RelativeLayout) rootView, footerSnackbar, getAbove,
          recordAudioLayout, recordButton, recordView, recyclerviewMessageList, revealFrameLayout,
          swipeRefreshLayout);
    }
    // getResourceName gives the id's full package:id/name form, which is appended to the fixed
    // message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
