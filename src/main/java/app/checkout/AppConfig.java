package app.checkout;

import android.content.Context;
import android.provider.Settings;

/**
 * Where the checkout loads from. The payment service is a stand-in on this machine: the address is
 * the system property "checkout.base_url", by default a local port where nothing pays.
 */
public class AppConfig {
    /**
     * Read once when the config is built. Paths are appended directly, so this value must end in
     * "/".
     */
    public String baseUrl = System.getProperty("checkout.base_url", "http://127.0.0.1:8765/");
    public String checkoutPath = "checkout";
    public String versionPath = "version.json";
    public String magicJsPath = "magic.js";

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
