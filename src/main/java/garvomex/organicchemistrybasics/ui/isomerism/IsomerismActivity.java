/*
 * Presents isomerism topics, each opened as a bottom-sheet explanation. onCreate sets up the
 * toolbar heading and close button and, on first creation only, adds an IsomerismFragment to the
 * container. openFunctionalIsomerismGroup shows a fixed sheet layout. openIsomerismGroup fills a
 * shared sheet layout with a heading, a string resource and, for some topics, an image, chosen
 * from the id of the View passed in.
 */
package garvomex.organicchemistrybasics.ui.isomerism;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.ui.isomerism.IsomerismCloseListener;
import app.ui.isomerism.IsomerismFragment;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import garvomex.organicchemistrybasics.R;

public class IsomerismActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.container_activity);

        Toolbar toolbar = findViewById(R.id.top_bar);
        setSupportActionBar(toolbar);

        TextView heading = findViewById(R.id.top_bar_heading);
        heading.setText(getResources().getString(R.string.title_activity_isomerism));

        ImageView closeBtn = findViewById(R.id.top_bar_left_btn);
        closeBtn.setVisibility(View.VISIBLE);
        closeBtn.setOnClickListener(new IsomerismCloseListener(IsomerismActivity.this));

        // On recreation the fragment manager restores the fragment already added, so adding it
        // again would stack a second copy in the container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container,
                    new IsomerismFragment()).commit();
        }
    }

    public void openFunctionalIsomerismGroup(View view) {
        // Inflated with no parent because the dialog supplies its own container through
        // setContentView.
        View bottomSheetView = getLayoutInflater().inflate(R.layout.bottom_sheet_isomerism_functional, null);

        BottomSheetDialog dialog = new BottomSheetDialog(IsomerismActivity.this);
        dialog.setContentView(bottomSheetView);
        dialog.show();
    }

    public void openIsomerismGroup(View view) {
        // A fresh view is inflated on every call, so an image made visible for one topic does not
        // carry over to the next sheet.
        View dialogView = getLayoutInflater().inflate(R.layout.bottom_sheet_isomerism, null);
        TextView heading = dialogView.findViewById(R.id.bottom_sheet_heading);
        TextView description = dialogView.findViewById(R.id.bottom_sheet_description);
        ImageView imageView = dialogView.findViewById(R.id.bottom_sheet_imageview);

        String headStr = null;
        String desStr = null;

        // Each of the six tile ids sets a heading and a description. Only the chain, position,
        // enantiomerism and diastereomerism tiles also reveal and load an image; for structural
        // and stereo the image view keeps its layout visibility. Any other id leaves both strings
        // null.
        switch (view.getId()) {
            case R.id.tile_isomerism_structural:
                headStr = "Structural Isomerism";
                desStr = getResources().getString(R.string.txt_iso_structure_exp);
                break;
            case R.id.tile_isomerism_stereo:
                headStr = "Stereo Isomerism";
                desStr = getResources().getString(R.string.txt_iso_stereo_exp);
                break;
            case R.id.tile_isomerism_chain:
                headStr = "Chain Isomerism";
                desStr = getResources().getString(R.string.txt_iso_chain_exp);
                imageView.setVisibility(View.VISIBLE);
                // Glide loads the drawable into the view, with the activity as its lifecycle
                // owner.
                Glide.with(IsomerismActivity.this).load(getResources().getDrawable(R.drawable.chain))
                        .into(imageView);
                break;
            case R.id.tile_isomerism_position:
                headStr = "Position Isomerism";
                desStr = getResources().getString(R.string.txt_iso_position_exp);
                imageView.setVisibility(View.VISIBLE);
                Glide.with(IsomerismActivity.this).load(getResources().getDrawable(R.drawable.position))
                        .into(imageView);
                break;
            case R.id.tile_isomerism_enan:
                headStr = "Enantiomerism";
                desStr = getResources().getString(R.string.txt_iso_enan_exp);
                imageView.setVisibility(View.VISIBLE);
                Glide.with(IsomerismActivity.this).load(getResources().getDrawable(R.drawable.enan))
                        .into(imageView);
                break;
            case R.id.tile_isomerism_dias:
                headStr = "Diastereomerism";
                desStr = getResources().getString(R.string.txt_iso_geomatric_exp);
                imageView.setVisibility(View.VISIBLE);
                Glide.with(IsomerismActivity.this).load(getResources().getDrawable(R.drawable.geomatric))
                        .into(imageView);
                break;
        }

        // A null string here, from an unmatched id, shows as empty text rather than failing.
        heading.setText(headStr);
        description.setText(desStr);

        // A new dialog is built for each call and nothing here keeps a reference to it, so it
        // lives until the user dismisses it.
        BottomSheetDialog dialog = new BottomSheetDialog(IsomerismActivity.this);
        dialog.setContentView(dialogView);
        dialog.show();
    }
}
