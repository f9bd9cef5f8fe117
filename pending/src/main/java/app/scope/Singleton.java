/*
 * Supplies one shared ExtrasKey object through the static instance field.
 */
package app.scope;

import app.state.ExtrasKey;

public final class Singleton implements ExtrasKey {
    public static final Singleton instance = new Singleton();
}
