/*
 * Fills a list widget with outlet place cards for search results. getView inflates a card only
 * when no recycled view is passed in. It caches the card's child views in a ViewHolder stored as
 * the view's tag, then hands the outlet and holder to the shared AdapterSetRowData to fill the
 * row. addAll replaces the results and addMore appends to them, and both trigger a full refresh.
 */
package com.lorsatra.app.android.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorsatra.app.android.R;
import com.lorsatra.app.android.api.model.places.Outlet;

import java.util.ArrayList;
import java.util.List;

public class OutletSearchAdapter extends BaseAdapter {
    public static final String TAG = "OutletSearchAdapter";
    private final LayoutInflater layoutInflater;
    final private ArrayList<Outlet> itemList = new ArrayList<>();
    private final AdapterSetRowData rowData;

    public OutletSearchAdapter(Context context) {
        layoutInflater = LayoutInflater.from(context);
        rowData = AdapterSetRowData.getInstance();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final Outlet obj = itemList.get(position);
        OutletSearchAdapter.ViewHolder viewHolder;
        // A null convertView means there is no view to recycle, so a card is inflated and its
        // views are looked up once; otherwise the holder saved in the tag is reused.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.content_place_card, parent, false);
            viewHolder = new OutletSearchAdapter.ViewHolder();
            viewHolder.imgMerchant = convertView.findViewById(R.id.img_user_image);
            viewHolder.imgOutlet = convertView.findViewById(R.id.img_outlet_main);
            viewHolder.tvOutletName = convertView.findViewById(R.id.tv_place_card_title);
            viewHolder.clickView = convertView.findViewById(R.id.view_clickable);
            viewHolder.tvRate = convertView.findViewById(R.id.tv_place_card_rate_val);
            viewHolder.distance = convertView.findViewById(R.id.tv_place_card_distance);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (OutletSearchAdapter.ViewHolder) convertView.getTag();
        }
        // Called for new and recycled rows alike, so the row's content is set by setPlaceData on
        // every call.
        rowData.setPlaceData(obj, viewHolder);
        return convertView;
    }

    @Override
    public int getCount() {
        return itemList.size();
    }

    @Override
    public Object getItem(int position) {
        return itemList.get(position);
    }

    public void addAll(List<Outlet> lst) {
        itemList.clear();
        itemList.addAll(lst);
        notifyDataSetChanged();
    }

    public void addMore(List<Outlet> lst) {
        itemList.addAll(lst);
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when the list changes and do not identify
        // an outlet.
        return position;
    }

    /**
     * Holds the card's child views; getView fills it once for each inflated card.
     */
    public static class ViewHolder {
        ImageView imgOutlet;
        ImageView imgMerchant;
        TextView tvOutletName;
        View clickView;
        TextView tvRate;
        TextView distance;
    }
}
