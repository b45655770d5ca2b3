package app.ui.mechanism;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Close handler for the mechanism and reaction lists. It finishes the fragment's activity.
 */
public class MechanismCloseListener implements View.OnClickListener {

    public final Fragment fragment;

    public MechanismCloseListener(Fragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.requireActivity().finish();
    }
}
