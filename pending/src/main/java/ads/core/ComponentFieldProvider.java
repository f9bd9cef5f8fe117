/*
 * Exposes one binding of a Scheduler through ValueProvider, picking the field by a fixed numeric
 * id and reading it from the owner each time get is called.
 */
package ads.core;

/**
 * Returns one of the scheduler's bindings, selected by id.
 */
public final class ComponentFieldProvider implements ValueProvider {

    /**
     * 0 to 13 each select a named field, 14 returns owner itself, and any other value, including
     * negatives, falls to owner.output; e.g. id 15 or -1 yields output.
     */
    public final int id;
    public final Scheduler owner;

    public ComponentFieldProvider(Scheduler owner, int id) {
        this.id = id;
        this.owner = owner;
    }

    @Override
    public final Object get() {
        // The field is read at call time, so get returns whatever the owner holds then, not a
        // value captured at construction.
        switch (id) {
            case 0:
                return owner.queue;
            case 1:
                return owner.context;
            case 2:
                return owner.handler;
            case 3:
                return owner.input;
            case 4:
                return owner.delegate;
            case 5:
                return owner.config;
            case 6:
                return owner.factory;
            case 7:
                return owner.gateway;
            case 8:
                return owner.job;
            case 9:
                return owner.executor;
            case 10:
                return owner.listener;
            case 11:
                return owner.notifier;
            case 12:
                return owner.keeper;
            case 13:
                return owner.builder;
            case 14:
                return owner;
            default:
                return owner.output;
        }
    }
}
