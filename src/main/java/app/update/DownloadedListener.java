/*
 * Success callback for an update-info request that checks the install status and, once the update
 * is downloaded, logs it and passes UpdateManager.instance to UpdateManager.onUpdateDownloaded.
 */
package app.update;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.InstallStatus;

import com.sanojpunchihewa.updatemanager.UpdateManager;

/**
 * Notifies the update manager once the update has been downloaded.
 */
public class DownloadedListener implements OnSuccessListener {

    /**
     * The argument is not stored; onSuccess goes through the static UpdateManager.instance
     * instead.
     */
    public DownloadedListener(UpdateManager updateManager) {
    }

    @Override
    public void onSuccess(Object o) {
        AppUpdateInfo appUpdateInfo = (AppUpdateInfo) o;

        if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
            Log.d("InAppUpdateManager", "An update has been downloaded");
            UpdateManager.onUpdateDownloaded(UpdateManager.instance);
        }
    }
}
