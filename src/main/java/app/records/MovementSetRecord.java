/*
 * Runs one database write of TrainingDao_Impl as the Callable that CoroutinesRoom.execute invokes.
 * The three insert kinds wrap an adapter insert in a transaction. The delete kind binds the
 * payload into a prepared statement and runs it in its own transaction. Every kind returns Unit.
 */
package app.records;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import app.table.BandsEntity;
import app.table.ParamsDatabase;
import app.table.TrainingDao;
import app.table.TrainingDao_Impl;
import app.table.WorkoutEntity;
import kotlin.Unit;

/**
 * One write of TrainingDao_Impl in a transaction: kind 2 inserts workouts, 4 inserts or replaces
 * bands, 5 inserts or replaces params, any other kind deletes the param whose key is the payload.
 * The flag its callers pass is not read.
 */
public final class MovementSetRecord implements Callable {
    public final TrainingDao_Impl dao;
    public final Object payload;
    public final int kind;

    public MovementSetRecord(TrainingDao dao, Object payload, int kind, boolean flag) {
        // The cast ties this task to TrainingDao_Impl, whose public adapter fields it reads; any
        // other TrainingDao passed here throws at construction.
        this.dao = (TrainingDao_Impl) dao;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 2:
            case 4:
            case 5: {
                // setTransactionSuccessful is reached only when the insert returns. If the insert
                // throws, endTransaction in the finally closes the transaction without it, so none
                // of the batch is kept.
                dao.database.beginTransaction();
                try {
                    if (kind == 2) {
                        dao.insertBodyTrackerAdapter.insert((WorkoutEntity[]) payload);
                    } else if (kind == 4) {
                        dao.deleteBodyTrackerAdapter.insert((BandsEntity[]) payload);
                    } else {
                        dao.deleteCustomRoutineAdapter.insert((ParamsDatabase[]) payload);
                    }
                    dao.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    dao.database.endTransaction();
                }
            }
            default: {
                final SupportSQLiteStatement statement = dao.deleteWorkoutAdapterAll.acquire();
                // Index 1 is the statement's first placeholder, and the payload must be a String
                // for this kind.
                statement.bindString(1, (String) payload);
                try {
                    dao.database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        dao.database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        dao.database.endTransaction();
                    }
                } finally {
                    // The outer finally hands the statement back to deleteWorkoutAdapterAll
                    // whether the delete succeeds or throws.
                    dao.deleteWorkoutAdapterAll.release(statement);
                }
            }
        }
    }
}
