/*
 * Click handler that opens the about screen: each click builds an explicit Intent from the
 * captured MainActivity to AboutActivity and starts it.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import garvomex.organicchemistrybasics.AboutActivity;
import garvomex.organicchemistrybasics.MainActivity;

public class OpenAboutClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public OpenAboutClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, AboutActivity.class));
    }
}
