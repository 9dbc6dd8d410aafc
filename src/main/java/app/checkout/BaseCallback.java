/*
 * Marker interface with no methods; PluginBase takes one as its listener.
 */
package app.checkout;

public interface BaseCallback {
}
