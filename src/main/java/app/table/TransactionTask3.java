package app.table;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class TransactionTask3 implements Callable {
    public final TrainingDao_Impl dao;
    public final CustomRoutineEntity entity;
    public final int kind;

    public TransactionTask3(TrainingDao dao, CustomRoutineEntity entity, int kind) {
        this.kind = kind;
        this.dao = (TrainingDao_Impl) dao;
        this.entity = entity;
    }

    @Override
    public final Object call() {
        // Kind 0 inserts through deleteBandsAdapter, which despite its name is the insert adapter
        // for custom routines; any other kind uses the update adapter.
        switch (kind) {
            case 0: {
                // beginTransaction, setTransactionSuccessful and endTransaction bracket the write.
                // endTransaction is in finally, so it runs even when the write throws and
                // setTransactionSuccessful is never reached.
                dao.database.beginTransaction();
                try {
                    dao.deleteBandsAdapter.insert(entity);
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
                    dao.updateCustomRoutineAdapter.handle(entity);
                    dao.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    dao.database.endTransaction();
                }
            }
        }
    }
}
