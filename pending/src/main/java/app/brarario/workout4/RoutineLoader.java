package app.brarario.workout4;

import a4.g_2;

import android.app.Application;
import android.content.SharedPreferences;

import g4.p_2;

import n0.B_2;

import P2.z1_2;

import q4.u_2;

import U3.i_2;

import V3.k_2;

import Y3.d_2;

import y1.a_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Runs on a new instance per launch; the view model and application are carried over so each copy
 * reads the same state.
 */
public final class RoutineLoader extends g_2 implements p_2 {
    public final WorkoutViewModel viewModel;
    public final Application application;

    public RoutineLoader(WorkoutViewModel workoutViewModel, Application application, d_2 continuation) {
        super(continuation);
        this.viewModel = workoutViewModel;
        this.application = application;
    }

    @Override
    public final d_2 a(d_2 continuation, Object obj) {
        // Builds a fresh copy bound to the given continuation, keeping the same view model and
        // application.
        return new RoutineLoader(this.viewModel, this.application, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        // Creates a bound copy and starts it at once with i_2.c as the resume value; the first
        // argument is only cast, never read.
        return ((RoutineLoader) a((d_2) obj2, (u_2) obj)).h(i_2.c);
    }

    @Override
    public final Object h(Object obj) {
        a_2.G(obj);
        B_2 selection = this.viewModel.selection;
        // One row per routine; column 0 is the routine id used to match the stored selection, and
        // column 8 holds per-set values written as decimal digits.
        int[][] routineOverview = {
                new int[]{1, 0, 1, 2, 2, 1, 1, 2, 120, 0, 0, 0, 0},
                new int[]{2, 0, 2, 2, 1, 2, 2, 2, 10, 0, 0, 0, 0},
                new int[]{11, 0, 3, 3, 3, 3, 3, 3, 120340, 1, 0, 0, 1},
                new int[]{12, 0, 3, 3, 3, 3, 3, 3, 120340, 1, 0, 0, 1},
                new int[]{21, 0, 4, 2, 4, 2, 2, 2, 102030, 1, 1, 0, 0},
                new int[]{22, 0, 5, 2, 5, 2, 3, 2, 120, 2, 1, 0, 0},
                new int[]{31, 0, 3, 1, 2, 3, 5, 4, 120, 1, 2, 0, 1},
                new int[]{41, 0, 3, 5, 3, 4, 2, 2, 1020, 1, 3, 0, 0}
        };
        Integer[][] set0 = {
                {0, 1, 2, 1},
                {0, 0, 1, 1}
        };
        Integer[][] set1 = {
                {0, 0, 1, 1, 2, 2, 1, 1},
                {0, 0, 0, 0, 1, 1, 1, 1}
        };
        Integer[][] set2 = {
                {0, 0, 0, 1, 1, 1, 2, 2, 2, 2, 1, 1},
                {0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1}
        };
        Integer[][] set3 = {
                {0, 0, 1, 1, 2, 2, 2, 2, 2, 2, 1, 1},
                {0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1}
        };
        Integer[][] set4 = {
                {0, 0, 0, 0, 1, 1, 1, 1, 2, 2, 2, 2, 2, 2, 1, 1},
                {0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1}
        };
        Integer[][] set5 = {
                {0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 2, 2, 2, 2, 2, 2, 1, 1},
                {0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1}
        };
        Integer[][] set10 = {{0, 0, 1, 1, 2, 2, 1, 1}, {0, 0, 1, 1}};
        Integer[][] set20 = {{0, 0, 1, 1, 2, 2, 1, 1}, {0, 0, 1, 1}};
        Integer[][] set30 = {{0, 0, 1, 1, 2, 2, 1, 1}, {0, 0, 1, 1}};
        Integer[][] set40 = {{0, 0, 1, 1, 2, 2, 1, 1}, {0, 0, 1, 1}};
        Integer[][] set50 = {{0, 0, 1, 1, 2, 2, 1, 1}, {0, 0, 1, 1}};
        Integer[][] set60 = {{0, 0, 1, 1, 2, 2, 1, 1}, {0, 0, 1, 1}};
        Integer[][] set120 = {{0, 0, 1, 1, 2, 2, 1, 1}, {0, 0, 1, 1}};
        Integer[][] set180 = {{0, 0, 1, 1, 2, 2, 1, 1}, {0, 0, 1, 1}};
        Integer[][] set240 = {{0, 0, 1, 1, 2, 2, 1, 1}, {0, 0, 1, 1}};
        Integer[][] set300 = {{0, 0, 1, 1, 2, 2, 1, 1}, {0, 0, 1, 1}};
        Integer[][] set600 = {{0, 0, 1, 1, 2, 2, 1, 1}, {0, 0, 1, 1}};
        Integer[][] set900 = {{0, 0, 1, 1, 2, 2, 1, 1}, {0, 0, 1, 1}};
        Integer[][] set1200 = {{0, 0, 1, 1, 2, 2, 1, 1}, {0, 0, 1, 1}};
        Integer[][] set1500 = {{0, 0, 1, 1, 2, 2, 1, 1}, {0, 0, 1, 1}};
        Integer[][] set1800 = {{0, 0, 1, 1, 2, 2, 1, 1}, {0, 0, 1, 1}};
        Integer[][] set2700 = {{0, 0, 1, 1, 2, 2, 1, 1}, {0, 0, 1, 1}};
        Integer[][] set3600 = {{0, 0, 1, 1, 2, 2, 1, 1}, {0, 0, 1, 1}};

        // The nested routine table is built here, but its result is not used
        k_2.v0(new List[]{
                k_2.v0(1, 100, k_2.v0(new List[]{k_2.v0(set0[0]), k_2.v0(set0[1])})),
                k_2.v0(2, 101, k_2.v0(new List[]{k_2.v0(set1[0]), k_2.v0(set1[1])})),
                k_2.v0(3, 102, k_2.v0(new List[]{k_2.v0(set2[0]), k_2.v0(set2[1])})),
                k_2.v0(3, 111, k_2.v0(new List[]{k_2.v0(set3[0]), k_2.v0(set3[1])})),
                k_2.v0(4, 112, k_2.v0(new List[]{k_2.v0(set4[0]), k_2.v0(set4[1])})),
                k_2.v0(5, 113, k_2.v0(new List[]{k_2.v0(set5[0]), k_2.v0(set5[1])})),
                k_2.v0(10, 10, k_2.v0(new List[]{k_2.v0(set10[0]), k_2.v0(set10[1])})),
                k_2.v0(20, 20, k_2.v0(new List[]{k_2.v0(set20[0]), k_2.v0(set20[1])})),
                k_2.v0(30, 30, k_2.v0(new List[]{k_2.v0(set30[0]), k_2.v0(set30[1])})),
                k_2.v0(40, 40, k_2.v0(new List[]{k_2.v0(set40[0]), k_2.v0(set40[1])})),
                k_2.v0(50, 50, k_2.v0(new List[]{k_2.v0(set50[0]), k_2.v0(set50[1])})),
                k_2.v0(60, 60, k_2.v0(new List[]{k_2.v0(set60[0]), k_2.v0(set60[1])})),
                k_2.v0(120, 120, k_2.v0(new List[]{k_2.v0(set120[0]), k_2.v0(set120[1])})),
                k_2.v0(180, 180, k_2.v0(new List[]{k_2.v0(set180[0]), k_2.v0(set180[1])})),
                k_2.v0(240, 240, k_2.v0(new List[]{k_2.v0(set240[0]), k_2.v0(set240[1])})),
                k_2.v0(300, 300, k_2.v0(new List[]{k_2.v0(set300[0]), k_2.v0(set300[1])})),
                k_2.v0(600, 600, k_2.v0(new List[]{k_2.v0(set600[0]), k_2.v0(set600[1])})),
                k_2.v0(900, 900, k_2.v0(new List[]{k_2.v0(set900[0]), k_2.v0(set900[1])})),
                k_2.v0(1200, 1200, k_2.v0(new List[]{k_2.v0(set1200[0]), k_2.v0(set1200[1])})),
                k_2.v0(1500, 1500, k_2.v0(new List[]{k_2.v0(set1500[0]), k_2.v0(set1500[1])})),
                k_2.v0(1800, 1800, k_2.v0(new List[]{k_2.v0(set1800[0]), k_2.v0(set1800[1])})),
                k_2.v0(2700, 2700, k_2.v0(new List[]{k_2.v0(set2700[0]), k_2.v0(set2700[1])})),
                k_2.v0(3600, 3600, k_2.v0(new List[]{k_2.v0(set3600[0]), k_2.v0(set3600[1])}))
        });
        // The ids keep the table's row order, so the index found below is also the row position in
        // the overview.
        Collection routineIds = new ArrayList(routineOverview.length);
        for (int[] aRoutineOverview : routineOverview) {
            Integer n = aRoutineOverview[0];
            routineIds.add(n);
        }
        List ids = (List) routineIds;
        SharedPreferences prefs = this.application.getSharedPreferences("main", 0);
        // With no stored value the default id 1 is used, which is the first row, index 0.
        int routineSelection = prefs.getInt("routineSelection", 1);
        // indexOf gives -1 when the stored id is not in the table, so that value must be allowed
        // downstream.
        z1_2.r(ids.indexOf(routineSelection), selection);

        B_2 sets = this.viewModel.sets;
        Collection mapped = new ArrayList(routineOverview.length);
        for (int[] aRoutineOverview : routineOverview) {
            // Every digit of the ninth value becomes one entry, lowered by one
            String statusString = String.valueOf(aRoutineOverview[8]);
            Collection statuses = new ArrayList(statusString.length());
            for (int i = 0; i < statusString.length(); ++i) {
                // For example 120340 yields 0, 1, 0, 2, 3, -1; a digit 0 becomes -1.
                int statusInt = a_2.k(statusString.charAt(i)) - 1;
                statuses.add(statusInt);
            }
            mapped.add(statuses);
        }
        // Each inner list lines up with one row of the overview, in table order.
        sets.g(mapped);
        return i_2.c;
    }
}
