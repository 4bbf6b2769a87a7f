/*
 * Writes big-endian ints with DataOutputStream and checks that the version reader takes the first
 * int as a count and reads that many numbers.
 */
package app.version;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

public class VersionTest {

    @Test
    public void aVersionIsReadAsACountThenThatManyNumbers() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        // The count 3 means 1, 0 and 7 are read, and the trailing 9 is left in the stream.
        out.writeInt(3);
        out.writeInt(1);
        out.writeInt(0);
        out.writeInt(7);
        out.writeInt(9);

        Version version = Version.VersionReader.INSTANCE.read(new ByteArrayInputStream(bytes.toByteArray()));
        assertEquals(Version.Companion.getCURRENT(), version);
        assertArrayEquals(new int[]{1, 0, 7}, version.toArray());
    }
}
