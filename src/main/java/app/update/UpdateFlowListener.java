package app.update;

import android.content.IntentSender;
import android.util.Log;

import b.c.b.c.a.a.a_2;
import b.c.b.c.a.a.e;
import b.c.b.c.a.a.m;
import b.c.b.c.a.h.b_2;

import com.sanojpunchihewa.updatemanager.UpdateManager;

/**
 * Starts the update flow again (request code 781) when the update info reports state 3.
 */
public class UpdateFlowListener implements b_2 {

    public final UpdateManager updateManager;

    public UpdateFlowListener(UpdateManager updateManager) {
        this.updateManager = updateManager;
    }

    @Override
    public void a(Object o) {
        final a_2 appUpdateInfo = (a_2) o;

        // Only state 3 relaunches the flow; all other values are ignored.
        if (((m) appUpdateInfo).c == 3) {
            // The update manager and update type come from the static UpdateManager.instance, but
            // the activity comes from this listener's manager. 781 is the request code for the
            // launch.
            try {
                ((e) UpdateManager.getAppUpdateManager(UpdateManager.instance)).a(appUpdateInfo,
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
