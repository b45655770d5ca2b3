/*
 * Click handler that closes the about screen by finishing the AboutActivity passed to its
 * constructor.
 */
package app.ui;

import android.view.View;

import garvomex.organicchemistrybasics.AboutActivity;

public class AboutBackClickListener implements View.OnClickListener {

    public final AboutActivity activity;

    public AboutBackClickListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
