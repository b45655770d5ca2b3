/*
 * Row click handler that passes its Mechanism to the adapter's listener. It reads that listener at
 * click time and does nothing when it is null.
 */
package app.ui.mechanism;

import android.view.View;

import app.model.Mechanism;

public class MechanismItemClickListener implements View.OnClickListener {

    public final MechanismAdapter adapter;
    public final Mechanism item;

    public MechanismItemClickListener(MechanismAdapter adapter, Mechanism item){
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null){
            adapter.listener.onMechanismSelected(item);
        }
    }
}
