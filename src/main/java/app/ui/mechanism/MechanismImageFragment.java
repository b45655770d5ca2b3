/*
 * Shows one mechanism image, which Glide loads from a url held in the fragment's arguments, with
 * the mechanism's name in the shared top bar. onCreateView reads the "name" and "url" arguments
 * and finds the image and progress views. onViewCreated sets the heading and turns the bar's left
 * button into a back button. onActivityCreated starts the load. The request listener hides the
 * progress bar on either outcome and resizes the image view, making it full width on success and a
 * small fixed box on failure.
 */
package app.ui.mechanism;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import garvomex.organicchemistrybasics.R;

public class MechanismImageFragment extends Fragment {

    public String title;
    public String url;

    public ImageView imageView;
    public ProgressBar progressBar;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstance) {
        // Arguments must be set before the view is created, since getArguments() is otherwise
        // null.
        title = getArguments().getString("name");
        url = getArguments().getString("url");

        View v = inflater.inflate(R.layout.fragment_imageview, container, false);
        imageView = v.findViewById(R.id.mechanism_view);
        progressBar = v.findViewById(R.id.mechanism_loading);
        return v;
    }

    @Override
    public void onViewCreated(View v, @Nullable Bundle savedInstance) {

        // These views belong to the activity's layout rather than this fragment's, so every screen
        // that sets them shares the heading and button.
        TextView heading = requireActivity().findViewById(R.id.top_bar_heading);
        heading.setText(title);
        ImageView back = getActivity().findViewById(R.id.top_bar_left_btn);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(new MechanismBackListener(this));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstance) {
        super.onActivityCreated(savedInstance);

        // Load the image from the url; the loading bar is hidden whether it succeeds or fails.
        RequestBuilder<Drawable> glide = Glide.with(this).load(url);
        glide.listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                progressBar.setVisibility(View.GONE);
                // 180 by 180 raw pixels, because LayoutParams takes pixels and not dp, for the
                // error drawable.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(180, 180);
                imageView.setLayoutParams(params);
                // Returning false lets Glide go on and put the error drawable into the view.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                progressBar.setVisibility(View.GONE);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                imageView.setLayoutParams(params);
                // Returning false lets Glide set the loaded drawable on the view itself.
                return false;
            }
        });

        // error() supplies the offline drawable on failure. DiskCacheStrategy.ALL caches both the
        // source data and the transformed result on disk.
        glide = glide.error(R.drawable.offline).diskCacheStrategy(DiskCacheStrategy.ALL);
        glide.into(imageView);
    }

}
