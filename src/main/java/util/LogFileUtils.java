/*
 * Copies the file at path into memory through an 8192-byte buffer and decodes the collected bytes
 * as UTF-8.
 */
package util;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a log file whole, for sharing; a missing or unreadable file gives "".
 */
public final class LogFileUtils {

    private LogFileUtils() {
    }

    public static String readFile(String path) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = new FileInputStream(path)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            // Decoding once after the loop keeps a multibyte character that is split across two
            // reads intact.
            return out.toString("UTF-8");
        } catch (IOException e) {
            return "";
        }
    }
}
