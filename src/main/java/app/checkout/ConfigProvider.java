/*
 * Creates the shared AppConfig on the first getConfig call and returns that same instance
 * afterwards.
 */
package app.checkout;

public final class ConfigProvider {
    public static AppConfig config;

    public static AppConfig getConfig() {
        if (config == null) {
            config = new AppConfig();
        }
        return config;
    }
}
