/*
 * Filters search prompts for a SearchPromptAdapter. performFiltering picks the adapter's number
 * search or name search depending on whether the text is a number. publishResults then swaps the
 * result list into the adapter and refreshes the list.
 */
package com.meldero.callrecorder.enterprice.ui.adapter;

import android.widget.Filter;

import com.meldero.callrecorder.format.AppStateUtils;

import java.util.ArrayList;
import java.util.List;

class SearchPromptFilter extends Filter {
    final SearchPromptAdapter adapter;

    SearchPromptFilter(SearchPromptAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Filter runs this off the main thread. It fills a list of its own and leaves the adapter's
     * list, which the main thread shows, to publishResults.
     */
    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        FilterResults results = new FilterResults();
        List prompts = new ArrayList<>();

        // A null constraint skips both searches and yields an empty list with count 0.
        if (constraint != null) {
            if (AppStateUtils.isNumber(constraint.toString())) {
                prompts = adapter.findByNumber(constraint.toString());
            } else {
                prompts = adapter.findByName(constraint.toString());
            }
        }

        results.values = prompts;
        results.count = prompts.size();
        return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {

        if (results != null) {
            adapter.prompts = (List) results.values;
            // An empty result invalidates the data set instead of reporting a change, telling the
            // list that no data is left to show.
            if (results.count > 0) {
                adapter.notifyDataSetChanged();
            } else {
                adapter.notifyDataSetInvalidated();
            }
        }
    }
}
