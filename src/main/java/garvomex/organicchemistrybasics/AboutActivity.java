/*
 * Backs the About screen: onCreate sets up the toolbar with a back button and shows the installed
 * version name. The other public methods take a View so the layout can bind them as click
 * handlers, and each builds an Intent for sharing, email feedback, a social page, store pages or
 * web pages and starts it. changeTheme and openAppInGooglePlay write to the same preferences that
 * MainActivity and Application read, so the theme choice and the launch counter are shared across
 * the app.
 */
package garvomex.organicchemistrybasics;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.ui.AboutBackClickListener;

import b.c.b.b.e0.AppPreferences;

public class AboutActivity extends AppCompatActivity {
	public TextView versionText;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about);

		Toolbar toolbar = findViewById(R.id.top_bar);
		setSupportActionBar(toolbar);

        TextView heading=findViewById(R.id.top_bar_heading);
        heading.setText(getResources().getString(R.string.title_activity_about));

        ImageView backButton = findViewById(R.id.top_bar_left_btn);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new AboutBackClickListener(this));

		versionText = findViewById(R.id.txt_app_version);

        // If the package lookup fails, the version text keeps whatever the layout set.
        try{
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            String version=pInfo.versionName;
            versionText.setText(version);
        }
        catch(PackageManager.NameNotFoundException e){
        }
	}

	/**
	 * Any failure while building or launching the share chooser is caught and ignored, so the tap
	 * then has no visible effect.
	 */
	public void shareApp(View view) {
		try {
			Intent sendIntent = new Intent("android.intent.action.SEND");
			sendIntent.setType("text/plain");
			sendIntent.putExtra("android.intent.extra.SUBJECT", getResources().getString(R.string.app_name));
			sendIntent.putExtra("android.intent.extra.TEXT", "Hey! Try out this awesome Organic Chemistry app\n" + "https://play.google.com/store/apps/details?id=" + "com.example.organicchemistrybasics");
			startActivity(Intent.createChooser(sendIntent, "choose one"));
		} catch (Exception e) { }
	}

	public void openFeedback(View view) {
		Intent email = new Intent(Intent.ACTION_SEND);
		email.setDataAndType(Uri.parse("mailto:"), "plain/text");
		// EXTRA_EMAIL expects a String array of recipients, hence the one-element array.
		String[] address = {"feedback@app-support.example"};
		email.putExtra(Intent.EXTRA_EMAIL, address);
		email.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
		email.putExtra(Intent.EXTRA_TEXT, "--Write your feedback here--");
		email.setType("message/rfc822");
		startActivity(Intent.createChooser(email, "Send Feedback via Email"));
	}

	public void openFacebookPage(View view) {
		Intent intent = null;
		try {
			Uri uri = Uri.parse("fb://page/1000000000000000");
			intent = new Intent(Intent.ACTION_VIEW, uri);
			startActivity(intent);
		} catch (Exception e) {
			// No app handles the fb:// scheme, fall back to the web page
			Uri uri = Uri.parse("https://www.facebook.com/pages/Example-Apps/1000000000000000");
			intent = new Intent(Intent.ACTION_VIEW, uri);
			startActivity(intent);
		}
	}

	public void openGooglePlay(View view) {
		Uri uri = Uri.parse(getResources().getString(R.string.url_play_store));
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		startActivity(intent);
	}

	public void openAppInGooglePlay(View view) {
        // Storing 31 moves the launch counter past 30. MainActivity shows its prompt only when it
        // reads exactly 30 and otherwise only increments, so from 31 the count climbs past the
        // trigger.
        AppPreferences.putInt(R.string.app_open_count, 31);
        Uri uri = Uri.parse(getResources().getString(R.string.url_rate_app));
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		startActivity(intent);
	}

	/**
	 * Picks the URL by which view was clicked; any id other than the three cases keeps the website
	 * URL set first.
	 */
	public void openWebsite(View view) {
		Uri uri = Uri.parse(getResources().getString(R.string.url_web_site));
		switch (view.getId()) {
			case R.id.txt_privacy:
				uri = Uri.parse(getResources().getString(R.string.url_privacy));
				break;
			case R.id.txt_terms:
				uri = Uri.parse(getResources().getString(R.string.url_terms));
				break;
			case R.id.txt_website:
				uri = Uri.parse(getResources().getString(R.string.url_web_site));
				break;
		}
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		startActivity(intent);
	}

	/**
	 * Shows a single-choice dialog with the stored theme preselected, then saves and applies
	 * whatever the user taps.
	 */
	public void changeTheme(View view) {
        int position;
        // Light maps to 0, Dark to 1, and anything else, including the "System default" fallback,
        // maps to 2, so these indexes must follow the order of R.array.themeListArray.
        String currentTheme = AppPreferences.getString(R.string.theme_pref, "System default");
        if(currentTheme.equals("Light"))
            position=0;
        else if(currentTheme.equals("Dark"))
            position=1;
        else
            position=2;

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder
			.setTitle("Choose a Theme")
			.setSingleChoiceItems(R.array.themeListArray, position, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// The array entry itself is stored under theme_pref, the same key Application
					// reads at startup, so the text of each entry is the saved value.
					String themeChosen = getResources().getStringArray(R.array.themeListArray)[which];

					SharedPreferences app_preferences = AppPreferences.getPreferences();
					SharedPreferences.Editor editor = app_preferences.edit();
                    editor.putString(Application.appContext.getString(R.string.theme_pref), themeChosen);
                    // commit writes synchronously, so the choice is persisted before applyTheme
                    // runs.
                    editor.commit();

                    AppPreferences.applyTheme(themeChosen);

					dialog.dismiss();
				}
			});
		builder.create().show();
	}
}
