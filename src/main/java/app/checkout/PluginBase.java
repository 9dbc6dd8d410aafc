package app.checkout;

/**
 * Base of the JavaScript plugins added to the checkout web view.
 */
public class PluginBase {
    public final int pluginId;

    public PluginBase(BaseCallback listener, int pluginId) {
        // The listener is not kept; only the plugin id is stored.
        this.pluginId = pluginId;
    }
}
