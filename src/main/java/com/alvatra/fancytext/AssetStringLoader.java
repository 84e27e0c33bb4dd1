/*
 * Reads the template asset as UTF-8, line by line, and returns the lines in file order as an
 * array, keeping blank lines as empty strings and trimming nothing.
 */
package com.alvatra.fancytext;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the decorative templates, one per line of assets/decorative_templates.txt. Each holds
 * "abc" once where the typed text goes.
 */
public class AssetStringLoader {
    private static final String FILE = "decorative_templates.txt";

    public static String[] load(Context context) {
        List<String> templates = new ArrayList<String>();
        // Try-with-resources closes the reader, and with it the asset stream, even when a read
        // fails.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getAssets().open(FILE), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                templates.add(line);
            }
        } catch (IOException e) {
            // A missing or unreadable asset becomes an unchecked exception, so callers get an
            // array or a crash, never null.
            throw new IllegalStateException("Cannot read " + FILE, e);
        }
        return templates.toArray(new String[0]);
    }
}
