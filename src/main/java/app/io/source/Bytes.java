package app.io.source;

import java.nio.charset.Charset;

public final class Bytes {

    public static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * Returns true if {@code byteCount} bytes of {@code bytes} starting at
     * {@code offset} equal those of {@code other} starting at {@code otherOffset}.
     *
     * @param bytes The bytes to test
     * @param offset The offset within {@code bytes} to start testing
     * @param other The other byte array
     * @param otherOffset The offset within the other array to start testing
     * @param byteCount The number of bytes to test for equality
     * @return True if both arrays are equal at the specified ranges. False otherwise.
     */
    public static boolean rangeEquals(byte[] bytes, int offset, byte[] other, int otherOffset, int byteCount) {
        // Ranges are not checked, so indices past either array throw. A byteCount of zero or less
        // returns true.
        for (int i = 0; i < byteCount; i++) {
            if (bytes[i + offset] != other[i + otherOffset]) {
                return false;
            }
        }
        return true;
    }

    // Throws if the range starting at offset with byteCount bytes does not fit within size.
    public static void checkOffsetAndCount(long size, long offset, long byteCount) {
        // OR-ing offset and byteCount is negative if either is. Testing size - offset avoids
        // overflow in offset + byteCount. With size=10 and offset=4, byteCount may be at most 6.
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException(String.format("size=%s offset=%s byteCount=%s",
                    size, offset, byteCount));
        }
    }
}
