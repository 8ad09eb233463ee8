/*
 * Shows photo ID entries in a RecyclerView, each bound by a PhotoIdViewHolder that reports clicks
 * to PhotoIdItemListener with a remove flag and the position. Every row uses one layout, whose
 * resource id doubles as the view type, so onCreateViewHolder inflates it directly. addAll
 * replaces the list, dropping entries without a photo uri when four or more are given.
 */
package com.lorsatra.app.android.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsatra.app.android.R;
import com.lorsatra.app.android.api.model.me.PhotoIdData;
import com.lorsatra.app.android.ui.viewholder.PhotoIdViewHolder;

import java.util.ArrayList;
import java.util.Collection;

public final class PhotoIdAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final String TAG = "PhotoIdAdapter";
    private final PhotoIdItemListener listener;
    final private ArrayList<PhotoIdData> itemList = new ArrayList<>();

    public PhotoIdAdapter(final PhotoIdItemListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // viewType is the layout resource id returned by getItemViewType, so it is inflated as is.
        return new PhotoIdViewHolder(inflater.inflate(viewType, parent, false), this.listener);
    }

    public void addAll(final Collection<PhotoIdData> collection) {
        itemList.clear();
        // With four or more entries, only the ones holding a photo are shown
        if (collection.size() >= 4) {
            // Example: five entries of which two have a uri leave two rows; with three entries,
            // all are kept whether or not they have a uri.
            for (PhotoIdData obj : collection) {
                if (obj.uri == null) {
                    continue;
                }
                itemList.add(obj);
            }
        } else {
            itemList.addAll(collection);
        }
        // Full refresh, since the kept count may differ from the input size.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof PhotoIdViewHolder) {
            PhotoIdData obj = itemList.get(position);
            ((PhotoIdViewHolder) viewHolder).bind(obj);
        }
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    @Override
    public int getItemViewType(final int position) {
        // One layout for every row; returning its id lets onCreateViewHolder inflate it without a
        // lookup.
        return R.layout.row_photo_resubmit;
    }

    public interface PhotoIdItemListener {
        void onItemClick(final boolean forRemove, final int position);
    }
}
