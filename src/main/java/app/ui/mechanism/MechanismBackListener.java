package app.ui.mechanism;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Back handler for the mechanism image and reaction details screens. It does nothing when there is no earlier entry to return to.
 */
public class MechanismBackListener implements View.OnClickListener {

    public final Fragment fragment;

    public MechanismBackListener(Fragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        // Pop the back stack only when it has entries.
        if (fragment.requireActivity().getSupportFragmentManager().getBackStackEntryCount() > 0){
            fragment.getActivity().getSupportFragmentManager().popBackStack();
        }
    }
}
