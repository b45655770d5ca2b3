/*
 * Shows one page of the drawing steps. It reads the integer "stepId" argument and inflates the
 * matching layout, one of four.
 */
package app.ui.drawing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import garvomex.organicchemistrybasics.R;

public class DrawingStepFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstance) {
        Bundle args = getArguments();
        int layoutId;
        // Arguments must be set before the view is created, since getArguments() is otherwise
        // null. A missing "stepId" key reads as 0, which gives step one.
        switch (args.getInt("stepId")) {
            case 0:
                layoutId = R.layout.drawing_step_one;
                break;
            case 1:
                layoutId = R.layout.drawing_step_two;
                break;
            case 2:
                layoutId = R.layout.drawing_step_three;
                break;
            case 3:
                layoutId = R.layout.drawing_step_four;
                break;
            // Any id outside 0 to 3 returns a null view, so the fragment shows nothing.
            default:
                return null;
        }

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(layoutId, container, false);
    }
}
