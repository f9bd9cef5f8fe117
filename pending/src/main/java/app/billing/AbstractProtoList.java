package app.billing;

import java.util.RandomAccess;

/**
 * Base class for message lists that support fast random access.
 */
public abstract class AbstractProtoList extends ProtoListBase
        implements
        RandomAccess,
        MutableListContract {

    protected AbstractProtoList() {
        super(false);
    }

}
