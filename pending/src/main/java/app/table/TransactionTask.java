package app.table;

import java.util.concurrent.Callable;

import U3.i_2;

public final class TransactionTask implements Callable {
    public final TrainingDao dao;
    public final WorkoutEntity entity;
    public final int kind;

    public TransactionTask(TrainingDao dao, WorkoutEntity entity, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public final Object call() {
        // Kind 0 inserts the entity; any other kind updates it.
        switch (kind) {
            case 0: {
                // c, n and j bracket the write. j sits in finally, so it runs even when the write
                // throws and n is skipped.
                dao.database.c();
                try {
                    dao.insertBandsAdapter.f(entity);
                    dao.database.n();
                    // The value is returned only after n, and before j runs in finally.
                    return i_2.c;
                } finally {
                    dao.database.j();
                }
            }
            default: {
                dao.database.c();
                try {
                    dao.updateBandsAdapter.e(entity);
                    dao.database.n();
                    return i_2.c;
                } finally {
                    dao.database.j();
                }
            }
        }
    }
}
