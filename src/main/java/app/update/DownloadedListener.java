package app.update;

import android.util.Log;

import b.c.b.c.a.a.a_2;
import b.c.b.c.a.h.b_2;

import com.sanojpunchihewa.updatemanager.UpdateManager;

/**
 * Notifies the update manager once the update has been downloaded.
 */
public class DownloadedListener implements b_2 {

    /**
     * The argument is not kept; the notification goes to UpdateManager.instance.
     */
    public DownloadedListener(UpdateManager updateManager) {
    }

    @Override
    public void a(Object o) {
        a_2 appUpdateInfo = (a_2) o;

        if (appUpdateInfo.a() == 11) { // 11 depicts InstallStatus.DOWNLOADED
            Log.d("InAppUpdateManager", "An update has been downloaded");
            // This acts on the static instance, so it must be assigned before the listener fires.
            UpdateManager.onUpdateDownloaded(UpdateManager.instance);
        }
    }
}
