package app.table;

import java.util.concurrent.Callable;

import U3.i_2;

public final class SetIdTask implements Callable {
    public final TrainingDao dao;
    public final int id;

    public SetIdTask(TrainingDao dao, int id) {
        this.dao = dao;
        this.id = id;
    }

    @Override
    public final Object call() {
        // The single parameter at index 1 is id, bound before the transaction starts.
        final G0.w_2 pool = dao.deleteWorkoutAdapterByDate;
        final G0.r_2 database = dao.database;
        final L0.j_2 statement = pool.a();
        statement.i(1, id);
        try {
            // j runs in finally even when b throws, and n is then skipped.
            database.c();
            try {
                statement.b();
                database.n();
                return i_2.c;
            } finally {
                database.j();
            }
        } finally {
            // The statement is returned to the pool after the transaction closes.
            pool.c(statement);
        }
    }
}
