/*
 * Shows the single fixed isomerism layout, with no arguments or state.
 */
package app.ui.isomerism;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import garvomex.organicchemistrybasics.R;

public class IsomerismFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstance) {
        // Not attached to the container here; the fragment manager adds the view.
        return inflater.inflate(R.layout.fragment_isomerism, container, false);
    }
}
