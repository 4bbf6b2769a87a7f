package codec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class IntListCodecTest {

    @Test
    public void parsesWhatJoinWritesAndNothingFromEmpty() {
        assertEquals("8080,443,80", IntListCodec.join(Arrays.asList(8080, 443, 80)));
        assertEquals(Arrays.asList(8080, 443, 80), IntListCodec.parse("8080,443,80"));
        assertEquals(Arrays.asList(800, 53), IntListCodec.parse("800, 53"));
        assertTrue(IntListCodec.parse("").isEmpty());
    }
}
