package app.table;

import java.util.concurrent.Callable;

import U3.i_2;

public final class ClearByIdTask implements Callable {
    public final TrainingDao dao;
    public final Long id;
    public final int kind;

    public ClearByIdTask(TrainingDao dao, Long id, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.id = id;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0: {
                final G0.w_2 pool = dao.deleteBandsAdapterNoCascade;
                final G0.r_2 database = dao.database;
                // The statement is taken from the pool before the transaction and returned in the
                // outer finally, even on failure.
                final L0.j_2 statement = pool.a();
                // In kind 0, a null id is bound through c(1) instead of being passed to i.
                if (id == null) {
                    statement.c(1);
                } else {
                    statement.i(1, id);
                }
                try {
                    database.c();
                    try {
                        statement.b();
                        database.n();
                        return i_2.c;
                    } finally {
                        database.j();
                    }
                } finally {
                    // The statement goes back to the pool only after j has closed the transaction.
                    pool.c(statement);
                }
            }
            default: {
                final G0.w_2 pool = dao.deleteCustomRoutineAdapterNoCascade;
                final G0.r_2 database = dao.database;
                final L0.j_2 statement = pool.a();
                // The default kind passes id straight to i with no null branch.
                statement.i(1, id);
                try {
                    database.c();
                    try {
                        statement.b();
                        database.n();
                        return i_2.c;
                    } finally {
                        database.j();
                    }
                } finally {
                    pool.c(statement);
                }
            }
        }
    }
}
