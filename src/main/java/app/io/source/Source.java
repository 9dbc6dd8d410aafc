/*
 * Declares a closeable supplier of bytes whose read call takes a destination Buffer and a byte
 * count.
 */
package app.io.source;

import java.io.Closeable;
import java.io.IOException;

/**
 * Supplies a stream of bytes.
 */
public interface Source extends Closeable {
    long read(Buffer sink, long byteCount) throws IOException;

    @Override
    void close() throws IOException;
}
