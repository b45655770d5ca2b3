/*
 * Click handler that forwards each click to MainActivity's static promptRating, passing the
 * activity captured at construction.
 */
package app.ui;

import android.view.View;

import garvomex.organicchemistrybasics.MainActivity;

public class MainActionClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public MainActionClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainActivity.promptRating(activity);
    }
}
