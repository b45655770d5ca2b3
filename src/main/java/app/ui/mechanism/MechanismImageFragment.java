package app.ui.mechanism;

import a.b.k.l;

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

import b.b.a.b_2;
import b.b.a.j;
import b.b.a.o.a_2;
import b.b.a.o.n.k;
import b.b.a.o.n.r;
import b.b.a.s.e;
import b.b.a.s.j.h;

import garvomex.organicchemistrybasics.R;

/**
 * Shows one mechanism's image from the "url" argument, with the "name" argument as the top bar
 * heading.
 */
public class MechanismImageFragment extends Fragment {

    public String title;
    public String url;

    public ImageView imageView;
    public ProgressBar progressBar;

    @Nullable
    @Override
    public View a(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstance) {
        title = m().getString("name");
        url = m().getString("url");

        View v = inflater.inflate(R.layout.fragment_imageview, container, false);
        imageView = v.findViewById(R.id.mechanism_view);
        progressBar = v.findViewById(R.id.mechanism_loading);
        return v;
    }

    @Override
    public void a(View v, @Nullable Bundle savedInstance) {

        // The heading and back button are looked up on the enclosing screen, not on v. The heading
        // shows the mechanism name.
        TextView heading = ((l) F0()).findViewById(R.id.top_bar_heading);
        heading.setText(title);
        ImageView back = ((l) h()).findViewById(R.id.top_bar_left_btn);
        back.setVisibility(View.VISIBLE);
        // The list screen binds this same top-bar button to close; here its handler is replaced so
        // the button goes back instead.
        back.setOnClickListener(new MechanismBackListener(this));
    }

    @Override
    public void a(@Nullable Bundle savedInstance) {
        super.a(savedInstance);

        // Load the image from the url; the loading bar is hidden whether it succeeds or fails.
        j glide = b_2.a(this).a(url);
        glide.a(new e<Drawable>() {
            @Override
            public boolean a(@Nullable r e, Object model, h<Drawable> target, boolean isFirstResource) {
                progressBar.setVisibility(View.GONE);
                // On failure the image view is shrunk to a fixed 180 by 180 pixels. These params
                // assume its parent is a LinearLayout.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(180, 180);
                imageView.setLayoutParams(params);
                return false;
            }

            @Override
            public boolean a(Drawable resource, Object model, h<Drawable> target, a_2 dataSource, boolean isFirstResource) {
                progressBar.setVisibility(View.GONE);
                // On success the image spans the full width and its height follows the image.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                imageView.setLayoutParams(params);
                return false;
            }
        });

        glide = (j) ((j) glide.a(R.drawable.offline)).a(k.a);
        glide.a(imageView);
    }

}
