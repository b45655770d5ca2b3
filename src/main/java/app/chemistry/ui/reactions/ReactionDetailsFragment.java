/*
 * Shows the reactions of one category. onCreateView builds a RecyclerView with a fresh adapter.
 * onViewCreated then sets the activity's top bar and subscribes to that category's reactions from
 * ReactionViewModel, pushing each delivered list into the adapter. The arguments bundle must carry
 * "name" and "category"; without arguments, getArguments() returns null and onViewCreated fails.
 */
package app.chemistry.ui.reactions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.model.Reference;
import app.ui.mechanism.MechanismBackListener;
import garvomex.organicchemistrybasics.R;

/**
 * Lists the reactions of the "category" argument, with the "name" argument as the top bar heading.
 */
public class ReactionDetailsFragment extends Fragment {

    public ReactionDetailsAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstance) {
        RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.fragment_recyclerview, container, false);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        // Created here, before onViewCreated registers the observer that writes into it.
        adapter = new ReactionDetailsAdapter();
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }

    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstance) {
        // The top bar lives in the activity's layout, not in this fragment's view, so it is looked
        // up through the activity.
        TextView heading = requireActivity().findViewById(R.id.top_bar_heading);
        heading.setText(getArguments().getString("name"));
        ImageView back = requireActivity().findViewById(R.id.top_bar_left_btn);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(new MechanismBackListener(this));

        // Scoped to this fragment, so the same ViewModel comes back when the fragment's view is
        // recreated.
        ReactionViewModel viewModel = new ViewModelProvider(this).get(ReactionViewModel.class);
        // Observing with the view lifecycle owner drops the observer when the view is destroyed,
        // so a recreated view does not stack a second observer.
        viewModel.getReactions(getArguments().getString("category")).observe(getViewLifecycleOwner(), new Observer<List<Reference>>() {
            @Override
            public void onChanged(@Nullable List<Reference> items) {
                adapter.items = items;
                adapter.notifyDataSetChanged();
            }
        });
    }
}
