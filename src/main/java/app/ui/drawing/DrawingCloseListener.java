/*
 * Click handler that closes the drawing screen by finishing the DrawingActivity it was given,
 * whichever view it is attached to.
 */
package app.ui.drawing;

import android.view.View;

import garvomex.organicchemistrybasics.ui.drawing.DrawingActivity;

public class DrawingCloseListener implements View.OnClickListener {

    public final DrawingActivity activity;

    public DrawingCloseListener(DrawingActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
