/*
 * Stand-in for the in-app update library (com.sanojpunchihewa.updatemanager), which no reachable
 * registry serves: only the members this app calls. It drives the real Play app-update library;
 * its FakeAppUpdateManager stands in for the store and offers no update unless a test sets one.
 */
package com.sanojpunchihewa.updatemanager;

import android.app.Activity;
import android.content.IntentSender;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;

import app.update.CompleteUpdateClickListener;
import app.update.DownloadedListener;
import app.update.UpdateAvailableListener;
import app.update.UpdateFlowListener;

public class UpdateManager {
    public static UpdateManager instance;

    public final Activity activity;
    public AppUpdateManager appUpdateManager;
    /** AppUpdateType.FLEXIBLE or AppUpdateType.IMMEDIATE. */
    public int updateType;

    public UpdateManager(Activity activity) {
        this.activity = activity;
        appUpdateManager = new FakeAppUpdateManager(activity);
    }

    /** Sets the update type. */
    public UpdateManager mode(int type) {
        updateType = type;
        return this;
    }

    /**
     * Starts the check: an available update starts its flow, and an update already under way is
     * carried on (a flexible download that finished, or an immediate update in progress).
     */
    public void start() {
        Task<AppUpdateInfo> info = appUpdateManager.getAppUpdateInfo();
        info.addOnSuccessListener(new UpdateAvailableListener(this));
        if (updateType == AppUpdateType.FLEXIBLE) {
            info.addOnSuccessListener(new DownloadedListener(this));
        } else {
            info.addOnSuccessListener(new UpdateFlowListener(this));
        }
    }

    public void startUpdate(AppUpdateInfo appUpdateInfo) {
        try {
            appUpdateManager.startUpdateFlowForResult(appUpdateInfo, updateType, activity, 781);
        } catch (IntentSender.SendIntentException e) {
            Log.d("InAppUpdateManager", e.getMessage() + "");
        }
    }

    public Activity getActivity() {
        return activity;
    }

    public static int getUpdateType(UpdateManager manager) {
        return manager.updateType;
    }

    public static AppUpdateManager getAppUpdateManager(UpdateManager manager) {
        return manager.appUpdateManager;
    }

    /** Tells the user, with an action that completes the install. */
    public static void onUpdateDownloaded(UpdateManager manager) {
        Snackbar.make(manager.activity.findViewById(android.R.id.content),
                "An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE)
                .setAction("RESTART", new CompleteUpdateClickListener(manager))
                .show();
    }
}
