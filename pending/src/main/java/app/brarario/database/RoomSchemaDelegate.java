// The WorkManager half of RoomSchemaDelegate (version 0), which R8 merged with the training schema.
// It is the work library's own schema and stays here for good; src holds the training half.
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
 * Describes the seven WorkManager tables for a work database: it creates and drops them, passes
 * creation and open events to the database's callback list, and checks a migrated database against
 * the expected table shapes. Every hook switches on version and acts only for 0. For any other
 * value, createAllTables, dropAllTables, onCreate, onOpen and onPreMigrate return without doing
 * anything, while validateMigration throws.
 */
public final class RoomSchemaDelegate extends SchemaDelegate {
    /**
     * Set once by the constructor, whose parameter type makes it a WorkDatabase_Impl.
     * dropAllTables, onCreate and onOpen cast it back to that type, so holding any other
     * WorkoutViewModel would make those casts throw ClassCastException.
     */
    public final WorkoutViewModel database;
    // 0 selects the WorkManager schema, 1 the training schema
    public final int version;


    /**
     * Builds the expected description of each table, reads the live one with SchemaTable.read and
     * compares the two with equals. It goes in the order Dependency, WorkSpec, WorkTag,
     * SystemIdInfo, WorkName, WorkProgress, Preference. It returns at the first mismatch with
     * false and a message holding both descriptions, so tables after a failing one are never
     * checked. Only when all seven match does it reach the final return of true with a null
     * message.
     */
    private final AbstractSettingsBinding validateWorkSchema(ViewDataBinding _db) {
        HashMap _columnsDependency = new HashMap(2);
        // In each column entry, the first number follows the column's place in the primary key and
        // is 0 outside it. The last flag follows NOT NULL in createAllTables. Dependency's key is
        // the pair (work_spec_id, prerequisite_id), so the two positions here are 1 and 2.
        _columnsDependency.put("work_spec_id", new SchemaColumn(1, 1, "work_spec_id", "TEXT", null, true));
        _columnsDependency.put("prerequisite_id", new SchemaColumn(2, 1, "prerequisite_id", "TEXT", null, true));
        HashSet _foreignKeysDependency = new HashSet(2);
        // Both keys point at WorkSpec.id with CASCADE for update and delete, as the Dependency
        // CREATE statement declares. The two entries differ only in their local column.
        _foreignKeysDependency.add(new SchemaForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
        _foreignKeysDependency.add(new SchemaForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("prerequisite_id"), Arrays.asList("id")));
        HashSet _indicesDependency = new HashSet(2);
        // One entry for each CREATE INDEX on Dependency in createAllTables, with the same index
        // names and columns.
        _indicesDependency.add(new SchemaIndex("index_Dependency_work_spec_id", Arrays.asList("work_spec_id")));
        _indicesDependency.add(new SchemaIndex("index_Dependency_prerequisite_id", Arrays.asList("prerequisite_id")));
        SchemaTable _infoDependency = new SchemaTable("Dependency", _columnsDependency, _foreignKeysDependency, _indicesDependency);
        SchemaTable _existingDependency = SchemaTable.read(_db, "Dependency");
        // The message names the table and its model class, then prints the expected description
        // followed by the one found, so a mismatch can be read side by side.
        if (!_infoDependency.equals(_existingDependency)) {
            return new AbstractSettingsBinding(false, ("Dependency(androidx.work.impl.model.Dependency).\n Expected:\n" + _infoDependency) + "\n Found:\n" + _existingDependency);
        }
        // The capacity 25 is the column count of the WorkSpec CREATE statement. Only id sits in
        // the primary key (position 1), and every other column has position 0.
        HashMap _columnsWorkSpec = new HashMap(25);
        _columnsWorkSpec.put("id", new SchemaColumn(1, 1, "id", "TEXT", null, true));
        _columnsWorkSpec.put("state", new SchemaColumn(0, 1, "state", "INTEGER", null, true));
        _columnsWorkSpec.put("worker_class_name", new SchemaColumn(0, 1, "worker_class_name", "TEXT", null, true));
        // False because the CREATE statement gives input_merger_class_name no NOT NULL.
        // required_network_type and content_uri_triggers, further down, are the table's only other
        // nullable columns.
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
        // WorkSpec refers to no other table. Five of the other tables point their work_spec_id at
        // its id column instead.
        HashSet _foreignKeysWorkSpec = new HashSet(0);
        HashSet _indicesWorkSpec = new HashSet(2);
        // These two match the CREATE INDEX statements on schedule_requested_at and
        // period_start_time.
        _indicesWorkSpec.add(new SchemaIndex("index_WorkSpec_schedule_requested_at", Arrays.asList("schedule_requested_at")));
        _indicesWorkSpec.add(new SchemaIndex("index_WorkSpec_period_start_time", Arrays.asList("period_start_time")));
        SchemaTable _infoWorkSpec = new SchemaTable("WorkSpec", _columnsWorkSpec, _foreignKeysWorkSpec, _indicesWorkSpec);
        SchemaTable _existingWorkSpec = SchemaTable.read(_db, "WorkSpec");
        if (!_infoWorkSpec.equals(_existingWorkSpec)) {
            return new AbstractSettingsBinding(false, ("WorkSpec(androidx.work.impl.model.WorkSpec).\n Expected:\n" + _infoWorkSpec) + "\n Found:\n" + _existingWorkSpec);
        }
        HashMap _columnsWorkTag = new HashMap(2);
        // WorkTag's key is the pair (tag, work_spec_id). One tag may sit on many work specs and
        // one spec may carry many tags, but each pair appears once.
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
        HashMap _columnsSystemIdInfo = new HashMap(2);
        // Here work_spec_id alone is the key, so each work spec has at most one SystemIdInfo row.
        // system_id is outside the key at position 0.
        _columnsSystemIdInfo.put("work_spec_id", new SchemaColumn(1, 1, "work_spec_id", "TEXT", null, true));
        _columnsSystemIdInfo.put("system_id", new SchemaColumn(0, 1, "system_id", "INTEGER", null, true));
        HashSet _foreignKeysSystemIdInfo = new HashSet(1);
        _foreignKeysSystemIdInfo.add(new SchemaForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
        // No index is declared for SystemIdInfo, and none is created for it in createAllTables, so
        // the empty set must stay empty to match.
        HashSet _indicesSystemIdInfo = new HashSet(0);
        SchemaTable _infoSystemIdInfo = new SchemaTable("SystemIdInfo", _columnsSystemIdInfo, _foreignKeysSystemIdInfo, _indicesSystemIdInfo);
        SchemaTable _existingSystemIdInfo = SchemaTable.read(_db, "SystemIdInfo");
        if (!_infoSystemIdInfo.equals(_existingSystemIdInfo)) {
            return new AbstractSettingsBinding(false, ("SystemIdInfo(androidx.work.impl.model.SystemIdInfo).\n Expected:\n" + _infoSystemIdInfo) + "\n Found:\n" + _existingSystemIdInfo);
        }
        HashMap _columnsWorkName = new HashMap(2);
        // WorkName is keyed by the pair (name, work_spec_id) at positions 1 and 2, the same shape
        // as WorkTag.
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
        // work_spec_id alone is the key, so each spec holds at most one progress row. progress is
        // a BLOB that may not be null.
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
        HashMap _columnsPreference = new HashMap(2);
        // Preference is keyed by key alone. long_value is its only nullable column, so a row may
        // hold a key with no value.
        _columnsPreference.put("key", new SchemaColumn(1, 1, "key", "TEXT", null, true));
        _columnsPreference.put("long_value", new SchemaColumn(0, 1, "long_value", "INTEGER", null, false));
        HashSet _foreignKeysPreference = new HashSet(0);
        HashSet _indicesPreference = new HashSet(0);
        SchemaTable _infoPreference = new SchemaTable("Preference", _columnsPreference, _foreignKeysPreference, _indicesPreference);
        SchemaTable _existingPreference = SchemaTable.read(_db, "Preference");
        if (!_infoPreference.equals(_existingPreference)) {
            return new AbstractSettingsBinding(false, ("Preference(androidx.work.impl.model.Preference).\n Expected:\n" + _infoPreference) + "\n Found:\n" + _existingPreference);
        }
        // Reached only after all seven comparisons have passed.
        return new AbstractSettingsBinding(true, null);
    }

    /**
     * Only case 0 has statements. For any other version the switch matches nothing and the method
     * returns with no table created.
     */
    @Override
    public void createAllTables(ViewDataBinding db) {
        switch (this.version) {
            case 0:
                // Dependency is created before WorkSpec even though it references it. SQLite
                // accepts a foreign key that names a table not yet built, because references are
                // checked only when rows change.
                db.g("CREATE TABLE IF NOT EXISTS `Dependency` (`work_spec_id` TEXT NOT NULL, `prerequisite_id` TEXT NOT NULL, PRIMARY KEY(`work_spec_id`, `prerequisite_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`prerequisite_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.g("CREATE INDEX IF NOT EXISTS `index_Dependency_work_spec_id` ON `Dependency` (`work_spec_id`)");
                db.g("CREATE INDEX IF NOT EXISTS `index_Dependency_prerequisite_id` ON `Dependency` (`prerequisite_id`)");
                // The columns, types and NOT NULL markers here must stay in step with
                // _columnsWorkSpec in validateWorkSchema, or the check after a migration reports a
                // mismatch.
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
                // room_master_table is not among the tables dropAllTables removes. The INSERT OR
                // REPLACE keyed on id 42 keeps it to a single row however many times this runs.
                db.g("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.g("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c103703e120ae8cc73c9248622f3cd1e')");
                return;
        }
    }

    /**
     * For case 0, drops the seven work tables and then walks the callback list. IF EXISTS lets
     * each drop pass when its table is absent, so a partly built database can still be cleared.
     * room_master_table is left in place.
     */
    @Override
    public void dropAllTables(ViewDataBinding db) {
        WorkoutViewModel impl = this.database;
        switch (this.version) {
            case 0:
                db.g("DROP TABLE IF EXISTS `Dependency`");
                db.g("DROP TABLE IF EXISTS `WorkSpec`");
                db.g("DROP TABLE IF EXISTS `WorkTag`");
                db.g("DROP TABLE IF EXISTS `SystemIdInfo`");
                db.g("DROP TABLE IF EXISTS `WorkName`");
                db.g("DROP TABLE IF EXISTS `WorkProgress`");
                db.g("DROP TABLE IF EXISTS `Preference`");
                // The cast relies on the constructor having been given a WorkDatabase_Impl.
                WorkDatabase_Impl workDatabase_Impl = (WorkDatabase_Impl) impl;
                ArrayList arrayList = workDatabase_Impl.mCallbacks;
                // A null list means no callbacks were registered, and the method returns right
                // after the drops.
                if (arrayList != null) {
                    for (Object obj : arrayList) {
                        ((ListSource) obj).getClass();
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Changes no table. For case 0 it only walks the callback list when one is set, and otherwise
     * returns at once.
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
        }
    }

    /**
     * For case 0 the steps run in a fixed order: store the connection, turn on foreign keys, start
     * the invalidation tracker, then go through the callback list.
     */
    @Override
    public void onOpen(ViewDataBinding db) {
        switch (this.version) {
            case 0:
                WorkDatabase_Impl workDatabase_Impl = (WorkDatabase_Impl) this.database;
                // The connection is stored on the database object before any statement runs on it.
                workDatabase_Impl.mDatabase = db;
                db.g("PRAGMA foreign_keys = ON");
                ((WorkDatabase_Impl) this.database).internalInitInvalidationTracker(db);
                // Reads the field again rather than reusing workDatabase_Impl. Both name the same
                // object, since database is final.
                ArrayList arrayList = ((WorkDatabase_Impl) this.database).mCallbacks;
                if (arrayList != null) {
                    for (Object obj : arrayList) {
                        ((ListSource) obj).getClass();
                        ListSource.onOpen(db);
                    }
                    return;
                }
                return;
        }
    }

    /**
     * For case 0, hands the connection to MathUtil.prepareMigration before migrations run. Any
     * other version returns without touching db.
     */
    @Override
    public void onPreMigrate(ViewDataBinding db) {
        switch (this.version) {
            case 0:
                MathUtil.prepareMigration(db);
                return;
        }
    }

    /**
     * Runs after migrations to confirm the migrated database matches the declared schema. Case 0
     * hands off to validateWorkSchema, and any other version is not handled in this half.
     */
    @Override
    public AbstractSettingsBinding validateMigration(ViewDataBinding db) {
        // The constructor sets version to 0 and the field is final, so case 0 is the branch taken.
        switch (this.version) {
            case 0:
                return validateWorkSchema(db);
        }
        throw new IllegalStateException("Unknown schema version " + this.version);
    }

    /**
     * Fixes version at 0 so every switch in this class takes its case 0 branch. It also keeps impl
     * for the hooks that cast it back to WorkDatabase_Impl.
     */
    public RoomSchemaDelegate(WorkDatabase_Impl impl) {
        super(12, 0);
        this.version = 0;
        this.database = impl;
    }
}
