package app.brarario.workout3;

/**
 * Coroutine body that clears every record value of the view model once it runs.
 */
public final class ResetFieldsCollector extends a4.g_2 implements g4.p_2 {
    public final ExerciseSettingsViewModel viewModel;

    public ResetFieldsCollector(ExerciseSettingsViewModel exerciseSettingsViewModel, Y3.d_2 continuation) {
        super(continuation);
        this.viewModel = exerciseSettingsViewModel;
    }

    @Override
    public final Y3.d_2 a(Y3.d_2 continuation, Object value) {
        return new ResetFieldsCollector(this.viewModel, continuation);
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        return ((ResetFieldsCollector) a((Y3.d_2) continuation, (q4.u_2) scope)).h(U3.i_2.c);
    }

    @Override
    public final Object h(Object result) {
        // Rethrows if the resumed result carries a failure before any field is touched.
        y1.a_2.G(result);
        ExerciseSettingsViewModel exerciseSettingsViewModel = this.viewModel;
        // Each record value is passed to the same helper with the argument 8; steps, calories,
        // distance and the others are all treated alike.
        P2.z1_2.r(8, exerciseSettingsViewModel.recordWeight);
        P2.z1_2.r(8, exerciseSettingsViewModel.recordSets);
        P2.z1_2.r(8, exerciseSettingsViewModel.recordReps);
        P2.z1_2.r(8, exerciseSettingsViewModel.recordPace);
        P2.z1_2.r(8, exerciseSettingsViewModel.recordHeartRate);
        P2.z1_2.r(8, exerciseSettingsViewModel.recordHeight);
        P2.z1_2.r(8, exerciseSettingsViewModel.recordCalories);
        P2.z1_2.r(8, exerciseSettingsViewModel.recordDistance);
        P2.z1_2.r(8, exerciseSettingsViewModel.recordSteps);
        return U3.i_2.c;
    }
}
