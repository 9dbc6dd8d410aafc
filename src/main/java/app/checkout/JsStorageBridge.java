package app.checkout;

import android.content.Context;

/**
 * JavaScript interface added to the checkout web views as "StorageBridge".
 */
public class JsStorageBridge {
    /**
     * The context is not kept. With no methods, pages can call nothing on this object.
     */
    public JsStorageBridge(Context context) {
    }
}
