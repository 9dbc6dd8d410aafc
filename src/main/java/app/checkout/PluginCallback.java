/*
 * Success or failure report of a plugin run; PluginExecutor only ever calls onSuccess.
 */
package app.checkout;

public interface PluginCallback {
    void onSuccess();

    void onFailure();
}
