/*
 * Runs one parameterised delete from a TrainingDao_Impl as a Callable. Kind 0 uses
 * deleteBandsAdapterNoCascade and any other kind uses deleteCustomRoutineAdapterNoCascade. Each
 * path binds id to parameter 1, executes inside a transaction and returns Unit.INSTANCE. Each path
 * acquires a pooled statement first and releases it last, after endTransaction.
 */
package app.table;

import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

public final class ClearByIdTask implements Callable {
    public final TrainingDao_Impl dao;
    public final Long id;
    public final int kind;

    /**
     * The cast requires the TrainingDao_Impl implementation; any other TrainingDao throws
     * ClassCastException here.
     */
    public ClearByIdTask(TrainingDao dao, Long id, int kind) {
        this.kind = kind;
        this.dao = (TrainingDao_Impl) dao;
        this.id = id;
    }

    @Override
    public final Object call() {
        // Any kind other than 0, including negatives, takes the default branch.
        switch (kind) {
            case 0: {
                final SharedSQLiteStatement pool = dao.deleteBandsAdapterNoCascade;
                final RoomDatabase database = dao.database;
                final SupportSQLiteStatement statement = pool.acquire();
                // In kind 0, a null id is bound through bindNull(1) instead of bindLong.
                if (id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, id);
                }
                try {
                    database.beginTransaction();
                    try {
                        // The affected-row count from executeUpdateDelete is discarded; the caller
                        // only gets Unit, whether or not rows matched.
                        statement.executeUpdateDelete();
                        database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    // The statement goes back to the pool only after endTransaction has closed the
                    // transaction.
                    pool.release(statement);
                }
            }
            default: {
                final SharedSQLiteStatement pool = dao.deleteCustomRoutineAdapterNoCascade;
                final RoomDatabase database = dao.database;
                final SupportSQLiteStatement statement = pool.acquire();
                // The default kind passes id straight to bindLong with no null branch.
                statement.bindLong(1, id);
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
