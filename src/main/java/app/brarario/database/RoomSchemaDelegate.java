/*
 * Supplies Room's RoomOpenHelper with the training database schema. createAllTables builds eight
 * tables plus room_master_table, dropAllTables removes the eight, and onValidateSchema compares
 * each live table with the description it expects. The only state shared across the hooks is the
 * database field, set in the constructor. The hooks that use it cast it to TrainingDatabase_Impl,
 * and its callback list receives onDestructiveMigration, onCreate and onOpen in turn. onOpen
 * stores the connection and starts the invalidation tracker before those callbacks run. Table
 * names appear in the create, drop and validate code, and column lists in create and validate, so
 * each change has to be made in every place.
 */
package app.brarario.database;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.brarario.TrainingDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * The training database's schema: creates, drops, opens and validates its eight tables for
 * RoomOpenHelper.
 */
public final class RoomSchemaDelegate extends RoomOpenHelper.Delegate {
    /**
     * Read by dropAllTables, onCreate and onOpen. Being final, it names the same object from the
     * constructor onward, and onOpen gives that object the live connection.
     */
    public final RoomDatabase database;

    public RoomSchemaDelegate(TrainingDatabase_Impl impl) {
        // The argument passed up is the schema version number stored for the training database.
        super(3);
        // The field is typed as RoomDatabase, but the methods below cast it to
        // TrainingDatabase_Impl, so this constructor must store exactly that type.
        this.database = impl;
    }

    /**
     * IF NOT EXISTS leaves a table that is already present untouched, even when its columns differ
     * from the text here. Such a difference then shows up only as a mismatch in onValidateSchema's
     * comparison.
     */
    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // Every table but params_table uses an AUTOINCREMENT recordId as its key. With
        // AUTOINCREMENT, SQLite does not reuse the id of a deleted row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `workout_table` (`recordId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` INTEGER NOT NULL, `routine` INTEGER NOT NULL, `routine_day` INTEGER NOT NULL, `movement` INTEGER NOT NULL, `sets` INTEGER NOT NULL, `weight_1rm` INTEGER NOT NULL)");
        // The columns here, with their types and NOT NULL, are repeated in
        // _columnsBodyTrackerTable. Changing one without the other fails validation after a
        // migration.
        db.execSQL("CREATE TABLE IF NOT EXISTS `body_tracker_table` (`recordId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` INTEGER NOT NULL, `body_weight` REAL NOT NULL, `measurement_method` INTEGER NOT NULL, `neck` INTEGER NOT NULL, `waist` INTEGER NOT NULL, `hip` INTEGER NOT NULL, `thigh` INTEGER NOT NULL, `pectoral` INTEGER NOT NULL, `abdominal` INTEGER NOT NULL, `triceps` INTEGER NOT NULL, `suprailiac` INTEGER NOT NULL, `body_fat_manual` REAL NOT NULL)");
        // The name planing_workout_table is spelled the same way in dropAllTables and
        // onValidateSchema. All three must keep that spelling to refer to the same table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `planing_workout_table` (`recordId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `movement` INTEGER NOT NULL, `weight_1rm` INTEGER NOT NULL, `sets` INTEGER NOT NULL, `period` INTEGER NOT NULL, `rate` REAL NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `planning_body_tracker_table` (`recordId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `body_weight_objective` INTEGER NOT NULL, `lean_weight_objective` INTEGER NOT NULL, `body_fat_objective` INTEGER NOT NULL, `period_stabilization_down` REAL NOT NULL, `bf_min_stabilization_down` REAL NOT NULL, `bf_max_stabilization_down` REAL NOT NULL, `period_gain` REAL NOT NULL, `rate_min_gain` REAL NOT NULL, `rate_max_gain` REAL NOT NULL, `period_stabilization_up` REAL NOT NULL, `bf_min_stabilization_up` REAL NOT NULL, `bf_max_stabilization_up` REAL NOT NULL, `period_cutting` REAL NOT NULL, `rate_min_cutting` REAL NOT NULL, `rate_max_cutting` REAL NOT NULL)");
        // Fifteen columns: recordId plus a time and an alarm column for each of the seven
        // weekdays.
        db.execSQL("CREATE TABLE IF NOT EXISTS `planning_workout` (`recordId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `time_monday` INTEGER NOT NULL, `alarm_monday` INTEGER NOT NULL, `time_tuesday` INTEGER NOT NULL, `alarm_tuesday` INTEGER NOT NULL, `time_wednesday` INTEGER NOT NULL, `alarm_wednesday` INTEGER NOT NULL, `time_thursday` INTEGER NOT NULL, `alarm_thursday` INTEGER NOT NULL, `time_friday` INTEGER NOT NULL, `alarm_friday` INTEGER NOT NULL, `time_saturday` INTEGER NOT NULL, `alarm_saturday` INTEGER NOT NULL, `time_sunday` INTEGER NOT NULL, `alarm_sunday` INTEGER NOT NULL)");
        // set and group are SQL keywords, so they can serve as column names only because every
        // name is wrapped in backticks. Without the quoting this statement would not parse.
        db.execSQL("CREATE TABLE IF NOT EXISTS `custom_routines_table` (`recordId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `routine` INTEGER NOT NULL, `day` INTEGER NOT NULL, `exercise` INTEGER NOT NULL, `movement` INTEGER NOT NULL, `set` INTEGER NOT NULL, `repetitions` INTEGER NOT NULL, `tempo` INTEGER NOT NULL, `timing` INTEGER NOT NULL, `restBeforeSet` INTEGER NOT NULL, `date` INTEGER NOT NULL, `routine_name` TEXT NOT NULL, `description` TEXT NOT NULL, `group` INTEGER NOT NULL, `intensity` INTEGER NOT NULL, `strength` INTEGER NOT NULL, `volume` INTEGER NOT NULL, `explosive_power` INTEGER NOT NULL, `endurance` INTEGER NOT NULL, `flexibility` INTEGER NOT NULL, `planning` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `bands_table` (`recordId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `colour` INTEGER NOT NULL, `length` REAL NOT NULL, `width` REAL NOT NULL, `thick` REAL NOT NULL, `available` INTEGER NOT NULL)");
        // params_table has a TEXT key and no recordId, so each param string can occur once. A
        // second plain insert with the same param violates the primary key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `params_table` (`param` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`param`))");
        // Built after the data tables and not dropped by dropAllTables. The INSERT OR REPLACE on
        // id 42 rewrites its one row each time.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This identity string belongs to the training schema. It must change together
        // with any table text above or Room will reject the stored schema on a later open.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7289b6ce9b29da43c7200b1d2d78a02d')");
        return;
    }

    /**
     * Removes every table of the schema so it can be created again. The table list must
     * cover everything createAllTables builds, or leftover tables survive the rebuild.
     */
    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // Read before the drops, but cast only once all eight tables are gone.
        RoomDatabase impl = this.database;
        // Same eight names, in the same order, as createAllTables. IF EXISTS lets each statement
        // succeed on a database where that table was never built.
        db.execSQL("DROP TABLE IF EXISTS `workout_table`");
        db.execSQL("DROP TABLE IF EXISTS `body_tracker_table`");
        db.execSQL("DROP TABLE IF EXISTS `planing_workout_table`");
        db.execSQL("DROP TABLE IF EXISTS `planning_body_tracker_table`");
        db.execSQL("DROP TABLE IF EXISTS `planning_workout`");
        db.execSQL("DROP TABLE IF EXISTS `custom_routines_table`");
        db.execSQL("DROP TABLE IF EXISTS `bands_table`");
        db.execSQL("DROP TABLE IF EXISTS `params_table`");
        // Depends on the constructor having stored a TrainingDatabase_Impl.
        TrainingDatabase_Impl trainingDatabase_Impl = (TrainingDatabase_Impl) impl;
        // A null list means no callbacks were registered. The loop is then skipped and the method
        // ends after the drops.
        List arrayList2 = trainingDatabase_Impl.getCallbacks();
        if (arrayList2 != null) {
            // Each callback is told of the destructive migration in list order, at a point where
            // none of the eight tables exists any more.
            for (Object obj2 : arrayList2) {
                ((RoomDatabase.Callback) obj2).onDestructiveMigration(db);
            }
            return;
        }
        return;
    }

    /**
     * Runs after the tables are first created. It only hands the database to each registered
     * callback, when there are any, and changes nothing in it.
     */
    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        RoomDatabase impl = this.database;
        TrainingDatabase_Impl trainingDatabase_Impl = (TrainingDatabase_Impl) impl;
        // Same null check as dropAllTables. When the list is set, each callback gets onCreate in
        // list order.
        List arrayList2 = trainingDatabase_Impl.getCallbacks();
        if (arrayList2 != null) {
            for (Object obj : arrayList2) {
                ((RoomDatabase.Callback) obj).onCreate(db);
            }
            return;
        }
        return;
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // The connection is stored and the invalidation tracker set up before any callback's
        // onOpen runs. Callbacks therefore meet a database object that already holds db.
        TrainingDatabase_Impl trainingDatabase_Impl = (TrainingDatabase_Impl) this.database;
        trainingDatabase_Impl.setDatabase(db);
        trainingDatabase_Impl.internalInitInvalidationTracker(db);
        // Reads the final field again, which is the same object as trainingDatabase_Impl above.
        List arrayList2 = ((TrainingDatabase_Impl) this.database).getCallbacks();
        if (arrayList2 != null) {
            for (Object obj2 : arrayList2) {
                ((RoomDatabase.Callback) obj2).onOpen(db);
            }
            return;
        }
        return;
    }

    /**
     * Drops the FTS sync triggers before a migration, as every Room schema does.
     */
    @Override
    public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
        return;
    }

    /**
     * Runs after migrations to confirm the migrated database matches the declared schema. It
     * checks the training tables inline below.
     */
    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Each TableInfo.Column takes the name, declared type, not-null flag, primary-key
        // position, default value and origin. recordId has position 1 and every other column 0.
        // All defaults are null because the CREATE statements declare no DEFAULT. The capacity 7
        // is workout_table's column count.
        HashMap _columnsWorkoutTable = new HashMap(7);
        _columnsWorkoutTable.put("recordId", new TableInfo.Column("recordId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkoutTable.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkoutTable.put("routine", new TableInfo.Column("routine", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkoutTable.put("routine_day", new TableInfo.Column("routine_day", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkoutTable.put("movement", new TableInfo.Column("movement", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkoutTable.put("sets", new TableInfo.Column("sets", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkoutTable.put("weight_1rm", new TableInfo.Column("weight_1rm", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets state that workout_table declares no foreign keys and no indices, as its
        // CREATE statement shows.
        HashSet _foreignKeysWorkoutTable = new HashSet(0);
        HashSet _indicesWorkoutTable = new HashSet(0);
        TableInfo _infoWorkoutTable = new TableInfo("workout_table", _columnsWorkoutTable, _foreignKeysWorkoutTable, _indicesWorkoutTable);
        // TableInfo.read describes the table as the database holds it now, and equals compares
        // that with the expected description.
        TableInfo _existingWorkoutTable = TableInfo.read(db, "workout_table");
        if (!_infoWorkoutTable.equals(_existingWorkoutTable)) {
            // On the first mismatch the method returns false. The message names the table and
            // entity class, followed by the expected and found descriptions. Tables after this one
            // are not checked.
            return new RoomOpenHelper.ValidationResult(false, ("workout_table(app.brarario.WorkoutDatabase).\n Expected:\n" + _infoWorkoutTable) + "\n Found:\n" + _existingWorkoutTable);
        }
        // Thirteen columns: recordId, date, nine other INTEGER columns and two REAL ones,
        // body_weight and body_fat_manual. The REAL types must match the CREATE text.
        HashMap _columnsBodyTrackerTable = new HashMap(13);
        _columnsBodyTrackerTable.put("recordId", new TableInfo.Column("recordId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBodyTrackerTable.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBodyTrackerTable.put("body_weight", new TableInfo.Column("body_weight", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBodyTrackerTable.put("measurement_method", new TableInfo.Column("measurement_method", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBodyTrackerTable.put("neck", new TableInfo.Column("neck", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBodyTrackerTable.put("waist", new TableInfo.Column("waist", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBodyTrackerTable.put("hip", new TableInfo.Column("hip", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBodyTrackerTable.put("thigh", new TableInfo.Column("thigh", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBodyTrackerTable.put("pectoral", new TableInfo.Column("pectoral", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBodyTrackerTable.put("abdominal", new TableInfo.Column("abdominal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBodyTrackerTable.put("triceps", new TableInfo.Column("triceps", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBodyTrackerTable.put("suprailiac", new TableInfo.Column("suprailiac", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBodyTrackerTable.put("body_fat_manual", new TableInfo.Column("body_fat_manual", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet _foreignKeysBodyTrackerTable = new HashSet(0);
        HashSet _indicesBodyTrackerTable = new HashSet(0);
        TableInfo _infoBodyTrackerTable = new TableInfo("body_tracker_table", _columnsBodyTrackerTable, _foreignKeysBodyTrackerTable, _indicesBodyTrackerTable);
        TableInfo _existingBodyTrackerTable = TableInfo.read(db, "body_tracker_table");
        if (!_infoBodyTrackerTable.equals(_existingBodyTrackerTable)) {
            return new RoomOpenHelper.ValidationResult(false, ("body_tracker_table(app.brarario.BodyTrackerDatabase).\n Expected:\n" + _infoBodyTrackerTable) + "\n Found:\n" + _existingBodyTrackerTable);
        }
        // Six columns, with rate as the only REAL. The same spelling, planing_workout_table, is
        // used for both the expected and the read table.
        HashMap _columnsPlaningWorkoutTable = new HashMap(6);
        _columnsPlaningWorkoutTable.put("recordId", new TableInfo.Column("recordId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaningWorkoutTable.put("movement", new TableInfo.Column("movement", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaningWorkoutTable.put("weight_1rm", new TableInfo.Column("weight_1rm", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaningWorkoutTable.put("sets", new TableInfo.Column("sets", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaningWorkoutTable.put("period", new TableInfo.Column("period", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaningWorkoutTable.put("rate", new TableInfo.Column("rate", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet _foreignKeysPlaningWorkoutTable = new HashSet(0);
        HashSet _indicesPlaningWorkoutTable = new HashSet(0);
        TableInfo _infoPlaningWorkoutTable = new TableInfo("planing_workout_table", _columnsPlaningWorkoutTable, _foreignKeysPlaningWorkoutTable, _indicesPlaningWorkoutTable);
        TableInfo _existingPlaningWorkoutTable = TableInfo.read(db, "planing_workout_table");
        if (!_infoPlaningWorkoutTable.equals(_existingPlaningWorkoutTable)) {
            return new RoomOpenHelper.ValidationResult(false, ("planing_workout_table(app.brarario.PlanningMovementDatabase).\n Expected:\n" + _infoPlaningWorkoutTable) + "\n Found:\n" + _existingPlaningWorkoutTable);
        }
        // Sixteen columns: recordId plus three INTEGER objectives and twelve REAL values, four
        // phases with three values each (1 + 3 + 12 = 16).
        HashMap _columnsPlanningBodyTrackerTable = new HashMap(16);
        _columnsPlanningBodyTrackerTable.put("recordId", new TableInfo.Column("recordId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanningBodyTrackerTable.put("body_weight_objective", new TableInfo.Column("body_weight_objective", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanningBodyTrackerTable.put("lean_weight_objective", new TableInfo.Column("lean_weight_objective", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanningBodyTrackerTable.put("body_fat_objective", new TableInfo.Column("body_fat_objective", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanningBodyTrackerTable.put("period_stabilization_down", new TableInfo.Column("period_stabilization_down", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanningBodyTrackerTable.put("bf_min_stabilization_down", new TableInfo.Column("bf_min_stabilization_down", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanningBodyTrackerTable.put("bf_max_stabilization_down", new TableInfo.Column("bf_max_stabilization_down", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanningBodyTrackerTable.put("period_gain", new TableInfo.Column("period_gain", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanningBodyTrackerTable.put("rate_min_gain", new TableInfo.Column("rate_min_gain", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanningBodyTrackerTable.put("rate_max_gain", new TableInfo.Column("rate_max_gain", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanningBodyTrackerTable.put("period_stabilization_up", new TableInfo.Column("period_stabilization_up", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanningBodyTrackerTable.put("bf_min_stabilization_up", new TableInfo.Column("bf_min_stabilization_up", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanningBodyTrackerTable.put("bf_max_stabilization_up", new TableInfo.Column("bf_max_stabilization_up", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanningBodyTrackerTable.put("period_cutting", new TableInfo.Column("period_cutting", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanningBodyTrackerTable.put("rate_min_cutting", new TableInfo.Column("rate_min_cutting", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanningBodyTrackerTable.put("rate_max_cutting", new TableInfo.Column("rate_max_cutting", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet _foreignKeysPlanningBodyTrackerTable = new HashSet(0);
        HashSet _indicesPlanningBodyTrackerTable = new HashSet(0);
        TableInfo _infoPlanningBodyTrackerTable = new TableInfo("planning_body_tracker_table", _columnsPlanningBodyTrackerTable, _foreignKeysPlanningBodyTrackerTable, _indicesPlanningBodyTrackerTable);
        TableInfo _existingPlanningBodyTrackerTable = TableInfo.read(db, "planning_body_tracker_table");
        if (!_infoPlanningBodyTrackerTable.equals(_existingPlanningBodyTrackerTable)) {
            return new RoomOpenHelper.ValidationResult(false, ("planning_body_tracker_table(app.brarario.PlanningBodyTrackerDatabase).\n Expected:\n" + _infoPlanningBodyTrackerTable) + "\n Found:\n" + _existingPlanningBodyTrackerTable);
        }
        // Fifteen columns: recordId plus seven weekdays with two columns each (1 + 7 × 2 = 15).
        HashMap _columnsPlanningWorkout = new HashMap(15);
        _columnsPlanningWorkout.put("recordId", new TableInfo.Column("recordId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanningWorkout.put("time_monday", new TableInfo.Column("time_monday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanningWorkout.put("alarm_monday", new TableInfo.Column("alarm_monday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanningWorkout.put("time_tuesday", new TableInfo.Column("time_tuesday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanningWorkout.put("alarm_tuesday", new TableInfo.Column("alarm_tuesday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanningWorkout.put("time_wednesday", new TableInfo.Column("time_wednesday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanningWorkout.put("alarm_wednesday", new TableInfo.Column("alarm_wednesday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanningWorkout.put("time_thursday", new TableInfo.Column("time_thursday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanningWorkout.put("alarm_thursday", new TableInfo.Column("alarm_thursday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanningWorkout.put("time_friday", new TableInfo.Column("time_friday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanningWorkout.put("alarm_friday", new TableInfo.Column("alarm_friday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanningWorkout.put("time_saturday", new TableInfo.Column("time_saturday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanningWorkout.put("alarm_saturday", new TableInfo.Column("alarm_saturday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanningWorkout.put("time_sunday", new TableInfo.Column("time_sunday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanningWorkout.put("alarm_sunday", new TableInfo.Column("alarm_sunday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet _foreignKeysPlanningWorkout = new HashSet(0);
        HashSet _indicesPlanningWorkout = new HashSet(0);
        TableInfo _infoPlanningWorkout = new TableInfo("planning_workout", _columnsPlanningWorkout, _foreignKeysPlanningWorkout, _indicesPlanningWorkout);
        TableInfo _existingPlanningWorkout = TableInfo.read(db, "planning_workout");
        if (!_infoPlanningWorkout.equals(_existingPlanningWorkout)) {
            return new RoomOpenHelper.ValidationResult(false, ("planning_workout(app.brarario.PlanningWorkoutDatabase).\n Expected:\n" + _infoPlanningWorkout) + "\n Found:\n" + _existingPlanningWorkout);
        }
        // Twenty-one columns, of which routine_name and description are the only TEXT ones. The
        // keys set and group appear here without backticks, because the quoting belongs to the SQL
        // text only.
        HashMap _columnsCustomRoutines = new HashMap(21);
        _columnsCustomRoutines.put("recordId", new TableInfo.Column("recordId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomRoutines.put("routine", new TableInfo.Column("routine", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomRoutines.put("day", new TableInfo.Column("day", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomRoutines.put("exercise", new TableInfo.Column("exercise", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomRoutines.put("movement", new TableInfo.Column("movement", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomRoutines.put("set", new TableInfo.Column("set", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomRoutines.put("repetitions", new TableInfo.Column("repetitions", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomRoutines.put("tempo", new TableInfo.Column("tempo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomRoutines.put("timing", new TableInfo.Column("timing", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomRoutines.put("restBeforeSet", new TableInfo.Column("restBeforeSet", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomRoutines.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomRoutines.put("routine_name", new TableInfo.Column("routine_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomRoutines.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomRoutines.put("group", new TableInfo.Column("group", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomRoutines.put("intensity", new TableInfo.Column("intensity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomRoutines.put("strength", new TableInfo.Column("strength", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomRoutines.put("volume", new TableInfo.Column("volume", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomRoutines.put("explosive_power", new TableInfo.Column("explosive_power", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomRoutines.put("endurance", new TableInfo.Column("endurance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomRoutines.put("flexibility", new TableInfo.Column("flexibility", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomRoutines.put("planning", new TableInfo.Column("planning", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet _foreignKeysCustomRoutines = new HashSet(0);
        HashSet _indicesCustomRoutines = new HashSet(0);
        TableInfo _infoCustomRoutines = new TableInfo("custom_routines_table", _columnsCustomRoutines, _foreignKeysCustomRoutines, _indicesCustomRoutines);
        TableInfo _existingCustomRoutines = TableInfo.read(db, "custom_routines_table");
        if (!_infoCustomRoutines.equals(_existingCustomRoutines)) {
            return new RoomOpenHelper.ValidationResult(false, ("custom_routines_table(app.brarario.CustomRoutinesDatabase).\n Expected:\n" + _infoCustomRoutines) + "\n Found:\n" + _existingCustomRoutines);
        }
        // Six columns, of which length, width and thick are REAL. colour and available are
        // INTEGER.
        HashMap _columnsBandsTable = new HashMap(6);
        _columnsBandsTable.put("recordId", new TableInfo.Column("recordId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBandsTable.put("colour", new TableInfo.Column("colour", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBandsTable.put("length", new TableInfo.Column("length", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBandsTable.put("width", new TableInfo.Column("width", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBandsTable.put("thick", new TableInfo.Column("thick", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBandsTable.put("available", new TableInfo.Column("available", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet _foreignKeysBandsTable = new HashSet(0);
        HashSet _indicesBandsTable = new HashSet(0);
        TableInfo _infoBandsTable = new TableInfo("bands_table", _columnsBandsTable, _foreignKeysBandsTable, _indicesBandsTable);
        TableInfo _existingBandsTable = TableInfo.read(db, "bands_table");
        if (!_infoBandsTable.equals(_existingBandsTable)) {
            return new RoomOpenHelper.ValidationResult(false, ("bands_table(app.brarario.BandsDatabase).\n Expected:\n" + _infoBandsTable) + "\n Found:\n" + _existingBandsTable);
        }
        // param is the only key column, at position 1, and it is TEXT. This is the one table whose
        // key is not recordId.
        HashMap _columnsParamsTable = new HashMap(2);
        _columnsParamsTable.put("param", new TableInfo.Column("param", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParamsTable.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet _foreignKeysParamsTable = new HashSet(0);
        HashSet _indicesParamsTable = new HashSet(0);
        TableInfo _infoParamsTable = new TableInfo("params_table", _columnsParamsTable, _foreignKeysParamsTable, _indicesParamsTable);
        TableInfo _existingParamsTable = TableInfo.read(db, "params_table");
        if (!_infoParamsTable.equals(_existingParamsTable)) {
            return new RoomOpenHelper.ValidationResult(false, ("params_table(app.brarario.ParamsDatabase).\n Expected:\n" + _infoParamsTable) + "\n Found:\n" + _existingParamsTable);
        }
        // Reached only when all eight tables have matched. A passing result carries a null
        // message.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
