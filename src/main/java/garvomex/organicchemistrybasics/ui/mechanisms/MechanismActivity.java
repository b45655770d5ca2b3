/*
 * Hosts a mechanism list and, when an item is chosen, swaps in an image screen for it. onCreate
 * starts the ads SDK, requests a banner and, on first creation only, adds a MechanismListFragment
 * to the container. onMechanismSelected then replaces that fragment with a MechanismImageFragment
 * built from the chosen item's name and url.
 */
package garvomex.organicchemistrybasics.ui.mechanisms;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.model.Mechanism;
import app.ui.mechanism.MechanismImageFragment;
import app.ui.mechanism.MechanismListFragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import garvomex.organicchemistrybasics.R;

public class MechanismActivity extends AppCompatActivity implements MechanismListFragment.OnMechanismClickListener {

    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.container_activity);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // Nothing to do once the ads SDK is ready.
            }
        });

        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Skipped on recreation because the fragment manager restores the fragment already in the
        // container, and adding another would stack a duplicate.
        if(savedInstanceState == null)
            getSupportFragmentManager().beginTransaction().add(R.id.container, new MechanismListFragment()).commit();
    }

    @Override
    public void onMechanismSelected(Mechanism selectedData) {
        Fragment fragment = new MechanismImageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("name", selectedData.name);
        bundle.putString("url", selectedData.url);
        fragment.setArguments(bundle);
        // Adding to the back stack lets Back undo the replace and return to the list instead of
        // leaving the activity.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment)
                .addToBackStack("MechanismImage").commit();
    }
}
