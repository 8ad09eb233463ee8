/*
 * Shows a customer's friends in a RecyclerView, with each row set up by chat state or
 * friend-request status, plus a name search and a trailing loading row for paging. addAll loads
 * the same entries into two lists. mFriendList is the full set, used for searching and for the
 * loading placeholder; mFilterList is the set that is counted and bound. The filter from getFilter
 * replaces mFilterList with the matching entries, while setProgressMore appends or removes a null
 * entry in mFriendList that getItemViewType turns into a progress row. Taps on rows and request
 * buttons go to the OnItemClickListener.
 */
package com.lorsatra.app.android.ui.adapter;

import android.content.Context;
import android.os.Handler;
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
import com.lorsatra.app.android.common.Enum.FriendFunctions;
import com.lorsatra.app.android.common.Enum.FriendStatus;
import com.lorsatra.app.android.common.PicassoX;
import com.lorsatra.app.android.ui.viewholder.FriendListViewHolder;
import com.lorsatra.app.android.ui.viewholder.ProgressViewHolder;

import java.util.ArrayList;
import java.util.List;

public class FriendListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    public static final String TAG = "FriendListAdapter";
    /**
     * A null entry in mFriendList maps to VIEW_PROG; any friend maps to VIEW_ITEM.
     */
    private static final int VIEW_PROG = 0;
    private static final int VIEW_ITEM = 1;

    private final Context context;
    private final OnItemClickListener onClickListener;

    /**
     * The full friend list. It also holds the null placeholder while more data loads.
     */
    private final List<Friend> mFriendList;
    /**
     * Not final because publishResults replaces it with the filter's result list.
     */
    private List<Friend> mFilterList;

    public interface OnItemClickListener {
        /**
         * In the shown code, friendFunction is the string form of FriendFunctions ACCEPT, REJECT
         * or CANCEL, sent by the matching request button.
         */
        void applyStatus(Friend friend, String friendFunction);

        void openFriendDetails(Friend friend);

        void openChatScreen(Friend friend);
    }

    public FriendListAdapter(Context context, OnItemClickListener onItemClickListener) {
        this.context = context;

        this.onClickListener = onItemClickListener;
        mFriendList = new ArrayList<>();
        mFilterList = new ArrayList<>();
    }

    /**
     * Attaches a scroll listener that only calls the base onScrolled.
     */
    public void setRecyclerView(RecyclerView recyclerView) {

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * Accepts a layout manager but does nothing with it.
     */
    public void setLinearLayoutManager(LinearLayoutManager layoutManager) {
    }

    @Override
    public int getItemViewType(int position) {
        return mFriendList.get(position) != null ? VIEW_ITEM : VIEW_PROG;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_ITEM) {
            return new FriendListViewHolder(LayoutInflater.from(context).inflate(R.layout.row_friends, parent, false));
        } else {
            return new ProgressViewHolder(LayoutInflater.from(context).inflate(R.layout.lay_progress, parent, false));
        }
    }

    /**
     * Both lists are cleared and refilled with the same entries. Any active search result is
     * therefore dropped, and the full set is shown.
     */
    public void addAll(List<Friend> items) {
        mFilterList.clear();
        mFilterList.addAll(items);

        mFriendList.clear();
        mFriendList.addAll(items);

        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Progress rows have no data to bind, so only friend rows are filled in.
        if (holder instanceof FriendListViewHolder) {
            FriendListViewHolder friendListViewHolder = (FriendListViewHolder) holder;
            // The position indexes mFilterList, the same list that getItemCount counts.
            Friend friend = mFilterList.get(position);
            String name = friend.getFirstName() + " " + friend.getLastName();
            friendListViewHolder.textViewName.setText(name);

            // The profile image URL loads through loadUserImage, which shows the default icon
            // until it arrives or on failure.
            loadUserImage(friendListViewHolder.imageViewProfile, friend.imageUrl, context);
            // The message text is reset first, so a recycled row shows an unread count only when
            // this friend has one; a count of 0 leaves it blank.
            friendListViewHolder.textViewMessage.setText("");
            // Chat entries hide every request control and the border, show the last message, and
            // open the chat screen when the row is tapped.
            if (friend.isChat) {

                friendListViewHolder.buttonAccept.setVisibility(View.GONE);
                friendListViewHolder.buttonReject.setVisibility(View.GONE);
                friendListViewHolder.buttonCancel.setVisibility(View.GONE);
                friendListViewHolder.viewBorder.setVisibility(View.GONE);
                if (friend.unreadCount > 0) {
                    friendListViewHolder.textViewMessage.setText(String.valueOf(friend.unreadCount));
                }

                // Event listener
                friendListViewHolder.constraintLayoutMain.setOnClickListener(view -> onClickListener.openChatScreen(friend));

                friendListViewHolder.textViewDescription.setText(friend.lastMessage);
                friendListViewHolder.textViewDescription.setVisibility(View.VISIBLE);
            } else {

                // Request entries start with the description cleared and invisible. Only
                // REQUEST_SENT turns it back on, showing the status description.
                friendListViewHolder.textViewDescription.setText("");
                friendListViewHolder.textViewDescription.setVisibility(View.INVISIBLE);

                // Status is matched by comparing customerFriendStatus.name with each FriendStatus
                // string form, so the exact text and case matter.
                if (friend.customerFriendStatus.name.equals(FriendStatus.REQUEST_SENT.toString())) {
                    friendListViewHolder.buttonAccept.setVisibility(View.GONE);
                    friendListViewHolder.buttonReject.setVisibility(View.GONE);
                    friendListViewHolder.buttonCancel.setVisibility(View.VISIBLE);

                    friendListViewHolder.textViewDescription.setText(friend.customerFriendStatus.description);
                    friendListViewHolder.textViewDescription.setVisibility(View.VISIBLE);
                    friendListViewHolder.viewBorder.setVisibility(View.GONE);

                } else if (friend.customerFriendStatus.name.equals(FriendStatus.REQUEST_RECEIVED.toString())) {
                    // Only a received request shows accept and reject, and only this state shows
                    // the border.
                    friendListViewHolder.buttonAccept.setVisibility(View.VISIBLE);
                    friendListViewHolder.buttonReject.setVisibility(View.VISIBLE);
                    friendListViewHolder.buttonCancel.setVisibility(View.GONE);
                    friendListViewHolder.textViewDescription.setVisibility(View.GONE);
                    friendListViewHolder.viewBorder.setVisibility(View.VISIBLE);
                } else if (friend.customerFriendStatus.name.equals(FriendStatus.REQUEST_PENDING.toString())) {
                    friendListViewHolder.buttonAccept.setVisibility(View.GONE);
                    friendListViewHolder.buttonReject.setVisibility(View.GONE);
                    friendListViewHolder.buttonCancel.setVisibility(View.GONE);
                    friendListViewHolder.viewBorder.setVisibility(View.GONE);
                } else if (friend.customerFriendStatus.name.equals(FriendStatus.ACTIVE.toString())) {
                    friendListViewHolder.buttonAccept.setVisibility(View.GONE);
                    friendListViewHolder.buttonReject.setVisibility(View.GONE);
                    friendListViewHolder.buttonCancel.setVisibility(View.GONE);
                    friendListViewHolder.textViewDescription.setVisibility(View.GONE);
                    friendListViewHolder.viewBorder.setVisibility(View.GONE);
                }

                // Event listener
                friendListViewHolder.buttonAccept.setOnClickListener(view ->
                        onClickListener.applyStatus(friend, FriendFunctions.ACCEPT.toString()));

                // Event listener
                friendListViewHolder.buttonReject.setOnClickListener(view ->
                        onClickListener.applyStatus(friend, FriendFunctions.REJECT.toString()));

                // Event listener
                friendListViewHolder.buttonCancel.setOnClickListener(view ->
                        onClickListener.applyStatus(friend, FriendFunctions.CANCEL.toString()));

                // Event listener
                friendListViewHolder.constraintLayoutMain.setOnClickListener(view -> {
                    // Request rows open friend details only when the status is ACTIVE; taps on
                    // sent, received or pending requests do nothing.
                    if (friend.customerFriendStatus.name.equals(FriendStatus.ACTIVE.toString())) {
                        onClickListener.openFriendDetails(friend);
                    }
                });
            }
        }
    }

    private void loadUserImage(ImageView imageView, String imageName, Context context) {
        // Loads the image URL with Picasso, showing the default profile icon while loading and on
        // error. setClipToOutline then clips the image to the view's outline shape.
        PicassoX.get().load(imageName)
                .placeholder(R.drawable.pp_profile_icon_default)
                .error(R.drawable.pp_profile_icon_default)
                .into(imageView);

        imageView.setClipToOutline(true);
    }

    @Override
    public int getItemCount() {
        // Counts the filtered list, so a search shrinks the number of rows.
        return mFilterList == null ? 0 : mFilterList.size();
    }

    // Progress
    public void setProgressMore(final boolean isProgress) {
        // Adding is posted through a new Handler on the calling thread's looper, so the
        // placeholder is inserted after the current call returns. Removal below happens at once.
        if (isProgress) {
            new Handler().post(() -> {
                mFriendList.add(null);
                notifyItemInserted(mFriendList.size() - 1);
            });

        } else {
            // Expects the last entry to be the placeholder. With 5 entries the null sits at index
            // 4; removing it leaves size 4, and notifyItemRemoved(4) names that old index. On an
            // empty list, remove(-1) throws.
            mFriendList.remove(mFriendList.size() - 1);
            notifyItemRemoved(mFriendList.size());
        }
    }

    @Override
    public Filter getFilter() {
        return new Filter() {

            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // Filter runs this off the main thread. An empty query returns mFriendList itself,
                // so the full set is shown again.
                String charString = charSequence.toString();
                List<Friend> resultList;
                if (charString.isEmpty()) {
                    resultList = mFriendList;
                } else {
                    List<Friend> filteredList = new ArrayList<>();

                    // Iterates a copy of mFriendList, so the loop does not see changes made to the
                    // list during filtering. The query is matched, ignoring case, against "first
                    // last", so "m l" matches "Sam Lee" across the space.
                    for (Friend row : new ArrayList<>(mFriendList)) {

                        String name = row.getFirstName() + " " + row.getLastName();
                        if (name.toLowerCase().contains(charSequence.toString().toLowerCase())) {
                            filteredList.add(row);
                        }
                    }
                    // The displayed list is replaced in publishResults, on the main thread.
                    resultList = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = resultList;
                return filterResults;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Runs on the main thread: it swaps the list that is counted and bound, then
                // redraws every row.
                mFilterList = (List<Friend>) filterResults.values;
                notifyDataSetChanged();
            }


        };
    }
}
