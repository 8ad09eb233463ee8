/*
 * Lists top-up contacts with a name search box. itemList keeps every contact that was added, and
 * mFilterList holds the rows actually shown. getItemCount and onBindViewHolder index into
 * mFilterList. getFilter matches names without regard to case and publishes a new list that
 * replaces mFilterList. Tapping a row passes its contact to OnItemClickListener.
 */
package com.lorsatra.app.android.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsatra.app.android.R;
import com.lorsatra.app.android.api.model.topUp.TopUpContact;
import com.lorsatra.app.android.common.Utils;
import com.lorsatra.app.android.ui.viewholder.TopUpContactViewHolder;
import com.lorsatra.app.android.v3.common.utility.V3Utils;

import java.util.ArrayList;
import java.util.List;

public class TopUpContactAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    public static final String TAG = "TopUpContactAdapter";

    private final Context context;
    /**
     * Source list that every filter pass reads from. It is never replaced, only appended to.
     */
    private final List<TopUpContact> itemList;
    private final TopUpContactAdapter.OnItemClickListener onClickListener;
    /**
     * List of the rows being shown. It is swapped for a new list object each time a filter result
     * is published.
     */
    private List<TopUpContact> mFilterList;

    public TopUpContactAdapter(Context context, OnItemClickListener onClickListener) {
        this.context = context;
        this.itemList = new ArrayList<>();
        this.mFilterList = new ArrayList<>();
        this.onClickListener = onClickListener;
    }

    public void setRecyclerView(RecyclerView mView) {
        mView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new TopUpContactViewHolder(LayoutInflater.from(context).inflate(R.layout.row_topup_contact, viewGroup, false));
    }

    /**
     * Appends lst to both the source list and the shown list without clearing them, so repeated
     * calls build up.
     */
    public void addAll(List<TopUpContact> lst) {
        itemList.addAll(lst);
        mFilterList.addAll(lst);
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof TopUpContactViewHolder) {

            final TopUpContact model = mFilterList.get(position);
            final TopUpContactViewHolder holder = ((TopUpContactViewHolder) viewHolder);
            // The invite button is hidden on every row here.
            holder.buttonInvite.setVisibility(View.GONE);
            holder.textViewName.setText(model.getName());
            holder.textViewPhoneNumber.setText(Utils.getFormattedNumberForDisplay(model.getPhoneNumber()));

            // The placeholder image is picked by row position, so a contact can get a different
            // image after filtering shifts its position.
            holder.imageViewProfile.setImageResource(V3Utils.INSTANCE.getContactPlaceHolder(position));
            // The listener captures the contact bound at this moment, and it is replaced each time
            // the holder is bound again.
            holder.constraintLayoutMain.setOnClickListener(view -> {
                onClickListener.openClickedOption(model);
            });
        }
    }

    @Override
    public int getItemCount() {
        if (mFilterList == null)
            return 0;
        return mFilterList.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charString) {
                List<TopUpContact> filteredList = new ArrayList<>();
                // An empty query yields a copy of itemList.
                if (charString.toString().isEmpty()) {
                    filteredList.addAll(itemList);
                } else {
                    for (TopUpContact model : itemList) {
                        // Compares both sides in lower case. For example, the query "an" matches
                        // "Dana" and "ANNA".
                        if (model.getName().toLowerCase().contains(charString.toString().toLowerCase())) {
                            filteredList.add(model);
                        }
                    }
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The filtered list is swapped in on the UI thread, then the rows are redrawn.
                mFilterList = (List<TopUpContact>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }


    public interface OnItemClickListener {
        void openClickedOption(TopUpContact model);
    }
}
