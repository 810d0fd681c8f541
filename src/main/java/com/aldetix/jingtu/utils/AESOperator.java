/*
 * Converts strings to Base64 ciphertext and back with one shared AES setup. The private
 * constructor hashes a fixed string once, and getInstance hands out that single instance, whose
 * key and IV every encrypt and decrypt call reuses with a fresh Cipher each time.
 */
package com.aldetix.jingtu.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the token and password that LoginManager keeps in SharedPreferences (AES/CBC, Base64).
 * The key is derived from the app's package name; decrypt of a value it did not write gives "".
 */
public class AESOperator {

    private static final AESOperator INSTANCE = new AESOperator();

    private final SecretKeySpec key;

    private final IvParameterSpec iv;

    private AESOperator() {
        byte[] digest;
        try {
            digest = MessageDigest.getInstance("SHA-256")
                    .digest("com.aldetix.jingtu".getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        // SHA-256 yields 32 bytes: the first 16 become the AES-128 key and the last 16 the IV.
        key = new SecretKeySpec(digest, 0, 16, "AES");
        iv = new IvParameterSpec(digest, 16, 16);
    }

    public static AESOperator getInstance() {
        return INSTANCE;
    }

    public String encrypt(String plain) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key, iv);
            byte[] out = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            // Any failure, including a null input, gives "", so an empty result cannot be told
            // apart from a failed call.
            return "";
        }
    }

    public String decrypt(String encrypted) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, key, iv);
            byte[] out = cipher.doFinal(Base64.decode(encrypted, Base64.NO_WRAP));
            return new String(out, StandardCharsets.UTF_8);
        } catch (Exception e) {
            // Bad Base64, a different key or broken padding also give ""; a value encrypted from
            // "" decrypts to "" as well.
            return "";
        }
    }
}
