/*
 * Resumes a suspended call: invokeSuspend stores the incoming result, marks label and re-enters
 * WorkoutViewModel.loadWorkouts, passing itself so that call sees the state kept in these fields.
 */
package app.brarario.workout3;

import coroutinesupport.ContinuationStep;

public final class LoadExercisesContinuation extends ContinuationStep {
    public WorkoutViewModel L$0;
    public WorkoutViewModel L$1;
    public int label;
    public Object result;
    public final WorkoutViewModel this$0;

    public LoadExercisesContinuation(WorkoutViewModel viewModel, ContinuationStep completion) {
        super(completion);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and keeps the lower bits, so a label
        // of 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return WorkoutViewModel.loadWorkouts(this.this$0, this);
    }
}
