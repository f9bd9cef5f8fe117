/*
 * Stores the resumed value in result, sets the sign bit of label, and calls owner.l again with
 * itself as the final argument.
 */
package app.table;

public final class ValueContinuation extends a4.c {
    public Object result;
    public int label;
    public final v3.e_2 owner;

    public ValueContinuation(v3.e_2 trainingViewModel, a4.c $completion) {
        super($completion);
        this.owner = trainingViewModel;
    }

    @Override
    public final Object h(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.l(null, this);
    }
}
