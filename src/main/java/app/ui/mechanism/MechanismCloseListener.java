package app.ui.mechanism;

import android.view.View;

/**
 * Close handler for the mechanism list. It calls finish on the fragment's F0() result.
 */
public class MechanismCloseListener implements View.OnClickListener {

    public final MechanismListFragment fragment;

    public MechanismCloseListener(MechanismListFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.F0().finish();
    }
}
