/*
 * Creates a primitive from key input, failing with GeneralSecurityException.
 */
package ads.core;

import java.security.GeneralSecurityException;

public interface PrimitiveFactory {

    PrimitiveInstance create(KeyInput key) throws GeneralSecurityException;

}
