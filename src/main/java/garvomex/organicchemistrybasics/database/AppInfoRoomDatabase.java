/*
 * Provides one Room database for the process, prepopulated from a bundled asset file, and declares
 * abstract accessors for three DAOs that AppInfoRoomDatabase_Impl implements.
 */
package garvomex.organicchemistrybasics.database;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import android.content.Context;

import app.dao.MechanismDao;
import app.dao.ReactionCategoryDao;
import app.dao.ReactionDao;

import java.util.concurrent.Executors;

public abstract class AppInfoRoomDatabase extends RoomDatabase {
    private static final int NUMBER_OF_THREADS = 4;
    public static volatile AppInfoRoomDatabase INSTANCE;

    static {
        Executors.newFixedThreadPool(NUMBER_OF_THREADS);
    }

    public abstract ReactionCategoryDao reactionCategoryDao();
    public abstract MechanismDao mechanismDao();
    public abstract ReactionDao reactionDao();

    /**
     * Double-checked locking: the volatile INSTANCE lets later callers skip the lock. The second
     * check inside the lock stops two threads that both saw null from building two databases.
     */
    public static AppInfoRoomDatabase getInstance(final Context context) {
        if (INSTANCE == null) {
            synchronized (AppInfoRoomDatabase.class) {
                if (INSTANCE == null) {
                    // The application context is used so the singleton does not keep a passed-in
                    // Activity alive.
                    Context appContext=context.getApplicationContext();
                    String dbName="app_info_database";

                    if (dbName.trim().length() == 0) {
                        throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
                    }
                    // Prepopulated from the bundled asset database
                    INSTANCE = Room.databaseBuilder(appContext, AppInfoRoomDatabase.class, dbName).createFromAsset("database/app_data.db").build();
                }
            }
        }
        return INSTANCE;
    }
}
