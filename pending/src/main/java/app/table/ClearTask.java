package app.table;

import java.util.concurrent.Callable;

import U3.i_2;

public final class ClearTask implements Callable {
    public final TrainingDao dao;
    public final int kind;

    public ClearTask(TrainingDao dao, int kind) {
        this.kind = kind;
        this.dao = dao;
    }

    @Override
    public final Object call() {
        // Kinds 0 to 3 each pick one statement; every other kind falls to the default. None binds
        // a parameter.
        switch (kind) {
            case 0: {
                final G0.w_2 pool = dao.deleteBodyTrackerAdapterNoCascade;
                final G0.r_2 database = dao.database;
                // The statement is acquired before the transaction starts, so the outer finally
                // can always release it.
                final L0.j_2 statement = pool.a();
                try {
                    // c, n and j bracket the statement. j runs in finally even if b throws, and n
                    // is then skipped.
                    database.c();
                    try {
                        statement.b();
                        database.n();
                        return i_2.c;
                    } finally {
                        database.j();
                    }
                } finally {
                    // The statement is released after the transaction ends, whatever the outcome.
                    pool.c(statement);
                }
            }
            case 1: {
                final G0.w_2 pool = dao.deleteWorkoutAdapter;
                final G0.r_2 database = dao.database;
                final L0.j_2 statement = pool.a();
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
            case 2: {
                final G0.w_2 pool = dao.deleteWorkoutAdapterByRoutine;
                final G0.r_2 database = dao.database;
                final L0.j_2 statement = pool.a();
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
            case 3: {
                final G0.w_2 pool = dao.deleteWorkoutAdapterByDay;
                final G0.r_2 database = dao.database;
                final L0.j_2 statement = pool.a();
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
            default: {
                final G0.w_2 pool = dao.deleteWorkoutAdapterLatest;
                final G0.r_2 database = dao.database;
                final L0.j_2 statement = pool.a();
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
