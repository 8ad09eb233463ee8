/*
 * Backs an autocomplete-style search of app features. It is an ArrayAdapter whose rows show each
 * feature's icon, name and optional separator, and whose filter narrows the shown list by
 * case-insensitive name match. The constructor keeps the caller's list as the display list and a
 * copy as the search source. performFiltering matches against the copy, publishResults rewrites
 * the display list through clear and add, and getView reads that list back. getResultCount reports
 * how many matches the last filtering pass found, and tapping a row hands its feature to the
 * listener.
 */
package com.lorsatra.app.android.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorsatra.app.android.R;
import com.lorsatra.app.android.api.model.featureSearch.AppFeature;

import java.util.ArrayList;
import java.util.List;

public class FeatureListAdapter extends ArrayAdapter<AppFeature> {

    private final Context context;
    /**
     * The same list object given to the superclass. ArrayAdapter's clear and add in publishResults
     * change it, so getView sees the filtered entries.
     */
    private final List<AppFeature> items;
    /**
     * Copy of the initial items. Each query searches this full set, so a new query does not narrow
     * an earlier result further.
     */
    private final List<AppFeature> tempItems;
    private final List<AppFeature> suggestions;

    /**
     * Written during filtering and read through getResultCount; it is set to 0 for a null query.
     */
    private int resultCount;

    private final OnItemClickListener onClickListener;

    public interface OnItemClickListener {
        void openClickedOption(AppFeature appFeature);
    }

    public FeatureListAdapter(Context context, int textViewResourceId, List<AppFeature> items, OnItemClickListener onItemClickListener) {
        super(context, textViewResourceId, items);
        this.context = context;
        this.items = items;
        this.tempItems = new ArrayList<>(items);
        this.suggestions = new ArrayList<>();
        this.onClickListener = onItemClickListener;
    }


    @NonNull
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.row_global_search, parent, false);
        }
        AppFeature appFeature = items.get(position);
        if (appFeature != null) {

            ConstraintLayout row = view.findViewById(R.id.cl_main);
            ImageView imgIcon = view.findViewById(R.id.img_icon);
            TextView tvLabel = view.findViewById(R.id.tv_label_search);
            View mview = view.findViewById(R.id.view_separator);

            if (row != null) {
                // The listener is called without a null check, so the constructor must receive a
                // non-null listener.
                row.setOnClickListener(v -> onClickListener.openClickedOption(appFeature));
            }

            if (imgIcon != null)
                imgIcon.setImageDrawable(appFeature.getIconImage());

            if (tvLabel != null)
                tvLabel.setText(appFeature.getName());

            if (mview != null) {
                // INVISIBLE rather than GONE keeps the separator's space in the layout whether or
                // not a divider is drawn.
                if (appFeature.isShowDevider()) {
                    mview.setVisibility(View.VISIBLE);
                } else {
                    mview.setVisibility(View.INVISIBLE);
                }
            }
        }
        return view;
    }

    @Override
    public Filter getFilter() {
        return nameFilter;
    }

    /**
     * Custom Filter implementation for custom suggestions we provide.
     */
    private final Filter nameFilter = new Filter() {
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            // The completion text is the feature name, so picking a suggestion fills the field
            // with that name.
            return ((AppFeature) resultValue).getName();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            if (constraint != null) {
                // The same suggestions list is reused on every call and a copy of it is handed out
                // as the result values.
                suggestions.clear();
                for (AppFeature feature : tempItems) {
                    // A query that is empty or exactly one space matches nothing. Any other text
                    // matches by substring, ignoring case; for example, "pay" matches a feature
                    // named "Bill Payment".
                    if (!" ".equals(constraint.toString())
                            && !"".equals(constraint.toString())
                            && feature.getName().toLowerCase().contains(constraint.toString().toLowerCase())) {
                        suggestions.add(feature);
                    }
                }
                FilterResults filterResults = new FilterResults();
                // A copy is handed out, so the next call's suggestions.clear() does not empty a
                // result that is still being published.
                filterResults.values = new ArrayList<>(suggestions);
                filterResults.count = suggestions.size();

                resultCount = suggestions.size();
                return filterResults;
            } else {
                resultCount = 0;
                return new FilterResults();
            }
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            List<AppFeature> filterList = (ArrayList<AppFeature>) results.values;
            // With zero matches the display list is left as it was, so the previous suggestions
            // stay on screen.
            if (results != null && results.count > 0) {
                clear();
                for (AppFeature object : filterList) {
                    add(object);
                    notifyDataSetChanged();
                }
            }
        }
    };

    /**
     * Reflects the latest performFiltering call, which Filter runs off the main thread. It can
     * therefore change before that pass's results are published.
     */
    public int getResultCount() {
        return resultCount;
    }
}
