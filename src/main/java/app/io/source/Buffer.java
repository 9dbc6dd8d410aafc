package app.io.source;

/**
 * The sink a {@link Source} reads its bytes into.
 */
public final class Buffer {
}
