/*
 * Produces MD5 hex digests: one over password plus mobile number for the login requests, and a
 * general one over any text; both are pure functions with no shared state.
 */
package com.pelvomex.baselibrary.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Hashing for the login protocol and for stable file names.
 */
public class SecretUtil {

    /**
     * The password as the login and reset requests send it: the MD5 hex of the password followed
     * by the mobile number, so the same password under another number gives another value.
     */
    public static String generate(String password, String mobile) {
        return md5Hex(password + mobile);
    }

    /**
     * Lower-case hex MD5 of the UTF-8 bytes, 32 characters.
     */
    public static String md5Hex(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // Each byte gives two hex digits, high nibble first; masking with 0xf drops the
                // sign extension of negative bytes, so byte 0xA5 (-91) gives "a" then "5", and
                // leading zeros are kept.
                sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this is not expected in practice; it is
            // rethrown unchecked so callers need no try block.
            throw new IllegalStateException(e);
        }
    }
}
