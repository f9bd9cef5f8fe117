/*
 * Hashes a string's UTF-8 bytes and keeps only the first bitLength bits of the digest. The work
 * runs inside a lock and returns an empty array when no digest can be created.
 */
package ads.core;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public final class TruncatedDigest extends DigestBase {
    public MessageDigest digest;
    public final int byteLength;
    public final int bitLength;

    public TruncatedDigest(int bitLength) {
        super(2);
        // Bytes needed, rounded up: 20 bits give 2 full bytes plus 1 for the remainder, so 3.
        this.byteLength = (bitLength >> 3) + ((bitLength & 7) > 0 ? 1 : 0);
        this.bitLength = bitLength;
    }

    public final byte[] hashTruncated(final String input) {
        synchronized (str) {
            digest = createDigest();
            byte[] result = new byte[0];

            if (digest == null) return result;

            digest.reset();
            digest.update(input.getBytes(Charset.forName("UTF-8")));

            final byte[] digest = this.digest.digest();
            byte[] truncatedDigest = new byte[digest.length > byteLength ? byteLength : digest.length];
            System.arraycopy(digest, 0, truncatedDigest, 0, truncatedDigest.length);

            // For a partial last byte the kept bytes are joined big-endian into a long and shifted
            // right; with 20 bits, the 24 kept bits shift by 4 to leave 20, then are written back
            // from the last byte.
            if ((bitLength & 7) > 0) {
                long truncatedLong = 0;
                for (int i = 0; i < truncatedDigest.length; i++) {
                    if (i > 0) {
                        truncatedLong <<= 8;
                    }
                    truncatedLong += truncatedDigest[i] & 255;
                }
                // drop the surplus low bits so only bitLength bits remain
                truncatedLong >>>= (8 - (bitLength & 7));
                for (int i = byteLength - 1; i >= 0; --i) {
                    truncatedDigest[i] = (byte) (truncatedLong & 255);
                    truncatedLong >>>= 8;
                }
            }

            return truncatedDigest;
        }
    }

}
