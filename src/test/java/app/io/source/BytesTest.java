/*
 * Checks two byte-range helpers: checkOffsetAndCount must throw ArrayIndexOutOfBoundsException for
 * each range not inside the length, and rangeEquals must compare only the span it is given.
 */
package app.io.source;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class BytesTest {

    @Test
    public void checkOffsetAndCountAcceptsOnlyRangesInside() {
        // 4 + 6 reaches the length exactly and is accepted, as is a zero count at offset 10.
        Bytes.checkOffsetAndCount(10, 4, 6);
        Bytes.checkOffsetAndCount(10, 10, 0);
        // Each row is length, offset, count; the last one's offset plus count overflows a long to
        // a negative sum, and it must still be rejected.
        long[][] outside = {{10, 4, 7}, {10, 11, 0}, {10, -1, 1}, {10, 0, -1}, {Long.MAX_VALUE, 1, Long.MAX_VALUE}};
        for (long[] range : outside) {
            try {
                Bytes.checkOffsetAndCount(range[0], range[1], range[2]);
                throw new AssertionError("accepted " + range[1] + "+" + range[2] + " of " + range[0]);
            } catch (ArrayIndexOutOfBoundsException expected) {
            }
        }
    }

    @Test
    public void rangeEqualsComparesTheGivenRanges() {
        byte[] a = "xxhello".getBytes(Bytes.UTF_8);
        byte[] b = "hellp".getBytes(Bytes.UTF_8);
        // From offset 2, a reads "hello"; its first four bytes match "hell" in b, and the fifth
        // differs, o against p.
        assertTrue(Bytes.rangeEquals(a, 2, b, 0, 4));
        assertFalse(Bytes.rangeEquals(a, 2, b, 0, 5));
        assertTrue(Bytes.rangeEquals(a, 0, b, 0, 0));
    }
}
