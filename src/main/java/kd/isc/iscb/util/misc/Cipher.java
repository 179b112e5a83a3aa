/*
 * Decrypts Base64 text with AES under a fixed 16-byte key, which makes it AES-128, and returns the
 * plain text as UTF-8.
 */
package kd.isc.iscb.util.misc;

import java.util.Base64;

import javax.crypto.spec.SecretKeySpec;

public class Cipher {
    private static final String KEY = "iscb.config.key!";

    public static String decrypt(String text) throws Exception {
        // Plain "AES" selects the provider's default mode and padding, so the encrypting side must
        // use the same setting.
        javax.crypto.Cipher aes = javax.crypto.Cipher.getInstance("AES");
        aes.init(javax.crypto.Cipher.DECRYPT_MODE, new SecretKeySpec(KEY.getBytes("UTF-8"), "AES"));
        return new String(aes.doFinal(Base64.getDecoder().decode(text)), "UTF-8");
    }
}
