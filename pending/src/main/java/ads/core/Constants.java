package ads.core;

import libcore.io.Memory;

public abstract class Constants {

    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
        // References libcore's Memory class; the value itself is not used.
        Class<Memory> memoryClass = Memory.class;
    }
}
