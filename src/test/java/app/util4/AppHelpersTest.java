/*
 * Zips a temporary folder into memory with AppHelpers.addToZip, then reads the entries back and
 * checks their names.
 */
package app.util4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Set;
import java.util.TreeSet;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public class AppHelpersTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void aFolderIsZippedWithItsFilesAndItsEmptyFolders() throws Exception {
        File root = folder.newFolder("logs");
        Files.write(new File(root, "a.txt").toPath(), "abc".getBytes());
        assertTrue(new File(root, "empty").mkdir());
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Closing the zip stream finishes its last entry and trailer before the bytes are read
        // back.
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            // With an empty prefix, entry names still start with the folder's own name, as the
            // expected "logs/a.txt" shows.
            assertTrue(AppHelpers.addToZip(root, "", zip));
        }

        Set<String> names = new TreeSet<>();
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
                names.add(entry.getName());
            }
        }
        // The empty folder must still appear, as a directory entry whose name ends in a slash.
        assertEquals(Set.of("logs/a.txt", "logs/empty/"), names);
    }
}
