/*
 * Stand-in for the ad SDK wrapper's text helper (ads are not rebuilt): initAssets reads an asset's
 * text, showUserPrivate shows the text read under that name in a dialog with the title given.
 */
package com.sfplay.lib_commons;

import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class UserUtils {
    private static final Map<String, String> texts = new HashMap<>();

    public static void initAssets(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            texts.put(fileName, new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            Log.e("UserUtils", "cannot read asset " + fileName, e);
        }
    }

    public static void showUserPrivate(Context context, String fileName, String title) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(texts.get(fileName))
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
