package app.brarario.workout2;

import V3.l;
import V3.s_2;
import android.app.Application;
import app.table.CurveTable;
import app.table.TrainingDao;
import n0.B_2;
import n0.N;
import n0.a_2;
import q4.v_2;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * State for one routine's editing screen; loading starts as soon as it is built.
 */
public final class RoutineViewModel extends a_2 {
    public final TrainingDao repository;
    public ArrayList selectedList;
    public int selectedPosition;
    public int routineId;
    public ArrayList fullList;
    public final B_2 routineLive = new B_2();
    public final B_2 countLive = new B_2();
    public final B_2 setLive = new B_2();
    public final B_2 durationLive = new B_2();
    public final B_2 totalDurationLive = new B_2();
    public final B_2 roundedSumLive = new B_2();
    public final B_2 filteredLive = new B_2();
    public final B_2 sortEnabledLive = new B_2();
    public final B_2 statusLive = new B_2();
    public final B_2 messageLive = new B_2();
    public ArrayList filteredList;
    public String[] names;
    public List items;

    public RoutineViewModel(TrainingDao trainingDao, Application application) {
        super(application);
        this.repository = trainingDao;
        v_2.j(N.i(this), null, new LoadWorkoutsContinuation(this, application, null), 3);
    }

    /**
     * Recomputes total duration and rounded weighted sum from the filtered list, publishing each
     * only when it changed so observers are not woken for equal values.
     */
    public static final void updateCounts(RoutineViewModel routineViewModel) {
        List iterable;
        List iterable2 = (List) routineViewModel.filteredLive.d();
        if (iterable2 != null) {
            iterable = new ArrayList(l.z0(iterable2, 10));
            Iterator it = iterable2.iterator();
            while (it.hasNext()) {
                LapItem lapItem = (LapItem) it.next();
                // Row layout the table helpers read: a leading 0, then routine, position,
                // exercise, set number and the four values.
                iterable.add(new int[]{0, lapItem.routineId, lapItem.position, lapItem.exerciseId, lapItem.setNumber, lapItem.value1, lapItem.value2, lapItem.value3, lapItem.value4});
            }
        } else {
            // No filtered list yet counts as an empty list, so the totals come from no rows.
            iterable = s_2.o;
        }
        int iTotalDuration = CurveTable.totalDuration(iterable);
        Integer value = (Integer) routineViewModel.totalDurationLive.d();
        if (value == null || iTotalDuration != value.intValue()) {
            routineViewModel.totalDurationLive.g(Integer.valueOf(iTotalDuration));
        }
        int iRoundedWeightedSum = CurveTable.roundedWeightedSum(iterable);
        Integer value2 = (Integer) routineViewModel.roundedSumLive.d();
        if (value2 == null || iRoundedWeightedSum != value2.intValue()) {
            routineViewModel.roundedSumLive.g(Integer.valueOf(iRoundedWeightedSum));
        }
    }

    /**
     * Passing true also sorts before renumbering; false only renumbers and republishes.
     */
    public final void reorderItems(boolean z) {
        v_2.j(N.i(this), null, new RoutineReorderCoroutine(z, this, null), 3);
    }
}
