/*
 * Shows picker items in a RecyclerView and narrows them by a text query. The full list given at
 * construction stays in items. The Filter always searches that full list and hands its matches to
 * submitList, so the ListAdapter diffs the shown rows while the source list is left untouched. Row
 * taps reach onItemSelected through each view holder.
 */
package com.ixrevan.sns.internal.features.presentation.simplepicker;

import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class PickerAdapter extends ListAdapter implements Filterable {

    public final Filter filter;
    /**
     * The unfiltered source list; every filter pass starts from it, so clearing the query brings
     * back all rows.
     */
    public final List items;
    public final Function1 onItemSelected;

    public PickerAdapter(List items, Function1 onItemSelected) {
        super(new PickerDiffCallback());
        this.items = items;
        this.onItemSelected = onItemSelected;
        this.filter = createFilter();
        // Shows the full list before any filtering has run.
        submitList(items);
    }

    public static final List getItems(PickerAdapter adapter) {
        return adapter.items;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Bridges the generic RecyclerView signature to the typed overload below.
        onBindViewHolder((PickerViewHolder) holder, position);
    }

    public final Filter createFilter() {
        return new Filter() {
            @Override
            public Filter.FilterResults performFiltering(CharSequence constraint) {
                // Surrounding whitespace is dropped, so a null query or one of only spaces counts
                // as empty and returns the full list.
                CharSequence query = constraint != null ? StringsKt.trim(constraint) : null;
                List list;
                if (query != null && query.length() != 0) {
                    list = new ArrayList<>();
                    for (Object item : getItems(PickerAdapter.this)) {
                        // Case-insensitive substring match on the title, e.g. the query "ger"
                        // keeps both "Germany" and "Niger".
                        if (StringsKt.contains(((PickerItem) item).getTitle(), query, true)) {
                            list.add(item);
                        }
                    }
                } else {
                    list = getItems(PickerAdapter.this);
                }
                Filter.FilterResults results = new Filter.FilterResults();
                results.values = list;
                results.count = list.size();
                return results;
            }

            @Override
            public void publishResults(CharSequence constraint, Filter.FilterResults results) {
                Object values = results != null ? results.values : null;
                List list = values instanceof List ? (List) values : null;
                // A missing or non-list result clears the shown rows rather than leaving stale
                // ones.
                PickerAdapter.this.submitList(list == null ? CollectionsKt.emptyList() : list);
            }
        };
    }

    @Override
    public Filter getFilter() {
        return this.filter;
    }

    public void onBindViewHolder(PickerViewHolder pickerViewHolder, int position) {
        pickerViewHolder.bind((PickerItem) getItem(position));
    }

    @Override
    public PickerViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Each holder receives the same selection callback, so taps from any row go to one
        // handler.
        return PickerViewHolder.Companion.create(viewGroup, this.onItemSelected);
    }
}
