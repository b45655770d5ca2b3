/*
 * RecyclerView adapter that lists mechanism names. Each row inflates the list item layout, shows
 * its Mechanism's name and gets a MechanismItemClickListener. That listener passes the tapped
 * Mechanism to the listener given at construction. The owner sets the item list from outside.
 */
package app.ui.mechanism;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.model.Mechanism;
import garvomex.organicchemistrybasics.R;

public class MechanismAdapter extends RecyclerView.Adapter<MechanismAdapter.MechanismViewHolder> {

    /**
     * The owner replaces this list whole and must call notifyDataSetChanged afterwards. Null
     * counts as empty.
     */
    public List<Mechanism> items;
    /**
     * May be null; MechanismItemClickListener then ignores clicks.
     */
    public final MechanismListFragment.OnMechanismClickListener listener;

    public MechanismAdapter(MechanismListFragment.OnMechanismClickListener listener){
        this.listener = listener;
    }

    @NonNull
    @Override
    public MechanismViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_mechanism_list_item, parent, false);
        return new MechanismViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MechanismViewHolder holder, int position) {
        final Mechanism item = items.get(position);
        holder.nameView.setText(item.getName());
        // A new listener is made on each bind, so a recycled row reports the item it now shows,
        // not the one it showed before.
        holder.itemView.setOnClickListener(new MechanismItemClickListener(this, item));
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /**
     * Keeps the name TextView so that binding does not search the row's views each time.
     */
    public class MechanismViewHolder extends RecyclerView.ViewHolder {

        public final View itemView;
        public final TextView nameView;

        public MechanismViewHolder(View itemView){
            super(itemView);
            this.itemView = itemView;
            nameView = itemView.findViewById(R.id.mechanism_name);
        }

        @Override
        public String toString() {
            // Adds the shown name in quotes to the default text for debugging output.
            return super.toString() + " '" + nameView.getText() + "'";
        }
    }
}
