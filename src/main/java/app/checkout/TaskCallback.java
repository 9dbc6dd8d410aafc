/*
 * Empty marker interface; DeviceInfoTask casts its instance to DeviceInfoHolder.
 */
package app.checkout;

public interface TaskCallback {
}
