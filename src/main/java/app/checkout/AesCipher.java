/*
 * Decrypts Base64 text with AES in CBC mode and PKCS5 padding. process builds the key from the
 * password's UTF-8 bytes, and builds the IV by fitting the iv string to 16 characters with
 * buildPassword.
 */
package app.checkout;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Decrypts AES/CBC with PKCS5 padding; encrypted text is Base64.
 */
public class AesCipher {

    public enum Mode {
        DECRYPT
    }

    /** The password cut or padded with '0' to {@code length} characters. */
    public static String buildPassword(String password, int length) {
        StringBuilder builder = new StringBuilder(password);
        // Pads with '0' first, then cuts to length. For example, "abc" at 5 gives "abc00", and
        // "abcdefgh" at 4 gives "abcd".
        while (builder.length() < length) {
            builder.append('0');
        }
        return builder.substring(0, length);
    }

    public String process(String text, String password, Mode mode, String iv) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // The password is not fitted to a length, so its UTF-8 bytes must already be 16, 24 or 32
        // long, or init throws.
        SecretKeySpec key = new SecretKeySpec(password.getBytes(StandardCharsets.UTF_8), "AES");
        IvParameterSpec ivSpec = new IvParameterSpec(buildPassword(iv, 16).getBytes(StandardCharsets.UTF_8));
        cipher.init(Cipher.DECRYPT_MODE, key, ivSpec);
        return new String(cipher.doFinal(Base64.decode(text, Base64.DEFAULT)), StandardCharsets.UTF_8);
    }
}
