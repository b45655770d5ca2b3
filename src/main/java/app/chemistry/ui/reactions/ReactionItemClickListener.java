package app.chemistry.ui.reactions;

import android.view.View;

import app.model.MechanismItem;

/**
 * Forwards a category row click together with the category that row was bound to.
 */
public class ReactionItemClickListener implements View.OnClickListener {

    public final ReactionListAdapter adapter;
    public final MechanismItem item;

    public ReactionItemClickListener(ReactionListAdapter adapter, MechanismItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onReactionSelected(item);
        }
    }
}
