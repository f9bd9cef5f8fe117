/*
 * Holds DEFAULT_MODE, 0; initializing it also forces Defaults2 to initialize.
 */
package ads.core;

public abstract class Constants2 {
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
        Defaults2 defaults = Defaults2.INSTANCE;
    }
}
