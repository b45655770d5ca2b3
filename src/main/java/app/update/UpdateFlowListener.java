package app.update;

import android.content.IntentSender;
import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.UpdateAvailability;

import com.sanojpunchihewa.updatemanager.UpdateManager;

/**
 * Starts the update flow again (request code 781) when the update info reports a
 * developer-triggered update in progress.
 */
public class UpdateFlowListener implements OnSuccessListener {

    public final UpdateManager updateManager;

    public UpdateFlowListener(UpdateManager updateManager) {
        this.updateManager = updateManager;
    }

    @Override
    public void onSuccess(Object o) {
        final AppUpdateInfo appUpdateInfo = (AppUpdateInfo) o;

        // Only an update in progress relaunches the flow; all other values are ignored.
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
            // The update manager and update type come from the static UpdateManager.instance, but
            // the activity comes from this listener's manager. 781 is the request code for the
            // launch.
            try {
                UpdateManager.getAppUpdateManager(UpdateManager.instance).startUpdateFlowForResult(appUpdateInfo,
                        UpdateManager.getUpdateType(UpdateManager.instance),
                        updateManager.getActivity(), 781);
            } catch (IntentSender.SendIntentException e) {
                // A failed launch is only logged. Concatenation turns a null message into "null",
                // so Log.d always gets a string.
                Log.d("InAppUpdateManager", e.getMessage() + "");
            }
        }
    }
}
