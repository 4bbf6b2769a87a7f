package com.alsano.secure.fast.browser.speed;

import android.content.Context;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the app's native data codec. Every call passes its data through unchanged: configs
 * and answers are taken as they come, values and queries go out as they are given, and an asset is
 * read as plain text. Nothing hidden is decoded.
 */
public class Speed {
    public static String f(Context context, String data) {
        return data;
    }

    public static String b(Context context, String data) {
        return data;
    }

    public static String d(Context context, String data) {
        return data;
    }

    /**
     * The id of the key-value store the V2Ray side shares with the app.
     */
    public static String getDataKey(Context context) {
        return "speed_data";
    }

    public static String decodeConfig(Context context, String asset) throws java.io.IOException {
        try (InputStream in = context.getAssets().open(asset)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
