/*
 * One static method: the text's UTF-8 bytes go through MessageDigest, and each of the 20 digest
 * bytes becomes two hex digits.
 */
package ru.zalvotor.baseutils.crypto;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * SHA-1 of a string's UTF-8 bytes as 40 lower-case hex digits.
 */
public class AeSimpleSHA1 {

    public static String SHA1(String text) throws UnsupportedEncodingException, NoSuchAlgorithmException {
        MessageDigest md = MessageDigest.getInstance("SHA-1");
        byte[] sha1hash = md.digest(text.getBytes("UTF-8"));
        StringBuilder buf = new StringBuilder();
        for (byte b : sha1hash) {
            // The mask gives a value from 0 to 255, so byte -1 prints ff and each byte yields
            // exactly two digits.
            buf.append(String.format("%02x", b & 0xff));
        }
        return buf.toString();
    }
}
