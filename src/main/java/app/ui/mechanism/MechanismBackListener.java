package app.ui.mechanism;

import android.view.View;

/**
 * Back handler for the image screen. It does nothing when there is no earlier entry to return to.
 */
public class MechanismBackListener implements View.OnClickListener {

    public final MechanismImageFragment fragment;

    public MechanismBackListener(MechanismImageFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        // Pop the back stack only when it has entries.
        if (fragment.F0().h().j() > 0){
            fragment.h().h().p();
        }
    }
}
