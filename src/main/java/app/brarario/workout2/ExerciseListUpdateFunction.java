package app.brarario.workout2;

import java.util.List;

public final class ExerciseListUpdateFunction extends h4.g_2 implements g4.l {
    public final int kind;
    public final ExerciseListAdapter adapter;

    public ExerciseListUpdateFunction(ExerciseListAdapter adapter, int kind) {
        super(1);
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public final Object g(Object obj) {
        switch (kind) {
            case 0:
                List list0 = (List) obj;
                adapter.m(list0);
                return U3.i_2.c;
            default:
                Boolean flag1 = (Boolean) obj;
                adapter.a.b();
                return U3.i_2.c;
        }
    }
}
