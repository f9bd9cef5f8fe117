/*
 * Runs one delete through deleteWorkoutAdapterByDate as a Callable. It binds the int id to
 * parameter 1, executes the statement inside a transaction and returns Unit.INSTANCE. The pooled
 * statement is released after endTransaction.
 */
package app.table;

import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

public final class SetIdTask implements Callable {
    public final TrainingDao_Impl dao;
    public final int id;

    public SetIdTask(TrainingDao dao, int id) {
        this.dao = (TrainingDao_Impl) dao;
        this.id = id;
    }

    @Override
    public final Object call() {
        final SharedSQLiteStatement pool = dao.deleteWorkoutAdapterByDate;
        final RoomDatabase database = dao.database;
        final SupportSQLiteStatement statement = pool.acquire();
        // The int is widened to long for binding, and is bound before the transaction opens.
        statement.bindLong(1, id);
        try {
            // endTransaction runs in finally even when executeUpdateDelete throws, and
            // setTransactionSuccessful is then skipped.
            database.beginTransaction();
            try {
                // The number of deleted rows is discarded.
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
