/*
 * Checks the activity's UpdateManager against FakeAppUpdateManager in three cases. With no update
 * offered, it only logs a line. With an update offered, it runs the flexible flow, which ends in a
 * restart snackbar that installs. In the immediate case, the flow is started again once it is in
 * progress. start() only adds success listeners to the update-info task, so each check idles the
 * main looper before asserting.
 */
package garvomex.organicchemistrybasics;

import static garvomex.organicchemistrybasics.MainActivityTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.sanojpunchihewa.updatemanager.UpdateManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UpdateTest {

    MainActivity activity = MainActivityTest.launch();
    FakeAppUpdateManager store = (FakeAppUpdateManager) activity.updateManager.appUpdateManager;

    void check() {
        activity.updateManager.start();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static boolean logged(String message) {
        // Compares the whole message, and only among entries under the manager's log tag.
        return ShadowLog.getLogsForTag("InAppUpdateManager").stream().anyMatch(item -> item.msg.equals(message));
    }

    @Test
    public void noUpdateIsOnlyLogged() {
        // There is no check() call here, so the logged line must come from a check begun at
        // launch.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(logged("No Update available"));
        assertFalse(store.isConfirmationDialogVisible());
    }

    @Test
    public void availableUpdateStartsTheFlexibleFlowAndADownloadCanBeInstalled() {
        store.setUpdateAvailable(2);
        check();
        assertTrue(store.isConfirmationDialogVisible());
        assertEquals(Integer.valueOf(AppUpdateType.FLEXIBLE), store.getTypeForUpdateInProgress());

        store.userAcceptsUpdate();
        store.downloadStarts();
        store.downloadCompletes();
        // This check sees the finished download and shows the snackbar whose RESTART action
        // completes the install.
        check();
        assertTrue(logged("An update has been downloaded"));
        View restart = AboutActivityTest.withText(activity.getWindow().getDecorView(), "RESTART");
        click(restart);
        assertTrue(store.isInstallSplashScreenVisible());
    }

    @Test
    public void immediateUpdateInProgressIsRelaunched() {
        // The fake store shows no relaunch of a flow already on screen: this one records each start.
        List<String> starts = new ArrayList<>();
        store = new FakeAppUpdateManager(activity) {
            @Override
            public boolean startUpdateFlowForResult(AppUpdateInfo info, int type, Activity from, int requestCode) {
                // Entries read availability:type:requestCode; startUpdate always passes 781 as the
                // request code.
                starts.add(info.updateAvailability() + ":" + type + ":" + requestCode);
                return super.startUpdateFlowForResult(info, type, from, requestCode);
            }
        };
        // Without this, the manager would keep sending its starts to the old fake.
        activity.updateManager.appUpdateManager = store;
        store.setUpdateAvailable(2, AppUpdateType.IMMEDIATE);
        // IMMEDIATE makes start() add UpdateFlowListener instead of DownloadedListener.
        activity.updateManager.mode(AppUpdateType.IMMEDIATE);
        check();
        assertTrue(store.isImmediateFlowVisible());
        store.userAcceptsUpdate();
        check();
        // UPDATE_AVAILABLE (2) starts the flow. After acceptance the fake reports it in progress
        // (3) and it starts again, both times as IMMEDIATE (1). Exactly two entries mean no check
        // started it twice.
        assertEquals(Arrays.asList("2:1:781", "3:1:781"), starts);
    }
}
