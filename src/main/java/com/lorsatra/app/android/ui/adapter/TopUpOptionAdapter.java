/*
 * Shows top-up options as rows with a name and a drawable, and reports taps through
 * OnItemClickListener. There is a single view type inflated from row_transfer, and addAll replaces
 * the whole list.
 */
package com.lorsatra.app.android.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsatra.app.android.R;
import com.lorsatra.app.android.api.model.topUp.TopUpOptions;
import com.lorsatra.app.android.ui.viewholder.TopUpOptionViewHolder;

import java.util.ArrayList;
import java.util.List;

public class TopUpOptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final String TAG = "TopUpOptionAdapter";

    private final Context context;
    private final List<TopUpOptions> itemList;
    private final TopUpOptionAdapter.OnItemClickListener onClickListener;
    int firstVisibleItem, visibleItemCount, totalItemCount;

    public TopUpOptionAdapter(Context context, OnItemClickListener onClickListener) {
        this.context = context;
        this.itemList = new ArrayList<>();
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
        return new TopUpOptionViewHolder(LayoutInflater.from(context).inflate(R.layout.row_transfer, viewGroup, false));
    }

    /**
     * Clears and refills the list, then redraws every row.
     */
    public void addAll(List<TopUpOptions> lst) {
        itemList.clear();
        itemList.addAll(lst);
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof TopUpOptionViewHolder) {

            final TopUpOptions model = itemList.get(position);
            final TopUpOptionViewHolder holder = ((TopUpOptionViewHolder) viewHolder);

            holder.textViewName.setText(model.getOptionName());
            // The image is a Drawable taken from the model, not a resource id.
            holder.imageView.setImageDrawable(model.getOptionPicture());

            // The tap handler passes on the option bound to this row. Rebinding a recycled holder
            // replaces it.
            holder.constraintLayout.setOnClickListener(view -> {
                onClickListener.openClickedOption(model);
            });
        }
    }

    @Override
    public int getItemCount() {
        if (itemList == null)
            return 0;
        return itemList.size();
    }


    public interface OnItemClickListener {
        void openClickedOption(TopUpOptions model);
    }
}
