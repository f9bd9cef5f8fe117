package app.table;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class TransactionTask2 implements Callable {
    public final TrainingDao_Impl dao;
    public final BodyTrackerEntity entity;
    public final int kind;

    public TransactionTask2(TrainingDao dao, BodyTrackerEntity entity, int kind) {
        this.kind = kind;
        this.dao = (TrainingDao_Impl) dao;
        this.entity = entity;
    }

    @Override
    public final Object call() {
        // Kind 0 uses the insert adapter; any other kind uses the update adapter.
        switch (kind) {
            case 0: {
                // beginTransaction, setTransactionSuccessful and endTransaction bracket the write.
                // endTransaction is in finally, so it runs even when the write throws and
                // setTransactionSuccessful is never reached.
                dao.database.beginTransaction();
                try {
                    dao.insertWorkoutAdapter.insert(entity);
                    dao.database.setTransactionSuccessful();
                    // This value is returned only after setTransactionSuccessful.
                    return Unit.INSTANCE;
                } finally {
                    dao.database.endTransaction();
                }
            }
            default: {
                dao.database.beginTransaction();
                try {
                    dao.updateBodyTrackerAdapter.handle(entity);
                    dao.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    dao.database.endTransaction();
                }
            }
        }
    }
}
