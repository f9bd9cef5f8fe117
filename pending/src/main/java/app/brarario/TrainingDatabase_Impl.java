package app.brarario;

import F0.h_2;

import G0.f_2;
import G0.l;
import G0.n_2;

import K0.c;

import android.content.Context;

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

@SuppressWarnings({"unchecked", "deprecation"})
public final class TrainingDatabase_Impl extends TrainingDatabase {
    public volatile TrainingDao _trainingDao;

    @Override
    public c e(final f_2 configuration) {
        // Both hashes identify the schema that RoomSchemaDelegate creates. A schema change that
        // leaves them as they are can make the open check disagree with the tables on disk.
        final h_2 _openCallback = new h_2(configuration, new RoomSchemaDelegate(this), "7289b6ce9b29da43c7200b1d2d78a02d", "65078606893537783a40a9d4d8b5b1a2");
        final Context context = configuration.a;
        h4.f_2.e(context, "context");
        final l _sqliteConfig = new l(context, configuration.b, _openCallback, false);
        final c _helper = configuration.c.c(_sqliteConfig);
        return _helper;
    }

    @Override
    public n_2 d() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        // Tables watched for changes. A table that is used but missing here won't notify observers
        // when its rows change.
        return new n_2(this, _shadowTablesMap, _viewTables, "workout_table","body_tracker_table","planing_workout_table","planning_body_tracker_table","planning_workout","custom_routines_table","bands_table","params_table");
    }

    @Override
    public List f(
            final LinkedHashMap autoMigrationSpecs) {
        // No auto-migrations. Version upgrades rely on the manual migrations declared in
        // TrainingDatabase.
        final List ret = new ArrayList<>();
        return ret;
    }

    @Override
    public Map i() {
        final Map _typeOfLists = new HashMap<>();
        _typeOfLists.put(TrainingDao.class, Collections.emptyList());
        return _typeOfLists;
    }

    @Override
    public Set h() {
        final Set _autoMigrationSpecsSet = new HashSet<>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public TrainingDao trainingDao() {
        // Double-checked locking: the volatile field lets the lock-free read see a fully built
        // DAO, and the second check inside the lock stops two threads from each creating one.
        if (_trainingDao != null) {
            return _trainingDao;
        } else {
            synchronized(this) {
                if(_trainingDao == null) {
                    _trainingDao = new TrainingDao(this);
                }
                return _trainingDao;
            }
        }
    }
}
