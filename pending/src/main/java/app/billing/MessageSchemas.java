package app.billing;

/**
 * Holds a shared factory and makes sure the schema registry is loaded.
 */
public abstract class MessageSchemas {
    public static final ProtoFactory FACTORY = new ProtoFactory(/* kind= */ 2);

    static {
        SchemaRegistry registry = SchemaRegistry.INSTANCE;
    }
}
