package com.lorsatra.app.android.ui.adapter;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatra.app.android.R;
import com.lorsatra.app.android.api.model.friend.Friend;
import com.lorsatra.app.android.common.PicassoX;
import com.lorsatra.app.android.ui.viewholder.ChatListViewHolder;
import com.lorsatra.app.android.ui.viewholder.ProgressViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Chat list with a name filter. mFriendList holds all friends, while mFilterList is what gets
 * counted and bound.
 */
public class ChatListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    public static final String TAG = "ChatListAdapter"; /*Logging tag for class*/

    private final Context context;
    private final List<Friend> mFriendList;
    private List<Friend> mFilterList;
    private static final int VIEW_PROG = 0;
    private static final int VIEW_ITEM = 1;
    private final OnItemClickListener onClickListener;
    private LinearLayoutManager mLinearLayoutManager;
    private final int visibleThreshold = 1;
    private boolean isMoreLoading = false;
    private final OnItemLongClickListener onItemLongClickListener;

    public ChatListAdapter(Context context, OnItemClickListener onClickListener, OnItemLongClickListener onItemLongClickListener) {
        this.context = context;
        this.onClickListener = onClickListener;
        this.onItemLongClickListener = onItemLongClickListener;
        this.mFriendList = new ArrayList<>();
        this.mFilterList = new ArrayList<>();
    }

    public void setRecyclerView(RecyclerView mView) {
        /*RecyclerView Scroll Listener*/
        mView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

    }


    @Override
    public int getItemViewType(int position) {
        return mFriendList.get(position) != null ? VIEW_ITEM : VIEW_PROG;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        if (viewType == VIEW_ITEM) {
            View view = LayoutInflater.from(context).inflate(R.layout.row_chat, parent, false);
            return new ChatListViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.lay_progress, parent, false);
            return new ProgressViewHolder(view);
        }
    }

    /**
     * Each list gets its own copy, so filtering starts from the full set.
     */
    public void addAll(List<Friend> lst) {
        mFilterList.clear();
        this.mFilterList.addAll(lst);

        mFriendList.clear();
        this.mFriendList.addAll(lst);

        notifyDataSetChanged();
    }

    /**
     * This also clears any active filter, so afterwards every remaining friend is shown.
     */
    public void removeUser(int position) {
        mFriendList.remove(position);
        notifyItemRemoved(position);
        // mFilterList may be the same list object as mFriendList after an empty filter
        mFilterList = new ArrayList<>(mFriendList);
    }

    public void addItemMore(List<Friend> lst) {
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof ChatListViewHolder) {
            final Friend friend = mFilterList.get(position);

            String fullName = friend.getFirstName() + " " + friend.getLastName();
            ChatListViewHolder chatViewHolder = (ChatListViewHolder) holder;

            chatViewHolder.textViewName.setText(fullName);
            chatViewHolder.textViewDescription.setText(friend.lastMessage);
            chatViewHolder.textViewDescription.setVisibility(View.VISIBLE);
            loadUserImage(chatViewHolder.imageViewProfile, friend.imageUrl, context, friend.isGroupChat);
            chatViewHolder.textViewMessage.setText("");

            // Zero or negative counts hide the badge instead of showing a number.
            int unreadCount = friend.unreadCount;
            if (unreadCount > 0) {
                chatViewHolder.textViewMessage.setVisibility(View.VISIBLE);
                chatViewHolder.textViewMessage.setText(String.valueOf(unreadCount));
            } else {
                chatViewHolder.textViewMessage.setVisibility(View.GONE);
            }

            chatViewHolder.constraintLayout.setOnClickListener(view -> onClickListener.openChatScreen(friend));

            // The long click is always consumed, and the listener's boolean result is ignored.
            chatViewHolder.container.setOnLongClickListener(view -> {
                if (onItemLongClickListener != null) {
                    onItemLongClickListener.onItemLongClicked(position);
                }
                return true;
            });

        }
    }

    private void loadUserImage(ImageView imageView, String imageUrl, Context context, boolean isGroupChat) {
        // Group chats and single users get different fallback images. The same image is used while
        // loading and on error.
        int placeholder = isGroupChat ? R.drawable.pp_profile_group_icon_default : R.drawable.pp_profile_icon_default;
        // Picasso rejects an empty path string but treats null as no image. An empty URL therefore
        // shows the placeholder instead.
        String image = TextUtils.isEmpty(imageUrl) ? null : imageUrl;
        PicassoX.get().load(image)
                .placeholder(placeholder)
                .error(placeholder)
                .into(imageView);
        imageView.setClipToOutline(true);

    }

    @Override
    public int getItemCount() {
        return mFilterList.size();
    }

    public void setProgressMore(final boolean isProgress) {

        if (isProgress) {
            new Handler().post(() -> {
                mFriendList.add(null);
                notifyItemInserted(mFriendList.size() - 1);
            });
        } else {
            // Removes the last item, so the posted null must already be there.
            mFriendList.remove(mFriendList.size() - 1);
            notifyItemRemoved(mFriendList.size());
        }
    }

    public void setLinearLayoutManager(LinearLayoutManager linearLayoutManager) {
        this.mLinearLayoutManager = linearLayoutManager;
    }


    public void setMoreLoading(boolean moreLoading) {
        isMoreLoading = moreLoading;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // charSequence must not be null. Matching is a case-insensitive substring test on
                // "first last". For example, "n d" matches John Doe because "john doe" contains
                // it.
                String charString = charSequence.toString();
                if (charString.isEmpty()) {
                    // An empty query reuses the mFriendList object itself, so later changes to
                    // mFriendList show up unfiltered.
                    mFilterList = mFriendList;
                } else {
                    List<Friend> filteredList = new ArrayList<>();
                    for (Friend friend : mFriendList) {
                        String fullName = friend.getFirstName() + " " + friend.getLastName();
                        if (fullName.toLowerCase().contains(charSequence.toString().toLowerCase())) {
                            filteredList.add(friend);
                        }
                    }

                    mFilterList = filteredList;
                }

                Filter.FilterResults filterResults = new Filter.FilterResults();
                // mFilterList has already been replaced at this point; publishResults only asks
                // for a rebind.
                filterResults.values = mFilterList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
                // Runs on the UI thread after performFiltering, which runs on a worker thread.
                notifyDataSetChanged();
            }
        };
    }

    public interface OnItemClickListener {
        void openChatScreen(Friend friend);

        void applyStatus(Friend friend, String status);

        void openFriendDetails(Friend friend);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClicked(int position);
    }
}
