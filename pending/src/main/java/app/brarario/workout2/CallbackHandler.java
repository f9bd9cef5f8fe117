// The kinds of app/brarario/workout2/CallbackHandler.java whose screens are not in the build yet; each comes back into
// that file with its screen.
package app.brarario.workout2;

import U3.i_2;
import android.content.Context;
import android.view.View;
import app.brarario.createWorkouts.CreateWorkoutsFragment;
import app.brarario.workout3.TrainingFragment2;
import app.brarario.workout3.WorkoutHistoryFragment;
import app.brarario.workout3.WorkoutSelectionToggle;
import app.brarario.workout3.WorkoutViewModel;
import g4.p_2;
import h4.f_2;
import h4.g_2;
import j3.b_2;
import menu.u_2;
import n0.N;
import q4.v_2;
import y1.a_2;
import java.util.ArrayList;

/**
 * Two-argument callback shared by three fragments; kind sets which fragment this$0 must be.
 */
public final class CallbackHandler extends g_2 implements p_2 {
    public final int kind;
    public final u_2 this$0;

    public CallbackHandler(int i, u_2 baseFragment) {
        super(2);
        this.kind = i;
        this.this$0 = baseFragment;
    }

    @Override // g4.p_2
    public final Object f(Object obj, Object obj2) {
        switch (this.kind) {
        }
        return i_2.c;
    }
}
