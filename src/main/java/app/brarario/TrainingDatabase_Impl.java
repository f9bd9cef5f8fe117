/*
 * Concrete Room database over eight training tables. createOpenHelper wraps RoomSchemaDelegate in
 * a RoomOpenHelper and lets the configured factory create the SQLite helper.
 * createInvalidationTracker registers the same eight tables so that observers hear about changes.
 * trainingDao creates its DAO lazily and only once. clearAllTables empties every table in one
 * transaction, then checkpoints the write-ahead log and vacuums. No auto-migrations,
 * auto-migration specs or type converters are declared.
 */
package app.brarario;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.brarario.database.RoomSchemaDelegate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.table.TrainingDao;
import app.table.TrainingDao_Impl;
import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TrainingDatabase_Impl extends TrainingDatabase {
    public volatile TrainingDao _trainingDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
        // The two hash strings are Room's identity hash and legacy hash, which RoomOpenHelper
        // checks against the values recorded in an opened database.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomSchemaDelegate(this), "7289b6ce9b29da43c7200b1d2d78a02d", "65078606893537783a40a9d4d8b5b1a2");
        final Context context = configuration.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // The two false flags keep the database out of the no-backup directory and do not allow
        // data loss on recovery.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(context, configuration.name, _openCallback, false, false);
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        // This table list matches the DELETE statements in clearAllTables; a table left out here
        // would change without notifying observers.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "workout_table","body_tracker_table","planing_workout_table","planning_body_tracker_table","planning_workout","custom_routines_table","bands_table","params_table");
    }

    @Override
    public List getAutoMigrations(
            final Map autoMigrationSpecs) {
        final List ret = new ArrayList<>();
        return ret;
    }

    @Override
    public Map getRequiredTypeConverters() {
        final Map _typeOfLists = new HashMap<>();
        // An empty list for TrainingDao means the DAO needs no type converters supplied at build
        // time.
        _typeOfLists.put(TrainingDao.class, Collections.emptyList());
        return _typeOfLists;
    }

    @Override
    public Set getRequiredAutoMigrationSpecs() {
        final Set _autoMigrationSpecsSet = new HashSet<>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public TrainingDao trainingDao() {
        // The volatile field makes the unlocked first read see a fully built DAO, and the second
        // check inside the lock stops two threads from each creating one.
        if (_trainingDao != null) {
            return _trainingDao;
        } else {
            synchronized(this) {
                if(_trainingDao == null) {
                    _trainingDao = new TrainingDao_Impl(this);
                }
                return _trainingDao;
            }
        }
    }

    @Override
    public void clearAllTables() {
        // Room rejects this call on the main thread unless main-thread queries were allowed when
        // the database was built.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All deletes run in one transaction, so a failure part way through leaves every table
            // as it was.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `workout_table`");
            _db.execSQL("DELETE FROM `body_tracker_table`");
            _db.execSQL("DELETE FROM `planing_workout_table`");
            _db.execSQL("DELETE FROM `planning_body_tracker_table`");
            _db.execSQL("DELETE FROM `planning_workout`");
            _db.execSQL("DELETE FROM `custom_routines_table`");
            _db.execSQL("DELETE FROM `bands_table`");
            _db.execSQL("DELETE FROM `params_table`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite cannot VACUUM inside a transaction, so it is skipped while an outer
            // transaction is still open on this connection.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    // RoomSchemaDelegate lives in another package, so it reaches RoomDatabase's protected
    // callbacks, connection and tracker set-up through these three members.
    public List<? extends Callback> getCallbacks() {
        return mCallbacks;
    }

    public void setDatabase(SupportSQLiteDatabase db) {
        mDatabase = db;
    }

    @Override
    public void internalInitInvalidationTracker(SupportSQLiteDatabase db) {
        super.internalInitInvalidationTracker(db);
    }
}
