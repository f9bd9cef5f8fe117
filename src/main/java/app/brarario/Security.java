package app.brarario;

import android.text.TextUtils;
import android.util.Base64;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

/**
 * Verifies a purchase's signature against the app's Play public key (the code calls it
 * util.MathUtil.verifyPurchase). The key is not in the first commit, so none stands here: with
 * no key every verification fails and no purchase unlocks premium.
 */
public final class Security {
    private static final String BASE_64_ENCODED_PUBLIC_KEY = "";

    private Security() {
    }

    public static boolean verifyPurchase(String signedData, String signature) throws IOException {
        // isEmpty is true for null as well as "", so a missing argument returns false before any
        // decoding.
        if (TextUtils.isEmpty(signedData) || TextUtils.isEmpty(BASE_64_ENCODED_PUBLIC_KEY) || TextUtils.isEmpty(signature)) {
            return false;
        }
        try {
            byte[] decodedKey = Base64.decode(BASE_64_ENCODED_PUBLIC_KEY, Base64.DEFAULT);
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(decodedKey));
            Signature verifier = Signature.getInstance("SHA1withRSA");
            verifier.initVerify(key);
            // getBytes() uses the default charset, which is UTF-8 on Android, so signedData must
            // be the exact text that was signed.
            verifier.update(signedData.getBytes());
            return verifier.verify(Base64.decode(signature, Base64.DEFAULT));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        } catch (InvalidKeySpecException | IllegalArgumentException e) {
            throw new IOException("Invalid key specification: " + e);
        } catch (InvalidKeyException | SignatureException e) {
            // A key or signature the verifier rejects counts as not verified.
            return false;
        }
    }
}
