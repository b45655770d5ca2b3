/*
 * Binds a list of Reference rows into RecyclerView rows. onCreateViewHolder inflates a row and
 * caches its two child views in a holder, and onBindViewHolder fills them from the Reference at
 * that position. The owning fragment replaces items and calls notifyDataSetChanged, so the list
 * may be null until the first delivery.
 */
package app.chemistry.ui.reactions;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import app.model.Reference;
import garvomex.organicchemistrybasics.R;

/**
 * RecyclerView adapter for one category's reactions: each row shows the reaction's name and its
 * picture, loaded from the image url it holds in description.
 */
public class ReactionDetailsAdapter extends RecyclerView.Adapter<ReactionDetailsAdapter.ReactionViewHolder> {

    /**
     * Stays null until the fragment assigns it; getItemCount then reports 0, so no bind ever reads
     * a null list.
     */
    public List<Reference> items;

    @NonNull
    @Override
    public ReactionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated against the parent for its layout params but not attached, since
        // RecyclerView attaches rows itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_reaction_item, parent, false);
        return new ReactionViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ReactionViewHolder holder, int position) {
        final Reference item = items.get(position);
        holder.nameView.setText(item.title);
        // Glide loads description asynchronously as the image source. into() on a recycled view
        // replaces that view's earlier request, and a failed load shows the offline drawable.
        Glide.with(holder.imageView).load(item.description).error(R.drawable.offline).into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public static class ReactionViewHolder extends RecyclerView.ViewHolder {

        public final TextView nameView;
        public final ImageView imageView;

        public ReactionViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.reaction_name);
            imageView = itemView.findViewById(R.id.reaction_image);
        }
    }
}
