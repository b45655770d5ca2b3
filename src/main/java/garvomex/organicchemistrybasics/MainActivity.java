/*
 * Runs the home screen: onCreate wires the toolbar buttons, starts ad loading, advances a launch
 * counter kept in preferences and starts a flexible in-app update check, while openCategory routes
 * card taps to topic activities. The launch counter drives the rating dialog. It is read, then
 * stored plus one, and the dialog appears when the value read is exactly 30. The dialog's buttons
 * and AboutActivity rewrite the stored count.
 */
package garvomex.organicchemistrybasics;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import app.ui.MainActionClickListener;
import app.ui.OpenAboutClickListener;

import b.c.b.b.e0.AppPreferences;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.play.core.install.model.AppUpdateType;
import com.sanojpunchihewa.updatemanager.UpdateManager;

import garvomex.organicchemistrybasics.ui.drawing.DrawingActivity;
import garvomex.organicchemistrybasics.ui.isomerism.IsomerismActivity;
import garvomex.organicchemistrybasics.ui.mechanisms.MechanismActivity;
import garvomex.organicchemistrybasics.ui.naming.NamingActivity;
import garvomex.organicchemistrybasics.ui.reactions.ReactionActivity;

public class MainActivity extends AppCompatActivity {

    public AdView adView;

    public int openCount = 0;

    public UpdateManager updateManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);

        Toolbar toolbar = findViewById(R.id.top_bar);
        setSupportActionBar(toolbar);

        ImageView aboutButton = findViewById(R.id.top_bar_right_btn_2);
        aboutButton.setVisibility(View.VISIBLE);
        aboutButton.setOnClickListener(new OpenAboutClickListener(this));

        ImageView prefButton = findViewById(R.id.top_bar_right_btn_1);
        prefButton.setVisibility(View.VISIBLE);
        prefButton.setOnClickListener(new MainActionClickListener(this));

        // The initialization callback is empty, and the ad request below is issued right away
        // without waiting for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        adView = findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);

        SharedPreferences app_preferences = AppPreferences.getPreferences();
        // The key comes from Application.appContext, which Application.onCreate sets before any
        // activity starts.
        openCount = app_preferences.getInt(Application.appContext.getString(R.string.app_open_count), 0);
        AppPreferences.putInt(R.string.app_open_count, openCount + 1);

        // Example: starting with no stored value, launch one reads 0 and stores 1, so launch 31
        // reads 30 and shows the dialog while storing 31. If the dialog is closed without a
        // button, 31 stays stored, so later launches read 31, 32 and so on, and it does not show
        // again.
        if (openCount == 30) showRateDialog();

        // Single shared update manager instance
        if (UpdateManager.instance == null) {
            UpdateManager.instance = new UpdateManager(this);
        }
        Log.d("InAppUpdateManager", "Instance created");
        // mode(FLEXIBLE) requests the flexible update flow, which lets the user keep using the app
        // while the update downloads, and start() begins the check.
        updateManager = UpdateManager.instance.mode(AppUpdateType.FLEXIBLE);
        updateManager.start();
    }

    /**
     * Must only be bound to the five category cards: each id maps to one activity, and any other
     * id leaves intent null when it reaches startActivity.
     */
    public void openCategory(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.card_drawing:
                intent = new Intent(MainActivity.this, DrawingActivity.class);
                break;
            case R.id.card_isomerism:
                intent = new Intent(MainActivity.this, IsomerismActivity.class);
                break;
            case R.id.card_naming:
                intent = new Intent(MainActivity.this, NamingActivity.class);
                break;
            case R.id.card_reaction:
                intent = new Intent(MainActivity.this, ReactionActivity.class);
                break;
            case R.id.card_mechanism:
                intent = new Intent(MainActivity.this, MechanismActivity.class);
                break;
        }
        startActivity(intent);
    }

    /**
     * Static wrapper that shows the rating dialog on the given activity.
     */
    public static void promptRating(MainActivity context) {
        context.showRateDialog();
    }

    public final void showRateDialog() {
        AlertDialog.Builder builder = new MaterialAlertDialogBuilder(this);
        builder
                .setTitle("Rate our App")
                .setMessage("If you feel Happy with this App, take a moment to rate it. Thank you !")
                .setPositiveButton("Give 5 stars", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Storing 31 puts the counter past the value 30 that triggers this dialog,
                        // and onCreate only increments it, so accepting stops future prompts.
                        AppPreferences.putInt(R.string.app_open_count, 31);
                        Uri uri = Uri.parse(getResources().getString(R.string.url_rate_app));
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                    }
                })
                .setNegativeButton("Later", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Reset the counter so the prompt comes back later
                        AppPreferences.putInt(R.string.app_open_count, 0);
                        // Example: after Later, the next launch reads 0, so the dialog returns on
                        // the 31st launch after that.
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }
}
