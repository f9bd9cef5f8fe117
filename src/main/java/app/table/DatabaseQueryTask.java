/*
 * Runs one prepared Room query against the training database and turns the cursor it yields into
 * entity objects, choosing how rows are mapped by an integer query type fixed at construction. The
 * DAO supplies the database handle and the caller supplies the bound RoomSQLiteQuery. call() opens
 * a cursor, finds column positions by name (or uses fixed positions), and builds either a list of
 * every row or a single object from the first row. It then closes the cursor and releases the
 * statement whether the mapping succeeds or throws, so each task instance is meant to run its
 * query once. Results come back as a plain Object, and callers cast them to the type their query
 * type produces.
 */
package app.table;

import android.database.Cursor;

import app.bands.IntTriple;
import app.brarario.TrainingDatabase_Impl;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Implements the raw Callable, so call() is typed as Object whatever a branch builds; the real
 * result may be an ArrayList of entities, a single entity, a Float, or null, and a caller has to
 * know which one its queryType yields before casting.
 */
public final class DatabaseQueryTask implements Callable {

    /**
     * Picks the branch in call(). Values 0 to 14 are handled inline, 15 to 17 go to the private
     * loaders at the end of the class, and every other value, negative ones included, falls
     * through to the default that reads param/value pairs.
     */
    public final int queryType;
    /**
     * Source of the database handle. Only its database field is read, once at the start of
     * whichever branch runs.
     */
    public final TrainingDao dao;
    /**
     * Owned by this task once passed in: every branch releases it after reading the cursor, so the
     * caller must not reuse this statement object, and call() must not run twice on the same task.
     */
    public final RoomSQLiteQuery statement;

    /**
     * Stores the three inputs without checking them. A null dao or statement only surfaces as an
     * exception when call() runs. The query type comes last in the argument list, unlike the field
     * order.
     */
    public DatabaseQueryTask(TrainingDao trainingDao, RoomSQLiteQuery sqlStatement, int i) {
        this.queryType = i;
        this.dao = trainingDao;
        this.statement = sqlStatement;
    }

    /**
     * Every case returns or rethrows from inside its own block, so no case falls into the next one
     * even though none ends with break.
     */
    @Override
    public final Object call() {
        switch (this.queryType) {
            // Type 0 turns every row into a WorkoutEntity and returns them as a list in cursor
            // order. The list is empty, not null, when the query matches nothing.
            case 0:
                TrainingDatabase_Impl db = this.dao.database;
                RoomSQLiteQuery sqlStatement = this.statement;
                // Runs the statement with a null cancellation signal, so nothing outside can stop
                // the read once it has started; the cursor it returns is what the try block below
                // must close.
                Cursor cursor = DBUtil.query(db, sqlStatement, false, null);
                try {
                    // Column positions are looked up by name once, before the row loop, so each
                    // row costs only indexed reads. A missing column makes this lookup throw, and
                    // the catch below still closes the cursor and releases the statement before
                    // passing the failure on.
                    int recordIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "recordId");
                    int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                    int routineIndex = CursorUtil.getColumnIndexOrThrow(cursor, "routine");
                    int routineDayIndex = CursorUtil.getColumnIndexOrThrow(cursor, "routine_day");
                    int movementIndex = CursorUtil.getColumnIndexOrThrow(cursor, "movement");
                    int setsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sets");
                    // The seven indexes feed the constructor in this exact order: recordId read as
                    // a long, then date, routine, routine_day, movement, sets and weight_1rm read
                    // as ints.
                    int weightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "weight_1rm");
                    // getCount() pre-sizes the list so adding rows never grows it; a cursor with
                    // 12 rows starts the backing array at capacity 12, and an empty cursor at
                    // capacity 0.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    // A fresh cursor sits before the first row, so the first moveToNext() lands on
                    // row 0 and the loop stops after the last row; an empty result skips the body
                    // entirely.
                    while (cursor.moveToNext()) {
                        // No isNull checks are made, so a NULL in any of these columns is passed
                        // on as whatever the cursor's getInt or getLong returns for it.
                        arrayList.add(new WorkoutEntity(cursor.getLong(recordIdIndex), cursor.getInt(dateIndex), cursor.getInt(routineIndex), cursor.getInt(routineDayIndex), cursor.getInt(movementIndex), cursor.getInt(setsIndex), cursor.getInt(weightIndex)));
                    }
                    // Cleanup runs here on the success path and again in the catch on failure, so
                    // the cursor is closed and the statement released whether the mapping finishes
                    // normally or throws.
                    cursor.close();
                    // release() hands the RoomSQLiteQuery back to Room's shared statement pool,
                    // which is why nothing in this task touches sqlStatement after this line.
                    sqlStatement.release();
                    return arrayList;
                } catch (Throwable th) {
                    cursor.close();
                    sqlStatement.release();
                    throw th;
                }
            // Type 1 maps rows exactly as type 0 does. Any difference in what it returns comes
            // from the statement the caller bound, not from this code.
            case 1:
                TrainingDatabase_Impl db2 = this.dao.database;
                RoomSQLiteQuery sqlStatement2 = this.statement;
                Cursor cursor2 = DBUtil.query(db2, sqlStatement2, false, null);
                try {
                    int recordIdIndex2 = CursorUtil.getColumnIndexOrThrow(cursor2, "recordId");
                    int dateIndex2 = CursorUtil.getColumnIndexOrThrow(cursor2, "date");
                    int routineIndex2 = CursorUtil.getColumnIndexOrThrow(cursor2, "routine");
                    int routineDayIndex2 = CursorUtil.getColumnIndexOrThrow(cursor2, "routine_day");
                    int movementIndex2 = CursorUtil.getColumnIndexOrThrow(cursor2, "movement");
                    int setsIndex2 = CursorUtil.getColumnIndexOrThrow(cursor2, "sets");
                    int weightIndex2 = CursorUtil.getColumnIndexOrThrow(cursor2, "weight_1rm");
                    ArrayList arrayList2 = new ArrayList(cursor2.getCount());
                    while (cursor2.moveToNext()) {
                        arrayList2.add(new WorkoutEntity(cursor2.getLong(recordIdIndex2), cursor2.getInt(dateIndex2), cursor2.getInt(routineIndex2), cursor2.getInt(routineDayIndex2), cursor2.getInt(movementIndex2), cursor2.getInt(setsIndex2), cursor2.getInt(weightIndex2)));
                    }
                    cursor2.close();
                    sqlStatement2.release();
                    return arrayList2;
                } catch (Throwable th2) {
                    cursor2.close();
                    sqlStatement2.release();
                    throw th2;
                }
            // Type 2 looks up no names: it takes columns 0, 1 and 2 by position, so the query's
            // SELECT list must put the three integer values in the order they should reach
            // IntTriple's constructor. A row (5, 3, 120) becomes IntTriple(5, 3, 120).
            case 2:
                TrainingDatabase_Impl db3 = this.dao.database;
                RoomSQLiteQuery sqlStatement3 = this.statement;
                Cursor cursor3 = DBUtil.query(db3, sqlStatement3, false, null);
                try {
                    // As in the named-column branches, the row count sizes the list up front, and
                    // an empty result returns an empty list.
                    ArrayList arrayList3 = new ArrayList(cursor3.getCount());
                    while (cursor3.moveToNext()) {
                        arrayList3.add(new IntTriple(cursor3.getInt(0), cursor3.getInt(1), cursor3.getInt(2)));
                    }
                    cursor3.close();
                    sqlStatement3.release();
                    return arrayList3;
                } catch (Throwable th3) {
                    cursor3.close();
                    sqlStatement3.release();
                    throw th3;
                }
            // Type 3 uses the same positional three-column mapping as type 2, so its SQL must also
            // return exactly those three values first, in that order.
            case 3:
                TrainingDatabase_Impl db4 = this.dao.database;
                RoomSQLiteQuery sqlStatement4 = this.statement;
                Cursor cursor4 = DBUtil.query(db4, sqlStatement4, false, null);
                try {
                    ArrayList arrayList4 = new ArrayList(cursor4.getCount());
                    while (cursor4.moveToNext()) {
                        arrayList4.add(new IntTriple(cursor4.getInt(0), cursor4.getInt(1), cursor4.getInt(2)));
                    }
                    cursor4.close();
                    sqlStatement4.release();
                    return arrayList4;
                } catch (Throwable th4) {
                    cursor4.close();
                    sqlStatement4.release();
                    throw th4;
                }
            // Type 4 keeps at most one row. moveToFirst() returns false on an empty cursor, which
            // gives null, and any rows after the first are ignored, so callers must be ready for a
            // null result.
            case 4:
                TrainingDatabase_Impl db5 = this.dao.database;
                RoomSQLiteQuery sqlStatement5 = this.statement;
                Cursor cursor5 = DBUtil.query(db5, sqlStatement5, false, null);
                try {
                    int recordIdIndex5 = CursorUtil.getColumnIndexOrThrow(cursor5, "recordId");
                    int dateIndex5 = CursorUtil.getColumnIndexOrThrow(cursor5, "date");
                    int routineIndex5 = CursorUtil.getColumnIndexOrThrow(cursor5, "routine");
                    int routineDayIndex5 = CursorUtil.getColumnIndexOrThrow(cursor5, "routine_day");
                    int movementIndex5 = CursorUtil.getColumnIndexOrThrow(cursor5, "movement");
                    int setsIndex5 = CursorUtil.getColumnIndexOrThrow(cursor5, "sets");
                    int weightIndex5 = CursorUtil.getColumnIndexOrThrow(cursor5, "weight_1rm");
                    // The column indexes are still looked up before moveToFirst(), so a query
                    // missing one of these columns throws even when it returns no rows.
                    WorkoutEntity workoutEntity = cursor5.moveToFirst() ? new WorkoutEntity(cursor5.getLong(recordIdIndex5), cursor5.getInt(dateIndex5), cursor5.getInt(routineIndex5), cursor5.getInt(routineDayIndex5), cursor5.getInt(movementIndex5), cursor5.getInt(setsIndex5), cursor5.getInt(weightIndex5)) : null;
                    cursor5.close();
                    sqlStatement5.release();
                    return workoutEntity;
                } catch (Throwable th5) {
                    cursor5.close();
                    sqlStatement5.release();
                    throw th5;
                }
            // Type 5 has the same first-row WorkoutEntity mapping as type 4 and returns null when
            // nothing matches.
            case 5:
                TrainingDatabase_Impl db6 = this.dao.database;
                RoomSQLiteQuery sqlStatement6 = this.statement;
                Cursor cursor6 = DBUtil.query(db6, sqlStatement6, false, null);
                try {
                    int recordIdIndex6 = CursorUtil.getColumnIndexOrThrow(cursor6, "recordId");
                    int dateIndex6 = CursorUtil.getColumnIndexOrThrow(cursor6, "date");
                    int routineIndex6 = CursorUtil.getColumnIndexOrThrow(cursor6, "routine");
                    int routineDayIndex6 = CursorUtil.getColumnIndexOrThrow(cursor6, "routine_day");
                    int movementIndex6 = CursorUtil.getColumnIndexOrThrow(cursor6, "movement");
                    int setsIndex6 = CursorUtil.getColumnIndexOrThrow(cursor6, "sets");
                    int weightIndex6 = CursorUtil.getColumnIndexOrThrow(cursor6, "weight_1rm");
                    WorkoutEntity workoutEntity2 = cursor6.moveToFirst() ? new WorkoutEntity(cursor6.getLong(recordIdIndex6), cursor6.getInt(dateIndex6), cursor6.getInt(routineIndex6), cursor6.getInt(routineDayIndex6), cursor6.getInt(movementIndex6), cursor6.getInt(setsIndex6), cursor6.getInt(weightIndex6)) : null;
                    cursor6.close();
                    sqlStatement6.release();
                    return workoutEntity2;
                } catch (Throwable th6) {
                    cursor6.close();
                    sqlStatement6.release();
                    throw th6;
                }
            // Type 6 returns the full list again, built the same way as type 0.
            case 6:
                TrainingDatabase_Impl db7 = this.dao.database;
                RoomSQLiteQuery sqlStatement7 = this.statement;
                Cursor cursor7 = DBUtil.query(db7, sqlStatement7, false, null);
                try {
                    int recordIdIndex7 = CursorUtil.getColumnIndexOrThrow(cursor7, "recordId");
                    int dateIndex7 = CursorUtil.getColumnIndexOrThrow(cursor7, "date");
                    int routineIndex7 = CursorUtil.getColumnIndexOrThrow(cursor7, "routine");
                    int routineDayIndex7 = CursorUtil.getColumnIndexOrThrow(cursor7, "routine_day");
                    int movementIndex7 = CursorUtil.getColumnIndexOrThrow(cursor7, "movement");
                    int setsIndex7 = CursorUtil.getColumnIndexOrThrow(cursor7, "sets");
                    int weightIndex7 = CursorUtil.getColumnIndexOrThrow(cursor7, "weight_1rm");
                    ArrayList arrayList5 = new ArrayList(cursor7.getCount());
                    while (cursor7.moveToNext()) {
                        arrayList5.add(new WorkoutEntity(cursor7.getLong(recordIdIndex7), cursor7.getInt(dateIndex7), cursor7.getInt(routineIndex7), cursor7.getInt(routineDayIndex7), cursor7.getInt(movementIndex7), cursor7.getInt(setsIndex7), cursor7.getInt(weightIndex7)));
                    }
                    cursor7.close();
                    sqlStatement7.release();
                    return arrayList5;
                } catch (Throwable th7) {
                    cursor7.close();
                    sqlStatement7.release();
                    throw th7;
                }
            // Types 7, 8 and 9 each return the first WorkoutEntity or null, exactly like type 4.
            // Only the bound statement sets which row comes first.
            case 7:
                TrainingDatabase_Impl db8 = this.dao.database;
                RoomSQLiteQuery sqlStatement8 = this.statement;
                Cursor cursor8 = DBUtil.query(db8, sqlStatement8, false, null);
                try {
                    int recordIdIndex8 = CursorUtil.getColumnIndexOrThrow(cursor8, "recordId");
                    int dateIndex8 = CursorUtil.getColumnIndexOrThrow(cursor8, "date");
                    int routineIndex8 = CursorUtil.getColumnIndexOrThrow(cursor8, "routine");
                    int routineDayIndex8 = CursorUtil.getColumnIndexOrThrow(cursor8, "routine_day");
                    int movementIndex8 = CursorUtil.getColumnIndexOrThrow(cursor8, "movement");
                    int setsIndex8 = CursorUtil.getColumnIndexOrThrow(cursor8, "sets");
                    int weightIndex8 = CursorUtil.getColumnIndexOrThrow(cursor8, "weight_1rm");
                    WorkoutEntity workoutEntity3 = cursor8.moveToFirst() ? new WorkoutEntity(cursor8.getLong(recordIdIndex8), cursor8.getInt(dateIndex8), cursor8.getInt(routineIndex8), cursor8.getInt(routineDayIndex8), cursor8.getInt(movementIndex8), cursor8.getInt(setsIndex8), cursor8.getInt(weightIndex8)) : null;
                    cursor8.close();
                    sqlStatement8.release();
                    return workoutEntity3;
                } catch (Throwable th8) {
                    cursor8.close();
                    sqlStatement8.release();
                    throw th8;
                }
            case 8:
                TrainingDatabase_Impl db9 = this.dao.database;
                RoomSQLiteQuery sqlStatement9 = this.statement;
                Cursor cursor9 = DBUtil.query(db9, sqlStatement9, false, null);
                try {
                    int recordIdIndex9 = CursorUtil.getColumnIndexOrThrow(cursor9, "recordId");
                    int dateIndex9 = CursorUtil.getColumnIndexOrThrow(cursor9, "date");
                    int routineIndex9 = CursorUtil.getColumnIndexOrThrow(cursor9, "routine");
                    int routineDayIndex9 = CursorUtil.getColumnIndexOrThrow(cursor9, "routine_day");
                    int movementIndex9 = CursorUtil.getColumnIndexOrThrow(cursor9, "movement");
                    int setsIndex9 = CursorUtil.getColumnIndexOrThrow(cursor9, "sets");
                    int weightIndex9 = CursorUtil.getColumnIndexOrThrow(cursor9, "weight_1rm");
                    WorkoutEntity workoutEntity4 = cursor9.moveToFirst() ? new WorkoutEntity(cursor9.getLong(recordIdIndex9), cursor9.getInt(dateIndex9), cursor9.getInt(routineIndex9), cursor9.getInt(routineDayIndex9), cursor9.getInt(movementIndex9), cursor9.getInt(setsIndex9), cursor9.getInt(weightIndex9)) : null;
                    cursor9.close();
                    sqlStatement9.release();
                    return workoutEntity4;
                } catch (Throwable th9) {
                    cursor9.close();
                    sqlStatement9.release();
                    throw th9;
                }
            case 9:
                TrainingDatabase_Impl db10 = this.dao.database;
                RoomSQLiteQuery sqlStatement10 = this.statement;
                Cursor cursor10 = DBUtil.query(db10, sqlStatement10, false, null);
                try {
                    int recordIdIndex10 = CursorUtil.getColumnIndexOrThrow(cursor10, "recordId");
                    int dateIndex10 = CursorUtil.getColumnIndexOrThrow(cursor10, "date");
                    int routineIndex10 = CursorUtil.getColumnIndexOrThrow(cursor10, "routine");
                    int routineDayIndex10 = CursorUtil.getColumnIndexOrThrow(cursor10, "routine_day");
                    int movementIndex10 = CursorUtil.getColumnIndexOrThrow(cursor10, "movement");
                    int setsIndex10 = CursorUtil.getColumnIndexOrThrow(cursor10, "sets");
                    int weightIndex10 = CursorUtil.getColumnIndexOrThrow(cursor10, "weight_1rm");
                    WorkoutEntity workoutEntity5 = cursor10.moveToFirst() ? new WorkoutEntity(cursor10.getLong(recordIdIndex10), cursor10.getInt(dateIndex10), cursor10.getInt(routineIndex10), cursor10.getInt(routineDayIndex10), cursor10.getInt(movementIndex10), cursor10.getInt(setsIndex10), cursor10.getInt(weightIndex10)) : null;
                    cursor10.close();
                    sqlStatement10.release();
                    return workoutEntity5;
                } catch (Throwable th10) {
                    cursor10.close();
                    sqlStatement10.release();
                    throw th10;
                }
            // Type 10 maps body-tracker rows over thirteen columns: recordId is read as a long,
            // body_weight and body_fat_manual as floats, and the other ten columns as ints.
            case 10:
                TrainingDatabase_Impl db11 = this.dao.database;
                RoomSQLiteQuery sqlStatement11 = this.statement;
                Cursor cursor11 = DBUtil.query(db11, sqlStatement11, false, null);
                try {
                    int recordIdIndex11 = CursorUtil.getColumnIndexOrThrow(cursor11, "recordId");
                    int dateIndex11 = CursorUtil.getColumnIndexOrThrow(cursor11, "date");
                    // body_weight is fetched with getFloat, so a stored 72.5 arrives as 72.5f,
                    // while the neck through suprailiac measurements are fetched with getInt.
                    int bodyWeightIndex11 = CursorUtil.getColumnIndexOrThrow(cursor11, "body_weight");
                    int methodIndex11 = CursorUtil.getColumnIndexOrThrow(cursor11, "measurement_method");
                    int neckIndex11 = CursorUtil.getColumnIndexOrThrow(cursor11, "neck");
                    int waistIndex11 = CursorUtil.getColumnIndexOrThrow(cursor11, "waist");
                    int hipIndex11 = CursorUtil.getColumnIndexOrThrow(cursor11, "hip");
                    int thighIndex11 = CursorUtil.getColumnIndexOrThrow(cursor11, "thigh");
                    int pectoralIndex11 = CursorUtil.getColumnIndexOrThrow(cursor11, "pectoral");
                    int abdominalIndex11 = CursorUtil.getColumnIndexOrThrow(cursor11, "abdominal");
                    int tricepsIndex11 = CursorUtil.getColumnIndexOrThrow(cursor11, "triceps");
                    int suprailiacIndex11 = CursorUtil.getColumnIndexOrThrow(cursor11, "suprailiac");
                    int bodyFatIndex11 = CursorUtil.getColumnIndexOrThrow(cursor11, "body_fat_manual");
                    // Pre-sized from the row count like the other list branches; a table with no
                    // matching rows yields an empty list.
                    ArrayList arrayList6 = new ArrayList(cursor11.getCount());
                    while (cursor11.moveToNext()) {
                        // Argument order follows the lookups above: recordId, date, body_weight,
                        // measurement_method, the eight measurements from neck to suprailiac, then
                        // body_fat_manual. Swapping two of the int arguments would still compile,
                        // so this order must match the BodyTrackerEntity constructor by hand.
                        arrayList6.add(new BodyTrackerEntity(cursor11.getLong(recordIdIndex11), cursor11.getInt(dateIndex11), cursor11.getFloat(bodyWeightIndex11), cursor11.getInt(methodIndex11), cursor11.getInt(neckIndex11), cursor11.getInt(waistIndex11), cursor11.getInt(hipIndex11), cursor11.getInt(thighIndex11), cursor11.getInt(pectoralIndex11), cursor11.getInt(abdominalIndex11), cursor11.getInt(tricepsIndex11), cursor11.getInt(suprailiacIndex11), cursor11.getFloat(bodyFatIndex11)));
                    }
                    cursor11.close();
                    sqlStatement11.release();
                    return arrayList6;
                } catch (Throwable th11) {
                    cursor11.close();
                    sqlStatement11.release();
                    throw th11;
                }
            // Types 11, 12 and 13 return only the first BodyTrackerEntity row, or null for an
            // empty result, using the same column mapping as type 10.
            case 11:
                TrainingDatabase_Impl db12 = this.dao.database;
                RoomSQLiteQuery sqlStatement12 = this.statement;
                Cursor cursor12 = DBUtil.query(db12, sqlStatement12, false, null);
                try {
                    int recordIdIndex12 = CursorUtil.getColumnIndexOrThrow(cursor12, "recordId");
                    int dateIndex12 = CursorUtil.getColumnIndexOrThrow(cursor12, "date");
                    int bodyWeightIndex12 = CursorUtil.getColumnIndexOrThrow(cursor12, "body_weight");
                    int methodIndex12 = CursorUtil.getColumnIndexOrThrow(cursor12, "measurement_method");
                    int neckIndex12 = CursorUtil.getColumnIndexOrThrow(cursor12, "neck");
                    int waistIndex12 = CursorUtil.getColumnIndexOrThrow(cursor12, "waist");
                    int hipIndex12 = CursorUtil.getColumnIndexOrThrow(cursor12, "hip");
                    int thighIndex12 = CursorUtil.getColumnIndexOrThrow(cursor12, "thigh");
                    int pectoralIndex12 = CursorUtil.getColumnIndexOrThrow(cursor12, "pectoral");
                    int abdominalIndex12 = CursorUtil.getColumnIndexOrThrow(cursor12, "abdominal");
                    int tricepsIndex12 = CursorUtil.getColumnIndexOrThrow(cursor12, "triceps");
                    int suprailiacIndex12 = CursorUtil.getColumnIndexOrThrow(cursor12, "suprailiac");
                    int bodyFatIndex12 = CursorUtil.getColumnIndexOrThrow(cursor12, "body_fat_manual");
                    // All thirteen lookups above run before this check, so a missing column fails
                    // the query even when no row exists.
                    BodyTrackerEntity bodyTrackerEntity = cursor12.moveToFirst() ? new BodyTrackerEntity(cursor12.getLong(recordIdIndex12), cursor12.getInt(dateIndex12), cursor12.getFloat(bodyWeightIndex12), cursor12.getInt(methodIndex12), cursor12.getInt(neckIndex12), cursor12.getInt(waistIndex12), cursor12.getInt(hipIndex12), cursor12.getInt(thighIndex12), cursor12.getInt(pectoralIndex12), cursor12.getInt(abdominalIndex12), cursor12.getInt(tricepsIndex12), cursor12.getInt(suprailiacIndex12), cursor12.getFloat(bodyFatIndex12)) : null;
                    cursor12.close();
                    sqlStatement12.release();
                    return bodyTrackerEntity;
                } catch (Throwable th12) {
                    cursor12.close();
                    sqlStatement12.release();
                    throw th12;
                }
            case 12:
                TrainingDatabase_Impl db13 = this.dao.database;
                RoomSQLiteQuery sqlStatement13 = this.statement;
                Cursor cursor13 = DBUtil.query(db13, sqlStatement13, false, null);
                try {
                    int recordIdIndex13 = CursorUtil.getColumnIndexOrThrow(cursor13, "recordId");
                    int dateIndex13 = CursorUtil.getColumnIndexOrThrow(cursor13, "date");
                    int bodyWeightIndex13 = CursorUtil.getColumnIndexOrThrow(cursor13, "body_weight");
                    int methodIndex13 = CursorUtil.getColumnIndexOrThrow(cursor13, "measurement_method");
                    int neckIndex13 = CursorUtil.getColumnIndexOrThrow(cursor13, "neck");
                    int waistIndex13 = CursorUtil.getColumnIndexOrThrow(cursor13, "waist");
                    int hipIndex13 = CursorUtil.getColumnIndexOrThrow(cursor13, "hip");
                    int thighIndex13 = CursorUtil.getColumnIndexOrThrow(cursor13, "thigh");
                    int pectoralIndex13 = CursorUtil.getColumnIndexOrThrow(cursor13, "pectoral");
                    int abdominalIndex13 = CursorUtil.getColumnIndexOrThrow(cursor13, "abdominal");
                    int tricepsIndex13 = CursorUtil.getColumnIndexOrThrow(cursor13, "triceps");
                    int suprailiacIndex13 = CursorUtil.getColumnIndexOrThrow(cursor13, "suprailiac");
                    int bodyFatIndex13 = CursorUtil.getColumnIndexOrThrow(cursor13, "body_fat_manual");
                    BodyTrackerEntity bodyTrackerEntity2 = cursor13.moveToFirst() ? new BodyTrackerEntity(cursor13.getLong(recordIdIndex13), cursor13.getInt(dateIndex13), cursor13.getFloat(bodyWeightIndex13), cursor13.getInt(methodIndex13), cursor13.getInt(neckIndex13), cursor13.getInt(waistIndex13), cursor13.getInt(hipIndex13), cursor13.getInt(thighIndex13), cursor13.getInt(pectoralIndex13), cursor13.getInt(abdominalIndex13), cursor13.getInt(tricepsIndex13), cursor13.getInt(suprailiacIndex13), cursor13.getFloat(bodyFatIndex13)) : null;
                    cursor13.close();
                    sqlStatement13.release();
                    return bodyTrackerEntity2;
                } catch (Throwable th13) {
                    cursor13.close();
                    sqlStatement13.release();
                    throw th13;
                }
            case 13:
                TrainingDatabase_Impl db14 = this.dao.database;
                RoomSQLiteQuery sqlStatement14 = this.statement;
                Cursor cursor14 = DBUtil.query(db14, sqlStatement14, false, null);
                try {
                    int recordIdIndex14 = CursorUtil.getColumnIndexOrThrow(cursor14, "recordId");
                    int dateIndex14 = CursorUtil.getColumnIndexOrThrow(cursor14, "date");
                    int bodyWeightIndex14 = CursorUtil.getColumnIndexOrThrow(cursor14, "body_weight");
                    int methodIndex14 = CursorUtil.getColumnIndexOrThrow(cursor14, "measurement_method");
                    int neckIndex14 = CursorUtil.getColumnIndexOrThrow(cursor14, "neck");
                    int waistIndex14 = CursorUtil.getColumnIndexOrThrow(cursor14, "waist");
                    int hipIndex14 = CursorUtil.getColumnIndexOrThrow(cursor14, "hip");
                    int thighIndex14 = CursorUtil.getColumnIndexOrThrow(cursor14, "thigh");
                    int pectoralIndex14 = CursorUtil.getColumnIndexOrThrow(cursor14, "pectoral");
                    int abdominalIndex14 = CursorUtil.getColumnIndexOrThrow(cursor14, "abdominal");
                    int tricepsIndex14 = CursorUtil.getColumnIndexOrThrow(cursor14, "triceps");
                    int suprailiacIndex14 = CursorUtil.getColumnIndexOrThrow(cursor14, "suprailiac");
                    int bodyFatIndex14 = CursorUtil.getColumnIndexOrThrow(cursor14, "body_fat_manual");
                    BodyTrackerEntity bodyTrackerEntity3 = cursor14.moveToFirst() ? new BodyTrackerEntity(cursor14.getLong(recordIdIndex14), cursor14.getInt(dateIndex14), cursor14.getFloat(bodyWeightIndex14), cursor14.getInt(methodIndex14), cursor14.getInt(neckIndex14), cursor14.getInt(waistIndex14), cursor14.getInt(hipIndex14), cursor14.getInt(thighIndex14), cursor14.getInt(pectoralIndex14), cursor14.getInt(abdominalIndex14), cursor14.getInt(tricepsIndex14), cursor14.getInt(suprailiacIndex14), cursor14.getFloat(bodyFatIndex14)) : null;
                    cursor14.close();
                    sqlStatement14.release();
                    return bodyTrackerEntity3;
                } catch (Throwable th14) {
                    cursor14.close();
                    sqlStatement14.release();
                    throw th14;
                }
            // Type 14 reads a single value from column 0 of the first row and returns it boxed as
            // a Float, or null.
            case 14:
                TrainingDatabase_Impl db15 = this.dao.database;
                RoomSQLiteQuery sqlStatement15 = this.statement;
                Cursor cursor15 = DBUtil.query(db15, sqlStatement15, false, null);
                try {
                    // Two cases give null: no row at all, or a first row whose column 0 is SQL
                    // NULL. Only otherwise is getFloat called and boxed, so a stored 0.0 comes
                    // back as Float 0.0, not as null.
                    Float value = cursor15.moveToFirst() ? cursor15.isNull(0) ? null : Float.valueOf(cursor15.getFloat(0)) : null;
                    cursor15.close();
                    sqlStatement15.release();
                    return value;
                } catch (Throwable th15) {
                    cursor15.close();
                    sqlStatement15.release();
                    throw th15;
                }
            // Types 15 to 17 go to private loaders that clean up with try/finally instead of
            // catch-and-rethrow. Both forms close the cursor and release the statement on success
            // and on failure.
            case 15:
                return loadSessionRows();
            case 16:
                return loadSessionRowsAlt();
            case 17:
                return loadPlates();
            // Any value not matched above, including negatives and anything above 17, reaches this
            // branch, which maps rows to ParamsDatabase pairs.
            default:
                TrainingDatabase_Impl db16 = this.dao.database;
                RoomSQLiteQuery sqlStatement16 = this.statement;
                Cursor cursor16 = DBUtil.query(db16, sqlStatement16, false, null);
                try {
                    // Only the param and value columns are looked up, so the query may return
                    // other columns; they are ignored.
                    int paramIndex = CursorUtil.getColumnIndexOrThrow(cursor16, "param");
                    int valueIndex = CursorUtil.getColumnIndexOrThrow(cursor16, "value");
                    // The list is sized from the row count. An empty table gives an empty list,
                    // not null.
                    ArrayList arrayList7 = new ArrayList(cursor16.getCount());
                    while (cursor16.moveToNext()) {
                        // Both columns are read as strings. They are NOT NULL in params_table, as
                        // ParamsDatabase requires: it rejects a null param or value.
                        arrayList7.add(new ParamsDatabase(cursor16.getString(paramIndex), cursor16.getString(valueIndex)));
                    }
                    // Same cleanup order as the other branches: close the cursor first, then
                    // return the statement to Room's pool, then return the list.
                    cursor16.close();
                    sqlStatement16.release();
                    return arrayList7;
                } catch (Throwable th16) {
                    cursor16.close();
                    sqlStatement16.release();
                    throw th16;
                }
        }
    }

    /**
     * Maps every row to a BandsEntity. recordId is read here as an int, not the long used for the
     * other entities. The available column becomes a boolean by comparing it with zero: 1 gives
     * true, 0 gives false, and any other non-zero value such as 2 also gives true.
     */
    private final Object loadPlates() {
        TrainingDatabase_Impl db = this.dao.database;
        RoomSQLiteQuery sqlStatement = this.statement;
        // The cursor is opened before the try, so the finally block below only ever closes a
        // cursor that actually exists.
        Cursor cursor = DBUtil.query(db, sqlStatement, false, null);
        try {
            int recordIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "recordId");
            int colourIndex = CursorUtil.getColumnIndexOrThrow(cursor, "colour");
            int lengthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "length");
            int widthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "width");
            int thickIndex = CursorUtil.getColumnIndexOrThrow(cursor, "thick");
            int availableIndex = CursorUtil.getColumnIndexOrThrow(cursor, "available");
            // Pre-sized from the row count; a result with no rows returns an empty list.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // colour is read as an int while length, width and thick are read as floats, and
                // they are passed in that order after recordId, ahead of the converted available
                // flag.
                arrayList.add(new BandsEntity(cursor.getInt(recordIdIndex), cursor.getInt(colourIndex), cursor.getFloat(lengthIndex), cursor.getFloat(widthIndex), cursor.getFloat(thickIndex), cursor.getInt(availableIndex) != 0));
            }
            // Returning from inside try still runs the finally block, so the cursor is closed and
            // the statement released before the caller receives the list.
            return arrayList;
        } finally {
            cursor.close();
            sqlStatement.release();
        }
    }

    /**
     * Maps each row to a CustomRoutineEntity with 21 constructor arguments. Their order must match
     * the entity's constructor exactly, because most are ints and a swapped pair would still
     * compile.
     */
    private final Object loadSessionRows() {
        // Twenty-one columns are read. routine_name and description are the only strings, recordId
        // is a long, and the remaining eighteen are ints.
        TrainingDatabase_Impl db = this.dao.database;
        RoomSQLiteQuery sqlStatement = this.statement;
        Cursor cursor = DBUtil.query(db, sqlStatement, false, null);
        try {
            int recordIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "recordId");
            int routineIndex = CursorUtil.getColumnIndexOrThrow(cursor, "routine");
            int dayIndex = CursorUtil.getColumnIndexOrThrow(cursor, "day");
            int exerciseIndex = CursorUtil.getColumnIndexOrThrow(cursor, "exercise");
            int movementIndex = CursorUtil.getColumnIndexOrThrow(cursor, "movement");
            // set and group are SQL keywords, so the query must quote them in its SQL. The cursor
            // still has to expose them under exactly these bare names for the lookup to find them.
            int setIndex = CursorUtil.getColumnIndexOrThrow(cursor, "set");
            int repetitionsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "repetitions");
            int tempoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tempo");
            int timingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timing");
            int restIndex = CursorUtil.getColumnIndexOrThrow(cursor, "restBeforeSet");
            int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            int routineNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "routine_name");
            int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int groupIndex = CursorUtil.getColumnIndexOrThrow(cursor, "group");
            int intensityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "intensity");
            int strengthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "strength");
            int volumeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "volume");
            int explosivePowerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "explosive_power");
            int enduranceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "endurance");
            int flexibilityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "flexibility");
            int planningIndex = CursorUtil.getColumnIndexOrThrow(cursor, "planning");
            // The list capacity comes from the row count, so an empty result yields an empty list.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // The strings go in without null checks, so whether a NULL name or description is
                // accepted depends on the CustomRoutineEntity constructor, not on this code.
                arrayList.add(new CustomRoutineEntity(cursor.getLong(recordIdIndex), cursor.getInt(routineIndex), cursor.getInt(dayIndex), cursor.getInt(exerciseIndex), cursor.getInt(movementIndex), cursor.getInt(setIndex), cursor.getInt(repetitionsIndex), cursor.getInt(tempoIndex), cursor.getInt(timingIndex), cursor.getInt(restIndex), cursor.getInt(dateIndex), cursor.getString(routineNameIndex), cursor.getString(descriptionIndex), cursor.getInt(groupIndex), cursor.getInt(intensityIndex), cursor.getInt(strengthIndex), cursor.getInt(volumeIndex), cursor.getInt(explosivePowerIndex), cursor.getInt(enduranceIndex), cursor.getInt(flexibilityIndex), cursor.getInt(planningIndex)));
            }
            // The finally block runs after this return as well as on any exception from the
            // lookups or the constructor, so the statement always goes back to the pool.
            return arrayList;
        } finally {
            cursor.close();
            sqlStatement.release();
        }
    }

    /**
     * Performs the same twenty-one-column CustomRoutineEntity mapping as loadSessionRows; the two
     * differ only in which query type reaches them. Any change to the entity's constructor or
     * columns must therefore be made in both loaders.
     */
    private final Object loadSessionRowsAlt() {
        TrainingDatabase_Impl db = this.dao.database;
        RoomSQLiteQuery sqlStatement = this.statement;
        // Opened before the try, as in the other loaders, so finally only ever closes a cursor
        // that was actually returned.
        Cursor cursor = DBUtil.query(db, sqlStatement, false, null);
        try {
            int recordIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "recordId");
            int routineIndex = CursorUtil.getColumnIndexOrThrow(cursor, "routine");
            int dayIndex = CursorUtil.getColumnIndexOrThrow(cursor, "day");
            int exerciseIndex = CursorUtil.getColumnIndexOrThrow(cursor, "exercise");
            int movementIndex = CursorUtil.getColumnIndexOrThrow(cursor, "movement");
            int setIndex = CursorUtil.getColumnIndexOrThrow(cursor, "set");
            int repetitionsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "repetitions");
            int tempoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tempo");
            int timingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timing");
            int restIndex = CursorUtil.getColumnIndexOrThrow(cursor, "restBeforeSet");
            int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            int routineNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "routine_name");
            int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int groupIndex = CursorUtil.getColumnIndexOrThrow(cursor, "group");
            int intensityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "intensity");
            int strengthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "strength");
            int volumeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "volume");
            int explosivePowerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "explosive_power");
            int enduranceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "endurance");
            int flexibilityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "flexibility");
            int planningIndex = CursorUtil.getColumnIndexOrThrow(cursor, "planning");
            // Sized from the row count, which gives an empty list when the statement matches
            // nothing.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Same argument order as the other CustomRoutineEntity loader: recordId, nine ints
                // from routine to restBeforeSet, date, the two strings, then group through
                // planning. A swapped pair of ints would compile but misplace data.
                arrayList.add(new CustomRoutineEntity(cursor.getLong(recordIdIndex), cursor.getInt(routineIndex), cursor.getInt(dayIndex), cursor.getInt(exerciseIndex), cursor.getInt(movementIndex), cursor.getInt(setIndex), cursor.getInt(repetitionsIndex), cursor.getInt(tempoIndex), cursor.getInt(timingIndex), cursor.getInt(restIndex), cursor.getInt(dateIndex), cursor.getString(routineNameIndex), cursor.getString(descriptionIndex), cursor.getInt(groupIndex), cursor.getInt(intensityIndex), cursor.getInt(strengthIndex), cursor.getInt(volumeIndex), cursor.getInt(explosivePowerIndex), cursor.getInt(enduranceIndex), cursor.getInt(flexibilityIndex), cursor.getInt(planningIndex)));
            }
            // Returning here still runs finally, which closes the cursor and releases the
            // statement before the list reaches the caller.
            return arrayList;
        } finally {
            // Closing the cursor before releasing the statement matches the order used by every
            // branch in call().
            cursor.close();
            sqlStatement.release();
        }
    }
}
