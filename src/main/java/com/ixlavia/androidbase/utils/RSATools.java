/*
 * Encrypts short text for sending: loadPublicKey turns a Base64 key into a PublicKey, which
 * encrypt then uses to produce Base64 ciphertext.
 */
package com.ixlavia.androidbase.utils;

import android.util.Base64;

import java.nio.charset.Charset;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RSATools {

    /**
     * Reads an RSA public key given as Base64 of its X.509 (SubjectPublicKeyInfo) encoding.
     */
    public static PublicKey loadPublicKey(String publicKeyBase64) throws Exception {
        byte[] encoded = Base64.decode(publicKeyBase64, Base64.DEFAULT);
        // Throws when the decoded bytes are not a valid X.509 RSA public key.
        return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(encoded));
    }

    /**
     * RSA (PKCS#1 v1.5 padding) encryption of the UTF-8 text, returned as Base64 without line
     * breaks. The text must fit in one block (key size in bytes minus 11).
     */
    public static String encrypt(PublicKey publicKey, String plainText) throws Exception {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        // With a 2048-bit key the limit is 256 - 11 = 245 UTF-8 bytes; longer text makes doFinal
        // throw, and the random padding makes each result differ.
        byte[] out = cipher.doFinal(plainText.getBytes(Charset.forName("UTF-8")));
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }
}
