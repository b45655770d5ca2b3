/*
 * Shows one naming lesson page. The integer "stepId" argument picks one of seven layouts: priority
 * order, root names, then steps one to five.
 */
package app.ui.naming;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import garvomex.organicchemistrybasics.R;

public class NamingStepFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstance) {
        Bundle args = getArguments();
        int layoutId;
        // Arguments must be set, since getArguments() is otherwise null. A missing "stepId" key
        // reads as 0, which is the priority order page.
        switch (args.getInt("stepId")){
            case 0:
                layoutId = R.layout.naming_priority_order;
                break;
            case 1:
                layoutId = R.layout.naming_root_names;
                break;
            case 2:
                layoutId = R.layout.naming_step_one;
                break;
            case 3:
                layoutId = R.layout.naming_step_two;
                break;
            case 4:
                layoutId = R.layout.naming_step_three;
                break;
            case 5:
                layoutId = R.layout.naming_step_four;
                break;
            case 6:
                layoutId = R.layout.naming_step_five;
                break;
            // Any id outside 0 to 6 returns a null view, leaving the page empty.
            default:
                return null;
        }

        // attachToRoot is false because the fragment manager adds the view to the container.
        return inflater.inflate(layoutId, container, false);
    }
}
