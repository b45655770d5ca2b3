package app.update;

import android.view.View;

import b.c.b.c.a.a.e;
import b.c.b.c.a.a.h;
import b.c.b.c.a.a.l;
import b.c.b.c.a.h.k;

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
        e appUpdateManager = (e) updateManager.appUpdateManager;
        l updateService = appUpdateManager.a;
        // Completion is requested for the package reported by appUpdateManager.c.
        String packageName = appUpdateManager.c.getPackageName();
        // When updateService.a is null, no request is sent and only l.a() runs.
        if (updateService.a != null) {
            l.e.a(4, "completeUpdate(%s)", new Object[]{packageName});
            // The same k instance is passed twice to h, along with the service and package name.
            k taskSource = new k<>();
            updateService.a.a(new h(updateService, taskSource, taskSource, packageName));
        } else {
            l.a();
        }
    }
}
