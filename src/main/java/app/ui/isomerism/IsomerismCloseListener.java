/*
 * Click handler that closes the isomerism screen by finishing the IsomerismActivity it was given,
 * whichever view it is attached to.
 */
package app.ui.isomerism;

import android.view.View;

import garvomex.organicchemistrybasics.ui.isomerism.IsomerismActivity;

public class IsomerismCloseListener implements View.OnClickListener {

    public final IsomerismActivity activity;

    public IsomerismCloseListener(IsomerismActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
