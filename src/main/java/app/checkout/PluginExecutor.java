package app.checkout;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Runs a plugin's work on the main thread; bridge calls arrive on the web view's own thread.
 */
public final class PluginExecutor {

    public static void execute(int pluginId, final PluginCallback callback) {
        Log.d("com.razorpay.checkout", "Executing plugin " + pluginId);
        // Posted even when already on the main thread, so the callback runs after execute returns.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess();
            }
        });
    }
}
