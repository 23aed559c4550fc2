/*
 * Shows a fixed list of layout pages, one for each entry in the given list of layout resource ids.
 * Each id also serves as the item's view type, so onCreateViewHolder inflates it directly, and
 * holders are reused only between pages that share a layout.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class LayoutAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List<Integer> layouts;

    @Override
    public int getItemCount() {
        return this.layouts.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the resource id as the view type is what lets onCreateViewHolder inflate it,
        // so each value must be a valid layout id.
        return this.layouts.get(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The pages are static layouts; there is nothing to bind.
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new LayoutAdapter.LayoutViewHolder(itemView);
    }

    public final class LayoutViewHolder extends RecyclerView.ViewHolder {
        public LayoutViewHolder(View itemView) {
            super(itemView);
        }
    }

    public LayoutAdapter(List<Integer> layouts) {
        super();
        this.layouts = layouts;
    }
}
