package ru.zalvotor.baseutils.crypto;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * @see AeSimpleSHA1
 */
public class CryptoUtils {

    /**
     * Шифрация строки с помощью SHA256 и конвертированием полученных байт в строку, закодированную в BASE64
     * @param text строка, которую необходимо зашифровать
     * @return результат шифрации, используя SHA256 и encode BASE64
     */
    public static String SHA256(String text) {
        String result = "";
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            // Uses the platform default charset, so the same text can hash differently where
            // defaults differ. A null text throws NullPointerException, which is not caught here.
            md.update(text.getBytes());
            byte[] bytes = md.digest();
            // Base64.DEFAULT ends the output with a newline, so the 32-byte digest gives 44
            // characters plus "\n".
            result = Base64.encodeToString(bytes, Base64.DEFAULT);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        // Stays empty only if SHA-256 is unavailable.
        return result;
    }

    /**
     * Шифрация строки с помощью SHA1
     *
     * @param text строка, которую необходимо зашифровать
     * @return результат шифрации, используя SHA1
     */
    public static String SHA1(String text) throws UnsupportedEncodingException, NoSuchAlgorithmException {
        return AeSimpleSHA1.SHA1(text);
    }
}
