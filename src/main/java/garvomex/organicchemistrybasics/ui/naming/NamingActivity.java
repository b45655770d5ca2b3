/*
 * Shows a seven-page swipeable naming guide under a toolbar with a close button and a banner ad.
 * It follows the same order as the drawing screen: toolbar, ads, then a NamingPagerAdapter. Each
 * page is a NamingStepFragment given its index as "stepId", and both the page count and the titles
 * are read from stepTitles.
 */
package garvomex.organicchemistrybasics.ui.naming;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerTitleStrip;
import androidx.viewpager.widget.ViewPager;

import app.ui.naming.NamingCloseListener;
import app.ui.naming.NamingStepFragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import garvomex.organicchemistrybasics.R;

public class NamingActivity extends AppCompatActivity {

    /**
     * Order fixes the page index: "Priority Order" is stepId 0, "Root Names" is 1, and "Step 1"
     * through "Step 5" are stepIds 2 to 6, so inserting a title shifts every later page's stepId.
     */
    public final static String[] stepTitles = new String[]{
            "Priority Order", "Root Names", "Step 1", "Step 2", "Step 3",
            "Step 4", "Step 5"
    };

    public ViewPager viewPager;

    public NamingPagerAdapter pagerAdapter;

    public PagerTitleStrip titleStrip;

    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_pager_activity);

        Toolbar toolbar = findViewById(R.id.top_bar);
        setSupportActionBar(toolbar);

        TextView heading = findViewById(R.id.top_bar_heading);
        heading.setText(getResources().getString(R.string.title_activity_naming));

        ImageView closeBtn = findViewById(R.id.top_bar_left_btn);
        closeBtn.setVisibility(View.VISIBLE);
        closeBtn.setOnClickListener(new NamingCloseListener(NamingActivity.this));

        // The callback does nothing, so the banner request below goes out without waiting for
        // initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // Nothing to do once the ads SDK is ready.
            }
        });
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        pagerAdapter = new NamingPagerAdapter(getSupportFragmentManager());

        viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(pagerAdapter);

        // Found within the pager's own subtree, so the strip must be nested inside the ViewPager
        // in the layout.
        titleStrip = viewPager.findViewById(R.id.pager_title_strip);
        titleStrip.setBackgroundColor(getResources().getColor(R.color.title_strip_light_blue));
    }

    public class NamingPagerAdapter extends FragmentPagerAdapter {

        public NamingPagerAdapter(@NonNull FragmentManager fm) {
            // Only the visible page reaches the resumed state; offscreen pages kept by the pager
            // stop at started.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public int getCount() {
            return stepTitles.length;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Called only for positions with no existing fragment. FragmentPagerAdapter detaches
            // rather than destroys pages it moves away from, so a page's arguments are set only
            // when it is first created.
            NamingStepFragment fragment = new NamingStepFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("stepId", position);
            fragment.setArguments(bundle);
            return fragment;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Indexes directly; the pager asks only for positions below getCount, which is this
            // same array's length.
            return stepTitles[position];
        }
    }
}
