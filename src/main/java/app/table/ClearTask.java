/*
 * Runs one parameterless delete from a TrainingDao_Impl as a Callable, chosen by kind. Kind 0 uses
 * deleteBodyTrackerAdapterNoCascade, 1 uses deleteWorkoutAdapter, 2 uses
 * deleteWorkoutAdapterByRoutine, 3 uses deleteWorkoutAdapterByDay and any other value uses
 * deleteWorkoutAdapterLatest. Every branch acquires a pooled statement, runs it once inside a
 * transaction, returns Unit.INSTANCE and releases the statement after endTransaction. No arguments
 * are bound before execution.
 */
package app.table;

import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

public final class ClearTask implements Callable {
    public final TrainingDao_Impl dao;
    public final int kind;

    /**
     * The cast requires the TrainingDao_Impl implementation; any other TrainingDao throws
     * ClassCastException at construction.
     */
    public ClearTask(TrainingDao dao, int kind) {
        this.kind = kind;
        this.dao = (TrainingDao_Impl) dao;
    }

    @Override
    public final Object call() {
        // Kinds above 3 and negative kinds all fall to the default branch, so kind 7 deletes
        // through deleteWorkoutAdapterLatest.
        switch (kind) {
            case 0: {
                final SharedSQLiteStatement pool = dao.deleteBodyTrackerAdapterNoCascade;
                final RoomDatabase database = dao.database;
                // acquire() sits before the try, so if it throws there is no statement to release.
                final SupportSQLiteStatement statement = pool.acquire();
                try {
                    // beginTransaction, setTransactionSuccessful and endTransaction bracket the
                    // statement. endTransaction runs in finally even if executeUpdateDelete throws,
                    // and setTransactionSuccessful is then skipped.
                    database.beginTransaction();
                    try {
                        // The row count is discarded; a delete that matches nothing still returns
                        // Unit.
                        statement.executeUpdateDelete();
                        database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    // release runs after the inner finally, so the statement is returned only once
                    // endTransaction has run, on success and on failure alike.
                    pool.release(statement);
                }
            }
            case 1: {
                // This follows the same sequence as kind 0, and only the pooled statement differs
                // between branches, so a change to the transaction handling must be made in all
                // five.
                final SharedSQLiteStatement pool = dao.deleteWorkoutAdapter;
                final RoomDatabase database = dao.database;
                final SupportSQLiteStatement statement = pool.acquire();
                try {
                    database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    pool.release(statement);
                }
            }
            case 2: {
                final SharedSQLiteStatement pool = dao.deleteWorkoutAdapterByRoutine;
                final RoomDatabase database = dao.database;
                final SupportSQLiteStatement statement = pool.acquire();
                try {
                    database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    pool.release(statement);
                }
            }
            case 3: {
                final SharedSQLiteStatement pool = dao.deleteWorkoutAdapterByDay;
                final RoomDatabase database = dao.database;
                final SupportSQLiteStatement statement = pool.acquire();
                try {
                    database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    pool.release(statement);
                }
            }
            default: {
                final SharedSQLiteStatement pool = dao.deleteWorkoutAdapterLatest;
                final RoomDatabase database = dao.database;
                final SupportSQLiteStatement statement = pool.acquire();
                try {
                    database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    pool.release(statement);
                }
            }
        }
    }
}
