package app.table;

import java.util.concurrent.Callable;

import U3.i_2;

public final class TransactionTask3 implements Callable {
    public final TrainingDao dao;
    public final CustomRoutineEntity entity;
    public final int kind;

    public TransactionTask3(TrainingDao dao, CustomRoutineEntity entity, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public final Object call() {
        // Kind 0 uses the delete adapter; any other kind uses the update adapter.
        switch (kind) {
            case 0: {
                // c, n and j bracket the write. j is in finally, so it runs even when the write
                // throws and n is never reached.
                dao.database.c();
                try {
                    dao.deleteBandsAdapter.f(entity);
                    dao.database.n();
                    // This value is returned only after n succeeds.
                    return i_2.c;
                } finally {
                    dao.database.j();
                }
            }
            default: {
                dao.database.c();
                try {
                    dao.updateCustomRoutineAdapter.e(entity);
                    dao.database.n();
                    return i_2.c;
                } finally {
                    dao.database.j();
                }
            }
        }
    }
}
