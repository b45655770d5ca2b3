/*
 * Wires the app's data layer to the Room database returned by AppInfoRoomDatabase.getInstance,
 * keeping its three DAOs and two list streams as public fields for callers to share.
 */
package app.dao;

import android.app.Application;

import androidx.lifecycle.LiveData;

import java.util.List;

import app.model.Mechanism;
import app.model.MechanismItem;
import garvomex.organicchemistrybasics.database.AppInfoRoomDatabase;

public class AppRepository {

    public ReactionCategoryDao categoryDao;
    public ReactionDao reactionDao;
    public MechanismDao mechanismDao;

    public LiveData<List<MechanismItem>> categories;
    public LiveData<List<Mechanism>> mechanisms;

    public AppRepository(Application application) {
        AppInfoRoomDatabase roomDatabase = AppInfoRoomDatabase.getInstance(application);
        categoryDao = roomDatabase.reactionCategoryDao();
        reactionDao = roomDatabase.reactionDao();
        mechanismDao = roomDatabase.mechanismDao();

        // Requested once per repository; each LiveData queries when observed and again after its
        // table changes.
        categories = categoryDao.getCategories();
        mechanisms = mechanismDao.getMechanisms();

    }

}
