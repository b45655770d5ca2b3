/*
 * Shows reaction categories as rows labelled with their name and count. Each bind attaches a click
 * listener that carries the row's MechanismItem back to the listener handed in by
 * ReactionListFragment. items is set from outside and may be null, which shows an empty list.
 */
package app.chemistry.ui.reactions;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.model.MechanismItem;
import garvomex.organicchemistrybasics.R;

/**
 * RecyclerView adapter for the reaction categories. Each row shows a category's name and count
 * and reports clicks to the listener.
 */
public class ReactionListAdapter extends RecyclerView.Adapter<ReactionListAdapter.CategoryViewHolder> {

    public List<MechanismItem> items;
    /**
     * Taken from the fragment when the adapter is built; ReactionItemClickListener still checks it
     * for null before each call.
     */
    public final ReactionListFragment.OnReactionClickListener listener;

    public ReactionListAdapter(ReactionListFragment.OnReactionClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_mechanism_list_item, parent, false);
        return new CategoryViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
        final MechanismItem item = items.get(position);
        // For example, a category with name "Addition" and count 12 shows as "Addition (12)".
        holder.nameView.setText(item.name + " (" + item.count + ")");
        // A fresh listener is made on every bind, so a recycled row reports the item it now shows
        // rather than the one it showed before.
        holder.itemView.setOnClickListener(new ReactionItemClickListener(this, item));
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public static class CategoryViewHolder extends RecyclerView.ViewHolder {

        public final TextView nameView;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.mechanism_name);
        }
    }
}
