/*
 * Stores the resumed result in result, marks label by setting its sign bit, then calls owner.k
 * again with itself as the final argument.
 */
package app.table;

public final class ResultContinuation extends a4.c {
    public Object result;
    public int label;
    public final v3.e_2 owner;
    public String[] names;

    public ResultContinuation(v3.e_2 owner, a4.c completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object h(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.k(null, null, this);
    }
}
