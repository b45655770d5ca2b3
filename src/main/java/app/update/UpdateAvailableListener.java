package app.update;

import android.util.Log;

import b.c.b.c.a.a.a_2;
import b.c.b.c.a.a.c_2;
import b.c.b.c.a.a.m;
import b.c.b.c.a.h.b_2;

import com.sanojpunchihewa.updatemanager.UpdateManager;

/**
 * Listener that is called with the update info.
 * If an update is available, we start the update flow for the configured update type.
 */
public class UpdateAvailableListener implements b_2 {

    public final UpdateManager updateManager;

    public UpdateAvailableListener(UpdateManager updateManager) {
        this.updateManager = updateManager;
    }

    @Override
    public void a(Object o) {
        // The callback must deliver an a_2 that is also an m; any other object throws
        // ClassCastException.
        a_2 appUpdateInfo = (a_2) o;
        // The flow starts only when c is 2 and a(...) for the manager's update type is non-null;
        // otherwise the result is just logged.
        if (((m) appUpdateInfo).c == 2 &&
                appUpdateInfo.a(c_2.a(UpdateManager
                        .getUpdateType(updateManager))) != null) {
            Log.d("InAppUpdateManager", "Update available");
            updateManager.startUpdate(appUpdateInfo);
        } else {
            Log.d("InAppUpdateManager", "No Update available");
        }
    }
}
