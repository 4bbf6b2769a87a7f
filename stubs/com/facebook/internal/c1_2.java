package com.facebook.internal;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

/**
 * Stand-in for the Facebook SDK's utilities (not served) under the obfuscated name the code uses:
 * K hashes a value with SHA-256 (lowercase hex), D writes a map as a JSON object, x is the
 * restriction flag that stops purchase logging (no SDK setting sets it here, so it is off).
 */
public final class c1_2 {

    private c1_2() {
    }

    public static boolean x() {
        return false;
    }

    public static String K(String value) {
        if (value == null) {
            return null;
        }
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(value.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    public static String D(Map<String, String> map) {
        return new JSONObject(map).toString();
    }
}
