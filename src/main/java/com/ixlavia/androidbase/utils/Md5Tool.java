/*
 * Hashes text with MD5 and writes the 16-byte digest as hex, two digits per byte, high half first.
 */
package com.ixlavia.androidbase.utils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Tool {

    /**
     * MD5 of the UTF-8 bytes of the text, as 32 lowercase hex digits. Used for the request
     * signatures.
     */
    public static String hex_md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(Charset.forName("UTF-8")));
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // Bytes are signed, so the shift sign-extends and the mask keeps four bits: for
                // 0xAB (-85), -85 >> 4 is -6, masked to 10 giving 'a', then 11 gives 'b'.
                sb.append(Character.forDigit((b >> 4) & 0xF, 16));
                sb.append(Character.forDigit(b & 0xF, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Same digest as {@link #hex_md5(String)} (lowercase hex); callers upper-case it themselves.
     */
    public static String Md5(String text) {
        return hex_md5(text);
    }
}
