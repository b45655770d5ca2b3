/*
 * Lists mechanisms in a RecyclerView fed by MechanismViewModel's LiveData and reports taps to the
 * hosting activity. The activity must implement OnMechanismClickListener: onAttach stores it,
 * onCreateView passes it to a new adapter, and onDetach clears the field. onViewCreated sets up
 * the shared top bar with this screen's title and a close button. onActivityCreated then observes
 * the list and pushes each new value into the adapter.
 */
package app.ui.mechanism;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.model.Mechanism;
import garvomex.organicchemistrybasics.R;

public class MechanismListFragment extends Fragment{

    public OnMechanismClickListener listener;
    public MechanismAdapter adapter;
    public MechanismViewModel viewModel;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,@Nullable ViewGroup container, @Nullable Bundle savedInstance) {
        View view = inflater.inflate(R.layout.fragment_recyclerview, container, false);
        // The adapter is created only when the inflated root is a RecyclerView, and the observer
        // in onActivityCreated uses it.
        if (view instanceof RecyclerView){
            Context context = view.getContext();
            RecyclerView recyclerView = (RecyclerView) view;
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            // onAttach runs before onCreateView, so the listener is already set here.
            adapter = new MechanismAdapter(listener);
            recyclerView.setAdapter(adapter);
        }

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(MechanismViewModel.class);
        // Tied to the view lifecycle owner, so updates stop when the view is destroyed and a
        // recreated view subscribes afresh.
        viewModel.getMechanisms().observe(this.getViewLifecycleOwner(), new Observer<List<Mechanism>>() {
            @Override
            public void onChanged(@Nullable List<Mechanism> mechanisms) {
                adapter.items = mechanisms;
                // Refreshes the whole list; no per-item diffing is done.
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to an activity that lacks the interface fails at once with a RuntimeException.
        if (context instanceof OnMechanismClickListener) {
            listener = (OnMechanismClickListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnListFragmentInteractionListener");
        }
    }

    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstance) {
        // top_bar lives in the activity layout, so this fragment makes it the support action bar
        // and writes its own heading into it.
        Toolbar bar = requireActivity().findViewById(R.id.top_bar);
        AppCompatActivity activity = (AppCompatActivity)getActivity();
        activity.setSupportActionBar(bar);
        TextView topHeading = getActivity().findViewById(R.id.top_bar_heading);
        topHeading.setText(getResources().getString(R.string.title_activity_mechanism));

        // The left button is shared with the image screen, which turns it into a back button. Here
        // it closes the activity.
        ImageView closeBtn = getActivity().findViewById(R.id.top_bar_left_btn);
        closeBtn.setVisibility(View.VISIBLE);
        closeBtn.setOnClickListener(new MechanismCloseListener(this));

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Only this field is cleared; the adapter made in onCreateView still holds its own
        // reference.
        listener = null;
    }

    /**
     * Implemented by the hosting activity to receive the tapped Mechanism.
     */
    public interface OnMechanismClickListener {
        void onMechanismSelected(Mechanism item);
    }
}
