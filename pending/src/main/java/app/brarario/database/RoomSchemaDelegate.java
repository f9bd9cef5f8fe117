package app.brarario.database;

import validation.AbstractSettingsBinding;

import room.SchemaDelegate;
import room.WorkoutViewModel;

import schema.SchemaColumn;
import schema.SchemaForeignKey;
import schema.SchemaIndex;
import schema.SchemaTable;

import util.MathUtil;

import sqlite.ViewDataBinding;

import androidx.work.impl.WorkDatabase_Impl;

import app.brarario.TrainingDatabase_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * One delegate serves two Room databases, the WorkManager store and the training store; the field
 * version picks which schema every override creates, drops, opens and validates.
 */
public final class RoomSchemaDelegate extends SchemaDelegate {
    public final WorkoutViewModel database;
    // 0 selects the WorkManager schema, 1 the training schema
    public final int version;

    public RoomSchemaDelegate(TrainingDatabase_Impl impl) {
        // The first argument passed up is the schema version number stored for the training
        // database, here 3; the WorkManager constructor passes 12 instead.
        super(3, 0);
        // Any value other than 0 falls into the default branches, so the training schema is
        // selected here with 1 and every switch must keep 0 as its only explicit case.
        this.version = 1;
        // The field is typed as WorkoutViewModel, but the training branches cast it to
        // TrainingDatabase_Impl, so this constructor must store exactly that type.
        this.database = impl;
    }

    /**
     * Compares each WorkManager table declared below with the table actually read from the open
     * database, one at a time. It returns a failing result with an expected-versus-found message
     * for the first mismatch and a passing result only when all seven tables match.
     */
    private final AbstractSettingsBinding validateWorkSchema(ViewDataBinding _db) {
        // The first SchemaColumn argument is the column's position in the primary key, with 0
        // meaning not part of it; Dependency has a two-column key, so work_spec_id is 1 and
        // prerequisite_id is 2, matching PRIMARY KEY(work_spec_id, prerequisite_id) in
        // createAllTables.
        HashMap _columnsDependency = new HashMap(2);
        _columnsDependency.put("work_spec_id", new SchemaColumn(1, 1, "work_spec_id", "TEXT", null, true));
        _columnsDependency.put("prerequisite_id", new SchemaColumn(2, 1, "prerequisite_id", "TEXT", null, true));
        HashSet _foreignKeysDependency = new HashSet(2);
        // Both foreign keys point at WorkSpec.id with CASCADE on update and delete, so removing a
        // WorkSpec row also removes every Dependency row naming it on either side. These must stay
        // identical to the CREATE TABLE text or validation fails on every open.
        _foreignKeysDependency.add(new SchemaForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
        _foreignKeysDependency.add(new SchemaForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("prerequisite_id"), Arrays.asList("id")));
        HashSet _indicesDependency = new HashSet(2);
        _indicesDependency.add(new SchemaIndex("index_Dependency_work_spec_id", Arrays.asList("work_spec_id")));
        _indicesDependency.add(new SchemaIndex("index_Dependency_prerequisite_id", Arrays.asList("prerequisite_id")));
        SchemaTable _infoDependency = new SchemaTable("Dependency", _columnsDependency, _foreignKeysDependency, _indicesDependency);
        // The existing table is read from the live database, so a column, key or index that
        // differs in any way from the declaration above makes equals false and stops validation at
        // this table.
        SchemaTable _existingDependency = SchemaTable.read(_db, "Dependency");
        if (!_infoDependency.equals(_existingDependency)) {
            return new AbstractSettingsBinding(false, ("Dependency(androidx.work.impl.model.Dependency).\n Expected:\n" + _infoDependency) + "\n Found:\n" + _existingDependency);
        }
        // WorkSpec is declared with 25 columns. Only id is in the primary key, and
        // input_merger_class_name, required_network_type and content_uri_triggers are the only
        // nullable ones, matching the columns left without NOT NULL in the CREATE statement.
        HashMap _columnsWorkSpec = new HashMap(25);
        _columnsWorkSpec.put("id", new SchemaColumn(1, 1, "id", "TEXT", null, true));
        _columnsWorkSpec.put("state", new SchemaColumn(0, 1, "state", "INTEGER", null, true));
        _columnsWorkSpec.put("worker_class_name", new SchemaColumn(0, 1, "worker_class_name", "TEXT", null, true));
        _columnsWorkSpec.put("input_merger_class_name", new SchemaColumn(0, 1, "input_merger_class_name", "TEXT", null, false));
        _columnsWorkSpec.put("input", new SchemaColumn(0, 1, "input", "BLOB", null, true));
        _columnsWorkSpec.put("output", new SchemaColumn(0, 1, "output", "BLOB", null, true));
        _columnsWorkSpec.put("initial_delay", new SchemaColumn(0, 1, "initial_delay", "INTEGER", null, true));
        _columnsWorkSpec.put("interval_duration", new SchemaColumn(0, 1, "interval_duration", "INTEGER", null, true));
        _columnsWorkSpec.put("flex_duration", new SchemaColumn(0, 1, "flex_duration", "INTEGER", null, true));
        _columnsWorkSpec.put("run_attempt_count", new SchemaColumn(0, 1, "run_attempt_count", "INTEGER", null, true));
        _columnsWorkSpec.put("backoff_policy", new SchemaColumn(0, 1, "backoff_policy", "INTEGER", null, true));
        _columnsWorkSpec.put("backoff_delay_duration", new SchemaColumn(0, 1, "backoff_delay_duration", "INTEGER", null, true));
        _columnsWorkSpec.put("period_start_time", new SchemaColumn(0, 1, "period_start_time", "INTEGER", null, true));
        _columnsWorkSpec.put("minimum_retention_duration", new SchemaColumn(0, 1, "minimum_retention_duration", "INTEGER", null, true));
        _columnsWorkSpec.put("schedule_requested_at", new SchemaColumn(0, 1, "schedule_requested_at", "INTEGER", null, true));
        _columnsWorkSpec.put("run_in_foreground", new SchemaColumn(0, 1, "run_in_foreground", "INTEGER", null, true));
        _columnsWorkSpec.put("out_of_quota_policy", new SchemaColumn(0, 1, "out_of_quota_policy", "INTEGER", null, true));
        _columnsWorkSpec.put("required_network_type", new SchemaColumn(0, 1, "required_network_type", "INTEGER", null, false));
        _columnsWorkSpec.put("requires_charging", new SchemaColumn(0, 1, "requires_charging", "INTEGER", null, true));
        _columnsWorkSpec.put("requires_device_idle", new SchemaColumn(0, 1, "requires_device_idle", "INTEGER", null, true));
        _columnsWorkSpec.put("requires_battery_not_low", new SchemaColumn(0, 1, "requires_battery_not_low", "INTEGER", null, true));
        _columnsWorkSpec.put("requires_storage_not_low", new SchemaColumn(0, 1, "requires_storage_not_low", "INTEGER", null, true));
        _columnsWorkSpec.put("trigger_content_update_delay", new SchemaColumn(0, 1, "trigger_content_update_delay", "INTEGER", null, true));
        _columnsWorkSpec.put("trigger_max_content_delay", new SchemaColumn(0, 1, "trigger_max_content_delay", "INTEGER", null, true));
        _columnsWorkSpec.put("content_uri_triggers", new SchemaColumn(0, 1, "content_uri_triggers", "BLOB", null, false));
        // WorkSpec has no foreign keys of its own; the other WorkManager tables refer to it. It
        // still carries two indices, which must keep the same names as the CREATE INDEX
        // statements.
        HashSet _foreignKeysWorkSpec = new HashSet(0);
        HashSet _indicesWorkSpec = new HashSet(2);
        _indicesWorkSpec.add(new SchemaIndex("index_WorkSpec_schedule_requested_at", Arrays.asList("schedule_requested_at")));
        _indicesWorkSpec.add(new SchemaIndex("index_WorkSpec_period_start_time", Arrays.asList("period_start_time")));
        SchemaTable _infoWorkSpec = new SchemaTable("WorkSpec", _columnsWorkSpec, _foreignKeysWorkSpec, _indicesWorkSpec);
        SchemaTable _existingWorkSpec = SchemaTable.read(_db, "WorkSpec");
        if (!_infoWorkSpec.equals(_existingWorkSpec)) {
            return new AbstractSettingsBinding(false, ("WorkSpec(androidx.work.impl.model.WorkSpec).\n Expected:\n" + _infoWorkSpec) + "\n Found:\n" + _existingWorkSpec);
        }
        HashMap _columnsWorkTag = new HashMap(2);
        _columnsWorkTag.put("tag", new SchemaColumn(1, 1, "tag", "TEXT", null, true));
        _columnsWorkTag.put("work_spec_id", new SchemaColumn(2, 1, "work_spec_id", "TEXT", null, true));
        HashSet _foreignKeysWorkTag = new HashSet(1);
        _foreignKeysWorkTag.add(new SchemaForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
        HashSet _indicesWorkTag = new HashSet(1);
        _indicesWorkTag.add(new SchemaIndex("index_WorkTag_work_spec_id", Arrays.asList("work_spec_id")));
        SchemaTable _infoWorkTag = new SchemaTable("WorkTag", _columnsWorkTag, _foreignKeysWorkTag, _indicesWorkTag);
        SchemaTable _existingWorkTag = SchemaTable.read(_db, "WorkTag");
        if (!_infoWorkTag.equals(_existingWorkTag)) {
            return new AbstractSettingsBinding(false, ("WorkTag(androidx.work.impl.model.WorkTag).\n Expected:\n" + _infoWorkTag) + "\n Found:\n" + _existingWorkTag);
        }
        // SystemIdInfo has a single-column key on work_spec_id and no index, so its index set
        // stays empty to match the database.
        HashMap _columnsSystemIdInfo = new HashMap(2);
        _columnsSystemIdInfo.put("work_spec_id", new SchemaColumn(1, 1, "work_spec_id", "TEXT", null, true));
        _columnsSystemIdInfo.put("system_id", new SchemaColumn(0, 1, "system_id", "INTEGER", null, true));
        HashSet _foreignKeysSystemIdInfo = new HashSet(1);
        _foreignKeysSystemIdInfo.add(new SchemaForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
        HashSet _indicesSystemIdInfo = new HashSet(0);
        SchemaTable _infoSystemIdInfo = new SchemaTable("SystemIdInfo", _columnsSystemIdInfo, _foreignKeysSystemIdInfo, _indicesSystemIdInfo);
        SchemaTable _existingSystemIdInfo = SchemaTable.read(_db, "SystemIdInfo");
        if (!_infoSystemIdInfo.equals(_existingSystemIdInfo)) {
            return new AbstractSettingsBinding(false, ("SystemIdInfo(androidx.work.impl.model.SystemIdInfo).\n Expected:\n" + _infoSystemIdInfo) + "\n Found:\n" + _existingSystemIdInfo);
        }
        HashMap _columnsWorkName = new HashMap(2);
        _columnsWorkName.put("name", new SchemaColumn(1, 1, "name", "TEXT", null, true));
        _columnsWorkName.put("work_spec_id", new SchemaColumn(2, 1, "work_spec_id", "TEXT", null, true));
        HashSet _foreignKeysWorkName = new HashSet(1);
        _foreignKeysWorkName.add(new SchemaForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
        HashSet _indicesWorkName = new HashSet(1);
        _indicesWorkName.add(new SchemaIndex("index_WorkName_work_spec_id", Arrays.asList("work_spec_id")));
        SchemaTable _infoWorkName = new SchemaTable("WorkName", _columnsWorkName, _foreignKeysWorkName, _indicesWorkName);
        SchemaTable _existingWorkName = SchemaTable.read(_db, "WorkName");
        if (!_infoWorkName.equals(_existingWorkName)) {
            return new AbstractSettingsBinding(false, ("WorkName(androidx.work.impl.model.WorkName).\n Expected:\n" + _infoWorkName) + "\n Found:\n" + _existingWorkName);
        }
        HashMap _columnsWorkProgress = new HashMap(2);
        _columnsWorkProgress.put("work_spec_id", new SchemaColumn(1, 1, "work_spec_id", "TEXT", null, true));
        _columnsWorkProgress.put("progress", new SchemaColumn(0, 1, "progress", "BLOB", null, true));
        HashSet _foreignKeysWorkProgress = new HashSet(1);
        _foreignKeysWorkProgress.add(new SchemaForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
        HashSet _indicesWorkProgress = new HashSet(0);
        SchemaTable _infoWorkProgress = new SchemaTable("WorkProgress", _columnsWorkProgress, _foreignKeysWorkProgress, _indicesWorkProgress);
        SchemaTable _existingWorkProgress = SchemaTable.read(_db, "WorkProgress");
        if (!_infoWorkProgress.equals(_existingWorkProgress)) {
            return new AbstractSettingsBinding(false, ("WorkProgress(androidx.work.impl.model.WorkProgress).\n Expected:\n" + _infoWorkProgress) + "\n Found:\n" + _existingWorkProgress);
        }
        // Preference stands alone with no keys to other tables; long_value is the only nullable
        // column and key is the whole primary key.
        HashMap _columnsPreference = new HashMap(2);
        _columnsPreference.put("key", new SchemaColumn(1, 1, "key", "TEXT", null, true));
        _columnsPreference.put("long_value", new SchemaColumn(0, 1, "long_value", "INTEGER", null, false));
        HashSet _foreignKeysPreference = new HashSet(0);
        HashSet _indicesPreference = new HashSet(0);
        SchemaTable _infoPreference = new SchemaTable("Preference", _columnsPreference, _foreignKeysPreference, _indicesPreference);
        SchemaTable _existingPreference = SchemaTable.read(_db, "Preference");
        if (!_infoPreference.equals(_existingPreference)) {
            return new AbstractSettingsBinding(false, ("Preference(androidx.work.impl.model.Preference).\n Expected:\n" + _infoPreference) + "\n Found:\n" + _existingPreference);
        }
        // Reached only when every WorkManager table matched; the null message means no mismatch to
        // report.
        return new AbstractSettingsBinding(true, null);
    }

    /**
     * Builds the full schema on a fresh database. Each statement uses IF NOT EXISTS, so running it
     * again on a database where the tables already exist does not fail.
     */
    @Override
    public void createAllTables(ViewDataBinding db) {
        switch (this.version) {
            case 0:
                // Dependency is created before WorkSpec even though it refers to it; SQLite does
                // not check a foreign key's target table when the table is created, so this order
                // works.
                db.g("CREATE TABLE IF NOT EXISTS `Dependency` (`work_spec_id` TEXT NOT NULL, `prerequisite_id` TEXT NOT NULL, PRIMARY KEY(`work_spec_id`, `prerequisite_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`prerequisite_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.g("CREATE INDEX IF NOT EXISTS `index_Dependency_work_spec_id` ON `Dependency` (`work_spec_id`)");
                db.g("CREATE INDEX IF NOT EXISTS `index_Dependency_prerequisite_id` ON `Dependency` (`prerequisite_id`)");
                db.g("CREATE TABLE IF NOT EXISTS `WorkSpec` (`id` TEXT NOT NULL, `state` INTEGER NOT NULL, `worker_class_name` TEXT NOT NULL, `input_merger_class_name` TEXT, `input` BLOB NOT NULL, `output` BLOB NOT NULL, `initial_delay` INTEGER NOT NULL, `interval_duration` INTEGER NOT NULL, `flex_duration` INTEGER NOT NULL, `run_attempt_count` INTEGER NOT NULL, `backoff_policy` INTEGER NOT NULL, `backoff_delay_duration` INTEGER NOT NULL, `period_start_time` INTEGER NOT NULL, `minimum_retention_duration` INTEGER NOT NULL, `schedule_requested_at` INTEGER NOT NULL, `run_in_foreground` INTEGER NOT NULL, `out_of_quota_policy` INTEGER NOT NULL, `required_network_type` INTEGER, `requires_charging` INTEGER NOT NULL, `requires_device_idle` INTEGER NOT NULL, `requires_battery_not_low` INTEGER NOT NULL, `requires_storage_not_low` INTEGER NOT NULL, `trigger_content_update_delay` INTEGER NOT NULL, `trigger_max_content_delay` INTEGER NOT NULL, `content_uri_triggers` BLOB, PRIMARY KEY(`id`))");
                db.g("CREATE INDEX IF NOT EXISTS `index_WorkSpec_schedule_requested_at` ON `WorkSpec` (`schedule_requested_at`)");
                db.g("CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `WorkSpec` (`period_start_time`)");
                db.g("CREATE TABLE IF NOT EXISTS `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`tag`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.g("CREATE INDEX IF NOT EXISTS `index_WorkTag_work_spec_id` ON `WorkTag` (`work_spec_id`)");
                db.g("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.g("CREATE TABLE IF NOT EXISTS `WorkName` (`name` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`name`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.g("CREATE INDEX IF NOT EXISTS `index_WorkName_work_spec_id` ON `WorkName` (`work_spec_id`)");
                db.g("CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.g("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))");
                // Room keeps the schema identity in this table in a single row with id 42; INSERT
                // OR REPLACE overwrites that row instead of adding a second one.
                db.g("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This identity string belongs to the WorkManager schema. It must change together
                // with any table text above or Room will reject the stored schema on a later open.
                db.g("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c103703e120ae8cc73c9248622f3cd1e')");
                return;
            default:
                // Every training table uses an AUTOINCREMENT recordId key except params_table,
                // whose key is the text column param.
                db.g("CREATE TABLE IF NOT EXISTS `workout_table` (`recordId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` INTEGER NOT NULL, `routine` INTEGER NOT NULL, `routine_day` INTEGER NOT NULL, `movement` INTEGER NOT NULL, `sets` INTEGER NOT NULL, `weight_1rm` INTEGER NOT NULL)");
                db.g("CREATE TABLE IF NOT EXISTS `body_tracker_table` (`recordId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` INTEGER NOT NULL, `body_weight` REAL NOT NULL, `measurement_method` INTEGER NOT NULL, `neck` INTEGER NOT NULL, `waist` INTEGER NOT NULL, `hip` INTEGER NOT NULL, `thigh` INTEGER NOT NULL, `pectoral` INTEGER NOT NULL, `abdominal` INTEGER NOT NULL, `triceps` INTEGER NOT NULL, `suprailiac` INTEGER NOT NULL, `body_fat_manual` REAL NOT NULL)");
                db.g("CREATE TABLE IF NOT EXISTS `planing_workout_table` (`recordId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `movement` INTEGER NOT NULL, `weight_1rm` INTEGER NOT NULL, `sets` INTEGER NOT NULL, `period` INTEGER NOT NULL, `rate` REAL NOT NULL)");
                db.g("CREATE TABLE IF NOT EXISTS `planning_body_tracker_table` (`recordId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `body_weight_objective` INTEGER NOT NULL, `lean_weight_objective` INTEGER NOT NULL, `body_fat_objective` INTEGER NOT NULL, `period_stabilization_down` REAL NOT NULL, `bf_min_stabilization_down` REAL NOT NULL, `bf_max_stabilization_down` REAL NOT NULL, `period_gain` REAL NOT NULL, `rate_min_gain` REAL NOT NULL, `rate_max_gain` REAL NOT NULL, `period_stabilization_up` REAL NOT NULL, `bf_min_stabilization_up` REAL NOT NULL, `bf_max_stabilization_up` REAL NOT NULL, `period_cutting` REAL NOT NULL, `rate_min_cutting` REAL NOT NULL, `rate_max_cutting` REAL NOT NULL)");
                db.g("CREATE TABLE IF NOT EXISTS `planning_workout` (`recordId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `time_monday` INTEGER NOT NULL, `alarm_monday` INTEGER NOT NULL, `time_tuesday` INTEGER NOT NULL, `alarm_tuesday` INTEGER NOT NULL, `time_wednesday` INTEGER NOT NULL, `alarm_wednesday` INTEGER NOT NULL, `time_thursday` INTEGER NOT NULL, `alarm_thursday` INTEGER NOT NULL, `time_friday` INTEGER NOT NULL, `alarm_friday` INTEGER NOT NULL, `time_saturday` INTEGER NOT NULL, `alarm_saturday` INTEGER NOT NULL, `time_sunday` INTEGER NOT NULL, `alarm_sunday` INTEGER NOT NULL)");
                db.g("CREATE TABLE IF NOT EXISTS `custom_routines_table` (`recordId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `routine` INTEGER NOT NULL, `day` INTEGER NOT NULL, `exercise` INTEGER NOT NULL, `movement` INTEGER NOT NULL, `set` INTEGER NOT NULL, `repetitions` INTEGER NOT NULL, `tempo` INTEGER NOT NULL, `timing` INTEGER NOT NULL, `restBeforeSet` INTEGER NOT NULL, `date` INTEGER NOT NULL, `routine_name` TEXT NOT NULL, `description` TEXT NOT NULL, `group` INTEGER NOT NULL, `intensity` INTEGER NOT NULL, `strength` INTEGER NOT NULL, `volume` INTEGER NOT NULL, `explosive_power` INTEGER NOT NULL, `endurance` INTEGER NOT NULL, `flexibility` INTEGER NOT NULL, `planning` INTEGER NOT NULL)");
                db.g("CREATE TABLE IF NOT EXISTS `bands_table` (`recordId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `colour` INTEGER NOT NULL, `length` REAL NOT NULL, `width` REAL NOT NULL, `thick` REAL NOT NULL, `available` INTEGER NOT NULL)");
                db.g("CREATE TABLE IF NOT EXISTS `params_table` (`param` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`param`))");
                db.g("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This identity string is separate from the WorkManager one at line 165 and
                // belongs to the training schema only.
                db.g("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7289b6ce9b29da43c7200b1d2d78a02d')");
                return;
        }
    }

    /**
     * Removes every table of the selected schema so it can be created again. The table list must
     * cover everything createAllTables builds, or leftover tables survive the rebuild.
     */
    @Override
    public void dropAllTables(ViewDataBinding db) {
        WorkoutViewModel impl = this.database;
        switch (this.version) {
            case 0:
                // Tables are dropped with IF EXISTS, so a partly built database does not make this
                // step throw.
                db.g("DROP TABLE IF EXISTS `Dependency`");
                db.g("DROP TABLE IF EXISTS `WorkSpec`");
                db.g("DROP TABLE IF EXISTS `WorkTag`");
                db.g("DROP TABLE IF EXISTS `SystemIdInfo`");
                db.g("DROP TABLE IF EXISTS `WorkName`");
                db.g("DROP TABLE IF EXISTS `WorkProgress`");
                db.g("DROP TABLE IF EXISTS `Preference`");
                // The cast relies on the constructor having stored a WorkDatabase_Impl for version
                // 0; the wrong pairing would throw ClassCastException here.
                WorkDatabase_Impl workDatabase_Impl = (WorkDatabase_Impl) impl;
                // With a null callback list the loop is skipped. Each registered entry is only
                // cast, so a wrong element type throws ClassCastException.
                ArrayList arrayList = workDatabase_Impl.mCallbacks;
                if (arrayList != null) {
                    for (Object obj : arrayList) {
                        ((ListSource) obj).getClass();
                    }
                    return;
                }
                return;
            default:
                db.g("DROP TABLE IF EXISTS `workout_table`");
                db.g("DROP TABLE IF EXISTS `body_tracker_table`");
                db.g("DROP TABLE IF EXISTS `planing_workout_table`");
                db.g("DROP TABLE IF EXISTS `planning_body_tracker_table`");
                db.g("DROP TABLE IF EXISTS `planning_workout`");
                db.g("DROP TABLE IF EXISTS `custom_routines_table`");
                db.g("DROP TABLE IF EXISTS `bands_table`");
                db.g("DROP TABLE IF EXISTS `params_table`");
                // Mirrors the WorkManager branch for the training database and depends on the
                // version 1 constructor having stored a TrainingDatabase_Impl.
                TrainingDatabase_Impl trainingDatabase_Impl = (TrainingDatabase_Impl) impl;
                ArrayList arrayList2 = trainingDatabase_Impl.mCallbacks;
                if (arrayList2 != null) {
                    for (Object obj2 : arrayList2) {
                        ((ListSource) obj2).getClass();
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Runs after the tables are first created. Both branches only walk the registered callbacks,
     * which may be null, casting each one, and change nothing in the database.
     */
    @Override
    public void onCreate(ViewDataBinding db) {
        WorkoutViewModel impl = this.database;
        switch (this.version) {
            case 0:
                WorkDatabase_Impl workDatabase_Impl = (WorkDatabase_Impl) impl;
                ArrayList arrayList = workDatabase_Impl.mCallbacks;
                if (arrayList != null) {
                    for (Object obj : arrayList) {
                        ((ListSource) obj).getClass();
                    }
                    return;
                }
                return;
            default:
                TrainingDatabase_Impl trainingDatabase_Impl = (TrainingDatabase_Impl) impl;
                ArrayList arrayList2 = trainingDatabase_Impl.mCallbacks;
                if (arrayList2 != null) {
                    for (Object obj : arrayList2) {
                        ((ListSource) obj).getClass();
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Called whenever the database is opened. It hands the open connection to the owning database
     * object before starting invalidation tracking, so the tracker and callbacks see the live
     * handle.
     */
    @Override
    public void onOpen(ViewDataBinding db) {
        switch (this.version) {
            case 0:
                WorkDatabase_Impl workDatabase_Impl = (WorkDatabase_Impl) this.database;
                workDatabase_Impl.mDatabase = db;
                db.g("PRAGMA foreign_keys = ON");
                ((WorkDatabase_Impl) this.database).internalInitInvalidationTracker(db);
                ArrayList arrayList = ((WorkDatabase_Impl) this.database).mCallbacks;
                if (arrayList != null) {
                    for (Object obj : arrayList) {
                        ((ListSource) obj).getClass();
                        // The static onOpen is called once per registered callback, so n callbacks
                        // mean n calls with the same connection.
                        ListSource.onOpen(db);
                    }
                    return;
                }
                return;
            default:
                TrainingDatabase_Impl trainingDatabase_Impl = (TrainingDatabase_Impl) this.database;
                trainingDatabase_Impl.mDatabase = db;
                trainingDatabase_Impl.internalInitInvalidationTracker(db);
                ArrayList arrayList2 = ((TrainingDatabase_Impl) this.database).mCallbacks;
                if (arrayList2 != null) {
                    for (Object obj2 : arrayList2) {
                        ((ListSource) obj2).getClass();
                        ListSource.onOpen(db);
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Both schemas run the same preparation before a migration; the switch gives each one its own
     * branch anyway.
     */
    @Override
    public void onPreMigrate(ViewDataBinding db) {
        switch (this.version) {
            case 0:
                MathUtil.prepareMigration(db);
                return;
            default:
                MathUtil.prepareMigration(db);
                return;
        }
    }

    /**
     * Runs after migrations to confirm the migrated database matches the declared schema. Case 0
     * hands off to validateWorkSchema, and every other version checks the training tables inline
     * below.
     */
    @Override
    public AbstractSettingsBinding validateMigration(ViewDataBinding db) {
        switch (this.version) {
            case 0:
                return validateWorkSchema(db);
            default:
                // The capacity given to each HashMap or HashSet is the number of entries added
                // after it, 7 here for workout_table's seven columns; a wrong number does not
                // affect the result.
                HashMap _columnsWorkoutTable = new HashMap(7);
                _columnsWorkoutTable.put("recordId", new SchemaColumn(1, 1, "recordId", "INTEGER", null, true));
                _columnsWorkoutTable.put("date", new SchemaColumn(0, 1, "date", "INTEGER", null, true));
                _columnsWorkoutTable.put("routine", new SchemaColumn(0, 1, "routine", "INTEGER", null, true));
                _columnsWorkoutTable.put("routine_day", new SchemaColumn(0, 1, "routine_day", "INTEGER", null, true));
                _columnsWorkoutTable.put("movement", new SchemaColumn(0, 1, "movement", "INTEGER", null, true));
                _columnsWorkoutTable.put("sets", new SchemaColumn(0, 1, "sets", "INTEGER", null, true));
                _columnsWorkoutTable.put("weight_1rm", new SchemaColumn(0, 1, "weight_1rm", "INTEGER", null, true));
                HashSet _foreignKeysWorkoutTable = new HashSet(0);
                HashSet _indicesWorkoutTable = new HashSet(0);
                SchemaTable _infoWorkoutTable = new SchemaTable("workout_table", _columnsWorkoutTable, _foreignKeysWorkoutTable, _indicesWorkoutTable);
                SchemaTable _existingWorkoutTable = SchemaTable.read(db, "workout_table");
                if (!_infoWorkoutTable.equals(_existingWorkoutTable)) {
                    return new AbstractSettingsBinding(false, ("workout_table(app.brarario.WorkoutDatabase).\n Expected:\n" + _infoWorkoutTable) + "\n Found:\n" + _existingWorkoutTable);
                }
                // body_weight and body_fat_manual are declared REAL and the other measurements
                // INTEGER. The declared type must match the CREATE text exactly or equals fails.
                HashMap _columnsBodyTrackerTable = new HashMap(13);
                _columnsBodyTrackerTable.put("recordId", new SchemaColumn(1, 1, "recordId", "INTEGER", null, true));
                _columnsBodyTrackerTable.put("date", new SchemaColumn(0, 1, "date", "INTEGER", null, true));
                _columnsBodyTrackerTable.put("body_weight", new SchemaColumn(0, 1, "body_weight", "REAL", null, true));
                _columnsBodyTrackerTable.put("measurement_method", new SchemaColumn(0, 1, "measurement_method", "INTEGER", null, true));
                _columnsBodyTrackerTable.put("neck", new SchemaColumn(0, 1, "neck", "INTEGER", null, true));
                _columnsBodyTrackerTable.put("waist", new SchemaColumn(0, 1, "waist", "INTEGER", null, true));
                _columnsBodyTrackerTable.put("hip", new SchemaColumn(0, 1, "hip", "INTEGER", null, true));
                _columnsBodyTrackerTable.put("thigh", new SchemaColumn(0, 1, "thigh", "INTEGER", null, true));
                _columnsBodyTrackerTable.put("pectoral", new SchemaColumn(0, 1, "pectoral", "INTEGER", null, true));
                _columnsBodyTrackerTable.put("abdominal", new SchemaColumn(0, 1, "abdominal", "INTEGER", null, true));
                _columnsBodyTrackerTable.put("triceps", new SchemaColumn(0, 1, "triceps", "INTEGER", null, true));
                _columnsBodyTrackerTable.put("suprailiac", new SchemaColumn(0, 1, "suprailiac", "INTEGER", null, true));
                _columnsBodyTrackerTable.put("body_fat_manual", new SchemaColumn(0, 1, "body_fat_manual", "REAL", null, true));
                HashSet _foreignKeysBodyTrackerTable = new HashSet(0);
                HashSet _indicesBodyTrackerTable = new HashSet(0);
                SchemaTable _infoBodyTrackerTable = new SchemaTable("body_tracker_table", _columnsBodyTrackerTable, _foreignKeysBodyTrackerTable, _indicesBodyTrackerTable);
                SchemaTable _existingBodyTrackerTable = SchemaTable.read(db, "body_tracker_table");
                if (!_infoBodyTrackerTable.equals(_existingBodyTrackerTable)) {
                    return new AbstractSettingsBinding(false, ("body_tracker_table(app.brarario.BodyTrackerDatabase).\n Expected:\n" + _infoBodyTrackerTable) + "\n Found:\n" + _existingBodyTrackerTable);
                }
                // The table name keeps the spelling planing_workout_table used in createAllTables
                // and dropAllTables; renaming it in one place alone would break validation.
                HashMap _columnsPlaningWorkoutTable = new HashMap(6);
                _columnsPlaningWorkoutTable.put("recordId", new SchemaColumn(1, 1, "recordId", "INTEGER", null, true));
                _columnsPlaningWorkoutTable.put("movement", new SchemaColumn(0, 1, "movement", "INTEGER", null, true));
                _columnsPlaningWorkoutTable.put("weight_1rm", new SchemaColumn(0, 1, "weight_1rm", "INTEGER", null, true));
                _columnsPlaningWorkoutTable.put("sets", new SchemaColumn(0, 1, "sets", "INTEGER", null, true));
                _columnsPlaningWorkoutTable.put("period", new SchemaColumn(0, 1, "period", "INTEGER", null, true));
                _columnsPlaningWorkoutTable.put("rate", new SchemaColumn(0, 1, "rate", "REAL", null, true));
                HashSet _foreignKeysPlaningWorkoutTable = new HashSet(0);
                HashSet _indicesPlaningWorkoutTable = new HashSet(0);
                SchemaTable _infoPlaningWorkoutTable = new SchemaTable("planing_workout_table", _columnsPlaningWorkoutTable, _foreignKeysPlaningWorkoutTable, _indicesPlaningWorkoutTable);
                SchemaTable _existingPlaningWorkoutTable = SchemaTable.read(db, "planing_workout_table");
                if (!_infoPlaningWorkoutTable.equals(_existingPlaningWorkoutTable)) {
                    return new AbstractSettingsBinding(false, ("planing_workout_table(app.brarario.PlanningMovementDatabase).\n Expected:\n" + _infoPlaningWorkoutTable) + "\n Found:\n" + _existingPlaningWorkoutTable);
                }
                HashMap _columnsPlanningBodyTrackerTable = new HashMap(16);
                _columnsPlanningBodyTrackerTable.put("recordId", new SchemaColumn(1, 1, "recordId", "INTEGER", null, true));
                _columnsPlanningBodyTrackerTable.put("body_weight_objective", new SchemaColumn(0, 1, "body_weight_objective", "INTEGER", null, true));
                _columnsPlanningBodyTrackerTable.put("lean_weight_objective", new SchemaColumn(0, 1, "lean_weight_objective", "INTEGER", null, true));
                _columnsPlanningBodyTrackerTable.put("body_fat_objective", new SchemaColumn(0, 1, "body_fat_objective", "INTEGER", null, true));
                _columnsPlanningBodyTrackerTable.put("period_stabilization_down", new SchemaColumn(0, 1, "period_stabilization_down", "REAL", null, true));
                _columnsPlanningBodyTrackerTable.put("bf_min_stabilization_down", new SchemaColumn(0, 1, "bf_min_stabilization_down", "REAL", null, true));
                _columnsPlanningBodyTrackerTable.put("bf_max_stabilization_down", new SchemaColumn(0, 1, "bf_max_stabilization_down", "REAL", null, true));
                _columnsPlanningBodyTrackerTable.put("period_gain", new SchemaColumn(0, 1, "period_gain", "REAL", null, true));
                _columnsPlanningBodyTrackerTable.put("rate_min_gain", new SchemaColumn(0, 1, "rate_min_gain", "REAL", null, true));
                _columnsPlanningBodyTrackerTable.put("rate_max_gain", new SchemaColumn(0, 1, "rate_max_gain", "REAL", null, true));
                _columnsPlanningBodyTrackerTable.put("period_stabilization_up", new SchemaColumn(0, 1, "period_stabilization_up", "REAL", null, true));
                _columnsPlanningBodyTrackerTable.put("bf_min_stabilization_up", new SchemaColumn(0, 1, "bf_min_stabilization_up", "REAL", null, true));
                _columnsPlanningBodyTrackerTable.put("bf_max_stabilization_up", new SchemaColumn(0, 1, "bf_max_stabilization_up", "REAL", null, true));
                _columnsPlanningBodyTrackerTable.put("period_cutting", new SchemaColumn(0, 1, "period_cutting", "REAL", null, true));
                _columnsPlanningBodyTrackerTable.put("rate_min_cutting", new SchemaColumn(0, 1, "rate_min_cutting", "REAL", null, true));
                _columnsPlanningBodyTrackerTable.put("rate_max_cutting", new SchemaColumn(0, 1, "rate_max_cutting", "REAL", null, true));
                HashSet _foreignKeysPlanningBodyTrackerTable = new HashSet(0);
                HashSet _indicesPlanningBodyTrackerTable = new HashSet(0);
                SchemaTable _infoPlanningBodyTrackerTable = new SchemaTable("planning_body_tracker_table", _columnsPlanningBodyTrackerTable, _foreignKeysPlanningBodyTrackerTable, _indicesPlanningBodyTrackerTable);
                SchemaTable _existingPlanningBodyTrackerTable = SchemaTable.read(db, "planning_body_tracker_table");
                if (!_infoPlanningBodyTrackerTable.equals(_existingPlanningBodyTrackerTable)) {
                    return new AbstractSettingsBinding(false, ("planning_body_tracker_table(app.brarario.PlanningBodyTrackerDatabase).\n Expected:\n" + _infoPlanningBodyTrackerTable) + "\n Found:\n" + _existingPlanningBodyTrackerTable);
                }
                HashMap _columnsPlanningWorkout = new HashMap(15);
                _columnsPlanningWorkout.put("recordId", new SchemaColumn(1, 1, "recordId", "INTEGER", null, true));
                _columnsPlanningWorkout.put("time_monday", new SchemaColumn(0, 1, "time_monday", "INTEGER", null, true));
                _columnsPlanningWorkout.put("alarm_monday", new SchemaColumn(0, 1, "alarm_monday", "INTEGER", null, true));
                _columnsPlanningWorkout.put("time_tuesday", new SchemaColumn(0, 1, "time_tuesday", "INTEGER", null, true));
                _columnsPlanningWorkout.put("alarm_tuesday", new SchemaColumn(0, 1, "alarm_tuesday", "INTEGER", null, true));
                _columnsPlanningWorkout.put("time_wednesday", new SchemaColumn(0, 1, "time_wednesday", "INTEGER", null, true));
                _columnsPlanningWorkout.put("alarm_wednesday", new SchemaColumn(0, 1, "alarm_wednesday", "INTEGER", null, true));
                _columnsPlanningWorkout.put("time_thursday", new SchemaColumn(0, 1, "time_thursday", "INTEGER", null, true));
                _columnsPlanningWorkout.put("alarm_thursday", new SchemaColumn(0, 1, "alarm_thursday", "INTEGER", null, true));
                _columnsPlanningWorkout.put("time_friday", new SchemaColumn(0, 1, "time_friday", "INTEGER", null, true));
                _columnsPlanningWorkout.put("alarm_friday", new SchemaColumn(0, 1, "alarm_friday", "INTEGER", null, true));
                _columnsPlanningWorkout.put("time_saturday", new SchemaColumn(0, 1, "time_saturday", "INTEGER", null, true));
                _columnsPlanningWorkout.put("alarm_saturday", new SchemaColumn(0, 1, "alarm_saturday", "INTEGER", null, true));
                _columnsPlanningWorkout.put("time_sunday", new SchemaColumn(0, 1, "time_sunday", "INTEGER", null, true));
                _columnsPlanningWorkout.put("alarm_sunday", new SchemaColumn(0, 1, "alarm_sunday", "INTEGER", null, true));
                HashSet _foreignKeysPlanningWorkout = new HashSet(0);
                HashSet _indicesPlanningWorkout = new HashSet(0);
                SchemaTable _infoPlanningWorkout = new SchemaTable("planning_workout", _columnsPlanningWorkout, _foreignKeysPlanningWorkout, _indicesPlanningWorkout);
                SchemaTable _existingPlanningWorkout = SchemaTable.read(db, "planning_workout");
                if (!_infoPlanningWorkout.equals(_existingPlanningWorkout)) {
                    return new AbstractSettingsBinding(false, ("planning_workout(app.brarario.PlanningWorkoutDatabase).\n Expected:\n" + _infoPlanningWorkout) + "\n Found:\n" + _existingPlanningWorkout);
                }
                // The columns set and group share names with SQL keywords, which is why the CREATE
                // statement quotes every identifier in backticks.
                HashMap _columnsCustomRoutines = new HashMap(21);
                _columnsCustomRoutines.put("recordId", new SchemaColumn(1, 1, "recordId", "INTEGER", null, true));
                _columnsCustomRoutines.put("routine", new SchemaColumn(0, 1, "routine", "INTEGER", null, true));
                _columnsCustomRoutines.put("day", new SchemaColumn(0, 1, "day", "INTEGER", null, true));
                _columnsCustomRoutines.put("exercise", new SchemaColumn(0, 1, "exercise", "INTEGER", null, true));
                _columnsCustomRoutines.put("movement", new SchemaColumn(0, 1, "movement", "INTEGER", null, true));
                _columnsCustomRoutines.put("set", new SchemaColumn(0, 1, "set", "INTEGER", null, true));
                _columnsCustomRoutines.put("repetitions", new SchemaColumn(0, 1, "repetitions", "INTEGER", null, true));
                _columnsCustomRoutines.put("tempo", new SchemaColumn(0, 1, "tempo", "INTEGER", null, true));
                _columnsCustomRoutines.put("timing", new SchemaColumn(0, 1, "timing", "INTEGER", null, true));
                _columnsCustomRoutines.put("restBeforeSet", new SchemaColumn(0, 1, "restBeforeSet", "INTEGER", null, true));
                _columnsCustomRoutines.put("date", new SchemaColumn(0, 1, "date", "INTEGER", null, true));
                _columnsCustomRoutines.put("routine_name", new SchemaColumn(0, 1, "routine_name", "TEXT", null, true));
                _columnsCustomRoutines.put("description", new SchemaColumn(0, 1, "description", "TEXT", null, true));
                _columnsCustomRoutines.put("group", new SchemaColumn(0, 1, "group", "INTEGER", null, true));
                _columnsCustomRoutines.put("intensity", new SchemaColumn(0, 1, "intensity", "INTEGER", null, true));
                _columnsCustomRoutines.put("strength", new SchemaColumn(0, 1, "strength", "INTEGER", null, true));
                _columnsCustomRoutines.put("volume", new SchemaColumn(0, 1, "volume", "INTEGER", null, true));
                _columnsCustomRoutines.put("explosive_power", new SchemaColumn(0, 1, "explosive_power", "INTEGER", null, true));
                _columnsCustomRoutines.put("endurance", new SchemaColumn(0, 1, "endurance", "INTEGER", null, true));
                _columnsCustomRoutines.put("flexibility", new SchemaColumn(0, 1, "flexibility", "INTEGER", null, true));
                _columnsCustomRoutines.put("planning", new SchemaColumn(0, 1, "planning", "INTEGER", null, true));
                HashSet _foreignKeysCustomRoutines = new HashSet(0);
                HashSet _indicesCustomRoutines = new HashSet(0);
                SchemaTable _infoCustomRoutines = new SchemaTable("custom_routines_table", _columnsCustomRoutines, _foreignKeysCustomRoutines, _indicesCustomRoutines);
                SchemaTable _existingCustomRoutines = SchemaTable.read(db, "custom_routines_table");
                if (!_infoCustomRoutines.equals(_existingCustomRoutines)) {
                    return new AbstractSettingsBinding(false, ("custom_routines_table(app.brarario.CustomRoutinesDatabase).\n Expected:\n" + _infoCustomRoutines) + "\n Found:\n" + _existingCustomRoutines);
                }
                HashMap _columnsBandsTable = new HashMap(6);
                _columnsBandsTable.put("recordId", new SchemaColumn(1, 1, "recordId", "INTEGER", null, true));
                _columnsBandsTable.put("colour", new SchemaColumn(0, 1, "colour", "INTEGER", null, true));
                _columnsBandsTable.put("length", new SchemaColumn(0, 1, "length", "REAL", null, true));
                _columnsBandsTable.put("width", new SchemaColumn(0, 1, "width", "REAL", null, true));
                _columnsBandsTable.put("thick", new SchemaColumn(0, 1, "thick", "REAL", null, true));
                _columnsBandsTable.put("available", new SchemaColumn(0, 1, "available", "INTEGER", null, true));
                HashSet _foreignKeysBandsTable = new HashSet(0);
                HashSet _indicesBandsTable = new HashSet(0);
                SchemaTable _infoBandsTable = new SchemaTable("bands_table", _columnsBandsTable, _foreignKeysBandsTable, _indicesBandsTable);
                SchemaTable _existingBandsTable = SchemaTable.read(db, "bands_table");
                if (!_infoBandsTable.equals(_existingBandsTable)) {
                    return new AbstractSettingsBinding(false, ("bands_table(app.brarario.BandsDatabase).\n Expected:\n" + _infoBandsTable) + "\n Found:\n" + _existingBandsTable);
                }
                // params_table is the only training table keyed by a TEXT column, so param holds
                // primary key position 1 in place of an integer recordId.
                HashMap _columnsParamsTable = new HashMap(2);
                _columnsParamsTable.put("param", new SchemaColumn(1, 1, "param", "TEXT", null, true));
                _columnsParamsTable.put("value", new SchemaColumn(0, 1, "value", "TEXT", null, true));
                HashSet _foreignKeysParamsTable = new HashSet(0);
                HashSet _indicesParamsTable = new HashSet(0);
                SchemaTable _infoParamsTable = new SchemaTable("params_table", _columnsParamsTable, _foreignKeysParamsTable, _indicesParamsTable);
                SchemaTable _existingParamsTable = SchemaTable.read(db, "params_table");
                if (!_infoParamsTable.equals(_existingParamsTable)) {
                    return new AbstractSettingsBinding(false, ("params_table(app.brarario.ParamsDatabase).\n Expected:\n" + _infoParamsTable) + "\n Found:\n" + _existingParamsTable);
                }
                // Reached only when all eight training tables matched what is stored.
                return new AbstractSettingsBinding(true, null);
        }
    }

    /**
     * Second entry point for the WorkManager store; version 0 routes every switch to the
     * WorkManager tables, and super receives 12 as that schema's version number.
     */
    public RoomSchemaDelegate(WorkDatabase_Impl impl) {
        super(12, 0);
        this.version = 0;
        // The case 0 branches cast this field to WorkDatabase_Impl, so only that type may be
        // stored when version is 0.
        this.database = impl;
    }
}
