/*
 * Abstracts creating an object from a transformation string and security Provider, declaring the
 * JCA lookup exceptions.
 */
package ads.core;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.NoSuchPaddingException;

public interface CipherFactory {
    Object createInstance(String transformation, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException;
}
