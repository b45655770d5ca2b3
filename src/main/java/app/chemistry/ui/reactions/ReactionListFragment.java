/*
 * Lists reaction categories and hands the picked one to the host activity. onAttach casts the
 * context to OnReactionClickListener, and onCreateView passes that listener into a new adapter.
 * onViewCreated then sets up the activity's top bar and feeds each category list from
 * ReactionViewModel into the adapter. The order matters: the adapter must exist before the
 * observer writes into it.
 */
package app.chemistry.ui.reactions;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.model.MechanismItem;
import app.ui.mechanism.MechanismCloseListener;
import garvomex.organicchemistrybasics.R;

/**
 * Lists the reaction categories. The context passed on attach must implement
 * OnReactionClickListener.
 */
public class ReactionListFragment extends Fragment {

    public OnReactionClickListener listener;
    public ReactionListAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstance) {
        RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.fragment_recyclerview, container, false);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        // onAttach has already run before onCreateView, so the listener is set here; from this
        // point the adapter keeps its own reference to it.
        adapter = new ReactionListAdapter(listener);
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws ClassCastException when the host does not implement OnReactionClickListener.
        listener = (OnReactionClickListener) context;
    }

    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstance) {
        AppCompatActivity activity = (AppCompatActivity) requireActivity();
        // Makes the activity's top_bar view its support action bar; the cast above requires an
        // AppCompatActivity host.
        activity.setSupportActionBar(activity.findViewById(R.id.top_bar));
        TextView topHeading = activity.findViewById(R.id.top_bar_heading);
        topHeading.setText(getResources().getString(R.string.title_activity_reaction));
        ImageView closeBtn = activity.findViewById(R.id.top_bar_left_btn);
        closeBtn.setVisibility(View.VISIBLE);
        closeBtn.setOnClickListener(new MechanismCloseListener(this));

        ReactionViewModel viewModel = new ViewModelProvider(this).get(ReactionViewModel.class);
        // Tied to the view lifecycle, so the observer stops when the view is destroyed. Each
        // delivered list replaces the adapter's list and redraws every row.
        viewModel.getCategories().observe(getViewLifecycleOwner(), new Observer<List<MechanismItem>>() {
            @Override
            public void onChanged(@Nullable List<MechanismItem> items) {
                adapter.items = items;
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops this fragment's reference to the host once detached.
        listener = null;
    }

    public interface OnReactionClickListener {
        void onReactionSelected(MechanismItem item);
    }
}
