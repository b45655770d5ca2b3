/*
 * Click handler that closes the naming screen by finishing the NamingActivity it was given,
 * whichever view it is attached to.
 */
package app.ui.naming;

import android.view.View;

import garvomex.organicchemistrybasics.ui.naming.NamingActivity;

public class NamingCloseListener implements View.OnClickListener{

    public final NamingActivity activity;

    public NamingCloseListener(NamingActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
