package app.update;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.UpdateAvailability;

import com.sanojpunchihewa.updatemanager.UpdateManager;

/**
 * Listener that is called with the update info.
 * If an update is available, we start the update flow for the configured update type.
 */
public class UpdateAvailableListener implements OnSuccessListener {

    public final UpdateManager updateManager;

    public UpdateAvailableListener(UpdateManager updateManager) {
        this.updateManager = updateManager;
    }

    @Override
    public void onSuccess(Object o) {
        // The callback must deliver an AppUpdateInfo; any other object throws
        // ClassCastException.
        AppUpdateInfo appUpdateInfo = (AppUpdateInfo) o;
        // The flow starts only when an update is available and the manager's update type is allowed;
        // otherwise the result is just logged.
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(UpdateManager
                        .getUpdateType(updateManager)))) {
            Log.d("InAppUpdateManager", "Update available");
            updateManager.startUpdate(appUpdateInfo);
        } else {
            Log.d("InAppUpdateManager", "No Update available");
        }
    }
}
