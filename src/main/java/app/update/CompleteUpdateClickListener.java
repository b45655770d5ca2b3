/*
 * Holds the UpdateManager so the click can reach its Play Core appUpdateManager, whose
 * completeUpdate installs an update that has already been downloaded.
 */
package app.update;

import android.view.View;

import com.sanojpunchihewa.updatemanager.UpdateManager;

/**
 * Requests completion of a downloaded update when clicked.
 */
public class CompleteUpdateClickListener implements View.OnClickListener {

    public final UpdateManager updateManager;

    public CompleteUpdateClickListener(UpdateManager updateManager) {
        this.updateManager = updateManager;
    }

    @Override
    public void onClick(View v) {
        updateManager.appUpdateManager.completeUpdate();
    }
}
