package app.table;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class TransactionTask implements Callable {
    public final TrainingDao_Impl dao;
    public final WorkoutEntity entity;
    public final int kind;

    public TransactionTask(TrainingDao dao, WorkoutEntity entity, int kind) {
        this.kind = kind;
        this.dao = (TrainingDao_Impl) dao;
        this.entity = entity;
    }

    @Override
    public final Object call() {
        // Kind 0 inserts the entity; any other kind updates it.
        switch (kind) {
            case 0: {
                // beginTransaction, setTransactionSuccessful and endTransaction bracket the write.
                // endTransaction sits in finally, so it runs even when the write throws and
                // setTransactionSuccessful is skipped.
                dao.database.beginTransaction();
                try {
                    dao.insertBandsAdapter.insert(entity);
                    dao.database.setTransactionSuccessful();
                    // The value is returned only after setTransactionSuccessful, and before
                    // endTransaction runs in finally.
                    return Unit.INSTANCE;
                } finally {
                    dao.database.endTransaction();
                }
            }
            default: {
                dao.database.beginTransaction();
                try {
                    dao.updateBandsAdapter.handle(entity);
                    dao.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    dao.database.endTransaction();
                }
            }
        }
    }
}
