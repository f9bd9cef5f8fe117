// Library code that R8 merged into collections/UiCallback.java: Kotlin's AbstractCollection
// toString lambda (mode 0) and Navigation's FragmentNavigator observer (mode 5). The real
// libraries serve it, so it stays here for good.
package collections;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.brarario.createWorkouts.CreateWorkoutsFragment;
import app.brarario.settings.PersonalizeBandsFragment;
import app.brarario.workout.WorkoutInfoFragment;
import app.brarario.workout.WorkoutSelectionFragment;

import app.databinding.InputFormBinding;
import databinding.WorkoutInfoPageBinding;
import app.loader.PersonalizeBandsViewModel;
import app.brarario.workout2.CreateWorkoutsViewModel;
import app.brarario.workout2.RoutineAdapter;
import routines.WorkoutTypeItem;
import app.brarario.workout3.WorkoutAdapter;
import app.brarario.workout4.RoutineSelectionViewModel;
import app.brarario.workout4.UpdateSelectionCoroutine;
import app.brarario.workout4.WorkoutInfoPageFragment;
import app.table.BandsEntity;

import com.google.android.material.chip.Chip;

import java.util.Iterator;
import java.util.List;

import functions.Function1;

import checks.FunctionLambda;
import checks.Intrinsics;

import ui.ActionBarLike;
import ui.AppCompatActivity;
import ui.ColourSpinnerAdapter;

import menu.BaseFragment;

import units.UnitValue;

import chipstyles.ChipDrawableFactory;
import coroutines.Launcher;
import lifecycle.ViewModelScopes;
import navhost.EntryHost;
import navigation.ResultKt;
import navstate.BackStackEntry;
import observers.EntryObserver;
import posting.PositionRunnable;

/**
 * Kotlin one-argument function object whose invoke behaviour is picked by mode; the only branches
 * here are modes 0 and 5.
 */
public final class UiCallback extends FunctionLambda implements Function1 {
    // selects which of the callbacks below runs against target
    public final int mode;
    /**
     * Receiver of the selected callback: it is cast to BaseList in mode 0 and to EntryHost in mode
     * 5.
     */
    public final Object target;

    public UiCallback(Object obj, int i) {
        // Arity 1 is passed to the base class, matching invoke's single argument.
        super(1);
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                // This is a reference comparison, so a collection that contains itself prints a
                // placeholder for that element instead of recursing into its own toString.
                if (obj == ((BaseList) this.target)) {
                    return "(this Collection)";
                }
                return String.valueOf(obj);
            case 5:
                // Each back-stack entry passed in yields a new EntryObserver, built with mode 1
                // and tied to the host held in target.
                BackStackEntry backStackEntry = (BackStackEntry) obj;
                Intrinsics.checkNotNullParameter(backStackEntry, "entry");
                return new EntryObserver((EntryHost) this.target, 1, backStackEntry);
        }
    }
}
